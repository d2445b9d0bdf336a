package com.mivaro.mobile.yunxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.yunxin.activity.AbsSubscribeMsgActivity;
import com.mivaro.mobile.yunxin.activity.BrandActivity;
import com.mivaro.mobile.yunxin.activity.MessageSettingsActivity;
import com.mivaro.mobile.yunxin.activity.NewSubscribeMsgActivity;
import com.mivaro.mobile.yunxin.activity.NewsListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.BackendStandIn;
import standin.im.ImStandIn;

/** The message center's notices and settings as the app reaches them: route 1009, then its menu. */
@RunWith(RobolectricTestRunner.class)
public class YunxinNoticesJobsTest {
    private BackendStandIn backend;
    private ImStandIn im;

    @After
    public void stop() throws Exception {
        AppRun.stopServices(); // the chat service disconnects, before the stand-in goes
        im.stop();
        backend.stop();
    }

    /** Signs in, opens the message center by route 1009 and runs the chat service it starts. */
    private Activity messageCenter(String scenario) throws Exception {
        backend = AppRun.backend(scenario);
        im = ImStandIn.start().pointAppHere();
        AppRun.laterStart();
        AppRun.rememberedLogin("demo01");
        AppRun.launch();
        AppRun.settle(2000);
        Activity main = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        Intent started = null;
        for (int i = 0; i < 25 && started == null; i++) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(main, "1009", new Bundle());
            started = shadowOf(AppRun.app()).getNextStartedActivity();
            if (started == null) {
                AppRun.settle(200);
            }
        }
        assertEquals(NewsListActivity.class.getName(), started.getComponent().getClassName());
        Activity news = AppRun.start(started).get();
        AppRun.settle(500);
        AppRun.settle(3000); // the chat service that the screen started signs in
        return news;
    }

    /** Taps the message center's menu and, in the menu it drops, the entry of the id. */
    private static Activity fromMenu(Activity news, int entry) throws Exception {
        news.findViewById(R.id.navi_yi).performClick();
        AppRun.settle(300);
        shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        Activity screen = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        return screen;
    }

    private JSONObject lastBody(String pathEnd) throws Exception {
        List<BackendStandIn.Request> requests = backend.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.endsWith(pathEnd)) {
                return new JSONObject(requests.get(i).body);
            }
        }
        return null;
    }

    private static int switchArt(ListView list, int row) {
        return shadowOf(list.getChildAt(row).findViewById(R.id.iv_setting_switch).getBackground()).getCreatedFromResId();
    }

    @Test
    public void messageSettingsListTheCategoriesAndASwitchTappedSendsItsNewStateARefusalKeepsIt() throws Exception {
        Activity news = messageCenter("yxa-notices");
        Activity settings = fromMenu(news, R.id.ll_message_setting);
        assertEquals(MessageSettingsActivity.class, settings.getClass());
        List<String> texts = AppRun.visibleTexts(settings);
        assertTrue(texts.toString(), texts.contains("Order news"));
        assertTrue(texts.toString(), texts.contains("Shipping and delivery"));

        ListView list = (ListView) settings.findViewById(R.id.lv_categories);
        list.getChildAt(0).findViewById(R.id.iv_setting_switch).performClick();
        AppRun.settle(1500);
        JSONObject sent = lastBody("/categoryConfig.do");
        assertEquals("C01", sent.getString("categoryCode"));
        assertEquals(4, sent.getInt("categorySwitch")); // turned on
        assertEquals("standin-session", sent.getString("sessionId"));
        assertEquals(R.drawable.yunxin_switch_open, switchArt(list, 0));

        // the server refuses turning it off again: the message shows and the switch stays on
        backend.stop();
        backend = AppRun.backend("yxa-refused");
        list.getChildAt(0).findViewById(R.id.iv_setting_switch).performClick();
        AppRun.settle(1500);
        assertEquals(2, lastBody("/categoryConfig.do").getInt("categorySwitch"));
        assertEquals("设置失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.yunxin_switch_open, switchArt(list, 0));
    }

    @Test
    public void subscriptionsListedInTheAddressBookOpenABrandWhoseSettingsShowItsCodeAndMessagesAndUnfollow() throws Exception {
        Activity news = messageCenter("yxa-notices");
        Activity book = fromMenu(news, R.id.ll_contact_list);
        // the list not had: its empty view
        backend.stop();
        backend = AppRun.backend("yxa-refused");
        book.findViewById(R.id.ll_subscription).performClick();
        Activity subs = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        assertEquals(View.VISIBLE, subs.findViewById(R.id.ll_subscription_empty).getVisibility());
        subs.finish();
        backend.stop();
        backend = AppRun.backend("yxa-notices");
        book.findViewById(R.id.ll_subscription).performClick();
        subs = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        assertEquals(View.GONE, subs.findViewById(R.id.ll_subscription_empty).getVisibility());
        List<String> texts = AppRun.visibleTexts(subs);
        assertTrue(texts.toString(), texts.contains("Riverside Brand"));
        assertTrue(texts.toString(), texts.contains("Weekly Deals"));

        // an account of another feed type opens the subscription page of its channel, a brand (5) the brand page
        ListView list = (ListView) subs.findViewById(R.id.lv_subscription);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent account = AppRun.nextStarted();
        assertEquals(NewSubscribeMsgActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("F200", account.getStringExtra("categoryCode"));
        AppRun.start(account).get().finish();
        AppRun.settle(300);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = AppRun.nextStarted();
        assertEquals(BrandActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("F100", open.getStringExtra("categoryCode"));
        assertEquals("S01", open.getStringExtra("subscriptionShopId"));
        Activity brand = AppRun.start(open).get();
        AppRun.settle(1500);

        // its settings: the tap asks for the account's info, and the page opens with it
        brand.findViewById(R.id.navi_yi).performClick();
        AppRun.settle(1500);
        assertEquals("F100", lastBody("/getCategoryInfo.do").getString("categoryCode"));
        Activity details = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        texts = AppRun.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("Riverside Brand"));
        assertTrue(texts.toString(), texts.contains("Riverside brand news and offers"));

        // its do-not-disturb switch (off as the page says) is turned on at the server
        details.findViewById(R.id.subscription_disturb_switch).performClick();
        AppRun.settle(1500);
        JSONObject mute = lastBody("/categoryConfig.do");
        assertEquals("F100", mute.getString("categoryCode"));
        assertEquals(2, mute.getInt("categorySwitch"));
        assertEquals(R.drawable.yunxin_switch_open,
                shadowOf(details.findViewById(R.id.subscription_disturb_switch).getBackground()).getCreatedFromResId());

        details.findViewById(R.id.img_code).performClick();
        Activity qr = AppRun.start(AppRun.nextStarted()).get();
        assertTrue(AppRun.visibleTexts(qr).contains("Riverside Brand"));
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());

        details.findViewById(R.id.img_msg).performClick();
        Activity all = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        assertEquals("F100", lastBody("/messages.htm").getString("feedId"));
        texts = AppRun.visibleTexts(all);
        assertTrue(texts.toString(), texts.contains("Autumn collection"));

        AppRun.settle(1500);
        boolean paged = false;
        for (BackendStandIn.Request request : backend.requests()) {
            paged |= request.path.endsWith("/messages.htm") && request.body.contains("\"pageNo\":2");
        }
        assertTrue("the next page is asked for as the list reaches its end", paged);

        // unfollow: refused, its message shows and the page stays; then done, the page closes and says so
        backend.stop();
        backend = AppRun.backend("yxa-refused");
        unfollow(details);
        assertEquals("设置失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(!details.isFinishing());
        backend.stop();
        backend = AppRun.backend("yxa-notices");
        unfollow(details);
        JSONObject sent = lastBody("/cancelFeedFollow.do");
        assertEquals("F100", sent.getString("feedId"));
        assertEquals("5", sent.getString("feedType"));
        assertTrue(details.isFinishing());
        assertTrue(shadowOf(details).getResultIntent().getBooleanExtra(AbsSubscribeMsgActivity.UNFOLLOW, false));
    }

    private static void unfollow(Activity details) {
        details.findViewById(R.id.subscription_change_state).performClick();
        AppRun.settle(300);
        ((AlertDialog) AppRun.showingDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle(1500);
    }

    @Test
    public void myFocusShowsTheFollowedPeopleAndShopsAndAShopOpensItsPage() throws Exception {
        Activity news = messageCenter("yxa-notices");
        Activity book = fromMenu(news, R.id.ll_contact_list);
        book.findViewById(R.id.ll_foucs).performClick();
        Activity focus = AppRun.start(AppRun.nextStarted()).get();
        AppRun.settle(1500);
        boolean people = false;
        boolean shops = false;
        for (BackendStandIn.Request request : backend.requests()) {
            if (request.path.endsWith("/getCustNoFollows.do")) {
                people |= request.body.contains("\"feedType\":\"3\"");
                shops |= request.body.contains("\"feedType\":\"6\"");
            }
        }
        assertTrue(people && shops);
        focus.findViewById(R.id.tab_right).performClick();
        AppRun.settle(500);
        ViewGroup pages = (ViewGroup) focus.findViewById(R.id.view_focus);
        ListView shopList = (ListView) pages.getChildAt(1).findViewById(R.id.xlistview);
        assertEquals("Lakeside Store", ((TextView) shopList.getChildAt(1).findViewById(R.id.tv_shop_name)).getText().toString());
        shopList.performItemClick(shopList.getChildAt(1), 1, 0);
        AppRun.settle(500);
        Intent web = AppRun.nextStarted();
        assertEquals("https://m.shop-test.example/store/S03.html", web.getStringExtra("background"));
    }
}
