/*
 * Looks up ShopBottomFragment's category list and top spacer view by id in the given layout and
 * stores them in its fields; unbind sets both fields back to null.
 */
package com.torrirel.motherlanguage.ui.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class ShopBottomFragment_ViewBinding implements Unbinder {
  private ShopBottomFragment target;

  public ShopBottomFragment_ViewBinding(ShopBottomFragment target, View source) {
    this.target = target;

    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
  }

  @Override
  public void unbind() {
    ShopBottomFragment target = this.target;
    // Each binding can be unbound only once; a second call throws because target was already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassify = null;
    target.vTop = null;
  }
}
