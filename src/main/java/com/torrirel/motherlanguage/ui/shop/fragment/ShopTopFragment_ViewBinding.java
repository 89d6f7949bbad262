/*
 * Looks up ShopTopFragment's banner and album list by id in the given layout and stores them in
 * its fields; unbind sets both fields back to null.
 */
package com.torrirel.motherlanguage.ui.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;
import com.youth.banner.Banner;

public class ShopTopFragment_ViewBinding implements Unbinder {
  private ShopTopFragment target;

  public ShopTopFragment_ViewBinding(ShopTopFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopTopFragment target = this.target;
    // Unbinding is allowed once per binding; calling it again throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvAlbum = null;
  }
}
