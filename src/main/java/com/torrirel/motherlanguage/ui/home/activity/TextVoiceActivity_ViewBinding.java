/*
 * Binds TextVoiceActivity's ten view fields and five click targets to views under a root view, and
 * releases them in unbind. All five clickable views (tv_in, tv_out, tv_renew, tv_person,
 * tv_usually) call the same onViewClicked(View). They pass the tapped view along, so the activity
 * can tell them apart. Each lookup throws with the quoted description if the id is missing or the
 * view has the wrong type.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class TextVoiceActivity_ViewBinding implements Unbinder {
  private TextVoiceActivity target;

  /**
   * Clickable views are held here as well as in the target fields, because unbind nulls those
   * fields before clearing listeners and three of these views have no target field.
   */
  private View tvInView;

  private View tvOutView;

  private View tvRenewView;

  private View tvPersonView;

  private View tvUsuallyView;

  public TextVoiceActivity_ViewBinding(TextVoiceActivity target) {
    // The decor view is the lookup root, so the activity's content must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TextVoiceActivity_ViewBinding(final TextVoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivPress = Utils.findRequiredViewAsType(source, R.id.iv_press, "field 'ivPress'", ImageView.class);
    // findRequiredView throws with the quoted description when the id is absent, and castView then
    // checks that the view is a ShapeTextView.
    view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onViewClicked'");
    target.tvIn = Utils.castView(view, R.id.tv_in, "field 'tvIn'", ShapeTextView.class);
    tvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so one handler serves all five buttons.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", ShapeTextView.class);
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", ShapeLinearLayout.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", CoordinatorLayout.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    // tv_renew, tv_person and tv_usually are click-only bindings, so the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.tv_renew, "method 'onViewClicked'");
    tvRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "method 'onViewClicked'");
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usually, "method 'onViewClicked'");
    tvUsuallyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TextVoiceActivity target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvDate = null;
    target.ivPress = null;
    target.tvIn = null;
    target.tvOut = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.bottomSheet = null;
    target.clLayout = null;
    target.ivJian = null;

    // Removing each listener drops the view's reference to the handler object, which in turn
    // refers to the activity.
    tvInView.setOnClickListener(null);
    tvInView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    tvRenewView.setOnClickListener(null);
    tvRenewView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvUsuallyView.setOnClickListener(null);
    tvUsuallyView = null;
  }
}
