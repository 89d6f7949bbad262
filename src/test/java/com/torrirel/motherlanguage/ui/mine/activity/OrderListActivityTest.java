/*
 * Robolectric tests of the order pages. OrderListActivity lists the logged-in user's order, a
 * click on it opens OrderDetailsActivity, and the details page's logistics link opens a
 * LogisticsDialog with its events. The second test rewrites the status of the user's first order
 * in MineServer's record before each details page is built, to check which sections each status
 * shows.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import static com.torrirel.motherlanguage.ui.home.Server.await;
import static com.torrirel.motherlanguage.Run.click;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.mine.MineServer;
import com.torrirel.motherlanguage.wight.LogisticsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Test
    public void orderIsListedDetailedAndTracked() {
        MineServer.login();
        OrderListActivity list = Robolectric.setupActivity(OrderListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The adapter must hold exactly one order before its first row is clicked.
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        click(rv.getChildAt(0));
        OrderDetailsActivity details = MineServer.next(list, OrderDetailsActivity.class);
        await(() -> "20260101100000901".equals(details.tvOrderId.getText().toString()));
        assertEquals("已发货", details.tvStatusStr.getText().toString());
        assertEquals("¥399.00", details.tvSurePrice.getText().toString());
        assertEquals(View.VISIBLE, details.llLogistics.getVisibility());
        assertEquals(View.GONE, details.llReturn.getVisibility());
        click(details.tvLogistics);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(LogisticsDialog.class, dialog.getClass());
        // The event list sits in the view with id tv_logistics and is expected to hold two
        // entries.
        RecyclerView events = dialog.findViewById(R.id.tv_logistics);
        await(() -> events.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theStatusDecidesTheSections() {
        String phone = MineServer.login();
        JsonObject order = MineServer.user(phone).getAsJsonArray("orders").get(0).getAsJsonObject();
        String[] statuses = {"1", "3", "4"};
        // Each row gives the visibility of the logistics, completion-time and return sections for
        // the status at the same index: status 1 hides all three, 3 shows logistics and completion
        // time, and 4 shows logistics and return.
        int[][] shown = {{View.GONE, View.GONE, View.GONE}, {View.VISIBLE, View.VISIBLE, View.GONE}, {View.VISIBLE, View.GONE, View.VISIBLE}};
        for (int i = 0; i < statuses.length; i++) {
            order.addProperty("status", statuses[i]);
            OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                    new Intent().putExtra("orderId", order.get("id").getAsString())).setup().get();
            // A non-empty order id marks the details as loaded before any visibility is read.
            await(() -> details.tvOrderId.getText().length() > 0);
            assertEquals(shown[i][0], details.llLogistics.getVisibility());
            assertEquals(shown[i][1], details.llCompleteTime.getVisibility());
            assertEquals(shown[i][2], details.llReturn.getVisibility());
        }
    }
}
