/*
 * Runs LoginActivity against the server started by Run.start. One test ticks the consent row and
 * logs in with Run's seeded phone and password, then expects a saved token, a started MainActivity
 * and a finishing login screen. The other checks the refusals: without consent nothing starts, a
 * wrong password saves no token, and the register link opens RegisterActivity.
 */
package com.torrirel.motherlanguage.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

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
public class LoginActivityTest {

    private Application app;
    private LoginActivity login;

    @Before
    public void setUp() {
        app = Run.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void fill(String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
    }

    private void submitAndWait() {
        Run.click(login.findViewById(R.id.btn_login));
        // Waits until the loading dialog opened by the submit is hidden, which means the login
        // request has its answer.
        Run.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginWithSeededAccountOpensMain() {
        fill(Run.PHONE, Run.PASSWORD);
        // Clicking ll_choose gives the consent that login needs, as the refusal test shows.
        Run.click(login.findViewById(R.id.ll_choose));
        submitAndWait();
        assertTrue(!SP.getToken().isEmpty());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginIsRefusedWithoutConsentOrWithWrongPassword() {
        fill(Run.PHONE, Run.PASSWORD);
        // Clicked before consent and without waiting for a dialog, so no activity may start.
        Run.click(login.findViewById(R.id.btn_login));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Consent is given once here and still holds for the wrong-password attempt below.
        Run.click(login.findViewById(R.id.ll_choose));
        fill(Run.PHONE, "wrong");
        submitAndWait();
        assertEquals("", SP.getToken());
        assertNull(shadowOf(app).getNextStartedActivity());
        Run.click(login.findViewById(R.id.tv_register));
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
