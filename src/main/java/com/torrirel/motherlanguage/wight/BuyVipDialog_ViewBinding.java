/*
 * Binds BuyVipDialog's three text views and two payment rows by id. It sends clicks on the Alipay
 * row, WeChat row, pay button and close icon to onViewClicked. The four clickable views are kept
 * in one array so unbind can detach the same listeners it attached. unbind works once and then
 * throws.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import com.torrirel.motherlanguage.R;

public class BuyVipDialog_ViewBinding implements Unbinder {
    private BuyVipDialog target;

    private View[] clickViews;

    public BuyVipDialog_ViewBinding(BuyVipDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    public BuyVipDialog_ViewBinding(final BuyVipDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The Alipay and WeChat rows are both fields and click targets, so each is found once,
        // then cast, and the same view object goes into clickViews.
        View ali = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
        target.llAli = Utils.castView(ali, R.id.ll_ali, "field 'llAli'", ShapeLinearLayout.class);
        View wx = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
        target.llWx = Utils.castView(wx, R.id.ll_wx, "field 'llWx'", ShapeLinearLayout.class);
        clickViews = new View[]{ali, wx,
                Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'")};
        // Each view gets its own debouncing listener, but all of them call the same method, which
        // branches on the clicked view's id.
        for (View view : clickViews) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        BuyVipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.tvPrice = null;
        target.llAli = null;
        target.llWx = null;

        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // After this, a second unbind fails at the target check before reaching the loop.
        clickViews = null;
    }
}
