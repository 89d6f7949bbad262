/*
 * Dialog that shows a VIP price and a tip line built from that price. Tapping the open button
 * sends the user to the VIP purchase screen and then closes the dialog.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.BaseDialog;

/**
 * 开通VIP提示
 */
public class OpenVipDialog extends BaseDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_open)
    ShapeTextView tvOpen;

    private final String money;

    public OpenVipDialog(Context context, String money) {
        super(context);

        this.money = money;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_open_vip;
    }

    @Override
    protected void processingLogic() {
        tvPrice.setText(money);
        // The tip is the first_vip_tips string, then the raw money text, then the yuan string,
        // joined with no separators; money "30" yields first_vip_tips + "30" + yuan.
        tvTips.setText(context.getString(R.string.first_vip_tips) + money + context.getString(R.string.yuan));
    }

    /**
     * 前往开通VIP并关闭弹窗
     */
    @OnClick({R.id.tv_open})
    public void onViewClicked() {
        // Opens the purchase screen, then closes the dialog; tv_open is the only click this dialog
        // handles.
        IntentManager.goBuyTranslateVipActivity(context);
        dismiss();
    }
}
