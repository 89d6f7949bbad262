/*
 * Binds AddOrderDialog's annotated views from its layout and sends clicks on seven views to
 * onViewClicked through debouncing listeners: address, Alipay, WeChat, pay, reduce, close and add.
 * The reduce, close and add views are looked up only to attach listeners, because the dialog has
 * no fields for them. Each clicked view is also kept in its own view field so unbind can detach
 * its listener. The one-argument constructor searches the dialog window's decor view. unbind must
 * be called at most once.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.torrirel.motherlanguage.R;

public class AddOrderDialog_ViewBinding implements Unbinder {
  private AddOrderDialog target;

  /**
   * These seven fields pair in order with rl_address, ll_ali, ll_wx, ll_pay, iv_reduce, iv_close
   * and iv_add, as assigned below.
   */
  private View view7f0a0220;

  private View view7f0a0181;

  private View view7f0a01a0;

  private View view7f0a018f;

  private View view7f0a0163;

  private View view7f0a0153;

  private View view7f0a014a;

  public AddOrderDialog_ViewBinding(AddOrderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrderDialog_ViewBinding(final AddOrderDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time when an id is missing or has the wrong type, so
    // onViewClicked can use the fields without null checks.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", ShapeRelativeLayout.class);
    view7f0a0220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ali, "field 'llAli' and method 'onViewClicked'");
    target.llAli = Utils.castView(view, R.id.ll_ali, "field 'llAli'", ShapeLinearLayout.class);
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ShapeLinearLayout.class);
    view7f0a01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", ShapeLinearLayout.class);
    view7f0a018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Since there is no field to fill, the view is only fetched; the description names just the
    // method that needs it.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onViewClicked'");
    view7f0a0163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view7f0a014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrderDialog target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten annotated fields are nulled; reduce, close and add have no fields on the
    // dialog.
    target.ivImg = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.tvNumber = null;
    target.tvTotal = null;
    target.llAli = null;
    target.llWx = null;
    target.llPay = null;

    // Each kept view drops its listener so the anonymous classes no longer reference the dialog.
    view7f0a0220.setOnClickListener(null);
    view7f0a0220 = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a01a0.setOnClickListener(null);
    view7f0a01a0 = null;
    view7f0a018f.setOnClickListener(null);
    view7f0a018f = null;
    view7f0a0163.setOnClickListener(null);
    view7f0a0163 = null;
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
    view7f0a014a.setOnClickListener(null);
    view7f0a014a = null;
  }
}
