/*
 * Connects InfoEntryActivity's annotated fields to the views in its layout and routes their clicks
 * to its onViewClicked handler. The constructor looks up each required view by id, casts it to the
 * field's type and, for the clickable ones, installs a debouncing listener. unbind reverses this.
 * Between the two calls the binding holds the target and the clickable views, and unbind may be
 * called only once.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class InfoEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings are already gone,
   * which is how a second unbind is detected.
   */
  private InfoEntryActivity target;

  /**
   * Kept only so unbind can detach their listeners; the name field has no click handler, so it has
   * no entry here.
   */
  private View tvChildBirthdayView;
  private View tvBoyView;
  private View tvGirlView;
  private View tvUserBirthdayView;
  private View tvManView;
  private View tvWomanView;
  private View tvUserRelationView;
  private View tvCommitView;

  /**
   * For an activity, the window's decor view is searched, so any view id in its content can be
   * found.
   */
  public InfoEntryActivity_ViewBinding(InfoEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoEntryActivity_ViewBinding(final InfoEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change that drops or retypes a view fails here rather than later as a null field.
    target.etChildName = Utils.findRequiredViewAsType(source, R.id.et_childName, "field 'etChildName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_childBirthday, "field 'tvChildBirthday' and method 'onViewClicked'");
    target.tvChildBirthday = Utils.castView(view, R.id.tv_childBirthday, "field 'tvChildBirthday'", TextView.class);
    tvChildBirthdayView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share this one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boy, "field 'tvBoy' and method 'onViewClicked'");
    target.tvBoy = Utils.castView(view, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    tvBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_girl, "field 'tvGirl' and method 'onViewClicked'");
    target.tvGirl = Utils.castView(view, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    tvGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userBirthday, "field 'tvUserBirthday' and method 'onViewClicked'");
    target.tvUserBirthday = Utils.castView(view, R.id.tv_userBirthday, "field 'tvUserBirthday'", TextView.class);
    tvUserBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_man, "field 'tvMan' and method 'onViewClicked'");
    target.tvMan = Utils.castView(view, R.id.tv_man, "field 'tvMan'", TextView.class);
    tvManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "field 'tvWoman' and method 'onViewClicked'");
    target.tvWoman = Utils.castView(view, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    tvWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userRelation, "field 'tvUserRelation' and method 'onViewClicked'");
    target.tvUserRelation = Utils.castView(view, R.id.tv_userRelation, "field 'tvUserRelation'", TextView.class);
    tvUserRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", ShapeTextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoEntryActivity target = this.target;
    // A second call finds target null and fails loudly instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the activity even if a later
    // step throws.
    this.target = null;

    target.etChildName = null;
    target.tvChildBirthday = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvUserBirthday = null;
    target.tvMan = null;
    target.tvWoman = null;
    target.tvUserRelation = null;
    target.tvCommit = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    tvChildBirthdayView.setOnClickListener(null);
    tvChildBirthdayView = null;
    tvBoyView.setOnClickListener(null);
    tvBoyView = null;
    tvGirlView.setOnClickListener(null);
    tvGirlView = null;
    tvUserBirthdayView.setOnClickListener(null);
    tvUserBirthdayView = null;
    tvManView.setOnClickListener(null);
    tvManView = null;
    tvWomanView.setOnClickListener(null);
    tvWomanView = null;
    tvUserRelationView.setOnClickListener(null);
    tvUserRelationView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
