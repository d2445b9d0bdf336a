/*
 * Static helpers behind the chat screen, with no mutable state apart from the public
 * play-on-mobile-network flag. Several builders turn the current ConversationEntity into MsgEntity
 * rows: plain, tip, welcome, end-of-chat, order card and navigation cards. The list helpers append
 * or insert those rows into the caller's message list, and some of them skip a type that is
 * already present. Queue state and input drafts are stored through YunxinPreferenceUtil as
 * comma-joined strings, under keys built from the customer number and channel id. reSaveQueueTime
 * writes the record that getQueueInfo reads, and getEditDraftText overwrites the draft it returns.
 * The remaining methods map source and type codes, pick hint strings, format prices, build product
 * and image URLs and read the device IP address.
 */
package com.mivaro.mobile.yunxin.ui.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.YXUserService;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderCardInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.config.YunxinChannelConfig;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

/**
 * 聊天相关工具
 */
public class ChatUtils {
    private static final String TAG = "ChatUtils";
    /**
     * 保存是否允许在手机网络下播放视频
     */
    public static boolean mAllowPlayByMobileNetwork = false;

    //获取聊天类型来源标签
    public static String getChatResource(String jsonSource) {
        // Maps the entry source to a code: "fourGoodpage" gives "1", "orderconsult" gives "2", and
        // any other value, null included, keeps "-1".
        String source = "-1";
        if ("fourGoodpage".equals(jsonSource)) {//商品四级页来源
            source = "1";
        } else if ("orderconsult".equals(jsonSource)) {//订单咨询来源
            source = "2";
        }
        return source;
    }


    /**
     * 超级渠道获取聊天来源
     */
    public static String getChatResource(String jsonSource, String isSuccess) {
        // The initial "1" is always replaced by one of the branches below. An empty or null
        // isSuccess falls back to the single-argument mapping, so ("orderconsult", null) gives
        // "2". Otherwise isSuccess alone decides and jsonSource is ignored: "0" gives "1", "1"
        // gives "2", and anything else gives "-1".
        String source = "1";
        if (TextUtils.isEmpty(isSuccess)) {
            source = getChatResource(jsonSource);
        } else if ("0".equals(isSuccess)) {
            source = "1";
        } else if ("1".equals(isSuccess)) {
            source = "2";
        } else {
            source = "-1";
        }
        return source;
    }

    /**
     * 获取聊天类型
     */
    public static String getConversationContactType(String type) {
        // Translates the conversation type code: "2" becomes "3" and "1" becomes "2". "0", null
        // and any unknown value all end up as "1".
        String contactType = "1";
        if ("2".equals(type)) {
            contactType = "3";
        } else if ("0".equals(type)) {
            contactType = "1";
        } else if ("1".equals(type)) {
            contactType = "2";
        }
        return contactType;
    }


    /**
     * Picks the full-capacity hint text, or returns "" when either the conversation or the context
     * is null. The arbitration channel returns the generic hint before any other test, so it never
     * gets the _cstore variant.
     */
    public static String getCustomerBeyondTip(Context context, String channelCode, boolean isSuperChannel, boolean isQueue, ConversationEntity conversationEntity) {
        if (null == conversationEntity || null == context) {
            return "";
        }
        //客服满岗提示语
        String overLoadHintStr = "";
        if (YunxinChannelConfig.getChannelArbitrationId().equals(conversationEntity.getChannelId())) {
            overLoadHintStr = context.getResources().getString(R.string.chat_server_beyond);
            return overLoadHintStr;
        }

        // For the "default" channel code, the conversation's own contact type decides the section
        // branch ("2" means section). For every other code, the caller's isSuperChannel flag
        // decides.
        boolean isSection = "default".equals(channelCode) ? "2".equals(conversationEntity.getContactType()) : isSuperChannel;
        if (isSection) {
            // Inside the section branch, queueing picks the generic hint unless the code is
            // "fourGoodpage". That code, and every case without queueing, gets the _cstore
            // variant.
            if (isQueue && !"fourGoodpage".equals(channelCode)) {
                //人满排队
                overLoadHintStr = context.getResources().getString(R.string.chat_server_beyond);
            } else {
                //超市人满
                overLoadHintStr = context.getResources().getString(R.string.chat_server_beyond_cstore);
            }
        } else {
            // Outside the section branch, only contact type "3" selects the _cstore text.
            if ("3".equals(conversationEntity.getContactType())) {
                //超市人满
                overLoadHintStr = context.getResources().getString(R.string.chat_server_beyond_cstore);
            } else {
                //客服人满提示语
                overLoadHintStr = context.getResources().getString(R.string.chat_server_beyond);
            }
        }
        return overLoadHintStr;
    }

