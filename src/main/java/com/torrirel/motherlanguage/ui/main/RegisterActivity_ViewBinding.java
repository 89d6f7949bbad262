/*
 * Connects RegisterActivity to its layout. The constructor finds each declared view by id and
 * assigns it to the activity's field. Five of them (the code button, register button, agreement
 * link, privacy link and agreement row) also get a click listener that calls the matching activity
 * method. Those five views are kept here as well, so unbind() can remove their listeners after
 * clearing the activity's fields. llCode and llLayout are looked up but have no handler. Binding
 * must happen before any field or handler is used, and unbind() can run only once.
 */
package com.torrirel.motherlanguage.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.torrirel.motherlanguage.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). A null value means the bindings were released.
   */
  private RegisterActivity target;

  /**
   * Held only so unbind() can detach the listener from the same view instance.
   */
  private View clickViewCode;

  private View clickViewRegister;

  private View clickViewXy;

  private View clickViewYs;

  private View clickViewChoose;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view makes the lookup fail immediately, naming the field in its
    // message.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvPwdAgain = Utils.findRequiredViewAsType(source, R.id.tv_pwd_again, "field 'tvPwdAgain'", TextView.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The view is found, cast and given a listener through one local, so the field and the
    // listener use the same view.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'code'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", ShapeButton.class);
    clickViewCode = view;
    // The debouncing listener ignores a repeat click that comes before it re-enables, so a fast
    // double tap on the code button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'register'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", ShapeButton.class);
    clickViewRegister = view;
    // Sends the click to register(), which does all the form checks itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tvXy' and method 'xy'");
    target.tvXy = Utils.castView(view, R.id.tv_xy, "field 'tvXy'", TextView.class);
    clickViewXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tvYs' and method 'ys'");
    target.tvYs = Utils.castView(view, R.id.tv_ys, "field 'tvYs'", TextView.class);
    clickViewYs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ys();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'choose'");
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    clickViewChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose();
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind() twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etPhone = null;
    target.tvPwd = null;
    target.etPwd = null;
    target.tvPwdAgain = null;
    target.etPwdAgain = null;
    target.tvCode = null;
    target.etCode = null;
    target.btnCode = null;
    target.llCode = null;
    target.btnRegister = null;
    target.tvXy = null;
    target.tvYs = null;
    target.llChoose = null;
    target.llLayout = null;

    // Detaching the listeners stops the views from keeping callbacks into the released activity.
    clickViewCode.setOnClickListener(null);
    clickViewCode = null;
    clickViewRegister.setOnClickListener(null);
    clickViewRegister = null;
    clickViewXy.setOnClickListener(null);
    clickViewXy = null;
    clickViewYs.setOnClickListener(null);
    clickViewYs = null;
    clickViewChoose.setOnClickListener(null);
    clickViewChoose = null;
  }
}
