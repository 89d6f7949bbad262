/*
 * Robolectric tests for BaseBottomBarActivity using a two-tab subclass. One test checks that
 * tapping a tab moves the pager and the selected state. The other checks that replacing the
 * adapter's fragment list adds the new fragments.
 */
package com.simple.library.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.simple.library.R;
import com.simple.library.base.adapter.BaseFragmentPagerAdapter;
import com.simple.library.base.adapter.BottomBarBean;
import com.simple.library.base.fragment.EmptyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseBottomBarActivityTest {

    /**
     * Two tab labels and two EmptyFragments, one per tab; the lifecycle hooks do nothing.
     */
    public static class TwoTabActivity extends BaseBottomBarActivity {
        @Override
        protected List<BottomBarBean> getBottomBarList() {
            return Arrays.asList(new BottomBarBean("首页"), new BottomBarBean("我的"));
        }

        @Override
        protected List<Fragment> getFragmentList() {
            return Arrays.asList(new EmptyFragment(), new EmptyFragment());
        }

        @Override
        public void processingLogic(Bundle savedInstanceState) {
        }

        @Override
        public void requestData() {
        }
    }

    @Test
    public void tabClickSwitchesPage() {
        TwoTabActivity activity = Robolectric.buildActivity(TwoTabActivity.class).setup().get();
        RecyclerView bar = activity.findViewById(R.id.rv_bar);
        // Running pending main-looper work lets the bar lay out, so view holders exist for the
        // lookups below.
        shadowOf(Looper.getMainLooper()).idle();

        bar.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Both the pager position and the label selection must follow the tap, and the first tab
        // must lose its selected state.
        assertEquals(1, activity.pager.getCurrentItem());
        assertTrue(bar.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name).isSelected());
        assertFalse(bar.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).isSelected());
    }

    @Test
    public void aNewFragmentListReplacesThePages() {
        TwoTabActivity activity = Robolectric.buildActivity(TwoTabActivity.class).setup().get();
        Fragment first = new EmptyFragment();
        Fragment second = new EmptyFragment();
        ((BaseFragmentPagerAdapter) activity.pager.getAdapter()).setFragmentList(Arrays.asList(first, second));
        // Idling lets the fragment transactions started by setFragmentList run before isAdded is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isAdded());
        assertTrue(second.isAdded());
    }
}
