/*
 * Connects SilenceDialog to its layout. Each of the three interval rows, the confirm button and
 * the close icon is found in the given root and stored in the dialog's field. Each of them also
 * gets a debounced listener that passes the clicked view to onViewClicked. ll_layout is only
 * stored. The five clickable views are also kept here so that unbind can remove their listeners
 * after nulling the dialog's fields; a second unbind throws.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

/**
 * 间隔弹窗
 */
public class SilenceDialog_ViewBinding implements Unbinder {
    private SilenceDialog target;

    private View rlJiange1View;
    private View rlJiange2View;
    private View rlJiange3View;
    private View tvSureView;
    private View ivCloseView;

    public SilenceDialog_ViewBinding(SilenceDialog dialog) {
        // Searches the dialog window's decor view; any id absent from it makes the required
        // lookups below throw.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public SilenceDialog_ViewBinding(final SilenceDialog target, View source) {
        this.target = target;

        View view;
        // The same local view is reused for each clickable id: it is found, cast into the dialog
        // field, remembered for unbind, then wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_jiange1, "field 'rlJiange1' and method 'onViewClicked'");
        target.rlJiange1 = Utils.castView(view, R.id.rl_jiange1, "field 'rlJiange1'", RelativeLayout.class);
        rlJiange1View = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on confirm
        // cannot fire onSure twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jiange2, "field 'rlJiange2' and method 'onViewClicked'");
        target.rlJiange2 = Utils.castView(view, R.id.rl_jiange2, "field 'rlJiange2'", RelativeLayout.class);
        rlJiange2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jiange3, "field 'rlJiange3' and method 'onViewClicked'");
        target.rlJiange3 = Utils.castView(view, R.id.rl_jiange3, "field 'rlJiange3'", RelativeLayout.class);
        rlJiange3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", ShapeTextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_layout has no click handler, so it is only looked up and cast, and no view is kept
        // for unbind.
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SilenceDialog target = this.target;
        // Nulling target first means any later unbind fails this check and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlJiange1 = null;
        target.rlJiange2 = null;
        target.rlJiange3 = null;
        target.tvSure = null;
        target.llLayout = null;
        target.ivClose = null;

        // Listeners are removed through the remembered views, because the dialog's own fields were
        // just cleared and can no longer reach them.
        rlJiange1View.setOnClickListener(null);
        rlJiange1View = null;
        rlJiange2View.setOnClickListener(null);
        rlJiange2View = null;
        rlJiange3View.setOnClickListener(null);
        rlJiange3View = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
