/*
 * Checks that ImagePreviewActivity opens on the index given to openImg and titles itself as
 * position over total. openImg is called from a plain host activity, and the intent it started is
 * read back from the host's shadow and used to build the preview activity. Paging the ViewPager2
 * then updates the title.
 */
package com.simple.library.base.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.simple.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImagePreviewActivityTest {

    @Test
    public void pagesThroughItsImages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePreviewActivity.openImg(host, Arrays.asList("http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png", "http://127.0.0.1:9/c.png"), 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_img);
        // Index 1 of three images gives the title "2/3", because the title counts from one.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", TitleBars.title(activity));

        // Without smooth scrolling the page changes at once, and idling the looper lets the
        // page-change handling rewrite the title to "3/3".
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", TitleBars.title(activity));
    }
}
