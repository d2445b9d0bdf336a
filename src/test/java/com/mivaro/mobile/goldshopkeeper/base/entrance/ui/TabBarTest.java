package com.mivaro.mobile.goldshopkeeper.base.entrance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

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

    /** The home page: its tiles several to a row, the performance card inside the window (its detail opens the store's
     *  performance page), and a finger's pull down on the page asks for the day's sales again. */
    @Test
    public void homePageShowsTilesInRowsAndTheRateCardAndAPullReloadsTheSales() throws Exception {
        ViewGroup grid = main.findViewById(R.id.gv_menu);
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        View detail = main.findViewById(R.id.tv_rate_detail);
        int[] at = new int[2];
        detail.getLocationInWindow(at);
        assertTrue(at[1] + " " + detail.getHeight(), at[1] > 0 && at[1] + detail.getHeight() <= main.getWindow().getDecorView().getHeight());

        int before = backend.requests().size();
        long down = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540, 700, 0));
        for (int i = 1; i <= 20; i++) {
            AppRun.settle(16);
            main.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), i < 20 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, 540, 700 + i * 40, 0));
        }
        // the pull's scroll to the refreshing header runs on the wall clock (PullToRefreshBase's smooth scroll): frames until it is done
        Predicate<BackendStandIn.Request> sales = r -> r.path.endsWith("/analysis/dailySalesAnalysis.tk");
        List<BackendStandIn.Request> again = backend.requests().subList(before, backend.requests().size());
        for (int i = 0; i < 40 && again.stream().noneMatch(sales); i++) {
            AppRun.settle(250);
            again = backend.requests().subList(before, backend.requests().size());
        }
        assertTrue(again.toString(), again.stream().anyMatch(sales));

        detail.performClick();
        Intent web = AppRun.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("background"), web.getStringExtra("background").contains("storecd=7001"));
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
