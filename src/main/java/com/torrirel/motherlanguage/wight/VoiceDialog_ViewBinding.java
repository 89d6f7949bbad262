/*
 * Binds VoiceDialog's five view fields from the dialog window's view tree and sends clicks on the
 * confirm and close views to its onViewClicked. Every lookup is required, so a layout lacking any
 * of these ids makes construction throw. unbind clears all five fields and both listeners, and a
 * second call throws.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class VoiceDialog_ViewBinding implements Unbinder {
  private VoiceDialog target;

  /**
   * Kept so unbind can remove the listeners from exactly the views they were set on.
   */
  private View tvSureClick;
  private View ivCloseClick;

  public VoiceDialog_ViewBinding(VoiceDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public VoiceDialog_ViewBinding(final VoiceDialog target, View source) {
    this.target = target;

    View view;
    target.sbSpeed = Utils.findRequiredViewAsType(source, R.id.sb_speed, "field 'sbSpeed'", SeekBar.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    // tv_sure must be a ShapeTextView in the layout; castView throws if another view type sits
    // under that id.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", ShapeTextView.class);
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout row is bound as a field only and takes no clicks.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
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
    VoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbSpeed = null;
    target.tvVoice = null;
    target.tvSure = null;
    target.llLayout = null;
    target.ivClose = null;

    // Detaching matters as well as clearing fields, since each anonymous listener holds the dialog
    // and would otherwise still call into it.
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;
  }
}
