/*
 * Connects ScanVoiceDialog to its layout by finding tv_en, tv_cn and tv_sure in the given root and
 * storing them in the dialog. Clicks on tv_sure and iv_close both go to the dialog's single
 * onViewClicked handler, which tells them apart by id. unbind clears those fields and listeners,
 * and only once.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class ScanVoiceDialog_ViewBinding implements Unbinder {
    private ScanVoiceDialog target;

    private View tvSureView;
    private View ivCloseView;

    public ScanVoiceDialog_ViewBinding(ScanVoiceDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    public ScanVoiceDialog_ViewBinding(final ScanVoiceDialog target, View source) {
        this.target = target;

        target.tvEn = Utils.findRequiredViewAsType(source, R.id.tv_en, "field 'tvEn'", TextView.class);
        target.tvCn = Utils.findRequiredViewAsType(source, R.id.tv_cn, "field 'tvCn'", TextView.class);
        // tv_sure is kept as a plain View so that unbind can detach its listener; it is cast
        // separately to Button for the dialog field.
        tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(tvSureView, R.id.tv_sure, "field 'tvSure'", Button.class);

        tvSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_close only needs a listener, so no dialog field is set. The clicked view is passed
        // through so that the handler's switch can read its id.
        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanVoiceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEn = null;
        target.tvCn = null;
        target.tvSure = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
