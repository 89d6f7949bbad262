/*
 * Wires a BuyVipActivity to its layout for ButterKnife. The constructor looks up four views by id,
 * stores them in the activity's fields, and gives the open and choose views debounced click
 * listeners that call onViewClicked and choose. unbind nulls those fields and detaches both
 * listeners, and it can run once per binding because a second call finds target null and throws.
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

public class BuyVipActivity_ViewBinding implements Unbinder {
  private BuyVipActivity target;

  /**
   * The open and choose views are held here as plain Views so unbind can still clear their
   * listeners after the activity's own fields are nulled.
   */
  private View tvOpenView;

  private View tvChooseView;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", ShapeTextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'choose'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVip = null;
    target.tvTips = null;
    target.tvOpen = null;
    target.tvChoose = null;

    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
  }
}
