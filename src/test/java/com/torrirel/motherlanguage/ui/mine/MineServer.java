package com.torrirel.motherlanguage.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.simple.library.base.LoginBean;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;
import com.torrirel.motherlanguage.Run;
import com.torrirel.motherlanguage.ui.home.Server;
import com.torrirel.motherlanguage.utils.HttpResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.StandInServer;

/**
 * The mine tests' way to the stand-in server: each test logs in as a fresh copy of the seeded user (its own phone,
 * so that password and phone changes stay its own), waits for answers and follows the screens the app starts.
 */
public class MineServer {
    /**
     * Counts the copies made in this JVM, so each copy gets its own phone.
     */
    private static int users;

    /** Logs in as a new copy of the seeded user; returns its phone. */
    public static String login() {
        StandInServer.start();
        String phone;
        // This is the same lock the home tests hold to stop the server answering, so the copy is
        // added while no request is being served.
        synchronized (StandInServer.class) {
            JsonObject user = StandInServer.data().getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
            // For example, the third login gets 13900000003; four digits keep the number at 11
            // digits up to 9999 users.
            phone = "1390000" + String.format("%04d", ++users);
            user.addProperty("phone", phone);
            StandInServer.data().getAsJsonArray("users").add(user);
        }
        // Clears any earlier token, so the wait below only passes on this login's token.
        SP.saveUserInfo("");
        // The copy keeps the seeded user's password, so 123456 logs it in.
        HttpUtil.doPost(Constants.Url.login, new HttpRequestBody.LoginBody("123456", phone), new HttpResponse<LoginBean>(RuntimeEnvironment.getApplication(), LoginBean.class) {
            @Override
            public void onResult(LoginBean bean) {
                SP.saveUserInfo(bean.getData().getToken());
            }
        });
        Server.await(() -> !SP.getToken().isEmpty());
        return phone;
    }

    public static JsonObject user(String phone) {
        for (JsonElement e : StandInServer.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        // Returns null if no user has this phone.
        return null;
    }

    /** Clicks and waits until the request that the click sent has its answer (its loading dialog is hidden). */
    public static void submit(View button) {
        Run.click(button);
        Server.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Whether the latest toast shows this text, as its text or in its custom view (as utilcode's ToastUtils makes it). */
    public static boolean toasted(String text) {
        Toast toast = ShadowToast.getLatestToast();
        // Returns false when there is no toast, and true when its plain text matches.
        if (toast == null || text.equals(ShadowToast.getTextOfLatestToast())) return toast != null;
        ArrayList<View> found = new ArrayList<>();
        if (toast.getView() != null) toast.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Clicks the view showing this text (e.g. a picker's 确定). */
    public static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the last match in traversal order; throws when nothing shows the text.
        Run.click(found.get(found.size() - 1));
    }

    /** Starts, as Android would, the activity that this one asked for; checks its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Consumes the intent, then fails, naming what was started, if nothing or another class
        // was started.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        // Built with the same intent, so the new activity receives its extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
