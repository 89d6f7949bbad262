/*
 * Wraps a native offline text-to-speech engine in one shared instance whose flags and last result
 * are kept between calls. doInit authenticates, either from license strings in UserConfig or
 * online with credentials, then loads the native resources and sets the auth and init flags.
 * Synthesizer checks those flags and sets voice, speed and volume. It feeds GBK text to the native
 * engine, streams each chunk to a ChunkProcess and keeps a copy, then wraps the samples as 16 kHz
 * mono 16-bit WAV in mResult for getResult. release cancels and waits, destroys the native engine
 * under the instance lock and drops the instance, so calls run getInstance, doInit, Synthesizer,
 * getResult, release.
 */
package com.tencent.cloud.libqcloudtts.engine.offlineModule;

import android.util.Log;

import com.tencent.cloud.libqcloudtts.TtsError;
import com.tencent.cloud.libqcloudtts.TtsErrorCode;
import com.tencent.cloud.libqcloudtts.TtsResultListener;
import com.tencent.cloud.libqcloudtts.engine.TtsText;
import com.tencent.cloud.libqcloudtts.engine.UserConfig;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.AuthErrorCode;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudSdkAuth;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 离线TTS的总封装类
 */
public class QCloudOfflineEngine {

    /**
     * 静态全局单例
     */
    private static volatile QCloudOfflineEngine singleton = null;
    /**
     * 判断是否取消
     */
    private volatile boolean mIsCancel = false;
    /**
     * 判断是否初始化
     */
    private boolean mIsInit = false;

    /**
     * 判断是否鉴权
     */
    private boolean mIsAuth = false;
    /**
     * 合成结果
     */
    private ByteBuffer mResult = null;

    /**
     * 获取当前合成结果
     * @return 合成结果
     */
    public ByteBuffer getResult() {
        // Holds the WAV bytes from the last Synthesizer run that got past every check; it is null
        // until then and is not cleared when a later run fails or is cancelled.
        return mResult;
    }

    /**
     * 获取当前Engine实例
     * @return 单例
     */
    public static QCloudOfflineEngine getInstance() {
        // 单例实例化
        if (singleton == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an engine; the volatile field lets threads that skip the lock see a fully
            // built instance.
            synchronized (QCloudOfflineEngine.class) {
                if (singleton == null) {
                    singleton = new QCloudOfflineEngine();
                }

            }
        }
        return singleton;
    }

    /**
     * 释放当前Engine
     */
    public static void release() {
        synchronized (QCloudOfflineEngine.class) {
            if (singleton != null) {
                // The cancel flag is set first so a running Synthesizer loop can see it and exit.
                // Synthesizer holds the engine's lock, so the native engine is destroyed only
                // after a running synthesis has left it.
                singleton.mIsCancel = true;
                singleton.mIsInit = false;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                synchronized (singleton) {
                    QCloudOflineTtsNative.destroy();
                }
                // The next getInstance builds a fresh engine whose cancel, auth and init flags are
                // all false, so doInit must run again before Synthesizer can succeed.
                singleton = null;
            }
        }
    }

    private static final String TAG = "QCloudOfflineEngine";

    /**
     * 初始化离线TTS的引擎
     * @param listener Tts请求结果的回调
     */
    public void doInit(TtsResultListener listener) {

        // 获取用户配置的数据
        String secretId = UserConfig.getInstance().getOfflineAuthSecretId();
        String secretKey = UserConfig.getInstance().getOfflineAuthSecretKey();
        String token = UserConfig.getInstance().getOfflineAuthToken();
        String licKeyPath = UserConfig.getInstance().getOfflineAuthLicKey();
        String liPkPath = UserConfig.getInstance().getOfflineAuthLicPk();
        String liValue = UserConfig.getInstance().getOfflineAuthLic();
        String signValue = UserConfig.getInstance().getOfflineAuthSign();

        // 鉴权结果
        QCloudOfflineAuthInfo authResult;
        // 使用离线识别指定的鉴权
        if (liValue != null && liPkPath != null && signValue != null) {
            QCloudSdkAuth ultraSdkAuth = new QCloudSdkAuth();
            authResult = ultraSdkAuth.doAnthString(UserConfig.getInstance().getContext(),liValue,signValue,liPkPath);
        } else {
            // 开启使用在线鉴权
            QCloudSdkAuth offlineSdkAuth = new QCloudSdkAuth();
            authResult = offlineSdkAuth.doAnthOnline(UserConfig.getInstance().getContext(),
                    UserConfig.getInstance().isRefreshAuth(), secretId, secretKey, token, licKeyPath, liPkPath);
        }

        // 若鉴权没有通过，则返回失败
        if (authResult.getError().getCode() != AuthErrorCode.OFFLINE_AUTH_SUCCESS.getCode()) {
            // Auth results are compared by numeric code, and on failure the native engine is never
            // initialised.
            listener.onError(new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE),"","");
            return;
        }

