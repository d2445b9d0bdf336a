/*
 * Holds six-digit page codes, one nested interface per business area. Interface fields are
 * implicitly public static final and these int values are compile-time constants inlined into
 * callers, so changing one needs its callers recompiled. If a code is routed through PRManager,
 * its first two digits become the module id. Grouping follows the interface, not the prefix:
 * ChannelPageCode holds trial codes under 38 while TrialPageCode keeps its own under 47.
 */
package com.mivaro.mobile.pagerule;

/**
 * Only nested interfaces, no fields or methods of its own; callers write codes as
 * PageConstant.Group.NAME.
 */
public class PageConstant {

    /**
     * Prefix 11 for both codes; PRUtils writes PAGE_TO_WEBVIEW's value, 110001, together with
     * moduleId 11 when it redirects an ad.
     */
    public interface WebViewPageCode {

        /**
         * 跳转外部浏览器页面<br>
         */
        int PAGE_TO_WEBVIEW = 110001;
        /***
         * 横竖屏切换
         */
        int PAGE_TO_WEBVIEW_LANDSCAPE_FULL_SCREEN = 110002;
    }

    /**
     * Codes from 100001 to 100016 share prefix 10, the smallest module a six-digit code can yield.
     */
    public interface EbuyPageCode {

        int PAGE_HOME = 100001;

        /**
         * 跳转个人主页个性化首页<br>
         * 无参数传递
         */
        int PAGE_HOME_PERSONAL = 100002;

        /**
         * 引导页<br>
         * 无参数传递
         */
        int PAGE_GUIDE = 100003;

        /**
         * MainActivity 个人页<br>
         */
        int PAGE_PERSONAL = 100005;
        /**
         *  Settings页面
         */
        int PAGE_COMPANY_SETTING = 100006;

        /**
         * 跳转至分类
         * 参数类型:AdInfo
         */
        int PAGE_TO_CATEGORY = 100007;

        /**
         * 打开分享功能
         * 参数类型:Bundle
         */
        int PAGE_TO_SHARE = 100008;

        /**
         * 跳转至PPTV
         * 参数类型:AdInfo
         */
        int PAGE_TO_PPTV = 100009;

        /**
         * 扫一扫加好友和商品
         */
        int PAGE_TO_SCAN_ADD_GOODS = 100010;

        /**
         * 打开电子宣传单
         */
        int PAGE_TO_DM_PREVIEW = 100011;
        /**
         * 捡宝红包
         */
        int PAGE_PICK_BD_RED = 100012;

        /***
         * 小程序容器
         */
        int PAGE_MINI_PROGRAM = 100013;

        /***
         * 隐私设置
         */
        int PAGE_PRIVACY_SETTING = 100014;

        /***
         * 会员服务管理
         */
        int PAGE_SERVICE_MANAGE = 100015;
        /***
         * 字体设置
         */
        int PAGE_SETTING_FONT = 100016;
    }

    /**
     * Prefix 36 for its single code.
     */
    public interface PersonalPageCode {

        /**
         * 个人主页<br>
         */
        int PERSONAL_MAIN_PAGE_CODE = 360001;
    }

    /**
     * Codes under prefix 38, declared out of numeric order. TRIAL_APPLY_INFO_PAGE_CODE and
     * TRIAL_REPORT_EDIT_PAGE_CODE share names with TrialPageCode but hold 380015 and 380016 here,
     * so qualify them by interface.
     */
    public interface ChannelPageCode {
        /***
         * 跳转到书籍频道（无参数传递）
         */
        int CHANNEL_BOOK = 380010;
        /***
         * trail 申请页面
         */
        int TRIAL_APPLY_INFO_PAGE_CODE = 380015;

        /***
         * trail 试用报告编辑页面
         */
        int TRIAL_REPORT_EDIT_PAGE_CODE = 380016;

