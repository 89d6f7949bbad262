/*
 * Binds CompleteInfoDialog's confirm and cancel buttons by id and sends both clicks to
 * onViewClicked, which checks the id. There are no view fields, so unbind only detaches the two
 * listeners, once.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class CompleteInfoDialog_ViewBinding implements Unbinder {
  private CompleteInfoDialog target;

  private View tvSureView;

  private View tvCancelView;

  public CompleteInfoDialog_ViewBinding(CompleteInfoDialog target) {
    // Uses the dialog's decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteInfoDialog_ViewBinding(final CompleteInfoDialog target, View source) {
    this.target = target;

    View view;
    // One local variable is reused for both lookups; each view is also kept in its own field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteInfoDialog target = this.target;
    // A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
