/*
 * Drives TtsController through online and offline synthesis. The listener puts audio bytes,
 * TtsError objects and offline licence info into one blocking queue, and next() waits for the next
 * entry. Online tests first log in and fetch temporary credentials over HTTP from the server that
 * StandInServer starts, then set them on the controller returned by getInstance.
 * TtsController.release runs after every test. The playback test hands the synthesized audio to
 * QCloudMediaPlayer and records the player's callbacks in order.
 */
package com.tencent.cloud.libqcloudtts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudPlayerCallback;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QPlayerError;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.HttpURLConnection;
import java.net.URL;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TtsControllerTest {
    /** Audio as byte[], errors and licence answers, in the order they come. */
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();

    /**
     * Only the six-argument onSynthesizeData queues audio; the shorter overloads ignore theirs, so
     * the tests expect the controller to call that one.
     */
    private final TtsResultListener listener = new TtsResultListener() {
        @Override
        public void onSynthesizeData(byte[] audioData, String utteranceId, String text, int engineType) {
        }

        @Override
        public void onSynthesizeData(byte[] audioData, String utteranceId, String text, int engineType, String requestId) {
        }

        @Override
        public void onSynthesizeData(byte[] audioData, String utteranceId, String text, int engineType, String requestId, String respJson) {
            results.add(audioData);
        }

        @Override
        public void onChunk(ByteBuffer data) {
        }

        @Override
        public void onError(TtsError error, String utteranceId, String text) {
            results.add(error);
        }

        @Override
        public void onOfflineAuthInfo(QCloudOfflineAuthInfo info) {
            results.add(info);
        }
    };

    @After
    public void release() {
        TtsController.release();
    }

    private Object next() throws InterruptedException {
        // Waits up to 20 seconds; on timeout it returns null, which then fails the caller's cast
        // or assertion.
        return results.poll(20, TimeUnit.SECONDS);
    }

    /** Signs in as the seeded user and takes temporary credentials, as TextVoiceActivity does. */
    private static TtsController onlineController() throws Exception {
        StandInServer.start();
        // The login answer's "data" holds a token that is sent as the "token" header when fetching
        // the temporary credentials.
        String token = post("login", null, "{\"phone\":\"13800000000\",\"password\":\"123456\"}").getString("token");
        JSONObject sts = post("getStsToken", token, "{}");
        TtsController controller = TtsController.getInstance();
        controller.setSecretId(sts.getString("secretId"));
        controller.setSecretKey(sts.getString("secretKey"));
        controller.setToken(sts.getString("token"));
        return controller;
    }

    private static JSONObject post(String path, String token, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("motherlanguage.server") + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        // Writing a body on a connection with doOutput set sends the request as a POST.
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Only the answer's "data" object is returned; an HTTP error status makes getInputStream
        // throw instead.
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
    }

    @Test
    public void synthesizesOnlineAndPlaysTheAudio() throws Exception {
        List<String> played = new ArrayList<>();
        QCloudMediaPlayer player = new QCloudMediaPlayer(new QCloudPlayerCallback() {
            @Override
            public void onTTSPlayStart() {
                played.add("start");
            }

            @Override
            public void onTTSPlayWait() {
                played.add("wait");
            }

            @Override
            public void onTTSPlayResume() {
            }

            @Override
            public void onTTSPlayPause() {
            }

            @Override
            public void onTTSPlayNext(String utteranceId, String text) {
                played.add("next " + text);
            }

            @Override
            public void onTTSPlayStop() {
            }

            @Override
            public void onTTSPlayError(QPlayerError error) {
                played.add("error");
            }

            @Override
            public void onTTSPlayProgress(String text, int currentPos) {
            }
        });
        // Every media source is reported as 1000 ms long with no preparation delay, so the clip
        // can finish within the two seconds idled below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TtsController controller = onlineController();
        controller.setOnlineVoiceType(101019);
        controller.init(RuntimeEnvironment.getApplication(), TtsMode.ONLINE, listener);

        // The test expects null here; the audio itself arrives later on the listener and is taken
        // from the queue.
        assertNull(controller.synthesize("你好", ""));
        byte[] audio = (byte[]) next();
        // The audio must start with a RIFF header and be longer than 16000 bytes.
        assertEquals("RIFF", new String(audio, 0, 4, StandardCharsets.US_ASCII));
        assertTrue(audio.length > 16000);
        assertNull(player.enqueue(audio, "你好", "", null));
        // Advancing the looper two seconds lets the 1000 ms clip play through, giving start, then
        // next with its text, then wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("start", "next 你好", "wait"), played);
    }

    @Test
    public void refusedSignatureReachesOnError() throws Exception {
        TtsController controller = onlineController();
        // Only the secret key is replaced, so the request is still sent but its signature is
        // refused, and the service error code reaches onError.
        controller.setSecretKey("wrong");
        controller.init(RuntimeEnvironment.getApplication(), TtsMode.ONLINE, listener);

        assertNull(controller.synthesize("你好", ""));
        assertEquals("AuthFailure.SignatureFailure", ((TtsError) next()).getServiceError().getCode());
    }

    @Test
    public void offlineLicenceRefusesAndOfflineSynthesisIsNotReached() throws Exception {
        TtsController controller = TtsController.getInstance();
        controller.init(RuntimeEnvironment.getApplication(), TtsMode.OFFLINE, listener);
        // Offline init must fail its licence check and queue an OFFLINE_AUTH_FAILURE error as the
        // first result.
        assertEquals(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE.getCode(), ((TtsError) next()).getCode());

        assertNull(controller.synthesize("你好", "1"));
        // The engine's own licence check answers, before any voice is loaded.
        assertEquals(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE.getCode(), ((TtsError) next()).getCode());
    }
}
