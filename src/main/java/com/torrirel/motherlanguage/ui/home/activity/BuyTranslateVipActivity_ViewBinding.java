/*
 * ButterKnife binding for BuyTranslateVipActivity: it looks up four required views, assigns them
 * to the activity's fields and forwards clicks on tv_open and tv_choose to onViewClicked and
 * choose.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class BuyTranslateVipActivity_ViewBinding implements Unbinder {
    private BuyTranslateVipActivity target;

    private View tvOpenView;
    private View tvChooseView;

    /**
     * Binds against the activity's window decor view, so the whole content layout is searched.
     */
    public BuyTranslateVipActivity_ViewBinding(BuyTranslateVipActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    public BuyTranslateVipActivity_ViewBinding(final BuyTranslateVipActivity target, View source) {
        this.target = target;

        target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        View tvOpen = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(tvOpen, R.id.tv_open, "field 'tvOpen'", ShapeTextView.class);
        // Keeps the clicked view so unbind can remove its listener after the field is cleared.
        tvOpenView = tvOpen;
        // DebouncingOnClickListener ignores a second click that comes before the first one has
        // finished being handled.
        tvOpen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        View tvChoose = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'choose'");
        target.tvChoose = Utils.castView(tvChoose, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        tvChooseView = tvChoose;
        tvChoose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose();
            }
        });
    }

    @Override
    public void unbind() {
        BuyTranslateVipActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVip = null;
        target.tvTips = null;
        target.tvOpen = null;
        target.tvChoose = null;

        // Removing the listeners breaks the reference from the views back to the activity.
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        tvChooseView.setOnClickListener(null);
        tvChooseView = null;
    }
}