        /***
         * 主页,分类页面
         */
        int HOMEAPP_PAGE_HOME = 380007;
        int HOMEAPP_PAGE_CATEGORY = 380008;
        /***
         * 抢购页面
         */
        int HOMEAPP_PAGE_PANIC = 380014;
        /***
         * 家居
         */
        int HOUSEHOLD_PAGE_BRAND = 380002;
        /**
         * The household codes run from 380001 to 380005, declared out of order, and all sit under
         * the one comment above.
         */
        int HOUSEHOLD_PAGE_CATEGORY = 380003;
        int HOUSEHOLD_PAGE_SUBCHANNEL = 380001;
        int HOUSEHOLD_PAGE_RANKINGLIST = 380004;
        int HOUSEHOLD_PAGE_PACKAGES = 380005;
        /***
         * 快鲜频道
         */
        int NEW_FRESH = 380006;
        /***
         * 快鲜频道分类
         */
        int NEWFRESH_PAGE_CATEGORY = 380011;
        /***超市*/
        int SN_MARKET_PAGE_NEW_HOME = 380012;
        int SN_MARKET_PAGE_GRASS = 380013;
        /***
         * 图书主频道
         */
        int CHANNEL_CATEGORY = 380018;
    }

    /**
     * Prefix 47; the same two names in ChannelPageCode resolve to 380015 and 380016 instead.
     */
    public interface TrialPageCode {
        /***
         * 试用申请页面
         */
        int TRIAL_APPLY_INFO_PAGE_CODE = 470001;
        /***
         * 试用报告编辑页面
         */
        int TRIAL_REPORT_EDIT_PAGE_CODE = 470002;
    }

    /**
     * Prefix 42 for both codes.
     */
    public interface ARVideoPageCode {
        int AR_SHORT_VIDEO_RECORD = 420004;
        int AR_SHORT_VIDEO_RECORD_SAME = 420007;
    }

    /**
     * Prefix 43 for both codes.
     */
    public interface FangchanCode {
        int FC_HOME_ACTIVITY = 430001;
        int WEB_RTC_CALL_ACTIVITY = 430007;
    }

    /**
     * Prefix 33; 331001 breaks the usual xx0001 pattern, but only the first two digits choose the
     * module.
     */
    public interface BarcodePageCode {
        /**
         * 跳转到二维码扫描
         */
        int PAGE_TO_BARCODE = 331001;
    }

    /**
     * Prefix 40 for its single code.
     */
    public interface SNLivePageCode {
        /***
         * 直播间
         */
        int LIVE_NEW_ROOM = 400001;

    }

    /**
     * Prefix 22, consecutive codes 220001 to 220005.
     */
    public interface SocialPageCode {

        /**
         * 社交主页面<br>
         */
        int PAGE_TO_SOCIAL = 220001;
        /**
         * 社交进入我的主页面<br>
         */
        int PAGE_TO_SOCIAL_ME = 220002;
        /**
         * 社交进入新首页面<br>
         */
        int PAGE_TO_SOCIAL_NEW_HOME = 220003;
        /**
         * 社交进入动态面<br>
         */
        int PAGE_TO_SOCIAL_DT = 220004;
        /**
         * 社交进入地图页面<br>
         */
        int PAGE_TO_SOCIAL_MAP = 220005;
    }

    /**
     * Prefix 25; PAGE_TO_COMMODITY traces through PRManager as "252013", substring "25", module
     * 25, and PAGE_TO_COMMODITY_FOR_RESOUNT lands on the same module.
     */
    public interface CommodityPageCode {
        /**
         * 商品详情<br>
         */
        int PAGE_TO_COMMODITY = 252013;

        int PAGE_TO_COMMODITY_FOR_RESOUNT = 252014;
    }

    /**
     * Prefix 23, codes 230001 to 230009 declared in numeric order.
     */
    public interface WalletPageCode {
        /**
         * 收款码页面
         */
        int PAYMENT_CODE_ACTIVITY = 230001;
        /**
         * 密码校验页面
         */
        int PWD_CHECK_ACTIVITY = 230002;
        /**
         * 完成实名认证
         */
        int REAL_NAME_AUTH_ACTIVITY = 230003;

