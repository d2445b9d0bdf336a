/*
 * Static helpers that pull parameters out of query-style strings and start the chat screen, the
 * message list and the chat service through explicit Intents. Each activity launcher builds a
 * fresh Intent and fills the extras that ChatActivity or NewsListActivity reads. It adds
 * FLAG_ACTIVITY_NEW_TASK so that a non-Activity Context can start the activity, then sets the
 * target class and calls startActivity. The channel-based chat launchers key on "gId" and send the
 * logged-in store code as "shopCode". The product-based ones take shop data from a YunXinCShopBean
 * and add product or order extras chosen by its comeFrompage value. login and logout instead send
 * a "source" extra to YXBaseChatService through startService.
 */
package com.mivaro.mobile.yunxin.depend;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.dl.ebuy.dynamicload.internal.DLIntent;
import com.mivaro.dl.ebuy.dynamicload.internal.DLPluginManager;
import com.mivaro.mobile.lsy.base.bean.YunXinCShopBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.yunxin.activity.ChatActivity;
import com.mivaro.mobile.yunxin.activity.NewsListActivity;
import com.mivaro.mobile.yunxin.ui.service.YXBaseChatService;

public class YunXinUtils {
    private static final String TAG = "YunXinUtils";

    private static final String DB_NAME = "YUNXIN_PLUGIN";

    /**
     * Page-origin values written as the "comeFrompage" extra and compared against the bean's
     * comeFrompage; they are public and not final, so reassigning them changes which branch the
     * product launchers take.
     */
    public static String YX_FOURGOODPAGE = "fourGoodpage";
    public static String YX_ORDERCONSULT = "orderconsult";

    public static String getAddId(String code) {
        // Once the string contains "&addId=", everything after the first "addId=" is returned,
        // e.g. "a=1&addId=42" gives "42"; later parameters stay attached, so "x&addId=42&b=3"
        // gives "42&b=3". A string without "&addId=" comes back unchanged, and one rejected by the
        // GeneralUtils check yields "".
        if (GeneralUtils.isNotNullOrZeroLenght(code)) {//addId处理
            if (code.contains("&addId=")) {
                code = code.substring(code.indexOf("addId="), code.length());
                code = code.substring(code.indexOf("=") + 1, code.length());
                return code;
            } else {
                return code;
            }
        }
        return "";
    }

    public static String getSnstoreTypeCode(String code) {
        // Expects a non-null code that contains "snstoreTypeCode="; otherwise contains throws or
        // substring gets a start index of -1 and throws. With "&addId=" present the value ends at
        // the first '&', so "snstoreTypeCode=5&addId=9" is cut to "snstoreTypeCode=5" and then to
        // "5".
        if (code.contains("&addId=")) {
            code = code.substring(code.indexOf("snstoreTypeCode="), code.indexOf("&"));
        } else {
            // Without addId the slice starts at the key and is trimmed at a later '&' if one
            // follows, so "x=1&snstoreTypeCode=7&y=2" becomes "snstoreTypeCode=7".
            code = code.substring(code.indexOf("snstoreTypeCode="), code.length());
            if (code.contains("&")) {
                code = code.substring(code.indexOf("snstoreTypeCode="), code.indexOf("&"));
            }
        }
        // Drops the key and its '=' to leave only the value.
        code = code.substring(code.indexOf("=") + 1, code.length());
        return code;
    }

    /**
     * 处理并响应主动推送的消息
     */
    public static void handleYunxinPush(Intent intent, Context context) {
        // Only the push extras that are present are copied, so an absent key stays absent for
        // NewsListActivity rather than arriving as null; the five text extras are read as strings
        // and isGeneralPushMessage as a boolean defaulting to false.
        Intent activeIntent = new Intent();
        if (intent.hasExtra("pushChannelId")) {
            activeIntent.putExtra("pushChannelId", intent.getStringExtra("pushChannelId"));
        }
        if (intent.hasExtra("pushLastMsgId")) {
            activeIntent.putExtra("pushLastMsgId", intent.getStringExtra("pushLastMsgId"));
        }
        if (intent.hasExtra("messageType")) {
            activeIntent.putExtra("messageType", intent.getStringExtra("messageType"));
        }
        if (intent.hasExtra("categoryType")) {
            activeIntent.putExtra("categoryType", intent.getStringExtra("categoryType"));
        }
        if (intent.hasExtra("userData")) {
            activeIntent.putExtra("userData", intent.getStringExtra("userData"));
        }
        if (intent.hasExtra("isGeneralPushMessage")) {
            activeIntent.putExtra("isGeneralPushMessage", intent.getBooleanExtra("isGeneralPushMessage", false));
        }
        activeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activeIntent.setClass(context, NewsListActivity.class);
        context.startActivity(activeIntent);
    }

