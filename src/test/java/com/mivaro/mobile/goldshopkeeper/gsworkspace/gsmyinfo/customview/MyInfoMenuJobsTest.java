package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.GSAddMyInfoActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.GSBindStoreActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.SntkCrossActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.about.ui.GSMyinfoAboutActivity;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.user.accoutsecurity.AccountSecurityActivity;
import com.mivaro.mobile.user.personcenter.ui.MemberInfoActivity;
import com.mivaro.mobile.user.personcenter.ui.ModifyNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendStandIn;

/** The jobs of the main screen's side menu (GSMyinfoView), each started by tapping its row, and the account's routed
 * screens (answers: backend/sales). */
@RunWith(RobolectricTestRunner.class)
public class MyInfoMenuJobsTest {

    private BackendStandIn backend;
    private Activity main;

    @Before
    public void logIn() throws Exception {
        backend = AppRun.backend("sales");
        AppRun.laterStart();
        AppRun.rememberedLogin("13900005555"); // the account is the owner's mobile number
        AppRun.launch();
        AppRun.settle(1500);
        main = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(800);
        while (AppRun.nextStarted() != null) {
            // the main screen's own starts
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Taps the menu row and gives back what it started. */
    private Intent tapRow(int id) {
        main.findViewById(id).performClick();
        AppRun.settle(300);
        return AppRun.nextStarted();
    }

    private static Activity open(Intent intent) throws Exception {
        Activity screen = AppRun.start(intent).get();
        AppRun.settle(1500);
        return screen;
    }

    /** Lets the app run until the condition holds (the stand-in's answers come at the machine's pace), at most 12 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            AppRun.settle(300);
        }
    }

    private List<String> sent(String path) {
        List<String> found = new ArrayList<>();
        for (BackendStandIn.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                found.add(r.query + " " + r.body);
            }
        }
        return found;
    }

    @Test
    public void headPortraitOpensThePersonalInfoWhoseNameIsChanged() throws Exception {
        Intent toInfo = tapRow(R.id.img_head_portrait);
        assertEquals(MemberInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        Activity info = open(toInfo);
        waitFor(() -> AppRun.visibleTexts(info).contains("Wang Fang"));
        List<String> texts = AppRun.visibleTexts(info);
        assertTrue(texts.toString(), texts.contains("Wang Fang") && texts.contains("1990-05-01"));

        info.findViewById(R.id.rl_name).performClick();
        Intent toName = AppRun.nextStarted();
        assertEquals(ModifyNameActivity.class.getName(), toName.getComponent().getClassName());
        Activity rename = open(toName);
        EditText name = rename.findViewById(R.id.et_name);
        assertEquals("Wang Fang", name.getText().toString());
        name.setText("Wang Fang Xiao Mei");   // more than ten characters: refused before sending
        rename.findViewById(R.id.tv_save).performClick();
        AppRun.settle(500);
        assertEquals("姓名不能超过10个字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sent("/srcmf/user/modifyUserV2.tk").size());

        name.setText("Wang Li");
        rename.findViewById(R.id.tv_save).performClick();
        waitFor(rename::isFinishing);
        List<String> saved = sent("/srcmf/user/modifyUserV2.tk");
        assertEquals(1, saved.size());
        assertTrue(saved.get(0), saved.get(0).contains("name=Wang+Li"));
        assertEquals(rename.getString(R.string.user_modify_success), ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndChecksForAnUpdate() throws Exception {
        Intent toAbout = tapRow(R.id.ll_about_gold_shopkeeper);
        assertEquals(GSMyinfoAboutActivity.class.getName(), toAbout.getComponent().getClassName());
        Activity about = open(toAbout);
        List<String> texts = AppRun.visibleTexts(about);
        assertTrue(texts.toString(), texts.contains("V8.20.1"));
        String packages = "/mts-web/channelpack/queryClientPackNewB_360_586_2___8.20.1_586_.html";
        int asked = sent(packages).size();  // the main screen asked once as it opened
        about.findViewById(R.id.ll_check_version).performClick();
        waitFor(() -> about.getString(R.string.myinfo_iscurrentversion).equals(ShadowToast.getTextOfLatestToast()));
        // the client package query of this version finds no newer package (no answer on file)
        assertEquals(asked + 1, sent(packages).size());
        assertEquals(about.getString(R.string.myinfo_iscurrentversion), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordRowOpensTheAccountSecurityPasswordCheck() throws Exception {
        Intent toPassword = tapRow(R.id.ll_modify_password);
        assertEquals(WebViewActivity.class.getName(), toPassword.getComponent().getClassName());
        assertEquals("http://aqsit.store-test.example/wap/password/check_1.do", toPassword.getStringExtra("background"));
    }

    /** The row (its item view) that shows the text. */
    private static View rowOf(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = rowOf(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void accountSafetyShowsTheMaskedMobileAndOpensItsManagePage() throws Exception {
        Intent toSafety = tapRow(R.id.ll_account_safe);
        assertEquals(AccountSecurityActivity.class.getName(), toSafety.getComponent().getClassName());
        Activity safety = open(toSafety);
        List<String> texts = AppRun.visibleTexts(safety);
        assertTrue(texts.toString(), texts.contains("139****5555"));

        rowOf(safety.getWindow().getDecorView(), safety.getString(R.string.user_safe_mobile)).performClick();
        Intent toManage = AppRun.nextStarted();
        assertTrue(String.valueOf(toManage.getExtras()), String.valueOf(toManage.getExtras()).contains("/wap/mobile/manage_1.do"));
    }

    @Test
    public void addMyInfoTakesTheNameOnToBindingAStore() throws Exception {
        DefaultPageRouter.getInstance().routePage(main, PageCode.PageType.YUNX_TYPE, "4008", "");
        AppRun.settle(300);
        Intent toAdd = AppRun.nextStarted();
        assertEquals(GSAddMyInfoActivity.class.getName(), toAdd.getComponent().getClassName());
        Activity add = open(toAdd);
        String mobile = toAdd.getStringExtra("mobile");
        assertTrue(AppRun.visibleTexts(add).toString(), AppRun.visibleTexts(add).contains(mobile));
        TextView save = add.findViewById(R.id.tv_save);
        EditText name = add.findViewById(R.id.edit_name);
        name.setText("Wang Li");
        assertTrue(save.isEnabled());
        name.setText("");   // no name: nothing to take on
        assertTrue(!save.isEnabled());
        name.setText("Wang Li");
        save.performClick();
        Intent toBind = AppRun.nextStarted();
        assertEquals(GSBindStoreActivity.class.getName(), toBind.getComponent().getClassName());
        assertEquals("Wang Li", toBind.getStringExtra("name"));
        assertEquals(mobile, toBind.getStringExtra("mobile"));

        Activity bind = open(toBind);
        waitFor(() -> !sent("/user/checkUserExist.tk").isEmpty()); // it asks whether the store is bound yet
        assertTrue(AppRun.visibleTexts(bind).toString(), AppRun.visibleTexts(bind).contains("Wang Li"));
        assertTrue(sent("/user/checkUserExist.tk").toString(),
                sent("/user/checkUserExist.tk").get(0).contains("snCustNum=" + toAdd.getStringExtra("snCustNo")));

        // not bound yet (refused): the page stays and asks again three seconds later
        AppRun.settle(3500);
        waitFor(() -> sent("/user/checkUserExist.tk").size() > 1);
        assertEquals(2, sent("/user/checkUserExist.tk").size());
        assertTrue(!bind.isFinishing());
        assertEquals(null, AppRun.nextStarted());
    }

    /** Lets an app of the device's take the view intent of the address, as its intent filter would. */
    private static void handles(Activity screen, String address, String app) {
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = app;
        info.activityInfo.name = app + ".Main";
        Shadows.shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(address)), info);
    }

    @Test
    public void crossPromotionSendsTheUserToTheMarketOrTheReferralApp() throws Exception {
        BridgeFactory.getInstance().getModuleManager().pageRouter(main, "2062", new android.os.Bundle());
        AppRun.settle(300);
        Intent toCross = AppRun.nextStarted();
        assertEquals(SntkCrossActivity.class.getName(), toCross.getComponent().getClassName());
        Activity cross = open(toCross);
        handles(cross, "market://details?id=com.mivaro.mobile.microshop", "com.example.market"); // the device's app market
        cross.findViewById(R.id.img_guide).performClick();
        assertEquals("未安装推客应用", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.mivaro.mobile.microshop", AppRun.nextStarted().getDataString());

        android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
        app.packageName = "com.mivaro.mobile.microshop";
        Shadows.shadowOf(cross.getPackageManager()).installPackage(app);
        ShadowToast.reset();
        cross.findViewById(R.id.img_guide).performClick(); // installed, but its address opens nothing
        assertEquals("未安装推客应用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppRun.nextStarted());

        handles(cross, "sntkUnion://union.example", "com.mivaro.mobile.microshop");
        cross.findViewById(R.id.img_guide).performClick();
        assertEquals("sntkUnion://union.example", AppRun.nextStarted().getDataString());
    }
}