        /**
         * 扫码处理页面
         */
        int EPAPP_QRCODE_HANDLE_PAGE = 230004;

        /**
         * 亲情卡账户首页
         */
        int RXD_ENTRANCE_ACTIVITY = 230005;

        /**
         * 常用功能编辑页面
         */
        int COMMON_FUNCTION_PAGE = 230006;
        /**
         * 会员码
         */
        int MEMBER_CODE_PAGE = 230007;
        /**
         * 骑行码
         */
        int RIDING_CODE_PAGE = 230008;
        /**
         * 小程序中心页面
         */
        int APPLET_CODE_PAGE = 230009;
    }

    /**
     * Prefix 44; declaration order differs from numeric order, with 440005 declared before 440004.
     */
    public interface CarPageCode {
        /**
         * 二手车主页面
         */
        int PAGE_CAR = 440001;
        /**
         * 二手车部分功能页面 参数由业务方定义 包含
         * 1.个人中心 2.智能客服 3.选车列表 4.门店列表
         */
        int SECOND_HAND_CAR_ACTIVITY = 440002;
        /**
         * 车鉴定书H5界面
         */
        int AFTER_CAR_MARKET_ACTIVITY = 440005;
        /**
         * 首页 plus
         */
        int PAGE_TRAVEL_MAIN_ACTIVITY = 440004;

        int PAGE_TRAVEL_O2O_LIST = 440006;
    }

    /**
     * 全球购&批发专区
     */
    public interface SalesPageCode {
        /**
         * 全球购主页面
         */
        int PAGE_GLOBAL_SALE = 290001;

        /**
         * 批发专区主页面
         */
        int PAGE_WHOLE_SALE = 290002;

        /**
         * 跨境购商品标签列表页
         */
        int PAGE_OVERSEA_SALE = 290003;


        /**
         * 品牌团列表页
         */
        int PAGE_BRAND_THEME_ACTIVITY = 290004;

        /**
         * 今日抢购品牌专区商品页面
         */
        int PAGE_ROBBRAND_GOODS_ACTIVITY = 290005;

        /**
         * 今日抢购品牌专区tab页面
         */
        int PAGE_ROBBRAND_TAB_ACTIVITY = 290006;

        /**
         * 直采天天抢购品牌专区页面
         */
        int PAGE_ROBBRAND_LISTS_ACTIVITY = 290007;

        /**
         * 明日预告页面
         */
        int PAGE_TOMORROW_FORECAST = 290008;

        /**
         * 品牌专区即将售罄页面
         */
        int PAGE_SOLDOUT_SOON = 290009;

        /**
         * App秒杀页面
         */
        int PAGE_SEC_KILL = 290011;

        /**
         * 推广落地页
         */
        int PAGE_NINE_NINE = 290012;

        /**
         * 即将开售
         */
        int PAGE_ONSALE_ZTT = 290013;

        /**
         * 限时抢购
         */
        int PAGE_PRESELL_ZTT = 290014;

        /**
         * 改版后的推广落地页
         */
        int PAGE_NINE_NINE_NEW = 290015;
    }

    /**
     * Prefix 24 for every code, including 241001 and 241002, so the feedback codes route to the
     * same module as the message codes.
     */
    public interface YunXinPageCode {
        /**
         * 消息中心
         */
        int PAGE_MSG_CENTER = 240001;

        /**
         * 在线客服
         */
        int PAGE_ONLINE_CUSTOMER = 240002;

        /**
         * 点对点聊天
         */
        int PAGE_POINT_CHAT = 240003;

        /**
         * 消息设置
         */
        int PAGE_MESSAGE_SETTING = 240004;

        /**
         * 标准版点对点
         */
        int PAGE_STANDARD_POINT_CHAT = 240005;

