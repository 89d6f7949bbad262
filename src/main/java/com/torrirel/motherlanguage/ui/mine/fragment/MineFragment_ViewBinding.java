/*
 * Binds MineFragment's name and phone text views and sends clicks on six rows to the single
 * onViewClicked method. The clicked view is passed along so the fragment can switch on its id.
 * Only the constructor with an explicit source view exists here, so the caller supplies the root
 * to search. Each row's view is kept in its own field so unbind can detach the listener; unbind
 * clears everything once and throws if called again.
 */
package com.torrirel.motherlanguage.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These six fields exist only for unbind, because none of the rows is a field on the fragment.
   */
  private View llInfoView;

  private View llOrderView;

  private View llAddressView;

  private View llPhoneView;

  private View llPwdView;

  private View llAboutView;

  /**
   * Every id must be found under source, or the lookup throws.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The description names only the method, because the row is not stored on the fragment. It
    // appears only in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the row that was tapped, so onViewClicked sees its id; R.id.ll_order, for example,
        // opens the order list.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "method 'onViewClicked'");
    llPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // The null check makes unbind single-use: a second call throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;

    // Each of the six listeners is removed before its reference is dropped.
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llPwdView.setOnClickListener(null);
    llPwdView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
  }
}
