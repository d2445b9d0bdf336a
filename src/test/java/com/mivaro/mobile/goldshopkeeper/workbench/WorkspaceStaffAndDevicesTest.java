package com.mivaro.mobile.goldshopkeeper.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.JobRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.scan.ScanResultHandler;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.ui.PSCStaffEditActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui.GsApplyActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui.GsCashConfigurationStatusActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.CameraLiveActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui.ModifyEmployeeActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Workspace tab's staff, POS, cashier, monitoring and super-guide jobs, from their entries. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceStaffAndDevicesTest {

    private Workspace workspace;

    @Before
    public void openWorkspace() throws Exception {
        workspace = Workspace.open("workbench");
    }

    @After
    public void stopBackend() {
        workspace.backend.stop();
    }

    /** The first employee row the list shows. */
    private static View firstRow(Activity staff) {
        RecyclerView list = findList(staff.getWindow().getDecorView());
        assertTrue("no employee row laid out", list != null && list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void staffListShowsRoleTabsAndEmployeesAndDeletesAfterConfirming() throws Exception {
        Activity staff = workspace.tapEntry("员工管理");
        Workspace.shows(staff, "全部", "收银员", "Li Wei", "Zhao Min", "登录账号：13800000001");
        assertTrue(workspace.backend.requests().toString(), workspace.backend.requests().stream().anyMatch(r -> r.path.endsWith("/employee/getEmployeeList.tk")
                && r.query.contains("storeCode=7001&roleCode=3&param=&pageNum=1")));

        firstRow(staff).findViewById(R.id.employee_delete_btn).performClick();
        AppRun.settle(500);
        assertEquals(0, workspace.count("/employee/deleteEmployee.tk"));
        Workspace.tapText(Workspace.dialog(), "确定");
        String sent = workspace.sent("/employee/deleteEmployee.tk");
        assertTrue(sent, sent.contains("empCustNo=8001") && sent.contains("storeCode=7001"));
    }

    @Test
    public void editedEmployeeIsLoadedAndSavedWithHisRoles() throws Exception {
        Activity staff = workspace.tapEntry("员工管理");
        firstRow(staff).findViewById(R.id.employee_edit_btn).performClick();
        Activity edit = Workspace.follow(ModifyEmployeeActivity.class);
        assertTrue(workspace.sent("/employeeV2/getEmployeeByEmpCustNo.tk").contains("empCustNo=8001"));
        Workspace.shows(edit, "编辑员工", "Li Wei", "13800000001", "Refund");

        Workspace.click(edit, R.id.employ_save_btn);
        String sent = workspace.sent("/employeeV2/modifyEmployee.tk");
        assertTrue(sent, sent.contains("roleCodes=3") && sent.contains("empCustNo=8001") && sent.contains("functionCodes=F01"));
        assertTrue(edit.isFinishing());
    }

    /** A staff member's code scanned (the scan page's result handler): name and account fill a new employee. */
    @Test
    public void scannedStaffCodeOpensNewEmployeeWhoIsAddedWithTheTickedRole() throws Exception {
        new ScanResultHandler(workspace.main, "").handleScanResult("snstoreTypeCode=1029&addId=Wang_13900000003_9003", false);
        Activity add = Workspace.follow(PSCStaffEditActivity.class);
        assertEquals("Wang", ((TextView) add.findViewById(R.id.staff_name_value)).getText().toString());
        assertEquals("13900000003", ((TextView) add.findViewById(R.id.staff_phone_value)).getText().toString());

        Workspace.click(add, R.id.staff_save);
        assertEquals(0, workspace.count("/employee/addEmployee.tk"));

        ((CheckBox) add.findViewById(R.id.staff_role_cashier)).setChecked(true);
        Workspace.click(add, R.id.staff_save);
        String sent = workspace.sent("/employee/addEmployee.tk");
        assertTrue(sent, sent.contains("employeeName=Wang") && sent.contains("mobile=13900000003") && sent.contains("role=3")
                && sent.contains("snCustNum=9003") && sent.contains("storeCode=7001"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void posListShowsBothKindsOfMachinesAndDeletesTheSelectedOnes() throws Exception {
        Activity pos = workspace.tapEntry("POS机管理");
        Workspace.shows(pos, "Front desk", "Web till");

        Workspace.click(pos, R.id.header_add);
        Workspace.click(pos, R.id.comfirm_input); // nothing ticked yet
        assertTrue(Workspace.texts(Workspace.dialog()).contains("No deleted pos"));
        Workspace.tapText(Workspace.dialog(), "Login action iknow");
        assertEquals(0, workspace.count("/store/pos/batchDeletePos.tk"));

        Workspace.click(pos, R.id.input_all);
        Workspace.click(pos, R.id.comfirm_input);
        Workspace.tapText(Workspace.dialog(), "App dialog confirm");
        assertTrue(workspace.sent("/store/pos/batchDeletePos.tk").contains("posCodes=P1001%2CW2001"));
        assertEquals("Del pos success", Workspace.toast());
        assertEquals(2, workspace.awaitCount("/store/pos/getPosList.tk", 2));
    }

    @Test
    public void newPosIsCheckedThenAddedToTheStoreAndTheListReloads() throws Exception {
        Activity pos = workspace.tapEntry("POS机管理");
        Workspace.click(pos, R.id.add_pos_machine_btn);
        Activity add = Workspace.follow(com.mivaro.mobile.goldshopkeeper.workbench.posmanager.ui.AddPOSActivity.class);
        Workspace.type(add, R.id.edit_pos_name, "Back office");
        Workspace.type(add, R.id.edit_pos_code, "P-2002");
        Workspace.click(add, R.id.add_pos_machine);
        assertEquals("Apply pos code matches", Workspace.toast());
        assertEquals(0, workspace.count("/store/pos/addPos.tk"));

        Workspace.type(add, R.id.edit_pos_code, " P2002 ");
        Workspace.click(add, R.id.add_pos_machine);
        String sent = workspace.sent("/store/pos/addPos.tk");
        assertTrue(sent, sent.contains("storeCode=7001&posCode=P2002&posName=Back+office"));
        assertTrue(add.isFinishing());
        AppRun.settle(500);
        assertEquals(2, workspace.awaitCount("/store/pos/getPosList.tk", 2));
    }

    /** A POS code scanned (the scan page's result handler) opens the add-POS page with the code filled in. */
    @Test
    public void scannedPosCodeFillsTheAddPosPage() throws Exception {
        new ScanResultHandler(workspace.main, "").handleScanResult("snstoreTypeCode=1028&addId=P3003", false);
        Activity add = Workspace.follow(com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.ui.AddPOSActivity.class);
        assertEquals("P3003", ((TextView) add.findViewById(R.id.edit_pos_code)).getText().toString());
        Workspace.type(add, R.id.edit_pos_name, "Till 3");
        Workspace.click(add, R.id.add_pos_machine);
        assertEquals("Apply pos store name", Workspace.toast()); // the store is not chosen yet
        assertEquals(0, workspace.count("/store/pos/addPos.tk"));

        Workspace.click(add, R.id.click_store_name);
        Workspace.tapRow(shadowOf(AppRun.app()).getLatestPopupWindow().getContentView(), "Riverside Store");
        Workspace.click(add, R.id.add_pos_machine);
        String sent = workspace.sent("/store/pos/addPos.tk");
        assertTrue(sent, sent.contains("storeCode=7001") && sent.contains("posCode=P3003") && sent.contains("posName=Till+3"));
    }

    @Test
    public void cashierSettingsListPayTypesAndTheInstalmentApplicationIsSent() throws Exception {
        Activity cashier = workspace.tapEntry("收银配置");
        Workspace.shows(cashier, "Instalment pay", "Cash");

        Workspace.tapRow(cashier, "Instalment pay");
        Activity apply = Workspace.follow(GsApplyActivity.class);
        assertEquals("T6", apply.getIntent().getStringExtra("tradeCode"));
        Workspace.type(apply, R.id.et_jiexin_name, "李伟");
        Workspace.type(apply, R.id.et_jiexin_account, "6222000011112222");
        Workspace.type(apply, R.id.et_jiexin_bank, "城市银行");
        Workspace.type(apply, R.id.et_jiexin_bank_no, "10230000001");
        Workspace.click(apply, R.id.btn_apply);
        assertEquals(0, workspace.count("/cashier/unifiedSubmitApplication.tk"));

        Workspace.type(apply, R.id.et_jiexin_bank_no, "102300000012");
        Workspace.click(apply, R.id.btn_apply);
        String sent = workspace.sent("/cashier/unifiedSubmitApplication.tk");
        assertTrue(sent, sent.contains("tradeCode=T6") && sent.contains("paymentAccount=6222000011112222")
                && sent.contains("unionpayAccount=102300000012"));
        assertEquals(GsCashConfigurationStatusActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /** Each view lies inside the window, with some height. */
    private static void insideWindow(List<View> views) {
        assertTrue("nothing laid out", !views.isEmpty());
        for (View view : views) {
            assertTrue(JobRun.inWindow(view));
        }
    }

    /** The shown views with those texts, as laid out on the screen. */
    private static List<View> shownTexts(View view, String... texts) {
        List<View> found = new ArrayList<>();
        if (view instanceof TextView && List.of(texts).contains(String.valueOf(((TextView) view).getText())) && view.isShown()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(shownTexts(((ViewGroup) view).getChildAt(i), texts));
        }
        return found;
    }

    @Test
    public void storeMonitoringListsTheCamerasAndPlaysTheTappedOne() throws Exception {
        Activity monitor = workspace.tapEntry("远程巡店");
        Workspace.shows(monitor, "Entrance", "Counter");
        List<View> rows = shownTexts(monitor.getWindow().getDecorView(), "Entrance", "Counter");
        assertEquals(2, rows.size());
        insideWindow(rows);

        Workspace.tapRow(monitor, "Counter");
        Activity live = Workspace.follow(CameraLiveActivity.class);
        assertEquals("CAM02", live.getIntent().getStringExtra("CAMERA_ID"));
        assertTrue(workspace.sent("/devmp/streamPlayByCamera.do").contains("CAM02"));
        // playing: the video view in its frame, the loading view gone, the controls shown
        ViewGroup video = live.findViewById(R.id.player_fl);
        assertTrue(video.getChildCount() == 1 && video.getChildAt(0).isShown());
        assertEquals(View.GONE, live.findViewById(R.id.video_loading_ll).getVisibility());
        assertTrue(live.findViewById(R.id.video_control_rl).isShown());
    }

    /** The photos tab lists the days' photos inside the window; a finger's pull down on them asks the next page. */
    @Test
    public void storePhotosShowTheDaysAndAPullAsksTheNextPage() throws Exception {
        Activity monitor = workspace.tapEntry("远程巡店");
        Workspace.click(monitor, R.id.tabPhoto);
        Canvas screen = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) { // frames drawn as a device draws them: the pager's smooth scroll to the tab moves as it draws
            monitor.getWindow().getDecorView().draw(screen);
            AppRun.settle(16);
        }
        Workspace.shows(monitor, "2026-12-16", "2026-12-15");
        insideWindow(shownTexts(monitor.getWindow().getDecorView(), "2026-12-16"));
        RecyclerView photos = monitor.findViewById(R.id.photoRV);
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < photos.getChildCount(); i++) {
            shown.add(photos.getChildAt(i).findViewById(R.id.iv_photo));
        }
        assertTrue(shown.size() >= 3); // the first day's date row and its two photos
        insideWindow(shown);
        assertFalse("the delete bar shows only while editing", monitor.findViewById(R.id.deletePhotoBtn).isShown());
        Workspace.click(monitor, R.id.photo_edit);
        assertTrue(monitor.findViewById(R.id.deletePhotoBtn).isShown());
        Workspace.click(monitor, R.id.photo_edit);

        int[] at = new int[2];
        photos.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        monitor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 540, at[1] + 50, 0));
        for (int i = 1; i <= 20; i++) {
            AppRun.settle(16);
            monitor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), i < 20 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, 540, at[1] + 50 + i * 25, 0));
        }
        for (int i = 0; i < 40 && !workspace.sent("/devmp/queryAlbumList.do").contains("pageNum=2"); i++) {
            AppRun.settle(250);
        }
        assertTrue(workspace.sent("/devmp/queryAlbumList.do"), workspace.sent("/devmp/queryAlbumList.do").contains("pageNum=2"));
    }

    @Test
    public void superGuideListsCategoriesAndTheGoodsOfTheChosenOne() throws Exception {
        Activity guide = workspace.tapEntry("超级导购");
        Workspace.shows(guide, "TVs", "Phone X 128G");
        assertTrue(workspace.sent("/goods/superguide/queryCategoryGoodsList.tk").contains("categoryCode=C01"));

        Workspace.tapRow(guide, "TVs");
        assertTrue(workspace.sent("/goods/superguide/queryCategoryGoodsList.tk").contains("categoryCode=C02"));
    }
}
