package standin;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the speech cloud: the TextToVoice API (signed form POST, audio made by espeak-ng) and the
 * speech recognizer (16 kHz 16-bit mono PCM in, pocketsphinx en-us, {"text":...} out).
 */
class Speech {

    static byte[] tts(String form, String host) throws Exception {
        Map<String, String> params = new TreeMap<>();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String signature = params.remove("Signature");
        String[] secret;
        synchronized (StandInServer.class) {
            secret = AccountApi.STS.get(params.get("SecretId"));
        }
        JsonObject response = new JsonObject();
        response.addProperty("RequestId", UUID.randomUUID().toString());
        boolean signed = false;
        // A signature made for any of three hosts is accepted here: the Tencent Cloud TTS host,
        // the Host header as sent, or that header without its port. The real service signs only
        // its own host.
        for (String h : new String[]{"tts.tencentcloudapi.com", host, host.split(":")[0]}) {
            signed |= secret != null && secret[1].equals(params.get("Token")) && sign(secret[0], h, params).equals(signature);
        }
        if (!signed) {
            JsonObject error = new JsonObject();
            error.addProperty("Code", "AuthFailure.SignatureFailure");
            error.addProperty("Message", "The provided credentials could not be validated.");
            response.add("Error", error);
        } else {
            String text = params.get("Text");
            // Any text with a CJK character is spoken with the cmn voice whatever VoiceType says,
            // unlike the real TextToVoice API, which uses the requested VoiceType.
            String voice = text.matches(".*[\\u4e00-\\u9fff].*") ? "cmn" : StandInServer.str(StandInServer.db.getAsJsonObject("ttsVoices"), String.valueOf(params.get("VoiceType")));
            int rate = params.containsKey("SampleRate") ? Integer.parseInt(params.get("SampleRate")) : 16000;
            response.addProperty("Audio", Base64.getEncoder().encodeToString(synthesize(text, voice == null ? "en-us" : voice, rate)));
            response.addProperty("SessionId", params.get("SessionId"));
        }
        JsonObject out = new JsonObject();
        out.add("Response", response);
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String sign(String key, String host, Map<String, String> params) throws Exception {
        StringBuilder sb = new StringBuilder("POST" + host + "/?");
        params.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(sb.substring(0, sb.length() - 1).getBytes(StandardCharsets.UTF_8)));
    }

    /** A WAV (16-bit mono) of the text spoken by espeak-ng, resampled to the given rate. */
    static byte[] synthesize(String text, String voice, int rate) throws Exception {
        ByteBuffer wav = ByteBuffer.wrap(exec(text.getBytes(StandardCharsets.UTF_8), "espeak-ng", "-b", "1", "-v", voice, "--stdout")).order(ByteOrder.LITTLE_ENDIAN);
        int from = wav.getInt(24);
        int pos = 12;
        while (!new String(wav.array(), pos, 4, StandardCharsets.US_ASCII).equals("data")) pos += 8 + wav.getInt(pos + 4);
        int samples = (wav.capacity() - pos - 8) / 2;
        int count = (int) ((long) samples * rate / from);
        ByteBuffer out = ByteBuffer.allocate(44 + count * 2).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes()).putInt(36 + count * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(count * 2);
        for (int i = 0; i < count; i++) {
            double at = (double) i * from / rate;
            int j = Math.min((int) at, samples - 1);
            int k = Math.min(j + 1, samples - 1);
            short a = wav.getShort(pos + 8 + j * 2), b = wav.getShort(pos + 8 + k * 2);
            out.putShort((short) Math.round(a + (b - a) * (at - j)));
        }
        return out.array();
    }

    static byte[] recognize(byte[] pcm) throws Exception {
        File file = File.createTempFile("asr", ".raw");
        try {
            Files.write(file.toPath(), pcm);
            String text = run(new byte[0], "pocketsphinx_continuous", "-infile", file.getPath(), "-logfn", "/dev/null");
            JsonObject out = new JsonObject();
            out.addProperty("text", text.trim().replaceAll("\\s+", " "));
            return out.toString().getBytes(StandardCharsets.UTF_8);
        } finally {
            file.delete();
        }
    }

    static String run(byte[] stdin, String... command) throws Exception {
        return new String(exec(stdin, command), StandardCharsets.UTF_8);
    }

    private static byte[] exec(byte[] stdin, String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        p.getOutputStream().write(stdin);
        p.getOutputStream().close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.getInputStream().transferTo(out);
        if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) throw new IllegalStateException(command[0] + " failed");
        return out.toByteArray();
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
