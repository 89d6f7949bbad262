package com.torrirel.motherlanguage.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.torrirel.motherlanguage.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View btnCodeView;

  private View btnNextView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'code'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", ShapeButton.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.btnCode = null;

    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
