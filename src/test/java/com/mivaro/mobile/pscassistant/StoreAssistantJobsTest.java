package com.mivaro.mobile.pscassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;
import com.mivaro.mobile.pscassistant.goods.search.custom.SearchEditText;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** The shop assistant's jobs (store orders, goods), each opened from its grid entry or module route after a log-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreAssistantJobsTest {

    private BackendStandIn backend;
    private Activity main;

    @Before
    public void logIn() throws Exception {
        backend = AppRun.backend("psc-assistant");
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(1500);
        main = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(800);
        while (AppRun.nextStarted() != null) { }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        assertTrue("nothing started", intent != null);
        Activity screen = AppRun.start(intent).get();
        AppRun.settle(1500);
        return screen;
    }

    private Activity grid(String code) throws ClassNotFoundException {
        GSCommonUtil.jumpPage(main, code);
        AppRun.settle(300);
        return open(AppRun.nextStarted());
    }

    private Activity route(String code) throws ClassNotFoundException {
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, code, new android.os.Bundle());
        AppRun.settle(300);
        return open(AppRun.nextStarted());
    }

    private List<String> asked(String path) {
        List<String> found = new ArrayList<>();
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.endsWith(path)) {
                found.add(r.query + " " + r.body);
            }
        }
        return found;
    }

    /** The text is on screen, once the answers in flight have come (a few tries). */
    private static void assertShows(Activity screen, String text) {
        List<String> shown = null;
        for (int tries = 0; tries < 6; tries++) {
            shown = AppRun.visibleTexts(screen);
            for (String s : shown) {
                if (s.contains(text)) {
                    return;
                }
            }
            AppRun.settle(500);
        }
        throw new AssertionError(text + " not in " + shown);
    }

    @Test
    public void storeOrdersListTheStoresOrdersAndOpenTheOneTapped() throws Exception {
        Activity orders = grid("XSD");
        assertTrue(asked("getSaleOrderListV2.tk").get(0).contains("storeCode=7001"));
        assertShows(orders, "王芳(13800001111)");
        assertShows(orders, "2999.00");

        android.widget.ListView list = ((PullToRefreshListView) orders.findViewById(R.id.mining_sales_order_list)).getRefreshableView();
        list.getChildAt(list.getHeaderViewsCount()).performClick();
        Intent detail = AppRun.nextStarted();
        assertEquals(MSTOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SO7001", detail.getStringExtra("order_code"));
        open(detail);
        assertTrue(asked("queryOrderDetail.tk").get(0).contains("orderCode=SO7001"));
    }

    @Test
    public void goodsCategoriesShowTheStoresShelvesAndTheSubCategoriesOfTheOneTapped() throws Exception {
        Activity categories = grid("KD");
        assertTrue(asked("queryExhibitionCatalogList.tk").get(0).contains("storeCode=7001"));
        assertShows(categories, "冰箱");
        assertShows(categories, "挂机");
        assertTrue(JobRun.inWindow(categories.findViewById(R.id.two_cate_layout)));    // 空调's groups under its tabs

        android.widget.ListView first = categories.findViewById(R.id.fast_category_list);
        first.performItemClick(first.getChildAt(1), 1, 1);
        AppRun.settle(1000);
        assertShows(categories, "对开门");
        assertTrue(JobRun.inWindow(categories.findViewById(R.id.fast_list)));
        List<String> banners = asked("getBanner.tk");
        assertTrue(banners.get(banners.size() - 1).contains("categoryName=" + java.net.URLEncoder.encode("冰箱", "UTF-8")));
    }

    @Test
    public void storageListsOutgoingGoodsThenAsksForIncomingOnesWhenThatTabIsChecked() throws Exception {
        Activity storage = route("18003");
        assertTrue(asked("getInventoryOutList.tk").get(0).contains("storeCode=7001"));
        assertShows(storage, "洗衣机XQB80");

        ((android.widget.RadioButton) storage.findViewById(R.id.rb_order_in_stock)).setChecked(true);
        AppRun.settle(1000);
        assertTrue(asked("getInventoryInList.tk").get(0).contains("storeCode=7001"));
    }

    @Test
    public void anOutgoingOrderTappedShowsItsCodesAndIsSentOutAfterTheMissingCodeIsConfirmed() throws Exception {
        Activity storage = route("18003");
        assertShows(storage, "洗衣机XQB80");
        android.widget.ListView list = ((PullToRefreshListView) storage.findViewById(R.id.pv_out_stock_order_list)).getRefreshableView();
        list.getChildAt(list.getHeaderViewsCount()).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.storagemanage.ui.OutOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = open(next);
        assertTrue(asked("getInventoryOutInDetail.tk").get(0).contains("outInId=OUT01"));
        assertShows(detail, "SN001");

        // Two goods, one code: the screen asks before sending.
        detail.findViewById(R.id.btn).performClick();
        AppRun.settle(300);
        assertEquals(0, asked("saleOutFinish.tk").size());
        android.app.Dialog ask = AppRun.showingDialog();
        assertTrue(tapText(ask.getWindow().getDecorView(), detail.getString(R.string.pos_order_pub_confirm)));
        AppRun.settle(1000);
        List<String> sent = asked("saleOutFinish.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("outInId=OUT01") && sent.get(0).contains("imei=SN001"));
        assertTrue(detail.isFinishing());
    }

    private static boolean tapText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (tapText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void installingOrdersListThenAskForTheStateTapped() throws Exception {
        Activity installing = route("18007");
        assertTrue(asked("queryRidSrvProcessingList.tk").get(0).contains("queryType=1"));
        assertShows(installing, "空调安装");
        assertShows(installing, "SV3001");

        android.view.ViewGroup states = installing.findViewById(R.id.fg_order_state);
        states.getChildAt(1).performClick();
        AppRun.settle(1000);
        List<String> asked = asked("queryRidSrvProcessingList.tk");
        assertEquals(2, asked.size());
        assertTrue(asked.get(1), asked.get(1).contains("queryType=2"));
    }

    @Test
    public void goodsSearchOpensTheResultsOfTheWordTyped() throws Exception {
        Activity search = route("2001");
        SearchEditText field = search.findViewById(R.id.et_search_view);
        field.mEtSearch.setText("空调");
        search.findViewById(R.id.go_search).performClick();
        Intent results = AppRun.nextStarted();
        assertEquals(MSTGoodsListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("空调", results.getStringExtra("keyword"));
        open(results);
        assertTrue(asked("getStockGoodsListV3.tk").get(0).contains("searchText=" + java.net.URLEncoder.encode("空调", "UTF-8")));
    }

    @Test
    public void goodsToReceiveListTheirBuyersAndOpenTheOrderOfTheOneTapped() throws Exception {
        Activity receiving = route("18006");
        assertTrue(asked("queryWaitReceivedItemList.tk").get(0).contains("storeCode=7001"));
        assertShows(receiving, "顾客：李雷(13700003333)");

        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) findRecycler(receiving.getWindow().getDecorView());
        rows.getChildAt(0).findViewById(R.id.ll_container).performClick();
        Intent detail = AppRun.nextStarted();
        assertEquals(MSTOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SO7002", detail.getStringExtra("order_code"));
        assertEquals("SO7002-1", detail.getStringExtra("b2b_order_item_code"));
    }

    @Test
    public void afterServicesOfAnOrderItemFromItsOrderDetailListTheServicesAndOpenTheOneTappedOrANewOne() throws Exception {
        android.os.Bundle order = new android.os.Bundle();
        order.putString("order_code", "SO7001");
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "18012", order);
        AppRun.settle(300);
        Activity order18012 = open(AppRun.nextStarted());
        android.widget.ListView items = order18012.findViewById(R.id.listview_product_list);
        items.setSelection(items.getHeaderViewsCount());
        AppRun.settle(300);
        assertShows(order18012, "空调KFR-35");
        order18012.findViewById(R.id.tv_show_after_sales_detail).performClick();
        Intent intent = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTAfterSaleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("SO7001-1", intent.getStringExtra("orderItemCode"));
        assertEquals("SO7001", intent.getStringExtra("orderCode"));
        Activity services = open(intent);
        List<String> lists = asked("queryAfterSaleOrderList.tk");
        assertTrue(lists.toString(), lists.get(0).contains("orderSrvType=1") && lists.get(0).contains("orderItemCode=SO7001-1"));
        assertShows(services, "SV5001");
        assertShows(services, "待上门");

        android.widget.ListView list = ((PullToRefreshListView) services.findViewById(R.id.lv_after_service)).getRefreshableView();
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.ll_base).performClick();
        Intent detail = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTInstallServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SV5001", detail.getStringExtra("service_code"));
        assertEquals("ZS01", detail.getStringExtra("cscSrvType"));

        services.findViewById(R.id.tv_new_after_service).performClick();
        AppRun.settle(1000);
        List<String> check = asked("checkCreateAfterSaleOrder.tk");
        assertTrue(check.toString(), check.get(0).contains("orderSrvType=1") && check.get(0).contains("orderItemCode=SO7001-1"));
        Intent create = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTNewInstallServiceActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("SO7001-1", create.getStringExtra("orderItemCode"));
    }

    private Activity orderDetail() throws ClassNotFoundException {
        android.os.Bundle order = new android.os.Bundle();
        order.putString("order_code", "SO7001");
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "18012", order);
        AppRun.settle(300);
        Activity detail = open(AppRun.nextStarted());
        android.widget.ListView items = detail.findViewById(R.id.listview_product_list);
        items.setSelection(items.getHeaderViewsCount());
        AppRun.settle(300);
        assertShows(detail, "空调KFR-35");
        return detail;
    }

    @Test
    public void returnRecordsOfAnOrderItemListItsReturnsAndACancelShowsTheRefusalAndAsksAgain() throws Exception {
        Activity order = orderDetail();
        order.findViewById(R.id.tv_order_detail_return_change_recorder).performClick();
        Intent intent = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnChangeRecorderActivity.class.getName(), intent.getComponent().getClassName());
        Activity records = open(intent);
        List<String> asked = asked("getReturnRecordDetail.tk");
        assertTrue(asked.toString(), asked.get(0).contains("SO7001-1") && asked.get(0).contains("7001"));
        assertShows(records, "RT9001");
        assertShows(records, "待退款");

        android.widget.ListView list = records.findViewById(R.id.lv_return_change_recoder_list);
        list.getChildAt(1).findViewById(R.id.tv_cancel_order).performClick();
        AppRun.settle(300);
        assertTrue(tapText(AppRun.showingDialog().getWindow().getDecorView(), records.getString(R.string.pos_order_pub_confirm)));
        AppRun.settle(1000);
        List<String> sent = asked("cancelReturnOrder.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("orderCode=RT9001") && sent.get(0).contains("storeCode=7001"));
        assertEquals("退货单已入库，不能取消", toastText());
        for (int tries = 0; tries < 6 && asked("getReturnRecordDetail.tk").size() < 2; tries++) {
            AppRun.settle(500); // the list asked again, once that request has reached the stand-in
        }
        assertEquals(2, asked("getReturnRecordDetail.tk").size());
    }

    @Test
    public void aRefundedReturnWithoutPayDetailsIsListedAmongTheReturnRecords() throws Exception {
        backend.stop();
        backend = AppRun.backend("psc-assistant-refunded");
        Activity order = orderDetail();
        order.findViewById(R.id.tv_order_detail_return_change_recorder).performClick();
        Activity records = open(AppRun.nextStarted());
        assertShows(records, "RT9002");
        assertShows(records, "已退款");
    }

    @Test
    public void logisticsOfAnOrderItemShowTheDeliveryAndItsChangeListsTheGoodsOfTheDeliveryBeforeTheForm() throws Exception {
        Activity order = orderDetail();
        order.findViewById(R.id.tv_order_detail_check_logistic).performClick();
        Intent intent = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.installbill.ui.MSTLogisticsTrackingActivity.class.getName(), intent.getComponent().getClassName());
        Activity tracking = open(intent);
        List<String> asked = asked("getLogisticsDetailV2.tk");
        assertTrue(asked.toString(), asked.get(0).contains("SO7001"));
        assertShows(tracking, "南京市中山路1号");
        assertShows(tracking, "商品已出库");

        tracking.findViewById(R.id.tv_modification_dispatching).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.installbill.ui.PosLogisticsModificationConfirmActivity.class.getName(), next.getComponent().getClassName());
        Activity confirm = open(next);
        List<String> goods = asked("getModifyDeliveryGoodsInfo.tk");
        assertTrue(goods.toString(), goods.get(0).contains("SO7001-1") && goods.get(0).contains("7001"));
        assertShows(confirm, "空调KFR-35 挂机");

        confirm.findViewById(R.id.tv_modify).performClick();
        Intent form = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.installbill.ui.MSTModificationDispatchingInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("SO7001-1", form.getStringExtra("constant_b2bOrderItemCodes"));
        assertEquals("2026-12-03 全天", form.getStringExtra("constant_logistics_modify_time"));
        Activity edit = open(form);
        assertTrue(asked("getModifyLogisticsDetail.tk").get(0).contains("b2bOrderItemCodes=SO7001-1"));
        android.widget.EditText phone = edit.findViewById(R.id.et_phone_num);
        assertEquals("13800001111", phone.getText().toString());
        phone.setText("13900002222");
        edit.findViewById(R.id.tv_commit).performClick();
        AppRun.settle(1000);
        List<String> sent = asked("modifyLogistics.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("13900002222") && sent.get(0).contains("SO7001-1"));
        assertEquals("商品已出库，不能修改配送信息", toastText());
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void aReturnOrderFromItsPushedLinkShowsTheReturnAndItsCancelShowsTheRefusal() throws Exception {
        com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse.getInstance().gotoDestPage(main, "http://m.shop.example/r.html?snstoreTypeCode=2c5001&addId=RT9001");
        AppRun.settle(300);
        Intent intent = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = open(intent);
        List<String> asked = asked("queryReturnOrderDetail.tk");
        assertTrue(asked.toString(), asked.get(0).contains("orderCode=RT9001") && asked.get(0).contains("storeCode=7001"));
        assertShows(detail, "RT9001");
        assertShows(detail, "待退款");

        detail.findViewById(R.id.tv_cancel_returns).performClick();
        AppRun.settle(300);
        assertTrue(tapText(AppRun.showingDialog().getWindow().getDecorView(), detail.getString(R.string.pos_order_pub_confirm)));
        AppRun.settle(1000);
        List<String> sent = asked("cancelReturnOrder.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("orderCode=RT9001") && sent.get(0).contains("storeCode=7001"));
        assertEquals("退货单已入库，不能取消", toastText());
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void aReturnAppliedForFromTheOrderDetailShowsTheGoodsToReturnAndSendsTheRemarkTyped() throws Exception {
        Activity order = orderDetail();
        android.widget.ListView items = order.findViewById(R.id.listview_product_list);
        items.setSelection(items.getHeaderViewsCount() + 1);
        AppRun.settle(300);
        android.view.View apply = null;
        for (int i = 0; i < items.getChildCount() && apply == null; i++) {
            android.view.View button = items.getChildAt(i).findViewById(R.id.tv_order_detail_return_change);
            if (button != null && button.getVisibility() == android.view.View.VISIBLE) {
                apply = button;
            }
        }
        assertTrue("no return button", apply != null);
        apply.performClick();
        AppRun.settle(1000);
        assertTrue(asked("getReturnRecordV2.tk").get(0).contains("SO7001-2"));
        Intent intent = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.storeorder.ui.NewsReturnsExchangesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("SO7001-2", intent.getStringExtra("order_item_code"));
        Activity form = open(intent);
        assertShows(form, "洗衣机XQB80");
        assertShows(form, "1299.00");

        ((android.widget.EditText) form.findViewById(R.id.return_remarks_et)).setText("尺寸不合适");
        form.findViewById(R.id.submit_btn).performClick();
        AppRun.settle(300);
        assertEquals(0, asked("returnOrderV2.tk").size());
        assertTrue(tapText(AppRun.showingDialog().getWindow().getDecorView(), "确认"));
        AppRun.settle(1000);
        List<String> sent = asked("returnOrderV2.tk");
        assertEquals(1, sent.size());
        String body = java.net.URLDecoder.decode(sent.get(0), "UTF-8");
        assertTrue(body, body.contains("尺寸不合适") && body.contains("SO7001-2") && body.contains("SO7001"));
        Intent done = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("RT9002", done.getStringExtra("order_code"));
    }

    private static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        android.view.View custom = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_txt_tv);
        return custom != null ? ((android.widget.TextView) custom).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void installServiceDetailShowsTheServiceAndItsCancelSendsTheReasonTypedAndShowsTheRefusal() throws Exception {
        // The extras of a row of the after-service list (MSTAfterServiceAdapter).
        Intent intent = new Intent(main, com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTInstallServiceDetailActivity.class);
        intent.putExtra("service_code", "SV5001");
        intent.putExtra("orderCode", "SO7001");
        intent.putExtra("orderItemCode", "SO7001-1");
        intent.putExtra("cscSrvType", "ZS01");
        intent.putExtra("orderSrvType", "1");
        intent.putExtra("constant_store_code", "7001");
        Activity detail = open(intent);
        assertTrue(asked("getAfterSaleOrderDetail.tk").get(0).contains("serviceCode=SV5001"));
        assertShows(detail, "南京市中山路1号");
        assertShows(detail, "李师傅");

        detail.findViewById(R.id.tv_cancle_service).performClick();
        Intent cancel = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTCancelServiceActivity.class.getName(), cancel.getComponent().getClassName());
        Activity form = open(cancel);
        ((android.widget.EditText) form.findViewById(R.id.et_detail_cancel_cause)).setText("顾客改期");
        form.findViewById(R.id.tv_confirm_commit).performClick();
        AppRun.settle(1000);
        List<String> sent = asked("cancelAfterSaleOrder.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("serviceCode=SV5001") && sent.get(0).contains(java.net.URLEncoder.encode("顾客改期", "UTF-8")));
        assertEquals("服务已派工，不能取消", toastText());
        assertTrue(!form.isFinishing());
    }

    private static android.view.View findRecycler(android.view.View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
