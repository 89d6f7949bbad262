/*
 * Binds AddUsuallyTypeDialog's name box and its confirm and close buttons by id, sending both
 * clicks to onViewClicked, which branches on the view id. The debouncing listeners ignore a repeat
 * click until the main thread has handled the first one. unbind clears every field and listener
 * once.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class AddUsuallyTypeDialog_ViewBinding implements Unbinder {
    private AddUsuallyTypeDialog target;

    private View tvSureView;
    private View ivCloseView;

    public AddUsuallyTypeDialog_ViewBinding(AddUsuallyTypeDialog dialog) {
        // Searches the dialog window's decor view, so the dialog content must already be set.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public AddUsuallyTypeDialog_ViewBinding(final AddUsuallyTypeDialog target, View source) {
        this.target = target;

        // Throws if et_msg is absent from the layout or is not an EditText.
        target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
        tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        AddUsuallyTypeDialog target = this.target;
        // Clearing target first makes any later unbind throw, so bindings are released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMsg = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
