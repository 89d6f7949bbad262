package com.torrirel.motherlanguage.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

/**
 * Wires the four entries of HomeFragment to onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View[] clickViews;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.tv_text_voice, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_usually, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_vip_center, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_voice_vip, "method 'onViewClicked'")};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
