/*
 * Opens the about screen with no login and follows its two links through MineServer.next, which
 * builds the activity each click asked for. The version text must start with "V", the agreement
 * screen must get assetName "user.pdf" and list at least one page, and the privacy link must open
 * a WebActivity on Constants.Url.USER_PRIVATE.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import static com.torrirel.motherlanguage.Run.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.simple.library.base.activity.WebActivity;
import com.simple.library.utils.Constants;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.mine.MineServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void aboutUsOpensTheAgreementAndThePrivacyPage() {
        // Only the server is started; no user logs in for this screen.
        StandInServer.start();
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        assertTrue(about.tvVersion.getText().toString().startsWith("V"));
        click(about.findViewById(R.id.tv_xy));
        UserAgreementActivity agreement = MineServer.next(about, UserAgreementActivity.class);
        assertEquals("user.pdf", agreement.getIntent().getStringExtra("assetName"));
        RecyclerView pages = agreement.findViewById(R.id.recyclerView);
        // The agreement screen lists at least one page row as soon as it is set up.
        assertTrue(pages.getAdapter().getItemCount() > 0);
        click(about.findViewById(R.id.tv_ys));
        WebActivity web = MineServer.next(about, WebActivity.class);
        assertEquals(Constants.Url.USER_PRIVATE, web.getIntent().getStringExtra("url"));
    }
}
