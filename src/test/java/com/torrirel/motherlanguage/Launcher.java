/*
 * Walks the app under Robolectric with native graphics on a 360x740 dp xhdpi screen. Run.start
 * prepares the server and shared state. After that, each activity the app asks for is built from
 * its own intent, given 1.5 seconds for its requests to answer, and drawn to a numbered PNG.
 * follow() waits for the next requested activity, and start() builds it from the class named in
 * the intent. settle() pumps the looper, and save() renders the window with any showing dialog
 * over it. Each step depends on the screen the previous one reached, so the order matters.
 */
package com.torrirel.motherlanguage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: the stand-in server, then the app from the manifest's launcher activity, each activity it asks
 * for started as Android would; consent, login with the seeded account, the main screen and its tabs. Each
 * screen is saved as a PNG under target/screens. Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class Launcher {

    private final File dir = new File("target/screens");
    private Application app;
    /**
     * Counts saved screens so that the file names sort in the order the screens were reached.
     */
    private int shots;

    @Test
    public void run() throws IOException {
        app = Run.start();
        dir.mkdirs();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The dialog shown by the launcher activity is agreed to through tv_agree, and only then
        // is the next activity expected.
        Run.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        Activity login = follow();
        ((EditText) login.findViewById(R.id.et_phone)).setText(Run.PHONE);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(Run.PASSWORD);
        Run.click(login.findViewById(R.id.ll_choose));
        save(login);
        Run.click(login.findViewById(R.id.btn_login));
        Activity main = follow();
        RecyclerView bar = main.findViewById(com.simple.library.R.id.rv_bar);
        // Tabs are visited as 1, 3, 4 and then 0, so each shot follows a switch and the last one
        // returns to the first tab.
        for (int tab : new int[]{1, 3, 4, 0}) {
            Run.click(bar.findViewHolderForAdapterPosition(tab).itemView);
            settle();
            save(main);
        }
    }

    /** Starts the next activity that the app asked for. */
    private Activity follow() throws IOException {
        // Run.until throws "timed out" if the app never asks for another activity.
        Run.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return start(shadowOf(app).getNextStartedActivity());
    }

    private Activity start(Intent intent) throws IOException {
        Class<? extends Activity> type;
        try {
            // Loading the class named in the intent's component lets buildActivity create
            // whichever activity the app asked for.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        save(activity);
        return activity;
    }

    /** Lets the screen's requests answer. */
    private void settle() {
        // Uses wall-clock time because network answers arrive on real threads; the looper is
        // pumped until 1.5 seconds have really passed.
        long end = System.currentTimeMillis() + 1500;
        Run.until(() -> System.currentTimeMillis() > end);
    }

    /** The activity's window, with a showing dialog drawn over it as Android would. */
    private void save(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the PNG matches the configured
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String name = activity.getClass().getSimpleName();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Alpha 128 of 255 dims the activity to about half before the dialog is drawn.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.save();
            // Centres the dialog's window: for a 720 px wide root and a 600 px wide dialog, the x
            // offset is (720 - 600) / 2 = 60.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
            // The suffix uses the dialog's superclass name rather than its own.
            name += "-" + dialog.getClass().getSuperclass().getSimpleName();
        }
        // %02d pads the count, so the seventh shot of an activity named X is saved as "07-X.png".
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
