/*
 * Binds AddCloneNameDialog's annotated fields to views in its layout and sends clicks on the
 * confirm and close views to onViewClicked through debouncing listeners. The one-argument
 * constructor searches the dialog window's decor view, so the dialog's content must already be in
 * place. unbind reverses the work by clearing the fields and detaching the listeners, and it may
 * run only once per binding.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class AddCloneNameDialog_ViewBinding implements Unbinder {
  private AddCloneNameDialog target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View tvSureView;

  private View ivCloseView;

  public AddCloneNameDialog_ViewBinding(AddCloneNameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCloneNameDialog_ViewBinding(final AddCloneNameDialog target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail at bind time when an id is missing from the layout or has the
    // wrong type, rather than leaving a field null.
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", ShapeTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddCloneNameDialog target = this.target;
    // target doubles as the "still bound" marker; a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMsg = null;
    target.tvSure = null;
    target.llLayout = null;
    target.ivClose = null;

    // Removing the listeners drops the anonymous classes that hold a reference back to the dialog.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
