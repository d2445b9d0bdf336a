package com.mivaro.mobile.yunxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.yunxin.activity.ChatActivity;
import com.mivaro.mobile.yunxin.activity.NewsListActivity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.service.YXBaseChatService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn;
import standin.im.ImStandIn;

/** The in-app messages as the app reaches them: route 1009, the IM connection it starts, then a conversation. */
@RunWith(RobolectricTestRunner.class)
public class YunxinJobsTest {
    private BackendStandIn backend;
    private ImStandIn im;

    @After
    public void stop() throws Exception {
        AppRun.stopServices(); // the chat service disconnects, before the stand-in goes
        im.stop();
        backend.stop();
    }

    /** A customer-service message as the IM server pushes it (business type 0002). */
    private static Map<String, Object> message(String text) {
        Map<String, Object> body = new HashMap<>();
        body.put("msgID", "m-1");
        body.put("msgType", "100");
        body.put("from", "agent01");
        body.put("to", "7000000001");
        body.put("chatID", "chat-1");
        body.put("channelID", "CH01");
        body.put("chatType", "1");
        body.put("msgCentent", text);
        body.put("msgTime", "1765800000000");
        body.put("msgVersion", "5");
        body.put("isEndMsg", "1");
        return body;
    }

    private static JsonObject sent(List<JsonObject> packets, String bizType) {
        for (JsonObject packet : packets) {
            if (bizType.equals(packet.getAsJsonObject("head").get("bizType").getAsString())) {
                return packet.getAsJsonObject("body");
            }
        }
        return null;
    }

    /** How many times the app sent a text message (msgType 100, not its typing notices) with the text. */
    private static int sentTimes(List<JsonObject> packets, String text) {
        int times = 0;
        for (JsonObject packet : packets) {
            JsonObject body = packet.getAsJsonObject("body");
            if (body.has("msgType") && "100".equals(body.get("msgType").getAsString()) && text.equals(body.get("msgCentent").getAsString())) {
                times++;
            }
        }
        return times;
    }

    /** The chat's row showing the text. */
    private static View row(ListView chat, String text) {
        for (int i = 0; i < chat.getChildCount(); i++) {
            TextView shown = (TextView) chat.getChildAt(i).findViewById(R.id.item_text);
            if (shown != null && text.contentEquals(shown.getText())) {
                return chat.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The row's message is marked sent: its status, and no progress nor error mark beside it. */
    private static void assertSent(ListView chat, String text) {
        View row = row(chat, text);
        assertEquals(MessageConstant.MsgStatus.MSG_SUCCESS, ((MsgEntity) chat.getItemAtPosition(chat.getPositionForView(row))).getMsgStatus());
        assertFalse(row.findViewById(R.id.item_progress).isShown());
        assertFalse(row.findViewById(R.id.item_error).isShown());
    }

    @Test
    public void messageCenterListsAConversationFromTheImServerItsChatShowsTheHistoryReportsItReadAndSendsAReply() throws Exception {
        backend = AppRun.backend("yunxin");
        im = ImStandIn.start().pointAppHere().deliver("0002", message("Your order has shipped"));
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
        assertNotNull("the screen starts the chat service, which runs", AppRun.runningService(YXBaseChatService.class));
        AppRun.settle(3000);

        JsonObject login = sent(im.received(), "0001");
        assertEquals("7000000001", login.get("userID").getAsString());
        assertEquals("5", sent(im.received(), "0003").get("msgVersion").getAsString()); // the batch confirmed
        List<String> texts = AppRun.visibleTexts(news);
        assertTrue(texts.toString(), texts.contains("Riverside Service Desk")); // the channel's name from its answer
        assertTrue(texts.toString(), texts.contains("Your order has shipped"));
        assertTrue(texts.toString(), texts.contains("2")); // unread: the agent's greeting line and the message

        ListView list = (ListView) news.findViewById(R.id.lv_sessions);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent chat = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        Activity chatScreen = AppRun.start(chat).get();
        AppRun.settle(2000);
        texts = AppRun.visibleTexts(chatScreen);
        assertTrue(texts.toString(), texts.contains("Your order has shipped"));
        assertTrue(texts.toString(), texts.contains("Riverside Service Desk:Anna为您服务"));
        JsonObject read = null;
        for (JsonObject packet : im.received()) {
            JsonObject body = packet.getAsJsonObject("body");
            if (body.has("msgType") && "151".equals(body.get("msgType").getAsString())) {
                read = body;
            }
        }
        assertNotNull("the chat reports the messages read", read);
        assertEquals("agent01", read.get("to").getAsString());
        assertTrue(read.get("msgCentent").getAsString().contains("\"msgVersion\":5"));

        // a reply typed and sent goes to the agent over the connection and shows in the chat
        ((EditText) chatScreen.findViewById(R.id.et_content)).setText("When will it arrive?");
        chatScreen.findViewById(R.id.btn_send).performClick();
        AppRun.settle(1500);
        JsonObject reply = null;
        for (JsonObject packet : im.received()) {
            JsonObject body = packet.getAsJsonObject("body");
            if (body.has("msgType") && "100".equals(body.get("msgType").getAsString())) {
                reply = body;
            }
        }
        assertNotNull("the reply is sent", reply);
        assertEquals("When will it arrive?", reply.get("msgCentent").getAsString());
        assertEquals("CH01", reply.get("channelID").getAsString());
        assertTrue(AppRun.visibleTexts(chatScreen).contains("When will it arrive?"));
        ListView rows = (ListView) chatScreen.findViewById(R.id.chat_list);
        assertSent(rows, "When will it arrive?"); // the server confirmed it

        // one the server does not confirm shows its error mark after 15 s, the chat still open; a tap sends it again
        im.confirming(false);
        ((EditText) chatScreen.findViewById(R.id.et_content)).setText("Is it insured?");
        chatScreen.findViewById(R.id.btn_send).performClick();
        AppRun.settle(1000);
        assertTrue(row(rows, "Is it insured?").findViewById(R.id.item_progress).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        AppRun.settle(500);
        assertFalse(chatScreen.isFinishing());
        View error = row(rows, "Is it insured?").findViewById(R.id.item_error);
        assertTrue(error.isShown());
        im.confirming(true);
        error.performClick();
        AppRun.settle(1500);
        assertEquals(2, sentTimes(im.received(), "Is it insured?"));
        assertSent(rows, "Is it insured?");
    }
}
