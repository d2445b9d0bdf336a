package com.mivaro.mobile.lsy.dhy.utils;

/**
 * Statistics points of the live screens ("key:value" entries for StatisticsToolsUtil /
 * StsUtils; "#1" is filled with the product code).
 */
public interface PSCStsCfg {

    String[] LIVING_LINK_AD = {"pageid:lsylive01", "modid:live_room", "eleid:lsylive01lr01"};
    String[] LIVE_PREIVEW_ACT_DETAIL = {"pageid:lsylive00", "modid:live_preview", "eleid:lsylive00lp01"};
    String[] LIVING_ACT_DETAIL = {"pageid:lsylive01", "modid:live_room", "eleid:lsylive01lr02"};
    String[] LIVE_PREIVEW_SHOP_PACKAGE = {"pageid:lsylive00", "modid:live_preview", "eleid:lsylive00lp02"};
    String[] LIVING_SHOP_PACKAGE = {"pageid:lsylive01", "modid:live_room", "eleid:lsylive01lr03"};
    String[] LIVE_PREIVEW_SHARE = {"pageid:lsylive00", "modid:live_preview", "eleid:lsylive00lp03"};
    String[] LIVING_SHARE = {"pageid:lsylive01", "modid:live_room", "eleid:lsylive01lr04"};
    String[] LIVING_EXPLAINING_ADD_CART = {"pageid:lsylive01", "modid:explaining", "eleid:lsylive01ex01", "prdid:#1"};
    String[] LIVING_EXPLAINING_CMMDTY_CLICK = {"pageid:lsylive01", "modid:explaining", "eleid:lsylive01ex02", "prdid:#1"};
    String[] LIVING_CMMDTY_BANNER = {"pageid:lsylive01", "modid:cmmdty_banner", "eleid:lsylive01cb01", "prdid:#1"};
    String[] SHOP_PACKAGE_CLICK_CART = {"pageid:lsylive02", "modid:shop_package", "eleid:lsylive02sp01"};
    String[] SHOP_PACKAGE_CMMDTY_ADD_CART = {"pageid:lsylive02", "modid:shop_package", "eleid:lsylive02sp02", "prdid:#1"};
    String[] SHOP_PACKAGE_ITEM_CLICK = {"pageid:lsylive02", "modid:shop_package", "eleid:lsylive02sp03", "prdid:#1"};
}
