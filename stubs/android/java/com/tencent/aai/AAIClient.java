// Replaces the Tencent Cloud real-time speech recognition client. It reads 16 kHz 16-bit mono PCM from the
// request's data source and posts it to the recognizer at the system property motherlanguage.asr (body: the
// raw little-endian PCM, answer {"text":"..."}): every second of speech for a slice, and each segment whole.
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.audio.data.PcmAudioDataSource;
import com.tencent.aai.config.ClientConfiguration;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class AAIClient {
    private static final int RATE = 16000;
    /** A pause this long closes a segment when the request asks for needvad. */
    private static final int PAUSE_MS = 800;
    /** Mean power, in dB of the 16-bit sample, from which a chunk counts as voice. */
    private static final float VOICE_DB = 45;

    /** The recognizer answers once it has decoded the audio, which takes a few seconds more than sending it. */
    private static final int DECODE_MS = 30000;

    private volatile Task task;

    private static class Task {
        volatile boolean stopped, cancelled;
    }

    /** The stand-in recognizer takes no credentials. */
    public AAIClient(Context context, int appId, int projectId, String secretId, String secretKey, String token) {
    }

    /**
     * Records and recognizes on the calling thread until the source ends or stopAudioRecognize is called.
     * The stop of recording is reported after the last results, so a listener reading the text on stop sees them.
     */
    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration config) {
        // Unlike the SDK's client, which records on its own threads and returns at once, this call
        // blocks until recognition ends.
        Task t = new Task();
        task = t;
        PcmAudioDataSource source = request.getPcmAudioDataSource();
        try {
            source.start();
        } catch (ClientException e) {
            task = null;
            resultListener.onFailure(request, e, null, null);
            return;
        }
        stateListener.onStartRecord(request);
        String voiceId = UUID.randomUUID().toString();
        ByteArrayOutputStream segment = new ByteArrayOutputStream();
        StringBuilder text = new StringBuilder();
        short[] buf = new short[RATE / 20];
        int seq = 0, silentMs = 0, sinceSlice = 0;
        long samples = 0, segmentStart = 0, lastVolume = 0;
        boolean voiced = false;
        try {
            while (!t.stopped && !t.cancelled) {
                int n = source.read(buf, buf.length);
                if (n < 0) {
                    break;
                }
                stateListener.onNextAudioData(buf, n);
                double power = 0;
                for (int i = 0; i < n; i++) {
                    segment.write(buf[i]);
                    segment.write(buf[i] >> 8);
                    power += (double) buf[i] * buf[i];
                }
                samples += n;
                sinceSlice += n;
                float db = (float) (10 * Math.log10(power / Math.max(n, 1) + 1));
                long now = System.currentTimeMillis();
                if (now - lastVolume >= config.getMinVolumeCallbackTime()) {
                    lastVolume = now;
                    stateListener.onVoiceDb(db);
                    stateListener.onVoiceVolume(request, Math.min(100, (int) db));
                }
                boolean voice = db >= VOICE_DB;
                voiced |= voice;
                silentMs = voice ? 0 : silentMs + n * 1000 / RATE;
                if (config.isSilentDetectTimeOut() && silentMs >= config.getAudioFlowSilenceTimeOut()) {
                    silentMs = 0;
                    stateListener.onSilentDetectTimeOut();
                    if (config.isSilentDetectTimeOutAutoStop()) {
                        break;
                    }
                }
                if (request.isNeedvad() && voiced && silentMs >= PAUSE_MS) {
                    AudioRecognizeResult r = recognize(request, voiceId, segment, segmentStart, samples);
                    resultListener.onSegmentSuccess(request, r, seq++);
                    append(text, r.getText());
                    segment.reset();
                    segmentStart = samples;
                    sinceSlice = 0;
                    voiced = false;
                } else if (voiced && sinceSlice >= RATE) {
                    resultListener.onSliceSuccess(request, recognize(request, voiceId, segment, segmentStart, samples), seq);
                    sinceSlice = 0;
                }
            }
            source.stop();
            if (t.cancelled) {
                return;
            }
            if (voiced) {
                AudioRecognizeResult r = recognize(request, voiceId, segment, segmentStart, samples);
                resultListener.onSegmentSuccess(request, r, seq);
                append(text, r.getText());
            }
            resultListener.onSuccess(request, text.toString());
        } catch (ClientException e) {
            source.stop();
            resultListener.onFailure(request, e, null, null);
        } catch (ServerException e) {
            source.stop();
            resultListener.onFailure(request, null, e, e.getMessage());
        } finally {
            if (task == t) {
                task = null;
            }
        }
        stateListener.onStopRecord(request);
    }

    /** Ends the recording; what was said is still recognized and reported. */
    public void stopAudioRecognize() {
        Task t = task;
        if (t != null) {
            t.stopped = true;
        }
    }

    /** Ends the recording with no more callbacks; tells whether one was running. */
    public boolean cancelAudioRecognize() {
        Task t = task;
        if (t != null) {
            t.cancelled = true;
        }
        return t != null;
    }

    public void release() {
        cancelAudioRecognize();
    }

    private static void append(StringBuilder text, String s) {
        if (!s.isEmpty()) {
            text.append(text.length() == 0 ? "" : " ").append(s);
        }
    }

    private static AudioRecognizeResult recognize(AudioRecognizeRequest request, String voiceId, ByteArrayOutputStream pcm,
                                                  long startSample, long endSample) throws ClientException, ServerException {
        int code;
        String body;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("motherlanguage.asr") + "?" + request.toQuery()).openConnection();
            c.setConnectTimeout(ClientConfiguration.getAudioRecognizeConnectTimeout());
            c.setReadTimeout(ClientConfiguration.getAudioRecognizeWriteTimeout() + DECODE_MS);
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = c.getOutputStream()) {
                pcm.writeTo(out);
            }
            code = c.getResponseCode();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                byte[] b = new byte[4096];
                for (int k; in != null && (k = in.read(b)) > 0; ) {
                    answer.write(b, 0, k);
                }
            }
            body = answer.toString("UTF-8");
        } catch (IOException e) {
            throw new ClientException(e);
        }
        try {
            if (code == HttpURLConnection.HTTP_OK) {
                return new AudioRecognizeResult(voiceId, new JSONObject(body).optString("text").trim(),
                        startSample * 1000 / RATE, endSample * 1000 / RATE, body);
            }
        } catch (JSONException ignored) {
        }
        throw new ServerException(code, body);
    }
}
