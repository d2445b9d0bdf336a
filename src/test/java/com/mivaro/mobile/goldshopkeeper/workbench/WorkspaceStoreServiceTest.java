package com.mivaro.mobile.goldshopkeeper.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui.CloudGoodsShelvesActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui.CloudShelfExplosionActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui.ShelvesEditActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui.GsComplainDetailActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.CustomerComplaintListActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.ui.LogisticsChangeOrderActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.ui.MemberListActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui.InspectionReportActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui.MonthlyInspectionActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui.SMRSearchActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.view.SMRSearchEditText;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui.StoreManagerRecActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui.StoreManagerRecSelectionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Jobs of the store's service entries: monthly inspection, customer complaints, the cloud shelf's gifts, logistics changes, members. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceStoreServiceTest {

    private Workspace workspace;

    /** The Workspace tab with the answers of the scenario. */
    private void open(String scenario) throws Exception {
        workspace = Workspace.open(scenario);
    }

    @After
    public void stopBackend() {
        if (workspace != null) {
            workspace.backend.stop();
        }
    }

    @Test
    public void monthlyInspectionShowsTheMonthsRectificationsAndTheReportsAndOpensOne() throws Exception {
        open("workbench");
        GSCommonUtil.jumpPage(workspace.main, "YDXJ");
        Activity inspection = Workspace.follow(MonthlyInspectionActivity.class);
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        assertTrue(workspace.sent("/monthlyInspection/getRectificationCheckList.tk").contains("storeCode=7001&time=" + month + "&pageNum=1"));
        assertTrue(workspace.sent("/monthlyInspection/getInspectionReport.tk").contains("storeCode=7001&pageNum=1&pageSize=10"));
        Workspace.shows(inspection, "2026-12", "Price tags on every shelf", "不合格", "补充说明：Two tags missing", "Monthly check", "Wang Fang");

        Workspace.row(inspection.getWindow().getDecorView(), "Wang Fang").findViewById(R.id.tv_check_report).performClick();
        Intent toReport = AppRun.nextStarted();
        assertEquals(InspectionReportActivity.class.getName(), toReport.getComponent().getClassName());
        assertEquals("IN31", toReport.getStringExtra("inspectionId"));
    }

    @Test
    public void customerComplaintsListTheTasksSearchAKeywordAndOpenATasksDetail() throws Exception {
        open("workbench");
        GSCommonUtil.jumpPage(workspace.main, "TSRWD");
        Activity complaints = Workspace.follow(CustomerComplaintListActivity.class);
        assertTrue(workspace.sent("/information/complaint/getTaskList.tk").contains("storeCode=7001&type="));
        Workspace.shows(complaints, complaints.getString(R.string.gs_task_form_no, "T501"),
                complaints.getString(R.string.gs_task_form_customer_info, "Sun Li  13600000001"));

        Workspace.tapRow(complaints, complaints.getString(R.string.gs_task_form_no, "T501"));
        Activity detail = Workspace.follow(GsComplainDetailActivity.class);
        assertTrue(workspace.sent("/information/complaint/getComplaintDetail.tk").contains("taskId=T501"));
        Workspace.shows(detail, "T501", "Late delivery", "Washer W7", "C8801");
    }

    @Test
    public void cloudShelfGiftsAreSavedOnlyWhenTheirOddsMakeAHundred() throws Exception {
        open("workbench");
        GSCommonUtil.jumpPage(workspace.main, "HJZP");
        Activity shelf = Workspace.follow(CloudGoodsShelvesActivity.class);
        assertTrue(workspace.sent("/cloudShelf/getGiftListByStoreCode.tk").contains("storeCode=7001"));
        Workspace.shows(shelf, "Tea cup", "中奖概率60%", "Umbrella", "中奖概率30%");

        Workspace.click(shelf, R.id.tv_submit);
        assertEquals("提交失败，概率总和需等于100%", Workspace.toast());
        assertEquals(0, workspace.count("/cloudShelf/addOrUpdateStoreGift.tk"));

        Workspace.row(shelf.getWindow().getDecorView(), "Umbrella").findViewById(R.id.layout).performClick();
        Intent toEdit = Shadows.shadowOf(shelf).getNextStartedActivityForResult().intent;
        assertEquals(ShelvesEditActivity.class.getName(), toEdit.getComponent().getClassName());
        assertEquals("N2", toEdit.getStringExtra("giftNo"));
        Intent edited = new Intent().putExtra("position", toEdit.getIntExtra("position", -1)).putExtra("probability", "0.4");
        Shadows.shadowOf(shelf).receiveResult(toEdit, Activity.RESULT_OK, edited);
        Workspace.shows(shelf, "中奖概率40%");
        Workspace.click(shelf, R.id.tv_submit);
        String sent = URLDecoder.decode(workspace.sent("/cloudShelf/addOrUpdateStoreGift.tk"), "UTF-8");
        assertTrue(sent, sent.contains("storeCode=7001") && sent.contains("\"giftNo\":\"N2\"") && sent.contains("\"probability\":\"0.4\""));
        assertEquals("提交成功，重启云货架即可生效", Workspace.toast());
        assertTrue(shelf.isFinishing());
    }

    @Test
    public void logisticsChangeOrdersListTheBuyersOrdersAndConfirmOne() throws Exception {
        open("workbench");
        // the home tab's to-do entry "DB013" starts the screen with no extras
        Activity orders = AppRun.start(new Intent(workspace.main, LogisticsChangeOrderActivity.class)).get();
        AppRun.settle(1500);
        assertTrue(workspace.sent("/pos-order/delivery/getDeliveryDealList.tk").contains("storeCode=7001&pageNum=1"));
        Workspace.shows(orders, "Fridge F9", "顾客：Gao Lei(13500000002)", "下单时间：2026-12-04 15:30", "3999.00");

        Workspace.row(orders.getWindow().getDecorView(), "Fridge F9").findViewById(R.id.tv_confirm).performClick();
        AppRun.settle(800);
        assertTrue(workspace.sent("/pos-order/delivery/confirmDeliveryDeal.tk").contains("storeCode=7001&orderItemCode=B2C61-1"));
        assertEquals(2, workspace.awaitCount("/pos-order/delivery/getDeliveryDealList.tk", 2));
    }

    @Test
    public void membersAreListedAndOnesPhoneIsAskedForToDialIt() throws Exception {
        open("workbench");
        DefaultPageRouter.getInstance().routePage(workspace.main, "2501", null); // the app's page router, member list code
        Activity members = Workspace.follow(MemberListActivity.class);
        assertTrue(workspace.sent("/memberAnalyse/getMemberList.tk"), workspace.sent("/memberAnalyse/getMemberList.tk").contains("pageNum=1"));
        Workspace.shows(members, "He Jing", "2590.00", "4", "2026-11-30");

        RecyclerView list = ((com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView)
                members.findViewById(R.id.rv_data)).getContentView();
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.ll_contact_dial).performClick();
        AppRun.settle(800);
        assertTrue(workspace.sent("/memberAnalyse/getMemberTel.tk").contains("M301"));
        Workspace.shows(Workspace.dialog(), "He Jing", "拨打电话：13300000007");
        Workspace.tapText(Workspace.dialog(), "拨打电话：13300000007");
        Intent dial = AppRun.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13300000007"), dial.getData());
    }

    /** The row of the shown goods list that shows the text, as its adapter binds it (its buttons work as on screen). */
    private static android.view.View goods(android.view.View view, String text) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder((RecyclerView) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                if (Workspace.texts(row.itemView).contains(text)) {
                    return row.itemView;
                }
            }
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View row = goods(((android.view.ViewGroup) view).getChildAt(i), text);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** Whether a request to the path carried all those parts (query and form, decoded). */
    private boolean asked(String path, String... parts) throws Exception {
        for (standin.backend.BackendStandIn.Request r : workspace.backend.requests()) {
            String sent = URLDecoder.decode(r.query + "&" + r.body, "UTF-8");
            if (r.path.endsWith(path) && java.util.Arrays.stream(parts).allMatch(sent::contains)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void managerRecommendationsShowTheSaleIndexCategoriesAndTheirGoodsAndDeleteOneAfterConfirming() throws Exception {
        open("workbench");
        GSCommonUtil.jumpPage(workspace.main, "DZTJ");
        Activity rec = Workspace.follow(StoreManagerRecActivity.class);
        workspace.request("/app/home/sale7001.json"); // the store's sale index, the saleIndexUrl of its log-in record
        Workspace.shows(rec, "Phones", "Kitchen");
        workspace.request("/app/home/dztj01.json"); // the first category's floor, its api/app address read under app/home
        workspace.request("/srcsf/pos/promoter/getManagerRecommended.tk");
        assertTrue(workspace.backend.requests().toString(), asked("/srcsf/pos/promoter/getManagerRecommended.tk",
                "storeCode=7001", "cateGoryCode=C01", "trickPoint=hot phones", "pageNum=1&pageSize=10"));
        String code = rec.getString(R.string.store_manager_recommend_pro_code, "101");
        Workspace.shows(rec, code, rec.getString(R.string.store_manager_recommend_total_sell, "35"));

        goods(rec.getWindow().getDecorView(), code).findViewById(R.id.btn_delete).performClick();
        AppRun.settle(500);
        assertEquals(0, workspace.count("/operateRecommendedCmmdty.tk"));
        int lists = workspace.count("/getManagerRecommended.tk");
        Workspace.tapText(Workspace.dialog(), rec.getString(R.string.app_dialog_confirm));
        String deleted = workspace.sent("/goods/manager/operateRecommendedCmmdty.tk");
        assertTrue(deleted, deleted.contains("snCmmdtyCode=000000000101") && deleted.contains("operateType=3")
                && deleted.contains("id=R1") && deleted.contains("categoryCode=C01") && deleted.contains("distributorCode=D01"));
        assertTrue(workspace.awaitCount("/getManagerRecommended.tk", lists + 1) > lists); // the page asked again

        rec.findViewById(R.id.add_rec_pro).performClick(); // adding goods to the shown category: search them first
        Intent toSearch = AppRun.nextStarted();
        assertEquals(SMRSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        assertEquals("C01", toSearch.getStringExtra("store_manager_category_code"));
        assertEquals("Phones", toSearch.getStringExtra("store_manager_category_name"));
        Activity search = AppRun.start(toSearch).get();
        AppRun.settle(800);
        Workspace.click(search, R.id.go_search);
        assertEquals("请输入搜索关键字", Workspace.toast());
        assertEquals(null, AppRun.nextStarted());
        ((SMRSearchEditText) search.findViewById(R.id.et_search_view)).setText("blender");
        Workspace.click(search, R.id.go_search);
        Activity selection = Workspace.follow(StoreManagerRecSelectionActivity.class);
        assertEquals("blender", selection.getIntent().getStringExtra("store_manager_search_key"));
        workspace.request("/b2c/search/stock/searchRecommendedCategoryList.tk"); // the store's own goods first
        assertTrue(asked("/b2c/search/stock/searchRecommendedCategoryList.tk", "storeCode=7001", "searchText=blender", "pageNum=1"));
        Workspace.shows(selection, selection.getString(R.string.store_manager_recommend_pro_code, "303"),
                selection.getString(R.string.store_manager_recommend_can_sell, "7"));
    }

    @Test
    public void shelfBestSellersListTheGoodsAndDeleteOneAfterConfirming() throws Exception {
        open("workbench");
        GSCommonUtil.jumpPage(workspace.main, "HJBK");
        Activity shelf = Workspace.follow(CloudShelfExplosionActivity.class);
        String asked = URLDecoder.decode(workspace.sent("/srcsf/pos/promoter/getManagerRecommended.tk"), "UTF-8");
        assertTrue(asked, asked.contains("7001") && asked.contains("HJBK"));
        String code = shelf.getString(R.string.store_manager_recommend_pro_code, "202");
        Workspace.shows(shelf, code, shelf.getString(R.string.store_manager_recommend_total_sell, "88"));

        goods(shelf.getWindow().getDecorView(), code).findViewById(R.id.btn_delete).performClick();
        AppRun.settle(500);
        assertEquals(0, workspace.count("/operateRecommendedCmmdty.tk"));
        Workspace.tapText(Workspace.dialog(), shelf.getString(R.string.app_dialog_confirm));
        String deleted = URLDecoder.decode(workspace.sent("/goods/manager/operateRecommendedCmmdty.tk"), "UTF-8");
        assertTrue(deleted, deleted.contains("000000000202") && deleted.contains("H1") && deleted.contains("HJBK"));
        assertTrue(workspace.awaitCount("/getManagerRecommended.tk", 2) >= 2);
    }

    @Test
    public void aRefusedRecommendationListShowsTheErrorAndARefusedDeletionItsMessage() throws Exception {
        open("workbench-refused");
        GSCommonUtil.jumpPage(workspace.main, "DZTJ");
        Activity rec = Workspace.follow(StoreManagerRecActivity.class);
        workspace.request("/srcsf/pos/promoter/getManagerRecommended.tk");
        String retry = rec.getString(R.string.gs_purchase_content_click_to_retry);
        Workspace.shows(rec, rec.getString(R.string.gs_purchase_tips_net_error), retry);
        int lists = workspace.count("/getManagerRecommended.tk");
        Workspace.tapText(rec.getWindow().getDecorView(), retry);
        assertTrue(workspace.awaitCount("/getManagerRecommended.tk", lists + 1) > lists);
        rec.finish();

        GSCommonUtil.jumpPage(workspace.main, "HJBK");
        Activity shelf = Workspace.follow(CloudShelfExplosionActivity.class);
        String code = shelf.getString(R.string.store_manager_recommend_pro_code, "202");
        Workspace.shows(shelf, code);
        goods(shelf.getWindow().getDecorView(), code).findViewById(R.id.btn_delete).performClick();
        AppRun.settle(500);
        Workspace.tapText(Workspace.dialog(), shelf.getString(R.string.app_dialog_confirm));
        workspace.request("/goods/manager/operateRecommendedCmmdty.tk");
        Workspace.shows(shelf, shelf.getString(R.string.gs_purchase_tips_net_error), retry);
        assertEquals("Best-sellers are locked this week", Workspace.toast());
    }
}
