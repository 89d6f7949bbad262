/*
 * Fills OrderDetailsActivity's view fields from its layout and wires the logistics button to
 * logistics(). Every lookup is required: findRequiredView and findRequiredViewAsType throw when
 * the id is absent or the view has another type, and the field name appears in the message. The
 * views cover status, totals, the logistics, send, completion and return sections, the recipient,
 * the goods line, the extra fee, the order id and the times. unbind nulls every field and detaches
 * the one listener, and it can run only once.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the logistics view.
   */
  private View tvLogisticsView;

  /**
   * With only the activity given, the search starts from its window's decor view.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookups run one after another, so the first missing or mistyped id throws and leaves the
    // later fields unbound.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_statusStr, "field 'tvStatusStr'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // These containers are cast to LinearLayout, so the layout must declare these ids as
    // LinearLayout or a subclass of it.
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.llLogisticsId = Utils.findRequiredViewAsType(source, R.id.ll_logistics_id, "field 'llLogisticsId'", LinearLayout.class);
    target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
    target.llCompleteTime = Utils.findRequiredViewAsType(source, R.id.ll_complete_time, "field 'llCompleteTime'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'tvThirdName'", TextView.class);
    target.tvThirdPrice = Utils.findRequiredViewAsType(source, R.id.tv_third_price, "field 'tvThirdPrice'", TextView.class);
    target.tvSurePrice = Utils.findRequiredViewAsType(source, R.id.tv_sure_price, "field 'tvSurePrice'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvLogisticsId = Utils.findRequiredViewAsType(source, R.id.tv_logistics_id, "field 'tvLogisticsId'", TextView.class);
    // tv_logistics is both a field and a click target, so it is found once as a plain View and
    // then cast to ShapeTextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'logistics'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", ShapeTextView.class);
    tvLogisticsView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // quick double tap calls logistics() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logistics();
      }
    });
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    // The return section is bound like the other containers, and its three text fields follow.
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tvReturnPrice'", TextView.class);
    target.tvReturnReason = Utils.findRequiredViewAsType(source, R.id.tv_return_reason, "field 'tvReturnReason'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A null target means unbind already ran. The throw stops a second call before it touches any
    // cleared field or view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is cleared, so the activity no longer holds references to these
    // views.
    target.ivStatus = null;
    target.tvStatusStr = null;
    target.tvRmb = null;
    target.tvTotalPrice = null;
    target.llLogistics = null;
    target.llLogisticsId = null;
    target.llSendTime = null;
    target.llCompleteTime = null;
    target.tvEndTime = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvOrderPrice = null;
    target.tvThirdName = null;
    target.tvThirdPrice = null;
    target.tvSurePrice = null;
    target.tvOrderId = null;
    target.tvLogisticsId = null;
    target.tvLogistics = null;
    target.tvPayTime = null;
    target.tvSendTime = null;
    target.tvCompleteTime = null;
    target.llReturn = null;
    target.tvReturnTime = null;
    target.tvReturnPrice = null;
    target.tvReturnReason = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous listener that points back at target.
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
  }
}
