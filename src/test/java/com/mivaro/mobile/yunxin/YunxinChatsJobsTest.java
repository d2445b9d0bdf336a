package com.mivaro.mobile.yunxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.yunxin.activity.NewsListActivity;
import com.mivaro.mobile.yunxin.activity.PointChatActivity;
import com.mivaro.mobile.yunxin.activity.PopChatActivity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseOpenHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn;
import standin.im.ImStandIn;

/** The chats of the in-app messages as the message center (route 1009) opens them: point chat, the service chat's message kinds, pop chat. */
@RunWith(RobolectricTestRunner.class)
public class YunxinChatsJobsTest {
    private BackendStandIn backend;
    private ImStandIn im;

    @After
    public void stop() throws Exception {
        AppRun.stopServices(); // the chat service disconnects, before the stand-in goes
        if (im != null) {
            im.stop();
        }
        if (backend != null) {
            backend.stop();
        }
        // as in a new process, the next test opens its own message database, not this one's
        Field helper = DataBaseOpenHelper.class.getDeclaredField("sInstance");
        helper.setAccessible(true);
        if (helper.get(null) != null) {
            ((DataBaseOpenHelper) helper.get(null)).close();
            helper.set(null, null);
        }
    }

    private static Map<String, Object> message(String id, String chatType, String msgType, String text) {
        Map<String, Object> body = new HashMap<>();
        body.put("msgID", id);
        body.put("msgType", msgType);
        body.put("from", "3".equals(chatType) ? "shop0001" : "agent01");
        body.put("to", "7000000001");
        body.put("chatID", "chat-1");
        body.put("channelID", "CH01");
        body.put("chatType", chatType);
        body.put("msgCentent", text);
        body.put("msgTime", "1765800000000");
        body.put("msgVersion", "5");
        body.put("isEndMsg", "1");
        return body;
    }

    private static JsonObject lastSent(ImStandIn im, String msgType) {
        JsonObject found = null;
        for (JsonObject packet : im.received()) {
            JsonObject body = packet.getAsJsonObject("body");
            if (body != null && body.has("msgType") && msgType.equals(body.get("msgType").getAsString())) {
                found = body;
            }
        }
        return found;
    }

