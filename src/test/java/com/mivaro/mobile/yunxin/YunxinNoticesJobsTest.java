package com.mivaro.mobile.yunxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.yunxin.activity.MessageSettingsActivity;
import com.mivaro.mobile.yunxin.activity.NewsListActivity;
import com.mivaro.mobile.yunxin.ui.service.YXBaseChatService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.BackendStandIn;
import standin.im.ImStandIn;

/** The message center's notices and settings as the app reaches them: route 1009, then its menu. */
@RunWith(RobolectricTestRunner.class)
public class YunxinNoticesJobsTest {
    private BackendStandIn backend;
    private ImStandIn im;
    private ServiceController<YXBaseChatService> chatService;

    @After
    public void stop() throws Exception {
        if (chatService != null) {
            chatService.destroy();
        }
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
        Intent service;
        do {
            service = shadowOf(AppRun.app()).getNextStartedService();
        } while (service != null && !YXBaseChatService.class.getName().equals(service.getComponent().getClassName()));
        chatService = Robolectric.buildService(YXBaseChatService.class, service).create().startCommand(0, 1);
        AppRun.settle(3000);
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
}
