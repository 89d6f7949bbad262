/*
 * Hosts HomeFragment in a bare FragmentActivity after login and checks where each of its entries
 * leads. open clicks an entry, waits until the application records a started activity and returns
 * that intent. Another test empties the user's vipEndTime on the server so that the translation
 * entry shows an OpenVipDialog instead of a new screen, and it restores the value afterwards.
 */
package com.torrirel.motherlanguage.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.Run;
import com.torrirel.motherlanguage.ui.home.Server;
import com.torrirel.motherlanguage.ui.home.activity.TextVoiceActivity;
import com.torrirel.motherlanguage.ui.home.activity.UsuallyLanguageActivity;
import com.torrirel.motherlanguage.ui.home.activity.VipCenterActivity;
import com.torrirel.motherlanguage.ui.home.activity.VoiceVipActivity;
import com.torrirel.motherlanguage.wight.OpenVipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Server.login();
        activity = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow adds the fragment synchronously, so its views can be found as soon as setUp
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
    }

    private Intent open(int entry) {
        Run.click(activity.findViewById(entry));
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda keep the intent it polls for; getNextStartedActivity
        // removes each intent it returns.
        Intent[] next = {null};
        Server.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void entriesOpenTheirScreens() {
        // Each open consumes its own intent, so the four checks don't see one another's screens.
        assertEquals(UsuallyLanguageActivity.class.getName(), open(R.id.tv_usually).getComponent().getClassName());
        assertEquals(VipCenterActivity.class.getName(), open(R.id.tv_vip_center).getComponent().getClassName());
        assertEquals(VoiceVipActivity.class.getName(), open(R.id.tv_voice_vip).getComponent().getClassName());
        assertEquals(TextVoiceActivity.class.getName(), open(R.id.tv_text_voice).getComponent().getClassName());
    }

    @Test
    public void userWhoNeverOpenedTranslationVipIsOfferedIt() {
        String end = Server.user().get("vipEndTime").getAsString();
        // An empty vipEndTime stands for a user who never opened translation VIP; the finally
        // block puts the old value back even if the wait fails, so other tests see the original
        // user.
        Server.user().addProperty("vipEndTime", "");
        try {
            Run.click(activity.findViewById(R.id.tv_text_voice));
            Server.await(() -> ShadowDialog.getLatestDialog() instanceof OpenVipDialog);
        } finally {
            Server.user().addProperty("vipEndTime", end);
        }
        // The offer shows the price "99.00", and the host activity started no screen.
        assertEquals("99.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_price)).getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
