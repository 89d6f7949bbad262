/*
 * Bottom sheet that shows a purchase's title, name and price and lets the user pick Alipay or
 * WeChat Pay. It then creates an order at orderUrl() and pays it. The selected state of the two
 * option rows is the only record of the choice. A WeChat order goes to the WeChat API registered
 * in processingLogic, while an Alipay order string is paid on a background thread whose result
 * returns through mHandler as a toast. Subclasses reuse the whole flow and override only orderUrl.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.allen.library.shape.ShapeLinearLayout;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.AddOrderBean;
import com.torrirel.motherlanguage.bean.VipListBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.PayResult;
import com.luck.picture.lib.utils.ToastUtils;
import com.simple.library.base.BaseDialog;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 购买当前设备的会员套餐，type 1 开通，2 续费；下单后同商城订单一样走支付宝或微信支付
 */
public class BuyVipDialog extends BaseDialog {
    /**
     * Message code that marks an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 100;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_ali)
    ShapeLinearLayout llAli;
    @BindView(R.id.ll_wx)
    ShapeLinearLayout llWx;

    private final String title, name, price;
    /**
     * Set from dataBean's id by the public constructor only.
     */
    private String vipId;
    /**
     * Created and registered in processingLogic; the order callback uses it to send WeChat
     * requests.
     */
    private IWXAPI api;

    public BuyVipDialog(Context context, VipListBean.DataBean dataBean, int type) {
        // type 1 picks the open title and any other value the renew title; for example, type 2
        // shows renew_vip.
        this(context, context.getString(type == 1 ? R.string.open_vip : R.string.renew_vip), dataBean.getName(), dataBean.getAmount());
        vipId = dataBean.getId();
    }

    BuyVipDialog(Context context, String title, String name, String price) {
        super(context);
        this.title = title;
        this.name = name;
        this.price = price;
    }

    /**
     * Overridden by subclasses to send the same order body to a different endpoint.
     */
    String orderUrl() {
        return Constants.Url.addVipOrder;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_buy_vip;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void processingLogic() {
        api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID", false);
        api.registerApp("WECHAT_APP_ID");
        tvTitle.setText(title);
        tvName.setText(name);
        // The price string is shown unchanged after the ¥ sign; for example, "99" becomes ¥99.
        tvPrice.setText("¥" + price);
    }

    @OnClick({R.id.iv_close, R.id.ll_ali, R.id.ll_wx, R.id.ll_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_ali:
                // Selecting one row clears the other, so at most one is selected when pay is
                // tapped.
                llAli.setSelected(true);
                llWx.setSelected(false);
                break;
            case R.id.ll_wx:
                llAli.setSelected(false);
                llWx.setSelected(true);
                break;
            case R.id.ll_pay:
                // Neither row is selected until the user taps one, so a pay tap without a choice
                // only shows a toast.
                if (!llAli.isSelected() && !llWx.isSelected()) {
                    ToastUtils.showToast(context, context.getString(R.string.please_choose_pay_type));
                    return;
                }
                // 2 = 支付宝，1 = 微信
                int payType = llAli.isSelected() ? 2 : 1;
                // payType is captured by the response callback, so the branch below follows the
                // method the order was created for, even if the user switches rows in the
                // meantime.
                HttpUtil.doPost(orderUrl(), new HttpRequestBody.VipOrderBody(vipId, payType, SP.getSn()), new HttpResponse<AddOrderBean>(context, AddOrderBean.class) {
                    @Override
                    public void onResult(AddOrderBean result) {
                        AddOrderBean.DataBean data = result.getData();
                        // WeChat: copies the server's prepay fields into a PayReq; timeStamp goes
                        // through String.valueOf because PayReq holds it as a string.
                        if (payType == 1) {
                            PayReq req = new PayReq();
                            req.appId = data.getAppid();
                            req.partnerId = data.getPartnerid();
                            req.prepayId = data.getPrepayid();
                            req.packageValue = data.getPackageX();
                            req.nonceStr = data.getNonceStr();
                            req.timeStamp = String.valueOf(data.getTimeStamp());
                            req.sign = data.getPaySign();
                            api.sendReq(req);
                        } else {
                            // Alipay: the order's body field is the order string that PayTask
                            // pays.
                            loadZfb(data.getBody());
                        }
                    }
                });
                break;
        }
    }

    /**
     * payV2 blocks until the payment screen finishes, so it runs on a new thread and hands its
     * result map to mHandler. context must be an Activity, or the cast throws.
     */
    private void loadZfb(String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }).start();
    }

    /**
     * Built with the no-argument Handler constructor when the dialog is constructed, so results
     * are handled on the looper of the constructing thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only the status string "9000" counts as success; any other value, or null from a
                // null map, shows the failure toast.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtils.showToast(context, context.getString(R.string.buy_success));
                } else {
                    ToastUtils.showToast(context, context.getString(R.string.pay_fail));
                }
            }
        }
    };
}
