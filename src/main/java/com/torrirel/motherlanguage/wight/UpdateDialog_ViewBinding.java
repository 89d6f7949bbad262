/*
 * Binds UpdateDialog's six view fields from the dialog window's view tree, and routes clicks on
 * the cancel and update buttons to its onViewClicked, which tells them apart by id. Every lookup
 * is required, so a layout missing any of these ids makes construction throw. unbind clears the
 * fields, detaches both listeners and throws if called twice.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  /**
   * Held so unbind can remove the click listeners from the very views they were set on.
   */
  private View ivCancelClick;
  private View ivUpdateClick;

  public UpdateDialog_ViewBinding(UpdateDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The cancel view is needed both as a field, which processingLogic hides or shows, and as a
    // click source. It is found once, then cast to ImageView, which throws for any other view
    // type.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'ivUpdate' and method 'onViewClicked'");
    target.ivUpdate = Utils.castView(view, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    ivUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", TextView.class);
    target.pbUpdate = Utils.findRequiredViewAsType(source, R.id.pb_update, "field 'pbUpdate'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.tvVersion = null;
    target.ivCancel = null;
    target.ivUpdate = null;
    target.rvInfo = null;
    target.pbUpdate = null;

    // Detaching the listeners stops later taps from calling into a dialog whose fields have just
    // been set to null.
    ivCancelClick.setOnClickListener(null);
    ivCancelClick = null;
    ivUpdateClick.setOnClickListener(null);
    ivUpdateClick = null;
  }
}
