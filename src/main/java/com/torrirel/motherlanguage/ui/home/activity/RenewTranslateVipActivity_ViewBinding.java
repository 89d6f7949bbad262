/*
 * Binds a RenewTranslateVipActivity for ButterKnife. Four views found under the given root are
 * assigned to the activity's fields, and debounced click listeners send taps on the choose view to
 * choose and on the open view to onViewClicked. unbind nulls those fields, then detaches both
 * listeners through the Views kept here, and it throws if called again once target is cleared.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class RenewTranslateVipActivity_ViewBinding implements Unbinder {
  private RenewTranslateVipActivity target;

  private View tvChooseView;

  private View tvOpenView;

  @UiThread
  public RenewTranslateVipActivity_ViewBinding(RenewTranslateVipActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenewTranslateVipActivity_ViewBinding(final RenewTranslateVipActivity target, View source) {
    this.target = target;

    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view;
    // A missing id or a view of the wrong type raises an exception naming the field from this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'choose'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", ShapeTextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewTranslateVipActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at once instead of touching
    // views already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVip = null;
    target.tvTips = null;
    target.tvChoose = null;
    target.tvOpen = null;

    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
  }
}
