/*
 * Robolectric tests of changing the account's phone in two steps: an SMS code for the old number
 * leads to ChangePhoneSureActivity, where a code sent to the new number completes the change.
 * setUp logs in, opens ChangePhoneActivity and has a code sent to the current phone. Each test
 * judges the outcome by which user records MineServer still holds.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import static com.torrirel.motherlanguage.ui.home.Server.await;
import static com.torrirel.motherlanguage.Run.click;
import static com.torrirel.motherlanguage.ui.mine.MineServer.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.mine.MineServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {
    private String phone;
    private ChangePhoneActivity activity;

    @Before
    public void setUp() {
        phone = MineServer.login();
        activity = Robolectric.setupActivity(ChangePhoneActivity.class);
        // tvPhone must show the logged-in phone before btnCode is pressed, so the code request
        // goes to that number.
        await(() -> phone.equals(activity.tvPhone.getText().toString()));
        click(activity.btnCode);
        await(() -> StandInServer.verificationCode(phone) != null);
    }

    @Test
    public void phoneIsChangedAfterBothCodes() {
        activity.etCode.setText(StandInServer.verificationCode(phone));
        click(activity.findViewById(R.id.btn_next));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ChangePhoneSureActivity sure = MineServer.next(activity, ChangePhoneSureActivity.class);
        // Builds the new number from the old one with the first digit forced to 1 and the fourth
        // to 8; for example, 13800138000 becomes 13880138000.
        String newPhone = "1" + phone.substring(1, 3) + "8" + phone.substring(4);
        sure.etPhone.setText(newPhone);
        click(sure.btnCode);
        await(() -> StandInServer.verificationCode(newPhone) != null);
        sure.etCode.setText(StandInServer.verificationCode(newPhone));
        click(sure.findViewById(R.id.btn_sure));
        await(sure::isFinishing);
        assertNull(MineServer.user(phone));
        assertNotNull(MineServer.user(newPhone));
    }

    @Test
    public void aWrongCodeOrAForgedSessionChangesNothing() {
        // Picks a six-digit code that cannot match the one sent: 111111 if the sent code is
        // 000000, otherwise 000000.
        activity.etCode.setText("000000".equals(StandInServer.verificationCode(phone)) ? "111111" : "000000");
        submit(activity.findViewById(R.id.btn_next));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The sure page is opened directly, with the sessionId extra set to a made-up value rather
        // than one reached through the first step.
        ChangePhoneSureActivity sure = Robolectric.buildActivity(ChangePhoneSureActivity.class, new Intent().putExtra("sessionId", "forged")).setup().get();
        String newPhone = "1" + phone.substring(1, 3) + "7" + phone.substring(4);
        sure.etPhone.setText(newPhone);
        submit(sure.btnCode);
        sure.etCode.setText(StandInServer.verificationCode(newPhone));
        submit(sure.findViewById(R.id.btn_sure));
        // The page staying open and the old phone's user still existing show that neither wrong
        // step changed the phone.
        assertFalse(sure.isFinishing());
        assertNotNull(MineServer.user(phone));
    }
}
