package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoCategoryAnalysisActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoOutAnalyseActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoOutActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.GSChangeSimpleActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.GSChangeSimpleFinishActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsStockGoodsDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsGoodsHistoryPriceActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsNewPriceManageActivity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.OverScroller;
import android.widget.TabWidget;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsPricingDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsNewGoodsPricingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsBatchPriceActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsAbnormalPricingGuideActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo.ContentAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.GsStockQueryNewActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui.GSStoragePurchasingDetailsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui.GSStoragePurchasingListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui.GSStorageRecordDetailsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui.GSStorageRecordListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseOrderDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.ui.GsPEPriceDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.ui.GsPEPriceManageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.GsPEStockDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.GsPEStockQueryActivity;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.presenter.CommodityMovePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.ui.GSCommodityMoveActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui.GsDistributionGoodsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.ui.GSOutOrderDetailsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.ui.GSSalesPickUpOutStockListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.ui.GSInOrderDetailsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.ui.GSInStockListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsGoodsCodeManageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsGoodsPurchaseRecordsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsGoodsSaleRecordsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsStockGoodsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** The goods tab's jobs: stock goods, distribution goods, pricing, stock query, stock moves and records. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @After
    public void stopBackend() {
        JobRun.stop();
    }

    private static MainActivity goodsTab(String... answers) throws Exception {
        MainActivity main = JobRun.mainScreen(answers);
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
        AppRun.settle(800);
        return main;
    }

    private static ListView list(android.app.Activity screen, int id) {
        return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
    }

    @Test
    public void stockGoodsListTheirPurchasesAndSalesAndTakeANewBarCode() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "库存商品");
        GsStockGoodsActivity goods = JobRun.opened(GsStockGoodsActivity.class);
        ListView list = list(goods, R.id.lv_single_pricing);
        assertTrue(JobRun.rows(list).toString(), JobRun.rows(list).containsAll(Arrays.asList("Steam oven S1", "¥3299.00", "商品编码：10001")));

        JobRun.row(list, 0).findViewById(R.id.tv_goods_purchase_records).performClick();
        GsGoodsPurchaseRecordsActivity purchases = JobRun.opened(GsGoodsPurchaseRecordsActivity.class);
        List<String> records = JobRun.rows(list(purchases, R.id.lv_single_pricing));
        assertTrue(records.toString(), records.containsAll(Arrays.asList("2026-11-28", "OMS881", "¥5998.00", "North Supply Co")));
        assertTrue(JobRun.request("getPurchaseRecordsV2.tk"), JobRun.request("getPurchaseRecordsV2.tk").contains("000000010001"));

        JobRun.row(list, 0).findViewById(R.id.tv_goods_sale_records).performClick();
        GsGoodsSaleRecordsActivity sales = JobRun.opened(GsGoodsSaleRecordsActivity.class);
        List<String> sold = JobRun.rows(list(sales, R.id.lv_single_pricing));
        assertTrue(sold.toString(), sold.containsAll(Arrays.asList("2026-12-05", "SO3301", "¥3299.00", "Ms Lin")));
        assertTrue(JobRun.request("getSaleRecordsV2.tk"), JobRun.request("getSaleRecordsV2.tk").contains("000000010001"));

        JobRun.row(list, 0).findViewById(R.id.tv_goods_code_manage).performClick();
        GsGoodsCodeManageActivity code = JobRun.opened(GsGoodsCodeManageActivity.class);
        EditText input = code.findViewById(R.id.et_code);
        assertEquals("6901234567892", input.getText().toString());
        input.setText("");
        code.findViewById(R.id.btn_save_store).performClick();
        AppRun.settle(500);
        assertNull(JobRun.request("saveBarCode.tk")); // an empty code is not sent
        input.setText("6901234567885");
        code.findViewById(R.id.btn_save_store).performClick();
        AppRun.settle(1000);
        assertTrue(JobRun.request("saveBarCode.tk"), JobRun.request("saveBarCode.tk").contains("barCode=6901234567885"));
        assertTrue(code.isFinishing());
    }

    @Test
    public void aRefusedBarCodeShowsTheBackendsMessage() throws Exception {
        MainActivity main = goodsTab("stockgoods-refused");
        JobRun.tap(main, "库存商品");
        GsStockGoodsActivity goods = JobRun.opened(GsStockGoodsActivity.class);
        JobRun.row(list(goods, R.id.lv_single_pricing), 0).findViewById(R.id.tv_goods_code_manage).performClick();
        GsGoodsCodeManageActivity code = JobRun.opened(GsGoodsCodeManageActivity.class);
        code.findViewById(R.id.btn_save_store).performClick();
        AppRun.settle(1000);
        assertEquals("Bar code already used by another item", ShadowToast.getTextOfLatestToast());
        assertTrue(!code.isFinishing());
    }

    @Test
    public void distributionGoodsListTheirPriceRatiosSalesAndPrices() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "配送商品");
        GsDistributionGoodsActivity goods = JobRun.opened(GsDistributionGoodsActivity.class);
        List<String> rows = JobRun.rows(list(goods, R.id.lv_single_pricing));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Fridge F2", "12.00%", "商品编码：20002")));
        ListView list = list(goods, R.id.lv_single_pricing);
        JobRun.row(list, 0).findViewById(R.id.tv_goods_sale_records).performClick();
        android.app.Activity sales = JobRun.opened(com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui.GsDistributionGoodsSaleRecordsActivity.class);
        assertTrue(AppRun.visibleTexts(sales).toString(), AppRun.visibleTexts(sales).containsAll(Arrays.asList("SO3301", "Ms Lin")));
        assertTrue(JobRun.request("delivery/getSaleRecordsV2.tk"), JobRun.request("delivery/getSaleRecordsV2.tk").contains("cmmdtyCode=000000020002"));
        sales.finish();
        JobRun.row(list, 0).findViewById(R.id.tv_goods_price_manage).performClick();
        android.app.Activity price = JobRun.opened(com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsNewPriceManageActivity.class);
        assertTrue(AppRun.visibleTexts(price).toString(), AppRun.visibleTexts(price).containsAll(Arrays.asList("4599.00", "4399.00", "4299.00")));
        price.findViewById(R.id.tv_reset).performClick();
        AppRun.settle(300);
        JobRun.tap(AppRun.showingDialog().getWindow().getDecorView(), price.getString(R.string.btn_ok));
        AppRun.settle(800);
        String reset = JobRun.request("setDefaultPrice.tk");
        assertTrue(reset, reset.contains("priceSource=2&cmmdtyCode=000000020002&priceType=1"));
        assertTrue(price.isFinishing());
    }

    @Test
    public void goodsPricingListsTheGoodsAndOpensTheirPrices() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "商品定价");
        GsNewGoodsPricingActivity pricing = JobRun.opened(GsNewGoodsPricingActivity.class);
        assertTrue(AppRun.visibleTexts(pricing).toString(), AppRun.visibleTexts(pricing).contains("异常定价(3)"));
        ListView list = list(pricing, R.id.lv_single_pricing);
        assertTrue(JobRun.rows(list).toString(), JobRun.rows(list).containsAll(Arrays.asList("Kettle K3", "¥219.00")));
        list.performItemClick(JobRun.row(list, 0), 1, 1); // the pull-to-refresh header is row 0
        GsGoodsPricingDetailActivity detail = JobRun.opened(GsGoodsPricingDetailActivity.class);
        List<String> texts = AppRun.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Kettle K3", "剩余库存：14", "Store stock", "¥209.00")));
        assertTrue(JobRun.request("goodsPriceDetail.tk"), JobRun.request("goodsPriceDetail.tk").contains("cmmdtyCode=000000030003"));
    }

    @Test
    public void stockQueryShowsTheStoresStock() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "库存查询");
        GsStockQueryNewActivity query = JobRun.opened(GsStockQueryNewActivity.class);
        assertTrue(AppRun.visibleTexts(query).toString(), AppRun.visibleTexts(query).containsAll(Arrays.asList("26", "¥41200.00")));
        RecyclerView rows = ((PullToRefreshRecyclerView) query.findViewById(R.id.recycler_content)).getContentView();
        assertTrue(JobRun.rows(rows).toString(), JobRun.rows(rows).contains("Steam oven S1"));
        // the row's second number (11 in store) stands under the second heading, and scrolls with the header
        ContentAdapter.ItemViewHolder row = (ContentAdapter.ItemViewHolder) rows.getChildViewHolder(rows.getChildAt(0));
        View heading = ((RecyclerView) query.findViewById(R.id.rv_tab_right)).getChildAt(1);
        View number = row.rvItemRight.getChildAt(1);
        assertTrue(JobRun.texts(row.itemView).toString(), number != null && JobRun.texts(number).contains("11"));
        assertEquals(x(heading), x(number));
        HorizontalScrollView header = query.findViewById(R.id.hor_scrollview);
        header.scrollTo(150, 0);
        AppRun.settle(300);
        assertTrue(header.getScrollX() > 0);
        assertEquals(header.getScrollX(), row.horItemScrollview.getScrollX());
        row.horItemScrollview.scrollTo(60, 0);
        assertEquals(60, header.getScrollX());
    }

    @Test
    public void aTouchOnTheStockListStopsTheAppBarsFling() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "库存查询");
        GsStockQueryNewActivity query = JobRun.opened(GsStockQueryNewActivity.class);
        AppBarLayout appBar = query.findViewById(R.id.appBar);
        CoordinatorLayout coordinator = (CoordinatorLayout) appBar.getParent();
        // the app bar flung up and still moving, as a swipe on it leaves it: its behavior keeps the fling in "scroller"
        OverScroller fling = new OverScroller(query);
        fling.fling(0, 0, 0, -3000, 0, 0, -appBar.getTotalScrollRange(), 0);
        ReflectionHelpers.setField(((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior(), "scroller", fling);
        long now = SystemClock.uptimeMillis();
        coordinator.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, coordinator.getWidth() / 2f, appBar.getBottom() + 40, 0));
        assertTrue(fling.isFinished()); // the finger on the list under the app bar stops it
    }

    private static int x(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    @Test
    public void purchasedGoodsGoIntoStockWithACheckedCount() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "采购入库");
        GSStoragePurchasingListActivity purchases = JobRun.opened(GSStoragePurchasingListActivity.class);
        ListView list = list(purchases, R.id.lv_storage_purchaing);
        assertTrue(JobRun.rows(list).toString(), JobRun.rows(list).containsAll(Arrays.asList("North Supply Co", "OMS881", "Steam oven S1")));

        JobRun.row(list, 0).performClick();
        GSStoragePurchasingDetailsActivity item = JobRun.opened(GSStoragePurchasingDetailsActivity.class);
        EditText count = item.findViewById(R.id.et_store_into_num);
        count.setText("3"); // two were bought
        item.findViewById(R.id.tv_in_stock).performClick();
        AppRun.settle(300);
        assertEquals(item.getString(R.string.product_into_store_into_tip1), ShadowToast.getTextOfLatestToast());
        count.setText("2");
        item.findViewById(R.id.tv_in_stock).performClick();
        AppRun.settle(300);
        AppRun.showingDialog().findViewById(R.id.btn_cdialog_right).performClick();
        AppRun.settle(1000);
        String saved = JobRun.request("saveInStock.tk");
        assertTrue(saved, saved.contains("orderItemNo=IT7001") && saved.contains("storeStockCount=2"));
        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());
        assertTrue(item.isFinishing());
    }

    @Test
    public void salesPickUpsListSearchAndGoOutOfStock() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "销售提货");
        GSSalesPickUpOutStockListActivity orders = JobRun.opened(GSSalesPickUpOutStockListActivity.class);
        ListView list = list(orders, R.id.pv_out_stock_order_list);
        assertTrue(JobRun.rows(list).toString(), JobRun.rows(list).containsAll(Arrays.asList(
                "Steam oven S1", "13800000001", orders.getString(R.string.wait_out_stock))));
        EditText inline = orders.findViewById(R.id.et_out_stock_go_search); // the list's own search box
        inline.performClick();
        inline.setText("13800000001");
        inline.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle(800);
        assertTrue(JobRun.request("out/getSaleOrderList.tk"), JobRun.request("out/getSaleOrderList.tk").contains("receiverPhone=13800000001"));
        orders.findViewById(R.id.rl_input_search).performClick();
        JobRun.searchFor(orders, "13800000001");
        assertTrue(JobRun.request("out/getSaleOrderList.tk"), JobRun.request("out/getSaleOrderList.tk").contains("receiverPhone=13800000001"));

        JobRun.row(list, 0).performClick();
        GSOutOrderDetailsActivity order = JobRun.opened(GSOutOrderDetailsActivity.class);
        assertTrue(AppRun.visibleTexts(order).toString(), AppRun.visibleTexts(order).containsAll(Arrays.asList("OUT5001", "13800000001")));
        ((EditText) order.findViewById(R.id.et_remarks_content)).setText("picked up");
        order.findViewById(R.id.btn).performClick(); // no code scanned for the one item: the user confirms
        AppRun.settle(300);
        JobRun.tap(AppRun.showingDialog().getWindow().getDecorView(), order.getString(R.string.pub_confirm));
        String saved = JobRun.request("saveOutStock.tk");
        assertTrue(saved, saved.contains("outInId=OUT5001") && saved.contains("remark=picked+up"));
        assertEquals(order.getString(R.string.out_stock_success), ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
    }

    @Test
    public void salesReturnsListTheOrdersAndGoIntoStock() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "销售退货");
        GSInStockListActivity orders = JobRun.opened(GSInStockListActivity.class);
        ListView list = list(orders, R.id.pv_in_stock_order_list);
        assertTrue(JobRun.rows(list).toString(), JobRun.rows(list).containsAll(Arrays.asList("Kettle K3", "13800000002", "Awaiting in-stock", "Store sale")));

        JobRun.row(list, 0).performClick();
        GSInOrderDetailsActivity order = JobRun.opened(GSInOrderDetailsActivity.class);
        assertTrue(AppRun.visibleTexts(order).toString(), AppRun.visibleTexts(order).containsAll(Arrays.asList("IN6001", "Kettle K3")));
        assertTrue(JobRun.request("getRefundOrderDetail.tk"), JobRun.request("getRefundOrderDetail.tk").contains("outInId=IN6001"));
        ((EditText) order.findViewById(R.id.et_remarks_content)).setText("box opened");
        order.findViewById(R.id.btn).performClick();
        AppRun.settle(300);
        JobRun.tap(AppRun.showingDialog().getWindow().getDecorView(), order.getString(R.string.pub_confirm));
        String saved = JobRun.request("saveInStockRefund.tk");
        assertTrue(saved, saved.contains("outInId=IN6001") && saved.contains("remark=box+opened"));
        assertEquals(order.getString(R.string.in_stock_success), ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
    }

    @Test
    public void commodityMovesListTheStockAndSearchIt() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "商品移库");
        GSCommodityMoveActivity move = JobRun.opened(GSCommodityMoveActivity.class);
        List<String> rows = JobRun.rows(list(move, R.id.lv_commodity_move_list));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Steam oven S1", "5", "商品编码：10001")));
        move.findViewById(R.id.rl_input_search).performClick();
        JobRun.searchFor(move, "oven");
        assertTrue(JobRun.request("getInventoryNewList.tk"), JobRun.request("getInventoryNewList.tk").contains("keyWord=oven"));
    }

    @Test
    public void aMoveThroughTheMovePresenterSendsTheStoreTheGoodsAndBothRooms() throws Exception {
        MainActivity main = goodsTab();
        new CommodityMovePresenter(main).requestTransfer("R02", "R01", "10001", "5", "2");
        AppRun.settle(500);
        String sent = JobRun.request("inventory/move/move.tk");
        assertTrue(sent, sent.contains("storeCode=7001") && sent.contains("cmmdtyCode=10001") && sent.contains("outRepository=R01")
                && sent.contains("inRepository=R02") && sent.contains("moveNum=2"));
    }

    @Test
    public void storageRecordsListTheInStocksAndOpenTheirDetail() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "采购入库");
        GSStoragePurchasingListActivity purchases = JobRun.opened(GSStoragePurchasingListActivity.class);
        purchases.findViewById(R.id.tv_storage_record).performClick();
        GSStorageRecordListActivity records = JobRun.opened(GSStorageRecordListActivity.class);
        ListView list = list(records, R.id.lv_storage_record);
        assertTrue(JobRun.rows(list).toString(), JobRun.rows(list).containsAll(Arrays.asList("Steam oven S1", "IN8801", "2026-12-06 15:40")));
        JobRun.row(list, 0).performClick();
        GSStorageRecordDetailsActivity detail = JobRun.opened(GSStorageRecordDetailsActivity.class);
        List<String> texts = AppRun.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("IN8801", "Clerk Li", "North Supply Co", "Steam oven S1")));
        String asked = JobRun.request("getInStockDetail.tk");
        assertTrue(asked, asked.contains("inStockId=OMS881") && asked.contains("storeCode=7001"));
        detail.findViewById(R.id.tv_gs_check_purchase_order).performClick();
        AppRun.settle(300);
        android.content.Intent next = AppRun.nextStarted();
        assertEquals(GSPurchaseOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PO20261201", next.getStringExtra("order_id"));
    }

    @Test
    public void aChannelStoreQueriesItsStockAndPricesThePEWay() throws Exception {
        MainActivity main = goodsTab("stockgoods-pe");
        JobRun.tap(main, "商品定价");
        GsPEPriceManageActivity prices = JobRun.opened(GsPEPriceManageActivity.class);
        ListView priced = list(prices, R.id.lv_single_pricing);
        assertTrue(JobRun.rows(priced).toString(), JobRun.rows(priced).containsAll(Arrays.asList("Air purifier P5", "¥2599.00 - ¥2799.00")));
        priced.performItemClick(JobRun.row(priced, 0), 1, 1);
        GsPEPriceDetailActivity detailP = JobRun.opened(GsPEPriceDetailActivity.class);
        assertTrue(JobRun.request("queryChildCmmdtyPriceList.tk"), JobRun.request("queryChildCmmdtyPriceList.tk").contains("000000050005"));
        detailP.findViewById(R.id.tv_update).performClick();
        AppRun.settle(300);
        android.app.Dialog dialog = AppRun.showingDialog();
        ((EditText) dialog.findViewById(R.id.et_ratio_end)).setText("0");
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle(300);
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast()); // a zero price is not sent
        assertNull(JobRun.request("modifyCmmdtyPrice.tk"));
        ((EditText) dialog.findViewById(R.id.et_ratio_end)).setText("2499");
        dialog.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle(800);
        assertEquals(detailP.getString(R.string.gs_stock_goods_tip_success_), ShadowToast.getTextOfLatestToast());
        String sent = JobRun.request("modifyCmmdtyPrice.tk");
        assertTrue(sent, sent.contains("goodsPrice=2499") && sent.contains("goodsCode=50005"));
        detailP.finish();
        prices.finish();
        JobRun.tap(main, "库存查询");
        GsPEStockQueryActivity query = JobRun.opened(GsPEStockQueryActivity.class);
        ListView list = list(query, R.id.lv_single_pricing);
        assertTrue(JobRun.rows(list).toString(), JobRun.rows(list).containsAll(Arrays.asList("Air purifier P5", "7")));
        list.performItemClick(JobRun.row(list, 0), 1, 1);
        GsPEStockDetailActivity detail = JobRun.opened(GsPEStockDetailActivity.class);
        assertTrue(AppRun.visibleTexts(detail).toString(), AppRun.visibleTexts(detail).contains("Air purifier P5"));
        String asked = JobRun.request("queryChildCmmdtyList.tk");
        assertTrue(asked, asked.contains("cmmdtyCode=000000050005") && asked.contains("distributorCode=D01"));
        ListView skus = list(detail, R.id.lv_single_pricing);
        skus.performItemClick(JobRun.row(skus, 0), 1, 1);
        android.app.Activity records = JobRun.opened(com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.GsPEStockRecordActivity.class);
        List<String> flow = JobRun.rows(JobRun.shownList(records, R.id.lv_single_pricing));
        assertTrue(flow.toString(), flow.containsAll(Arrays.asList("Purchase in-stock", "+3", "剩余库存：7")));
        assertTrue(JobRun.request("queryInventoryFlowDetail.tk"), JobRun.request("queryInventoryFlowDetail.tk").contains("goodsCode=50005&storageType=1"));
    }

    @Test
    public void batchPricesListByBrandAndARatioIsDeletedAndAbnormalPricesShow() throws Exception {
        MainActivity main = goodsTab();
        JobRun.tap(main, "商品定价");
        GsNewGoodsPricingActivity pricing = JobRun.opened(GsNewGoodsPricingActivity.class);
        pricing.findViewById(R.id.tv_series_goods_pricing).performClick();
        GsGoodsBatchPriceActivity batch = JobRun.opened(GsGoodsBatchPriceActivity.class);
        ListView list = list(batch, R.id.lv_single_pricing);
        assertTrue(JobRun.rows(list).toString(), JobRun.rows(list).containsAll(Arrays.asList("Kitchen", "Brightcook", "95.00%", "85.00%")));
        JobRun.row(list, 0).findViewById(R.id.tv_del).performClick();
        AppRun.settle(300);
        JobRun.tap(AppRun.showingDialog().getWindow().getDecorView(), batch.getString(R.string.btn_ok));
        AppRun.settle(800);
        String deleted = JobRun.request("deleteStoreBrandRatio.tk");
        assertTrue(deleted, deleted.contains("brandCode=B20&categoryCode=C10&storeCode=7001"));
        assertEquals(batch.getString(R.string.gs_goods_price_batch_brand_delete_success), ShadowToast.getTextOfLatestToast());
        batch.finish();
        pricing.findViewById(R.id.ll_tab_abnormal_pricing).performClick();
        AppRun.settle(1000);
        List<String> abnormal = JobRun.rows(JobRun.shownList(pricing, R.id.lv_single_pricing));
        assertTrue(abnormal.toString(), abnormal.containsAll(Arrays.asList("Kettle K3", "¥99.00", "Below cost")));
        assertEquals(GsAbnormalPricingGuideActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName()); // the first time, its guide
    }

    @Test
    public void aScannedCategoryShowsItsSamplesWhoseStockMovesAndThenAScanOpensTheGoodsPricesHistory() throws Exception {
        MainActivity main = JobRun.mainScreen();
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1015", null); // the goods search's scan button
        JobRun.scanned("snstoreTypeCode=1048&addId=C10_7001");
        GSProtoCategoryAnalysisActivity category = JobRun.opened(GSProtoCategoryAnalysisActivity.class);
        ListView goods = list(category, R.id.lv_single_pricing);
        List<String> rows = JobRun.rows(goods);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("出样概况-Kitchen", "75%", "Steam oven S1")));
        assertTrue(JobRun.request("querySingleAnalysisList.tk"), JobRun.request("querySingleAnalysisList.tk").contains("storeCode=7001&categoryCode=C10"));

        goods.performItemClick(JobRun.row(goods, 0), 2, 2); // the refresh header and the figures come first
        Activity detail = JobRun.opened(GSProtoOutAnalyseActivity.class);
        assertTrue(AppRun.visibleTexts(detail).toString(), AppRun.visibleTexts(detail).contains("Steam oven series"));
        assertTrue(JobRun.request("getStatisticsAnalysis.tk"), JobRun.request("getStatisticsAnalysis.tk").contains("000000010001"));
        detail.findViewById(R.id.rl_total).performClick(); // the series' samples on show
        Activity onShow = JobRun.opened(GSProtoOutActivity.class);
        List<String> series = AppRun.visibleTexts(onShow);
        assertTrue(series.toString(), series.containsAll(Arrays.asList("Steam oven series", "16495.00", "9.10%")));
        assertTrue(JobRun.request("getModelSellSpuRankList.tk"), JobRun.request("getModelSellSpuRankList.tk").contains("storeCode=7001"));
        onShow.finish();
        detail.finish();

        JobRun.row(goods, 0).findViewById(R.id.tv_proto_change).performClick();
        GSChangeSimpleActivity change = JobRun.opened(GSChangeSimpleActivity.class);
        assertTrue(AppRun.visibleTexts(change).toString(), AppRun.visibleTexts(change).contains("Sample stock"));
        change.findViewById(R.id.tv_sure).performClick();
        AppRun.settle(1500);
        String moved = JobRun.request("moveInventory.tk");
        assertTrue(moved, moved.contains("storeCode=7001") && moved.contains("10001"));
        GSChangeSimpleFinishActivity finished = JobRun.opened(GSChangeSimpleFinishActivity.class); // the boss has to say so
        finished.findViewById(R.id.tv_scan).performClick();
        JobRun.scanned("snstoreTypeCode=1226&addId=000000010001_D01_7001_1");
        GsStockGoodsDetailActivity stock = JobRun.opened(GsStockGoodsDetailActivity.class);
        assertTrue(AppRun.visibleTexts(stock).toString(), AppRun.visibleTexts(stock).contains("Steam oven S1"));
        assertTrue(stock.findViewById(R.id.rl_goods_code_manage).isEnabled()); // the boss manages the bar codes
        stock.findViewById(R.id.tv_history_price).performClick();
        Activity history = JobRun.opened(GsGoodsHistoryPriceActivity.class);
        List<String> prices = AppRun.visibleTexts(history);
        assertTrue(prices.toString(), prices.containsAll(Arrays.asList("2026-12-01 10:00", "13800000009", "¥2899.00")));
        assertTrue(JobRun.request("getHisPriceList.tk"), JobRun.request("getHisPriceList.tk").contains("storeCode=7001&cmmdtyCode=000000010001"));
        history.finish();

        stock.findViewById(R.id.tv_goods_edit_price).performClick();
        GsGoodsNewPriceManageActivity price = JobRun.opened(GsGoodsNewPriceManageActivity.class);
        ((EditText) price.findViewById(R.id.et_listing_price)).setText("3000");
        ((EditText) price.findViewById(R.id.et_guide_price)).setText("3100");
        price.findViewById(R.id.btn_save_store).performClick();
        AppRun.settle(300);
        assertEquals(price.getString(R.string.distribution_goods_price_error_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) price.findViewById(R.id.et_guide_price)).setText("2950");
        ((EditText) price.findViewById(R.id.et_shopkeeper_price)).setText("2900");
        price.findViewById(R.id.btn_save_store).performClick();
        AppRun.settle(800);
        String saved = JobRun.request("cmmdtyMakePrice.tk");
        assertTrue(saved, saved.contains("retailPrice=3000&guidePrice=2950&storeMgrPrice=2900&priceMethod=1&storeCode=7001&cmmdtyCode=000000010001&priceSource=1"));
        assertEquals(1, JobRun.backend.requests().stream().filter(r -> r.path.endsWith("cmmdtyMakePrice.tk")).count()); // the refused one was not sent
        assertTrue(price.isFinishing());
    }

    @Test
    public void aScannedSampleChangeThatIsRefusedShowsTheBackendsWord() throws Exception {
        MainActivity main = JobRun.mainScreen("stockgoods-refused");
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1015", null);
        JobRun.scanned("snstoreTypeCode=1051&addId=000000010001_7001"); // a sample's change code
        GSChangeSimpleActivity change = JobRun.opened(GSChangeSimpleActivity.class);
        assertTrue(JobRun.request("queryInventory.tk"), JobRun.request("queryInventory.tk").contains("storeCode=7001&cmmdtyCode=000000010001"));
        change.findViewById(R.id.tv_sure).performClick();
        AppRun.settle(1500);
        assertEquals("Sample is held by an open order", ShadowToast.getTextOfLatestToast());
        assertTrue(!change.isFinishing());
        assertNull(AppRun.nextStarted());
    }
}
