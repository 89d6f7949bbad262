/*
 * Fills TipsDialog's img and msg fields from the dialog window's view tree, and clears them again
 * in unbind, which throws if called a second time.
 */
package com.torrirel.motherlanguage.wight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class TipsDialog_ViewBinding implements Unbinder {
  private TipsDialog target;

  public TipsDialog_ViewBinding(TipsDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public TipsDialog_ViewBinding(TipsDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found is not of the
    // given class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
  }

  @Override
  public void unbind() {
    TipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.msg = null;
  }
}
