/*
 * Looks up ShopFragment's pager by id in the given layout and stores it in its field; unbind sets
 * the field back to null. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.torrirel.motherlanguage.ui.shop.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpShop = null;
  }
}
