/*
 * Accepts synthesis requests, queues them on a single-thread executor, and turns task results into
 * TtsResultListener calls. synthesize() picks OfflineTask, OnlineTask or MixTask from the
 * configured mode. executeWork() submits the task without waiting, so its return value only
 * reports submission failures, while synthesis errors arrive through onError. The shared task
 * listener copies audio into a byte array for the onSynthesizeData overloads and relays chunks in
 * order on its own single thread. stopExecutor() sets the cancel flag and shuts the pool down; the
 * next synthesize() builds a new pool lazily.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.util.Log;

import com.tencent.cloud.libqcloudtts.BuildConfig;
import com.tencent.cloud.libqcloudtts.TtsError;
import com.tencent.cloud.libqcloudtts.TtsErrorCode;
import com.tencent.cloud.libqcloudtts.TtsMode;
import com.tencent.cloud.libqcloudtts.TtsResultListener;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TtsAdapter {  //需要排队完成的TTS任务
    private static final String TAG = "TtsAdapter";
    private ThreadPoolExecutor mExecutor;
    private TtsResultListener mCallback;
    private TaskResultListener mTaskResultListener;
    /**
     * Volatile because callers write it and the worker thread reads it inside onResult.
     */
    private volatile boolean isCancel = false;

    public TtsAdapter(TtsResultListener ttsResultListener) {
        mCallback = ttsResultListener;
        mTaskResultListener = new TaskResultListener() {
            // One single-thread executor per adapter delivers chunk callbacks in arrival order,
            // apart from the synthesis thread.
            private Executor executors = Executors.newSingleThreadExecutor();

            @Override
            public void onResult(ByteBuffer audioData,  TtsText text,int engineType, final String requestId, Map<String,Object> extra, TtsError error) {
                // Results that arrive after stopExecutor are dropped until synthesize clears the
                // flag.
                if(isCancel){
                    Log.d(TAG, "tts onResult, isCancel = "+ isCancel);
                    return;
                }
                if (mCallback != null) {
                    if (audioData != null) {
                        Log.d(TAG, "tts onResult, audioData != null, remaining: " + audioData.remaining());
                        // Copies all remaining bytes, which also advances the buffer's position to
                        // its limit.
                        byte[] dst = new byte[audioData.remaining()];
                        audioData.get(dst, 0, dst.length);
                        Log.d(TAG, "tts onResult, after got audio data.");
                        //return audio data through callback interface
                        mCallback.onSynthesizeData(dst, text.getUtteranceId(), text.getText(),engineType);
                        mCallback.onSynthesizeData(dst, text.getUtteranceId(), text.getText(),engineType,requestId);
                        Log.d(TAG, "tts onResult, after onSynthesizeData1");

                        String respJson = null;
                        if(extra != null && extra.containsKey("respJson"))
                            respJson = (String)extra.get("respJson");
                        mCallback.onSynthesizeData(dst, text.getUtteranceId(), text.getText(),engineType,requestId,respJson);
                        Log.d(TAG, "tts onResult, after onSynthesizeData2");
                    } else if (error != null) {
                        Log.d(TAG, "tts onResult, error != null, error: " + error.getCode() + ", " + error.getMessage());

                        // The error callback runs on a new thread, so the worker continues without
                        // waiting for user code.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // return detailed information to users
                                mCallback.onError(error, text.getUtteranceId(), text.getText());
                            }
                        }).start();
                    }
                } else {
                    Log.d(TAG, "tts onResult, mCallback == null");
                }
            }

            @Override
            public void onChunk(ByteBuffer data) {
                if (mCallback != null) {
                    executors.execute(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onChunk(data);
                        }
                    });
                } else {
                    Log.d(TAG, "tts onChunk, mCallback == null");
                }
            }
        };

    }

    public TtsError synthesize(String text, String utteranceId) {
        isCancel = false;
        // Offline and mixed modes are rejected when BuildConfig.IsOnline is true.
        if((UserConfig.getInstance().getTtsmode() == TtsMode.OFFLINE || UserConfig.getInstance().getTtsmode() == TtsMode.MIX)
                && BuildConfig.IsOnline){
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_NOSUPPORT);
        }
        TtsError result = null;
        switch (UserConfig.getInstance().getTtsmode()) {
            case OFFLINE:
                result = executeWork(new OfflineTask(new TtsText(text, utteranceId), mTaskResultListener));
                break;
            case ONLINE:
                result = executeWork(new OnlineTask(new TtsText(text, utteranceId), mTaskResultListener));
                break;
            case MIX:
                result = executeWork(new MixTask(new TtsText(text, utteranceId), mTaskResultListener)); // Select mixed mode
                break;
            // Any other mode submits nothing and returns null.
            default:
                break;
        }
        return result;
    }

    /**
     * @return ThreadPoolExecutor
     */
    private synchronized ExecutorService getExecutorService() {
        if (mExecutor == null) {
            try {
                // One worker thread with a queue capacity of 20000 processes requests in order.
                // Once 20000 tasks are waiting, further submissions are rejected and reported as
                // queue-full.
                mExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(20000)) {
                    @Override
                    protected void beforeExecute(Thread t, Runnable r) {
                        super.beforeExecute(t, r);

                        t.setName(TAG);
                    }
                };
            } catch (IllegalArgumentException e) {
                Thread.currentThread().interrupt();
            }
        }
        return mExecutor;
    }

    private TtsError executeWork(final Callable<TtsError> task) {
        TtsError error = null;
        try {
            // The Future is discarded, so this returns as soon as the task is queued.
            getExecutorService().submit(new Callable<TtsError>() {
                @Override
                public TtsError call() {
                    TtsError error = null;
                    try {
                        error = task.call();
                    } catch (Exception ex) {
                        Log.d(TAG, "Inner Error " + ex.toString());
                        // An exception from the task is logged and becomes a null result. By then
                        // executeWork has already returned.
                        return null;
                    }
                    return error;
                }
            });
        } catch (RejectedExecutionException e) {
            Log.e(TAG, " tts-Queue count=" + ((ThreadPoolExecutor) getExecutorService()).getQueue().size());
            error = new TtsError(TtsErrorCode.TTS_ERROR_CODE_QUEUE_IS_FULL, e);
        } catch(Exception e){
            error = new TtsError(TtsErrorCode.TTS_ERROR_CODE_QUEUE_IS_FULL, e);
        }
        return error;
    }

    public synchronized TtsError stopExecutor() {
        isCancel = true;
        TtsError result = null;
        if (mExecutor != null) {
            if (!mExecutor.isShutdown()) {
                // shutdownNow interrupts the running task and discards the queued ones.
                mExecutor.shutdownNow();
            }
            try {
                // Waits up to five seconds; if the pool has not terminated by then, a cancel
                // failure is returned.
                if (!mExecutor.awaitTermination(5000, TimeUnit.MILLISECONDS)) {
                    result = new TtsError(TtsErrorCode.TTS_ERROR_CODE_CANCEL_FAILURE);
                }
            } catch (InterruptedException e) {
                result = new TtsError(TtsErrorCode.TTS_ERROR_CODE_CANCEL_FAILURE, e);
            }
        }
        // Cleared so the next getExecutorService call creates a fresh pool.
        mExecutor = null;
        return result;
    }
}