        /**
         * 群组聊天
         */
        int PAGE_STANDARD_GROUP_CHAT = 240006;
        /**
         * 群聊分享商品
         */
        int GROUP_SHARE_PRODUCT = 240007;
        /**
         * 品牌消息设置
         */
        int PAGE_MSG_BRABD_SETTING = 240008;
        int PAGE_CALENDAR = 240010;
        /**
         * 反馈意见
         */
        int PAGE_FEEDBACK = 241001;
        /**
         * 我的反馈
         */
        int PAGE_MY_FEEDBACK = 241002;

        /**
         * 音视频通话
         */
        int PAGE_RTC_CALL = 240012;
    }

    /**
     * Prefix 28; codes are declared out of numeric order, 280002 before 280001.
     */
    public interface MemberPageCode {
        /**
         * 账密登录
         */
        int PAGE_DOUBLE_CHECK_LOGIN = 280002;
        /**
         * 快速登录
         */
        int PAGE_QUICKER_LOGIN = 280001;
        /**
         * 条码登录
         */
        int PAGE_BARCODE_LOGIN = 280005;
        /**
         * 全部充值缴费入口
         */
        int ALL_ESSENTIAL_TOOLS = 280007;

        /**
         * 快速登录对话框
         */
        int PAGE_QUICK_LOGIN_4_DIALOG = 280011;
    }

    /**
     * 拼购
     */
    public interface PinBuyPageCode {
        /**
         * 购物车页面
         */
        int SHOP_CART_PAGE = 390001;


        /**
         * 推荐页（首页）
         */
        int HOME_RECCOMEND_PAGE = 390003;

        /**
         * 品牌/店铺商品结果页
         */
        int PIN_GOU_SEARCH_RESULT_ACTIVITY = 390004;
        /**
         * 品牌/店铺结果页
         */
        int PIN_GOU_SEARCH_LIST_ACTIVITY = 390005;
        /**
         * 发现页
         */
        int IN_FIND_GOODS_ACTIVITY = 390006;

        /**
         * 家拼购入口
         */
        int PAGE_VIRTUAL = 390007;

        /**
         * 得力优品页面
         */
        int PAGE_EIGHT_SPECIAL = 390008;

        /**
         * 优惠券列表
         */
        int PIN_COUPON_LIST = 390009;

        /**
         * 我的拼购
         */
        int PIN_MY_PINBUY = 390011;

        /**
         * 拼购商品收藏列表
         */
        int PIN_COLLECTION_LIST = 390012;
        /**
         * 店铺搜索结果页
         */
        int PIN_SHOP_SEARCH_RESULT_ACTIVITY = 390013;
        /**
         * 新拼购首页
         */
        int PIN_HOME_PAGE_NEW = 390014;

        /**
         * 新拼购预览页
         */
        int PIN_HOME_NEW_PREVIEW = 390015;
    }
    /**
     * 附近
     */
    public interface NearbyPageCode {
        /**
         * 我的周边
         */
        int PAGE_MY_GUIDEN = 410001;
        /**
         * 门店下单
         */
        int PAGE_STORE_BUY = 410002;
        /**
         * 门店服务
         */
        int PAGE_SERVICE = 410003;
        /**
         * 门店订单
         */
        int PAGE_ORDER = 410004;
    }

    /**
     * 海外购
     */
    public interface OverSeaPageCode {
        /**
         * 海外购网关页
         */
        int PAGE_ROUTER_ID_HAIWAIGOU = 261150;
        /**
         * 海外购品牌
         */
        int PAGE_ROUTER_ID_BRAND = 261261;

    }

    /**
     * Prefix 21 for all six codes.
     */
    public interface FindPageCode {
        /**
         * 发现-关注(我的关注)
         */
        int FIND_MY_ATTENTION = 210001;
        /**
         * 发现-君微
         */
        int SN_JW = 210002;
        /**
         * 发现-V购
         */
        int FIND_V_BUY_VIDEO = 210003;
        /**
         * 发现-好货疯涂
         */
        int FIND_HHFY = 210004;

        /**
         * 发现-头条
         */
        int SN_TOP_NEWS = 210005;

        /**
         * 发现-今日福利
         */
        int WELFARE_TODAY = 210007;

    }