        // 初始化引擎
        // 若使用离线识别，必须设置初始化的资源存放路径
        if (UserConfig.getInstance().getResourceDir() == null || UserConfig.getInstance().getResourceDir().length() < 1) {
            listener.onError(new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_INIT_FAILURE),"","");
            return;
        }
        // 初始化内存
        long startTimeOfl = System.currentTimeMillis();
        // The resource directory reaches the native side as bytes in the platform default charset,
        // and the load time is logged.
        int ret = QCloudOflineTtsNative.init(UserConfig.getInstance().getResourceDir().getBytes());
        long timeConsumingOfl = System.currentTimeMillis() - startTimeOfl;
        Log.d(TAG, String.format("synthesize load cost: %dms", timeConsumingOfl));
        if (ret != 0) {
            listener.onError(new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_INIT_FAILURE),"","");
            return;
        }

        // The flags are set only after both auth and native init succeed, so any early return
        // leaves a fresh engine unable to synthesize.
        mIsAuth = true;
        mIsInit = true;
        listener.onOfflineAuthInfo(authResult);
    }

    /**
     * 接口的回调类
     */
    public interface ChunkProcess {
        /**
         * 每次音频更新的回调内容
         * @param audioData 音频数据
         * @param dataLen 数据长度
         */
        void process(short[] audioData, int dataLen);
    }

    /**
     * 合成音频
     * @param tText 要合成的文字内容
     * @param chunkProcess 每次有更新的时候调用的回调方法
     * @return 生成的错误码
     */
    public synchronized TtsError Synthesizer(TtsText tText, ChunkProcess chunkProcess) {

        // A cancelled engine returns null at once without touching the native engine, which is the
        // same value a successful run returns.
        if (mIsCancel) {
            return null;
        }

        // 当前时间，作为合成的起始时间
        long startTimestamp = System.currentTimeMillis();

        if (!mIsAuth) { // 鉴权失败
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE);
        }
        // 初始化失败
        if (!mIsInit) {
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_INIT_FAILURE);
        }

        // 输入文本过长
        if (tText.getText().length() > 1024) {
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_TEXT_TOO_LONG);
        }

        // 设置音色
        String voiceType = UserConfig.getInstance().getOfflineVoiceType();
        // The native call returns 0 on success; -1 maps to a voice load error, -2 to an
        // unauthorised voice, and any other non-zero value to an unknown error.
        int setVoice = QCloudOflineTtsNative.setVoiceName(voiceType);
        if (setVoice == -1) {
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_LOAD_VOICE_ERROR.getCode(),String.format("Load Voice %s Failed, Check Voice Resource File First", voiceType));
        } else if (setVoice == -2) {
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_VOICE_AUTH_FAILURE.getCode(),String.format("This voice %s not authorized, please change it", voiceType));
        } else if (setVoice != 0) {
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_UNKNOWN_ERROR);
        }

        // 设置语速
        QCloudOflineTtsNative.setSpeed(UserConfig.getInstance().getOfflineSpeed());

        // 设置音量
        QCloudOflineTtsNative.setVolume(UserConfig.getInstance().getOfflineVolume());

        byte[] inputText;
        try {
            // The text is passed to prepare as GBK bytes; if that charset is missing, the catch
            // below returns an encoding error.
            inputText = tText.getText().getBytes("GBK");
            long startTimeOfl = System.currentTimeMillis();
            int ret = QCloudOflineTtsNative.prepare(inputText);
            long timeConsumingOfl = System.currentTimeMillis() - startTimeOfl;
            Log.d(TAG, String.format("synthesize prepare cost: %dms", timeConsumingOfl));

            if (ret < 0) {
                Log.d(TAG, "prepare failed!");
                // A prepare result of -111 is reported with the voice auth failure code; every
                // other negative result becomes an engine error that carries the raw value.
                if (ret == -111) {
                    return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_VOICE_AUTH_FAILURE.getCode(),
                            String.format("Load Voice %s Failed, Check Voice Resource File First", voiceType)) ;
                }
                return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_ENGINE_ERROR.getCode(), String.format("Engine Prepare Failed %d", ret));
            }

            // 累积的全部合成采样
            short[] shorts = new short[5 * 1024 * 1000];
            // 每次合成得到的采样数
            int[] nSize = new int[1];
            boolean isFirst = true;
            long firstPackageTimestamp = 0;
            int sampleCount = 0;
            // An interrupt ends the loop just as completion does, keeping ret from the last call,
            // so a positive ret there lets partial audio through as a success.
            while (!Thread.currentThread().isInterrupted()) {
                if (mIsCancel) {
                    // The engine is reset before returning so the next prepare starts from a clean
                    // state.
                    QCloudOflineTtsNative.reset();
                    return null;
                }
                // The callback gets this array itself, so a new one each pass leaves earlier
                // chunks unchanged for any callback that kept them.
                short[] chunk = new short[5 * 1024 * 1000];
                ret = QCloudOflineTtsNative.synthesize(chunk, 5 * 1024 * 1000, nSize, 1);

                if (isFirst) {
                    isFirst = false;
                    firstPackageTimestamp = System.currentTimeMillis();
                }

                // The strict comparison adds a chunk only if it leaves at least one free slot; a
                // chunk that would fill or overflow the buffer is left out of the WAV but still
                // reaches the callback.
                if (shorts.length > sampleCount+nSize[0]) {
                    System.arraycopy(chunk, 0, shorts, sampleCount, nSize[0]);
                    sampleCount += nSize[0];
                }
                // Positive ret means more chunks follow, zero means this is the last chunk, which
                // is delivered before the loop stops, and a negative ret skips the callback and
                // ends in an error below.
                if (ret >= 0) {
                    chunkProcess.process(chunk, nSize[0]);
                }

                if (ret <= 0) {
                    break;
                }
            }

            // 合成结束的时间戳
            long resultTimestamp = System.currentTimeMillis();

            Log.d(TAG, String.format("synthesize first: %dms", firstPackageTimestamp - startTimestamp));
            Log.d(TAG, String.format("synthesize consuming: %dms", resultTimestamp - startTimestamp));

            // Elapsed ms divided by audio ms, where samples / 16 gives ms at 16 kHz: 32000 samples
            // is 2000 ms of audio, and 500 ms of work gives 0.25.
            double rtf = (float) (resultTimestamp - startTimestamp)
                    / ((float) sampleCount / 16.0);

            Log.d(TAG, String.format("synthesize rtf: %f", rtf));

            byte[] bt = new byte[sampleCount * 2];
            // Each sample is split low byte first (little-endian), as WAV data needs: -2 (0xFFFE)
            // becomes 0xFE then 0xFF.
            for (int i = 0; i < sampleCount; i++) {
                bt[2*i] = (byte) (shorts[i] & 255);
                bt[2*i+1] = (byte) (shorts[i] >> 8 & 255);
            }

            // The reset runs before the cancel and error checks, so the native engine is cleared
            // on every path that gets this far.
            QCloudOflineTtsNative.reset();
            if (mIsCancel) {
                return null;
            }

            if (ret < 0) {
                Log.d(TAG, "synthesize failed!");
                return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_FAILURE);
            }

            // A standard 44-byte RIFF/WAVE header goes in front of the PCM data.
            byte[] audio = new byte[bt.length + 44];

            int sample_rate = 16000; // 8000 is 8K, 16000 is 16K
            byte bit_per_sample = 16;
            byte channel = 1;

            // RIFF
            audio[0] = 'R'; // 'R'
            audio[1] = 'I'; // 'I'
            audio[2] = 'F'; // 'F'
            audio[3] = 'F'; // 'F'

            // RIFF chunk size (file size - 8)
            int audioSize = bt.length + 36;
            // RIFF size is the file size minus 8: 32000 samples give 64000 data bytes, so 64036
            // here and a 64044-byte file.
            audio[4] = (byte) (audioSize & 0xff);
            audio[5] = (byte) ((audioSize >> 8) & 0xff);
            audio[6] = (byte) ((audioSize >> 16) & 0xff);
            audio[7] = (byte) ((audioSize >> 24) & 0xff);

            // WAVE
            audio[8] = 'W';
            audio[9] = 'A';
            audio[10] = 'V';
            audio[11] = 'E';

            // fmt Chunk
            audio[12] = 'f'; // 'f'
            audio[13] = 'm'; // 'm'
            audio[14] = 't'; // 't'
            audio[15] = ' '; // ' ';

            // fmt chunk size. 16 for PCM. This is the size of the rest of the
            // Subchunk
            // which follows this number.
            audio[16] = 16;
            audio[17] = 0;
            audio[18] = 0;
            audio[19] = 0;

            // AudioFormat, PCM = Pulse Code Modulation
            audio[20] = 1;
            audio[21] = 0;

            // Mono = 1, Stereo = 2, etc.
            audio[22] = channel;
            audio[23] = 0;

            // Sample Rate
            audio[24] = (byte) (sample_rate & 255);
            audio[25] = (byte) ((sample_rate >> 8) & 255);
            audio[26] = (byte) ((sample_rate >> 16) & 255);
            audio[27] = (byte) ((sample_rate >> 24) & 255);

            // Byte Rate = SampleRate * NumChannels * BitsPerSample/8
            int byteRate = sample_rate * channel * bit_per_sample / 8;
            // 16000 * 1 * 16 / 8 = 32000 bytes per second, written low byte first.
            audio[28] = (byte) (byteRate & 255);
            audio[29] = (byte) ((byteRate >> 8) & 255);
            audio[30] = (byte) ((byteRate >> 16) & 255);
            audio[31] = (byte) ((byteRate >> 24) & 255);

            // Block Align = NumChannels * BitsPerSample/8
            short blockAlign = (short) (channel * bit_per_sample / 8);
            // One mono 16-bit sample frame is 2 bytes.
            audio[32] = (byte) (blockAlign & 255);
            audio[33] = (byte) ((blockAlign >> 8) & 255);

            // Bits Per Sample
            audio[34] = bit_per_sample;
            audio[35] = 0;

            // Subchunk 3
            // Data
            audio[36] = 'd'; // 'd'
            audio[37] = 'a'; // 'a'
            audio[38] = 't'; // 't'
            audio[39] = 'a'; // 'a'

            // Data chunk size
            // NumSamples * NumChannels * BitsPerSample/8
            int dataSize = bt.length;
            // The data size is the PCM byte count alone, which is the RIFF size minus 36.
            audio[40] = (byte) (dataSize & 0xff);
            audio[41] = (byte) ((dataSize >> 8) & 0xff);
            audio[42] = (byte) ((dataSize >> 16) & 0xff);
            audio[43] = (byte) ((dataSize >> 24) & 0xff);

            System.arraycopy(bt, 0, audio, 44, bt.length);

            // A release during header building discards this result, so mResult keeps its earlier
            // value.
            if (mIsCancel) {
                return null;
            }
            Log.d(TAG, String.format("data len: %d", audio.length));
            // The buffer is backed by the audio array without a copy.
            mResult = ByteBuffer.wrap(audio);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_UNSUPPORT_ENCODE_ERROR);
        }

        // Null signals success; the audio itself is read through getResult.
        return null;
    }
}
