/*
 * Opens each purchase screen for the logged-in user, picks a plan or voice, and pays with
 * Server.payWithAlipay, which ends unpaid. It then checks the order the server recorded last for
 * that user. One test checks that ordering is refused with a toast until the equity is agreed and
 * a pay type chosen. Two tests change the server's shared data, giving empty plan lists or a
 * device without a voice, and restore the old values in finally so later tests see the seeded
 * data.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.Run;
import com.torrirel.motherlanguage.ui.home.Server;
import com.torrirel.motherlanguage.ui.mine.MineServer;
import com.torrirel.motherlanguage.wight.BuyTranslateVipDialog;
import com.torrirel.motherlanguage.wight.BuyVipDialog;
import com.torrirel.motherlanguage.wight.BuyVoiceDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void setUp() {
        Server.login();
    }

    /**
     * The newest order is the last element of the user's vipOrders array.
     */
    private static JsonObject lastOrder() {
        return Server.last(Server.user().getAsJsonArray("vipOrders"));
    }

    @Test
    public void vipPurchaseEndsUnpaid() {
        BuyVipActivity activity = Robolectric.setupActivity(BuyVipActivity.class);
        // More than one item means plans have loaded; with no plans the list still holds one item,
        // as the empty-list test shows.
        Server.await(() -> activity.rvVip.getAdapter().getItemCount() > 1);
        // tvChoose agrees the equity, without which tvOpen only shows a toast.
        Run.click(activity.tvChoose);
        Run.click(activity.tvOpen);
        BuyVipDialog dialog = (BuyVipDialog) ShadowDialog.getLatestDialog();
        Server.payWithAlipay(dialog);
        JsonObject order = lastOrder();
        // The plan ordered here is expected as vipId 1, for the chosen device.
        assertEquals("1", order.get("vipId").getAsString());
        assertEquals(Server.SN, order.get("sn").getAsString());
        assertEquals("0", order.get("status").getAsString());
    }

    @Test
    public void translateVipPurchaseEndsUnpaid() {
        BuyTranslateVipActivity activity = Robolectric.setupActivity(BuyTranslateVipActivity.class);
        Server.await(() -> activity.rvVip.getAdapter().getItemCount() > 1);
        Run.click(activity.tvChoose);
        Run.click(activity.tvOpen);
        Server.payWithAlipay((BuyTranslateVipDialog) ShadowDialog.getLatestDialog());
        // The translate screen's plan is recorded as vipId 3.
        assertEquals("3", lastOrder().get("vipId").getAsString());
        assertEquals("0", lastOrder().get("status").getAsString());
    }

    @Test
    public void voicePurchaseEndsUnpaid() {
        VoiceVipActivity activity = Robolectric.setupActivity(VoiceVipActivity.class);
        RecyclerView voices = activity.rvVoice;
        // A RecyclerView creates child rows only after measure and layout, so layout comes before
        // getChildAt.
        Server.await(() -> voices.getAdapter().getItemCount() == 3);
        Server.layout(voices);
        Run.click(voices.getChildAt(2));
        Server.payWithAlipay((BuyVoiceDialog) ShadowDialog.getLatestDialog());
        // The third voice is expected to cost 99.00.
        assertEquals("99.00", lastOrder().get("totalPrice").getAsString());
        assertEquals(Server.SN, lastOrder().get("sn").getAsString());
        assertEquals("0", lastOrder().get("status").getAsString());
    }

    @Test
    public void planIsOrderedOnlyWithEquityAgreedAndPayTypeChosen() {
        BuyVipActivity activity = Robolectric.setupActivity(BuyVipActivity.class);
        Server.await(() -> activity.rvVip.getAdapter().getItemCount() > 1);
        Run.click(activity.tvOpen);
        // Without the equity agreed, tvOpen shows a toast and opens no dialog.
        assertEquals(activity.getString(R.string.please_choose_equity), Server.toast());
        assertNull(ShadowDialog.getLatestDialog());
        Run.click(activity.tvChoose);
        Run.click(activity.tvOpen);
        // Counts orders before the pay tap, taking a missing array as zero.
        int orders = Server.user().has("vipOrders") ? Server.user().getAsJsonArray("vipOrders").size() : 0;
        View pay = ShadowDialog.getLatestDialog().findViewById(R.id.ll_pay);
        Run.click(pay);
        assertEquals(activity.getString(R.string.please_choose_pay_type), Server.toast());
        // An unchanged count shows no order was created without a pay type.
        assertEquals(orders, Server.user().has("vipOrders") ? Server.user().getAsJsonArray("vipOrders").size() : 0);
    }

    @Test
    public void emptyPlanListsOpenWithNoPlanToBuy() {
        JsonObject data = StandInServer.data();
        // The original lists are kept so the finally block can put them back for later tests.
        JsonElement vip = data.get("vipList"), translateVip = data.get("translateVipList");
        data.add("vipList", new JsonArray());
        data.add("translateVipList", new JsonArray());
        try {
            BuyVipActivity activity = Robolectric.setupActivity(BuyVipActivity.class);
            BuyTranslateVipActivity translate = Robolectric.setupActivity(BuyTranslateVipActivity.class);
            Run.answered();
            // An empty plan list must not be reported as a network error.
            assertFalse(MineServer.toasted(activity.getString(R.string.new_work_error)));
            Run.click(activity.tvChoose);
            Run.click(activity.tvOpen);
            Run.click(translate.tvChoose);
            Run.click(translate.tvOpen);
            // With no plans each list keeps its single item, and the taps above opened no dialog.
            assertEquals(1, activity.rvVip.getAdapter().getItemCount());
            assertEquals(1, translate.rvVip.getAdapter().getItemCount());
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            data.add("vipList", vip);
            data.add("translateVipList", translateVip);
        }
    }

    @Test
    public void voicesShowWhileTheDeviceHasNoVoiceChosen() {
        JsonObject device = null;
        for (JsonElement d : StandInServer.data().getAsJsonArray("devices")) {
            if (d.getAsJsonObject().get("sn").getAsString().equals(Server.SN)) device = d.getAsJsonObject();
        }
        JsonElement speakId = device.get("speakId");
        // JsonNull as speakId leaves the device with no voice chosen; all three voice rows must
        // still appear.
        device.add("speakId", JsonNull.INSTANCE);
        try {
            VoiceVipActivity activity = Robolectric.setupActivity(VoiceVipActivity.class);
            Server.await(() -> activity.rvVoice.getAdapter().getItemCount() == 3);
            Server.layout(activity.rvVoice);
            assertEquals(3, activity.rvVoice.getChildCount());
        } finally {
            device.add("speakId", speakId);
        }
    }
}
