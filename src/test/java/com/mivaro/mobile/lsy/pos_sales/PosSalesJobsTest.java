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
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;


import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CouponsItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectBaseItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectIntervalItemBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.CouponsListActivity;
import com.mivaro.mobile.lsy.pos_sales.customer.activity.CustomerInfoDetailsActivity;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.ui.MSTMyCustomerListActivity;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.IssueCouponsSuccessActivity;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTNewAddCustomerActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTAddCouponActivity;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceDetailActivity;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTCouponDetailUnstartActivity;

import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.StoreListActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** Jobs of lsy.pos_sales, each from its tile of the home grid (GSCommonUtil.jumpPage code) or its module route. */
@RunWith(RobolectricTestRunner.class)
public class PosSalesJobsTest {

    private BackendStandIn backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The main screen after a returning user's auto-login. */
    private Activity loggedIn(String scenario) throws Exception {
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
        return main;
    }

    /** A returning user logs in with the kept cookies and taps the tile of the code on the main screen. */
    private Activity openFromTile(String code) throws Exception {
        return openFromTile("pos-sales-jobs", code);
    }

    private Activity openFromTile(String scenario, String code) throws Exception {
        Activity main = loggedIn(scenario);
        GSCommonUtil.jumpPage(main, code);
        AppRun.settle(300);
        Intent started = AppRun.nextStarted();
        assertNotNull(started);
        Activity screen = AppRun.start(started).get();
        AppRun.settle(1000);
        return screen;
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

    private BackendStandIn.Request sent(String pathEnd) {
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.endsWith(pathEnd)) {
                return r;
            }
        }
        throw new AssertionError(pathEnd + " not sent: " + backend.requests());
    }

    /** Bargain activities (KJHD, Sales tab): the store's activities; stopping one asks first, then ends it and reloads. */
    @Test
    public void bargainTileListsActivitiesAndStopsOneAfterConfirming() throws Exception {
        Activity screen = openFromTile("KJHD");
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("智能单品 Winter bargain"));
        shown(screen, "item_stop").performClick();
        AppRun.settle(1000);
        DialogFragment ask = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("CommonDialog");
        assertTrue(AppRun.visibleTexts(ask.getDialog()).toString().contains("确定要终止活动？终止活动后用户将无法继续砍价活动"));
        int before = backend.requests().size();
        ask.getView().findViewById(R.id.tv_confirm).performClick();
        AppRun.settle(2000);
        assertEquals("activityId=KJ2026001&activityAscription=1", sent("/groupBargain/endBargainActivity.tk").body);
        assertEquals("活动已终止", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 10 && !backend.requests().subList(before, backend.requests().size()).toString().contains("getBargainActivityList.tk"); i++) {
            AppRun.settle(1000); // the reload comes after the answer, later on a busy machine
        }
        assertTrue(backend.requests().subList(before, backend.requests().size()).toString().contains("getBargainActivityList.tk"));
    }

    /** A bargain activity's detail (route 21019 from the list): its rule and goods, read only. */
    @Test
    public void bargainActivityOpensItsDetail() throws Exception {
        Activity list = openFromTile("KJHD");
        shown(list, "item_to_detail").performClick();
        AppRun.settle(300);
        Intent open = AppRun.nextStarted();
        assertEquals(CutPriceDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("KJ2026001", open.getStringExtra("ARGS_DETAIL_ID"));
        Activity detail = AppRun.start(open).get();
        AppRun.settle(1000);
        String asked = sent("/groupBargain/getBargainActivityDetail.tk").query;
        assertTrue(asked, asked.contains("activityId=KJ2026001") && asked.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("活动信息", "2026-12-31 23:59:59", "Air fryer AF-3", "Share to friends to cut the price")));
        assertEquals(null, shown(detail, "complete"));
    }

    /** Coupon management (YHQGL, Sales tab): the store's coupons by state; a tap opens the coupon, "new" the form. */
    @Test
    public void couponTileListsCouponsAndOpensOne() throws Exception {
        Activity screen = openFromTile("YHQGL");
        assertTrue(sent("/activity/coupon/getCouponListByStoreCode.tk").query.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("New year 50 off") && texts.contains("满500可用"));
        ListView list = ((PullToRefreshListView) shown(screen, "mining_sales_order_list")).getRefreshableView();
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent detail = AppRun.nextStarted();
        assertEquals(MSTCouponDetailUnstartActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CP9001", ((CouponBean) detail.getParcelableExtra("coupon_bean")).getCouponNo());
        shown(screen, "tv_add_coupon").performClick();
        Intent form = AppRun.nextStarted();
        assertEquals(MSTAddCouponActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("7001", form.getStringExtra("storeCode"));
    }

    /** Douyin coupon activities (DYQHD): the store's activities; signing up for one asks first, then registers it. */
    @Test
    public void douyinCouponTileListsActivitiesAndSignsUpForOne() throws Exception {
        Activity screen = openFromTile("DYQHD");
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Douyin 100 off") && texts.contains("券使用条件：满1000可用"));
        shown(screen, "item_register_status").performClick();
        AppRun.settle(300);
        Dialog ask = AppRun.showingDialog();
        assertTrue(AppRun.visibleTexts(ask).toString(), AppRun.visibleTexts(ask).contains("报名成功后，门店即可参与活动，具体返利金额以开单为准，确定报名吗？"));
        withText(ask.getWindow().getDecorView(), "确定").performClick();
        AppRun.settle(500);
        String query = sent("/subsidyCoupon/createActivityRegister.tk").query;
        assertTrue(query, query.contains("activityId=DY3001") && query.contains("storeCode=7001"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    /** My referred customers (TKWDGK): the customers and today's count; "offer" lists the coupons to give, "issue" one goes on to the customer form. */
    @Test
    public void referredCustomersTileListsCustomersAndOffersCoupons() throws Exception {
        Activity screen = openFromTile("TKWDGK");
        assertTrue(sent("/customer/getTokerMyCustomerList.tk").query.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Li Lei", "139****5678", "累计单数：3单", "今日新增2位")));
        shown(screen, "btn_offer").performClick();
        Intent coupons = AppRun.nextStarted();
        assertEquals(CouponsListActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("13912345678", coupons.getStringExtra("KEY_PHONE"));

        // the store's coupons that can be given; "issue" on one goes on to the customer's form with it
        Activity offer = AppRun.start(coupons).get();
        AppRun.settle(1000);
        assertTrue(sent("/coupon/getAvailableCouponList.tk").query.contains("storeCode=7001"));
        List<String> offered = AppRun.visibleTexts(offer);
        assertTrue(offered.toString(), offered.containsAll(Arrays.asList("Store 30 off", "满300可用", "剩余88张")));
        shown(offer, "btn_issue_coupons").performClick();
        Intent form = AppRun.nextStarted();
        assertEquals(MSTNewAddCustomerActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("13912345678", form.getStringExtra("customer_info_details_mobile"));
        assertEquals("T501", ((CouponsItemBean) form.getParcelableExtra("TO_ADD_CUSTOMER_BEAN")).getCouponTemplateId());

        // the customer's form, with the phone filled: "save" asks first, then sends the coupon and shows the success page
        Activity customer = AppRun.start(form).get();
        AppRun.settle(800);
        assertEquals("13912345678", ((TextView) shown(customer, "et_phone")).getText().toString());
        shown(customer, "tv_save").performClick();
        AppRun.settle(300);
        Dialog ask = AppRun.showingDialog();
        withText(ask.getWindow().getDecorView(), customer.getString(R.string.lsy_pos_sales_app_dialog_confirm)).performClick();
        AppRun.settle(500);
        String content = sent("/coupon/sendCustCoupon.tk").body;
        assertTrue(content, content.contains("T501") && content.contains("13912345678"));
        Intent success = AppRun.nextStarted();
        assertEquals(IssueCouponsSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("13912345678", success.getStringExtra("phone_number"));
    }

    /** A new customer's form (route 21003) saves nothing without a phone, or with a wrong one. */
    @Test
    public void newCustomerFormRefusesAMissingOrWrongPhone() throws Exception {
        Activity host = loggedIn("pos-sales-jobs");
        BridgeFactory.getInstance().getModuleManager().pageRouter(host, "21003", null);
        Activity form = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(800);
        int before = backend.requests().size();
        shown(form, "tv_save").performClick();
        assertEquals(form.getString(R.string.lsy_pos_sales_please_input_phone_num), ShadowToast.getTextOfLatestToast());
        ((TextView) shown(form, "et_phone")).setText("1391234");
        shown(form, "tv_save").performClick();
        AppRun.settle(300);
        assertEquals(form.getString(R.string.lsy_pos_sales_wrong_num_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(backend.requests().subList(before, backend.requests().size()).toString().contains("saveCustomer"));
    }

    /** Referral commission goods (TKTCSP): the goods and what each earns; a category tab lists that category's goods. */
    @Test
    public void commissionGoodsTileListsGoodsAndFiltersByCategory() throws Exception {
        Activity screen = openFromTile("TKTCSP");
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("全部", "空调", "赚¥ 45", "提成规则：按件提成")));
        int before = backend.requests().size();
        ((View) withText(screen.getWindow().getDecorView(), "空调").getParent()).performClick(); // the tab around its title
        AppRun.settle(500);
        String asked = backend.requests().subList(before, backend.requests().size()).toString();
        assertTrue(asked, asked.contains("getTokerCommisionGoodsList.tk") && asked.contains("catalogCode=C01"));
    }

    /** My customers (WDGK): the store's customers; a tap opens the customer's details. */
    @Test
    public void myCustomersTileListsCustomersAndOpensOne() throws Exception {
        Activity screen = openFromTile("WDGK");
        assertTrue(sent("/customer/getMyCustomerInfo.tk").query.contains("storeCode=7001"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Han Meimei", "138****1111")));
        View row = withText(screen.getWindow().getDecorView(), "Han Meimei");
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent details = AppRun.nextStarted();
        assertEquals(CustomerInfoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("13800001111", details.getStringExtra("mobile"));
        assertEquals("SN778", details.getStringExtra("snCustNum"));
    }

    /** My customers' filter: an amount range of 9 to 10 is compared as numbers, so the list is reloaded with it. */
    @Test
    public void myCustomersFilterTakesAnAmountRangeOfNineToTen() throws Exception {
        Activity screen = openFromTile("WDGK");
        MySelectIntervalItemBean amount = new MySelectIntervalItemBean().setLowestText("9").setHighestText("10");
        ((MSTMyCustomerListActivity) screen).onConfirmClickListener(Arrays.<MySelectBaseItemBean>asList(amount), null);
        AppRun.settle(800);
        boolean filtered = false;
        for (BackendStandIn.Request r : backend.requests()) {
            filtered |= r.path.endsWith("/customer/getMyCustomerInfo.tk")
                    && r.query.contains("expectedAmountDown=9&") && r.query.contains("expectedAmountUp=10");
        }
        assertTrue(backend.requests().toString(), filtered);
    }

    /** Store vouchers (MDQGL, route 21012): the store's vouchers of the first state; "new" opens the coupon form for the store. */
    @Test
    public void storeVoucherTileListsVouchersAndOpensTheFormForTheStore() throws Exception {
        Activity screen = openFromTile("MDQGL");
        String asked = sent("/activity/coupon/getCouponListByStoreCode.tk").query;
        assertTrue(asked, asked.contains("storeCode=7001") && asked.contains("queryType=1"));
        List<String> texts = AppRun.visibleTexts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("门店券管理", "New year 50 off")));
        shown(screen, "tv_add_coupon").performClick();
        Intent form = AppRun.nextStarted();
        assertEquals(MSTAddCouponActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("7001", form.getStringExtra("storeCode"));
        assertEquals("1", form.getStringExtra("addType"));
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

    /** Coupon creation, from the store voucher list's "add" (MDQGL) with the store's details: the form refuses an amount above its condition, then goes on through the rule and confirm screens; "submit" sends the coupon as typed and returns to the store list. */
    @Test
    public void storeVoucherFormGoesThroughRuleAndConfirmAndSubmitsTheCoupon() throws Exception {
        Activity list = openFromTile("MDQGL");
        shown(list, "tv_add_coupon").performClick();
        Activity form = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(500);
        assertTrue(AppRun.visibleTexts(form).contains("Riverside Store"));
        ((TextView) shown(form, "et_gs_coupon_amount")).setText("120");
        ((TextView) shown(form, "et_gs_coupon_use_condition")).setText("100");
        ((TextView) shown(form, "et_gs_coupon_total")).setText("50");
        for (String date : Arrays.asList("rl_gs_coupon_time_end", "rl_coupon_time_get_end")) {
            shown(form, date).performClick();
            AppRun.settle(300);
            shown(form, "btnSubmit").performClick();
            AppRun.settle(300);
        }
        shown(form, "tv_coupon_next").performClick();
        assertEquals(form.getString(R.string.lsy_pos_sales_coupon_amount_order), ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.nextStarted());
        ((TextView) shown(form, "et_gs_coupon_amount")).setText("20");
        ((TextView) shown(form, "et_gs_coupon_name")).setText("Spring20");
        shown(form, "tv_coupon_next").performClick();
        Activity rule = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1000);
        assertTrue(sent("/activity/coupon/getCouponGoodsRangeType.tk").query.contains("storeCode=7001"));
        ((TextView) shown(rule, "et_use_rang")).setText("All goods");
        shown(rule, "tv_coupon_next").performClick();
        Activity confirm = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1000);
        List<String> texts = AppRun.visibleTexts(confirm);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Spring20", "20元", "50张", "All goods")));
        shown(confirm, "tv_confirm").performClick();
        AppRun.settle(1000);
        String body = sent("/activity/coupon/createCoupon.tk").body;
        assertTrue(body, body.contains("storeCode=7001") && body.contains("couponType=2") && body.contains("couponTitle=Spring20")
                && body.contains("couponCount=50") && body.contains("couponLimitValue=100") && body.contains("couponValue=20")
                && body.contains("couponScope=All+goods"));
        assertEquals(form.getString(R.string.lsy_pos_sales_coupon_add_success), ShadowToast.getTextOfLatestToast());
        assertEquals(StoreListActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
