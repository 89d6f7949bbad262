package com.torrirel.motherlanguage.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class AddEditAddressActivity_ViewBinding implements Unbinder {
  private AddEditAddressActivity target;

  private View tvRegionView;

  private View llDefaultView;

  private View tvSaveView;

  private View tvDeleteView;

  public AddEditAddressActivity_ViewBinding(AddEditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEditAddressActivity_ViewBinding(final AddEditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    tvRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_default, "field 'llDefault' and method 'onViewClicked'");
    target.llDefault = Utils.castView(view, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvRegion = null;
    target.etDetail = null;
    target.llDefault = null;
    target.tvDelete = null;

    tvRegionView.setOnClickListener(null);
    tvRegionView = null;
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