    /**
     * 下线在线提示语
     */
    public static String getCustomerOfflineTip(Context context, String channelCode, boolean isSuperChannel, boolean isQueue, ConversationEntity conversationEntity) {
        // Mirrors getCustomerBeyondTip branch for branch, using the online strings instead of the
        // full-capacity ones. A change to the selection rules therefore has to be made in both
        // methods.
        if (null == conversationEntity || null == context) {
            return "";
        }
        //客服离岗提示语
        String overLoadHintStr = "";

        if (YunxinChannelConfig.getChannelArbitrationId().equals(conversationEntity.getChannelId())) {
            return context.getResources().getString(R.string.chat_server_online);
        }

        // Same section test as in getCustomerBeyondTip: contact type "2" when channelCode is
        // "default", otherwise the isSuperChannel flag.
        boolean isSection = "default".equals(channelCode) ? "2".equals(conversationEntity.getContactType()) : isSuperChannel;
        if (isSection) {
            if (isQueue && !"fourGoodpage".equals(channelCode)) {
                //二级 三级 在线
                overLoadHintStr = context.getResources().getString(R.string.chat_server_online);
            } else {
                //超市在线
                overLoadHintStr = context.getResources().getString(R.string.chat_server_online_cstore);
            }
        } else {
            if ("3".equals(conversationEntity.getContactType())) {
                //超市在线
                overLoadHintStr = context.getResources().getString(R.string.chat_server_online_cstore);
            } else {
                //客服离岗提示语
                overLoadHintStr = context.getResources().getString(R.string.chat_server_online);
            }
        }
        return overLoadHintStr;
    }


    /**
     * 复制内容到剪贴板
     */
    public static void copyToClipBoard(Context context, String content) {
        // A null context or empty content makes this a no-op, so no event is reported either.
        if (context == null || TextUtils.isEmpty(content)) {
            return;
        }
        try {

            ClipboardManager cmb = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            //上报链路1430600_143060000
            YunXinDepend.getInstance().setClickEvent("1430212");
            // Both analytics events are sent before the clip is set, so they are reported even if
            // setPrimaryClip then throws. Any exception is only printed and never reaches the
            // caller.
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14306$@$1430600$@$143060000");
            // A null label is passed, so only the plain text reaches the clipboard.
            cmb.setPrimaryClip(ClipData.newPlainText(null, content));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a message bound to the conversation's channel, chat id and avatar, or returns null if
     * the conversation is null or msgType is empty. Direction 1 means the contact sent it to
     * custNo; any other direction swaps sender and receiver. Each builder here that sets a status
     * uses 3.
     */
    public static MsgEntity createMessage(ConversationEntity conversationEntity, String message,
                                          String custNo, int direction, String msgType, long sendTime) {
        if (conversationEntity == null || TextUtils.isEmpty(msgType)) {
            return null;
        }
        MsgEntity newMsgEntity = new MsgEntity();
        newMsgEntity.setMsgType(msgType);
        newMsgEntity.setMsgContent(message);
        newMsgEntity.setMsgDirect(direction);
        newMsgEntity.setMsgStatus(3);
        newMsgEntity.setChannelId(conversationEntity.getChannelId());
        if (1 == direction) {
            newMsgEntity.setFrom(conversationEntity.getContactId());
            newMsgEntity.setTo(custNo);
        } else {
            newMsgEntity.setFrom(custNo);
            newMsgEntity.setTo(conversationEntity.getContactId());
        }
        newMsgEntity.setChatId(conversationEntity.getChatId());
        newMsgEntity.setMsgTime(sendTime);

        // The avatar is copied only when non-empty; otherwise it is left unset.
        if (!TextUtils.isEmpty(conversationEntity.getContactUrl())) {
            newMsgEntity.setMsgHeaderUrl(conversationEntity.getContactUrl());
        }
        return newMsgEntity;
    }

    /**
     * Works like createMessage but sets no sender or receiver, for rows that belong to neither
     * party. The caller supplies the message time.
     */
    public static MsgEntity createTipMessage(ConversationEntity currentConversationEntity, String content, int msgDirect, String msgType, long stepMessageTime) {
        if (currentConversationEntity == null || TextUtils.isEmpty(msgType)) {
            return null;
        }
        MsgEntity newMsgEntity = new MsgEntity();
        newMsgEntity.setMsgType(msgType);
        newMsgEntity.setMsgContent(content);
        newMsgEntity.setMsgDirect(msgDirect);
        newMsgEntity.setMsgStatus(3);
        newMsgEntity.setChannelId(currentConversationEntity.getChannelId());
        newMsgEntity.setChatId(currentConversationEntity.getChatId());

        newMsgEntity.setMsgTime(stepMessageTime);

        if (!TextUtils.isEmpty(currentConversationEntity.getContactUrl())) {
            newMsgEntity.setMsgHeaderUrl(currentConversationEntity.getContactUrl());
        }
        return newMsgEntity;
    }

    /**
     * Builds the welcome row with the fixed type "214" and direction 1, sent from the contact to
     * custNo. Unlike createMessage it has no null check, so conversationEntity must not be null.
     */
    public static MsgEntity addWelcomeMessage(ConversationEntity conversationEntity, String welcomeMessage,
                                              String custNo, long time) {
        MsgEntity welcomeMsgEntity = null;
        welcomeMsgEntity = new MsgEntity();
        welcomeMsgEntity.setMsgType("214");
        welcomeMsgEntity.setMsgContent(welcomeMessage);
        welcomeMsgEntity.setMsgDirect(1);
        welcomeMsgEntity.setMsgStatus(3);
        welcomeMsgEntity.setChannelId(conversationEntity.getChannelId());
        welcomeMsgEntity.setFrom(conversationEntity.getContactId());
        welcomeMsgEntity.setTo(custNo);
        welcomeMsgEntity.setChatId(conversationEntity.getChatId());
        welcomeMsgEntity.setMsgTime(time);
        if (!TextUtils.isEmpty(conversationEntity.getContactUrl())) {
            welcomeMsgEntity.setMsgHeaderUrl(conversationEntity.getContactUrl());
        }
        return welcomeMsgEntity;
    }

    /**
     * 添加对话结束消息
     */
    public static void addConFinashMsg(Context mContext, ConversationEntity currentConversationEntity, List<MsgEntity> items) {
        // Scans the whole list for an existing "215" row, so the end-of-chat notice is added at
        // most once. items, mContext and currentConversationEntity must all be non-null.
        boolean isAdd = false;
        for (MsgEntity msgEntity : items) {
            if ("215".equals(msgEntity.getMsgType())) {
                isAdd = true;
            }
        }
        if (isAdd) {
            return;
        }
        // The notice gets no receiver and no time here, and it is appended after every existing
        // message.
        MsgEntity finashEntity = new MsgEntity();
        finashEntity.setMsgType("215");
        finashEntity.setMsgContent(mContext.getString(R.string.chat_finish));
        finashEntity.setMsgDirect(1);
        finashEntity.setMsgStatus(3);
        finashEntity.setChannelId(currentConversationEntity.getChannelId());
        finashEntity.setFrom(currentConversationEntity.getContactId());
        finashEntity.setChatId(currentConversationEntity.getChatId());
        items.add(finashEntity);
    }


    /**
     * Returns the "storeCode" entry of the user info map, or "" when the service or its info is
     * missing. A map without that key yields null, and a non-String value makes the cast throw.
     */
    public static String getUserStoreCode() {
        String storeCodeStr = "";
        if (YXUserService.getInstance() != null && YXUserService.getInstance().getUserInfo() != null) {
            storeCodeStr = (String) YXUserService.getInstance().getUserInfo().get("storeCode");
        }
        return storeCodeStr;
    }


    /**
     * A conversation counts as super channel only when its channel type is exactly "2"; a null
     * conversation gives false.
     */
    public static boolean isSuperChannel(ConversationEntity conversationEntity) {
        return conversationEntity != null && "2".equals(conversationEntity.getChannelType());
    }

    /**
     * Chooses the lookup by network type: "wifi" in any letter case reads the Wi-Fi connection,
     * and every other non-empty type walks the network interfaces. An empty type, or any exception
     * from either path, leaves the result null.
     */
    public static String getLocalIpAddress(Context context) {
        String ipAddressStr = null;
        try {
            String netType = NetworkUtil.getNetType(context);
            if (!TextUtils.isEmpty(netType)) {
                if (netType.toLowerCase().equals("wifi")) {
                    ipAddressStr = getLocalIpAddressWhenWIFI(context);
                } else {
                    ipAddressStr = getLocalIpAddressWhenGPRS();
                }
            }
        } catch (Exception ignored) {
        }
        return ipAddressStr;
    }

    /**
     * Returns the first non-loopback address in the order the interfaces and their addresses are
     * enumerated, and that address may be IPv6 as well as IPv4. Returns null if none is found or
     * the enumeration throws SocketException.
     */
    private static String getLocalIpAddressWhenGPRS() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            SuningLog.e("WifiPreference IpAddress", ex);
        }
        return null;
    }

