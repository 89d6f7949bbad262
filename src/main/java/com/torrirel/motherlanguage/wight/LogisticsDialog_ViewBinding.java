/*
 * Binds the logistics dialog's tracking-number text and event list fields from its layout. There
 * are no click handlers, so unbind only nulls those two fields, and it throws if called twice.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class LogisticsDialog_ViewBinding implements Unbinder {
  private LogisticsDialog target;

  @UiThread
  public LogisticsDialog_ViewBinding(LogisticsDialog target) {
    // Looks views up in the window's decor view, so the content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDialog_ViewBinding(LogisticsDialog target, View source) {
    this.target = target;

    target.tvLogisticsId = Utils.findRequiredViewAsType(source, R.id.tv_logistics_id, "field 'tvLogisticsId'", TextView.class);
    // The RecyclerView carries the id tv_logistics in the layout, so this lookup uses that id.
    target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'rvLogistics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogisticsId = null;
    target.rvLogistics = null;
  }
}
