package com.mivaro.mobile.home.statistics;

/**
 * Click and exposure templates. Each array element is one key:value field. StsUtils fills every
 * %n$s across the whole array from one argument list, so n counts across elements, not within one.
 */
public interface PSCStsCfg {

    /**
     * Single-string templates join key:value fields with underscores instead of array elements.
     * Here lsyshopid and roleid have no values.
     */
    String HOME_CALENDAR_NOTICE = "pageid:lsysh0068_pgcate:10009_pgtitle:活动预告页_lsysitetp:sc_lsyshopid_roleid";

    // 首页
    String HOME_FRAGMENT = "pageid:lsysh0001_pgcate:10001_pgtitle:首页_lsysitetp:sc_lsyshopid_roleid";

    //商城主推商品进入埋点
    String HOME_MAIN_PRODUCTS = "pageid:a720YiAaAa_pgtitle:商城主推商品_lsyshopid_roleid";

    //商城常购清单进入埋点
    String HOME_SHOPPING_LIST = "pageid:a721ytAaaa_pgtitle:商城常购清单_lsyshopid_roleid";

    //首页搜索
    String[] HOME_FRAGMENT_SEARCH = new String[]{"pageid:lsysh0001", //页面id
            "modid:top", // 模块id
            "eleid:lsysh0001t01",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //首页切换门店
    String[] HOME_FRAGMENT_SWITCH_STORE = new String[]{"pageid:lsysh0001", //页面id
            "modid:top", // 模块id
            "eleid:lsysh0001t03",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //首页扫一扫
    String[] HOME_FRAGMENT_SCAN = new String[]{"pageid:lsysh0001", //页面id
            "modid:top", // 模块id
            "eleid:lsysh0001t04",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //首页banner(本地固定)
    String[] HOME_FIX_BANNER = new String[]{"pageid:lsysh0001", //页面id
            "modid:banner", // 模块id
            "eleid:lsysh0001ba0##",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //首页图标(本地固定)
    String[] HOME_FIX_EEIGHT_BTN = new String[]{"pageid:lsysh0001", //页面id
            "modid:icon", // 模块id
            "eleid:lsysh0001i%1$s",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc",// Domain
            "text:%2$s"};

    //公告栏(本地固定)
    String[] HOME_FIX_NOTICE = new String[]{"pageid:lsysh0001", //页面id
            "modid:annoucement", // 模块id
            "eleid:lsysh0001a0##",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //公告栏  更多(本地固定)
    String[] HOME_FIX_NOTICE_MORE = new String[]{"pageid:lsysh0001", //页面id
            "modid:annoucement", // 模块id
            "eleid:lsysh0001a07",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //1大1小 (本地固定)
    String[] HOME_ITEM_ONE_IMG = new String[]{"pageid:lsysh0001", //页面id
            "modid:1pics_1line", // 模块id
            "eleid:%1$s",// 元素id
            "keyword:%2$s",// 关键字
            "text:%3$s",// 文本描述
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //2小  (本地固定)
    String[] HOME_ITEM_TWO_IMG = new String[]{"pageid:lsysh0001", //页面id
            "modid:2pics_1line", // 模块id
            "eleid:%1$s",// 活动ID 1 2
            "keyword:%2$s",// 关键字
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //曝光统计模块标题点击格式 (CMS)
    String[] HOME_CMS_TITLE = new String[]{"pageid:lsysh0001", //页面id
            "modid:%1$s", // 模块id
            "eleid:%2$s",// 元素id
            "text:%3$s",// 文本描述
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //曝光统计商品点击格式(CMS)
    String[] HOME_CMS_RANKING = new String[]{"pageid:lsysh0001", //页面id
            "modid:%1$s", // 模块id
            "eleid:%2$s",// 元素id
            "prdid:%3$s",// 商品id
            "lsysupid:%4$s",// 供应商id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //曝光统计商品点击格式(本地cms)
    String[] HOME_LOCAL_CMS_RANKING = new String[]{"pageid:lsysh0001", //页面id
            "modid:36w1eer2", // 模块id
            "eleid:1",// 元素id
            "prdid:%1$s",// 商品id
            "lsysupid:%2$s",// 供应商id
            "text:%3$s",// 描述
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //常购清单商品点击格式(本地cms)
    String[] HOME_CMS_REGULAR_PURCHASE_LIST = new String[]{"pageid:lsysh0001", //页面id
            "modid:37zjy694", // 模块id
            "eleid:1",// 元素id
            "prdid:%1$s",// 商品id
            "lsysupid:%2$s",// 供应商id
            "text:%3$s",// 描述
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc",};// Domain

    //活动日历-提醒
    String[] HOME_CALENDAR_ACTIVITY_REMINDER = new String[]{"pageid:lsysh0068", //页面id
            "modid:activity", // 模块id
            "eleid:lsysh0068tx",// 元素id
            "text:%1$s",// 描述
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc",};// Domain

    //活动日历-去抢购
    String[] HOME_CALENDAR_ACTIVITY_GO = new String[]{"pageid:lsysh0068", //页面id
            "modid:activity", // 模块id
            "eleid:lsysh0068qg",// 元素id
            "text:%1$s",// 描述
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc",};// Domain

    //联系客服
    String[] TOURIST_CONTACT_CUSTOMER_SERVICE = new String[]{"1370103",
            "联系客服",
            "lsysitetp:sc",};

    //规则中心入口
    String[] HOME_CMS_GZZZ = new String[]{"pageid:lsysh0001", //页面id
            "modid:rules_center", // 模块id
            "eleid:lsysh0001gz01",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //商城排名TAB统计信息CMS
    String[] HOME_CMS_RANKING_NEW = new String[]{"pageid:lsysh0001", //页面id
            "modid:%1$s",//模块ID
            "eleid:%2$s",//TAB位置 1、2、3、4
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //商城盟推荐模块(CMS)
    String[] HOME_CMS_NEW_RECOMMNED = new String[]{"pageid:lsysh0001", //页面id
            "modid:%1$s", // 模块id
            "eleid:%2$s",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc",
            "text:%3$s"};// 文本描述

    //会进唱商品(CMS)
    String[] HOME_CMS_HJC = new String[]{"pageid:lsysh0001", //页面id
            "modid:3goods_1line", // 模块id
            "eleid:%1$s",// 标识位 1 2 3
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //出现商城排名&标题点击时场景(CMS)
    String[] HOME_APPEAR_RANK_TITLE = new String[]{"pageid:lsysh0001", //页面id
            "modid:%1$s", // 模块id
            "eleid:%2$s",// 元素id
            "prdid:%3$s",// 商品id
            "lsysupid:%4$s",// 供应商id
            "text:%5$s", // 文本描述
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //出现商城排名&点击商品时场景(CMS)
    String[] HOME_APPEAR_RANK_GOODS = new String[]{"pageid:lsysh0001", //页面id
            "modid:%1$s", // 模块id
            "eleid:%2$s",// 元素id
            "prdid:%3$s",// 商品id
            "lsysupid:%4$s",// 供应商id
            "text:%5$s", // 文本描述
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //广告位点击详情
    String[] ADVERTISEMENT_CLICK_DETAILS = new String[]{"pageid:lsysh0001", //页面id
            "modid:floating_window", // 模块id
            "eleid:lsysh0001fw01",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //大店好货的楼层显示埋点
    String[] HOME_DHH_FLOOR = new String[]{"pageid:lsysh0001", //页面id
            "modid:25x3mryc", // 模块id
            "eleid:1",// 元素id
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //商城首页topbar
    String[] HOME_TOP_CATE = new String[]{"pageid:lsysh0001", //页面id
            "modid:top", // 模块id
            "eleid:lsysh0001t03",// 特卖场历史记录
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //商城首页topbar全新
    String[] HOME_TOP_NEW_CATE = new String[]{"pageid:lsysh0001", //页面id
            "modid:30pc31ds", // 模块id
            "eleid:3"};                 // 元素id


    //商城二期常购清单切换动作
    String[] HOME_TOP_FREQUENT_PURCHASE_LIST = new String[]{"pageid:lsysh0001", //页面id
            "modid:30pc31ds", // 模块id
            "eleid:2"};                 // 元素id


    //商城二期商城主推商品切换动作
    String[] HOME_TOP_MAIN_PRODUCTS = new String[]{"pageid:lsysh0001", //页面id
            "modid:30pc31ds", // 模块id
            "eleid:1"};                 // 元素id

    //二期首页全新banner
    String[] HOME_TOP_NEW_BANNER = new String[]{"pageid:lsysh0001", //页面id
            "modid:31awvmys", // 模块id
            "eleid:1"};                 // 元素id


    //商城二期主推商品点击事件
    String[] HOME_TOP_MAIN_PRODUCTS_LEFT = new String[]{"pageid:a720YiAaAa", //页面id
            "modid:08mox46", // 模块id
            "eleid:%1$s",                 // 元素id
            "text:%2$s",         //位置
            "roleid:%3$s",//bpid
            "lsyshopid:%4$s"//店铺ID
    };

    //常购清单点击事件
    String[] HOME_TOP_FREQUENT_PURCHASE_LEFT = new String[]{"pageid:a721ytAaaa", //页面id
            "modid:1qebqwy", // 模块id
            "eleid:%1$s",                 // 元素id
            "text:%2$s",         //位置
            "roleid:%3$s",//bpid
            "lsyshopid:%4$s"//店铺ID
    };

    //主推商品返回事件
    String[] HOME_TOP_MAIN_PRODUCTS_BACK = new String[]{"pageid:a720YiAaAa", //页面id
            "modid:189tc1t", // 模块id
            "eleid:1"                 // 元素id
    };

    //常购清单返回事件
    String[] HOME_TOP_FREQUENT_PURCHASE_BACK = new String[]{"pageid:a721ytAaaa", //页面id
            "modid:059a68u", // 模块id
            "eleid:1"                 // 元素id
    };

    //二期主推商品商品介绍图片点击事件
    String[] HOME_TOP_MAIN_PRODUCTS_PAGE_DES = new String[]{"pageid:a720YiAaAa", //页面id
            "modid:189tc1t", // 模块id
            "eleid:2"
    };

    //二期主推商品商品介绍弹窗按钮点击事件
    String[] HOME_TOP_MAIN_PRODUCTS_PAGE_DES_DIALOG_BTN = new String[]{"pageid:a720YiAaAa", //页面id
            "modid:2pk9ujc", // 模块id
            "eleid:1"
    };


    //二期主推商品点击加车事件
    String[] HOME_TOP_MAIN_PRODUCTS_SHOP_CARD = new String[]{"pageid:a720YiAaAa", //页面id
            "modid:3ejmdyh", // 模块id
            "eleid:2",   //元素ID
            "prdid:%1$s",                 // 商品id
            "lsysupid:%2$s",         //供应商ID
            "text:%3$s",                   //位置
            "roleid:%4$s"//bpid

    };

    //二期常购清单点击加车事件
    String[] HOME_TOP_FREQUENT_PURCHASE_SHOP_CARD = new String[]{"pageid:a721ytAaaa", //页面id
            "modid:2yci63o", // 模块id
            "eleid:5",   //元素ID
            "text:%1$s",//位置
            "roleid:%2$s",//bpid
            "prdid:%3$s",                 // 商品id
            "lsysupid:%4$s"         //供应商ID

    };

    //二期常购清单加车成功标识(CMS)
    String[] HOME_TOP_FREQUENT_PURCHASE_SHOP_SUPPLIER_CARD = new String[]{"pageid:a721ytAaaa", //页面id
            "modid:3p71kv7", // 模块id
            "eleid:1",//标识位
    };

    //二期主推商品筛选事件
    String[] HOME_TOP_MAIN_PRODUCTS_SCREEN_LABLE = new String[]{"pageid:a720YiAaAa", //页面id
            "modid:3ejmdyh", // 模块id
            "eleid:1"
    };

    //二期常购清单筛选事件
    String[] HOME_TOP_FREQUENT_PURCHASE_SCREEN_LABLE = new String[]{"pageid:a721ytAaaa", //页面id
            "modid:2yci63o", // 模块id
            "eleid:1"
    };

    //常购清筛选阴影框点击事件
    String[] HOME_TOP_FREQUENT_PURCHASE_SCREEN_DOWN = new String[]{"pageid:a721ytAaaa", //页面id
            "modid:2yci63o", // 模块id
            "eleid:2",
    };

    //常购清单采购数量
    String[] HOME_TOP_FREQUENT_PURCHASE_PURCHASE_QUANTITY = new String[]{"pageid:a721ytAaaa", //页面id
            "modid:2yci63o", // 模块id
            "eleid:4",
    };

    //常购清单数量排序
    String[] HOME_TOP_FREQUENT_PURCHASE_NUMBER_SORT = new String[]{"pageid:a721ytAaaa", //页面id
            "modid:2yci63o", // 模块id
            "eleid:3",
    };


    /**
     * 商城首页topbar购物车情景
     */
    String[] HOME_TOP_CAR = new String[]{"pageid:lsysh0001", //页面id
            "modid:top", // 模块id
            "eleid:lsysh0001t02",// 特卖场购物车
            "lsyshopid:", //店铺ID
            "roleid:", // BP ID
            "lsysitetp:sc", };// Domain

    //二期活动日历横向1行3
    String[] HOME_TOP_CALENDAR_ONE_LINE_THREE_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_schdrl", // 模块id
            "eleid:lsysh0001_hd1h3_%1$s",// 元素id
            "roleid:%2$s", // BP ID
            "lsyshopid:%3$s", //店铺ID
            "text:%4$s"};   //类型

    //二期活动日历横向1行3曝光事件
    String[] HOME_TOP_CALENDAR_ONE_LINE_THREE_EXPOSURE_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_schdrl", // 模块id
            "eleid:lsysh0001_hd1h3_%1$s",// 元素id
            "roleid:%2$s", // BP ID
            "lsyshopid:%3$s" //店铺ID
    };

    //二期活动日历横向1行2
    String[] HOME_TOP_CALENDAR_ONE_LINE_TWO_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_schdrl", // 模块id
            "eleid:lsysh0001_hd1h2_%1$s",// 元素id/格式2
            "roleid:%2$s", // BP ID
            "lsyshopid:%3$s", //店铺ID
            "text:%4$s"};   //类型

    //二期活动日历横向1行2曝光事件
    String[] HOME_TOP_CALENDAR_ONE_LINE_TWO_EXPOSURE_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_schdrl", // 模块id
            "eleid:lsysh0001_hd1h2_%1$s",// 元素id/格式2
            "roleid:%2$s", // BP ID
            "lsyshopid:%3$s" //店铺ID
    };

    //二期活动日历横向逐行
    String[] HOME_TOP_CALENDAR_LINE_BY_LINE_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_schdrl", // 模块id
            "eleid:lsysh0001_hd1h1_1",// 元素id/格式1
            "roleid:%1$s", // BP ID
            "lsyshopid:%2$s", //店铺ID
            "text:%3$s"};   //类型

    //二期活动日历横向逐行曝光事件
    String[] HOME_TOP_CALENDAR_LINE_BY_LINE_EXPOSURE_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_schdrl", // 模块id
            "eleid:lsysh0001_hd1h1_1",// 元素id/格式1
            "roleid:%1$s", // BP ID
            "lsyshopid:%2$s", //店铺ID
    };

    //二期活动日历背景图事件
    String[] HOME_TOP_CALENDAR_ACTIVITY_BACKGROUND_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_schdrl", // 模块id
            "eleid:lsysh0001_hdbjt_1",// 活动背景图
            "roleid:%1$s", // BP ID
            "lsyshopid:%2$s" //店铺ID
    };

    //二期活动日历海报保存事件
    String[] HOME_TOP_CALENDAR_POSTER_PRESERVATION_BACK = new String[]{"pageid:BadL5saAAa", //页面id
            "modid:BadL5saAAa_1", // 模块id
            "eleid:BadL5saAAa_1_1",// 保存按钮
            "roleid:%1$s", // BP ID
            "lsyshopid:%2$s", //店铺ID
            "text:%3$s"};

    //二期活动日历海报保存事件 (取消)
    String[] HOME_TOP_CALENDAR_POSTER_PRESERVATION_CANCEL_BACK = new String[]{"pageid:BadL5saAAa", //页面id
            "modid:BadL5saAAa_2", // 模块id
            "eleid:BadL5saAAa_2_1",// 取消按钮
            "roleid:%1$s", // BP ID
            "lsyshopid:%2$s", //店铺ID
            "text:%3$s"};

    //二期活动日历背景图曝光事件
    String[] HOME_TOP_CALENDAR_ACTIVITY_BACKGROUND_EXPOSURE_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_schdrl", // 模块id
            "eleid:lsysh0001_hdbjt_1",// 活动背景图
            "roleid:%1$s", // BP ID
            "lsyshopid:%2$s" //店铺ID
    };

    //二期竖向banner
    String[] HOME_TOP_VERTICAL_BANNER_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_vbanner", // 模块id
            "eleid:lsysh0001_vbanner%1$s",// 元素id
            "roleid:%2$s", // BP ID
            "lsyshopid:%3$s", //店铺ID
            "text:%4$s"};   //状态

    //二期竖向banner新数据
    String[] HOME_TOP_VERTICAL_BANNER_BACK01 = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_vbanner", // 模块id
            "eleid:lsysh0001_vbanner%1$s",// 元素id
            "roleid:%2$s", // BP ID
            "lsyshopid:%3$s", //店铺ID
            "text:%4$s",   //状态
            "lsysupid:%5$s",
            "prdid:%6$s"
    };

    //二期商品列表场馆
    String[] HOME_TOP_COMMODITY_LIST_VENUE_TITLE_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_goodslist", // 模块id
            "eleid:lsysh0001_gltitle",// 元素id
            "roleid:%1$s", // BP ID
            "lsyshopid:%2$s" //店铺ID
    };

    //二期商品列表场馆商家图片
    String[] HOME_TOP_COMMODITY_LIST_VENUE_SHOP_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_goodslist", // 模块id
            "eleid:lsysh0001_glpic%1$s",// 元素id
            "roleid:%2$s", // BP ID
            "lsyshopid:%3$s" //店铺ID
    };


    //二期热门门店的商家图片
    String[] HOME_TOP_POPULAR_STORES_SHOP_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_shoplist", // 模块id
            "eleid:lsysh0001_slpic%1$s",// 元素id
            "roleid:%2$s", // BP ID
            "lsyshopid:%3$s" //店铺ID
    };


    //二期热门店铺的标题埋点
    String[] HOME_TOP_POPULAR_STORES_TITLE_BACK = new String[]{"pageid:lsysh0001", //页面id
            "modid:lsysh0001_shoplist", // 模块id
            "eleid:lsysh0001_sltitle",// 元素id
            "roleid:%1$s", // BP ID
            "lsyshopid:%2$s"//店铺ID
    };

    //个人信息收集发送点击
    String[] HOME_PERSONAL_INFORMATION_COLLECTION_SEND = new String[]{"pageid:BCwJ0CaaAA", //页面id
            "modid:BCwJ0CaaAA_1", // 模块id
            "eleid:BCwJ0CaaAA_1_1",// 元素id
            "roleid:%1$s", // BP ID
            "text:%2$s"//文本描述
    };

    //个人信息收集取消点击
    String[] HOME_PERSONAL_INFORMATION_COLLECTION_CANCEL = new String[]{"pageid:BCwJ0CaaAA", //页面id
            "modid:BCwJ0CaaAA_2", // 模块id
            "eleid:BCwJ0CaaAA_2_1",// 元素id
            "roleid:%1$s", // BP ID
            "text:%2$s"//文本描述
    };

    //编辑信息管理
    String[] HOME_PERSONAL_INFORMATION_COLLECTION_EDIT = new String[]{"pageid:BadL5saAAa", //页面id
            "modid:BadL5saAAa_3", // 模块id
            "eleid:BadL5saAAa_3_1",// 元素id
            "roleid:%1$s", // BP ID
            "text:%2$s"//文本描述
    };



}
