package com.mivaro.mobile.lsy.cmmdty.search.list.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CYDLProxyActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.goldshopkeeper.GsSamplePurchaseActivity;
import com.mivaro.mobile.lsy.goodsdetail.detail.ui.ProductDetailActivity;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CreateShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** Goods search (route 1077) to the goods found and their detail; the POS goods detail (route 2006) and its share. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchTest {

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

    private List<String> bodies(String pathEnd) {
        List<String> found = new ArrayList<>();
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.endsWith(pathEnd)) {
                found.add(r.body);
            }
        }
        return found;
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

    @Test
    public void keywordTypedShowsTheGoodsFoundAndOneOpensItsDetailWhoseFollowIsRefused() throws Exception {
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1077", null);
        Intent toSearch = AppRun.nextStarted();
        assertEquals(PSCGoSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        Activity search = AppRun.start(toSearch).get();
        AppRun.settle(800);

        search.findViewById(R.id.go_search).performClick();
        assertNull("an empty keyword searches nothing", AppRun.nextStarted());

        ((TextView) search.findViewById(R.id.search_view)).setText("washer");
        search.findViewById(R.id.go_search).performClick();
        Intent toResults = AppRun.nextStarted();
        assertEquals(GsSamplePurchaseActivity.class.getName(), toResults.getComponent().getClassName());

        Activity results = AppRun.start(toResults).get();
        AppRun.settle(1000); // the pages are built: the keyword goes to the first one
        AppRun.settle(2000);
        List<String> asked = bodies("/srcsf/b2b/search/getGoodsListByKeyWordV2.tk");
        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).startsWith("searchText=washer&"));
        assertTrue(AppRun.visibleTexts(results).toString(), AppRun.visibleTexts(results).contains("Washer W7 8kg"));

        results.findViewById(R.id.iv_goods_standard).performClick();
        Intent toProxy = AppRun.nextStarted();
        assertEquals(CYDLProxyActivity.class.getName(), toProxy.getComponent().getClassName());
        assertEquals("000000000100200300", toProxy.getStringExtra("cmmdtyCode"));
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.start(toProxy);
        Intent toDetail = AppRun.nextStarted();
        assertEquals(CmmdtyDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        Activity detail = AppRun.start(toDetail).get();
        AppRun.settle(2500);
        assertTrue(bodies("/srcb2bdf/fourthPage/getItemFourPage.tk").size() == 1);
        List<String> shown = AppRun.visibleTexts(detail);
        assertTrue(shown.toString(), shown.contains("Washer W7 8kg"));
        RecyclerView floors = detail.<PullToRefreshRecyclerView>findViewById(R.id.rv_main_layout).getContentView();
        for (int row = 0; row < floors.getAdapter().getItemCount() && !AppRun.visibleTexts(detail).contains("Riverside Supply"); row++) {
            floors.scrollToPosition(row); // the user scrolls down to the store
            AppRun.settle(300);
        }
        assertTrue(AppRun.visibleTexts(detail).toString(), AppRun.visibleTexts(detail).contains("Riverside Supply"));

        detail.findViewById(R.id.follow_btn).performClick();
        AppRun.settle(1500);
        assertEquals("cmmdtyCode=000000000100200300&distributorCode=0070000001&distributorPrice=2399.00&storeCode=7001",
                bodies("/srcb2bdf/favorite/addCmmdty.tk").get(0));
        assertTrue("the follow list is full", AppRun.visibleTexts(AppRun.showingDialog()).contains("您关注的商品已达上限，无法关注当前商品"));
    }

    @Test
    public void posGoodsDetailFromItsRouteShowsTheGoodsAndSharingOpensTheShareCardOfTheGoods() throws Exception {
        new com.mivaro.mobile.lsy.transaction.SuningIntent(main).toPOSCommodityDetail("B2c", "100200300", "0070000001", "washer");
        Intent toDetail = AppRun.nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        Activity detail = AppRun.start(toDetail).get();
        AppRun.settle(2500);
        assertEquals("goodsCode=000000000100200300&storeCode=7001&studyFlag=1", queries("/mst-web/pos-dh/spot4Page/getSpot4PageBasicInfo.tk").get(0));
        List<String> shown = AppRun.visibleTexts(detail);
        assertTrue(shown.toString(), shown.toString().contains("Washer W7 8kg") && shown.contains("2399.00"));

        detail.findViewById(R.id.iv_share).performClick();
        AppRun.settle(1000);
        Intent toShare = AppRun.nextStarted();
        assertEquals(CreateShareActivity.class.getName(), toShare.getComponent().getClassName());
        assertEquals("Washer W7 8kg", toShare.getStringExtra("goods_name"));
        assertEquals("2399.00", toShare.getStringExtra("goods_price"));
        Activity share = AppRun.start(toShare).get();
        AppRun.settle(1500);
        assertTrue(queries("/mst-web/pos-dh/sharedPage/getSharingCmmdtyInfoVO.tk").get(0).startsWith("cmmdtyCode=000000000100200300&distributorCode=0070000001&"));
        assertTrue(AppRun.visibleTexts(share).toString(), AppRun.visibleTexts(share).contains("生成海报"));
    }
}
