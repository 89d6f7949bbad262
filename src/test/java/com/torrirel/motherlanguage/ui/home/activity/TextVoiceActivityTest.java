/*
 * Drives the talk-and-translate screen under Robolectric: setup logs in, records every media
 * source the player is asked to load, opens the screen and waits until it shows its default input
 * language "英语" with its loading dialog hidden. Tests hold and release the talk button through
 * synthetic touch events and feed the microphone speech or silence. They then read the results
 * from the adapter's rows and from the played list. Two tests hold StandInServer's class lock to
 * act on the screen before any server answer can arrive.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torrirel.motherlanguage.Run;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.TranslateListBean;
import com.torrirel.motherlanguage.ui.home.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okio.Buffer;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TextVoiceActivityTest {
    /**
     * Filled by the media info provider set in setUp, with one entry per source the player loads;
     * tests check it to tell whether a translation was spoken.
     */
    private final List<DataSource> played = new ArrayList<>();
    private TextVoiceActivity activity;

    @Before
    public void setUp() {
        Server.login();
        // Each source the player prepares is recorded and given a 1000 ms duration with no
        // preparation delay, so playback can go ahead inside the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        activity = Robolectric.setupActivity(TextVoiceActivity.class);
        // Setup ends only once the input label is filled and the latest dialog is hidden, so the
        // screen's startup requests have been answered.
        Server.await(() -> "英语".contentEquals(activity.tvIn.getText()) && !ShadowDialog.getLatestDialog().isShowing());
    }

    private void press(int action) {
        // A touch at (10,10) with down and event times of 0; only the action differs between
        // calls.
        activity.ivPress.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    @SuppressWarnings("unchecked")
    private List<TranslateListBean> rows() {
        // Reads the data of the BaseQuickAdapter behind the library layout's recyclerView, so rows
        // are seen whether or not they are laid out.
        return ((BaseQuickAdapter<TranslateListBean, ?>) ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(com.simple.library.R.id.recyclerView)).getAdapter()).getData();
    }

    /** Holds the talk button long enough to start recording. */
    private void holdToTalk() {
        press(MotionEvent.ACTION_DOWN);
        // Moves the paused main looper's clock on by 600 ms, so any task the press scheduled
        // within that time runs before the caller continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void speechIsRecognizedTranslatedAndSpoken() throws Exception {
        Server.speakIntoMicrophone();
        holdToTalk();
        // The release waits for the first row's translation, so the assertions below see a
        // finished row.
        Server.await(() -> !rows().get(0).getTranslateText().isEmpty());
        press(MotionEvent.ACTION_UP);
        assertTrue(rows().get(0).getOriginalText(), rows().get(0).getOriginalText().startsWith("hello world"));
        assertEquals("hola Mundo", rows().get(0).getTranslateText());
        // Passes only once the player has loaded a source, which shows that the translation was
        // spoken.
        Server.await(() -> !played.isEmpty());
    }

    @Test
    public void silenceIsTooShortAndItsRowIsRemoved() {
        // 16000 zero samples are queued for the microphone, giving a recording with no speech in
        // it.
        Server.microphone(new short[16000]);
        holdToTalk();
        String tooShort = activity.getString(R.string.speak_toshort);
        Server.await(() -> tooShort.equals(Server.toast()));
        press(MotionEvent.ACTION_UP);
        // The too-short toast comes before the release; after it no row is left and nothing has
        // been played.
        assertTrue(rows().isEmpty());
        assertTrue(played.isEmpty());
    }

    @Test
    public void holdingToTalkBeforeTheSpeechTokenHasArrivedRecordsNothing() {
        // the server answers nothing while this test holds it, so the new screen has no speech token yet
        synchronized (StandInServer.class) {
            activity = Robolectric.setupActivity(TextVoiceActivity.class);
            holdToTalk();
            press(MotionEvent.ACTION_UP);
        }
        // With no token, releasing the button leaves the list empty.
        assertTrue(rows().isEmpty());
    }

    @Test
    public void aPhraseIsTranslatedIntoTheChosenOutputLanguage() throws Exception {
        assertEquals("西班牙语", activity.tvOut.getText().toString());
        // The phrase list on the right must have items and be laid out before its first child can
        // be clicked.
        Server.await(() -> activity.rvRight.getAdapter().getItemCount() > 0);
        Server.layout(activity.rvRight);
        Buffer body = new Buffer();
        // the server answers nothing while this test holds it, so the translation request is read as it was sent
        synchronized (StandInServer.class) {
            Run.click(activity.rvRight.getChildAt(0));
            // The /trans call is still running while the lock is held, so its request body can be
            // copied from OkHttp's dispatcher into the buffer.
            for (Call call : Run.httpClient().dispatcher().runningCalls()) {
                if (call.request().url().encodedPath().endsWith("/trans")) call.request().body().writeTo(body);
            }
        }
        JsonObject trans = JsonParser.parseString(body.readUtf8()).getAsJsonObject();
        assertEquals("你好", trans.get("text").getAsString());
        // The request must carry the first phrase and the code of the language chosen in tvOut.
        assertEquals("es", trans.get("targetLanguage").getAsString());
        // the translation is spoken here, not while the next test listens
        Server.await(() -> !played.isEmpty());
    }
}
