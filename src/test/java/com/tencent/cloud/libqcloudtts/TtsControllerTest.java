package com.tencent.cloud.libqcloudtts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TtsControllerTest {
    /** Audio as byte[], errors and licence answers, in the order they come. */
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();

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
        return results.poll(20, TimeUnit.SECONDS);
    }

    @Test
    public void offlineLicenceRefusesAndOfflineSynthesisIsNotReached() throws Exception {
        TtsController controller = TtsController.getInstance();
        controller.init(RuntimeEnvironment.getApplication(), TtsMode.OFFLINE, listener);
        assertEquals(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE.getCode(), ((TtsError) next()).getCode());

        assertNull(controller.synthesize("你好", "1"));
        // The engine's own licence check answers, before any voice is loaded.
        assertEquals(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE.getCode(), ((TtsError) next()).getCode());
    }
}
