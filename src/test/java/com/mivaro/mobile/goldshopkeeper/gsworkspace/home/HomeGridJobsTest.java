package com.mivaro.mobile.goldshopkeeper.gsworkspace.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui.CheckHomeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui.CheckHomeInitActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui.FreezeDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui.UnFreezeRecordsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSNewsRemindSettingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSPriceAuthorizeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSLossAuthorizeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSNewModuleManagerActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.GSHomeSearchActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.GSSearchResultActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.AppointmentRecoveryActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.RecoveryDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest.StorePrototypeManageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.StoreRankingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.CountyDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.CountyGeneralReActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui.NewPrototypeScoreActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui.PrototypeScoreActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * The jobs the grids start by their codes (GSCommonUtil.jumpPage) or a message starts by its type: stocktaking, frozen
 * stock, stock in/out, recovery, prototypes, price approval.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeGridJobsTest {

    @After
    public void stopBackend() {
        JobRun.stop();
    }

    private static <T extends Activity> T jump(MainActivity main, String code, Class<T> type) throws Exception {
        GSCommonUtil.jumpPage(main, code);
        AppRun.settle(500);
        return JobRun.opened(type);
    }

    @Test
    public void stocktakingStartsAndListsTheGoodsToCount() throws Exception {
        MainActivity main = JobRun.mainScreen();
        CheckHomeInitActivity start = jump(main, "KCPD", CheckHomeInitActivity.class);
        start.findViewById(R.id.tv_start).performClick();
        AppRun.settle(800);
        assertTrue(JobRun.request("taking/checkBeforeTake.tk"), JobRun.request("taking/checkBeforeTake.tk").contains("storeCode=7001"));
        CheckHomeActivity check = JobRun.opened(CheckHomeActivity.class);
        List<String> texts = AppRun.visibleTexts(check);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Steam oven S1", "商品编码：000000010001")));
        assertTrue(JobRun.request("getTakeItemList.tk"), JobRun.request("getTakeItemList.tk").contains("takeId=TK901"));
    }

    @Test
    public void frozenStockIsListedAndPickedGoodsAreSentForUnfreezing() throws Exception {
        MainActivity main = JobRun.mainScreen();
        FreezeDetailActivity frozen = jump(main, "DJKCXQ", FreezeDetailActivity.class);
        List<String> texts = AppRun.visibleTexts(frozen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Steam oven S1", "Frozen", "2")));
        frozen.findViewById(R.id.tv_select).performClick();
        AppRun.settle(300);
        frozen.findViewById(R.id.cb_select).performClick();
        AppRun.settle(300);
        frozen.findViewById(R.id.tv_submit).performClick();
        AppRun.settle(300);
        JobRun.tap(AppRun.showingDialog().getWindow().getDecorView(), "确定");
        AppRun.settle(800);
        assertTrue(JobRun.request("commitUnfreeze.tk"), JobRun.request("commitUnfreeze.tk").contains("goodsCodes=10001"));
        assertEquals("提交解冻申请成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unfreezeRecordsLoadedOnRetryNoLongerShowTheFailure() throws Exception {
        MainActivity main = JobRun.mainScreen(); // no unfreeze records on file yet: the first load fails
        FreezeDetailActivity frozen = jump(main, "DJKCXQ", FreezeDetailActivity.class);
        frozen.findViewById(R.id.tv_freeze_record).performClick();
        AppRun.settle(300);
        UnFreezeRecordsActivity records = JobRun.opened(UnFreezeRecordsActivity.class);
        PSCCart1ErrorView error = records.findViewById(R.id.error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        File answers = ReflectionHelpers.getField(JobRun.backend, "answers"); // the backend's folder of this run
        Files.write(new File(answers, "srcbosssit.store-test.example/srcboss/inventory/freeze/queryUnFreezeRecords.tk.GET.json").toPath(),
                ("{\"code\":\"000000\",\"msg\":\"\",\"data\":{\"totalCount\":\"1\",\"totalPageCount\":\"1\",\"resultObject\":[{\"orderNo\":\"UF7001\","
                        + "\"orderDate\":\"2026-12-01\",\"orderStatus\":\"4\",\"orderStatusDesc\":\"Partly done\",\"unFreezeNum\":\"2\"}]}}")
                        .getBytes(StandardCharsets.UTF_8));
        error.retryButton.performClick(); // the backend answers now
        AppRun.settle(1000);
        PullToRefreshListView list = ((View) error.getParent()).findViewById(R.id.unfreeze_records_list);
        assertTrue(JobRun.rows(list.getRefreshableView()).toString(), JobRun.rows(list.getRefreshableView()).contains("UF7001"));
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void recoveryAppointmentsListAndOpenTheirDetail() throws Exception {
        MainActivity main = JobRun.mainScreen();
        AppointmentRecoveryActivity list = jump(main, "YSYY", AppointmentRecoveryActivity.class);
        List<String> texts = AppRun.visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("RC3001", "Old fridge B7", "13800000005")));
        list.findViewById(R.id.tv_check_detail).performClick();
        AppRun.settle(500);
        RecoveryDetailActivity detail = JobRun.opened(RecoveryDetailActivity.class);
        assertTrue(AppRun.visibleTexts(detail).toString(), AppRun.visibleTexts(detail).containsAll(Arrays.asList("待回收", "Mr Zhao", "3 Lake St")));
        assertTrue(JobRun.request("queryStoreRecycleDetail.tk"), JobRun.request("queryStoreRecycleDetail.tk").contains("serialNo=SN778"));
    }

    @Test
    public void prototypeManagementShowsTheStoresScores() throws Exception {
        MainActivity main = JobRun.mainScreen();
        StorePrototypeManageActivity manage = jump(main, "MDYJZL", StorePrototypeManageActivity.class);
        List<String> texts = AppRun.visibleTexts(manage);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("37分", "Slot score", "(满分40分)", "12% 的同行超过了你")));
        assertTrue(JobRun.request("getSampleCompositeScore.do"), JobRun.request("getSampleCompositeScore.do").contains("storeCode=7001"));

        JobRun.tap(manage, manage.getString(R.string.gs_county_general_recommendation)); // the county head's picks
        CountyGeneralReActivity picks = JobRun.opened(CountyGeneralReActivity.class);
        ListView list = JobRun.shownList(picks, R.id.country_general_re_pr);
        assertTrue(JobRun.rows(list).toString(), JobRun.rows(list).containsAll(Arrays.asList("推荐人:County head Wu", "Steam oven S1")));
        JobRun.row(list, 0).findViewById(R.id.item_recommend).performClick();
        CountyDetailActivity detail = JobRun.opened(CountyDetailActivity.class);
        List<String> goods = JobRun.rows(JobRun.shownList(detail, R.id.country_general_re_pr));
        assertTrue(goods.toString(), goods.containsAll(Arrays.asList("Steam oven S1", "预估盈利：￥640", "已上样", "查看详情")));
        assertTrue(JobRun.request("getSampleRecommendDetail.tk"), JobRun.request("getSampleRecommendDetail.tk").contains("period=202612") && JobRun.request("getSampleRecommendDetail.tk").contains("headerCode=HC31"));
        JobRun.row(JobRun.shownList(detail, R.id.country_general_re_pr), 0).findViewById(R.id.county_detail_button).performClick(); // a shown sample's detail, route 2056
        Intent goodsDetail = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.detail.ui.GsGoodsDetailActivity.class.getName(), goodsDetail.getComponent().getClassName());
        assertEquals("000000010001", goodsDetail.getStringExtra("SN_CMMDTY_CODE"));
    }

    @Test
    public void refusalsShowTheBackendsWord() throws Exception {
        MainActivity main = JobRun.mainScreen("homegrid-refused");
        CheckHomeInitActivity start = jump(main, "KCPD", CheckHomeInitActivity.class);
        assertTrue(AppRun.visibleTexts(start).toString(), AppRun.visibleTexts(start).contains("暂无权限"));
        start.finish();
        FreezeDetailActivity frozen = jump(main, "DJKCXQ", FreezeDetailActivity.class);
        frozen.findViewById(R.id.tv_select).performClick();
        frozen.findViewById(R.id.tv_submit).performClick(); // nothing picked: nothing sent
        AppRun.settle(300);
        assertEquals(null, JobRun.request("commitUnfreeze.tk"));
        frozen.findViewById(R.id.cb_select).performClick();
        frozen.findViewById(R.id.tv_submit).performClick();
        AppRun.settle(300);
        JobRun.tap(AppRun.showingDialog().getWindow().getDecorView(), "确定");
        AppRun.settle(800);
        assertEquals("Goods 10001 is under audit", ShadowToast.getTextOfLatestToast());
        frozen.finish();
        GSCommonUtil.jumpPageByGalveDor(main, "1027", "AP5501");
        AppRun.settle(500);
        GSPriceAuthorizeActivity apply = JobRun.opened(GSPriceAuthorizeActivity.class);
        apply.findViewById(R.id.tv_authorize_disagree).performClick();
        AppRun.settle(800);
        assertTrue(JobRun.request("orderAuth.tk"), JobRun.request("orderAuth.tk").contains("authStatus=2"));
        assertEquals("Apply already handled", ShadowToast.getTextOfLatestToast());
        apply.finish();
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1015", null);
        JobRun.scanned("snstoreTypeCode=5003&addId=LA77"); // a loss apply, refused the same way
        GSLossAuthorizeActivity loss = JobRun.opened(GSLossAuthorizeActivity.class);
        ShadowToast.reset();
        loss.findViewById(R.id.tv_authorize_disagree).performClick();
        AppRun.settle(800);
        assertEquals("Apply already handled", ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.VISIBLE, loss.findViewById(R.id.ll_is_agree_button).getVisibility());
    }

    @Test
    public void aPriceApplyFromAMessageIsApproved() throws Exception {
        MainActivity main = JobRun.mainScreen();
        GSCommonUtil.jumpPageByGalveDor(main, "1027", "AP5501");
        AppRun.settle(500);
        GSPriceAuthorizeActivity apply = JobRun.opened(GSPriceAuthorizeActivity.class);
        List<String> texts = AppRun.visibleTexts(apply);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Steam oven S1", "Clerk Li", "2026-12-14 16:05")));
        assertTrue(JobRun.request("queryAuthInfo.tk"), JobRun.request("queryAuthInfo.tk").contains("applyId=AP5501"));
        apply.findViewById(R.id.tv_authorize_agree).performClick();
        AppRun.settle(800);
        assertTrue(JobRun.request("orderAuth.tk"), JobRun.request("orderAuth.tk").contains("applyId=AP5501&authStatus=1"));
        assertTrue(AppRun.visibleTexts(apply).contains(apply.getString(R.string.gs_home_scan_authorized)));
    }

    @Test
    public void stockInAndOutListsItsTabsAndOpensTheRecords() throws Exception {
        MainActivity main = JobRun.mainScreen();
        Activity manager = jump(main, "CRK", com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.StockInOutManagerActivity.class);
        assertTrue(AppRun.visibleTexts(manager).toString(), AppRun.visibleTexts(manager).toString().contains("合计：待入库 2 ")); // the purchase tab's order of two
        assertTrue(JobRun.request("in/getPurchaseOrderList.tk"), JobRun.request("in/getPurchaseOrderList.tk").contains("storeCode=7001"));
        manager.findViewById(R.id.stock_in_out_record_tv).performClick();
        AppRun.settle(300);
        Activity records = JobRun.opened(com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.StockInOutRecordNewActivity.class);
        List<String> texts = AppRun.visibleTexts(records);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Steam oven S1", "IN8801", "Purchase in-stock", "2026-12-06")));
        assertTrue(JobRun.request("getInWarehousingFlow.tk"), JobRun.request("getInWarehousingFlow.tk").contains("storeCode=7001&pageSize=10&pageNum=1"));

        // a message's link with the records' code reaches the page router with no bundle
        DefaultPageRouter.getInstance().routePage(main, "2201", null);
        JobRun.opened(com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.StockInOutRecordNewActivity.class);
    }

    @Test
    public void cloudAllocationsAreListedByStatus() throws Exception {
        MainActivity main = JobRun.mainScreen();
        Activity records = jump(main, "DBJL", com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationRecordNewListActivity.class);
        assertTrue(AppRun.visibleTexts(records).toString(), AppRun.visibleTexts(records).containsAll(Arrays.asList("待调拨(1)", "待入库(2)")));
        assertTrue(JobRun.request("getAllocateHeadNum.tk"), JobRun.request("getAllocateHeadNum.tk").contains("storeCode=7001"));
        int pages = 0;
        for (standin.backend.BackendStandIn.Request r : JobRun.backend.requests()) {
            pages += r.path.endsWith("queryAllotFlow.tk") && r.query.contains("filterStatus=04") ? 1 : 0;
        }
        assertEquals(1, pages); // the awaiting in-stock tab asked for its own
    }

    @Test
    public void stocktakingRecordsAndNewsReminders() throws Exception {
        MainActivity main = JobRun.mainScreen();
        CheckHomeInitActivity start = jump(main, "KCPD", CheckHomeInitActivity.class);
        start.findViewById(R.id.tv_check_history).performClick();
        AppRun.settle(300);
        Activity records = JobRun.opened(com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui.StockTakingRecordsActivity.class);
        List<String> rows = JobRun.rows(JobRun.shownList(records, R.id.list_view));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("盘点单号：TK880", "操作人员：Clerk Li", "盘点时间：2026-12-01 18:00")));
        records.finish();
        start.finish();

        main.findViewById(R.id.ll_news_tip_setting).performClick(); // the main screen's side menu
        AppRun.settle(300);
        GSNewsRemindSettingActivity reminders = JobRun.opened(GSNewsRemindSettingActivity.class);
        boolean bell = BaseLoginManager.getNewsTheBell();
        reminders.findViewById(R.id.img_gs_news_the_bell).performClick();
        assertEquals(!bell, BaseLoginManager.getNewsTheBell());
    }

    @Test
    public void theFunctionManagerListsEveryFunctionAndStartsOne() throws Exception {
        MainActivity main = JobRun.mainScreen();
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "2053", null); // the home grid's "all functions"
        AppRun.settle(500);
        Activity functions = JobRun.opened(com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.FunctionManagerActivity.class);
        androidx.recyclerview.widget.RecyclerView all = functions.findViewById(R.id.rv_all_function);
        List<String> rows = JobRun.rows(all);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("全部应用", "Stocktaking")));
        assertTrue(JobRun.request("getMasterPlusAuthorityList.tk"), JobRun.request("getMasterPlusAuthorityList.tk").contains("storeCode=7001"));
        all.scrollToPosition(rows.size() - 1); // the user scrolls down to it
        AppRun.settle(300);
        for (int i = 0; i < all.getChildCount(); i++) {
            if (JobRun.texts(all.getChildAt(i)).contains("Stocktaking")) {
                all.getChildAt(i).findViewById(R.id.ll_function).performClick();
            }
        }
        AppRun.settle(300);
        assertEquals(CheckHomeInitActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void prototypeScoresListTheStoresSamplesAndOneIsTakenDown() throws Exception {
        MainActivity main = JobRun.mainScreen();
        NewPrototypeScoreActivity score = jump(main, "YJGL", NewPrototypeScoreActivity.class);
        List<String> texts = AppRun.visibleTexts(score);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("85%", "当前已上样1款JSAVN，出样达标率为85%", "无效样机2台，请及时处理")));
        score.findViewById(R.id.ll_has_prototype).performClick(); // the shown samples' tab
        AppRun.settle(800);
        RecyclerView shown = score.findViewById(R.id.first_recycleview);
        assertTrue(JobRun.inWindow(shown));
        assertTrue(JobRun.rows(shown).toString(), JobRun.rows(shown).containsAll(Arrays.asList("S样   Steam oven S1", "下样处理")));
        shown.getChildAt(0).findViewById(R.id.goods_scan).performClick();
        AppRun.settle(300);
        score.getSupportFragmentManager().executePendingTransactions();
        androidx.fragment.app.DialogFragment sure = (androidx.fragment.app.DialogFragment) score.getSupportFragmentManager().getFragments().get(0);
        sure.getDialog().findViewById(R.id.input_code_edit_confirm).performClick();
        AppRun.settle(800);
        String down = JobRun.request("prototype/offShelf.tk");
        assertTrue(down, down.contains("storeCode=7001&sampleId=SP601"));
        score.findViewById(R.id.rl_rank).performClick();
        Activity ranking = JobRun.opened(StoreRankingActivity.class);
        List<String> ranked = JobRun.rows((RecyclerView) ranking.findViewById(R.id.recycler_view));
        assertTrue(ranked.toString(), ranked.contains("出样门店数9 家；本月销售 40 件"));
        assertTrue(AppRun.visibleTexts(ranking).contains("更新时间：2026-12-14 08:00"));
    }

    /** The prototype scores' not-yet-shown sample scanned by its price tag (after a code that is not one) and confirmed. */
    private static void scanNotYetShownSample(String... answers) throws Exception {
        MainActivity main = JobRun.mainScreen(answers);
        NewPrototypeScoreActivity score = jump(main, "YJGL", NewPrototypeScoreActivity.class);
        score.findViewById(R.id.ll_no_prototype).performClick();
        AppRun.settle(800);
        RecyclerView notShown = score.findViewById(R.id.first_recycleview1);
        notShown.getChildAt(0).findViewById(R.id.goods_scan).performClick(); // 扫码上样
        com.mivaro.mobile.lsy.newscan.CommonScanActivity scan = JobRun.scanned("snstoreTypeCode=1031&addId=X1"); // not a price tag
        assertEquals("门店上样，请扫描价签二维码", ShadowToast.getTextOfLatestToast());
        scan.handleDecode(new com.google.zxing.Result("snstoreTypeCode=1226&addId=000000010001_SA77", null, null, com.google.zxing.BarcodeFormat.QR_CODE), null);
        AppRun.settle(1500);
        String checked = JobRun.request("prototype/checkSA.tk");
        assertTrue(checked, checked.contains("snCmmdtyCode=000000010001&storeCode=7001"));
        assertTrue(AppRun.visibleTexts(AppRun.showingDialog()).toString(), AppRun.visibleTexts(AppRun.showingDialog()).contains("请核对是否要上样“Steam oven S1”"));
        JobRun.tap(AppRun.showingDialog().getWindow().getDecorView(), "确定");
        AppRun.settle(1500);
    }

    @Test
    public void aSampleNotYetShownIsPutOnShowByScanningItsPriceTag() throws Exception {
        scanNotYetShownSample();
        String shown = JobRun.request("prototype/onShelf.tk");
        assertTrue(shown, shown.contains("storeCode=7001&snCmmdtyCode=000000010001"));
        assertEquals("上样成功，可在“已上样的样机”中查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSampleThatNeedsPhotosGoesToThePhotoUploadWhichSendsNothingWithoutThem() throws Exception {
        scanNotYetShownSample("prototype-photo");
        Activity photos = JobRun.opened(com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.UploadPhotosActivity.class); // route 3103
        assertTrue(AppRun.visibleTexts(photos).toString(), AppRun.visibleTexts(photos).contains("S级 Steam oven S1")); // the tag before the name
        photos.findViewById(R.id.tv_onshelf_dialog).performClick(); // no photo taken yet
        AppRun.settle(300);
        assertEquals(null, AppRun.showingDialog());
        assertEquals(null, JobRun.request("prototype/onShelf.tk"));
    }

    @Test
    public void prototypeScoreChannelAsksForTheMonthsDataAndExplainsItsRules() throws Exception {
        MainActivity main = JobRun.mainScreen();
        PrototypeScoreActivity score = jump(main, "YJPF", PrototypeScoreActivity.class);
        String period = new java.text.SimpleDateFormat("yyyyMM", java.util.Locale.US).format(new java.util.Date());
        assertTrue(JobRun.request("getStoreVSAData.tk"), JobRun.request("getStoreVSAData.tk").contains("storeCode=7001&period=" + period));
        score.findViewById(R.id.rule).performClick();
        AppRun.settle(300);
        score.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, score.getSupportFragmentManager().getFragments().size()); // the rules' tips
    }

    @Test
    public void aScannedLossApplyIsShownAndAuthorised() throws Exception {
        MainActivity main = JobRun.mainScreen();
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1015", null); // the goods search's scan button
        JobRun.scanned("snstoreTypeCode=5003&addId=LA77");
        GSLossAuthorizeActivity apply = JobRun.opened(GSLossAuthorizeActivity.class);
        List<String> texts = AppRun.visibleTexts(apply);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Clerk Li", "2026-12-14 16:05")));
        assertTrue(JobRun.request("queryAuthInfo.tk"), JobRun.request("queryAuthInfo.tk").contains("applyId=LA77"));
        apply.findViewById(R.id.tv_authorize_agree).performClick();
        AppRun.settle(800);
        assertTrue(JobRun.request("orderAuth.tk"), JobRun.request("orderAuth.tk").contains("applyId=LA77&authStatus=1"));
        assertEquals(android.view.View.GONE, apply.findViewById(R.id.ll_is_agree_button).getVisibility()); // stamped authorised
    }

    @Test
    public void theFunctionSearchSuggestsAndFindsAFunctionThatStarts() throws Exception {
        MainActivity main = JobRun.mainScreen();
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "2053", null);
        AppRun.settle(500);
        Activity functions = JobRun.opened(com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.FunctionManagerActivity.class);
        functions.findViewById(R.id.tv_search).performClick();
        GSHomeSearchActivity search = JobRun.opened(GSHomeSearchActivity.class);
        search.findViewById(R.id.go_search).performClick(); // nothing typed
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(false, search.isFinishing());
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("Stock");
        AppRun.settle(300);
        assertTrue(JobRun.rows((ListView) search.findViewById(R.id.lv_asso_word)).contains("Stocktaking"));
        search.findViewById(R.id.go_search).performClick();
        Activity found = JobRun.opened(GSSearchResultActivity.class);
        ListView results = found.findViewById(R.id.lv);
        assertEquals(Arrays.asList("Stocktaking"), JobRun.rows(results));
        JobRun.row(results, 0).findViewById(R.id.ll).performClick();
        AppRun.settle(300);
        assertEquals(CheckHomeInitActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Taps the shown row of the list that shows this text (the list scrolled to it first). */
    private static void tapRow(RecyclerView list, String text) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppRun.settle(100);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (JobRun.texts(list.getChildAt(i)).contains(text)) {
                    JobRun.tap(list.getChildAt(i), text);
                    return;
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void theModuleManagerListsTheRolesModulesAndKeepsTheEditedMostUsedOnes() throws Exception {
        MainActivity main = JobRun.mainScreen();
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "2053", null);
        AppRun.settle(500);
        JobRun.opened(com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.FunctionManagerActivity.class).findViewById(R.id.tv_search).performClick();
        GSHomeSearchActivity search = JobRun.opened(GSHomeSearchActivity.class);
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("Zebra");
        search.findViewById(R.id.go_search).performClick();
        JobRun.opened(GSSearchResultActivity.class).findViewById(R.id.tv_see_all).performClick(); // nothing found: see every function
        GSNewModuleManagerActivity modules = JobRun.opened(GSNewModuleManagerActivity.class);
        List<String> all = JobRun.rows((RecyclerView) modules.findViewById(R.id.rv_all_module));
        assertTrue(all.toString(), all.containsAll(Arrays.asList("采购", "采购明细", "库存商品", "资金", "资金对账")));
        assertTrue(all.toString(), !all.contains("销售总览")); // not a store manager's

        modules.findViewById(R.id.ll_most_use_list_normal).performClick(); // edit
        RecyclerView mostUsed = modules.findViewById(R.id.rv_most_use_list_edit);
        assertEquals(11, mostUsed.getAdapter().getItemCount()); // the role's defaults
        RecyclerView editAll = modules.findViewById(R.id.rv_edit_all_module);
        tapRow(editAll, "资金对账");
        assertEquals("首页最多添加11个应用", ShadowToast.getTextOfLatestToast());
        tapRow(mostUsed, "采购明细");
        tapRow(editAll, "资金对账");
        modules.findViewById(R.id.tv_common_applications_finished).performClick();
        AppRun.settle(300);
        List<String> kept = new java.util.ArrayList<>();
        for (com.mivaro.mobile.lsy.base.authority.FunModule m : com.mivaro.mobile.lsy.base.authority.PermissionManagerService.getInstance().getMostUsedModuleList()) {
            kept.add(m.getModuleName());
        }
        assertTrue(kept.toString(), kept.contains("资金对账") && !kept.contains("采购明细") && kept.size() == 11);

        tapRow((RecyclerView) modules.findViewById(R.id.rv_all_module), "库存商品");
        assertEquals(com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsStockGoodsActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}

