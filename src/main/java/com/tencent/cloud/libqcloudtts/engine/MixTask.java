/*
 * Runs one synthesis request in mixed mode, picking the online or offline engine from process-wide
 * state in MixTaskState and falling back to offline when the online attempt fails. call() runs the
 * chosen OnlineTask or OfflineTask on a new thread and blocks until it finishes. The inner
 * listener stores that engine's result in mMixTaskResult, and CallbackResult then forwards it to
 * the caller's listener. After a successful offline run, AvailabilityCheck may start a background
 * online probe that switches the shared state back to online when the probe succeeds. Every
 * MixTask reads and writes the same switch time, offline flag, limit-exceeded flag and
 * probe-running flag.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.cloud.libqcloudtts.TtsError;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class MixTask implements Callable<TtsError> {
    /**
     * Latest result captured by mListener. CallbackResult reads it, so the inner task's onResult
     * must run before each CallbackResult call.
     */
    private MixTaskResult mMixTaskResult;
    private TaskResultListener mCallback;
    private TaskResultListener mListener;
    private TtsText mText;
    /**
     * The interval is compared with elapsed whole seconds in AvailabilityCheck. While the limit
     * flag is set, a probe therefore waits more than 600 seconds after the last switch or probe.
     */
    private final int mExceedMaxLimitMinCheckIntervalTime = 600; // Minimum check interval time when max network limit is exceeded

    private class MixTaskResult{
        ByteBuffer audioData;
        TtsText text;
        int engineType;
        String requestId;
        Map<String,Object> extra;
        TtsError error;
    }

    protected MixTask(TtsText text, TaskResultListener listener) {
        mText = text;
        mCallback = listener;
        // Only captures the final result. onChunk does nothing, so offline chunks are not streamed
        // to the caller in mixed mode.
        mListener = new TaskResultListener() {
            @Override
            public void onResult(final ByteBuffer audioData, final TtsText text, final int engineType, final String requestId, final Map<String,Object> extra, final TtsError error) {
                // A fresh object on each call keeps fields from an earlier engine attempt out of
                // the new result.
                mMixTaskResult = new MixTaskResult();
                mMixTaskResult.audioData = audioData;
                mMixTaskResult.text = text;
                mMixTaskResult.engineType = engineType;
                mMixTaskResult.error = error;
                mMixTaskResult.requestId = requestId;
                mMixTaskResult.extra = extra;
            }

            @Override
            public void onChunk(ByteBuffer data) {
            }
        };
    }

    @Override
    public TtsError call() throws Exception {
        if(!isNetworkAvailable(UserConfig.getInstance().getContext())){ // No network, force offline
            MixTaskState.getInstance().setIsOfflineTask(true);
        }else if(MixTaskState.getInstance().getSwitchOfflineTime() <= 0) { // Network available and no offline switch pending
            // With a positive switch time the offline flag is left unchanged, so tasks after an
            // online failure stay offline until a successful probe resets the time to -1.
            MixTaskState.getInstance().setIsOfflineTask(false);
        }

        TtsError ttsError = null;
        if (MixTaskState.getInstance().getIsOfflineTask()) {  // The current switch to offline
            // Offline
            TtsText newText = new TtsText(mText.getText(), mText.getUtteranceId());
            OfflineTask task = new OfflineTask(newText, mListener);
            final FutureTask<TtsError> futureTask = new FutureTask<>(task);
            new Thread(futureTask).start();
            // Blocks this thread until the offline engine finishes. An exception thrown inside the
            // task surfaces here as an ExecutionException out of call().
            ttsError = futureTask.get();
            if (ttsError != null) {
                CallbackResult();
                return ttsError;
            }
            CallbackResult();
            // A probe is considered only after a successful offline run, because a failed one has
            // already returned above.
            AvailabilityCheck();
        }else {
            // Online
            TtsText newText = new TtsText(mText.getText(), mText.getUtteranceId());
            OnlineTask task = new OnlineTask(newText, mListener);
            final FutureTask<TtsError> futureTask = new FutureTask<>(task);
            new Thread(futureTask).start();
            ttsError = futureTask.get();
            if (ttsError != null) {
                // Only service errors, where the server returned a code and message, are passed to
                // the caller before the fallback. Network or decode failures go straight to
                // offline without a callback.
                if(ttsError.getServiceError() != null){  // Back error information
                    CallbackResult();
                    if(ttsError.getServiceError().getCode().equals("RequestLimitExceeded")){// Error: network limit exceeded
                        MixTaskState.getInstance().setExceedMaxLimitFlag(true); // The current network limit is exceeded
                    }
                }
                // Set to offline
                MixTaskState.getInstance().setSwitchOfflineTime(System.currentTimeMillis() / 1000);
                MixTaskState.getInstance().setIsOfflineTask(true);
                // Offline
                mMixTaskResult = null; // Reset synthesis result
                TtsText newText2 = new TtsText(mText.getText(), mText.getUtteranceId());
                OfflineTask task2 = new OfflineTask(newText2, mListener);
                final FutureTask<TtsError> futureTask2 = new FutureTask<>(task2);
                new Thread(futureTask2).start();
                ttsError = futureTask2.get();
                if (ttsError != null) { // Offline fallback also failed
                    CallbackResult();
                    return ttsError;
                }
                CallbackResult();
            }else{
                CallbackResult();
            }
        }
        // Null here means either the online attempt or the offline fallback succeeded.
        return ttsError;
    }

    private void CallbackResult(){
        if(mCallback != null){
            // OnlineTask and OfflineTask both call onResult on their non-null listener before
            // returning, which fills mMixTaskResult ahead of this read.
            mCallback.onResult(mMixTaskResult.audioData,
                    mMixTaskResult.text,
                    mMixTaskResult.engineType,
                    mMixTaskResult.requestId,
                    mMixTaskResult.extra,
                    mMixTaskResult.error);
        }
    }

    private void AvailabilityCheck(){
        int checkTime = UserConfig.getInstance().getCheckNetworkIntervalTime();
        // The check interval is in seconds. For example, a configured 60 with the limit flag set
        // becomes 600.
        if(MixTaskState.getInstance().getExceedMaxLimitFlag() && checkTime < this.mExceedMaxLimitMinCheckIntervalTime){
            checkTime = this.mExceedMaxLimitMinCheckIntervalTime;
        }
        // A switch time of zero or below means online is in use and no probe is due. The flag is
        // checked and set under one lock, so two tasks passing the check at once start one probe.
        boolean startCheck;
        synchronized (MixTaskState.getInstance()) {
            // Example: with a switch time of 1000 and checkTime 60, a probe starts only once the
            // current second exceeds 1060, and only if no other probe is running.
            startCheck = !MixTaskState.getInstance().getCheckNetworkingFlag() &&
                    MixTaskState.getInstance().getSwitchOfflineTime() > 0 &&
                    (System.currentTimeMillis() / 1000 - MixTaskState.getInstance().getSwitchOfflineTime()) > checkTime;
            if (startCheck) {
                MixTaskState.getInstance().setCheckNetworkingFlag(true);
            }
        }
        if (startCheck) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MixTaskState.getInstance().setSwitchOfflineTime(System.currentTimeMillis() / 1000); // Reset the detection time. if the network cannot be used, re-detect it
                    // Check network
                    TtsText newText = new TtsText(mText.getText(), "0");
                    OnlineTask task = new OnlineTask(newText, null);
                    final FutureTask<TtsError> futureTask = new FutureTask<>(task);
                    new Thread(futureTask).start();
                    try {
                        TtsError error = futureTask.get();
                        if (error == null) { // The network is available and there is no error
                            MixTaskState.getInstance().setSwitchOfflineTime(-1); // Set to no inspection time
                            MixTaskState.getInstance().setIsOfflineTask(false); //Set to Online
                            MixTaskState.getInstance().setExceedMaxLimitFlag(false); // Reset network connections exceeded limit flag
                        }
                    } catch (ExecutionException | InterruptedException e) {
                        // No operation, check later
                    }
                    // Cleared after the probe finishes, so a later offline task can start the next
                    // probe.
                    MixTaskState.getInstance().setCheckNetworkingFlag(false);
                }
            }).start();
        }
    }

    /**
     * Returns true only when the connectivity service exists and has an active network reporting
     * itself available. Any other case makes call() force offline mode.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (null != info && info.isAvailable()) {
                return true;
            }
        }
        return false;
    }
}