    /**
     * 从咨询列表打开聊天界面
     */
    public static void launchChatActivityByChannelId(Context context, String channelId) {
        // A null or empty channel id opens nothing and returns silently; the other channel
        // launchers follow the same rule.
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gId", channelId);
        // shopCode comes from BaseLoginManager's store code rather than from the caller.
        intent.putExtra("shopCode", BaseLoginManager.getStoreCode());
        intent.setClass(context, ChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * 从通用四件推荐位打开聊天界面
     */
    public static void launchChatActivityByChannelIdFromFourGoodPage(Context context, String channelId, String productUrl,
                                                                     String goodsprice, String goodsName, String productImg, String productId) {
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gId", channelId);
        intent.putExtra("shopCode", BaseLoginManager.getStoreCode());

        // Tags the origin with YX_FOURGOODPAGE and sends the product fields under the same keys
        // the bean-based launchers use for that origin, "goods_price" and "productImage" included.
        intent.putExtra("comeFrompage", YX_FOURGOODPAGE);
        intent.putExtra("productUrl", productUrl);
        intent.putExtra("goods_price", goodsprice);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("productImage", productImg);
        intent.putExtra("productId", productId);

        intent.setClass(context, ChatActivity.class);
        context.startActivity(intent);
    }

    public static void launchChatActivityByChannelIdFromOrder(Context context, String channelId, String shopCode, String orderNo,
                                                              String omsOrderItemId, String omsOrderNo) {
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gId", channelId);
        intent.putExtra("shopCode", BaseLoginManager.getStoreCode());

        // Two store extras go out: "shopCode" is the logged-in store code and "storeCode" carries
        // the caller's shopCode argument.
        intent.putExtra("storeCode", shopCode);
        intent.putExtra("orderNo", orderNo);

        // The literal equals the initial value of YX_ORDERCONSULT but does not follow the field if
        // it is reassigned.
        intent.putExtra("comeFrompage", "orderconsult");
        intent.putExtra("omsOrderItemId", omsOrderItemId);
        intent.putExtra("omsOrderNo", omsOrderNo);

        intent.setClass(context, ChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * 从商品推荐位打开聊天界面
     */
    public static void launchChatActivityByProduct(Context context, YunXinCShopBean yunXinCShopBean) {
        // Needs a non-null bean, which is dereferenced directly; unlike the channel launchers no
        // "gId" is sent, and isCStore is set to true here.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("shopCode", yunXinCShopBean.getShopCode());
        intent.putExtra("isCStore", true);//判断是否打开C店，C店为true，聚合店为false
        intent.putExtra("shopName", yunXinCShopBean.getShopName());
        intent.putExtra("comeFrompage", yunXinCShopBean.getComeFrompage());
        // With the initial field values the two origin branches are exclusive: "fourGoodpage" adds
        // the product fields, "orderconsult" adds product and order fields, and any other origin
        // sends shop data only.
        if (TextUtils.equals(yunXinCShopBean.getComeFrompage(), YX_FOURGOODPAGE)) {
            intent.putExtra("productUrl", yunXinCShopBean.getProductUrl());
            intent.putExtra("goods_price", yunXinCShopBean.getGoods_price());
            intent.putExtra("goodsName", yunXinCShopBean.getGoodsName());
            intent.putExtra("productImage", yunXinCShopBean.getProductImg());
            intent.putExtra("productId", yunXinCShopBean.getProductId());
        }
        if (YX_ORDERCONSULT.equals(yunXinCShopBean.getComeFrompage())) {
            // The order-consult branch fills fixed placeholders (empty strings, false) for the
            // group, class and brand keys and an empty productUrl; its image key is "productImg",
            // not the "productImage" used in the four-goods branch.
            intent.putExtra("b2cGroupId", "");
            intent.putExtra("groupmember", "");
            intent.putExtra("classCode", "");
            intent.putExtra("isSWL", false);
            intent.putExtra("productUrl", "");
            intent.putExtra("productId", yunXinCShopBean.getProductId());
            intent.putExtra("goodsName", yunXinCShopBean.getGoodsName());
            intent.putExtra("factorySendFlag", false);
            intent.putExtra("goods_price", yunXinCShopBean.getGoods_price());
            intent.putExtra("productImg", yunXinCShopBean.getProductImg());
            intent.putExtra("brandId", "");
            intent.putExtra("order_productCode", yunXinCShopBean.getOrder_productCode());
            intent.putExtra("orderCode", yunXinCShopBean.getOrderCode());
            intent.putExtra("order_cost", yunXinCShopBean.getOrder_cost());
            intent.putExtra("order_status", yunXinCShopBean.getOrder_status());
            intent.putExtra("order_datetime", yunXinCShopBean.getOrder_datetime());
        }
        intent.setClass(context, ChatActivity.class);
        context.startActivity(intent);
    }

    public static void launchChatActivityByProductFromOrder(Context context, YunXinCShopBean yunXinCShopBean, String
            omsOrderItemId, String omsOrderNo) {
        // Sends the same base and branch extras as launchChatActivityByProduct plus the store,
        // order and OMS identifiers.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("shopCode", yunXinCShopBean.getShopCode());
        intent.putExtra("isCStore", true);//判断是否打开C店，C店为true，聚合店为false
        intent.putExtra("shopName", yunXinCShopBean.getShopName());
        intent.putExtra("comeFrompage", yunXinCShopBean.getComeFrompage());

        intent.putExtra("storeCode", yunXinCShopBean.getStoreCode());
        intent.putExtra("orderNo", yunXinCShopBean.getOrderNo());
        // This second put replaces the bean's comeFrompage extra with "orderconsult", yet the
        // branches below still test the bean's own value, so a four-goods bean gets the product
        // extras while the Intent says order consult.
        intent.putExtra("comeFrompage", "orderconsult");
        intent.putExtra("omsOrderItemId", omsOrderItemId);
        intent.putExtra("omsOrderNo", omsOrderNo);
        if (TextUtils.equals(yunXinCShopBean.getComeFrompage(), YX_FOURGOODPAGE)) {
            intent.putExtra("productUrl", yunXinCShopBean.getProductUrl());
            intent.putExtra("goods_price", yunXinCShopBean.getGoods_price());
            intent.putExtra("goodsName", yunXinCShopBean.getGoodsName());
            intent.putExtra("productImage", yunXinCShopBean.getProductImg());
            intent.putExtra("productId", yunXinCShopBean.getProductId());
        }

        if (YX_ORDERCONSULT.equals(yunXinCShopBean.getComeFrompage())) {
            intent.putExtra("b2cGroupId", "");
            intent.putExtra("groupmember", "");
            intent.putExtra("classCode", "");
            intent.putExtra("isSWL", false);
            intent.putExtra("productUrl", "");
            intent.putExtra("productId", yunXinCShopBean.getProductId());
            intent.putExtra("goodsName", yunXinCShopBean.getGoodsName());
            intent.putExtra("factorySendFlag", false);
            intent.putExtra("goods_price", yunXinCShopBean.getGoods_price());
            intent.putExtra("productImg", yunXinCShopBean.getProductImg());
            intent.putExtra("brandId", "");
            intent.putExtra("order_productCode", yunXinCShopBean.getOrder_productCode());
            intent.putExtra("orderCode", yunXinCShopBean.getOrderCode());
            intent.putExtra("order_cost", yunXinCShopBean.getOrder_cost());
            intent.putExtra("order_status", yunXinCShopBean.getOrder_status());
            intent.putExtra("order_datetime", yunXinCShopBean.getOrder_datetime());
        }
        intent.setClass(context, ChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开咨询列表
     */
    public static void launchNewsListActivity(Context context) {
        // CLEAR_TOP with NEW_TASK finishes the activities above an existing NewsListActivity in
        // its task instead of stacking another copy on top.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, NewsListActivity.class);
        context.startActivity(intent);
    }

    private static void loadPlugin(Context mContext, String pluginPath) {
        // Converts the given path with soToApk before handing the result to loadApk on the shared
        // DLPluginManager.
        DLPluginManager pluginManager = DLPluginManager.getInstance(mContext);
        pluginManager.loadApk(pluginManager.soToApk(mContext, pluginPath));
    }

    private static void launchPlugin(Context mContext, DLIntent dlIntent, String pluginPackageName) {
        DLPluginManager.getInstance(mContext).launchPlugin(mContext, dlIntent, pluginPackageName);
    }


    public static void login(Context context) {
        // The "source" extra tells YXBaseChatService which action to run; startService creates the
        // service if needed and delivers each Intent to it.
        Intent loginIntent = new Intent();
        loginIntent.putExtra("source", "login");
        loginIntent.setClass(context, YXBaseChatService.class);
        context.startService(loginIntent);
    }


    /**
     * 登出云信Service启动
     */
    public static void logout(Context context, String userId) {
        Intent logoutIntent = new Intent();
        // Logout also passes the userId of the account to sign out.
        logoutIntent.putExtra("source", "logout");
        logoutIntent.putExtra("userId", userId);
        logoutIntent.setClass(context, YXBaseChatService.class);
        context.startService(logoutIntent);
    }
}
