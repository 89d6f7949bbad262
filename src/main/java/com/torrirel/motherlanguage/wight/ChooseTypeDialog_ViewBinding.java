/*
 * Binds ChooseTypeDialog's title and list by id and sends close-icon clicks to the dialog's
 * no-argument onViewClicked, so the clicked view is not passed on. unbind clears both fields and
 * the listener once.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class ChooseTypeDialog_ViewBinding implements Unbinder {
    private ChooseTypeDialog target;

    private View ivCloseView;

    public ChooseTypeDialog_ViewBinding(ChooseTypeDialog dialog) {
        // Looks up views in the dialog's decor view, so the layout must already be set.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public ChooseTypeDialog_ViewBinding(final ChooseTypeDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Throws if rv_choose is absent from the layout or is not a RecyclerView.
        target.rvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseTypeDialog target = this.target;
        // Clearing target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvChoose = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
