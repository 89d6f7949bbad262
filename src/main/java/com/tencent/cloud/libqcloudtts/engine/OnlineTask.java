/*
 * Sends one text to the cloud speech-synthesis HTTP API as a signed form POST and parses the JSON
 * reply into a TtsAudio. call() times doOnline(), then passes the audio, request id, extra map and
 * error to the listener with engine type 0. doOnline() builds sorted parameters, signs them with
 * generateSign(), posts them and hands the body to toTtsAudio(). The success flag and error fields
 * that toTtsAudio() sets decide the TtsError returned. Failures are returned as error values
 * rather than thrown.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.util.Base64;
import android.util.Log;

import com.tencent.cloud.libqcloudtts.TtsError;
import com.tencent.cloud.libqcloudtts.TtsErrorCode;
import com.tencent.cloud.libqcloudtts.TtsServiceError;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineTask implements Callable<TtsError> {
    private final String METHOD = "POST";
    private final String DOMAIN = "tts.tencentcloudapi.com";
    private final String PATH = "";
    private final String PROTOCOL = "https";
    /**
     * With PATH empty, the URL ends in a bare slash after the domain.
     */
    private final String SERVER_URL = PROTOCOL + "://" + DOMAIN + "/" + PATH;
    private static final String HMAC_SHA1 = "HmacSHA1";
    private static final String TAG = "OnlineTask";
    private TaskResultListener mListener;
    private TtsText mText;
    private TtsAudio mTtsAudio;

    protected OnlineTask(TtsText text, TaskResultListener listener) {
        this.mText = text;
        this.mListener = listener;
        this.mTtsAudio = new TtsAudio();
    }

    @Override
    public TtsError call() throws Exception {
        long start = System.currentTimeMillis();
        TtsError result = doOnline();
        long finish = System.currentTimeMillis();
        long timeConsumed = finish - start;
        Log.d(TAG, "online time: " + timeConsumed + "ms");
        if (mListener != null) {
            mListener.onResult(mTtsAudio.getAudioStream(), mText,0, mTtsAudio.getRequestId(),mTtsAudio.getExtra(), result);
        } else {
            Log.d(TAG, "tts call(), mListener == null");
        }
        return result;
    }

    private TtsError doOnline() {
        final String text = mText.getText();

        try {
            // A system property can override the endpoint; otherwise SERVER_URL is used.
            URL url = new URL(System.getProperty("motherlanguage.tts", SERVER_URL));
            final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(METHOD);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded; charset=UTF-8");
            Map<String, Object> dataMap;

            // The extra user-agent suffix is appended only when it is non-empty.
            connection.setRequestProperty("User-Agent", UserConfig.getInstance().getExtraUserAgent().length() > 0 ?
                    String.format("Android-sdk-%s-%s", "v2.0.13", UserConfig.getInstance().getExtraUserAgent()) :
                    String.format("Android-sdk-%s", "v2.0.13"));
            connection.setConnectTimeout(UserConfig.getInstance().getConnectTimeout());
            connection.setReadTimeout(UserConfig.getInstance().getReadTimeout());

            // The TreeMap sorts keys, so the signed string and the posted body list parameters in
            // the same ascending order. User parameters are copied first, so the fixed keys below
            // replace any of the same name.
            dataMap = new TreeMap<>(UserConfig.getInstance().getOnlineParam());
            dataMap.put("Action", "TextToVoice");
            dataMap.put("Version", "2019-08-23");
            // Timestamp and Nonce both come from the clock in seconds, with Nonce 90 higher.
            dataMap.put("Timestamp", System.currentTimeMillis() / 1000);
            dataMap.put("Nonce", System.currentTimeMillis() / 1000 + 90);
            dataMap.put("SessionId", UUID.randomUUID().toString());
            dataMap.put("Text", text);
            dataMap.put("SecretId", UserConfig.getInstance().getSecretId());
            dataMap.put("Region", UserConfig.getInstance().getRegion());
            if (UserConfig.getInstance().getToken() != null)
                dataMap.put("Token", UserConfig.getInstance().getToken()); // 需要临时密钥
            // The signature covers every parameter placed so far. A null result stops the request
            // before any body is written.
            String signature = generateSign(dataMap);
            if (null == signature) {
                return new TtsError(TtsErrorCode.TTS_ERROR_CODE_GENERATE_SIGN_FAIL);
            }
            // Added after signing, so Signature is not part of the signed string.
            dataMap.put("Signature", signature);

            StringBuilder sb = new StringBuilder();
            // Values are URL-encoded only here, while generateSign signs them raw. For example,
            // Text "a b" is signed as "a b" but sent as "a+b".
            for (Map.Entry<String, Object> stringStringEntry : dataMap.entrySet()) {
                sb.append(String.format(Locale.CHINESE, "%s=%s", stringStringEntry.getKey(),
                        URLEncoder.encode(stringStringEntry.getValue().toString(), "UTF-8")));
                sb.append('&');
            }
            // Removes the trailing '&'. The map always holds the fixed keys, so at least one '&'
            // exists.
            sb.deleteCharAt(sb.lastIndexOf("&"));

            byte[] data = sb.toString().getBytes("UTF-8");
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            dos.write(data);
            dos.flush();
            dos.close();

            // Any status other than 200 becomes an IOException, which the catch below maps to a
            // network-connect error.
            int code = connection.getResponseCode();
            if (code != 200) {
                Log.d(TAG, "tts doOnline(), http response code: " + connection.getResponseCode());
                throw new IOException(connection.getResponseMessage());
            }

            InputStream inputStream = connection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line = "";
            StringBuilder response = new StringBuilder("");
            // readLine drops line breaks, which leaves the JSON content unchanged.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            connection.disconnect();

            if (response.length() < 1) {
                Log.d(TAG, "tts doOnline(), response.len: " + response.length());
                return new TtsError(TtsErrorCode.TTS_ERROR_CODE_DECODE_FAIL);
            }

            String rsp = response.toString();
            toTtsAudio(rsp);
            if (!mTtsAudio.getSuccess()) {
                // A service error is built only when both code and message are non-empty;
                // otherwise the reply counts as undecodable.
                if (mTtsAudio.getErrMsg() != null && mTtsAudio.getErrCode()!= null && mTtsAudio.getErrMsg().length() > 0 && mTtsAudio.getErrCode().length() > 0) {
                    return  new TtsError(new TtsServiceError(mTtsAudio.getErrCode(), mTtsAudio.getErrMsg(), rsp));
                } else {
                    return new TtsError(TtsErrorCode.TTS_ERROR_CODE_DECODE_FAIL);
                }
            } else {
                return null;
            }

        } catch (MalformedURLException e) {
            Log.d(TAG, "tts doOnline(), return error1: " + e.getLocalizedMessage());
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_NETWORK_CONNECT_FAILED, e);
        } catch (UnsupportedEncodingException e) {
            Log.d(TAG, "tts doOnline(), return error2: " + e.getLocalizedMessage());
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_NETWORK_CONNECT_FAILED, e);
        } catch (IOException e) {
            Log.d(TAG, "tts doOnline(), return error3: " + e.getLocalizedMessage());
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_NETWORK_CONNECT_FAILED, e);
        }
    }

    /**
     * Builds "POST" + domain + "/" + path + "?" followed by key=value pairs joined with '&', using
     * raw values in sorted key order. It signs that string with HMAC-SHA1 under the secret key and
     * returns the Base64 result without line breaks. Example: {Action=TextToVoice, Region=r} gives
     * "POST" + domain + "/?Action=TextToVoice&Region=r".
     */
    private String generateSign(Map<String, Object> params) {
        if (params != null) {
            // Only the parameter names are logged; values include credentials
            Log.d("tts params", String.valueOf(params.keySet()));
        }
        StringBuilder sb = new StringBuilder(String.format(Locale.CHINESE, "%s%s/%s?", METHOD, DOMAIN,
                PATH));
        for (Map.Entry<String, Object> stringStringEntry : params.entrySet()) {
            sb.append(String.format(Locale.CHINESE, "%s=%s", stringStringEntry.getKey(),
                    String.valueOf(stringStringEntry.getValue())));
            sb.append('&');
        }
        sb.deleteCharAt(sb.lastIndexOf("&"));
        String result = null;
        try {
            // The secret key bytes come from the platform default charset, while the signed string
            // uses UTF-8.
            SecretKeySpec signKey = new SecretKeySpec(UserConfig.getInstance().getSecretKey().getBytes(), HMAC_SHA1);
            Mac instance = Mac.getInstance(HMAC_SHA1);
            instance.init(signKey);
            byte[] bytes = instance.doFinal(sb.toString().getBytes("UTF-8"));
            result = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException e) {
            // The result stays null, which doOnline turns into a sign-failure error.
            Log.e("tts", "generate sign fail");
        }
        Log.d("tts sign", result);
        return result;
    }

    private void toTtsAudio(String rsp) {
        // Starting with success false makes every early exit or parse failure count as failure.
        mTtsAudio.setSuccess(false);
        try {
            if (rsp != null && rsp.length() != 0) {
                JSONObject jsonObject = new JSONObject(rsp);
                // getJSONObject throws JSONException when "Response" is missing, and the catch
                // below handles it.
                JSONObject response = jsonObject.getJSONObject("Response");
                if (response == null)
                    return;
                if (response.has("Error")) {
                    JSONObject error = response.getJSONObject("Error");
                    mTtsAudio.setErrMsg(error.getString("Message"));
                    mTtsAudio.setErrCode(error.getString("Code"));
                    // optString falls back to null when an error reply has no RequestId.
                    mTtsAudio.setRequestId(response.optString("RequestId", null));
                    Log.d(TAG, "tts RequestId" + mTtsAudio.getRequestId());
                } else {
                    mTtsAudio.setSuccess(true);
                    // If Audio, RequestId or SessionId is missing, getString throws and the catch
                    // resets success to false, even though it was set true above.
                    mTtsAudio.setAudio(response.getString("Audio"));
                    mTtsAudio.setRequestId(response.getString("RequestId"));
                    mTtsAudio.setSessionId(response.getString("SessionId"));
                    // Keeps the raw reply under "respJson", which TtsAdapter reads back for the
                    // callback overload that takes it.
                    mTtsAudio.setExtra(new HashMap<String, Object>() {{put("respJson", rsp);}});
                    Log.d(TAG, "tts RequestId" + mTtsAudio.getRequestId());

                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "tts" + e.getMessage());
            mTtsAudio.setSuccess(false);
        }
    }
}
