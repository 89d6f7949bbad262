/*
 * Checks the splash screen's first-run privacy dialog and its shortcut for returning users; next()
 * reads and consumes the class of the application's next started activity. Agreeing stores consent
 * and opens LoginActivity, the two links open the "user.pdf" agreement and a WebActivity, and
 * refusing finishes the splash screen without consent. A user who already agreed and holds a token
 * gets no dialog and reaches MainActivity.
 */
package com.torrirel.motherlanguage.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.simple.library.base.activity.WebActivity;
import com.simple.library.utils.SP;
import com.torrirel.motherlanguage.MainActivity;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.Run;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = Run.start();
    }

    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Returns null instead of failing when nothing was started, so tests can assert that
        // nothing started or poll with Run.until.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void agreeingToPrivacyOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Run.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        assertTrue(SP.getAgreePrivacy());
        assertEquals(LoginActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyDialogLinksAndRefusal() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Run.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_user));
        // This read consumes the agreement screen's intent, so the next() call below sees the
        // privacy page's intent.
        assertEquals("user.pdf", shadowOf(app).getNextStartedActivity().getStringExtra("assetName"));
        Run.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ys));
        assertEquals(WebActivity.class.getName(), next());
        Run.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_refuse));
        assertTrue(splash.isFinishing());
        // Refusing starts nothing further and stores no consent.
        assertNull(next());
        assertTrue(!SP.getAgreePrivacy());
    }

    @Test
    public void agreedAndLoggedInGoesStraightToMain() {
        SP.agreePrivacy();
        SP.saveUserInfo("token");
        // Consent and a token are saved before the activity is built, so the splash screen meets a
        // returning user from its first frame.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        String[] started = new String[1];
        // The start is polled for rather than read once; the array keeps the polled class name for
        // the assertion.
        Run.until(() -> (started[0] = next()) != null);
        assertEquals(MainActivity.class.getName(), started[0]);
    }
}