    /**
     * Every code here starts with 27, so cart, order and coupon pages all resolve to module 27
     * although their third digits differ (270, 271, 272, 273, 274).
     */
    public interface TransactionPageCode {
        /*购物车*/
        int TS_CART1_M_PAGE = 271001;//购物车列表页
        int TS_CART_RSP_PAGE = 273002;//购物车订单列表页
        int TS_CART2_M_PAGE = 273001;//购物车列表页
        int TS_CART4_RSP_PAGE = 274003;//购物车列表页
        int TS_CART3_M_PAGE = 274001;

        /*订单*/
        int TS_OTHER_PAY_PAGE = 274002;//多笔订单总金额支付页
        int TS_ORDER_LAP_PAGE = 270001;// 全部订单列表
        int TS_ORDER_LWRP_PAGE = 270002;// 待收货订单列表
        int TS_ORDER_LWPP_PAGE = 270003;// 待付款订单列表
        int TS_ORDER_DETAIL_PAGE = 270004;// 订单详情
        int TS_ORDER_LLP_PAGE = 270005;// 物流详情
        int TS_ORDER_LDP_PAGE = 270006;// 支付方式选择
        int TS_ORDER_SLP_PAGE = 270007;// 支付结果
        int TS_ORDER_ALWAYS_PAGE = 270008;// 订单列表
        int TS_ORDER_ESINFOS_PAGE = 270009;// 添加发票信息
        /**
         * Shares the 274 block with TS_OTHER_PAY_PAGE and the cart codes TS_CART3_M_PAGE and
         * TS_CART4_RSP_PAGE, though declared among the order codes.
         */
        int WAP_PAY_PAGE= 274004;//json h5支付

        //优惠券
        int TS_COUPON_CENTER_PAGE = 272401;// 领券中心
        int TS_COUPON_MYCP_PAGE = 272402;// 我的优惠券
        int TS_COUPON_SP_PAGE = 272403;// 可使用优惠券列表
        int TS_COUPON_SRP_PAGE = 272404;// 优惠券核销页面
        int TS_COUPON_MYCDP_PAGE = 272405;// 我的优惠券详情
        int TS_COUPON_ALLOWANCE_PAGE = 272407;// 领取一张补差券
    }
    /**分类频道**/
    public interface CategoryPageCode {
        /***分类主页面**/
        int PAGE_ROUTER_ID_CATEGORY = 350000;
        /***商城频道分类页面***/
        int PAGE_ROUTER_ID_CHANNEL_CATEGORY = 350001;
    }
    /**全局搜索*/
    public interface SearchPageCode {
        /*频道搜索首页*/
        int PAGE_ROUTER_ID_CHANNEL_SEARCH = 340001;
        /*原搜索首页*/
        int PAGE_ROUTER_ID_SEARCH = 340000;
        /*二手车搜索输入页*/
        int PAGE_ROUTER_ID_SECONDHANDCAR_INPUT = 340010;
        /*二手车搜索结果页*/
        int PAGE_ROUTER_ID_SECONDHANDCAR_SEARCH = 340011;
        /*频道搜索结果页*/
        int PAGE_ROUTER_ID_CHANNEL_SEARCH_INPUT = 340003;
        /* 原搜索输入页*/
        int PAGE_ROUTER_ID_SEARCH_INPUT = 340002;
        /*频道结果页*/
        int PAGE_ROUTER_ID_SEARCH_SHOP = 340004;
        /*推荐搜索首页*/
        int PAGE_ROUTER_ID_PINGOU_SEARCH = 340009;
        /*推荐搜索子页面*/
        int PAGE_ROUTER_ID_PINGOU_SEARCH_INPUT = 340008;
        /*优惠券搜索列表页*/
        int PAGE_ROUTER_ID_COUPON_SEARCH = 340005;
        /*图片识别*/
        int PAGE_ROUTER_ID_RECOMMEND_FIND_SIMILARITY = 340007;
    }

}
