package com.mivaro.mobile.lsy.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.backend.BackendStandIn;

/** The jobs of lsy.order (orders, after-sales, price protection, detention, logistics, repayment, pick-up, rebates, modify order), from their grid tiles, routes or the order detail after a log-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private static final String LIST = "/srcof/order/v2/getOrderListByPage.tk";

    private BackendStandIn backend;
    private Activity main;

    @Before
    public void logIn() throws Exception {
        backend = AppRun.backend("order");
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(1500);
        main = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(800);
        while (AppRun.nextStarted() != null) {
            // what the main screen started on its own
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Activity screen = AppRun.start(intent).get();
        AppRun.settle(1500);
        return screen;
    }

    private List<String> queries(String path) {
        List<String> found = new ArrayList<>();
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                found.add(r.query);
            }
        }
        return found;
    }

    private List<String> bodies(String path) {
        List<String> found = new ArrayList<>();
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                found.add(r.body);
            }
        }
        return found;
    }

    /** The shown view showing the text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void purchaseOrdersFromTheGridShowTheAnswerOpenAnOrderAndSearchTheKeywordTyped() throws Exception {
        GSCommonUtil.jumpPage(main, "CGD");
        Intent toList = AppRun.nextStarted();
        assertEquals(MiningSalesListActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = open(toList);

        List<String> texts = AppRun.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("全部订单"));
        assertTrue(texts.toString(), texts.toString().contains("Washer W7 8kg"));
        assertTrue(queries(LIST).toString(), queries(LIST).get(0).contains("orderStatus=0&storeIds=7001"));

        View row = find(list.getWindow().getDecorView(), "Washer W7 8kg");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent toDetail = AppRun.nextStarted();
        assertEquals(MiningSalesOrderDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        Activity detail = open(toDetail);
        assertEquals("orderNo=B2B1001&omsOrderNo=OMS88001", queries("/srcof/order/v2/getOrderDetail.tk").get(0));
        List<String> shown = AppRun.visibleTexts(detail);
        assertTrue(shown.toString(), shown.contains("待支付") && shown.contains("Li Lei | 13800000000"));

        list.findViewById(R.id.lsy_order_ll_search).performClick();
        Intent toSearch = AppRun.nextStarted();
        Activity search = open(toSearch);
        search.findViewById(R.id.rl_go_search).performClick();
        assertEquals(search.getString(R.string.lsy_order_please_input_keyword), ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        ((EditText) search.findViewById(R.id.search_view)).setText("B2B1001");
        search.findViewById(R.id.rl_go_search).performClick();
        assertTrue(search.isFinishing());
        int asked = queries(LIST).size();
        shadowOf(list).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppRun.settle(1500);
        List<String> after = queries(LIST);
        assertTrue(after.toString(), after.size() > asked);
        assertTrue(after.toString(), after.get(after.size() - 1).contains("orderNo=B2B1001"));
    }

    @Test
    public void afterSalesListsTheGoodsToReturnAndTheReturnsOfTheRangePickedAndShowsARefusedDetail() throws Exception {
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1064", null);
        Activity service = open(AppRun.nextStarted());
        assertEquals(PSCCustomerServiceActivity.class, service.getClass());
        assertTrue(AppRun.visibleTexts(service).toString(), AppRun.visibleTexts(service).contains("Fridge F3 300L"));
        service.findViewById(R.id.server_invoice).performClick();
        AppRun.settle(1500);
        assertTrue(AppRun.visibleTexts(service).toString(), AppRun.visibleTexts(service).contains("Washer W7 8kg"));

        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1065", null);
        Activity records = open(AppRun.nextStarted());
        assertEquals(RefundsRecordActivity.class, records.getClass());
        assertTrue(AppRun.visibleTexts(records).toString(), AppRun.visibleTexts(records).contains("Washer W7 8kg"));
        String returns = "/srcof/return/getReturnOrderList.tk";
        assertTrue(queries(returns).toString(), queries(returns).contains("queryTime=B&queryContent=&pageNum=1&pageSize=10"));

        records.findViewById(R.id.rl_fitle_layout).performClick();
        ListView ranges = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(R.id.dp_title_listview);
        shadowOf(ranges).performItemClick(2);
        AppRun.settle(1500);
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        List<String> asked = queries(returns);
        assertTrue(asked.toString(), asked.get(asked.size() - 1).startsWith("queryTime=" + lastYear + "&"));
        assertTrue(AppRun.visibleTexts(records).toString(), AppRun.visibleTexts(records).contains(lastYear + "年订单"));

        records.findViewById(R.id.tv_btn_one).performClick();
        AppRun.settle(1500);
        assertEquals("omsOrderId=OMS88001&b2cOrderId=B2C7001&omsOrderItemId=OI5001", queries("/srcof/return/getReturnOrderDetailUrl.tk").get(0));
        assertEquals("Return details closed for this order", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.nextStarted());
    }

    @Test
    public void priceProtectionFromTheOrderDetailListsTheGoodsAndShowsTheRefusalOfTheApplication() throws Exception {
        Bundle order = new Bundle();
        order.putString("order_id", "B2B1001");
        order.putString("oms_order_id", "OMS88001");
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1035", order);
        Activity detail = open(AppRun.nextStarted());
        find(detail.getWindow().getDecorView(), "申请价保").performClick();
        Intent toProtect = AppRun.nextStarted();
        assertEquals(PriceProtectActivity.class.getName(), toProtect.getComponent().getClassName());
        Activity protect = open(toProtect);
        assertEquals("orderNo=B2B1001", queries("/srcof/priceprotection/getProtectionOrderList.tk").get(0));
        List<String> shown = AppRun.visibleTexts(protect);
        assertTrue(shown.toString(), shown.contains("Washer W7 8kg") && shown.contains("Nanjing") && shown.contains("Apply within 30 days of delivery"));

        protect.findViewById(R.id.btn_apply).performClick();
        AppRun.settle(1500);
        String applied = null;
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.equals("/srcof/priceprotection/applyPriceProtection.tk")) {
                applied = r.body;
            }
        }
        assertEquals("orderNo=B2B1001", applied);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt_tv);
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("The price protection period"));
        assertEquals(2, queries("/srcof/priceprotection/getProtectionOrderList.tk").size());
    }


    @Test
    public void detentionListsTheOrdersWaitingForPickUpInFreeStorageAndFiltersThoseSoonCharged() throws Exception {
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "17003", null);
        Activity pickUp = open(AppRun.nextStarted());
        assertEquals(WaitPickUpOrderActivity.class, pickUp.getClass());
        String storage = "/srcof/storeCost/getStorageListByPage.tk";
        assertTrue(queries(storage).toString(), queries(storage).contains("storeIds=7001&orderNo=&overTimeFlag=1&overDays=&pageNum=1&pageSize=10"));
        List<String> shown = AppRun.visibleTexts(pickUp);
        assertTrue(shown.toString(), shown.contains("Riverside Supply") && shown.contains("Fridge F3 300L"));

        find(pickUp.getWindow().getDecorView(), "3天内开始计费").performClick();
        AppRun.settle(1500);
        List<String> asked = queries(storage);
        assertEquals("storeIds=7001&orderNo=&overTimeFlag=1&overDays=3&pageNum=1&pageSize=10", asked.get(asked.size() - 1));
    }

    @Test
    public void logisticsEvaluationListsTheOrdersToEvaluateAndPublishesTheStarsTagAndWordsGiven() throws Exception {
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "17002", null);
        Activity evaluations = open(AppRun.nextStarted());
        assertEquals(LogisticsServiceEvaluationActivity.class, evaluations.getClass());
        List<String> shown = AppRun.visibleTexts(evaluations);
        assertTrue(shown.toString(), shown.contains("订单号 OMS88004") && shown.toString().contains("Oven O2 30L"));

        find(evaluations.getWindow().getDecorView(), "评价").performClick();
        Intent toEvaluate = AppRun.nextStarted();
        assertEquals(EvaluateLogisticsActivity.class.getName(), toEvaluate.getComponent().getClassName());
        Activity evaluate = open(toEvaluate);
        assertTrue(queries("/srcof/evaluate/orderLogistics/getWaitingDetail.tk").get(0).contains("OMS88004"));
        String publish = "/srcof/evaluate/orderLogistics/doEvaluate.tk";
        evaluate.findViewById(R.id.tv_to_evaluate).performClick();
        AppRun.settle(800);
        assertTrue("no stars, nothing published", bodies(publish).isEmpty());

        ((ViewGroup) evaluate.findViewById(R.id.ratingBar)).getChildAt(3).performClick();
        AppRun.settle(300);
        assertTrue(AppRun.visibleTexts(evaluate).toString(), AppRun.visibleTexts(evaluate).contains("满意"));
        find(evaluate.getWindow().getDecorView(), "Fast").performClick();
        ((EditText) evaluate.findViewById(R.id.et_evaluate_desc)).setText("On time");
        evaluate.findViewById(R.id.tv_to_evaluate).performClick();
        AppRun.settle(1500);
        String sent = bodies(publish).get(0);
        assertTrue(sent, sent.contains("omsOrderNo=OMS88004") && sent.contains("starLevel=4") && sent.contains("content=On+time")
                && sent.contains("chooseLabelList=12_Fast"));
        assertEquals("您的评价已发表", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void freightFreeOrdersListTheDeliveriesToSendAndShowTheRefusalOfACancelledAllocation() throws Exception {
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "2057", new Bundle());
        Activity freight = open(AppRun.nextStarted());
        assertEquals(FreightFreeHomeActivity.class, freight.getClass());
        assertTrue(queries("/srcof/cloud/getWaitDeliveryListByPage.tk").get(0).contains("&shopCode=7001&"));
        assertTrue(AppRun.visibleTexts(freight).toString(), AppRun.visibleTexts(freight).toString().contains("Dryer D5 9kg"));

        find(freight.getWindow().getDecorView(), "取消配货").performClick();
        AppRun.settle(1500);
        assertEquals("orderItemNo=FI7001&storeCode=7001&posOrderNo=PO3001", bodies("/srcof/cloud/cancelAllocateByPoItemCode.tk").get(0));
        assertEquals("The goods are already on the way", ShadowToast.getTextOfLatestToast());
    }

    /** The order detail of B2B1001, opened by its route as the order list opens it. */
    private Activity orderDetail() throws Exception {
        Bundle order = new Bundle();
        order.putString("order_id", "B2B1001");
        order.putString("oms_order_id", "OMS88001");
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1035", order);
        return open(AppRun.nextStarted());
    }

    @Test
    public void cloudRepaymentFromTheOrderDetailSendsTheGoodsPickedAndOpensTheRepayPage() throws Exception {
        find(orderDetail().getWindow().getDecorView(), "云仓还款").performClick();
        Intent toRepay = AppRun.nextStarted();
        assertEquals(CloudRepaymentActivity.class.getName(), toRepay.getComponent().getClassName());
        Activity repay = open(toRepay);
        assertEquals("b2bOrderNo=B2B1001", queries("/srcof/pay/getCloudGoRepayInfo.tk").get(0));
        List<String> shown = AppRun.visibleTexts(repay);
        assertTrue(shown.toString(), shown.contains("Washer W7 8kg") && shown.contains("尾款：￥2000.00/件")
                && shown.contains("Repay before the goods leave the cloud warehouse"));
        View confirm = repay.findViewById(R.id.tv_confirm_payment);
        assertFalse("nothing picked: no repayment", confirm.isEnabled());

        repay.findViewById(R.id.iv_select_icon).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        AppRun.settle(1500);
        assertEquals("b2bOrderItemNoList=%5B%22OI5001%22%5D", bodies("/srcof/pay/confirmCloudRepayInfo.tk").get(0));
        Intent toPay = AppRun.nextStarted();
        String url = java.net.URLDecoder.decode(toPay.getExtras().toString(), "UTF-8");
        assertTrue(url, url.contains("repay/index.html?merchantOrderNo=B2C7001&repayType=02&outOrderNo=B2CI7001"));
        assertTrue(repay.isFinishing());
    }

    @Test
    public void pickUpTicketsFromTheOrderDetailShowTheTicketAndModifyingOpensItsAppointment() throws Exception {
        find(orderDetail().getWindow().getDecorView(), "提货券").performClick();
        Intent toTickets = AppRun.nextStarted();
        assertEquals(PickUpTicketsActivity.class.getName(), toTickets.getComponent().getClassName());
        Activity tickets = open(toTickets);
        assertEquals("omsOrderNo=OMS88001", queries("/srcof/order/pickupGoodsSingle.tk").get(0));
        List<String> shown = AppRun.visibleTexts(tickets);
        assertTrue(shown.toString(), shown.contains("Washer W7 8kg") && shown.toString().contains("已预约"));

        tickets.findViewById(R.id.tv_modify).performClick();
        Intent toModify = AppRun.nextStarted();
        assertEquals(SubscribePickUpActivity.class.getName(), toModify.getComponent().getClassName());
        assertTrue(toModify.getBooleanExtra("constant_is_modify_subscribe_pick_up", false));
        assertEquals("BOL6001", toModify.getStringExtra("constant_subscribe_pick_up_bol"));
        assertEquals("7001", toModify.getStringExtra("storeId"));
    }

    @Test
    public void rebateInfoOfAnOrderLineShowsItsRebates() throws Exception {
        find(orderDetail().getWindow().getDecorView(), "查看返利").performClick();
        Intent toRebate = AppRun.nextStarted();
        assertEquals(RebateOrderInfoActivity.class.getName(), toRebate.getComponent().getClassName());
        Activity rebate = open(toRebate);
        assertEquals("storeCode=7001&omsOrderItemNo=OMI5001", queries("/srcof/order/v2/getExpectRebateDetail.tk").get(0));
        List<String> shown = AppRun.visibleTexts(rebate);
        assertTrue(shown.toString(), shown.contains("订单号：OMS88001") && shown.contains("Volume rebate") && shown.contains("¥120.00"));
    }

    @Test
    public void emptyStockFeedbackOfADetentionOrderNeedsAReasonAndSendsTheOnePickedThenListsTheRecords() throws Exception {
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "17003", null);
        Activity pickUp = open(AppRun.nextStarted());
        find(pickUp.getWindow().getDecorView(), "缺货登记").performClick();
        Intent toSelect = AppRun.nextStarted();
        assertEquals(EmptyStockFeedBackSelectGoodsActivity.class.getName(), toSelect.getComponent().getClassName());
        Activity select = open(toSelect);
        assertEquals("orderNo=B2B1003&omsOrderItemNos=OMI5003", queries("/srcof/storeCost/queryChargeComplainOrder.tk").get(0));
        assertTrue(AppRun.visibleTexts(select).toString(), AppRun.visibleTexts(select).contains("Fridge F3 300L"));
        select.findViewById(R.id.tv_feed_back).performClick();
        assertEquals("no goods picked: no feedback", null, AppRun.nextStarted());

        select.findViewById(R.id.ll_check_all).performClick();
        select.findViewById(R.id.tv_feed_back).performClick();
        Activity feedback = open(AppRun.nextStarted());
        assertEquals(FeedBackEmptyStockActivity.class, feedback.getClass());
        feedback.findViewById(R.id.tv_feed_back).performClick();
        AppRun.settle(300);
        assertTrue(AppRun.visibleTexts(AppRun.showingDialog()).contains("请填写反馈原因"));
        AppRun.showingDialog().dismiss();

        feedback.findViewById(R.id.rl_reason).performClick();
        AppRun.settle(300);
        View reason = find(AppRun.showingDialog().getWindow().getDecorView(), "Goods not in stock at pick-up");
        ((View) reason.getParent()).performClick();
        ((EditText) feedback.findViewById(R.id.et_reason_desc)).setText("Shelf empty");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13900000000");
        feedback.findViewById(R.id.tv_feed_back).performClick();
        AppRun.settle(1500);
        assertEquals("{\"complainDetail\":\"Shelf empty\",\"reasonCode\":\"R02\",\"reasonDetail\":\"Goods not in stock at pick-up\",\"storeCode\":\"7001\","
                + "\"tel\":\"13900000000\",\"imageList\":[],\"omsOrderItemNos\":[\"OMI5003\"]}", bodies("/srcof/storeCost/submitChargeComplain.tk").get(0));
        find(AppRun.showingDialog().getWindow().getDecorView(), "确定").performClick();
        AppRun.settle(300);
        assertTrue(feedback.isFinishing() && select.isFinishing());

        pickUp.findViewById(R.id.iv_more).performClick();
        shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_record).performClick();
        Activity records = open(AppRun.nextStarted());
        assertEquals(NoStockFeedbackRecordActivity.class, records.getClass());
        assertTrue(AppRun.visibleTexts(records).toString(), AppRun.visibleTexts(records).toString().contains("Goods not in stock at pick-up"));
    }

    @Test
    public void modifyingAnOrderSavesTheDeliveryTimePickedForItsLines() throws Exception {
        find(orderDetail().getWindow().getDecorView(), "修改订单").performClick();
        Intent toModify = AppRun.nextStarted();
        assertEquals(CShopOrderModifyTimeActivity.class.getName(), toModify.getComponent().getClassName());
        Activity modify = open(toModify);
        assertEquals("orderItemNos=OI5001", queries("/srcof/order/queryCStoreDetail.tk").get(0));
        assertTrue(AppRun.visibleTexts(modify).toString(), AppRun.visibleTexts(modify).contains("Washer W7 8kg"));
        assertFalse("no time picked: nothing to save", modify.findViewById(R.id.tv_save).isEnabled());

        modify.findViewById(R.id.tv_select_time).performClick();
        AppRun.settle(300);
        modify.getWindow().getDecorView().findViewById(R.id.tv_finish).performClick();
        AppRun.settle(300);
        assertTrue(modify.findViewById(R.id.tv_save).isEnabled());
        modify.findViewById(R.id.tv_save).performClick();
        AppRun.settle(1500);
        assertEquals("{\"deliveryTime\":\"2026-12-21\",\"orderItemNos\":\"OI5001\"}", bodies("/srcof/order/updateCStore.tk").get(0));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
    }

    @Test
    public void hsrToDoFromTheGridListsThePledgedOrdersAndItsRepayButtonOpensCloudRepayment() throws Exception {
        GSCommonUtil.jumpPage(main, "HKDB");
        Intent toTodo = AppRun.nextStarted();
        assertEquals(HSRWaitTodoActivity.class.getName(), toTodo.getComponent().getClassName());
        Activity todo = open(toTodo);
        String pledged = "/srcof/order/getPledgeOrderList.tk";
        assertTrue(queries(pledged).toString(), queries(pledged).contains("pageNum=1&pageSize=10&repaymentStatusType=2&overLoanDaysType=2&storeIds=7001&orderNo=&source="));
        assertTrue(AppRun.visibleTexts(todo).toString(), AppRun.visibleTexts(todo).toString().contains("Washer W7 8kg"));

        find(todo.getWindow().getDecorView(), "云还款").performClick();
        Intent toRepay = AppRun.nextStarted();
        assertEquals(CloudRepaymentActivity.class.getName(), toRepay.getComponent().getClassName());
        open(toRepay);
        assertEquals("b2bOrderNo=B2B1001", queries("/srcof/pay/getCloudGoRepayInfo.tk").get(0));
    }

    @Test
    public void mergedRepaymentFromTheFreightOrderDetailRepaysTheGroupPickedAndShowsARefusedDelivery() throws Exception {
        Intent toFreight = new Intent(main, FreightOrderDetailActivity.class).putExtra("PARAM_ORDER_NO", "FO2001");
        Activity freight = open(toFreight);
        assertEquals("b2bOrderNo=FO2001", queries("/srcof/order/getFreightOrderRelateDetail.tk").get(0));
        find(freight.getWindow().getDecorView(), "合并还款").performClick();
        Intent toMerge = AppRun.nextStarted();
        assertEquals(OrderMergeRepaymentActivity.class.getName(), toMerge.getComponent().getClassName());
        Activity merge = open(toMerge);
        assertEquals("b2bOrderNo=FO2001", queries("/srcof/order/getFreightOrderMergeRepayDetail.tk").get(0));
        List<String> shown = AppRun.visibleTexts(merge);
        assertTrue(shown.toString(), shown.contains("Washer W7 8kg") && shown.contains("去还款"));

        find(merge.getWindow().getDecorView(), "去还款").performClick();
        AppRun.settle(1500);
        assertEquals("b2bOrderItemNoList=%5B%22OI5001%22%2C%22FOI2001%22%5D", bodies("/srcof/pay/confirmCloudRepayInfo.tk").get(0));
        String url = java.net.URLDecoder.decode(AppRun.nextStarted().getExtras().toString(), "UTF-8");
        assertTrue(url, url.contains("repay/index.html?merchantOrderNo=B2C7001"));
        assertTrue(merge.isFinishing());

        Activity refused = open(new Intent(main, OrderMergeRepaymentActivity.class).putExtra("deliveryNo", "DN3001"));
        assertTrue(queries("/srcof/cloud/getCloudOrderMergeRepayDetail.tk").get(0).contains("DN3001"));
        assertTrue(AppRun.visibleTexts(refused).toString(), AppRun.visibleTexts(refused).contains("This delivery has nothing left to repay"));
    }
}