    public static String getLocalIpAddressWhenWIFI(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return intToIp(ipAddress);
    }

    /**
     * Formats the integer lowest byte first: 0x0100A8C0 gives 192.168.0.1. Each byte is masked
     * with 0xFF, so sign extension from the shift never produces a negative part.
     */
    private static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    //商品push转换价格
    public static String getGoodsPrice(String price) {
        // Null or empty input is returned unchanged. A positive number is formatted to two
        // decimals ("12.5" gives "¥12.50"), and zero or a negative number gives "¥0.00". Text that
        // does not parse only gets the ¥ prefix ("abc" gives "¥abc"), and the error is logged.
        String goodsPrice = price;
        if (!TextUtils.isEmpty(price)) {
            try {
                double unileverPrice = Double.parseDouble(price);
                if (unileverPrice > 0) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    goodsPrice = "¥" + df.format(unileverPrice);
                } else {
                    goodsPrice = "¥" + "0.00";
                }
            } catch (NumberFormatException e) {
                goodsPrice = "¥" + price;
                SuningLog.e(TAG, "fun#getPushSkipType :" + e);
            }
        }
        return goodsPrice;
    }

    /**
     * 假透传商品详情链接
     */
    public static String getGoodsUrl(String vendorCode, String productId, boolean isOrdinary, String channelCode) {
        // Returns null when productId is empty. Otherwise the URL is made of the host, a vendor
        // segment, the product id and ".html".
        if (!TextUtils.isEmpty(productId)) {
            StringBuffer url = new StringBuffer();
            // The host follows the build environment constant: "sit" and "pre" share one host,
            // "prexg" has its own, and every other value uses the production host.
            url.append(!"sit".equals(SuningUrl.ENVIRONMENT) && !"pre".equals(SuningUrl.ENVIRONMENT) ? ("prexg".equals(SuningUrl.ENVIRONMENT) ? "https://productxgpre.mall.example/" : "https://product.mall.example/") : "https://productpre.mall.example/");
            // When isOrdinary is true, the vendor code is appended as given. Otherwise an empty
            // vendor code is replaced by the ten-zero placeholder, so vendor "" and product "123"
            // give the path "0000000000/123.html".
            if (isOrdinary) {
                url.append(vendorCode).append("/");
            } else {
                if (TextUtils.isEmpty(vendorCode)) {
                    url.append("0000000000").append("/");
                } else {
                    url.append(vendorCode).append("/");
                }
            }

            url.append(productId).append(".html");
            //法国超市 标识
            if ("0001020D01000000".equals(channelCode)) {
                // Only this exact channel code gets the query parameter; every other code leaves
                // the URL without a query string.
                url.append("?carrefourType=1");
            }
            return url.toString();
        }
        return null;
    }

    //商品push转换价格
    public static String getGroupGoodsPrice(String price) {
        // Differs from getGoodsPrice in two cases: null or empty input gives "" instead of the
        // input, and unparsable text gets ".00" appended ("abc" gives "¥abc.00"). Positive values
        // are formatted the same way, so "8" gives "¥8.00".
        String goodsPrice = price;
        if (!TextUtils.isEmpty(price)) {
            try {
                double unileverPrice = Double.parseDouble(price);
                if (unileverPrice > 0) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    goodsPrice = "¥" + df.format(unileverPrice);
                } else {
                    goodsPrice = "¥" + "0.00";
                }
            } catch (NumberFormatException e) {
                goodsPrice = "¥" + price + ".00";
                SuningLog.e(TAG, "fun#getPushSkipType :" + e);
            }
        } else {
            goodsPrice = "";
        }
        return goodsPrice;
    }


    /**
     * Appends a product or order card (type "216") to the end of items at most once.
     * isSendedOrderCard is unboxed, so it must not be null. The guards run in order, and each
     * stops early: a card already sent, a goods-page source without a product number, an
     * order-consult source without an order value, or an existing "216" row in the list.
     */
    public static void chatAddGoodsOrder(Boolean isSendedOrderCard, List<MsgEntity> items, ProductsInfoEntity productsInfo, String mySource, String isSuperChannel) {
        if (isSendedOrderCard) {
            return;
        }
        if ("fourGoodpage".equals(mySource) && (productsInfo == null || TextUtils.isEmpty(productsInfo.getPno()))) {
            return;
        }
        if ("orderconsult".equals(mySource) && (productsInfo == null || TextUtils.isEmpty(productsInfo.getOr()))) {
            return;
        }
        if (items != null) {
            for (MsgEntity msgEntity : items) {
                if ("216".equals(msgEntity.getMsgType())) {
                    return;
                }
            }
        }
        // Even after the guards, a card is added only for the goods-page or order-consult sources,
        // or when isSuperChannel is "1". A null items list or null product info adds nothing. The
        // card's time comes from DataUtils.getStepMessageTime.
        if (items != null && productsInfo != null && ("orderconsult".equals(mySource) || "fourGoodpage".equals(mySource) || "1".equals(isSuperChannel))) {
            MsgEntity goodsOrderCardMsgEntity = new MsgEntity();
            goodsOrderCardMsgEntity.setMsgType("216");
            goodsOrderCardMsgEntity.setProductsInfo(productsInfo);
            goodsOrderCardMsgEntity.setMsgTime(DataUtils.getStepMessageTime());
            goodsOrderCardMsgEntity.setMsgDirect(1);
            items.add(goodsOrderCardMsgEntity);
        }
    }

    /**
     * Divides as floats and formats to one decimal using DecimalFormat's default half-even
     * rounding, so (7, 3) gives "2.3" and (5, 2) gives "2.5".
     */
    public static String division(int value1, int value2) {
        float avgScore = (float) value1 / (float) value2;
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String avgScoreString = decimalFormat.format(avgScore);
        return avgScoreString;
    }


    /**
     * Copies the order keys of map into a new card entity, and a missing key passes null to its
     * setter. The entity is created before any map access, so a null map still returns an empty
     * entity after the exception is logged, never null.
     */
    public static OrderCardInfoEntity getOrderCardInfo(Map<String, String> map) {
        OrderCardInfoEntity orderCardInfoEntity = null;
        try {
            orderCardInfoEntity = new OrderCardInfoEntity();
            orderCardInfoEntity.setOrderImageUrl(map.get("orderImg"));
            orderCardInfoEntity.setOrderNo(map.get("orderId"));
            orderCardInfoEntity.setOrderPrice(map.get("orderPrice"));
            orderCardInfoEntity.setOrderDate(map.get("orderTime"));
            orderCardInfoEntity.setQuantity(map.get("quantity"));
            orderCardInfoEntity.setVendorCode(map.get("vendorCode"));
            orderCardInfoEntity.setVendorCode(map.get("omsOrderId"));
        } catch (Exception e) {
            SuningLog.e(TAG, "exception=" + e);
        }
        return orderCardInfoEntity;
    }

    /**
     * Builds a thumbnail URL from the first non-empty code in an underscore-joined list:
     * "_123_456" splits to "", "123" and "456", and "123" is used. Returns "" when the input is
     * empty or holds no usable code; context is only touched once a code is found.
     */
    public static String getOrderGoodsImageUrl(SuningBaseActivity context, String ordersProductCode, String vendor) {
        String[] ordersProductCodeSplit = splitParam(ordersProductCode);
        String firstProductCode = "";
        String imageUrl = "";
        if (ordersProductCodeSplit != null && ordersProductCodeSplit.length > 0) {
            firstProductCode = getFirstProductCode(ordersProductCodeSplit);
            if (!TextUtils.isEmpty(firstProductCode)) {
                imageUrl = getProductURL(context.getApplicationContext(), firstProductCode, vendor);
                SuningLog.e(TAG, "image url = " + imageUrl);
            }
        }
        return imageUrl;
    }

    /**
     * 解析多个参数
     *
     * @return 每个参数（需要去打包好的参数）
     */
    public static String[] splitParam(String param) {
        // Returns null for null or empty input.
        String[] resultParamArr = null;
        if (!TextUtils.isEmpty(param)) {
            // The replacement runs twice because a single pass skips overlapping runs: "---"
            // becomes "- --" after the first pass and "- - -" after the second.
            param = param.replace("--", "- -").replace("--", "- -");

            // String.split drops trailing empty fields, so " _" is appended to keep the last
            // field. "a_b_" becomes "a_b_ _", which splits to "a", "b" and " ". Trimming then
            // turns the last entry into "", giving three entries instead of two.
            if (param.endsWith("_")) {
                param += " _";
            }

            resultParamArr = param.split("_");

            int len = resultParamArr.length;
            // Trimming also turns whitespace-only fields into empty strings, which
            // getFirstProductCode then skips.
            for (int i = 0; i < len; i++) {
                resultParamArr[i] = resultParamArr[i].trim();
            }
        }
        return resultParamArr;
    }

    /**
     * 获取第一个合法的商品编码，返回“”
     *
     * @param productsCode 商品编码组合
     * @return String
     */
    public static String getFirstProductCode(String[] productsCode) {
        // Returns the first non-null, non-empty code, or "" when all are empty. productsCode
        // itself must be non-null.
        for (String productCode : productsCode) {
            if (!TextUtils.isEmpty(productCode)) {
                return productCode;
            }
        }
        return "";
    }

    /**
     * Returns "" for a null or empty code. An empty vendor becomes the ten-zero placeholder in
     * both branches; the branches differ only in the size argument, 160 when high quality is on
     * and 100 otherwise.
     */
    public static String getProductURL(Context context, String productCode, String vendor) {
        if (productCode == null || "".equals(productCode)) {
            return "";
        }
        String imageUrl = null;
        if (isGetHighQuality(context)) {
            if (TextUtils.isEmpty(vendor)) {
                vendor = "0000000000";
            }
            imageUrl = ImageUrlBuilder.buildImgMoreURI(productCode, vendor, 1, 160);
        } else {
            if (TextUtils.isEmpty(vendor)) {
                vendor = "0000000000";
            }
            imageUrl = ImageUrlBuilder.buildImgMoreURI(productCode, vendor, 1, 100);
        }

        return imageUrl;

    }

    /**
     * High quality is on when the stored "imageModel" preference is 1 or 3. The default is 1, so
     * with nothing stored this returns true; any other value, such as 2, returns false.
     */
    public static boolean isGetHighQuality(Context context) {
        if (SuningSP.getInstance().getPreferencesVal("imageModel", 1) == 1
                || SuningSP.getInstance().getPreferencesVal("imageModel", 1) == 3) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Builds the navigation card (type "1000") from the channel business info, or returns null
     * when that info is null. The info is stored twice: as JSON in msgContent and as the object
     * itself.
     */
    public static MsgEntity createChannelNavigationViewMessage(@NonNull ConversationEntity conversationEntity, ChannelBizInfoEntity channelBizInfoEntity, String custNo, String isSupport, String[] title, String[] screenShot) {
        if (channelBizInfoEntity == null) {
            return null;
        }
        MsgEntity navigationViewMsgEntity = new MsgEntity();
        navigationViewMsgEntity.setMsgType("1000");
        try {
            // The JSON is produced before the item list below is filled in. Items built from title
            // and screenShot therefore appear on the attached object but not in msgContent. A
            // serialization failure is logged and leaves msgContent unset.
            navigationViewMsgEntity.setMsgContent(new Gson().toJson(channelBizInfoEntity));
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#createChannelNavigationViewMessage : " + e);
        }
        navigationViewMsgEntity.setChannelBizInfoEntity(channelBizInfoEntity);
        navigationViewMsgEntity.setMsgDirect(1);
        navigationViewMsgEntity.setMsgStatus(3);
        navigationViewMsgEntity.setChannelId(conversationEntity.getChannelId());
        navigationViewMsgEntity.setFrom(conversationEntity.getContactId());
        navigationViewMsgEntity.setTo(custNo);
        navigationViewMsgEntity.setChatId(conversationEntity.getChatId());
        navigationViewMsgEntity.setMsgTime(DataUtils.getStepMessageTime());

        // The literal string "null" is treated like an empty avatar URL and is not copied.
        if (!TextUtils.isEmpty(conversationEntity.getContactUrl()) && !"null".equals(conversationEntity.getContactUrl())) {
            navigationViewMsgEntity.setMsgHeaderUrl(conversationEntity.getContactUrl());
        }

        // serviceType is stored in msgContent1. It is "1" when isSupport is "1". Otherwise it is
        // "3", or "2" when the customer info's superStats is "1" and the conversation's child type
        // is "2".
        String serviceType = "";
        if ("1".equals(isSupport)) {
            serviceType = "1";
            //没有导航项时，用传入的标题和渠道id构造导航卡片数据
            if (channelBizInfoEntity.getChannelInfoEntity() != null) {
                List<ChannelItemEntity> channelItemEntityList = channelBizInfoEntity.getChannelInfoEntity().getChannelItemList();
                // Only an absent or empty item list is rebuilt, with one item per title whose
                // channel id comes from screenShot at the same index. In that case both arrays
                // must be non-null, and screenShot must be at least as long as title.
                if (channelItemEntityList == null || channelItemEntityList.isEmpty()) {
                    channelItemEntityList = new ArrayList<>();
                    for (int i = 0, len = title.length; i < len; i++) {
                        ChannelItemEntity channelItemEntity = new ChannelItemEntity(title[i]);
                        channelItemEntity.setChannelId(screenShot[i]);
                        channelItemEntityList.add(channelItemEntity);
                    }
                    // The new list is written back into channelBizInfoEntity, so the caller's
                    // object changes too.
                    channelBizInfoEntity.getChannelInfoEntity().setChannelItemList(channelItemEntityList);
                }
            }
        } else {
            serviceType = "3";
            if (channelBizInfoEntity.getCustomerInfoEntity() != null) {
                if ("1".equals(channelBizInfoEntity.getCustomerInfoEntity().getSuperStats())) {
                    if ("2".equals(conversationEntity.getChannelChildType())) {
                        serviceType = "2";
                    }
                }
            }
        }
        navigationViewMsgEntity.setMsgContent1(serviceType);
        return navigationViewMsgEntity;
    }

    /**
     * <p> 超级渠道首页导航卡片数据</p>
     *
     * @param conversationEntity   当前会话
     * @param channelBizInfoEntity 渠道业务信息，为空时返回null
     * @param custNo               接收方
     */
    public static MsgEntity createCompanyChannelNavigationViewMessage(@NonNull ConversationEntity conversationEntity, ChannelBizInfoEntity channelBizInfoEntity, String custNo) {
        // Builds the same shape as createChannelNavigationViewMessage, but with type "999", no
        // serviceType and no item building. Conversation fields are copied only when the
        // conversation is non-null, while the receiver and the step time are always set.
        if (channelBizInfoEntity == null) {
            return null;
        }
        MsgEntity navigationViewMsgEntity = new MsgEntity();
        navigationViewMsgEntity.setMsgType("999");
        try {
            navigationViewMsgEntity.setMsgContent(new Gson().toJson(channelBizInfoEntity));
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#createChannelNavigationViewMessage : " + e);
        }
        navigationViewMsgEntity.setChannelBizInfoEntity(channelBizInfoEntity);
        navigationViewMsgEntity.setMsgDirect(1);
        navigationViewMsgEntity.setMsgStatus(3);

        if (conversationEntity != null) {
            navigationViewMsgEntity.setChannelId(conversationEntity.getChannelId());
            navigationViewMsgEntity.setFrom(conversationEntity.getContactId());
            navigationViewMsgEntity.setChatId(conversationEntity.getChatId());
            if (!TextUtils.isEmpty(conversationEntity.getContactUrl()) && !"null".equals(conversationEntity.getContactUrl())) {
                navigationViewMsgEntity.setMsgHeaderUrl(conversationEntity.getContactUrl());
            }
        }
        navigationViewMsgEntity.setTo(custNo);
        navigationViewMsgEntity.setMsgTime(DataUtils.getStepMessageTime());

        return navigationViewMsgEntity;
    }


    /**
     * Stores the queue position for this customer and channel as "position,time". Nothing is
     * written without a user, a customer number and a conversation. This two-field form drops any
     * alert text that getQueueInfo would find after the second comma.
     */
    public static void reSaveQueueTime(Context context, YXUserInfo userInfo, ConversationEntity currentConversationEntity, String QueuePosition, long reSaveTime) {
        if (userInfo != null && currentConversationEntity != null) {
            if (!TextUtils.isEmpty(userInfo.custNum)) {
                String queueMsgKey = YunxinPreferenceUtil.getMsgKey(userInfo.custNum, currentConversationEntity.getChannelId(), "queue");
                YunxinPreferenceUtil.saveQueueMsg(context, queueMsgKey, QueuePosition + "," + String.valueOf(reSaveTime));
            }
        }
    }

    /**
     * Reads back the stored queue record and returns {position, time, alert}. Returns null when
     * the user, customer number or conversation is missing, nothing is stored, or the record has
     * fewer than two fields.
     */
    public static String[] getQueueInfo(Activity context, YXUserInfo userInfo, ConversationEntity currentConversationEntity, boolean isCSCollection, List<MsgEntity> mMsgList) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.custNum) && currentConversationEntity != null) {
            String queueMsgKey = YunxinPreferenceUtil.getMsgKey(userInfo.custNum, currentConversationEntity.getChannelId(), "queue");
            String QueuePosition = YunxinPreferenceUtil.getQueueMsg(context, queueMsgKey);
            SuningLog.i(TAG, "QueuePosition = " + QueuePosition);
            if ("".equals(QueuePosition)) {
                return null;
            }
            String[] strSet = QueuePosition.split(",");
            // Example: "3,1000,a,b" splits into four fields. The alert is every field from the
            // third on, rejoined with commas as "a,b", which keeps commas inside the alert text.
            if (strSet.length >= 2) {
                long queueMsgTime = DataUtils.parseTimeToLong(strSet[1]);
                long eltLastMsgTime = 1;
                //根据聊天记录的最后一条时间重置qt 时间
                if (!isCSCollection && mMsgList.size() > 0) {
                    if (queueMsgTime < mMsgList.get(mMsgList.size() - 1).getMsgTime()) {
                        queueMsgTime = eltLastMsgTime + mMsgList.get(mMsgList.size() - 1).getMsgTime();
                        YunxinPreferenceUtil.saveQueueMsg(context, queueMsgKey, strSet[0] + "," + queueMsgTime
                                + QueuePosition.substring(strSet[0].length() + 1 + strSet[1].length()));
                    }
                }
                if (strSet.length >= 3) {
                    String queueAlert = "";
                    int len = strSet.length;
                    for (int i = 2; i < len; i++) {
                        if (i == len - 1) {
                            queueAlert += strSet[i];
                        } else {
                            queueAlert += strSet[i] + ",";
                        }
                    }
                    return new String[]{strSet[0], String.valueOf(queueMsgTime), queueAlert};
                }
                return new String[]{strSet[0], String.valueOf(queueMsgTime), ""};
            }
        }
        return null;
    }

    /**
     * 重排消息中的排队消息
     *
     * @param queueMsg 排队提示消息
     * @param items    当前聊天的所有消息
     */
    public static void resortQueueMsg(List<MsgEntity> items, MsgEntity queueMsg) {
        // Inserts queueMsg before the first message whose time is strictly later than its own, so
        // a queue row goes after any message with an equal time. queueMsg must be non-null, and a
        // null list is ignored.
        if (items == null) {
            return;
        }
        boolean bIsWrong = false;//是否有比排队消息更晚的消息
        int indextFlag = -1;
        for (MsgEntity msgEntity : items) {
            indextFlag++;
            if (msgEntity.getMsgTime() > queueMsg.getMsgTime()) {
                bIsWrong = true;
                break;
            }
        }
        // indextFlag stays -1 only for an empty list, which gets a plain append. If the scan
        // reaches the last element without finding a later message, the row is appended; if the
        // later message is the last one, the row goes just before it. Example: with times 10, 20
        // and 30, a queue time of 25 is inserted at index 2, and a queue time of 40 is appended.
        if (-1 != indextFlag) {//找到位置
            if (indextFlag == items.size() - 1 && !bIsWrong) {//时间比最后一条消息还大
                items.add(queueMsg);
            } else {
                items.add(indextFlag, queueMsg);
            }
        } else {
            items.add(queueMsg);
        }
    }


    /**
     * Matches only the exact token text, an opening "[" followed by the name with no closing
     * bracket, so "[OK" returns true while "[OK]" returns false. l must be non-null.
     */
    public static boolean isGifExpression(CharSequence l) {
        return l.equals("[微笑") || l.equals("[撇嘴") || l.equals("[色") || l.equals("[发呆") || l.equals("[得意") ||
                l.equals("[害羞") || l.equals("[流泪") || l.equals("[闭嘴") || l.equals("[睡觉") || l.equals("[大哭") ||
                l.equals("[囧") || l.equals("[发怒") || l.equals("[调皮") || l.equals("[呲牙") || l.equals("[惊讶") ||
                l.equals("[难过") || l.equals("[酷") || l.equals("[冷汗") || l.equals("[抓狂") || l.equals("[偷笑") ||
                l.equals("[可爱") || l.equals("[惊恐") || l.equals("[流汗") || l.equals("[憨笑") || l.equals("[奋斗") ||
                l.equals("[疑问") || l.equals("[嘘") || l.equals("[晕") || l.equals("[再见") || l.equals("[鼓掌") ||
                l.equals("[坏笑") || l.equals("[左哼哼") || l.equals("[右哼哼") || l.equals("[委屈") || l.equals("[亲亲") || l.equals("[握手") || l.equals("[胜利") || l.equals("[抱拳") || l.equals("[强") || l.equals("[OK");
    }

    /**
     * 根据condition值 获取导购标签icon显示逻辑
     */
    public static boolean isBackLabelLabel(Context mContext, String condition) {
        // With the switch read by getNewSelfLabelsSwitch on, every condition except "0", null
        // included, shows the icon. With it off, only "1" does.
        if (YunxinPreferenceUtil.getNewSelfLabelsSwitch(mContext)) {
            return !"0".equals(condition);
        } else {
            if ("1".equals(condition)) {
                return true;
            }
            return false;
        }
    }


    /**
     * 获取会话草稿内容
     */
    public static String getEditDraftText(Context mContext, YXUserInfo userInfo, ConversationEntity currentConversationEntity) {
        // Reads and overwrites the draft stored as "text,time" for this customer and channel.
        // currentConversationEntity must be non-null.
        String msg = "";
        if (userInfo == null || TextUtils.isEmpty(userInfo.custNum)) {
            return msg;
        }
        String msgKey = YunxinPreferenceUtil.getMsgKey(userInfo.custNum, currentConversationEntity.getChannelId(), "nosave");
        msg = YunxinPreferenceUtil.getDraftText(mContext, msgKey);
        if ("".equals(msg)) {
            return "";
        }
        String[] strings = msg.split(",");
        String content = "";
        // A record without a comma has no time part and yields "". Everything before the last
        // comma is the text, so commas inside the draft survive: "a,b,123" returns "a,b".
        if (strings.length < 2) {
            return "";
        }
        content = msg.substring(0, msg.lastIndexOf(","));
        //清空本地存储的草稿数据
        String draftContent = " ," + DataUtils.getStepMessageTime();
        YunxinPreferenceUtil.saveDraftMsg(mContext, msgKey, draftContent);
        return content;
    }

    /**
     * 设置草稿内容，即输入框内容
     */
    public static boolean setEditDraftText(Activity mContext, YXUserInfo userInfo, ConversationEntity currentConversationEntity, EditText mEtChatMessage, boolean isFirstStart) {
        // The draft is restored only on the first start, and only with an input field and a known
        // customer number. Returns true when text was put into the field.
        if (null != mEtChatMessage && userInfo != null && !TextUtils.isEmpty(userInfo.custNum) && isFirstStart) {
            String chatDraftMsg = getEditDraftText(mContext, userInfo, currentConversationEntity);
            if (!TextUtils.isEmpty(chatDraftMsg)) {
                mEtChatMessage.setText(chatDraftMsg);
                // The cursor goes to the trimmed length, so a draft "hi  " places it right after
                // "hi", before the trailing spaces.
                mEtChatMessage.setSelection(chatDraftMsg.trim().length());
                // The field is made focusable before requestFocus, because requestFocus has no
                // effect on a view that is not focusable.
                mEtChatMessage.setFocusable(true);
                mEtChatMessage.setFocusableInTouchMode(true);
                mEtChatMessage.requestFocus();
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


    /**
     * Reads the flag that setChatVoiceMode writes under the same key; returns false when nothing
     * is stored.
     */
    public static boolean getChatVoiceMode() {
        boolean isVoiceModel = SuningSP.getInstance().getPreferencesVal("yx_chat_voice_mode", false);
        return isVoiceModel;
    }

    /**
     * 保存是否为语音输入模式
     */
    public static void setChatVoiceMode(boolean voiceModel) {
        SuningSP.getInstance().putPreferencesVal("yx_chat_voice_mode", voiceModel);
    }

    /**
     * 获取snsuer type
     */
    public static String getSnUserType(ConversationEntity entity) {
        // A null conversation gives "0", the same result as an unknown contact type.
        if (entity == null)
            return "0";

        return getSnUserType(entity.getContactType());
    }

    /**
     * 获取snsuer type
     */
    public static String getSnUserType(String userType) {
        String snUserType = "0";

        // Contact type "1", null and unknown values all give "0". "2" gives "1", "3" gives "2" and
        // "9" gives "5".
        if (!"1".equals(userType)) {
            if ("2".equals(userType)) {
                snUserType = "1";
            } else if ("3".equals(userType)) {
                snUserType = "2";
            } else if ("9".equals(userType)) {
                snUserType = "5";
            } else {
                snUserType = "0";
            }
        }

        return snUserType;

    }

    /**
     * Builds the access-source label from the entry source, with the checks run in order. The
     * goods-page and order-consult sources win over isActivityBySuggest, while the suggestion flag
     * wins over "default" and "transferSelfSupport".
     */
    public static String getAccessSource(String currentSource, boolean isActivityBySuggest, String channelCode) {
        if (!TextUtils.isEmpty(currentSource)) {
            if (currentSource.equals("fourGoodpage")) {
                return "\u79fb\u52a8\u7aef_Android_\u5546\u54c1\u56db\u7ea7\u9875\u9762";
            } else if (currentSource.equals("orderconsult")) {
                return "\u79fb\u52a8\u7aef_Android_\u8ba2\u5355\u8be6\u60c5\u9875\u9762";
            } else if (isActivityBySuggest) {
                return "\u79fb\u52a8\u7aef_Android_\u5efa\u8bae\u53cd\u9988\u9875\u9762";
            } else if (currentSource.equals("default")) {
                return "\u79fb\u52a8\u7aef_Android_\u6d88\u606f\u4e2d\u5fc3\u9875\u9762";
            } else if (currentSource.equals("transferSelfSupport")) {
                // Only the transfer case appends channelCode, placed right after the label's
                // trailing underscore.
                return "\u79fb\u52a8\u7aef_Android_\u5750\u5e2d\u8f6c\u63a5\u5361\u7247_" + channelCode;
            }
        }
        // An empty source returns this base label even when isActivityBySuggest is true. So does a
        // non-empty source that matches none of the cases when the suggestion flag is off.
        return "\u79fb\u52a8\u7aef_Android";
    }
}
