/*
 * Connects RenewVipActivity's annotated fields and click methods to views under a root view, and
 * detaches them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup throws with the quoted field description if the id is missing or has the wrong
 * type. Clicks on tv_choose and tv_open go through debouncing listeners to choose() and
 * onViewClicked().
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class RenewVipActivity_ViewBinding implements Unbinder {
  private RenewVipActivity target;

  /**
   * Kept separately so unbind can still remove the listener after the activity's field has been
   * nulled.
   */
  private View tvChooseView;

  private View tvOpenView;

  public RenewVipActivity_ViewBinding(RenewVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewVipActivity_ViewBinding(final RenewVipActivity target, View source) {
    this.target = target;

    View view;
    target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'choose'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    // Debouncing drops rapid repeat clicks, so a quick double tap does not toggle twice.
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
  public void unbind() {
    RenewVipActivity target = this.target;
    // unbind may run only once, because a second call finds target already cleared and throws.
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
