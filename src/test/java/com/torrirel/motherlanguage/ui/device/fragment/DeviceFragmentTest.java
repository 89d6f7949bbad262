/*
 * Exercises the device page of MainActivity against the test server and its MQTT broker. Each test
 * saves a serial number, builds MainActivity, and reads DeviceFragment's views through Run.view. A
 * setting tapped on screen is checked by clearing what is shown and sending INFO through
 * MqttManager, so that only a fresh answer from the device can restore it. Other tests drive the
 * add-device and device-list dialogs, cut the app's MQTT connection by reusing its client id from
 * a second client, and hold HTTP answers back so that two deletes interleave.
 */
package com.torrirel.motherlanguage.ui.device.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.simple.library.utils.SP;
import com.torrirel.motherlanguage.MainActivity;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.Run;
import com.torrirel.motherlanguage.bean.MqttInfoBean;
import com.torrirel.motherlanguage.bean.MqttMessageBean;
import com.torrirel.motherlanguage.event.ScanCodeEvent;
import com.torrirel.motherlanguage.ui.device.activity.LanguageActivity;
import com.torrirel.motherlanguage.ui.device.activity.ScanCodeActivity;
import com.torrirel.motherlanguage.ui.mine.MineServer;
import com.torrirel.motherlanguage.utils.MqttManager;
import com.torrirel.motherlanguage.wight.AddDeviceDialog;
import com.torrirel.motherlanguage.wight.DeviceListDialog;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceFragmentTest {

    /**
     * Set by open; view looks up fragment views inside it, so open must run before any view call.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        Run.start();
        Run.login();
    }

    private void open(String sn) {
        // The serial is saved before the activity is built, so the fragment starts with it.
        SP.saveSn(sn);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private <T extends View> T view(int id) {
        return Run.view(main, DeviceFragment.class, id);
    }

    /** Asks the device for all its settings again, after clearing what the screen shows. */
    private void askInfo(View shown) {
        // Clearing first means isSelected can only turn true again when the device's INFO answer
        // sets it; otherwise the wait could pass on stale state.
        shown.setSelected(false);
        MqttManager.getInstance().sendMsg(new MqttMessageBean("INFO"));
        Run.until(shown::isSelected);
    }

    private static Object field(Class<?> type, Object of, String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on that exact class, and setAccessible lets
        // private fields be read.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    private static MqttAndroidClient client() throws ReflectiveOperationException {
        // MqttManager's private client is read so that tests can watch isConnected directly.
        return (MqttAndroidClient) field(MqttManager.class, MqttManager.getInstance(), "mqttAndroidClient");
    }

    /** Another client takes the app's client id and leaves, so the broker drops the app's connection (its session stays). */
    private static void dropConnection() throws Exception {
        // Host, port, client id, user and password come from MqttManager's private data, so the
        // second client matches the app's connection exactly.
        MqttInfoBean.DataBean info = (MqttInfoBean.DataBean) field(MqttManager.class, MqttManager.getInstance(), "data");
        MqttClient other = new MqttClient("tcp://" + info.getHost() + ":" + info.getPort(), info.getClientId(), new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(info.getUserName());
        options.setPassword(info.getPassword().toCharArray());
        // Under MQTT, a broker closes an existing connection when another client connects with the
        // same id. cleanSession false leaves the stored session in place instead of wiping it.
        options.setCleanSession(false);
        other.connect(options);
        // The second client is disconnected and closed at once, since its only job was to cut the
        // app's connection.
        other.disconnect();
        other.close();
    }

    /** A tap whose request has its answer waiting on the main looper, not yet handled. */
    private static void tapUnanswered(View view) throws Exception {
        // performClick runs the listener without running the main looper. The loop then waits only
        // until OkHttp's dispatcher has no call running, so each answer is queued but not yet
        // handled.
        view.performClick();
        while (Run.httpClient().dispatcher().runningCallsCount() > 0) Thread.sleep(10);
    }

    @Test
    public void settingsReachTheDeviceAndItsInfoIsShown() {
        // tv_voice reading 60 shows the device's first INFO answer has arrived; the assertions
        // below read state set from that answer.
        open("ML2024000001");
        TextView voice = view(R.id.tv_voice);
        Run.until(() -> voice.getText().toString().equals("60"));
        assertTrue(view(R.id.rl_xiping2).isSelected());
        assertEquals("普通话", ((TextView) view(R.id.tv_in_language)).getText().toString());
        // Both taps are sent before a single fresh INFO. The assertions then show the device kept
        // rl_woman and dropped rl_xiping2, not just the screen.
        Run.click(view(R.id.rl_xiping3));
        Run.click(view(R.id.rl_woman));
        askInfo(view(R.id.rl_xiping3));
        assertTrue(view(R.id.rl_woman).isSelected());
        assertFalse(view(R.id.rl_xiping2).isSelected());
    }

    @Test
    public void inputLanguageChosenInLanguageActivityReachesTheDevice() {
        open("ML2024000001");
        TextView in = view(R.id.tv_in_language);
        // The click waits until the device's input language is shown.
        Run.until(() -> in.getText().length() > 0);
        Run.click(in);
        LanguageActivity languages = Run.next(LanguageActivity.class);
        RecyclerView list = languages.findViewById(com.simple.library.R.id.recyclerView);
        Run.until(() -> list.getAdapter().getItemCount() > 5);
        // header, [P] 普通话, [R] 日语, [S] 四川话
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(6);
        assertEquals("四川话", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        Run.click(row.itemView);
        assertTrue(languages.isFinishing());
        assertEquals("四川话", in.getText().toString());
        // Blanking the label before INFO proves it comes back from the device's answer, not from
        // the local update made after the pick.
        in.setText("");
        MqttManager.getInstance().sendMsg(new MqttMessageBean("INFO"));
        Run.until(() -> in.getText().toString().equals("四川话"));
    }

    @Test
    public void addDeviceWithScannedSerialThenUnbindItChoosingTheOtherDevice() {
        open("ML2024000001");
        Run.click(view(R.id.tv_add));
        AddDeviceDialog add = (AddDeviceDialog) ShadowDialog.getLatestDialog();
        Run.click(add.findViewById(R.id.fl_scan));
        Run.next(ScanCodeActivity.class);
        // The dialog is expected to fill its serial field from a ScanCodeEvent posted on the
        // default bus, as the scan screen's result.
        EventBus.getDefault().post(new ScanCodeEvent("ML2024000002"));
        assertEquals("ML2024000002", ((EditText) add.findViewById(R.id.et_sn)).getText().toString());
        ((EditText) add.findViewById(R.id.et_device_name)).setText("书房");
        Run.click(add.findViewById(R.id.tv_sure));
        Run.until(() -> !add.isShowing());
        // A successful bind makes the new serial the chosen device.
        assertEquals("ML2024000002", SP.getSn());
        // The new device must answer INFO over MQTT after the switch.
        askInfo(view(R.id.rl_xiping2));

        Run.click(view(R.id.tv_title));
        DeviceListDialog devices = (DeviceListDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = devices.findViewById(R.id.rv_device);
        // The list holds the first device and, at position 1, the one just added.
        Run.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("书房", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        // The row of the currently chosen device hides its ll_change control.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.ll_change).getVisibility());
        Run.click(second.findViewById(R.id.iv_del));
        Run.until(() -> list.getAdapter().getItemCount() == 1);
        // Deleting the chosen device makes the app fall back to the remaining one.
        Run.until(() -> SP.getSn().equals("ML2024000001"));
    }

    @Test
    public void switchingDeviceInTheListResubscribes() {
        open("");
        Run.click(view(R.id.tv_title));
        DeviceListDialog devices = (DeviceListDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = devices.findViewById(R.id.rv_device);
        Run.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Tapping ll_change saves the serial at once, asserted without waiting, while the shown
        // volume waits for the newly chosen device to answer.
        Run.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_change));
        assertEquals("ML2024000001", SP.getSn());
        TextView voice = view(R.id.tv_voice);
        // Any text other than 0 on tv_voice counts as an answer from the chosen device.
        Run.until(() -> !voice.getText().toString().equals("0"));
    }

    @Test
    public void droppedConnectionIsSubscribedAgainOnceBackWithoutRetryingMeanwhile() throws Exception {
        open("ML2024000001");
        TextView voice = view(R.id.tv_voice);
        Run.until(() -> voice.getText().toString().equals("60"));
        // The anonymous receiver can only capture effectively final locals, so the counter is a
        // mutable AtomicInteger.
        AtomicInteger failedSubscribes = new AtomicInteger();
        BroadcastReceiver counter = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The Paho Android service reports each action as a local broadcast with these
                // extras; only subscribe callbacks with status ERROR are counted.
                if ("subscribe".equals(intent.getStringExtra("MqttService.callbackAction"))
                        && "ERROR".equals(String.valueOf(intent.getSerializableExtra("MqttService.callbackStatus")))) {
                    failedSubscribes.incrementAndGet();
                }
            }
        };
        // Registered before the drop, so any failed subscribe during reconnection is counted.
        LocalBroadcastManager.getInstance(main).registerReceiver(counter, new IntentFilter("MqttService.callbackToActivity.v0"));
        // Cleared so that only an INFO answer after subscribing again can set 60 back.
        voice.setText("");
        dropConnection();
        // subscribed again: the answer to its INFO is shown
        Run.until(() -> voice.getText().toString().equals("60"));
        LocalBroadcastManager.getInstance(main).unregisterReceiver(counter);
        // No ERROR means the app never tried to subscribe while the connection was down.
        assertEquals(0, failedSubscribes.get());
    }

    @Test
    public void settingChosenWhileTheConnectionIsDownReachesTheDevice() throws Exception {
        open("ML2024000001");
        TextView voice = view(R.id.tv_voice);
        Run.until(() -> voice.getText().toString().equals("60"));
        MqttAndroidClient client = client();
        // Drop time for the final sleep, which lasts until 1.5 s after it: if 700 ms have passed
        // by then, it sleeps 800 ms, and Math.max gives 0 once 1.5 s are gone.
        long dropped = System.currentTimeMillis();
        dropConnection();
        Run.until(() -> !client.isConnected());
        // The tap happens while disconnected; the INFO after reconnecting checks that the device
        // still received the setting.
        Run.click(view(R.id.rl_jiange1));
        Run.until(client::isConnected);
        askInfo(view(R.id.rl_jiange1));
        // Paho's own reconnect, due a second after the drop, finds the client connected and stops
        Thread.sleep(Math.max(0, dropped + 1500 - System.currentTimeMillis()));
    }

    @Test
    public void failedBindKeepsTheDialogAndWhatWasTyped() {
        open("");
        Run.click(view(R.id.tv_add));
        AddDeviceDialog add = (AddDeviceDialog) ShadowDialog.getLatestDialog();
        EditText sn = add.findViewById(R.id.et_sn);
        EditText name = add.findViewById(R.id.et_device_name);
        // The server has no device with this serial, so binding fails; MineServer.toasted waits
        // for the server's error text.
        sn.setText("ML2024000009");
        name.setText("客厅");
        Run.click(add.findViewById(R.id.tv_sure));
        Run.until(() -> MineServer.toasted("设备不存在"));
        // On failure the dialog stays open with both typed fields intact.
        assertTrue(add.isShowing());
        assertEquals("ML2024000009", sn.getText().toString());
        assertEquals("客厅", name.getText().toString());
    }

    @Test
    public void twoDevicesDeletedBeforeEitherAnswerAreTheOnesRemoved() throws Exception {
        // Every seeded device other than ML2024000001 is given to the logged-in phone, so the list
        // shows three devices.
        for (JsonElement device : StandInServer.data().getAsJsonArray("devices")) {
            if (!device.getAsJsonObject().get("sn").getAsString().equals("ML2024000001")) device.getAsJsonObject().addProperty("owner", Run.PHONE);
        }
        open("ML2024000001");
        TextView voice = view(R.id.tv_voice);
        Run.until(() -> voice.getText().toString().equals("60"));
        Run.click(view(R.id.tv_title));
        DeviceListDialog devices = (DeviceListDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = devices.findViewById(R.id.rv_device);
        Run.until(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        // Both deletes are sent before either answer is handled. The end check shows the two
        // tapped devices were removed, not rows that shifted into their positions.
        tapUnanswered(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_del));
        tapUnanswered(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_del));
        Run.until(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("ML2024000001", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sn)).getText().toString());
    }
}
