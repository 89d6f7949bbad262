package com.torrirel.motherlanguage.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.torrirel.motherlanguage.R;

public class ChangePhoneSureActivity_ViewBinding implements Unbinder {
  private ChangePhoneSureActivity target;

  private View btnCodeView;

  private View btnSureView;

  public ChangePhoneSureActivity_ViewBinding(ChangePhoneSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneSureActivity_ViewBinding(final ChangePhoneSureActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.btnCode = null;

    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
