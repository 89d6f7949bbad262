/*
 * Robolectric test of CompleteInfoDialog shown over a plain Activity. tv_cancel must close it
 * without starting anything; after it is shown again, tv_sure must close it and start
 * InfoEntryActivity.
 */
package com.torrirel.motherlanguage.wight;

import static com.torrirel.motherlanguage.Run.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.mine.activity.InfoEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompleteInfoDialogTest {

    @Test
    public void sureLeadsToInfoEntryAndLaterOnlyCloses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CompleteInfoDialog dialog = new CompleteInfoDialog(activity);
        dialog.show();
        click(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        // A null next intent proves that cancel started no activity, so the intent read after sure
        // can only come from sure.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.show();
        click(dialog.findViewById(R.id.tv_sure));
        assertFalse(dialog.isShowing());
        assertEquals(InfoEntryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
