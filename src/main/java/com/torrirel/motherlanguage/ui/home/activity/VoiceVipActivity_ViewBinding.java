/*
 * Binds a VoiceVipActivity to its layout. The constructor finds each of the eleven annotated views
 * under a root view and assigns it to the matching activity field. It also routes taps on the
 * renew, man, woman and American views to onViewClicked through debounced listeners. unbind may
 * run only once: it nulls those fields and removes the four listeners, and a repeated call throws,
 * so the activity must not use its views after unbinding.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class VoiceVipActivity_ViewBinding implements Unbinder {
  private VoiceVipActivity target;

  /**
   * Kept apart from the activity's fields, so unbind can remove the listener after those fields
   * are cleared.
   */
  private View tvRenewView;

  private View rlManView;

  private View rlWomanView;

  private View rlUsaView;

  @UiThread
  public VoiceVipActivity_ViewBinding(VoiceVipActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceVipActivity_ViewBinding(final VoiceVipActivity target, View source) {
    this.target = target;

    View view;
    // No cast is needed because the activity holds vTop as a plain View.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llOnline = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'llOnline'", LinearLayout.class);
    target.llOffline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'llOffline'", LinearLayout.class);
    // Clickable views are looked up untyped first, so the same view can be cast into the field and
    // then receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_renew, "field 'tvRenew' and method 'onViewClicked'");
    target.tvRenew = Utils.castView(view, R.id.tv_renew, "field 'tvRenew'", ShapeTextView.class);
    tvRenewView = view;
    // Taps that arrive before the previous one is handled are dropped. onViewClicked then chooses
    // its action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_man, "field 'rlMan' and method 'onViewClicked'");
    target.rlMan = Utils.castView(view, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
    rlManView = view;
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
    target.rvVoice = Utils.findRequiredViewAsType(source, R.id.rv_voice, "field 'rvVoice'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_usa, "field 'rlUsa' and method 'onViewClicked'");
    target.rlUsa = Utils.castView(view, R.id.rl_usa, "field 'rlUsa'", RelativeLayout.class);
    rlUsaView = view;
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
    VoiceVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind throw above instead of
    // reaching the listener removals again.
    this.target = null;

    target.vTop = null;
    target.tvSn = null;
    target.tvName = null;
    target.llOnline = null;
    target.llOffline = null;
    target.tvRenew = null;
    target.rlMan = null;
    target.rlWoman = null;
    target.rvVoice = null;
    target.tvTime = null;
    target.rlUsa = null;

    tvRenewView.setOnClickListener(null);
    tvRenewView = null;
    rlManView.setOnClickListener(null);
    rlManView = null;
    rlWomanView.setOnClickListener(null);
    rlWomanView = null;
    rlUsaView.setOnClickListener(null);
    rlUsaView = null;
  }
}
