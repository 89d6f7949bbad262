/*
 * Binds GoodsDetailsActivity's picture, price, name and two detail-picture views, and routes taps
 * on the picture to preview() and on the buy button to buy(). Both click views are kept in fields
 * so unbind can remove their listeners. unbind also nulls the five view fields and throws if
 * called again.
 */
package com.torrirel.motherlanguage.ui.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.wight.GoodsDetailsImgView;
import com.torrirel.motherlanguage.wight.OpenCloseView;
import com.torrirel.motherlanguage.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  private View ivGoodsView;

  private View tvBuyView;

  /**
   * With only the activity given, the search starts from its window's decor view.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // iv_goods is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_goods, "field 'ivGoods' and method 'preview'");
    target.ivGoods = Utils.castView(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    ivGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // The two custom views are checked against their own classes, so the layout must use
    // OpenCloseView and GoodsDetailsImgView for these ids.
    target.openClose = Utils.findRequiredViewAsType(source, R.id.open_close, "field 'openClose'", OpenCloseView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", GoodsDetailsImgView.class);
    // tv_buy has no field on the activity, so tvBuyView keeps the only reference unbind needs.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buy'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvPrice = null;
    target.tvGoodsName = null;
    target.openClose = null;
    target.goodsImg = null;

    ivGoodsView.setOnClickListener(null);
    ivGoodsView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
