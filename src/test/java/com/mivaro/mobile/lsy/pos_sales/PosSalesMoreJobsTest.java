package com.mivaro.mobile.lsy.pos_sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/**
 * Further jobs of lsy.pos_sales (poster sharing, pre-stored cash, event gifts, my commission, bonus goods), each from
 * its tile of the home grid. In a JVM of
 * their own: their lists load on the network threads of the Kotlin view models and list tasks, and what those leave
 * behind keeps later tiles of the same JVM from opening.
 */
@RunWith(RobolectricTestRunner.class)
public class PosSalesMoreJobsTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A returning user logs in with the kept cookies and taps the tile of the code on the main screen. */
    private Activity openFromTile(String scenario, String code) throws Exception {
        backend = AppRun.backend(scenario);
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(2000);
        Intent next = AppRun.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = AppRun.start(next).get();
        AppRun.settle(800);
        while (AppRun.nextStarted() != null) {
        }
        GSCommonUtil.jumpPage(main, code);
        AppRun.settle(300);
        Intent started = AppRun.nextStarted();
        assertNotNull(started);
        Activity screen = AppRun.start(started).get();
        AppRun.settle(1000);
        return screen;
    }

    private Activity openFromTile(String code) throws Exception {
        return openFromTile("pos-sales-jobs", code);
    }

    /** The first shown view of the id name (as in R.id) on the screen. */
    private static View shown(Activity screen, String idName) {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        return find(screen.getWindow().getDecorView(), id);
    }

    private static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private BackendStandIn.Request sent(String pathEnd) {
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.endsWith(pathEnd)) {
                return r;
            }
        }
        throw new AssertionError(pathEnd + " not sent: " + backend.requests());
    }

    /** Poster sharing (HBFX): the store's poster categories as tabs, the posters of the first one's leaf; a poster opens its sharing dialog. */
    @Test
    public void shareBillTileShowsCategoriesAndPostersAndSharesOne() throws Exception {
        Activity screen = openFromTile("HBFX");
        assertTrue(sent("/activity/playbillV2/queryCategory.tk").query.contains("storeCode=7001"));
        String asked = sent("/activity/playbillV2/queryPlayBillByCategoryCode.tk").query;
        assertTrue(asked, asked.contains("categoryCode=C111") && asked.contains("page=1"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("节日海报", "新品海报", "元旦", "New year poster")));
        View row = withText(screen.getWindow().getDecorView(), "New year poster");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppRun.settle(500);
        assertNotNull(tagged(((FragmentActivity) screen).getSupportFragmentManager(), "OneClickSharingDialog"));
    }

    /** Categories the backend does not give show the error page with the reason. */
    @Test
    public void shareBillCategoriesRefusedShowTheError() throws Exception {
        Activity screen = openFromTile("sales-jobs-refused", "HBFX");
        assertEquals(null, shown(screen, "view_pager"));
        assertNotNull(shown(screen, "error_layout_view"));
        assertTrue(AppRun.visibleTexts(screen).contains("HTTP 404 Not Found"));
    }

    /** Pre-stored cash activities (YCDX): the store's activities by state; stopping one asks first, then ends it and reloads. */
    @Test
    public void preStorageTileListsActivitiesAndStopsOneAfterConfirming() throws Exception {
        Activity screen = openFromTile("YCDX");
        assertTrue(sent("/srcskf/preStored/getActivityList.tk").query.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Prepay 100 get 150", "活动时间：2026-12-01-2026-12-31", "门店活动")));
        shown(screen, "tv_stop_activity").performClick();
        AppRun.settle(300);
        Dialog ask = AppRun.showingDialog();
        assertTrue(AppRun.visibleTexts(ask).toString(), AppRun.visibleTexts(ask).contains("活动终止后，用户无法继续领券。确定要终止活动？"));
        int before = backend.requests().size();
        ask.getWindow().getDecorView().findViewById(R.id.tv_dialog_customize_right).performClick();
        AppRun.settle(800);
        assertEquals("activityId=YC01", sent("/srcskf/preStored/endCouponActivity.tk").body);
        for (int i = 0; i < 10 && !backend.requests().subList(before, backend.requests().size()).toString().contains("getActivityList.tk"); i++) {
            AppRun.settle(1000); // the reload comes after the answer, later on a busy machine
        }
        assertTrue(backend.requests().subList(before, backend.requests().size()).toString().contains("getActivityList.tk"));
    }

    /** Pre-storage lists the backend does not give show the load error in place of the list. */
    @Test
    public void preStorageListRefusedShowsTheError() throws Exception {
        Activity screen = openFromTile("sales-jobs-refused", "YCDX");
        assertTrue(AppRun.visibleTexts(screen).toString(), AppRun.visibleTexts(screen).contains("获取预存抵现活动数据失败，稍后重试"));
    }

    /** Event gifts (HDLP): the store's bargain gifts; deleting one asks first, then removes it by its id. */
    @Test
    public void eventGiftTileListsGiftsAndDeletesOneAfterConfirming() throws Exception {
        Activity screen = openFromTile("HDLP");
        String asked = sent("/activity/storeGift/queryActivityStoreGift.tk").query;
        assertTrue(asked, asked.contains("storeCode=7001") && asked.contains("pageNum=1"));
        assertTrue(AppRun.visibleTexts(screen).toString(), AppRun.visibleTexts(screen).contains("Tea cup gift set"));
        shown(screen, "tv_delete").performClick();
        AppRun.settle(500);
        Fragment ask = tagged(((FragmentActivity) screen).getSupportFragmentManager(), "CommonDialog");
        assertEquals("确定要删除该礼品，礼品删除后将无法恢复", ((TextView) ask.getView().findViewById(R.id.tv_content)).getText().toString());
        ask.getView().findViewById(R.id.tv_confirm).performClick();
        AppRun.settle(800);
        assertEquals("giftID=G01", sent("/activity/storeGift/delActivityStoreGift.tk").body);
        assertFalse(AppRun.visibleTexts(screen).contains("Tea cup gift set"));
    }

    /** A gift list the backend does not give shows the retry view in place of the list. */
    @Test
    public void eventGiftListRefusedShowsTheRetryView() throws Exception {
        Activity screen = openFromTile("sales-jobs-refused", "HDLP");
        assertEquals(null, shown(screen, "lv_gift_list"));
        assertNotNull(shown(screen, "error_view"));
    }

    /** My commission (WDTC): this year's commission of the first tab, this month's amounts and a past month; the settled amount opens its detail. */
    @Test
    public void myCommissionTileShowsTheAmountsAndOpensTheSettledDetail() throws Exception {
        Activity screen = openFromTile("WDTC");
        String asked = sent("/pos-dh/commision/myCommisionPage.tk").query;
        assertTrue(asked, asked.contains("storeCode=7001") && asked.contains("orderType=1"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("321.50", "200.00", "121.50", "88.00")));
        shown(screen, "rl_already_value").performClick();
        Intent open = AppRun.nextStarted();
        assertEquals("com.mivaro.mobile.lsy.pos_sales.commission.ui.CommissionDetailActivity", open.getComponent().getClassName());
        assertEquals("2026-12", open.getStringExtra("yearAndMonth"));
        assertEquals(1, open.getIntExtra("orderStateType", 0));
    }

    /** A commission the backend does not give shows the empty view under the year header. */
    @Test
    public void myCommissionRefusedShowsTheEmptyView() throws Exception {
        Activity screen = openFromTile("sales-jobs-refused", "WDTC");
        assertNotNull(shown(screen, "emptyview"));
        assertNotNull(shown(screen, "rl_already_value"));
    }

    /** Bonus goods (TCSP): the store's commission goods of the first page; search opens the goods search. */
    @Test
    public void bonusTileListsCommissionGoodsAndOpensTheSearch() throws Exception {
        Activity screen = openFromTile("TCSP");
        String asked = sent("/pos-dh/commision/getCommisionGoodsList.tk").query;
        assertTrue(asked, asked.contains("storeCode=7001") && asked.contains("pageNum=1"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Rice cooker RC-5", "000000010203", "Kitchen Supply Co")));
        screen.findViewById(R.id.tv_search).performClick();
        assertEquals("com.mivaro.mobile.lsy.pos_sales.bonus.ui.MSTSearchBonusGoodsActivity", AppRun.nextStarted().getComponent().getClassName());
    }

    private static Fragment tagged(FragmentManager fm, String tag) {
        for (Fragment f : fm.getFragments()) {
            if (tag.equals(f.getTag())) {
                return f;
            }
            Fragment inner = f.isAdded() ? tagged(f.getChildFragmentManager(), tag) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
