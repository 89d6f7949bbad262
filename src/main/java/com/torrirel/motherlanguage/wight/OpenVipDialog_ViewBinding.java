/*
 * Connects OpenVipDialog to its layout. The constructor finds each annotated view by id inside the
 * given root and stores it in the dialog's fields. It also gives tv_open a debounced click
 * listener that calls onViewClicked. unbind undoes this by nulling the fields and detaching the
 * listener, and it may run only once per binding.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class OpenVipDialog_ViewBinding implements Unbinder {
    private OpenVipDialog target;

    private View tvOpenView;

    public OpenVipDialog_ViewBinding(OpenVipDialog dialog) {
        // Uses the dialog window's decor view as the search root; the required lookups below throw
        // if an id is absent from it.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public OpenVipDialog_ViewBinding(final OpenVipDialog target, View source) {
        this.target = target;

        View view;
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        // tv_open is both a field and a click target, so its view is kept in tvOpenView for unbind
        // to detach the listener later.
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", ShapeTextView.class);
        tvOpenView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens the
        // purchase screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OpenVipDialog target = this.target;
        // Because target is nulled just below, a second unbind fails this check and throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvPrice = null;
        target.llMoney = null;
        target.tvTips = null;
        target.rlLayout = null;
        target.tvOpen = null;

        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
    }
}
