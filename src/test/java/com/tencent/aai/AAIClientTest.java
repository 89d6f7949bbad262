package com.tencent.aai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.torrirel.motherlanguage.utils.DemoAudioRecordDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AAIClientTest {
    /** Callbacks in the order they come. */
    private final List<String> events = new ArrayList<>();

    private final AudioRecognizeResultListener results = new AudioRecognizeResultListener() {
        @Override
        public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
        }

        @Override
        public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
            events.add("segment " + seq + ": " + result.getText());
        }

        @Override
        public void onSuccess(AudioRecognizeRequest request, String result) {
            events.add("success: " + result);
        }

        @Override
        public void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException, String response) {
            assertNotNull(clientException);
            events.add("failure");
        }
    };

    private final AudioRecognizeStateListener states = new AudioRecognizeStateListener() {
        @Override
        public void onStartRecord(AudioRecognizeRequest request) {
            events.add("start");
        }

        @Override
        public void onStopRecord(AudioRecognizeRequest request) {
            events.add("stop");
        }

        @Override
        public void onVoiceDb(float db) {
        }

        @Override
        public void onNextAudioData(short[] data, int len) {
        }

        @Override
        public void onVoiceVolume(AudioRecognizeRequest request, int volume) {
        }

        @Override
        public void onSilentDetectTimeOut() {
        }
    };

    /** Feeds the microphone with "hello world" as espeak-ng says it, at 16 kHz, then ends. */
    private static void speakIntoMicrophone() throws Exception {
        Process p = new ProcessBuilder("espeak-ng", "-v", "en-us", "-s", "130", "--stdout", "hello world").start();
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            in.transferTo(wav);
        }
        ByteBuffer b = ByteBuffer.wrap(wav.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        int rate = b.getInt(24);
        short[] in = new short[(b.limit() - 44) / 2];
        b.position(44);
        b.asShortBuffer().get(in);
        short[] pcm = new short[8000 + (int) ((long) in.length * 16000 / rate) + 8000];
        for (int i = 0; i < pcm.length - 16000; i++) {
            pcm[8000 + i] = in[(int) ((long) i * rate / 16000)];
        }
        int[] at = {0};
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                int n = Math.min(sizeInShorts, pcm.length - at[0]);
                System.arraycopy(pcm, at[0], audioData, offsetInShorts, Math.max(n, 0));
                at[0] += n;
                return n > 0 ? n : -1;
            }
        });
    }

    private void recognize() {
        DemoAudioRecordDataSource source = new DemoAudioRecordDataSource(false, RuntimeEnvironment.getApplication());
        source.enableAEC(true);
        AudioRecognizeRequest request = new AudioRecognizeRequest.Builder().pcmAudioDataSource(source)
                .setEngineModelType("16k_en").setNeedvad(1).build();
        AudioRecognizeConfiguration config = new AudioRecognizeConfiguration.Builder().minVolumeCallbackTime(80).build();
        new AAIClient(RuntimeEnvironment.getApplication(), 0, 0, "id", "key", "token")
                .startAudioRecognize(request, results, states, config);
    }

    @Test
    public void speechFromTheMicrophoneBecomesText() throws Exception {
        StandInServer.start();
        speakIntoMicrophone();
        recognize();
        assertEquals(4, events.size());
        assertEquals("start", events.get(0));
        assertTrue(events.get(1), events.get(1).startsWith("segment 0: hello"));
        assertTrue(events.get(2), events.get(2).startsWith("success: hello"));
        assertEquals("stop", events.get(3));
    }

    @Test
    public void unreachableRecognizerIsAFailure() throws Exception {
        StandInServer.start();
        String asr = System.getProperty("motherlanguage.asr");
        System.setProperty("motherlanguage.asr", "http://127.0.0.1:1/asr");
        try {
            speakIntoMicrophone();
            recognize();
        } finally {
            System.setProperty("motherlanguage.asr", asr);
        }
        assertEquals(List.of("start", "failure", "stop"), events);
    }
}
