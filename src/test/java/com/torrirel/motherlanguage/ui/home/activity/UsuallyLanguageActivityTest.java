/*
 * Tests the phrase-group screen against the user data held by the server: setup logs in, opens the
 * screen, waits until at least two groups are listed and lays the list out. Helpers read groups
 * and phrases straight from the "phraseTypes" JSON of Server.user(), so each test checks both what
 * the server stored and what the list shows. Name dialogs are filled through the latest dialog's
 * decor view and confirmed with its tv_sure button.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrirel.motherlanguage.MainActivity;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.Run;
import com.torrirel.motherlanguage.ui.device.fragment.DeviceFragment;
import com.torrirel.motherlanguage.ui.home.Server;
import com.torrirel.motherlanguage.wight.UsuallyListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UsuallyLanguageActivityTest {
    private UsuallyLanguageActivity activity;
    private RecyclerView groups;

    @Before
    public void setUp() {
        Server.login();
        activity = Robolectric.setupActivity(UsuallyLanguageActivity.class);
        groups = activity.findViewById(com.simple.library.R.id.recyclerView);
        // Row 0 is used right away, so at least two group rows must arrive first; the layout then
        // creates their child views.
        Server.await(() -> groups.getAdapter().getItemCount() >= 2);
        Server.layout(groups);
    }

    /**
     * Linear search of the user's phraseTypes by type name; it returns the first match, or null
     * when no group has that name, which the tests use to check creation, renaming and deletion.
     */
    private static JsonObject group(String name) {
        for (JsonElement e : Server.user().getAsJsonArray("phraseTypes")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray phrases() {
        // Throws a NullPointerException if no "默认分组" group exists, because group then returns
        // null.
        return group("默认分组").getAsJsonArray("userPhraseVoList");
    }

    private UsuallyListView defaultList() {
        // The groups are laid out again on each call so that row 0's nested list reflects the
        // latest data; the tests treat row 0 as the "默认分组" group.
        Server.layout(groups);
        return groups.getChildAt(0).findViewById(R.id.ulv_list);
    }

    /** Fills the dialog shown last and confirms it. */
    private static void enter(String text) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_msg)).setText(text);
        Run.click(dialog.findViewById(R.id.tv_sure));
    }

    @Test
    public void phraseIsAddedToGroupAndShown() {
        Run.click(groups.getChildAt(0).findViewById(R.id.tv_add));
        enter("晚安");
        // Waits first for the server to store the new phrase as the last one, then for the nested
        // list to show as many rows as the server holds.
        Server.await(() -> Server.last(phrases()).get("phrase").getAsString().equals("晚安"));
        Server.await(() -> defaultList().getChildCount() == phrases().size());
        UsuallyListView list = defaultList();
        assertEquals("晚安", ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void phraseIsDeleted() {
        // The id of the first stored phrase, which row 0 shows, is the one that must be gone from
        // the server afterwards.
        String id = phrases().get(0).getAsJsonObject().get("userPhraseId").getAsString();
        int shown = defaultList().getChildCount();
        Run.click(defaultList().getChildAt(0).findViewById(R.id.tv_del));
        Run.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Server.await(() -> defaultList().getChildCount() == shown - 1);
        for (JsonElement e : phrases()) assertFalse(e.getAsJsonObject().get("userPhraseId").getAsString().equals(id));
    }

    @Test
    public void tappedPhraseIsSaidByTheDevice() {
        // Starting MainActivity makes the app connect to the device; clearing tv_voice first means
        // any text it gets later was written after this point.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView volume = Run.view(main, DeviceFragment.class, R.id.tv_voice);
        volume.setText("");
        // the device's settings are shown once the app is connected to it
        Server.await(() -> volume.getText().length() > 0);
        View row = defaultList().getChildAt(0);
        String phrase = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        Run.click(row);
        // The tapped row's name must show up among the phrases StandInServer recorded as spoken
        // for device Server.SN.
        Server.await(() -> StandInServer.spokenPhrases(Server.SN).contains(phrase));
    }

    @Test
    public void groupIsCreatedRenamedAndDeleted() {
        // add() opens the group-name dialog directly, without a click on any view.
        activity.add();
        enter("学校");
        Server.await(() -> group("学校") != null);
        // The adapter count must equal the stored group count before the last row can be taken to
        // be the new group.
        Server.await(() -> groups.getAdapter().getItemCount() == Server.user().getAsJsonArray("phraseTypes").size());
        Server.layout(groups);
        View row = groups.getChildAt(groups.getChildCount() - 1);
        Run.click(row.findViewById(R.id.tv_edit));
        enter("幼儿园");
        // The old name must be gone as well as the new one present, so a rename is not mistaken
        // for a second group.
        Server.await(() -> group("幼儿园") != null && group("学校") == null);
        Server.layout(groups);
        Run.click(groups.getChildAt(groups.getChildCount() - 1).findViewById(R.id.tv_del));
        // Deletion only goes ahead once the confirmation dialog that follows is accepted.
        Run.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Server.await(() -> group("幼儿园") == null);
    }

    @Test
    public void emptyPhraseIsRefusedWithItsHint() {
        int count = phrases().size();
        Run.click(groups.getChildAt(0).findViewById(R.id.tv_add));
        // A single space counts as empty: the toast shows the usually_hint string and the stored
        // phrase count is unchanged, both asserted right away with no await.
        enter(" ");
        assertEquals(groups.getContext().getString(R.string.usually_hint), Server.toast());
        assertEquals(count, phrases().size());
    }
}
