/*
 * Binds AddDeviceDialog's annotated fields to views in its layout and sends clicks on the scan,
 * confirm and close views to onViewClicked through debouncing listeners. The one-argument
 * constructor looks views up in the dialog window's decor view. unbind nulls every bound field,
 * detaches the three listeners and can be called only once.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class AddDeviceDialog_ViewBinding implements Unbinder {
  private AddDeviceDialog target;

  /**
   * These three fields exist only so unbind can detach the listeners attached here.
   */
  private View flScanView;

  private View tvSureView;

  private View ivCloseView;

  public AddDeviceDialog_ViewBinding(AddDeviceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceDialog_ViewBinding(final AddDeviceDialog target, View source) {
    this.target = target;

    View view;
    // The lookups fail at bind time when an id is missing from the layout or has the wrong type,
    // rather than leaving the field null.
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'etSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_scan, "field 'flScan' and method 'onViewClicked'");
    target.flScan = Utils.castView(view, R.id.fl_scan, "field 'flScan'", ShapeFrameLayout.class);
    flScanView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, which adds to
    // the isAdding guard against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", ShapeTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceDialog target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSn = null;
    target.flScan = null;
    target.etDeviceName = null;
    target.tvSure = null;
    target.llLayout = null;
    target.ivClose = null;

    // Detaching the listeners releases their references to the dialog held by the anonymous
    // classes.
    flScanView.setOnClickListener(null);
    flScanView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
