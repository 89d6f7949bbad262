/*
 * Robolectric tests of MineFragment hosted in a plain FragmentActivity. setUp logs in, adds the
 * fragment and waits until the name and phone rows show the logged-in user. The tests open
 * InfoEntryActivity to edit the profile, then check that the edit shows on the page and in
 * MineServer's user record. They also open it for a user without sex fields, and click each row to
 * check which activity it starts.
 */
package com.torrirel.motherlanguage.ui.mine.fragment;

import static com.torrirel.motherlanguage.ui.home.Server.await;
import static com.torrirel.motherlanguage.Run.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.mine.MineServer;
import com.torrirel.motherlanguage.ui.mine.activity.AboutUsActivity;
import com.torrirel.motherlanguage.ui.mine.activity.AddressManageActivity;
import com.torrirel.motherlanguage.ui.mine.activity.ChangePhoneActivity;
import com.torrirel.motherlanguage.ui.mine.activity.ChangePwdActivity;
import com.torrirel.motherlanguage.ui.mine.activity.InfoEntryActivity;
import com.torrirel.motherlanguage.ui.mine.activity.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private String phone;
    private FragmentActivity host;
    private MineFragment mine;

    @Before
    public void setUp() {
        phone = MineServer.login();
        host = Robolectric.setupActivity(FragmentActivity.class);
        mine = new MineFragment();
        // commitNow adds the fragment at once, so its view and fields exist right after this line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        await(() -> "小明".equals(mine.tvName.getText().toString()));
        assertEquals(phone, mine.tvPhone.getText().toString());
    }

    @Test
    public void profileEditShowsOnTheMinePage() {
        click(mine.getView().findViewById(R.id.ll_info));
        InfoEntryActivity info = MineServer.next(host, InfoEntryActivity.class);
        EditText childName = info.findViewById(R.id.et_childName);
        await(() -> "小明".equals(childName.getText().toString()));
        childName.setText("小红");
        click(info.findViewById(R.id.tv_girl));
        click(info.findViewById(R.id.tv_commit));
        await(info::isFinishing);
        await(() -> "小红".equals(mine.tvName.getText().toString()));
        // Choosing tv_girl stores childSex as 0 in the user's record.
        assertEquals("0", MineServer.user(phone).get("childSex").getAsString());
    }

    @Test
    public void profileEditShowsAProfileWhoseSexesAreNotSetYet() {
        // With both sex fields removed, none of the four sex choices may appear selected, while
        // relation and birthday still load.
        MineServer.user(phone).remove("childSex");
        MineServer.user(phone).remove("userSex");
        click(mine.getView().findViewById(R.id.ll_info));
        InfoEntryActivity info = MineServer.next(host, InfoEntryActivity.class);
        TextView relation = info.findViewById(R.id.tv_userRelation);
        await(() -> "妈妈".contentEquals(relation.getText()));
        assertEquals("1988-08-08", ((TextView) info.findViewById(R.id.tv_userBirthday)).getText().toString());
        assertFalse(info.findViewById(R.id.tv_boy).isSelected() || info.findViewById(R.id.tv_girl).isSelected());
        assertFalse(info.findViewById(R.id.tv_man).isSelected() || info.findViewById(R.id.tv_woman).isSelected());
    }

    @Test
    public void eachEntryOpensItsPage() {
        // rows and pages pair by index: clicking each row must start the page at the same
        // position.
        int[] rows = {R.id.ll_order, R.id.ll_address, R.id.ll_phone, R.id.ll_pwd, R.id.ll_about};
        Class<?>[] pages = {OrderListActivity.class, AddressManageActivity.class, ChangePhoneActivity.class, ChangePwdActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(mine.getView().findViewById(rows[i]));
            // getNextStartedActivity takes the intent off Robolectric's queue, so each loop pass
            // reads only the intent its own click started.
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
        }
        click(mine.getView().findViewById(R.id.ll_address));
        // The address row also passes type 1; because getIntExtra defaults to 0, a missing extra
        // fails the check.
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("type", 0));
    }
}
