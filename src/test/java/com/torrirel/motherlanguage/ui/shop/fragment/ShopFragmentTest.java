/*
 * Robolectric tests of ShopFragment in a plain FragmentActivity. Its banner must show two entries,
 * and the second page of vpShop must list goods whose third row opens GoodsDetailsActivity for id
 * 303. Both pages must appear again after the fragment is detached and attached.
 */
package com.torrirel.motherlanguage.ui.shop.fragment;

import static com.torrirel.motherlanguage.ui.home.Server.await;
import static com.torrirel.motherlanguage.Run.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.mine.MineServer;
import com.torrirel.motherlanguage.ui.shop.activity.GoodsDetailsActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    @Test
    public void bannerAndGoodsShowAndAGoodsOpensItsDetails() {
        MineServer.login();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ShopFragment shop = new ShopFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        // The banner and its adapter are checked for null before getRealCount, as either may not
        // be set yet when a check runs.
        await(() -> {
            Banner banner = host.findViewById(R.id.banner);
            return banner != null && banner.getAdapter() != null && banner.getRealCount() == 2;
        });
        // Passing false switches to the second page without a scroll animation; the recycler view
        // is looked up only after that page exists.
        shop.vpShop.setCurrentItem(1, false);
        await(() -> host.findViewById(R.id.recyclerView) != null);
        RecyclerView goods = host.findViewById(R.id.recyclerView);
        // Row 2 is the third goods item and must be laid out before it can be clicked; its goods
        // id is 303.
        await(() -> goods.getLayoutManager().findViewByPosition(2) != null);
        click(goods.getLayoutManager().findViewByPosition(2));
        assertEquals("303", MineServer.next(host, GoodsDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void pagesShowAgainWhenTheShopViewIsMadeAnew() {
        MineServer.login();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ShopFragment shop = new ShopFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        await(() -> host.findViewById(R.id.banner) != null);
        // Detaching and then attaching destroys and rebuilds the fragment's view, which is the
        // case this test covers.
        host.getSupportFragmentManager().beginTransaction().detach(shop).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(shop).commitNow();
        await(() -> {
            Banner banner = host.findViewById(R.id.banner);
            return banner != null && banner.getAdapter() != null && banner.getRealCount() == 2;
        });
        // The shop's page fragments must not turn up among the host activity's own fragments after
        // the view is rebuilt.
        for (Fragment page : host.getSupportFragmentManager().getFragments()) {
            assertFalse(page instanceof ShopTopFragment || page instanceof ShopBottomFragment);
        }
        shop.vpShop.setCurrentItem(1, false);
        await(() -> host.findViewById(R.id.recyclerView) != null);
    }
}
