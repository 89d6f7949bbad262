/*
 * Connects the delete dialog's layout views to its fields and routes clicks on the confirm button
 * and the close icon to onViewClicked. The constructor does every lookup at once; unbind undoes
 * it, and a binding can be unbound only once.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class DeleteUsuallyTypeDialog_ViewBinding implements Unbinder {
  private DeleteUsuallyTypeDialog target;

  private View tvSureView;

  private View ivCloseView;

  @UiThread
  public DeleteUsuallyTypeDialog_ViewBinding(DeleteUsuallyTypeDialog target) {
    // Looks views up in the dialog window's decor view, so the dialog's content must already be
    // set; a missing required id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteUsuallyTypeDialog_ViewBinding(final DeleteUsuallyTypeDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ShapeTextView.class);
    // One lookup serves both the field and the click handler; the description text only feeds the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", ShapeTextView.class);
    // Kept so unbind can detach the listener after the target's field has been nulled.
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  @CallSuper
  public void unbind() {
    DeleteUsuallyTypeDialog target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvSure = null;
    target.llLayout = null;
    target.ivClose = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
