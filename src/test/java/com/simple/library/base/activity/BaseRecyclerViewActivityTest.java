/*
 * Checks that BaseRecyclerViewActivity wires its adapter to the list. With no data the adapter
 * holds a single row. Once a page is set, the row after the last item triggers loadMoreCallBack.
 * After loadMoreEnd, no further call comes. PagedListActivity is a minimal subclass that supplies
 * a plain text adapter and a linear layout manager, turns load-more on and counts callbacks. The
 * test drains the main looper after each step so posted layout and callbacks have run before it
 * asserts.
 */
package com.simple.library.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.simple.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseRecyclerViewActivityTest {

    public static class PagedListActivity extends BaseRecyclerViewActivity<String> {
        /**
         * Raised once per loadMoreCallBack, so the test can tell how often the adapter asked for
         * another page.
         */
        int loadMoreCalls;

        @Override
        public BaseQuickAdapter<String, BaseViewHolder> getAdapter() {
            return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    ((TextView) helper.itemView).setText(item);
                }
            };
        }

        @Override
        public boolean loadMoreEnable() {
            return true;
        }

        @Override
        public void loadMoreCallBack() {
            loadMoreCalls++;
        }

        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(this);
        }

        @Override
        public String title() {
            return "列表";
        }

        @Override
        public void processingLogic(Bundle savedInstanceState) {
        }

        @Override
        public void requestData() {
        }
    }

    @Test
    public void showsEmptyViewThenAsksForMoreAtTheEnd() {
        PagedListActivity activity = Robolectric.buildActivity(PagedListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no data set, the adapter still reports one row, the empty view the test name refers
        // to.
        assertEquals(1, activity.mAdapter.getItemCount());
        assertEquals(0, activity.loadMoreCalls);

        List<String> page = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            page.add("第" + i + "条");
        }
        activity.mAdapter.setNewData(page);
        shadowOf(Looper.getMainLooper()).idle();
        // Positions 0 to 2 are the three data rows, so position 3 is the load-more row after them;
        // its being bound goes with the single load-more call asserted next.
        assertNotNull(activity.recyclerView.findViewHolderForAdapterPosition(3));
        assertEquals(1, activity.loadMoreCalls);

        activity.mAdapter.loadMoreEnd();
        shadowOf(Looper.getMainLooper()).idle();
        // After loadMoreEnd, idling the looper again must leave the count at 1, so no further page
        // is requested.
        assertEquals(1, activity.loadMoreCalls);
    }
}
