// Replaces the zlw recorder library (ZlwAudioRecorder): records the microphone with AudioRecord at 16 kHz,
// 16-bit mono into a WAV file of the app's cache folder, and reports the loudness and the finished file on the
// main thread.
package com.zlw.main.recorderlib;

import android.annotation.SuppressLint;
import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final int RATE = 16000;
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Application app;
    private boolean showLog;
    private RecordResultListener resultListener;
    private RecordSoundSizeListener soundSizeListener;
    private volatile Thread worker;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.app = application;
        this.showLog = showLog;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        soundSizeListener = listener;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (worker != null) {
            return;
        }
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), RATE * 2);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        File file = new File(app.getCacheDir(), "record_" + System.currentTimeMillis() + ".wav");
        // Records on a plain thread owned by this object, whereas the zlw library runs recording
        // through its own Android service.
        worker = new Thread(() -> {
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(0);
                out.write(new byte[44]);
                record.startRecording();
                short[] buf = new short[RATE / 10];
                byte[] bytes = new byte[buf.length * 2];
                int n;
                while (worker == Thread.currentThread() && (n = record.read(buf, 0, buf.length)) >= 0) {
                    double power = 0;
                    for (int i = 0; i < n; i++) {
                        bytes[2 * i] = (byte) buf[i];
                        bytes[2 * i + 1] = (byte) (buf[i] >> 8);
                        power += (double) buf[i] * buf[i];
                    }
                    out.write(bytes, 0, 2 * n);
                    int db = (int) (10 * Math.log10(power / Math.max(n, 1) + 1));
                    main.post(() -> {
                        if (soundSizeListener != null) {
                            soundSizeListener.onSoundSize(db);
                        }
                    });
                }
                record.stop();
                writeWavHeader(out, (int) out.length() - 44);
            } catch (IOException e) {
                Log.e(TAG, "record failed", e);
                return;
            } finally {
                record.release();
                if (worker == Thread.currentThread()) {
                    worker = null;
                }
            }
            if (showLog) {
                Log.d(TAG, "recorded " + file);
            }
            main.post(() -> {
                if (resultListener != null) {
                    resultListener.onResult(file);
                }
            });
        });
        worker.start();
    }

    public void stop() {
        worker = null;
    }

    private static void writeWavHeader(RandomAccessFile out, int dataSize) throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + dataSize));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(RATE));
        out.writeInt(Integer.reverseBytes(RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataSize));
    }
}
