package com.torrirel.motherlanguage.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.Run;
import com.torrirel.motherlanguage.ui.home.Server;
import com.torrirel.motherlanguage.wight.AddCloneNameDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CloneVoiceActivityTest {

    @Before
    public void setUp() throws Exception {
        Server.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        Server.speakIntoMicrophone();
    }

    private static JsonObject speaker(String id) {
        for (JsonElement d : StandInServer.data().getAsJsonArray("devices")) {
            for (JsonElement e : d.getAsJsonObject().getAsJsonArray("speakers")) {
                if (e.getAsJsonObject().get("speakId").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** True once the recorder has written the wav header, which it does when the microphone's sound has ended. */
    private static boolean recorded() {
        for (File f : RuntimeEnvironment.getApplication().getCacheDir().listFiles()) {
            try (FileInputStream in = new FileInputStream(f)) {
                if (f.getName().startsWith("record_") && new String(in.readNBytes(4)).equals("RIFF")) return true;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    @Test
    public void recordedVoiceIsUploadedAndTrained() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloneVoiceActivity.class)
                .putExtra("speakId", "802").putExtra("times", "0");
        CloneVoiceActivity activity = Robolectric.buildActivity(CloneVoiceActivity.class, intent).setup().get();
        Server.await(() -> activity.tvTips.getText().length() > 0);
        Run.click(activity.ivRecord);
        Server.await(CloneVoiceActivityTest::recorded);
        long until = System.currentTimeMillis() + 500;
        Server.await(() -> System.currentTimeMillis() > until);
        Run.click(activity.ivRecord);
        Run.click(activity.tvCommit);
        Server.await(() -> ShadowDialog.getLatestDialog() instanceof AddCloneNameDialog);
        AddCloneNameDialog dialog = (AddCloneNameDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_msg)).setText("爸爸的声音");
        Run.click(dialog.findViewById(R.id.tv_sure));
        Server.await(activity::isFinishing);
        assertEquals("2", speaker("802").get("status").getAsString());
        assertEquals("1", speaker("802").get("times").getAsString());
        assertEquals("爸爸的声音", speaker("802").get("name").getAsString());
    }
}
