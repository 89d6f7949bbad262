/*
 * Records a voice for speaker 802 in CloneVoiceActivity, with the microphone fed by Server, and
 * checks the server's record of that speaker. setUp logs in, grants audio and storage permissions,
 * adds an external dir, and queues spoken audio as the microphone's source. Each test opens the
 * activity and waits for its tips text. recordAndCommit taps record, waits for the finished
 * recording file, taps record again, then commits and waits for the name dialog. One test swaps in
 * a microphone that never ends, to check that leaving the screen still finishes the recording.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.simple.library.wight.LoadingDialog;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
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

    /**
     * Searches the speakers of every device for the id; the AssertionError carries the id when
     * none matches.
     */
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
                // Only files named record_ count. readNBytes returns fewer than four bytes on a
                // short file, so the comparison fails rather than throws.
                if (f.getName().startsWith("record_") && new String(in.readNBytes(4)).equals("RIFF")) return true;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    private static ActivityController<CloneVoiceActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloneVoiceActivity.class)
                .putExtra("speakId", "802").putExtra("times", "0");
        ActivityController<CloneVoiceActivity> controller = Robolectric.buildActivity(CloneVoiceActivity.class, intent).setup();
        // The tips text being filled shows the activity's first server answer has been handled.
        Server.await(() -> controller.get().tvTips.getText().length() > 0);
        return controller;
    }

    /** Records the microphone's sound, uploads it and waits for the name dialog. */
    private static AddCloneNameDialog recordAndCommit(CloneVoiceActivity activity) {
        Run.click(activity.ivRecord);
        // The queued sound ends after its samples, so this wait passes once the recorder has
        // written the header.
        Server.await(CloneVoiceActivityTest::recorded);
        // Keeps the looper running for at least another 500 ms before the stop tap.
        long until = System.currentTimeMillis() + 500;
        Server.await(() -> System.currentTimeMillis() > until);
        Run.click(activity.ivRecord);
        Run.click(activity.tvCommit);
        Server.await(() -> ShadowDialog.getLatestDialog() instanceof AddCloneNameDialog);
        return (AddCloneNameDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void recordedVoiceIsUploadedAndTrained() {
        CloneVoiceActivity activity = open().get();
        AddCloneNameDialog dialog = recordAndCommit(activity);
        ((EditText) dialog.findViewById(R.id.et_msg)).setText("爸爸的声音");
        Run.click(dialog.findViewById(R.id.tv_sure));
        Server.await(activity::isFinishing);
        // Status, times and the typed name are read back from the server's data after the activity
        // finishes.
        assertEquals("2", speaker("802").get("status").getAsString());
        assertEquals("1", speaker("802").get("times").getAsString());
        assertEquals("爸爸的声音", speaker("802").get("name").getAsString());
    }

    @Test
    public void closingTheNameDialogLeavesTheScreenUsable() {
        AddCloneNameDialog dialog = recordAndCommit(open().get());
        Run.click(dialog.findViewById(R.id.iv_close));
        // After closing, no loading dialog may remain showing over the screen.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof LoadingDialog && shown.isShowing());
        }
    }

    @Test
    public void leavingWhileRecordingStopsTheRecorder() {
        // a microphone that goes on sounding, in real time, until the recorder stops reading it
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                try {
                    // At 16 kHz there are 16 samples per millisecond, so 1600 shorts sleep 100 ms
                    // and reading runs in real time. An interrupt returns -1 and ends the source.
                    Thread.sleep(sizeInShorts / 16);
                } catch (InterruptedException e) {
                    return -1;
                }
                return sizeInShorts;
            }
        });
        ActivityController<CloneVoiceActivity> controller = open();
        Run.click(controller.get().ivRecord);
        // The activity is destroyed mid-recording; the wait below passes only if the recorder
        // still completes its file.
        controller.pause().stop().destroy();
        Server.await(CloneVoiceActivityTest::recorded);
    }
}
