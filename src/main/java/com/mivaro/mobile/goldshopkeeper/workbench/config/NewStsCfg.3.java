package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * Tracking identifiers of page elements: each array holds the page id, module id,
 * element id, shop id and role id of one element.
 */
public interface NewStsCfg {

    /********************** 搜索结果页 ***************************/
    //点击搜索框隐含按钮点击前埋点
    public static final String[] SEARCH_RESULT_B2B_LAN_A_HINT = {"pageid:" + "lsypos00008", "modid:" + "lsypos0000801", "eleid:" + "lsypos000080117",
            "lsyshopid:", "roleid:"};

    /****************************** 搜索页(易购) **********************************/
    //点击返回
    public static final String[] SEARCH_RESULT_EBUY_BACK = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090101",
            "lsyshopid:", "roleid:"};
    //点击搜索框
    public static final String[] SEARCH_RESULT_EBUY_SEARCH_EDITTEXT = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090102",
            "lsyshopid:", "roleid:"};
    //点击扫码按钮
    public static final String[] SEARCH_RESULT_EBUY_SCAN = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090103",
            "lsyshopid:", "roleid:"};
    //点击B2C tab
    public static final String[] SEARCH_RESULT_EBUY_CLICK_B2C = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090104",
            "lsyshopid:", "roleid:"};
    //点击B2B tab
    public static final String[] SEARCH_RESULT_EBUY_CLICK_B2B = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090105",
            "lsyshopid:", "roleid:"};
    //点击商品列表项
    public static final String[] SEARCH_RESULT_EBUY_GOODS_ITEM = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090106",
            "lsyshopid:", "roleid:"};
    //点击上浮按钮
    public static final String[] SEARCH_RESULT_EBUY_MOVE_UP = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090107",
            "lsyshopid:", "roleid:"};
    //点击回到顶部按钮
    public static final String[] SEARCH_RESULT_EBUY_GO_TOP = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090108",
            "lsyshopid:", "roleid:"};
    //所有分类
    public static final String[] SEARCH_RESULT_EBUY_ALL_SORT = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090109",
            "lsyshopid:", "roleid:"};
    //销量优先
    public static final String[] SEARCH_RESULT_EBUY_SALESVOLUME = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090110",
            "lsyshopid:", "roleid:"};
    //价格优先
    public static final String[] SEARCH_RESULT_EBUY_PRICE_SORT = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090111",
            "lsyshopid:", "roleid:"};
    //筛选
    public static final String[] SEARCH_RESULT_EBUY_FILTER = {"pageid:" + "lsypos00009", "modid:" + "lsypos0000901", "eleid:" + "lsypos000090112",
            "lsyshopid:", "roleid:"};


    /**********************4-四级页面（易购）lsypos00011*********************************/
    /////lsy:4-四级--现货  lsypos0001101

    //返回
    public static final String[] STUDY_1_FORTHPAGE_XIANHUO_BACK ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110101", "lsyshopid:","roleid:"};
    //点击商品名称
    public static final String[] STUDY_2_FORTHPAGE_XIANHUO_GOODS ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110102", "lsyshopid:","roleid:"};
    //点击评论
    public static final String[] STUDY_3_FORTHPAGE_XIANHUO_COMMENTS ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110103", "lsyshopid:","roleid:"};
    //点击图文详情
    public static final String[] STUDY_4_FORTHPAGE_XIANHUO_DETAIL ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110104", "lsyshopid:","roleid:"};
    /////lsy:4-四级--加入购物车  lsypos0001101
    //点击查看更多
    public static final String[] CYDL_XIAOGUO_CLICK_MORE ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110105", "lsyshopid:","roleid:"};
    //点击购物车
    public static final String[] CUYDL_XIANHUO_CLICK_SHOPCART ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001101","eleid:"+"lsypos000110106", "lsyshopid:","roleid:"};

    ////lsy:4-四级--加入购物车(规格)
    //点击加入购物车按钮
    public static final String[] CYDL_XIANHUO_CLICK_ADD_TO_CART ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110202", "lsyshopid:","roleid:"};
    //点击增加数量按钮
    public static final String[] CYDL_XIANHUO_CLICK_ADD_NUM ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110203", "lsyshopid:","roleid:"};
    //点击减少数量按钮
    public static final String[] CYDL_XIANHUO_CLICK_SUB_NUM ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110204", "lsyshopid:","roleid:"};
    //点击复制商品编码
    public static final String[] CYDL_XIANHUO_COPY_CODE ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110205", "lsyshopid:","roleid:"};
    //点击关闭按钮
    public static final String[] CYDL_XIANHUO_STANDARDD_CLOSE ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110206", "lsyshopid:","roleid:"};
    //手动编辑商品数量
    public static final String[] CYDL_XIANHUO_STANDARD_EDIT_NUM ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110207", "lsyshopid:","roleid:"};
    //点击右侧按钮添加到购物车
    public static final String[] CYDL_XIANHUO_STANDARD_ADD_TO_CART ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110208", "lsyshopid:","roleid:"};
    //切换规格
    public static final String[] CYDL_XIANHUO_STANDARD_SWITCH_SKU ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110209", "lsyshopid:","roleid:"};
    //点击延保
    public static final String[] CYDL_XIANHUO_CLICK_YANBAO ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001102","eleid:"+"lsypos000110210", "lsyshopid:","roleid:"};

    ////lsy:4-四级--加入购物车 头部区域
    //左滑动商品轮播图
    public static final String[] CYDL_XIANHUO_SCROLL_PICS_LEFT ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110301", "lsyshopid:","roleid:"};
    //右滑动商品轮播图
    public static final String[] CYDL_XIANHUO_SCROLL_PICS_RIGHT ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110302", "lsyshopid:","roleid:"};
    //播放视频
    public static final String[] CYDL_XIANHUO_PLAY_VIDEO ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110303", "lsyshopid:","roleid:"};
    //点击选择商品
    public static final String[] CYDL_XIANHUO_CLICK_STANDARD ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110304", "lsyshopid:","roleid:"};
    //点击查看参数
    public static final String[] CYDL_XIANHUO_CLICK_PARAMS ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110305", "lsyshopid:","roleid:"};
    //查看更多详情
    public static final String[] CYDDL_XIANHUO_SCROLL_TO_DETAIL ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110306", "lsyshopid:","roleid:"};

    //点击回到顶部
    public static final String[] CYDL_XIANHUO_CLICK_TO_TOP ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001103","eleid:"+"lsypos000110309", "lsyshopid:","roleid:"};

    ////lsy:4-四级--商品加入 价格稽核  限时购  优惠券
    //查看限时购
    public static final String[] CYDL_XIANHUO_CLICK_LIMIT_PRICE ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001104","eleid:"+"lsypos000110401", "lsyshopid:","roleid:"};
    //点击提成
    public static final String[] CYDL_XIANHUO_CLICK_TICHENG ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001104","eleid:"+"lsypos000110402", "lsyshopid:","roleid:"};
    //查看优惠券评价
    public static final String[] CYDL_XIANHUO_VIEW_FEEDBACK ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001104","eleid:"+"lsypos000110403", "lsyshopid:","roleid:"};
    //查看更多评论
    public static final String[] CYDL_XIANHUO_MORE_VIEW_HOME_PAGE ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001104","eleid:"+"lsypos000110404", "lsyshopid:","roleid:"};
    //查看更多商品
    public static final String[] CYDL_XIANHUO_VIEW_MORE_SEARCH ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001104","eleid:"+"lsypos000110405", "lsyshopid:","roleid:"};

    ////lsy:4-四级-- 加入购物车 所有类型的评论  点击所有类型的评论
    //点击全部评论
    public static final String[] CYDL_XIANHUO_ALL_EVA ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001105","eleid:"+"lsypos000110501", "lsyshopid:","roleid:"};
    //点击好评
    public static final String[] CYDL_XIANHUO_GOOD_EVA ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001105","eleid:"+"lsypos000110502", "lsyshopid:","roleid:"};
    //点击晒图评论
    public static final String[] CYDL_XIANHUO_PIC_EVA ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001105","eleid:"+"lsypos000110503", "lsyshopid:","roleid:"};
    //点击评论晒图
    public static final String[] CYDL_XIANHUO_CLICK_EVA_PIC ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001105","eleid:"+"lsypos000110504", "lsyshopid:","roleid:"};

    ////lsy:4-四级-- (加入购物车) 详情页顶部 tab
    //点击图文详情标签
    public static final String[] CYDL_XIANHUO_DEAIL_CLICK_PICTAB ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001106","eleid:"+"lsypos000110601", "lsyshopid:","roleid:"};
    //点击详情标签
    public static final String[] CYDL_XIANHUO_DEAIL_CLICK_DEAILTAB ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001106","eleid:"+"lsypos000110602", "lsyshopid:","roleid:"};
    //点击售后包装
    public static final String[] CYDL_XIANHUO_DEAIL_CLICK_PACKAGETAB ={ "pageid:"+"lsypos00011","modid:"+"lsypos0001106","eleid:"+"lsypos000110603", "lsyshopid:","roleid:"};

    /**
     * lsypos00012 lsy:商品详情
     */

    //返回
    public static final String[] CYDL_LSY_BACK ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120101", "lsyshopid:","roleid:"};
    //点击商品
    public static final String[] CYDL_LSY_CLICK_GOODS_TAB ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120102", "lsyshopid:","roleid:"};
    //点击评论
    public static final String[] CYDL_XIANHUO_CLICK_EVA_TITLE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120103", "lsyshopid:","roleid:"};
    //点击详情
    public static final String[] CYDL_LSY_CLICK_DETAIL_TAB ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120104", "lsyshopid:","roleid:"};
    //点击查看更多
    public static final String[] CYDL_LSY_CLICK_MORE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120105", "lsyshopid:","roleid:"};
    //点击购物车
    public static final String[] CYDL_LSY_CLICK_SHOPCART ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120106", "lsyshopid:","roleid:"};
    //点击客服
    public static final String[] CYDL_LSY_CLICK_CLIENT ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001201","eleid:"+"lsypos000120107", "lsyshopid:","roleid:"};
    //点击加入购物车按钮
    public static final String[] CYDL_LSY_CLICK_ADD_TO_CART ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120202", "lsyshopid:","roleid:"};
    //点击数量增加按钮
    public static final String[] CYDL_LSY_CLICK_ADD_NUM ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120203", "lsyshopid:","roleid:"};
    //点击数量减少按钮
    public static final String[] CYDL_LSY_CLICK_SUB_NUM ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120204", "lsyshopid:","roleid:"};
    //点击复制商品编码
    public static final String[] CYDL_LSY_STANDARD_COPY_CODE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120205", "lsyshopid:","roleid:"};
    //点击关闭按钮
    public static final String[] CYDL_LSY_STANDARD_CLOSE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120206", "lsyshopid:","roleid:"};
    //手动编辑商品数量
    public static final String[] CYDL_LSY_STTTANDARD_EDIT_NUM ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120207", "lsyshopid:","roleid:"};
    //点击加入购物车按钮
    public static final String[] CYDL_LSY_STANDARD_CLICK_ADD_TO_CART ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120208", "lsyshopid:","roleid:"};
    //切换规格
    public static final String[] CYDL_LSY_SWITCH_SKU ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120209", "lsyshopid:","roleid:"};
    //点击延保
    public static final String[] CYDL_LSY_CLICK_YANBAO ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001202","eleid:"+"lsypos000120210", "lsyshopid:","roleid:"};
    //左滑动
    public static final String[] CYDL_LSY_SCROLL_PICS_LEFT ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120301", "lsyshopid:","roleid:"};
    //右滑动
    public static final String[] CYDL_LSY_SCROLL_PICS_RIGHT ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120301", "lsyshopid:","roleid:"};
    //播放视频
    public static final String[] CYDL_LSY_PLAY_VIDEO ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120303", "lsyshopid:","roleid:"};
    //点击选择规格
    public static final String[] CYDL_LSY_CLICK_STANDARD ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120304", "lsyshopid:","roleid:"};
    //点击查看参数
    public static final String[] CYDL_LSY_CLICK_PARAMS ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120305", "lsyshopid:","roleid:"};
    //查看更多详情
    public static final String[] CYDL_LSY_SCROLL_TO_DETAIL ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120306", "lsyshopid:","roleid:"};
    //点击回到顶部
    public static final String[] CYDL_LSY_CLICK_TO_TOP ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120309", "lsyshopid:","roleid:"};
    //点击选择收获地址
    public static final String[] CYDL_LSY_CHOOSE_ADDRESS ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001203","eleid:"+"lsypos000120310", "lsyshopid:","roleid:"};
    //查看限时购
    public static final String[] CYDL_LSY_VIEW_LIMIT_PRICE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001204","eleid:"+"lsypos000120401", "lsyshopid:","roleid:"};
    //点击查看提成
    public static final String[] CYDL_LSY_CLICK_TTICHENG ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001204","eleid:"+"lsypos000120402", "lsyshopid:","roleid:"};
    //查看优惠券
    public static final String[] CYDL_LSY_VIEW_FEEDBACK ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001204","eleid:"+"lsypos000120403", "lsyshopid:","roleid:"};
    //点击查看更多评论
    public static final String[] CYDL_LSY_MORE_VIEW_HOME_PAGE ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001204","eleid:"+"lsypos000120404", "lsyshopid:","roleid:"};
    //点击查看商品
    public static final String[] CYDL_LSY_VIEW_MORE_SEARCH ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001204","eleid:"+"lsypos000120405", "lsyshopid:","roleid:"};
    //点击全部评论标签
    public static final String[] CYDL_LSY_ALL_EVA ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001205","eleid:"+"lsypos000120501", "lsyshopid:","roleid:"};
    //点击好评标签
    public static final String[] CYDL_LSY_GOOD_EVA ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001205","eleid:"+"lsypos000120502", "lsyshopid:","roleid:"};
    //点击晒图标签
    public static final String[] CYDL_LSY_PIC_EVA ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001205","eleid:"+"lsypos000120503", "lsyshopid:","roleid:"};
    //点击评论图片
    public static final String[] CYDL_LSY_CLICK_EVA_PIC ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001205","eleid:"+"lsypos000120504", "lsyshopid:","roleid:"};
    //点击图文标签
    public static final String[] CYDL_LSY_DEAIL_CLICK_PICTAB ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001206","eleid:"+"lsypos000120601", "lsyshopid:","roleid:"};
    //点击详情标签
    public static final String[] CYDL_LSY_DEAIL_CLICK_DETAILTAB ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001206","eleid:"+"lsypos000120602", "lsyshopid:","roleid:"};
    //点击售后包装
    public static final String[] CYDL_LSY_DEAIL_CLICK_PACKAGEAB ={ "pageid:"+"lsypos00012","modid:"+"lsypos0001206","eleid:"+"lsypos000120603", "lsyshopid:","roleid:"};


    /****************************** CPS详情页 lsypos00013 *********************************/
    //返回
    public static final String[] CPS_DETAIL_BACK = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130101",
            "lsyshopid:", "roleid:"};
    //点击商品
    public static final String[] CPS_DETAIL_CLICK_GOODS_TITLE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130102",
            "lsyshopid:", "roleid:"};
    //点击详情
    public static final String[] CPS_DETAIL_CLICK_DETAIL_TITLE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130103",
            "lsyshopid:", "roleid:"};
    //点击查看更多
    public static final String[] CPS_DETAIL_CLICK_MORE_INFO_BTN = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130104",
            "lsyshopid:", "roleid:"};
    //查看限时购优惠券
    public static final String[] CPS_DETAIL_VIEW_LIMIT_PRICE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130105",
            "lsyshopid:", "roleid:"};
    //查看优惠券评价
    public static final String[] CPS_DETAIL_VIEW_FEEDBACK = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130106",
            "lsyshopid:", "roleid:"};
    //左右滑动
    public static final String[] CPS_DETAIL_SCROLL_MAIN_PICS = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130107",
            "lsyshopid:", "roleid:"};
    //点击分享
    public static final String[] CPS_DETAIL_CLICK_SHARE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130108",
            "lsyshopid:", "roleid:"};
    //复制商品编码
    public static final String[] CPS_DETAIL_CLICK_COPY_CODE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130109",
            "lsyshopid:", "roleid:"};
    //点击到付
    public static final String[] CPS_DETAIL_CLICK_TO_PAY = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130110",
            "lsyshopid:", "roleid:"};
    //点击关闭生成二维码对话框
    public static final String[] CPS_DETAIL_CLICK_QR_DIALOG_CLOSE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130111",
            "lsyshopid:", "roleid:"};
    //点击图文详情标签
    public static final String[] CPS_DETAIL_CLICK_GRAPHIC_DETAIL = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130112",
            "lsyshopid:", "roleid:"};
    //点击商品参数
    public static final String[] CPS_DETAIL_CLICK_STANDARD_PARAMS = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130113",
            "lsyshopid:", "roleid:"};
    //售后保障
    public static final String[] CPS_DETAIL_CLICK_PACKAGE = {"pageid:" + "lsypos00013", "modid:" + "lsypos0001301", "eleid:" + "lsypos000130114",
            "lsyshopid:", "roleid:"};

    /****************************** CPS分享页 lsypos00014 ******************************/
    //返回
    public static final String[] CPS_SHARE_BACK = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140101",
            "lsyshopid:", "roleid:"};
    //点击第一张图
    public static final String[] CPS_SHARE_CLICK_1_PIC = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140102",
            "lsyshopid:", "roleid:"};
    //点击第二张
    public static final String[] CPS_SHARE_CLICK_2_PIC = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140103",
            "lsyshopid:", "roleid:"};
    //点击第三张
    public static final String[] CPS_SHARE_CLICK_3_PIC = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140104",
            "lsyshopid:", "roleid:"};
    //点击第四张
    public static final String[] CPS_SHARE_CLICK_4_PIC = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140105",
            "lsyshopid:", "roleid:"};
    //点击微信好友
    public static final String[] CPS_SHARE_BY_WX_FRIEND = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140106",
            "lsyshopid:", "roleid:"};
    //微信朋友圈
    public static final String[] CPS_SHARE_BY_WX_MOMENTS = {"pageid:" + "lsypos00014", "modid:" + "lsypos0001401", "eleid:" + "lsypos000140107",
            "lsyshopid:", "roleid:"};
    //购物车1
    //点击返回
    public static final String[] SHOP_CART1_CLICK_BACK = {"pageid:" + "lsypos00015", "modid:" + "lsypos0001501", "eleid:" + "lsypos000150101",
            "lsyshopid:", "roleid:"};
    //清空购物车
    public static final String[] SHOP_CART1_CLICK_CLEAR_CART = {"pageid:" + "lsypos00015", "modid:" + "lsypos0001501", "eleid:" + "lsypos000150102",
            "lsyshopid:", "roleid:"};
    //点击商品件数-1
    public static final String[] SHOP_CART1_CLICK_COUNT_SUB = {"pageid:" + "lsypos00015", "modid:" + "lsypos0001501", "eleid:" + "lsypos000150103",
            "lsyshopid:", "roleid:"};
}