    /** Signs in, opens the message center by its route (1009) and runs the chat service it starts. */
    private Activity messageCenter() throws Exception {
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

    @Test
    public void pointChatFromAStoreListsInTheMessageCenterOpensWithItsMessageAndSendsAReply() throws Exception {
        backend = AppRun.backend("yxb-chats");
        im = ImStandIn.start().pointAppHere().deliver("0002", message("p-1", "3", "100", "Your gold ring is ready"));
        Activity news = messageCenter();
        List<String> texts = shown(news, "Goldsmith Lee"); // the contact's name from its answer
        assertTrue(texts.toString(), texts.contains("Your gold ring is ready"));

        Intent chat = openSession(news, "Goldsmith Lee");
        assertEquals(PointChatActivity.class.getName(), chat.getComponent().getClassName());
        Activity chatScreen = AppRun.start(chat).get();
        AppRun.settle(2000);
        texts = AppRun.visibleTexts(chatScreen);
        assertTrue(texts.toString(), texts.contains("Goldsmith Lee"));
        assertTrue(texts.toString(), texts.contains("Your gold ring is ready"));

        ((EditText) chatScreen.findViewById(R.id.et_content)).setText("Can I pick it up today?");
        chatScreen.findViewById(R.id.btn_send).performClick();
        AppRun.settle(1500);
        JsonObject reply = lastSent(im, "100");
        assertNotNull("the reply is sent", reply);
        assertEquals("Can I pick it up today?", reply.get("msgCentent").getAsString());
        assertEquals("shop0001", reply.get("to").getAsString());
        assertEquals("3", reply.get("chatType").getAsString());
        assertTrue(AppRun.visibleTexts(chatScreen).contains("Can I pick it up today?"));
    }

    @Test
    public void serviceChatShowsCardsAndNoticesAndItsTransferLinkOpensThePopChat() throws Exception {
        backend = AppRun.backend("yxb-chats");
        Map<String, Object> order = message("k-1", "1", "306", "{\"cmmdtyName\":\"Gold bangle 18K\",\"saleQtyTotal\":\"2\","
                + "\"totalAmount\":\"4760.00\",\"consignee\":\"Li Wei\",\"mobPhoneNum\":\"13800000000\","
                + "\"address\":\"1 River Road\",\"modifiable\":\"1\",\"checkModifyDto\":\"dto-77\"}");
        order.put("isEndMsg", "0");
        Map<String, Object> product = message("k-2", "1", "505", "https://m.shop-test.example/product/7001/000000000123.html");
        product.put("isEndMsg", "0");
        Map<String, Object> notice = message("k-3", "1", "112", "Anna has left the chat");
        notice.put("isEndMsg", "0");
        Map<String, Object> transfer = message("k-4", "1", "310", "{\"dialog\":{\"content\":[{\"text\":\"For engraving \"},"
                + "{\"text\":\"ask the workshop\",\"event\":{\"type\":\"url\",\"url\":\"4$$0$$1$$1000$$0021020002000000$$3$$7001\"}}]}}");
        im = ImStandIn.start().pointAppHere().deliver("0002", order).deliver("0002", product).deliver("0002", notice)
                .deliver("0002", transfer);
        Activity news = messageCenter();
        Activity chatScreen = AppRun.start(openSession(news, "Riverside Service Desk")).get();
        AppRun.settle(2000);
        ListView chatList = (ListView) chatScreen.findViewById(R.id.chat_list);

        // the order card to check; "change" sends its change request, the answer's state is shown
        View orderCard = row(chatList, "306");
        List<String> texts = texts(orderCard);
        for (String shown : new String[]{"Gold bangle 18K", "Li Wei", "13800000000", "1 River Road", "￥4760.00", "修改"}) {
            assertTrue(texts.toString(), texts.contains(shown));
        }
        orderCard.findViewById(R.id.confirm_right_button).performClick();
        AppRun.settle(1500);
        BackendStandIn.Request change = request(backend, "/assss-web/robot/modifyServiceOrder.do");
        assertTrue(change.body, change.body.contains("\"checkModifyDto\":\"dto-77\""));
        assertEquals("Change requested", ShadowToast.getTextOfLatestToast());
        assertFalse(orderCard.findViewById(R.id.confirm_right_button).isEnabled());

        // the product link became a product card from the projection's answer; a tap opens the product's page
        View productCard = row(chatList, "226");
        assertTrue(texts(productCard).toString(), texts(productCard).contains("Jade pendant"));
        productCard.findViewById(R.id.commodity_content).performClick();
        Intent web = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals("https://m.shop-test.example/product/7001/000000000123.html", web.getStringExtra("background"));

        assertEquals(Arrays.asList("Anna has left the chat"), texts(row(chatList, "112"))); // a system notice

        // the transfer message's link opens the chat it names as a pop-up: its channel's welcome, then a reply
        TextView transferText = (TextView) row(chatList, "310").findViewById(R.id.item_text);
        assertEquals("For engraving ask the workshop", transferText.getText().toString());
        Spanned spanned = (Spanned) transferText.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(transferText);
        Intent pop = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(PopChatActivity.class.getName(), pop.getComponent().getClassName());
        assertEquals("0021020002000000", pop.getStringExtra("bizCode"));
        Activity popChat = AppRun.start(pop).get();
        AppRun.settle(2000);
        BackendStandIn.Request biz = request(backend, "/yunxin-web/rest/app/biz/bizInfo.do");
        assertTrue(biz.body, biz.body.contains("bizCode=0021020002000000") && biz.body.contains("shopCode=7001"));
        texts = AppRun.visibleTexts(popChat);
        assertTrue(texts.toString(), texts.contains("Engraving Workshop"));
        assertTrue(texts.toString(), texts.contains("Welcome to the engraving workshop"));
        ((EditText) popChat.findViewById(R.id.et_content)).setText("Can you engrave a name?");
        popChat.findViewById(R.id.btn_send).performClick();
        AppRun.settle(1500);
        JsonObject reply = lastSent(im, "100");
        assertEquals("Can you engrave a name?", reply.get("msgCentent").getAsString());
        assertEquals("CH02", reply.get("channelID").getAsString());
        assertTrue(AppRun.visibleTexts(popChat).contains("Can you engrave a name?"));
    }

    @Test
    public void aStoreNobodyKnowsStillGetsItsChatAndARefusedOrderChangeLeavesTheCardAsItWas() throws Exception {
        backend = AppRun.backend("yxb-refused"); // no contact on file, the order change refused
        Map<String, Object> point = message("r-1", "3", "100", "Your repair is done");
        point.put("isEndMsg", "0");
        Map<String, Object> order = message("r-2", "1", "306", "{\"cmmdtyName\":\"Silver chain\",\"modifiable\":\"1\","
                + "\"checkModifyDto\":\"dto-78\",\"consignee\":\"Li Wei\",\"mobPhoneNum\":\"1\",\"address\":\"2\"}");
        im = ImStandIn.start().pointAppHere().deliver("0002", point).deliver("0002", order);
        Activity news = messageCenter();
        shown(news, "Your repair is done"); // the message is kept without its contact
        request(backend, "/yunxinbusi-service-web/CustomerRelative/getRoomCustInfo.do");

        Activity chatScreen = AppRun.start(openSession(news, "Riverside Service Desk")).get();
        AppRun.settle(2000);
        View orderCard = row((ListView) chatScreen.findViewById(R.id.chat_list), "306");
        orderCard.findViewById(R.id.confirm_right_button).performClick();
        AppRun.settle(1500);
        assertTrue(request(backend, "/assss-web/robot/modifyServiceOrder.do").body.contains("dto-78"));
        assertTrue(orderCard.findViewById(R.id.confirm_right_button).isEnabled());
        assertTrue(texts(orderCard).contains("修改"));
    }

    /** The screen's texts once they hold the text (the message center's lookups run on other threads). */
    private static List<String> shown(Activity activity, String text) {
        for (int tries = 0; tries < 50; tries++) {
            List<String> texts = AppRun.visibleTexts(activity);
            if (texts.contains(text)) {
                return texts;
            }
            AppRun.settle(200);
        }
        throw new AssertionError(text + " not in " + AppRun.visibleTexts(activity));
    }

    /** Taps the message center's conversation with the name, once it shows (its lookups run on other threads). */
    private static Intent openSession(Activity news, String name) {
        ListView list = (ListView) news.findViewById(R.id.lv_sessions);
        for (int tries = 0; tries < 50; tries++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(name)) {
                    list.performItemClick(list.getChildAt(i), i, i);
                    return shadowOf(AppRun.app()).getNextStartedActivity();
                }
            }
            AppRun.settle(200);
        }
        throw new AssertionError("no conversation " + name + " in " + AppRun.visibleTexts(news));
    }

    private static BackendStandIn.Request request(BackendStandIn backend, String path) {
        for (BackendStandIn.Request request : backend.requests()) {
            if (request.path.equals(path)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + path);
    }

    /** The chat row of the message of the type, made as the list makes it, once the chat has it. */
    private static View row(ListView list, String msgType) {
        for (int tries = 0; tries < 50; tries++) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof MsgEntity && msgType.equals(((MsgEntity) item).getMsgType())) {
                    View row = list.getAdapter().getView(i, null, list);
                    row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    row.layout(0, 0, 1080, row.getMeasuredHeight());
                    return row;
                }
            }
            AppRun.settle(200);
        }
        throw new AssertionError("no message of type " + msgType);
    }

    /** The texts of the shown text views under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
