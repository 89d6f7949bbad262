/*
 * Bottom-anchored purchase dialog for one goods item. It shows the item's picture and price, loads
 * the user's default shipping address, and lets the user change the quantity, address and payment
 * method. The pay view creates an order, then either sends a WeChat PayReq built from the response
 * or hands the response body to Alipay. processingLogic must run first because it creates the
 * WeChat API that the pay path uses. setAddress replaces the shown address and the address id sent
 * with the order. Alipay runs on a worker thread and reports back through mHandler.
 */
package com.torrirel.motherlanguage.wight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.AddOrderBean;
import com.torrirel.motherlanguage.bean.AddressListBean;
import com.torrirel.motherlanguage.bean.DefaultAddressBean;
import com.torrirel.motherlanguage.bean.GoodsDetailsBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.torrirel.motherlanguage.utils.PayResult;
import com.luck.picture.lib.utils.ToastUtils;
import com.simple.library.base.BaseDialog;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.BigDecimalUtils;
import com.simple.library.utils.Constants;
import com.simple.library.utils.ImageUtil;
import com.simple.library.utils.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class AddOrderDialog extends BaseDialog {
    /**
     * Message code that marks Alipay results for mHandler.
     */
    private static final int SDK_PAY_FLAG = 100;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    ShapeRelativeLayout rlAddress;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_ali)
    ShapeLinearLayout llAli;
    @BindView(R.id.ll_wx)
    ShapeLinearLayout llWx;
    @BindView(R.id.ll_pay)
    ShapeLinearLayout llPay;

    /**
     * Source of the picture, unit price and goods id for the whole dialog.
     */
    private final GoodsDetailsBean.DataBean dataBean;
    /**
     * Quantity starts at 1; iv_reduce refuses to go below 1 and iv_add has no upper bound.
     */
    private int number = 1;
    /**
     * Empty until the default address loads or setAddress is called; the pay view refuses to order
     * while it is empty.
     */
    private String userAddressId;
    /**
     * Created in processingLogic and used only to send the WeChat payment request.
     */
    private IWXAPI api;

    public AddOrderDialog(Context context, GoodsDetailsBean.DataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_add_order;
    }

    /**
     * Sets the id sent with the order as well as both text views.
     */
    public void setAddress(AddressListBean.DataBean dataBean) {
        userAddressId = dataBean.getUserAddressId();
        tvName.setText(dataBean.getRealName() + " " + dataBean.getPhone());
        tvAddress.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getDistrict() + dataBean.getDetail());
    }

    @Override
    protected void processingLogic() {
        api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID", false);
        // Registered before any PayReq can be sent from the pay click.
        api.registerApp("WECHAT_APP_ID");
        ImageUtil.loadRound(context, dataBean.getShowPic(), ivImg, 10);
        // The total starts at the unit price because number starts at 1.
        tvTotal.setText(dataBean.getPrice());
        tvPrice.setText("¥" + dataBean.getPrice());

        HttpUtil.doPost(Constants.Url.getUserAddressVoDefault, new HttpRequestBody.EmptyBody(), new HttpResponse<DefaultAddressBean>(context, DefaultAddressBean.class) {
            @Override
            public void onResult(DefaultAddressBean result) {
                DefaultAddressBean.DataBean data = result.getData();
                // A default is applied only when it carries an address id; otherwise the fields
                // stay as they were and pay stays blocked until an address is chosen.
                if (!Util.textEmpty(data.getUserAddressId())) {
                    userAddressId = data.getUserAddressId();
                    tvName.setText(data.getRealName() + " " + data.getPhone());
                    tvAddress.setText(data.getProvince() + data.getCity() + data.getDistrict() + data.getDetail());
                }
            }
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @OnClick({R.id.iv_close, R.id.iv_reduce, R.id.iv_add, R.id.ll_ali, R.id.ll_wx, R.id.ll_pay, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_reduce:
                // 1 is the floor: at 2, reduce gives 1 and the total becomes price × 1; at 1 it
                // only shows the limit toast.
                if (number == 1) {
                    ToastUtils.showToast(context, context.getString(R.string.limit_buy_one));
                    return;
                }
                number--;
                tvNumber.setText(String.valueOf(number));
                // The total is recomputed from the unit price string each time as price × quantity
                // with scale argument 2, for example price 12.5 with quantity 3.
                tvTotal.setText(BigDecimalUtils.mul(dataBean.getPrice(), String.valueOf(number), 2));
                break;
            case R.id.iv_add:
                number++;
                tvNumber.setText(String.valueOf(number));
                tvTotal.setText(BigDecimalUtils.mul(dataBean.getPrice(), String.valueOf(number), 2));
                break;
            case R.id.ll_ali:
                // The two payment rows behave as a radio pair, because selecting one always clears
                // the other.
                llAli.setSelected(true);
                llWx.setSelected(false);
                break;
            case R.id.ll_wx:
                llAli.setSelected(false);
                llWx.setSelected(true);
                break;
            case R.id.ll_pay:
                // The address is checked before the pay method, so with neither set the user sees
                // the address prompt first.
                if (Util.textEmpty(userAddressId)) {
                    ToastUtils.showToast(context, context.getString(R.string.please_choose_address));
                    return;
                }
                if (!llAli.isSelected() && !llWx.isSelected()) {
                    ToastUtils.showToast(context, context.getString(R.string.please_choose_pay_type));
                    return;
                }
                // 2 = Alipay, 1 = WeChat Pay
                int payType = 2;
                if (!llAli.isSelected()) payType = 1;
                // Copied into an effectively final local so the anonymous response class can read
                // it.
                int finalPayType = payType;
                HttpUtil.doPost(Constants.Url.addOrder, new HttpRequestBody.AddOrderBody(number, payType, dataBean.getId(), userAddressId), new HttpResponse<AddOrderBean>(context, AddOrderBean.class) {
                    @Override
                    public void onResult(AddOrderBean result) {
                        AddOrderBean.DataBean data = result.getData();
                        if (finalPayType == 1) {
                            PayReq req = new PayReq();
                            req.appId = data.getAppid();
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.packageValue = data.getPackageX();
                            req.nonceStr = data.getNonceStr();
                            // PayReq takes the timestamp as a String, so the numeric value from
                            // the response is converted.
                            req.timeStamp = String.valueOf(data.getTimeStamp());
                            req.sign = data.getPaySign();
                            // This path shows no result toast; only the Alipay path reports an
                            // outcome here.
                            api.sendReq(req);
                        } else {
                            String body = data.getBody();
                            // The order response's body string is passed to Alipay unchanged as
                            // its order info.
                            loadZfb(body);
                        }
                    }
                });
                break;
            case R.id.rl_address:
                IntentManager.goAddressManageActivity(context, 2);
                break;
        }
    }


    /**
     * payV2 blocks until payment ends, so it runs on a new thread and posts its result map to
     * mHandler. The cast requires the dialog to have been built with an Activity context.
     */
    private void loadZfb(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask((Activity) context);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only status 9000 counts as a purchase; every other status shows the failure
                    // toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast(context, context.getString(R.string.buy_success));
                    } else {
                        ToastUtils.showToast(context, context.getString(R.string.pay_fail));
                    }
                    break;
            }
        }
    };
}
