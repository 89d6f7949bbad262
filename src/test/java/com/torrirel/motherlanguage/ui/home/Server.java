package com.torrirel.motherlanguage.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.luck.picture.lib.utils.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.simple.library.utils.SP;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.Run;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The home tests' way to the stand-in server: start it, log the seeded user in with its device, wait for answers.
 */
public class Server {
    /**
     * The sn of the seeded device that login chooses.
     */
    public static final String SN = "ML2024000001";

    /** Starts the stand-in server and the MQTT service, logs the seeded user in and chooses its device. */
    public static void login() {
        Run.start();
        Run.login();
        SP.saveSn(SN);
    }

    /**
     * Throws an AssertionError when no user has Run.PHONE.
     */
    public static JsonObject user() {
        for (JsonElement e : StandInServer.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(Run.PHONE)) return e.getAsJsonObject();
        }
        throw new AssertionError("no user");
    }

    /** Runs the main looper until the condition holds (answers of the server arrive through it). */
    public static void await(BooleanSupplier done) {
        // Gives up after 30 s.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // idleFor advances the paused main looper 20 ms and runs what is due. The sleep lets
            // network and server threads progress in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever is still queued once the condition holds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out at phone size so that its rows exist. */
    public static void layout(View view) {
        // Exact 1080x1920 specs, so the RecyclerView creates rows for the visible area.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Pays the order of a purchase dialog with Alipay, which answers unpaid. Another toast is shown first, since
     * the toast shows no text equal to the last one within a second of it.
     */
    public static void payWithAlipay(Dialog dialog) {
        // A different text ("-") comes first, so the pay-fail toast is shown even when it repeats
        // within a second.
        ToastUtils.showToast(dialog.getContext(), "-");
        Run.click(dialog.findViewById(R.id.ll_ali));
        Run.click(dialog.findViewById(R.id.ll_pay));
        String fail = RuntimeEnvironment.getApplication().getString(R.string.pay_fail);
        await(() -> fail.equals(toast()));
    }

    /** The text of the last toast, from Android's toast or from the view of utilcode's. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast exists. Returns the shadow's text when it has one, otherwise
        // the text of the toast's custom view.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Feeds the microphone with "hello world" as espeak-ng says it, at 16 kHz between half seconds of silence, then ends. */
    public static void speakIntoMicrophone() throws Exception {
        // Needs the espeak-ng program on the PATH of the machine running the tests.
        Process p = new ProcessBuilder("espeak-ng", "-v", "en-us", "-s", "130", "--stdout", "hello world").start();
        ByteBuffer b = ByteBuffer.wrap(p.getInputStream().readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
        // The WAV sample rate sits at bytes 24–27, little-endian. The samples are taken to start
        // after a 44-byte header.
        int rate = b.getInt(24);
        short[] in = new short[(b.limit() - 44) / 2];
        b.position(44);
        b.asShortBuffer().get(in);
        // 16000 silent samples (two half seconds at 16 kHz) plus the resampled speech. For
        // example, 22050 samples at 22050 Hz become 16000, for 32000 in total.
        short[] pcm = new short[16000 + (int) ((long) in.length * 16000 / rate)];
        for (int i = 0; i < pcm.length - 16000; i++) {
            // Keeps the nearest earlier input sample and starts after 8000 samples of silence. The
            // long arithmetic keeps i * rate from overflowing int.
            pcm[8000 + i] = in[(int) ((long) i * rate / 16000)];
        }
        microphone(pcm);
    }

    /** Feeds the microphone with this 16 kHz sound, then ends. */
    public static void microphone(short[] pcm) {
        // A one-element array, so the reader lambda can advance the shared position.
        int[] at = {0};
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                // n is 0 once everything is read. Returning -1 then tells the recorder the sound
                // has ended.
                int n = Math.min(sizeInShorts, pcm.length - at[0]);
                System.arraycopy(pcm, at[0], audioData, offsetInShorts, Math.max(n, 0));
                at[0] += n;
                return n > 0 ? n : -1;
            }
        });
    }

    public static JsonObject last(JsonArray list) {
        // Throws on an empty array.
        return list.get(list.size() - 1).getAsJsonObject();
    }
}
