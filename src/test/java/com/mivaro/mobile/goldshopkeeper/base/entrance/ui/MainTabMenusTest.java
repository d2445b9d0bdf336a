package com.mivaro.mobile.goldshopkeeper.base.entrance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.ui.GSBlueAQureyActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean.SaleViewData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.SalesModuleView;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui.GSstaffManageListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.BackendStandIn;

/**
 * The menus of the Workspace and Sales tabs, built from the role permission table (assets/AuthorityDb.db)
 * for the role codes of the login answer on file.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabMenusTest {

    private static final List<String> WORKSPACE = Arrays.asList("员工管理", "POS机管理", "收银配置", "资金监控", "收款对账",
            "评价管理", "金融服务佣金", "远程巡店", "超级导购");

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Auto-login with the answers of the scenario, then the main screen. */
    private MainActivity mainScreen(String scenario) throws Exception {
        backend = AppRun.backend(scenario);
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(2000);
        Intent next = AppRun.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = (MainActivity) AppRun.start(next).get();
        AppRun.settle(1000);
        return main;
    }

    /** The texts of the Workspace tab's cells (staff, report and monitor grids), as the user scrolls through them. */
    private static List<String> workspaceTexts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.gridview1, R.id.gridview2, R.id.gridview_monitor}) {
            GridView grid = main.findViewById(id);
            for (int i = 0; grid.isShown() && i < grid.getAdapter().getCount(); i++) {
                collect(grid.getAdapter().getView(i, null, grid), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void ownersWorkspaceListsEveryEntryTheTableGuards() throws Exception {
        MainActivity main = mainScreen("tabs-owner");
        main.setCurrentTab(4);
        AppRun.settle(500);
        List<String> texts = workspaceTexts(main);
        assertTrue(texts.toString(), texts.containsAll(WORKSPACE));
        GridView staff = main.findViewById(R.id.gridview1);
        staff.performItemClick(staff.getAdapter().getView(0, null, staff), 0, 0); // staff management
        assertEquals(GSstaffManageListActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Merchant finance (role 6) has the Workspace tab, with the money entries but not staff management. */
    @Test
    public void financeLoginSeesItsEntriesButNotStaffManagement() throws Exception {
        MainActivity main = mainScreen("tabs-finance");
        main.setCurrentTab(4);
        AppRun.settle(500);
        List<String> texts = workspaceTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("资金监控", "收款对账", "金融服务佣金")));
        assertFalse(texts.toString(), texts.contains("员工管理"));
    }

    private static List<String> titles(SalesModuleView module) {
        List<String> titles = new ArrayList<>();
        for (SaleViewData entry : module.getSaleViewData()) {
            titles.add(entry.getMainTitle());
        }
        return titles;
    }

    /** A finger down and up on the cell of the entry at index, as the screen delivers it. */
    private static void tap(MainActivity main, SalesModuleView module, int index) {
        // the module places its cells while it draws; draw it once as a frame of the screen would
        module.draw(new Canvas(Bitmap.createBitmap(Math.max(1, module.getWidth()), Math.max(1, module.getHeight()),
                Bitmap.Config.ARGB_8888)));
        int[] at = new int[2];
        module.getLocationInWindow(at);
        int rows = (module.getSaleViewData().size() + 1) / 2;
        float x = at[0] + (index % 2 + 0.5f) * module.getWidth() / 2f;
        float y = at[1] + (index / 2 + 0.5f) * module.getHeight() / (float) rows;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        main.dispatchTouchEvent(down);
        main.dispatchTouchEvent(up);
        AppRun.settle(200);
    }

    @Test
    public void salesModulesListTheirEntriesAndAnEntryOpensTheScreenOfItsCode() throws Exception {
        MainActivity main = mainScreen("tabs-owner");
        main.setCurrentTab(3);
        AppRun.settle(500);
        SalesModuleView daily = main.findViewById(R.id.salesview_daily_manager);
        SalesModuleView detail = main.findViewById(R.id.salesview_detail_query);
        SalesModuleView analysis = main.findViewById(R.id.salesview_sale_analyse);
        SalesModuleView marketing = main.findViewById(R.id.salesview_marketing_activity);
        assertEquals(Arrays.asList("Return audit", "Staff commission", "Referral commission"), titles(daily));
        assertEquals(Arrays.asList("Blue A query", "Referral commission detail", "CPS sales report"), titles(detail));
        assertEquals(Arrays.asList("Sales report", "Personal sales report", "Efficiency analysis", "Follow-up analysis"),
                titles(analysis));
        assertEquals(Arrays.asList("Precise marketing", "Coupon management", "Bargain activities"), titles(marketing));

        tap(main, detail, 0);
        Intent opened = AppRun.nextStarted();
        assertEquals(GSBlueAQureyActivity.class.getName(), opened.getComponent().getClassName());
    }
}
