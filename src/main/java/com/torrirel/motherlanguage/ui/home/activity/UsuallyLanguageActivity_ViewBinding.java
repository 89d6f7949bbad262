/*
 * Connects `UsuallyLanguageActivity`'s five view fields and the `tv_add` click to views found by
 * id. `unbind` undoes this exactly once. The view for each field is looked up and cast, and a tap
 * on `tv_add` calls `add()`. Clearing the fields and the listener in `unbind` drops the references
 * to the layout.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import com.torrirel.motherlanguage.R;

public class UsuallyLanguageActivity_ViewBinding implements Unbinder {
  private UsuallyLanguageActivity target;

  /**
   * Kept so `unbind` can remove the click listener it set.
   */
  private View tvAddView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public UsuallyLanguageActivity_ViewBinding(UsuallyLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsuallyLanguageActivity_ViewBinding(final UsuallyLanguageActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error raised when the id is missing or has another
    // type.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", ShapeLinearLayout.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", CoordinatorLayout.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'add'");
    tvAddView = view;
    // The debouncing listener drops rapid repeat taps before `add()` runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    UsuallyLanguageActivity target = this.target;
    // A second `unbind` throws, because `target` is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.bottomSheet = null;
    target.clLayout = null;
    target.ivJian = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
