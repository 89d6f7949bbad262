package com.torrirel.motherlanguage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.simple.library.base.LoginBean;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;
import com.torrirel.motherlanguage.utils.HttpResponse;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.greenrobot.eventbus.EventBus;
import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import standin.StandInServer;

/** What tests and the launcher share: the stand-in server, the MQTT service binding, waiting on the main looper. */
public class Run {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";
    /**
     * Kept across tests so the previous service can be destroyed before a new one is built.
     */
    private static ServiceController<MqttService> mqtt;

    /** Starts the stand-in server and lets the app bind Paho's MqttService, as Android would. */
    public static Application start() {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // the last tests' requests answer and their screens stop hearing events, as their process would have ended
        answered();
        try {
            // Depends on EventBus's private field name. Once it is null, the next getDefault
            // builds a new bus with no subscribers.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        while (shadowOf(app).getNextStartedActivity() != null) ;
        SPUtils.getInstance().clear();
        if (mqtt != null) {
            // the last tests' clients stop listening before their service stops, as their process would have ended
            LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
            try {
                Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
                receivers.setAccessible(true);
                // The keys are copied first because unregisterReceiver changes this map while it
                // is being walked.
                for (Object receiver : new ArrayList<>(((Map<?, ?>) receivers.get(broadcasts)).keySet())) {
                    if (receiver instanceof MqttAndroidClient) broadcasts.unregisterReceiver((BroadcastReceiver) receiver);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Destroyed only after its clients are unregistered.
            mqtt.destroy();
        }
        mqtt = Robolectric.buildService(MqttService.class).create();
        MqttService service = mqtt.get();
        // Any bindService to MqttService receives this live service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        return app;
    }

    private static Object getStatic(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void until(BooleanSupplier condition) {
        // At most 1000 rounds with 10 ms sleeps, about 10 s plus looper time. The condition is
        // tested after each idle, so one that already holds returns without sleeping.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The app's HTTP client, whose dispatcher holds the requests still waiting for their answer. */
    public static OkHttpClient httpClient() {
        try {
            // Depends on HttpUtil's private static field being named "client".
            Field client = HttpUtil.class.getDeclaredField("client");
            client.setAccessible(true);
            return (OkHttpClient) getStatic(client);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until every request sent so far has had its answer handled. */
    public static void answered() {
        // Zero running calls means every answer is in, and the extra idle runs callbacks they
        // posted last.
        until(() -> httpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap until it has). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seeded account in through the app's own request, as LoginActivity does. */
    public static void login() {
        // The token is emptied first, so the wait below ends on the new token and not a stale one.
        SP.saveUserInfo("");
        HttpUtil.doPost(Constants.Url.login, new HttpRequestBody.LoginBody(PASSWORD, PHONE), new HttpResponse<LoginBean>(RuntimeEnvironment.getApplication(), LoginBean.class) {
            @Override
            public void onResult(LoginBean bean) {
                SP.saveUserInfo(bean.getData().getToken());
            }
        });
        until(() -> !SP.getToken().isEmpty());
    }

    /** A view of the fragment of this type on the main screen. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(androidx.fragment.app.FragmentActivity activity, Class<?> fragment, int id) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns from the first fragment of the type. If none is found, an AssertionError
            // names the type.
            if (fragment.isInstance(f)) return (T) f.getView().findViewById(id);
        }
        throw new AssertionError(fragment.getSimpleName() + " not shown");
    }

    /** Starts the next activity the app asked for, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is consumed even when it is for another activity, and the error then shows
        // what was started instead.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }
}
