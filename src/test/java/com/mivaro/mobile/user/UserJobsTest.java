package com.mivaro.mobile.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.user.accoutsecurity.LoginDeviceManagementActivity;
import com.mivaro.mobile.user.receiveaddr.ReceiveAddrListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendStandIn;

/** The member's own jobs of the user part (member info, account security, addresses, advances, withholding), each opened from its module route after a log-in. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    private BackendStandIn backend;
    private Activity main;

    @Before
    public void logIn() throws Exception {
        backend = AppRun.backend("user-member");
        AppRun.laterStart();
        AppRun.rememberedLogin("13912345678");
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
    public void memberInfoShowsTheMemberAndSavesTheNameTyped() throws Exception {
        Activity info = route("11001");
        assertShows(info, "张三");
        assertShows(info, "本科");

        info.findViewById(R.id.rl_name).performClick();
        Intent edit = AppRun.nextStarted();
        Activity name = open(edit);
        android.widget.EditText field = name.findViewById(R.id.et_name);
        assertEquals("张三", field.getText().toString());
        field.setText("李四李四李四李四李四李");
        name.findViewById(R.id.tv_save).performClick();
        AppRun.settle(500);
        assertEquals("姓名不能超过10个字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        field.setText("李四");
        name.findViewById(R.id.tv_save).performClick();
        AppRun.settle(1000);
        List<String> sent = asked("modifyUserV2.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("name=" + java.net.URLEncoder.encode("李四", "UTF-8")));
        assertTrue(name.isFinishing());
    }

    @Test
    public void accountSecurityShowsTheMaskedMobileAndOpensDeviceManagement() throws Exception {
        Activity security = route("11002");
        assertShows(security, "139****5678");

        android.view.ViewGroup items = security.findViewById(R.id.account_safe_list);
        for (int i = 0; i < items.getChildCount(); i++) {
            android.widget.TextView item = items.getChildAt(i).findViewById(R.id.setting_item_name);
            if (item != null && item.getText().toString().equals(security.getString(R.string.user_login_device_management))) {
                items.getChildAt(i).performClick();
            }
        }
        assertEquals(LoginDeviceManagementActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void shippingAddressesListTheStoresAddressesAndOpenTheOneTapped() throws Exception {
        Activity addresses = route("11004");
        assertShows(addresses, "王芳 / 138****1111");
        assertShows(addresses, "中山路1号");

        android.view.ViewGroup list = addresses.findViewById(R.id.shipping_address_list);
        list.getChildAt(0).performClick();
        Intent edit = AppRun.nextStarted();
        assertEquals(ReceiveAddrListActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Shipping", edit.getStringExtra("type"));
        assertEquals("7001", edit.getStringExtra("store_code"));
    }

    @Test
    public void advancesListTheBalanceAndAskForTheIncomingOnesWhenThatMenuIsTapped() throws Exception {
        Activity advances = route("11006");
        AppRun.settle(1000);
        assertShows(advances, "预存充值");
        assertShows(advances, "+200.00");
        assertShows(advances, "500.00");

        advances.findViewById(R.id.rl_menu_in).performClick();
        AppRun.settle(1000);
        List<String> asked = asked("getPreDepositList.tk");
        assertEquals(2, asked.size());
        assertTrue(asked.get(1), asked.get(1).contains("transactionQueryType=1"));
    }

    @Test
    public void paymentsListTheOrdersToPayThenThePaidOnesOfTheTabTapped() throws Exception {
        Activity payments = route("11003");
        assertTrue(asked("getStorePaymentList.tk").get(0).contains("paymentStatus=1"));
        assertShows(payments, "PAY01");
        assertShows(payments, "¥300.00");

        payments.findViewById(R.id.tv_middle_title).performClick();
        AppRun.settle(1000);
        List<String> asked = asked("getStorePaymentList.tk");
        assertTrue(asked.get(asked.size() - 1), asked.get(asked.size() - 1).contains("paymentStatus=2"));
    }

    @Test
    public void withholdSettingShowsTheConfigAndAsksToSignWhenSaved() throws Exception {
        Activity withhold = route("11007");
        assertShows(withhold, "单笔5000元");
        assertShows(withhold, "采购订单");
        android.view.View save = withhold.findViewById(R.id.btn_save);
        assertTrue(save.isEnabled());
        save.performClick();
        AppRun.settle(1000);
        assertEquals(1, asked("withhold/getSignInfo.tk").size());
    }

    @Test
    public void receivingAddressesListTheStoresAddressesAndReturnTheOnePicked() throws Exception {
        Activity addresses = route("1075");
        assertTrue(asked("queryMallAddress.tk").get(0).contains("storeCode=7001"));
        assertShows(addresses, "人民路8号");

        android.widget.ListView list = addresses.findViewById(R.id.lv_address);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(addresses.isFinishing());
        assertEquals("AD9", org.robolectric.Shadows.shadowOf(addresses).getResultIntent().getStringExtra("address_selected_addresscode"));
    }

    @Test
    public void questionnaireFromItsLinkShowsItsQuestionAndSubmitsTheAnswerTyped() throws Exception {
        com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse.getInstance().gotoDestPage(main, "http://m.shop.example/r.html?snstoreTypeCode=2019&addId=Q100");
        AppRun.settle(300);
        Activity start = open(AppRun.nextStarted());
        assertTrue(asked("queryStaffIsJoin.tk").get(0).contains("questionnaireId=Q100"));
        assertShows(start, "门店满意度调查");
        assertShows(start, "请花一分钟填写");

        start.findViewById(R.id.btn_start).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.user.questions.ui.QuestionDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity questions = open(next);
        assertShows(questions, "您对配送有何建议？");
        // The only question: submitting is the one way forward, no "next" beside it.
        assertEquals(android.view.View.GONE, questions.findViewById(R.id.bt_nextfirst).getVisibility());
        android.view.View submit = questions.findViewById(R.id.bt_next);
        // A required question: no submitting before an answer is typed.
        assertTrue(!submit.isEnabled());
        ((android.widget.EditText) questions.findViewById(R.id.edt_answer)).setText("希望周末也能配送");
        assertTrue(submit.isEnabled());
        submit.performClick();
        AppRun.settle(1000);
        List<String> sent = asked("submitQuestionnaireAnswer.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("questionnaireId=Q100") && sent.get(0).contains(java.net.URLEncoder.encode("希望周末也能配送", "UTF-8")));
        Intent done = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.user.questions.ui.QuestionSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("0", done.getStringExtra("type"));
    }

    private static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        android.view.View custom = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_txt_tv);
        return custom != null ? ((android.widget.TextView) custom).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void fineNoticeFromItsLinkShowsTheFineAndItsAppealSendsTheReasonTypedAndShowsTheRefusal() throws Exception {
        com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse.getInstance().gotoDestPage(main, "http://m.shop.example/r.html?snstoreTypeCode=2023&addId=P1_7001_1");
        AppRun.settle(300);
        Activity fine = open(AppRun.nextStarted());
        List<String> detail = asked("getNoticeFineDetail.tk");
        assertTrue(detail.toString(), detail.get(0).contains("storePunishId=P1") && detail.get(0).contains("storeCode=7001"));
        assertShows(fine, "违约详情：延迟发货3天");

        fine.findViewById(R.id.tv_to_complaint).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(com.mivaro.mobile.user.payment.ui.PaymentToComplaintActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P1", next.getStringExtra("punishid"));
        Activity appeal = open(next);
        android.view.View commit = appeal.findViewById(R.id.tv_to_commit);
        ((android.widget.EditText) appeal.findViewById(R.id.et_deal_details)).setText("物流延误非门店原因");
        commit.performClick();
        AppRun.settle(1000);
        List<String> sent = asked("appealSubmit.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("storePunishId=P1") && sent.get(0).contains(java.net.URLEncoder.encode("物流延误非门店原因", "UTF-8")));
        assertEquals("申诉期已过", toastText());
        assertTrue(commit.isEnabled());
        assertTrue(!appeal.isFinishing());
    }

    @Test
    public void feesToPayListTheUnpaidOnesAndPayingOneSendsItsOrderAndShowsTheRefusal() throws Exception {
        Activity fees = route("11008");
        assertTrue(asked("getStorePaymentList.tk").get(0).contains("paymentStatus=1"));
        assertShows(fees, "PAY01");
        assertShows(fees, "违约罚款");

        android.widget.ListView list = ((com.mivaro.mobile.user.base.widget.pulltorefresh.PullToRefreshListView) fees.findViewById(R.id.lv_to_be_paid)).getRefreshableView();
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.tv_to_pay).performClick();
        AppRun.settle(1000);
        List<String> sent = asked("paySubmitV2.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains(java.net.URLEncoder.encode("\"orderNo\":\"PAY01\"", "UTF-8")));
        // A refused order: no payment starts, its message shows.
        assertTrue(AppRun.visibleTexts(AppRun.showingDialog()).toString().contains("PAY01账户余额不足"));
    }

    @Test
    public void storesOfTheReceivingAddressesListTheirDefaultAddressAndOpenTheAddressesOfTheOneTapped() throws Exception {
        android.os.Bundle params = new android.os.Bundle();
        params.putString("type", "Shipping");
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "11005", params);
        AppRun.settle(300);
        Activity stores = open(AppRun.nextStarted());
        assertEquals(1, asked("queryStoreListDefaultAddress.tk").size());
        assertShows(stores, "江宁二店");
        assertShows(stores, "赵六 / 138****2222");
        assertShows(stores, "江苏省南京市江宁区东山街道竹山路5号");

        android.view.ViewGroup list = stores.findViewById(R.id.shipping_address_list);
        list.getChildAt(0).performClick();
        Intent addresses = AppRun.nextStarted();
        assertEquals(ReceiveAddrListActivity.class.getName(), addresses.getComponent().getClassName());
        assertEquals("7002", addresses.getStringExtra("store_code"));
        assertEquals("Shipping", addresses.getStringExtra("type"));
    }

    private static android.view.View find(android.view.View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((android.widget.TextView) v).getText()))) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void boundDevicesDialogListsTheAccountsDevicesAndDeletingOneSendsItsBindingAndStaysWhenRefused() throws Exception {
        // The log-in service routes here over the screen on top when the account has too many devices.
        // On a device the library's provider starts its activity tracking; Robolectric starts no providers.
        com.blankj.utilcode.util.Utils.init(main.getApplication());
        Activity top = route("11002");
        BridgeFactory.getInstance().getModuleManager().pageRouter(top, "1090", null);
        AppRun.settle(1500);
        android.app.Dialog devices = null;
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (shown instanceof com.mivaro.mobile.user.accoutsecurity.widget.BoundDevicesDialog && shown.isShowing()) {
                devices = shown;
            }
        }
        assertEquals(1, asked("getBindingDeviceList.tk").size());
        List<String> shown = AppRun.visibleTexts(devices);
        assertTrue(shown.toString(), shown.contains("华为MatePad") && shown.toString().contains("此账号已绑定 1 个设备"));

        android.view.View row = ((android.view.ViewGroup) find(devices.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class, null)).getChildAt(0);
        find(row, android.widget.Button.class, null).performClick();
        AppRun.settle(500);
        android.view.View confirm = find(AppRun.showingDialog().getWindow().getDecorView(), android.widget.TextView.class, "确认");
        confirm.performClick();
        AppRun.settle(1000);
        List<String> sent = asked("delDeviceBinding.tk");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("bindingId=B77") && sent.get(0).contains("source=1"));
        // Refused: the dialog stays and the log-in does not go on.
        assertTrue(devices.isShowing());
        assertEquals(com.mivaro.mobile.lsy.base.login.LoginDeviceManagementHelper.LoginDeviceManagementType.TO_LOGIN_MANAGEMENT_DIALOG,
                com.mivaro.mobile.lsy.base.login.LoginDeviceManagementHelper.getLoginDeviceManagement().get());
    }
}
