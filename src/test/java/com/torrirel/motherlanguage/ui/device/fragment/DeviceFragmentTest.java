package com.torrirel.motherlanguage.ui.device.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simple.library.utils.SP;
import com.torrirel.motherlanguage.MainActivity;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.Run;
import com.torrirel.motherlanguage.bean.MqttMessageBean;
import com.torrirel.motherlanguage.event.ScanCodeEvent;
import com.torrirel.motherlanguage.ui.device.activity.LanguageActivity;
import com.torrirel.motherlanguage.ui.device.activity.ScanCodeActivity;
import com.torrirel.motherlanguage.utils.MqttManager;
import com.torrirel.motherlanguage.wight.AddDeviceDialog;
import com.torrirel.motherlanguage.wight.DeviceListDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeviceFragmentTest {

    private MainActivity main;

    @Before
    public void setUp() {
        Run.start();
        Run.login();
    }

    private void open(String sn) {
        SP.saveSn(sn);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private <T extends View> T view(int id) {
        return Run.view(main, DeviceFragment.class, id);
    }

    /** Asks the device for all its settings again, after clearing what the screen shows. */
    private void askInfo(View shown) {
        shown.setSelected(false);
        MqttManager.getInstance().sendMsg(new MqttMessageBean("INFO"));
        Run.until(shown::isSelected);
    }

    @Test
    public void settingsReachTheDeviceAndItsInfoIsShown() {
        open("ML2024000001");
        TextView voice = view(R.id.tv_voice);
        Run.until(() -> voice.getText().toString().equals("60"));
        assertTrue(view(R.id.rl_xiping2).isSelected());
        assertEquals("普通话", ((TextView) view(R.id.tv_in_language)).getText().toString());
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
        EventBus.getDefault().post(new ScanCodeEvent("ML2024000002"));
        assertEquals("ML2024000002", ((EditText) add.findViewById(R.id.et_sn)).getText().toString());
        ((EditText) add.findViewById(R.id.et_device_name)).setText("书房");
        Run.click(add.findViewById(R.id.tv_sure));
        Run.until(() -> !add.isShowing());
        assertEquals("ML2024000002", SP.getSn());
        askInfo(view(R.id.rl_xiping2));

        Run.click(view(R.id.tv_title));
        DeviceListDialog devices = (DeviceListDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = devices.findViewById(R.id.rv_device);
        Run.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("书房", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.ll_change).getVisibility());
        Run.click(second.findViewById(R.id.iv_del));
        Run.until(() -> list.getAdapter().getItemCount() == 1);
        Run.until(() -> SP.getSn().equals("ML2024000001"));
    }

    @Test
    public void switchingDeviceInTheListResubscribes() {
        open("");
        Run.click(view(R.id.tv_title));
        DeviceListDialog devices = (DeviceListDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = devices.findViewById(R.id.rv_device);
        Run.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        Run.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_change));
        assertEquals("ML2024000001", SP.getSn());
        TextView voice = view(R.id.tv_voice);
        Run.until(() -> !voice.getText().toString().equals("0"));
    }
}
