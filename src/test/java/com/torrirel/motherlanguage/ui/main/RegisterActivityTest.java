/*
 * Exercises registration. The success path types a new phone, requests a code, reads the code the
 * server issued for that phone, consents and registers, then expects a token and a started
 * MainActivity. The failure path shows that mismatched passwords stop the form before any request,
 * and that a wrong code leaves no token and starts nothing. Each test uses its own phone number.
 */
package com.torrirel.motherlanguage.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private Application app;
    private RegisterActivity register;

    @Before
    public void setUp() {
        app = Run.start();
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) register.findViewById(id)).setText(text);
    }

    private void click(int id) {
        Run.click(register.findViewById(id));
        // Used only for clicks that open a loading dialog; the mismatch check uses Run.click
        // directly because no dialog appears there.
        Run.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerWithTheTextedCodeOpensMain() {
        type(R.id.et_phone, "13911112222");
        click(R.id.btn_code);
        // The code button stays disabled once the code request has been answered.
        assertFalse(register.findViewById(R.id.btn_code).isEnabled());
        type(R.id.et_pwd, "abc123");
        type(R.id.et_pwd_again, "abc123");
        // verificationCode reads the code the server holds for this phone after btn_code was
        // clicked.
        type(R.id.et_code, StandInServer.verificationCode("13911112222"));
        Run.click(register.findViewById(R.id.ll_choose));
        click(R.id.btn_register);
        assertFalse(SP.getToken().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());
    }

    @Test
    public void mismatchedPasswordsAndWrongCodeRegisterNothing() {
        type(R.id.et_phone, "13911113333");
        type(R.id.et_pwd, "abc123");
        type(R.id.et_pwd_again, "abc124");
        type(R.id.et_code, "000000");
        Run.click(register.findViewById(R.id.ll_choose));
        Run.click(register.findViewById(R.id.btn_register));
        // No latest dialog means no request was sent while the two passwords differed.
        assertNull(ShadowDialog.getLatestDialog());
        type(R.id.et_pwd_again, "abc123");
        click(R.id.btn_register);
        // With matching passwords the request is sent but refused, so no token is saved and no
        // screen starts.
        assertEquals("", SP.getToken());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
