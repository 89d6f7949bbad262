/*
 * Shows one order, fetched by the id passed in the launching intent under "orderId". requestData
 * posts that id, and the response callback fills every view. The status code picks the icon, the
 * colours and which rows are visible (logistics, send time, completion time, refund); the
 * remaining fields copy order, product, payment and refund data into text. The logistics dialog is
 * created only in that callback, so the tracking button does nothing until the response has
 * arrived.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.OrderDetailsBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.wight.LogisticsDialog;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.ImageUtil;

public class OrderDetailsActivity extends BaseTitleActivity {
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_statusStr)
    TextView tvStatusStr;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.ll_logistics_id)
    LinearLayout llLogisticsId;
    @BindView(R.id.ll_send_time)
    LinearLayout llSendTime;
    @BindView(R.id.ll_complete_time)
    LinearLayout llCompleteTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_third_name)
    TextView tvThirdName;
    @BindView(R.id.tv_third_price)
    TextView tvThirdPrice;
    @BindView(R.id.tv_sure_price)
    TextView tvSurePrice;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_logistics_id)
    TextView tvLogisticsId;
    @BindView(R.id.tv_logistics)
    ShapeTextView tvLogistics;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_return_price)
    TextView tvReturnPrice;
    @BindView(R.id.tv_return_reason)
    TextView tvReturnReason;
    /**
     * Read from the intent in requestData and kept so the logistics dialog is opened for the same
     * order.
     */
    private String orderId;
    private LogisticsDialog logisticsDialog;

    @Override
    public void processingLogic(Bundle savedInstanceState) {

    }

    @Override
    public void requestData() {
        orderId = getIntent().getStringExtra("orderId");
        HttpUtil.doPost(Constants.Url.getOrderVo, new HttpRequestBody.OrderIdBody(orderId), new HttpResponse<OrderDetailsBean>(context, OrderDetailsBean.class) {
            @Override
            public void onResult(OrderDetailsBean data) {
                OrderDetailsBean.DataBean orderVo = data.getData();
                // Worked example: status "2" gives the send icon, status text in #C66EB0,
                // logistics rows shown and completion and refund rows hidden. Status "4" gives the
                // return icon, status text in #909090, the total in #47C0B1, and shows the
                // logistics rows and the refund row.
                String status = orderVo.getStatus();
                // Any code other than "1", "2" or "3" falls to the return icon, not only "4".
                switch (status) {
                    case "1":
                    case "2":
                        ivStatus.setImageResource(R.mipmap.icon_status_send);
                        break;
                    case "3":
                        ivStatus.setImageResource(R.mipmap.icon_status_complete);
                        break;
                    default:
                        ivStatus.setImageResource(R.mipmap.icon_status_return);
                        break;
                }
                tvStatusStr.setText(orderVo.getStatusStr());
                switch (status) {
                    case "1":
                    case "2":
                        tvStatusStr.setTextColor(Color.parseColor("#C66EB0"));
                        break;
                    case "3":
                    // Status "3" shares this branch with the default case; the ternary splits
                    // them, giving "3" #474747 and any other code #909090.
                    default:
                        tvStatusStr.setTextColor(Color.parseColor(status.equals("3") ? "#474747" : "#909090"));
                        break;
                }
                // Only "4" gets #47C0B1; every other code, including unknown ones, keeps the
                // #C66EB0 used for "1" and "2".
                tvRmb.setTextColor(status.equals("4") ? Color.parseColor("#47C0B1") : Color.parseColor("#C66EB0"));
                tvTotalPrice.setTextColor(status.equals("4") ? Color.parseColor("#47C0B1") : Color.parseColor("#C66EB0"));
                // Status "1" hides all three logistics rows; every other code, unknown ones
                // included, shows them.
                llLogistics.setVisibility(status.equals("1") ? View.GONE : View.VISIBLE);
                llLogisticsId.setVisibility(status.equals("1") ? View.GONE : View.VISIBLE);
                llSendTime.setVisibility(status.equals("1") ? View.GONE : View.VISIBLE);
                llCompleteTime.setVisibility(status.equals("3") ? View.VISIBLE : View.GONE);
                llReturn.setVisibility(status.equals("4") ? View.VISIBLE : View.GONE);
                // The label and the value are joined with a colon; this row is visible only for
                // status "3".
                tvEndTime.setText(getString(R.string.complete_time) + ":" + orderVo.getCompleteTime());
                tvTotalPrice.setText(orderVo.getTotalPrice());
                tvName.setText(orderVo.getRealName() + " " + orderVo.getPhone());
                // The address parts are concatenated with no separator, in province, city,
                // district, detail order.
                tvAddress.setText(orderVo.getProvince() + orderVo.getCity() + orderVo.getDistrict() + orderVo.getDetail());
                OrderDetailsBean.DataBean.ProductVoBean product = orderVo.getProductVo();
                ImageUtil.loadRound(OrderDetailsActivity.this.context, product.getShowPic(), ivGoods, 10);
                tvGoodsName.setText(product.getProductName());
                // The unit price comes from the product, while the order, payment and confirmed
                // amounts all show the order's total price, so the total is not recomputed from
                // price times num.
                tvPrice.setText("¥" + product.getPrice());
                tvNum.setText("x" + orderVo.getNum());
                tvOrderPrice.setText("¥" + orderVo.getTotalPrice());
                // Pay type "1" shows R.string.wx; any other value shows R.string.ali_pay.
                tvThirdName.setText(orderVo.getPayType().equals("1") ? getString(R.string.wx) : getString(R.string.ali_pay));
                tvThirdPrice.setText("¥" + orderVo.getTotalPrice());
                tvSurePrice.setText("¥" + orderVo.getTotalPrice());
                tvOrderId.setText(orderVo.getId());
                tvLogisticsId.setText(orderVo.getTrackingNumber());
                // Created here because the tracking number is known only now; it is replaced
                // whenever requestData runs again.
                logisticsDialog = new LogisticsDialog(OrderDetailsActivity.this.context, orderId, orderVo.getTrackingNumber());
                tvPayTime.setText(orderVo.getPayTime());
                tvSendTime.setText(orderVo.getSendTime());
                tvCompleteTime.setText(orderVo.getCompleteTime());
                tvReturnTime.setText(orderVo.getRefundTime());
                tvReturnPrice.setText(orderVo.getRefundAmount());
                tvReturnReason.setText(orderVo.getRefundReason());
            }
        });
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    public int layoutID() {
        return R.layout.activity_order_details;
    }

    @OnClick(R.id.tv_logistics)
    void logistics() {
        // Null until the order response arrives, so a tap before then is ignored.
        if (logisticsDialog == null)
            return;
        logisticsDialog.show();
    }
}
