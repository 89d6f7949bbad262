/*
 * Tests the address list and its add/edit screen. Each test logs in as a fresh copy of the seeded
 * user through MineServer, opens the list with extra type 1 and waits for exactly one listed
 * address. Adding and editing start AddEditAddressActivity through MineServer.next, fill its
 * fields, pick a region in a dialog found through the window's decor view and save. The test then
 * waits for the edit screen to finish and for the list data to change; the region test turns the
 * picker's NumberPicker wheels directly.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import static com.torrirel.motherlanguage.ui.home.Server.await;
import static com.torrirel.motherlanguage.Run.click;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.AddressListBean;
import com.torrirel.motherlanguage.ui.mine.MineServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {
    private AddressManageActivity list;

    @Before
    public void setUp() {
        MineServer.login();
        list = Robolectric.buildActivity(AddressManageActivity.class, new Intent().putExtra("type", 1)).setup().get();
        // Every test assumes exactly one address at the start, taken as row 0.
        await(() -> addresses().size() == 1);
    }

    @SuppressWarnings("unchecked")
    private List<AddressListBean.DataBean> addresses() {
        // Reads the adapter's data list rather than the laid-out rows.
        return ((BaseQuickAdapter<AddressListBean.DataBean, ?>) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private AddEditAddressActivity edit(int row) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        click(rv.getChildAt(row));
        // Clicking a row starts the editor for it, and next builds that activity from the click's
        // intent.
        return MineServer.next(list, AddEditAddressActivity.class);
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Uses findViewsWithText, a case-insensitive substring match on view text, to wait for and
        // find the picker's 确定 button.
        return !found.isEmpty();
    }

    @Test
    public void addressIsAddedWithItsRegionPicked() {
        click(list.findViewById(R.id.tv_add));
        AddEditAddressActivity add = MineServer.next(list, AddEditAddressActivity.class);
        add.etName.setText("李雷");
        add.etPhone.setText("13900001111");
        click(add.tvRegion);
        View decor = add.getWindow().getDecorView();
        await(() -> shows(decor, "确定"));
        // Confirming without turning any wheel keeps the picker's first selection, which the test
        // expects to read "广东省深圳市南山区".
        MineServer.clickText(decor, "确定");
        assertEquals("广东省深圳市南山区", add.tvRegion.getText().toString());
        add.etDetail.setText("人民路2号");
        click(add.findViewById(R.id.tv_save));
        await(add::isFinishing);
        await(() -> addresses().size() == 2);
        assertEquals("人民路2号", addresses().get(1).getDetail());
        // The new address is appended as the second row and is not the default ("0").
        assertEquals("0", addresses().get(1).getIsDefault());
    }

    /** The picker's wheels under this view, in order. */
    private static void wheels(View view, List<NumberPicker> found) {
        // A depth-first walk in child order, so found lists the wheels in tree order and index 1
        // is taken as the city wheel.
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void cityWithNoCountiesIsPicked() {
        click(list.findViewById(R.id.tv_add));
        AddEditAddressActivity add = MineServer.next(list, AddEditAddressActivity.class);
        View decor = add.getWindow().getDecorView();
        // Clearing the cached "RegionBean" makes the two passes below cover an empty cache and
        // then a filled one.
        SPUtils.getInstance().remove("RegionBean");
        // the regions come from the server, then from the cache
        for (int i = 0; i < 2; i++) {
            click(add.tvRegion);
            await(() -> shows(decor, "确定"));
            List<NumberPicker> found = new ArrayList<>();
            wheels(decor, found);
            NumberPicker city = found.get(1);
            // setValue does not notify the listener, so onValueChange is called by hand with old 0
            // and new 2; that city has no counties, so the region ends at "广东省东莞市".
            city.setValue(2);
            shadowOf(city).getOnValueChangeListener().onValueChange(city, 0, 2);
            MineServer.clickText(decor, "确定");
            assertEquals("广东省东莞市", add.tvRegion.getText().toString());
        }
    }

    @Test
    public void addressIsEdited() {
        AddEditAddressActivity edit = edit(0);
        assertEquals("王芳", edit.etName.getText().toString());
        assertEquals("广东省深圳市南山区", edit.tvRegion.getText().toString());
        edit.etDetail.setText("科技园路9号");
        click(edit.findViewById(R.id.tv_save));
        await(edit::isFinishing);
        await(() -> "科技园路9号".equals(addresses().get(0).getDetail()));
        // Fields left unedited, such as the province, are kept when the address is saved.
        assertEquals("广东省", addresses().get(0).getProvince());
    }

    @Test
    public void addressNeedsEveryFieldAndCanBeDeleted() {
        AddEditAddressActivity edit = edit(0);
        edit.etDetail.setText("");
        click(edit.findViewById(R.id.tv_save));
        // An empty detail is refused with a toast of the field's own hint, and the editor stays
        // open.
        assertTrue(MineServer.toasted(edit.etDetail.getHint().toString()));
        assertFalse(edit.isFinishing());

        // Deleting from the editor needs the dialog's confirmation; the editor then finishes and
        // the list empties.
        click(edit.tvDelete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(edit::isFinishing);
        await(() -> addresses().isEmpty());
    }
}
