package com.mivaro.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** The jobs of the home, store camera and cloud shop parts, each opened from its module route after a log-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeStoreShopJobsTest {

    @org.junit.Rule
    public org.junit.rules.TestName test = new org.junit.rules.TestName();

    private BackendStandIn backend;
    private Activity main;

    @Before
    public void logIn() throws Exception {
        String name = test.getMethodName();
        backend = AppRun.backend(name.startsWith("camera") ? "store-cameras" : name.startsWith("mall") ? "store-mall" : "store-cshop");
        com.mivaro.mobile.store.monitor.ui.VideoSurveillanceListActivityKt.setFreshActivity(false); // as in a new process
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
    public void frequentPurchasesListTheCategoriesAndAskForTheGoodsOfTheOneTapped() throws Exception {
        Activity frequent = route("1061");
        assertShows(frequent, "空调");
        assertTrue(asked("frequentlyPurchased/getCmmdtyList.tk").get(0).contains("displayCategoryCode=D1"));

        androidx.recyclerview.widget.RecyclerView categories = frequent.findViewById(R.id.left_recycler_view);
        categories.getChildAt(1).performClick();
        AppRun.settle(1000);
        List<String> goods = asked("frequentlyPurchased/getCmmdtyList.tk");
        assertEquals(2, goods.size());
        assertTrue(goods.get(1), goods.get(1).contains("displayCategoryCode=D2"));
    }

    @Test
    public void videoMonitoringShowsTheRefusalOfTheStoresAccountAndCloses() throws Exception {
        Activity cameras = route("10009");
        assertTrue(asked("queryUserAccountDetail.tk").get(0).contains("storeCode=7001"));
        android.app.Dialog alert = AppRun.showingDialog();
        assertEquals("门店未开通视频监控", AppRun.visibleTexts(alert).get(0));
        assertTrue(tapText(alert.getWindow().getDecorView(), "确定"));
        AppRun.settle(300);
        assertTrue(cameras.isFinishing());
    }

    @Test
    public void mainProductsListTheGoodsOfTheFirstCategoryThenAskForTheOneTapped() throws Exception {
        Activity products = route("1060");
        assertTrue(asked("mainRecommend/getCmmdtyList.tk").get(0).contains("classifyId=K1"));
        assertShows(products, "1999.00");
        assertShows(products, "华东经销");
        assertShows(products, "冰箱");

        androidx.recyclerview.widget.RecyclerView categories = products.findViewById(R.id.left_recycler_view);
        categories.getChildAt(1).performClick();
        AppRun.settle(1000);
        List<String> goods = asked("mainRecommend/getCmmdtyList.tk");
        assertTrue(goods.get(goods.size() - 1), goods.get(goods.size() - 1).contains("classifyId=K2"));
    }

    private static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        android.widget.TextView text = toast.getView().findViewById(R.id.toast_txt_tv);
        return text.getText().toString();
    }

    @Test
    public void cameraIdEntryRefusesAnEmptyOrMalformedId() throws Exception {
        Activity entry = route("16667");
        android.widget.EditText id = entry.findViewById(R.id.device_pwd_et);
        entry.findViewById(R.id.sure_tv).performClick();
        AppRun.settle(300);
        assertEquals("请输入设备id", toastText());

        id.setText("ab12");
        entry.findViewById(R.id.sure_tv).performClick();
        AppRun.settle(300);
        assertEquals("输入的设备id错误", toastText());
        assertTrue(!entry.isFinishing());
    }

    private Activity link(String url) throws ClassNotFoundException {
        com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse.getInstance().gotoDestPage(main, url);
        AppRun.settle(300);
        return open(AppRun.nextStarted());
    }

    @Test
    public void cloudShopCategoriesListTheShopsCategoriesAndSearchTheOneTapped() throws Exception {
        Activity categories = link("http://m.shop.example/r.html?snstoreTypeCode=2402&addId=0070001234");
        assertEquals(1, asked("/app/category/b/0070001234_null_null_null_2_null.html").size());
        assertShows(categories, "厨房电器");
        assertShows(categories, "电饭煲");

        android.widget.ExpandableListView list = categories.findViewById(R.id.pv_category);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent search = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.psc.cshop.ui.GoodsSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("C1", search.getStringExtra("categoryId"));
        assertEquals("category", search.getStringExtra("searchFrom"));
        Activity goods = open(search);
        assertEquals(1, asked("/app/category/b/0070001234_C1_0___null_20_1_7000000001_null_null_2__7001.html").size());
        assertShows(goods, "智能电饭煲4L");
        assertShows(goods, "299.00");

        ((android.widget.RadioButton) goods.findViewById(R.id.rb_sale)).setChecked(true);
        AppRun.settle(1000);
        assertEquals(1, asked("/app/category/b/0070001234_C1_1___null_20_1_7000000001_null_null_2__7001.html").size());
    }

    @Test
    public void cloudShopInfoShowsTheShopAndItsBrandsListsThemAll() throws Exception {
        Activity info = link("http://m.shop.example/r.html?snstoreTypeCode=2401&addId=0070001234");
        assertShows(info, "华东家电有限公司");
        assertEquals(1, asked("/app/shopdetail/0070001234.html").size());
        assertShows(info, "025-12345678");
        assertShows(info, "高于同行：10%");

        info.findViewById(R.id.layout_brands_list).performClick();
        Intent all = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.psc.cshop.cshop.ui.CShopBrandsActivity.class.getName(), all.getComponent().getClassName());
        Activity brands = open(all);
        assertShows(brands, "美的");
        assertShows(brands, "海尔");
        assertShows(brands, "2");

        Activity closed = link("http://m.shop.example/r.html?snstoreTypeCode=2401&addId=0070009999");
        assertEquals("店铺已关闭", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.VISIBLE, closed.findViewById(R.id.btn_pul_up_load).getVisibility());
        assertEquals(android.view.View.GONE, closed.findViewById(R.id.body_view).getVisibility());
    }

    @Test
    public void cloudShopHomeShowsTheShopWithItsContentPageAndCollectsItWhenTheStarIsTapped() throws Exception {
        android.os.Bundle shop = new android.os.Bundle();
        shop.putString("shopId", "0070001234");
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1011", shop);
        AppRun.settle(300);
        Activity home = open(AppRun.nextStarted());
        assertEquals(1, asked("/app/index/b/0070001234_null_null_null_2_7001.html").size());
        assertShows(home, "华东家电旗舰店");
        assertShows(home, "1280");
        com.mivaro.mobile.psc.cshop.widget.webview.ShopWebView page = home.findViewById(R.id.shop_webview);
        String loaded = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.getmBusyWebView()).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://shopmsit.store-test.example/app/content/0070001234.html?pricemark="));

        home.findViewById(R.id.iv_collect).performClick();
        AppRun.settle(1000);
        List<String> collect = asked("addRetailCloudShopFavorite.do");
        assertEquals(1, collect.size());
        assertTrue(collect.get(0), collect.get(0).contains("shopId=0070001234"));
        assertEquals(home.getString(R.string.cshop_shop_collect_sucess), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void mallFromItsLinkAsksForTheStoresMallFloorsShowsTheHotWordAndOpensTheSearchFromIt() throws Exception {
        Activity mall = link("http://m.shop.example/r.html?snstoreTypeCode=1005");
        assertEquals(com.mivaro.mobile.home.ui.PSCMallActivity.class, mall.getClass());
        assertEquals(1, asked("/mall/mall.json").size());
        assertShows(mall, "变频空调");

        mall.findViewById(R.id.tv_search).performClick();
        Intent search = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCGoSearchActivity.class.getName(), search.getComponent().getClassName());
    }
    @Test
    public void camerasOfTheStoreLogInToTheCameraCloudWithTheStoresSubAccountListTheDevicesAndOpenTheOneTapped() throws Exception {
        int before = standin.camera.CameraCloudStandIn.logins().size();
        Activity cameras = route("10009");
        assertTrue(asked("queryUserAccountDetail.tk").get(0).contains("storeCode=7001"));
        List<String> logins = standin.camera.CameraCloudStandIn.logins();
        assertEquals(java.util.Collections.singletonList("shop7001"), logins.subList(before, logins.size()));
        assertShows(cameras, "收银台");
        assertEquals(1, asked("queryDeviceList.tk").size());
        assertShows(cameras, "仓库门口");
        assertShows(cameras, "设备不在线");

        androidx.recyclerview.widget.RecyclerView rows = cameras.findViewById(R.id.mRecyclerView);
        rows.getChildAt(0).findViewById(R.id.container_view).performClick();
        Intent preview = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.store.monitor.ui.PreviewMonitoringDetailsActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, preview.getParcelableArrayListExtra("param_preview_device_list").size());
        Activity watching = open(preview);
        assertShows(watching, "录像回放");
        assertTrue(!watching.isFinishing());

        // The camera plays (the bottom bar is enabled), and its playback shows the day's recordings on the axis.
        AppRun.settle(1000);
        assertTrue(!AppRun.visibleTexts(watching).toString().contains("安全连接"));
        ((androidx.recyclerview.widget.RecyclerView) watching.findViewById(R.id.mRecyclerView)).getChildAt(0).performClick(); // 录像回放
        Activity playback = open(AppRun.nextStarted());
        assertEquals(com.mivaro.mobile.store.monitor.ui.PlaybackActivity.class, playback.getClass());
        AppRun.settle(1000);
        List<String> axis = new ArrayList<>();
        for (int[] r : ((com.jaltatia.smbcloudsdk.widget.TimeAxisScaleView) playback.findViewById(R.id.time_axis_scaleview)).getRecordTimes()) {
            axis.add(r[0] + "-" + r[1]);
        }
        assertEquals("[3600-9000, 14400-17100]", axis.toString()); // camera-cloud.json: today 01:00-02:30, 04:00-04:45
        assertShows(playback, "01:00:00"); // it plays from the axis's time; dragged 2 hours on (180 px an hour), no recording at 02:4x, 1½ more, it plays 04:2x
        android.view.View drag = playback.findViewById(R.id.time_axis_scrollview);
        for (int d : new int[] {360, 300}) { for (int i = 0; i <= 20; i++) drag.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i < 20 ? i * 16 : 2000, i == 0 ? 0 : i < 20 ? 2 : 1, 900 - d * Math.min(i, 19) / 19f, 90, 0));
            AppRun.settle(1500); assertEquals(d == 300, playback.findViewById(R.id.playback_snapshot_btn).isEnabled()); } assertShows(playback, "04:2");
    }
    @Test
    public void cameraSetUpFromAScannedCodeSendsTheWifiPasswordTypedAsSound() throws Exception {
        Activity cameras = route("10009");
        cameras.findViewById(R.id.add_video_device_btn).performClick();
        Intent scan = AppRun.nextStarted();
        assertTrue("nothing started", scan != null);
        Intent scanned = new Intent().putExtra("data", "TP1ABCDEFGHIJKLMNOPQ080");
        org.robolectric.Shadows.shadowOf(cameras).receiveResult(scan, Activity.RESULT_OK, scanned);
        Intent prepare = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.store.monitor.ui.PrepareEquipmentActivity.class.getName(), prepare.getComponent().getClassName());
        Activity lamp = open(prepare);
        // The user has let the app read the Wi-Fi's name (location).
        org.robolectric.Shadows.shadowOf(AppRun.app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        lamp.findViewById(R.id.pilot_lamp_tv).performClick();
        Activity wifi = open(AppRun.nextStarted());
        assertEquals(com.mivaro.mobile.store.monitor.ui.ChooseWiFiActivity.class, wifi.getClass());
        ((android.widget.EditText) wifi.findViewById(R.id.password_input_tv)).setText("wifi-pass-1");
        wifi.findViewById(R.id.next_tv).performClick();
        Activity connect = open(AppRun.nextStarted());
        assertEquals(com.mivaro.mobile.store.monitor.ui.ConnectWiFiActivity.class, connect.getClass());
        List<String> voices = standin.camera.CameraCloudStandIn.wifiVoices();
        assertEquals(1, voices.size());
        assertTrue(voices.get(0), voices.get(0).endsWith("/wifi-pass-1"));
        assertShows(connect, "正在发送声波");
    }

    @Test
    public void cameraSettingsShowTheCloudsDetailsAndRenameTheCameraInTheCloudAndTheStoresList() throws Exception {
        standin.camera.CameraCloudStandIn.putDevice("DEV01", "收银台", "C200", "ABCDEFGHIJKLMNOPQ");
        Activity cameras = route("10009");
        androidx.recyclerview.widget.RecyclerView rows = cameras.findViewById(R.id.mRecyclerView);
        rows.getChildAt(1).findViewById(R.id.device_setting_btn).performClick();
        open(AppRun.nextStarted()); // a camera of the store's list that the cloud doesn't hold
        assertEquals("获取设备信息失败", toastText());

        rows.getChildAt(0).findViewById(R.id.device_setting_btn).performClick();
        Activity settings = open(AppRun.nextStarted());
        assertEquals(com.mivaro.mobile.store.monitor.ui.CameraSettingsActivity.class, settings.getClass());
        assertTrue(standin.camera.CameraCloudStandIn.cloudRequests().contains("/tums/deviceManager/v2/getDeviceDetails {\"deviceIndex\": \"DEV01\"}"));
        assertShows(settings, "收银台");
        assertShows(settings, "DEV01");

        com.mivaro.mobile.store.databinding.LsyStoreActivityCameraSettingsBinding binding =
                androidx.databinding.DataBindingUtil.findBinding(settings.findViewById(R.id.delete_btn));
        binding.deviceNameView.getRoot().performClick();
        Intent rename = AppRun.nextStarted();
        Activity name = open(rename);
        android.widget.EditText typed = name.findViewById(R.id.set_device_name_et);
        typed.setText("");
        name.findViewById(R.id.complete_tv).performClick();
        AppRun.settle(300);
        assertEquals("请输入设备名称", toastText());

        typed.setText("前台");
        name.findViewById(R.id.complete_tv).performClick();
        AppRun.settle(1000);
        List<String> sent = asked("modifyDeviceInfo.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), java.net.URLDecoder.decode(sent.get(0), "UTF-8").contains("deviceIndex=DEV01&deviceName=前台"));
        assertTrue(name.isFinishing());
        org.robolectric.Shadows.shadowOf(settings).receiveResult(rename, Activity.RESULT_OK, null);
        AppRun.settle(1000);
        assertShows(settings, "前台");
    }
}
