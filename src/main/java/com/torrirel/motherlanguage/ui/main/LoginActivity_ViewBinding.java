/*
 * Connects LoginActivity to its layout. The constructor looks up every view the activity declares
 * and assigns it to the matching field. For six of them it also installs a click listener that
 * calls the activity's handler: forget, login, xy, ys, choose or register. The clickable views are
 * kept in fields of their own, so unbind() can detach the listeners after the activity's fields
 * have been cleared. The constructor must run before any field or handler is used, and unbind()
 * may run only once.
 */
package com.torrirel.motherlanguage.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.torrirel.motherlanguage.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value here marks the binding as already
   * released.
   */
  private LoginActivity target;

  /**
   * Views kept for unbind() only, one per clickable view, because target's copies are nulled
   * first.
   */
  private View clickViewForget;

  private View clickViewLogin;

  private View clickViewXy;

  private View clickViewYs;

  private View clickViewChoose;

  private View clickViewRegister;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once with the quoted field description if the id is absent or
    // has another type, rather than leaving a null field.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Each view with a click handler is found once into view, cast for the field, then given the
    // listener, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'forget'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    clickViewForget = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // fast double tap on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", ShapeButton.class);
    clickViewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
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
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'register'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    clickViewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    // llRegister has no handler, so it is only looked up.
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etPhone = null;
    target.tvPwd = null;
    target.etPwd = null;
    target.tvForget = null;
    target.btnLogin = null;
    target.tvXy = null;
    target.tvYs = null;
    target.llChoose = null;
    target.tvRegister = null;
    target.llRegister = null;

    // The listeners are removed so the views no longer hold callbacks into the released activity.
    clickViewForget.setOnClickListener(null);
    clickViewForget = null;
    clickViewLogin.setOnClickListener(null);
    clickViewLogin = null;
    clickViewXy.setOnClickListener(null);
    clickViewXy = null;
    clickViewYs.setOnClickListener(null);
    clickViewYs = null;
    clickViewChoose.setOnClickListener(null);
    clickViewChoose = null;
    clickViewRegister.setOnClickListener(null);
    clickViewRegister = null;
  }
}
