/*
 * Robolectric tests of resetting the password with an SMS code on ChangePwdActivity. setUp logs
 * in, opens the page and types the logged-in phone, and sendCode has a code sent to it. The tests
 * then fill the code and both password fields and check the password stored in the MineServer user
 * record.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import static com.torrirel.motherlanguage.ui.home.Server.await;
import static com.torrirel.motherlanguage.Run.click;
import static com.torrirel.motherlanguage.ui.mine.MineServer.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import com.simple.library.utils.SP;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.mine.MineServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {
    private String phone;
    private ChangePwdActivity activity;

    @Before
    public void setUp() {
        phone = MineServer.login();
        SP.saveUserInfo("");
        activity = Robolectric.setupActivity(ChangePwdActivity.class);
        activity.etPhone.setText(phone);
    }

    private void sendCode() {
        click(activity.btnCode);
        await(() -> StandInServer.verificationCode(phone) != null);
    }

    /**
     * Sets the code, the new password and its repeat in one call, so each case differs only in
     * these three values.
     */
    private void fill(String code, String pwd, String again) {
        activity.etCode.setText(code);
        activity.etPwd.setText(pwd);
        activity.etPwdAgain.setText(again);
    }

    @Test
    public void passwordIsChangedWithTheSmsCode() {
        sendCode();
        await(() -> !activity.btnCode.isEnabled());
        fill(StandInServer.verificationCode(phone), "654321", "654321");
        click(activity.findViewById(R.id.btn_sure));
        await(activity::isFinishing);
        assertEquals("654321", MineServer.user(phone).get("password").getAsString());
    }

    @Test
    public void differentPasswordsOrAWrongCodeChangeNothing() {
        sendCode();
        // The repeat differs in its last digit (654321 against 654320), so the string_pwd_no toast
        // is expected even though the code is right.
        fill(StandInServer.verificationCode(phone), "654321", "654320");
        click(activity.findViewById(R.id.btn_sure));
        assertTrue(MineServer.toasted(activity.getString(R.string.string_pwd_no)));

        fill("000000".equals(StandInServer.verificationCode(phone)) ? "111111" : "000000", "654321", "654321");
        submit(activity.findViewById(R.id.btn_sure));
        assertFalse(activity.isFinishing());
        // The password is still 123456 after both refused attempts, the mismatch and the wrong
        // code.
        assertEquals("123456", MineServer.user(phone).get("password").getAsString());
    }
}
