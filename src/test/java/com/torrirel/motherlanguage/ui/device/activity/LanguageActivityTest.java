/*
 * Drives LanguageActivity in Robolectric with two language groups passed in its intent, switches
 * its pager to the second page, and checks that page's list and what tapping its rows does. The
 * test subscribes itself to the default EventBus only around the taps, so its chosen method
 * records the ChangeLanguageEvent the activity posts. That event is checked after unregistering,
 * together with whether the activity finished.
 */
package com.torrirel.motherlanguage.ui.device.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.Run;
import com.torrirel.motherlanguage.event.ChangeLanguageEvent;
import com.torrirel.motherlanguage.ui.device.bean.LanguageTypeBean;
import com.torrirel.motherlanguage.ui.device.fragment.OtherLanguageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * Holds the last ChangeLanguageEvent received while registered; it stays null if none arrives,
     * and the later getType call would then throw.
     */
    private ChangeLanguageEvent chosen;

    @Subscribe
    public void chosen(ChangeLanguageEvent event) {
        chosen = event;
    }

    @Test
    public void aCategoryPageListsOnlyItsLanguagesUnderTheirLetters() {
        Run.start();
        Run.login();
        // Two groups with ids 1 and 3; the page shown after setCurrentItem(1) is the one for the
        // second group.
        LanguageTypeBean groups = new Gson().fromJson("{\"data\":[{\"languageTypeId\":\"1\",\"typeName\":\"常用\"},{\"languageTypeId\":\"3\",\"typeName\":\"外语\"}]}", LanguageTypeBean.class);
        // The type extra of 2 is the value the chosen event must carry back in getType.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("type", 2).putExtra("data", groups);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        assertEquals("输出语言", activity.title());
        ((ViewPager) activity.findViewById(com.simple.library.R.id.viewpager)).setCurrentItem(1, false);
        // Index 1 is read as the second page; the instanceof check fails the test if some other
        // fragment sits there.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(page instanceof OtherLanguageFragment);
        RecyclerView list = page.getView().findViewById(com.simple.library.R.id.recyclerView);
        // [F] 法语 [H] 韩语 [R] 日语 [X] 西班牙语 [Y] 英语(美国) 英语(英国)
        Run.until(() -> list.getAdapter().getItemCount() == 11 && list.findViewHolderForAdapterPosition(3) != null);
        EventBus.getDefault().register(this);
        try {
            // With [F] at 0, its language at 1 and [H] at 2, this taps a letter header, which must
            // not finish the activity.
            Run.click(list.findViewHolderForAdapterPosition(2).itemView);
            assertFalse(activity.isFinishing());
            TextView korean = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_name);
            assertEquals("韩语", korean.getText().toString());
            // Tapping the language row whose code is ko_KR is expected to post the event and
            // finish the activity.
            Run.click(list.findViewHolderForAdapterPosition(3).itemView);
        } finally {
            // Unregistering in finally keeps this test object off the shared bus even when an
            // assertion inside the try fails.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(2, chosen.getType());
        assertEquals("ko_KR", chosen.getCode());
        assertTrue(activity.isFinishing());
    }
}
