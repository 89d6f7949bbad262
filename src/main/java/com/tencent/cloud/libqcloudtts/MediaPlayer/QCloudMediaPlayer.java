/*
 * Plays in-memory audio clips one at a time through a single platform MediaPlayer. enqueue posts
 * each clip to a main-thread Handler, so the queue, the player and mCurrent are touched only on
 * that thread and need no lock. playNext releases the old player and starts the next clip.
 * Completion, playback errors and failed prepares all call playNext again, which chains the queue
 * until it runs dry.
 */
package com.tencent.cloud.libqcloudtts.MediaPlayer;

import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Plays the enqueued audio one after another with the platform player and reports through
 * QCloudPlayerCallback. Its work runs on the main thread, so enqueue may be called from any
 * thread and StopPlay from the main thread.
 */
public class QCloudMediaPlayer {
    private static final int PROGRESS_INTERVAL_MS = 100;
    private static final int ERROR_EMPTY_AUDIO = -1;
    private static final int ERROR_PREPARE = -2;

    private final QCloudPlayerCallback mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Queue<Item> mQueue = new ArrayDeque<>();
    private MediaPlayer mPlayer;
    private Item mCurrent;

    private static class Item {
        final byte[] audio;
        final String text;
        final String utteranceId;

        Item(byte[] audio, String text, String utteranceId) {
            this.audio = audio;
            this.text = text;
            this.utteranceId = utteranceId;
        }
    }

    /**
     * Reposts itself every 100 ms whether or not audio is playing; only playNext on an empty queue
     * or StopPlay removes it.
     */
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPlayer.isPlaying()) {
                mCallback.onTTSPlayProgress(mCurrent.text, mPlayer.getCurrentPosition());
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public QCloudMediaPlayer(QCloudPlayerCallback callback) {
        mCallback = callback;
    }

    /**
     * Queues one synthesized audio (wav or mp3); null when it was queued.
     */
    public QPlayerError enqueue(byte[] audio, String text, String utteranceId, String respJson) {
        // Empty input is rejected at once, on the caller's thread, without touching the queue.
        if (audio == null || audio.length == 0) {
            return new QPlayerError(ERROR_EMPTY_AUDIO, "Audio data is empty");
        }
        mHandler.post(() -> {
            mQueue.add(new Item(audio, text, utteranceId));
            // A null player means idle, so only the first clip after idle reports onTTSPlayStart
            // and restarts the ticks; later clips just wait in the queue.
            if (mPlayer == null) {
                mCallback.onTTSPlayStart();
                mHandler.post(mProgress);
                playNext();
            }
        });
        return null;
    }

    /**
     * Stops the playing audio and drops the queue.
     */
    public void StopPlay() {
        // Clearing every pending post also drops enqueue runnables that have not run yet, so a
        // clip enqueued just before StopPlay is discarded too.
        mHandler.removeCallbacksAndMessages(null);
        mQueue.clear();
        releasePlayer();
        mCallback.onTTSPlayStop();
    }

    private void playNext() {
        releasePlayer();
        mCurrent = mQueue.poll();
        // mPlayer stays null here, which lets the next enqueue restart playback.
        if (mCurrent == null) {
            mHandler.removeCallbacks(mProgress);
            mCallback.onTTSPlayWait();
            return;
        }
        mCallback.onTTSPlayNext(mCurrent.utteranceId, mCurrent.text);
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(mp -> playNext());
        // Returning true marks the error handled, so the player does not also call the completion
        // listener and playNext runs once.
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            mCallback.onTTSPlayError(new QPlayerError(what, "Play failed: " + extra));
            playNext();
            return true;
        });
        try {
            mPlayer.setDataSource(new BytesDataSource(mCurrent.audio));
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException | RuntimeException e) {
            mCallback.onTTSPlayError(new QPlayerError(ERROR_PREPARE, "Play failed: " + e.getMessage()));
            playNext();
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private static class BytesDataSource extends MediaDataSource {
        private final byte[] mData;

        BytesDataSource(byte[] data) {
            mData = data;
        }

        @Override
        public int readAt(long position, byte[] buffer, int offset, int size) {
            if (position >= mData.length) {
                return -1;
            }
            // Copies what is left, capped at size: with 10 bytes, position 8 and size 4, count is
            // 2, and a read at position 10 returns -1 for end of data.
            int count = (int) Math.min(size, mData.length - position);
            System.arraycopy(mData, (int) position, buffer, offset, count);
            return count;
        }

        @Override
        public long getSize() {
            return mData.length;
        }

        @Override
        public void close() {
        }
    }
}
