/*
 * Binds the device list dialog's RecyclerView field and routes clicks on the close icon to the
 * no-argument onViewClicked. unbind clears the field and detaches that listener, and it throws if
 * called a second time.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class DeviceListDialog_ViewBinding implements Unbinder {
  private DeviceListDialog target;

  private View ivCloseView;

  @UiThread
  public DeviceListDialog_ViewBinding(DeviceListDialog target) {
    // Uses the window's decor view, so the dialog's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListDialog_ViewBinding(final DeviceListDialog target, View source) {
    this.target = target;

    View view;
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
    // The close icon gets a click listener but no field; ivCloseView keeps it only so unbind can
    // remove that listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevice = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
