/*
 * Holds the string values that identify jump route types, app promotion-slot ad type codes and
 * click event names, plus one launcher that opens the more-products screen. The constants are
 * plain literals with mixed casing such as "memIndex", "apphome" and "coupon_use", so any
 * comparison against them must match the exact spelling. gotoMoreGoodsPage copies its string
 * arguments into a Bundle under fixed keys and starts CshopMoreProductPageActivity from the given
 * activity; it keeps no state between calls.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.psc.cshop.cshop.ui.CshopMoreProductPageActivity;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;

public class CShopJumpRouter {
    /**
     * Route type values; String.equals is case-sensitive, so "memIndex" and "memindex" would not
     * match, and some names differ from their values, for example
     * ROUTE_JUMP_TYPE_COUPON_RECEIVE_CURRENT_PAGE holds "quanTool".
     */
    public static final String ROUTE_JUMP_TYPE_INDEX = "index";
    public static final String ROUTE_JUMP_TYPE_MEMINDEX = "memIndex";
    public static final String ROUTE_JUMP_TYPE_APP_HOME = "apphome";
    public static final String ROUTE_JUMP_TYPE_SHOP_DETAIL = "shopdetail";
    public static final String ROUTE_JUMP_TYPE_PRODUCT = "product";
    public static final String ROUTE_JUMP_TYPE_CATEGORY = "category";
    public static final String ROUTE_JUMP_TYPE_ALLPRODUCT = "allproduct";
    public static final String ROUTE_JUMP_TYPE_GROUP_CHAT = "groupchat";
    public static final String ROUTE_JUMP_TYPE_IMTOOL = "imTool";
    public static final String ROUTE_JUMP_TYPE_DYNAMICSALE = "dynamicSale";
    public static final String ROUTE_JUMP_TYPE_SSLPRODUCT = "sslProduct";
    public static final String ROUTE_JUMP_TYPE_BRAND_FAV = "brandfav";
    public static final String ROUTE_JUMP_TYPE_COUPON_USE = "coupon_use";
    public static final String ROUTE_JUMP_TYPE_COUPON_RECEIVE_CURRENT_PAGE = "quanTool";
    public static final String ROUTE_JUMP_TYPE_CONSUNER_MONEY = "saleMoney";
    public static final String ROUTE_JUMP_TYPE_OTHER = "other";
    public static final String ROUTE_JUMP_TYPE_ACTIVITY_MORE = "activityMore";  // 更多活动
    public static final String ROUTE_JUMP_TYPE_ACTIVITY_ADD_BUY_MORE = "moreAddBuy";  // 加价换购更多商品

    public static final String ROUTE_JUMP_TYPE_GOOD_COMMENT = "good_comment";

    public static final String ROUTE_JUMP_TYPE_SEARCH = "search";
    public static final String ROUTE_JUMP_TYPE_LISTPRO = "listPro";
    public static final String ROUTE_JUMP_TYPE_SEARCHPRO = "searchPro";
    public static final String ROUTE_JUMP_TYPE_PRODUCT_COMMON = "product_common"; // 商品单品活动
    public static final String ROUTE_JUMP_TYPE_IMAGE_TEXT = "image_text"; // 图文
    public static final String ROUTE_JUMP_TYPE_PRODUCT_LONG_IMAGE_TEXT = "product_long_image_text"; // 商品详情长图文
    public static final String ROUTE_JUMP_TYPE_VIDEO_SHOPPING = "video_shopping"; //视频购物
    public static final String ROUTE_JUMP_TYPE_PRODUCT_SPECIAL_PRIECE = "product_special_price";  // 单品特价
    public static final String ROUTE_JUMP_TYPE_ACTIVITY_SECKILL_MORE = "moreSecKill";  // 秒杀更多商品
    public static final String ROUTE_JUMP_TYPE_GOODS_MORE = "moreProd";// 更多商品

    // app推广位的adTypeCode
    public static final String ADTYPECODE_IMAGE_TEXT = "1097";
    /**
     * Ad type codes are numeric strings, not ints, so they are compared as text and a leading zero
     * or stray whitespace would make a value differ.
     */
    public static final String ADTYPECODE_PRODUCT_COMMON = "1136";
    public static final String ADTYPECODE_PRODUCT_LONG_IMAGE_TEXT = "210029";
    public static final String ADTYPECODE_VIDEO_SHOPPING = "210003";
    public static final String ADTYPECODE_PRODUCT_SPECIAL_PRIECE = "210007";
    public static final String ADTYPECODE_PRODUCT_SPELL_BUY_GOODS = "1165";    // 拼购商品
    public static final String ADTYPECODE_SONSUNER_MONEY_PAGE = "272417";    // 送易贝页面

    /**
     * Click event names; CLICK_EVENT_GO_NEW_ACTIVITY holds "sale", so code that logs or compares
     * raw values sees "sale" rather than anything like the constant's name.
     */
    public static final String CLICK_EVENT_SHARE = "share";
    public static final String CLICK_EVENT_FLOOR_LIFT = "floorlift";
    public static final String CLICK_EVENT_PLAY_BUY_VIDEO = "buyvideo";
    public static final String CLICK_EVENT_COUPON = "coupon";
    public static final String CLICK_EVENT_MORE = "more";
    public static final String CLICK_EVENT_ADD_SHOPPING_CART = "add_shopping_cart";    // 加入购物车
    public static final String CLICK_EVENT_COLLECT_PRODUCT = "collectProduct";    // 商品收藏
    public static final String CLICK_EVENT_COLLECT_SHOP = "collectShop";    // 收藏店铺
    public static final String CLICK_EVENT_REFRESH_PAGE = "refresh_page";
    public static final String CLICK_EVENT_GO_NEW_ACTIVITY = "sale";    // 跳转实质专场页
    public static final String CLICK_EVENT_MORE_TABS = "moretabs";  // 更多tab查看更多

    /**
     * @Description : 跳更多商品页面
     **/
    public static void gotoMoreGoodsPage(CShopBaseActivity act, String shopId,
                                         String boCode, String cityCode, String pageType, String flag,
                                         String sourceFrom, String title, String platformCode, String businessType,
                                         String purchaseMode, String channelCode, String storeCode) {
        // Every key is a literal string that the opened screen has to read with the same spelling;
        // pageType goes under "KEY_HOME_CUSTOM_PAGE_TYPE" rather than a key named after the
        // parameter, while the other eleven keys keep their parameter names. Bundle.putString
        // accepts null, so a null argument is stored as a null entry rather than failing.
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        bundle.putString("boCode", boCode);
        bundle.putString("cityCode", cityCode);
        bundle.putString("KEY_HOME_CUSTOM_PAGE_TYPE", pageType);
        bundle.putString("flag", flag);
        bundle.putString("title", title);
        bundle.putString("sourceFrom", sourceFrom);
        bundle.putString("platformCode", platformCode);
        bundle.putString("businessType", businessType);
        bundle.putString("purchaseMode", purchaseMode);
        bundle.putString("channelCode", channelCode);
        bundle.putString("storeCode", storeCode);
        // An explicit intent naming the target class; because it starts from an activity context,
        // no new-task flag is needed.
        Intent target = new Intent(act, CshopMoreProductPageActivity.class);
        // putExtras copies the bundle's entries into the intent's extras, so changing the bundle
        // after this line would not affect the launch.
        target.putExtras(bundle);
        act.startActivity(target);
    }
}
