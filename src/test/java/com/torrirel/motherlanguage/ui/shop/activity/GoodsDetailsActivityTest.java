/*
 * Robolectric tests of buying goods 303 from GoodsDetailsActivity. setUp clears Glide, logs in and
 * opens the page. buy opens AddOrderDialog from tv_buy and waits for the user's address to show in
 * it. The tests check that an order lands in the user's orders in MineServer with the quantity,
 * pay type and address picked in AddressManageActivity. They also check that the dialog refuses to
 * order below one item, without a pay type or without an address.
 */
package com.torrirel.motherlanguage.ui.shop.activity;

import static com.torrirel.motherlanguage.ui.home.Server.await;
import static com.torrirel.motherlanguage.Run.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.simple.library.base.activity.ImagePreviewActivity;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.home.Server;
import com.torrirel.motherlanguage.ui.mine.MineServer;
import com.torrirel.motherlanguage.ui.mine.activity.AddressManageActivity;
import com.torrirel.motherlanguage.wight.AddOrderDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {
    private String phone;
    private GoodsDetailsActivity goods;

    @Before
    public void setUp() {
        // Pictures come from the server, not from the last tests' pictures still in use.
        Glide.tearDown();
        phone = MineServer.login();
        goods = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("id", "303")).setup().get();
        await(() -> "翻译机保护套".equals(goods.tvGoodsName.getText().toString()));
    }

    /**
     * Returns the AddOrderDialog only after its address line ends with the expected street, so
     * address picks and pay clicks act on a loaded dialog.
     */
    private Dialog buy() {
        click(goods.findViewById(R.id.tv_buy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddOrderDialog);
        TextView address = dialog.findViewById(R.id.tv_address);
        await(() -> address.getText().toString().endsWith("科技园路1号"));
        return dialog;
    }

    @Test
    public void goodsAreOrderedAndTheOrderStaysUnpaid() {
        assertEquals("¥19.90", goods.tvPrice.getText().toString());
        assertEquals(1, goods.goodsImg.getChildCount());
        ImageView picture = (ImageView) goods.goodsImg.getChildAt(0);
        await(() -> picture.getDrawable() != null);
        // The square picture is as high as the row is wide.
        assertEquals(picture.getLayoutParams().width, picture.getLayoutParams().height);
        click(goods.ivGoods);
        assertTrue(MineServer.next(goods, ImagePreviewActivity.class).getIntent().hasExtra("image"));
        Dialog dialog = buy();
        // iv_add raises the quantity from 1 to 2, so the order's totalPrice is 2 × 19.90 = 39.80.
        click(dialog.findViewById(R.id.iv_add));
        click(dialog.findViewById(R.id.ll_ali));
        click(dialog.findViewById(R.id.ll_pay));
        await(() -> MineServer.toasted(goods.getString(R.string.pay_fail)));
        JsonArray orders = MineServer.user(phone).getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("303", order.getAsJsonObject("productVo").get("id").getAsString());
        assertEquals("39.80", order.get("totalPrice").getAsString());
        // Status 0 is what the order keeps after the failed payment.
        assertEquals("0", order.get("status").getAsString());
    }

    @Test
    public void theOrderTakesTheAddressChosenInTheList() {
        // The second address is a deep copy of the first, so it shares province, city and
        // district, and then gets its own id 502, street and isDefault 0.
        MineServer.user(phone).getAsJsonArray("addresses").add(MineServer.user(phone).getAsJsonArray("addresses").get(0).deepCopy());
        JsonObject second = MineServer.user(phone).getAsJsonArray("addresses").get(1).getAsJsonObject();
        second.addProperty("userAddressId", "502");
        second.addProperty("detail", "深南大道8号");
        second.addProperty("isDefault", "0");
        Dialog dialog = buy();
        click(dialog.findViewById(R.id.rl_address));
        AddressManageActivity list = MineServer.next(goods, AddressManageActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter().getItemCount() == 2);
        click(rv.getChildAt(1));
        assertTrue(list.isFinishing());
        // The dialog's address becomes province, city and district followed by the chosen row's
        // street.
        assertEquals("广东省深圳市南山区深南大道8号", ((TextView) dialog.findViewById(R.id.tv_address)).getText().toString());
        click(dialog.findViewById(R.id.ll_wx));
        click(dialog.findViewById(R.id.ll_pay));
        JsonArray orders = MineServer.user(phone).getAsJsonArray("orders");
        // orders grows from the one order the user starts with to two.
        await(() -> orders.size() == 2);
        // The new order carries the id of the address picked in the list, not that of the first
        // address.
        assertEquals("502", orders.get(1).getAsJsonObject().get("userAddressId").getAsString());
        assertEquals("0", orders.get(1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void anOrderNeedsOneOrMoreAPayTypeAndAnAddress() {
        Dialog dialog = buy();
        // Reducing the quantity below one is refused with the limit_buy_one toast.
        click(dialog.findViewById(R.id.iv_reduce));
        assertTrue(MineServer.toasted(goods.getString(R.string.limit_buy_one)));
        click(dialog.findViewById(R.id.ll_pay));
        assertTrue(MineServer.toasted(goods.getString(R.string.please_choose_pay_type)));

        // The user's only address is removed and the dialog reopened, so this dialog has no
        // address but does get a pay type.
        MineServer.user(phone).getAsJsonArray("addresses").remove(0);
        dialog.dismiss();
        click(goods.findViewById(R.id.tv_buy));
        Dialog noAddress = ShadowDialog.getLatestDialog();
        Server.await(() -> true);
        click(noAddress.findViewById(R.id.ll_ali));
        click(noAddress.findViewById(R.id.ll_pay));
        assertTrue(MineServer.toasted(goods.getString(R.string.please_choose_address)));
        // Each refusal leaves the user's order count at the one order it started with.
        assertEquals(1, MineServer.user(phone).getAsJsonArray("orders").size());
    }
}
