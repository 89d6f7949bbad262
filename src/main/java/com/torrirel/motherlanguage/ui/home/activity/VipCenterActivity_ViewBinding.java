/*
 * Binds a VipCenterActivity to its layout. The constructor finds each view by id under a root view
 * and stores it in the activity's fields. It also routes taps on the man, woman and open views to
 * the activity's onViewClicked through debounced listeners. unbind undoes this only once: it nulls
 * those fields and removes the three listeners, and a second call throws.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  /**
   * Clickable views are also kept here, so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View rlManView;

  private View rlWomanView;

  private View tvOpenView;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws at once, with a message naming the quoted field, if the id is absent or the
    // view has a different type.
    target.llOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
    target.llOffline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'llOffline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_man, "field 'rlMan' and method 'onViewClicked'");
    target.rlMan = Utils.castView(view, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
    rlManView = view;
    // The debounced listener drops a tap that arrives before the previous one is handled. It then
    // passes the view to onViewClicked, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_woman, "field 'rlWoman' and method 'onViewClicked'");
    target.rlWoman = Utils.castView(view, R.id.rl_woman, "field 'rlWoman'", RelativeLayout.class);
    rlWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", ShapeTextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of working on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOnline = null;
    target.llOffline = null;
    target.rlMan = null;
    target.rlWoman = null;
    target.llMoney = null;
    target.tvSn = null;
    target.tvName = null;
    target.tvOpen = null;
    target.tvMoney = null;

    rlManView.setOnClickListener(null);
    rlManView = null;
    rlWomanView.setOnClickListener(null);
    rlWomanView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
  }
}
