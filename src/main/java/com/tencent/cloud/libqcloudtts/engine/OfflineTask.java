/*
 * Runs one synthesis on the offline engine singleton and streams each PCM chunk to the listener as
 * 16-bit little-endian bytes. It then reports either the full audio or the error through onResult
 * with engine type 1. A null listener is replaced by a no-op, so callers may pass none.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.util.Log;

import com.tencent.cloud.libqcloudtts.TtsError;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.QCloudOfflineEngine;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.Callable;

public class OfflineTask implements Callable<TtsError> {
    private static final String TAG = "OfflineTask";

    private TaskResultListener mListener;
    private TtsText mText;

    protected OfflineTask(TtsText text, TaskResultListener listener) {
        this.mText = text;
        // The no-op default means call() and the chunk callback never need null checks.
        this.mListener = new TaskResultListener() {
            @Override
            public void onResult(ByteBuffer audioData, TtsText text, int engineType, String requestId, Map<String,Object> extra, TtsError error) {
            }

            @Override
            public void onChunk(ByteBuffer data) {
            }
        };

        if (listener != null) {
            this.mListener = listener;
        }
    }

    @Override
    public TtsError call() throws Exception {
        long start = System.currentTimeMillis();
        TtsError result = doOffline();
        if (result != null) {
            // On failure the audio is null and only the error is passed on.
            mListener.onResult(null, mText, 1, null, null, result);
        } else {
            // The full audio is fetched from the engine singleton after Synthesizer returns
            // without error.
            mListener.onResult(QCloudOfflineEngine.getInstance().getResult(), mText, 1,null, null, null);
        }
        long finish = System.currentTimeMillis();
        long timeConsumed = finish - start;
        Log.d(TAG, "offline time: " + timeConsumed + "ms");
        return result;
    }

    private TtsError doOffline() {
        return QCloudOfflineEngine.getInstance().Synthesizer(mText, new QCloudOfflineEngine.ChunkProcess() {
            @Override
            public void process(short[] buffer, int len) {
                // Each sample takes two bytes. For example, a chunk with len 160 yields a 320-byte
                // buffer holding the first 160 shorts in little-endian order.
                ByteBuffer byteBuffer = ByteBuffer.allocate(len*2);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                for (int i = 0; i < len; ++i) {
                    byteBuffer.putShort(buffer[i]);
                }
                mListener.onChunk(byteBuffer);
            }
        });
    }
}
