/*
 * Connects a SpeedDialog to its layout. The constructor finds four speed rows plus a confirm and a
 * close control, and stores the rows in the dialog's fields. Clicks on all six views go to the
 * dialog's single onViewClicked, which must tell them apart by the view it receives. unbind
 * reverses this and may run only once per binding; afterwards the dialog's row fields are null.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class SpeedDialog_ViewBinding implements Unbinder {
  private SpeedDialog target;

  /**
   * The clicked views are kept here, apart from the dialog's fields, so unbind can detach their
   * listeners. This covers the confirm and close views too, which the dialog has no field for.
   */
  private View llSpeed1Click;
  private View llSpeed2Click;
  private View llSpeed3Click;
  private View llSpeed4Click;
  private View tvSureClick;
  private View ivCloseClick;

  /**
   * Searches from the dialog window's decor view, so the layout must already be in the window.
   * Every lookup below is required and throws when its id is missing.
   */
  public SpeedDialog_ViewBinding(SpeedDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public SpeedDialog_ViewBinding(final SpeedDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field
    // and method in that error. castView then checks that the row really is a LinearLayout before
    // it is stored.
    view = Utils.findRequiredView(source, R.id.ll_speed_1, "field 'llSpeed1' and method 'onViewClicked'");
    target.llSpeed1 = Utils.castView(view, R.id.ll_speed_1, "field 'llSpeed1'", LinearLayout.class);
    llSpeed1Click = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // the re-enable step it posts after the first one. Quick double taps therefore reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_speed_2, "field 'llSpeed2' and method 'onViewClicked'");
    target.llSpeed2 = Utils.castView(view, R.id.ll_speed_2, "field 'llSpeed2'", LinearLayout.class);
    llSpeed2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_speed_3, "field 'llSpeed3' and method 'onViewClicked'");
    target.llSpeed3 = Utils.castView(view, R.id.ll_speed_3, "field 'llSpeed3'", LinearLayout.class);
    llSpeed3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_speed_4, "field 'llSpeed4' and method 'onViewClicked'");
    target.llSpeed4 = Utils.castView(view, R.id.ll_speed_4, "field 'llSpeed4'", LinearLayout.class);
    llSpeed4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm and close are bound for clicks only; the dialog keeps no field for them, so nothing
    // is cast.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpeedDialog target = this.target;
    // A second call lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSpeed1 = null;
    target.llSpeed2 = null;
    target.llSpeed3 = null;
    target.llSpeed4 = null;

    // Removing the listeners drops the anonymous listeners' hold on the dialog, so the views no
    // longer call into it once unbound.
    llSpeed1Click.setOnClickListener(null);
    llSpeed1Click = null;
    llSpeed2Click.setOnClickListener(null);
    llSpeed2Click = null;
    llSpeed3Click.setOnClickListener(null);
    llSpeed3Click = null;
    llSpeed4Click.setOnClickListener(null);
    llSpeed4Click = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;
  }
}
