/*
 * Exercises MainActivity against the StandInServer data, after Run.start resets the shared state
 * and Run.login stores a token. It covers tab switching, the update dialog shown when the server
 * offers another version, and the scan flow. Scans are driven by rendering a QR code with ZXing
 * into a bitmap and passing it to CameraManager.handPicture. The test then pumps the looper until
 * the expected dialog or finish appears. The one test that edits the server data restores it in
 * finally, so later tests see version "1.0" again.
 */
package com.torrirel.motherlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.simple.library.wight.SureCancelDialog;
import com.torrirel.motherlanguage.ui.device.activity.ScanCodeActivity;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.torrirel.motherlanguage.wight.ScanVoiceDialog;
import com.torrirel.motherlanguage.wight.UpdateDialog;
import com.uuzuche.lib_zxing.camera.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = Run.start();
        Run.login();
    }

    private static Bitmap qr(String text) throws Exception {
        // Encodes the text as a 300x300 module matrix; each pixel is set black where the matrix is
        // set and white elsewhere.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void bottomTabsSwitchPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView bar = main.findViewById(com.simple.library.R.id.rv_bar);
        // Waits until position 4 has a holder, so the tabs at positions 0 to 4 have all been laid
        // out before any is clicked.
        Run.until(() -> bar.findViewHolderForAdapterPosition(4) != null);
        for (int tab : new int[]{1, 3, 4, 0}) {
            Run.click(bar.findViewHolderForAdapterPosition(tab).itemView);
            // Each tab click must move the ViewPager to the same index as the tab.
            assertEquals(tab, ((ViewPager) main.findViewById(com.simple.library.R.id.viewpager)).getCurrentItem());
        }
    }

    @Test
    public void anotherVersionOnTheServerShowsTheUpdateDialogThatInstallsIt() {
        JsonObject update = StandInServer.data().getAsJsonObject("update");
        // Edits the server's shared data in place, so the next update check answers "1.1"; finally
        // puts "1.0" back even if an assertion fails.
        update.addProperty("version", "1.1");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            Run.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.tv_version);
            assertEquals("V1.1", version.getText().toString());
            // The storage permissions are granted before the tap, so the download proceeds without
            // a permission request.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Run.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_update));
            Run.until(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The install intent must view an APK whose path ends with the offered version,
            // "1.1.apk".
            assertTrue(install.getData().getPath().endsWith("1.1.apk"));
        } finally {
            update.addProperty("version", "1.0");
        }
    }

    @Test
    public void scannedStickerPlaysItsSentence() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView bar = main.findViewById(com.simple.library.R.id.rv_bar);
        Run.until(() -> bar.findViewHolderForAdapterPosition(2) != null);
        // Tab 2 starts ScanCodeActivity rather than switching page; Run.next fails if any other
        // activity is started.
        Run.click(bar.findViewHolderForAdapterPosition(2).itemView);
        ScanCodeActivity scan = Run.next(ScanCodeActivity.class);
        // handPicture takes the bitmap as though the camera had captured it, and the test expects
        // it to return true.
        assertTrue(CameraManager.handPicture(qr("sticker_1001")));
        Run.until(() -> ShadowDialog.getLatestDialog() instanceof ScanVoiceDialog);
        assertTrue(scan.isFinishing());
        TextView english = ShadowDialog.getLatestDialog().findViewById(R.id.tv_en);
        TextView chinese = ShadowDialog.getLatestDialog().findViewById(R.id.tv_cn);
        // For "sticker_1001" the dialog must show "Apple" and "苹果".
        assertEquals("Apple", english.getText().toString());
        assertEquals("苹果", chinese.getText().toString());
    }

    @Test
    public void foreignOrUnknownStickerCodesPlayNothing() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One code has a different prefix and the other has an unknown number; in both cases the
        // scan must end without a ScanVoiceDialog.
        for (String code : new String[]{"shop_1001", "sticker_9999"}) {
            IntentManager.goScanCodeActivity(main, 3);
            ScanCodeActivity scan = Run.next(ScanCodeActivity.class);
            assertTrue(CameraManager.handPicture(qr(code)));
            // The wait ends only once the scan activity is finishing and no dialog is showing, so
            // a dialog that opened and then closed still passes.
            Run.until(() -> scan.isFinishing() && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
            assertFalse(ShadowDialog.getLatestDialog() instanceof ScanVoiceDialog);
        }
    }

    @Test
    public void scanningWithoutCameraPermissionAsksFirst() {
        // CAMERA is not granted here, so the activity must show SureCancelDialog to ask first and
        // stay open.
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class, new Intent(app, ScanCodeActivity.class).putExtra("type", 3)).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SureCancelDialog);
        assertFalse(scan.isFinishing());
    }
}
