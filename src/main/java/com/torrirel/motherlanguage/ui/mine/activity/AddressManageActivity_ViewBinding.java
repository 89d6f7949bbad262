package com.torrirel.motherlanguage.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View tvAddView;

  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'add'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    AddressManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
