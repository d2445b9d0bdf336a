package com.mivaro.mobile.goldshopkeeper.base.entrance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabWidget;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.fragment.GoodsHomeFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.HomeFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.SalesFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.stockhome.a.StockHomeFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench.HomeWorkbenchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** The main screen after a good auto-login: its bottom tab bar and the home grid. */
@RunWith(RobolectricTestRunner.class)
public class TabBarTest {

    private BackendStandIn backend;
    private MainActivity main;

    @Before
    public void autoLogin() throws Exception {
        backend = AppRun.backend("start");
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(2000);
        Intent next = AppRun.nextStarted();
        main = (MainActivity) AppRun.start(next).get();
        AppRun.settle(1500);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Taps the tab's indicator in the tab bar as a user would; the texts the screen shows then. */
    private List<String> tap(int index) {
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        tabs.getChildTabViewAt(index).performClick();
        AppRun.settle(1500);
        assertEquals(index, main.getCurrentTab());
        return AppRun.visibleTexts(main);
    }

    @Test
    public void eachTabOfTheBarOpensItsFragmentWithItsData() {
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        assertEquals(5, tabs.getTabCount()); // the owner's role passes checkRole: Workspace too
        List<String> purchase = tap(1);
        assertTrue(purchase.toString(), purchase.contains("采购退货明细"));
        assertTrue(main.getCurrentFragment() instanceof StockHomeFragment);
        List<String> goods = tap(2);
        assertTrue(goods.toString(), goods.contains("库存商品"));
        assertTrue(main.getCurrentFragment() instanceof GoodsHomeFragment);
        List<String> sales = tap(3);
        assertTrue(main.getCurrentFragment() instanceof SalesFragment);
        assertTrue(sales.toString(), sales.contains("Daily management")); // its module entries: MainTabMenusTest
        List<String> workspace = tap(4);
        assertTrue(workspace.toString(), workspace.contains("员工管理"));
        assertTrue(main.getCurrentFragment() instanceof HomeWorkbenchFragment);
        // its first request: the monitoring token, kept from its answer on file
        assertEquals("monitor-token-7001", SuningSP.getInstance().getPreferencesVal("monitor_token", ""));
        List<String> home = tap(0);
        assertTrue(main.getCurrentFragment() instanceof HomeFragment);
        assertTrue(home.toString(), home.contains("76% of the quarter target reached")); // its answer on file
    }

    @Test
    public void homeGridItemsShowTheIconsTheirNamesGive() {
        List<ImageView> icons = new ArrayList<>();
        collect(main.getCurrentFragment().getView(), R.id.iv_home_menu, icons);
        assertTrue(icons.size() >= 8);
        // the first entry, purchase details, names its icon "gs_item_stock_miningsale"
        assertEquals(R.drawable.icon_gs_item_stock_miningsale, shadowOf(icons.get(0).getDrawable()).getCreatedFromResId());
        for (ImageView icon : icons) {
            assertTrue(icon.getDrawable() != null);
        }
    }

    private static void collect(View view, int id, List<ImageView> found) {
        if (view.getId() == id && view instanceof ImageView) {
            found.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
