/*
 * Groups integer message type codes into ranges taken from a common base, so that codes of
 * different groups do not collide. BASE_INIT_NUM and GAP are both 0x100 (256). HttpType starts at
 * 256 + 2 * 256 = 768 and ActivityType at 256 + 3 * 256 = 1024, which gives each group 256 codes
 * before the next base. Each code is its group's base plus a small offset, so a value seen in
 * Message.what can be traced back to its constant by subtracting the base.
 */
package com.mivaro.framework.notify;

/**
 * 消息处理器的常量约束
 * 基础：
 * 1.HTTP_BASE_NUM
 * <p/>
 * 2.UI_BASE_NUM
 * <p/>
 */
public class HandleAction {

    /** ********************************消息类型约束 */
    // 当且仅当需要扩展消息类型时，才增加一个基础号，基础号的定义是大于之前的基础号的常量，中间的差值为GAP，表示扩展的空间
    public static final int GAP = 0x100;
    /**
     * Equal to GAP, so a multiplier n puts a group at 256 * (n + 1); no group here uses multiplier
     * 0 or 1, so 256 to 767 hold no codes from this class.
     */
    public static final int BASE_INIT_NUM = 0x100;

    /**
     * HTTP相关直接使用
     */
    public static final class HttpType {
		/**
		 * 0x300, i.e. 768; every offset below stays under 256, the highest being 142 (910), so no
		 * HTTP code reaches UI_BASE_NUM.
		 */
		public final static int HTTP_BASE_NUM = BASE_INIT_NUM + GAP * 2;
        // 基础
        public final static int MSG_ADD_FRIEND = HTTP_BASE_NUM + 1;
        /**
         * 770, one above MSG_ADD_FRIEND at 769; the success and failure codes of a request sit
         * next to each other.
         */
        public final static int MSG_ADD_FRIEND_FAIL = HTTP_BASE_NUM + 2;
        public final static int MSG_REMOVE_FRIEND = HTTP_BASE_NUM + 3; // 删除朋友
        public final static int MSG_REMOVE_FRIEND_FAIL = HTTP_BASE_NUM + 4;
        /**
         * 774; offset 5 is taken by FRIEND_OPERATE_FAIL, declared further down, so declaration
         * order is not numeric order and a free offset has to be found by value.
         */
        public final static int DOWNLOAD_FINISHED = HTTP_BASE_NUM + 6;
        public final static int DOWNLOAD_PROGRESS = HTTP_BASE_NUM + 7;
        public final static int GET_FRIENDS_SUCCESS = HTTP_BASE_NUM + 8;
        public final static int GET_FRIENDS_PROFILE = HTTP_BASE_NUM + 9;
        public final static int GET_FRIENDS_PROFILE_FAIL = HTTP_BASE_NUM + 10;

        /**
         * 773, which fills the offset between MSG_REMOVE_FRIEND_FAIL (772) and DOWNLOAD_FINISHED
         * (774).
         */
        public final static int FRIEND_OPERATE_FAIL = HTTP_BASE_NUM + 5;
        // login
        public final static int LOGOUT_SUCCESS = HTTP_BASE_NUM + 14;
        /**
         * 783, with LOGOUT_SUCCESS at 782; offsets 11 to 13 (779 to 781) are not assigned in this
         * class.
         */
        public final static int LOGOUT_FAIL = HTTP_BASE_NUM + 15;

        /**
         * 784 and 785 for the clerk photo update, followed by the active indicator pair at 786 and
         * 787.
         */
        public final static int UPDATE_CLERK_PHOTO_SUCCESS = HTTP_BASE_NUM + 16;
        public final static int UPDATE_CLERK_PHOTO_FAIL = HTTP_BASE_NUM + 17;
        public final static int GET_ACTIVE_INDICATOR_SUCCESS = HTTP_BASE_NUM + 18;
        public final static int GET_ACTIVE_INDICATOR_FAIL = HTTP_BASE_NUM + 19;
        // 处理服务器返回消息类型
        public final static int MSG_ERROR_OTHERS = HTTP_BASE_NUM + 20;
        /**
         * MSG_ERROR_OTHERS is 788 and this one is 789; OFFLINE_ACTION is declared next but takes
         * 792, after LOGIN_SUCCESS at 790 and LOGIN_FAIL at 791.
         */
        public final static int MSG_ERROR_NETERROR = HTTP_BASE_NUM + 21;
        public final static int OFFLINE_ACTION = HTTP_BASE_NUM + 24;
        public final static int LOGIN_SUCCESS = HTTP_BASE_NUM + 22;
        public final static int LOGIN_FAIL = HTTP_BASE_NUM + 23;

        public final static int GET_CATEGORY_SUCCESS = HTTP_BASE_NUM + 26;
		public final static int GET_CATEGORY_FAIL = HTTP_BASE_NUM + 27;

        // clerk profile modify
        public final static int UPDATE_CLERK_INFO_SUCCESS = HTTP_BASE_NUM + 28;

        /**
         * 797, the failure half of the clerk info update at 796, after the category pair at 794
         * and 795.
         */
        public final static int UPDATE_CLERK_INFO_FAIL = HTTP_BASE_NUM + 29;

 
        public final static int MSG_ADD_FRIEND_TIMEOUT = HTTP_BASE_NUM + 30;
        /**
         * 793; it sits between OFFLINE_ACTION (+24) and GET_CATEGORY_SUCCESS (+26), while its
         * add-friend counterpart is +30 (798).
         */
        public final static int MSG_REMOVE_FRIEND_TIMEOUT = HTTP_BASE_NUM + 25;
        
        // guide
        public final static int MSG_REQUEST_PROTOTYPE_SUCCESS = HTTP_BASE_NUM + 31;
        public final static int MSG_REQUEST_PROTOTYPE_FAIL = HTTP_BASE_NUM + 32;
        /**
         * 851 and 852 (offsets 83 and 84), although declared among the guide requests near offset
         * 31; +81 and +82 go to the rank list and +85 to verification codes.
         */
        public final static int MSG_REQUEST_MERCHANDISE_SUCCESS = HTTP_BASE_NUM + 83;
        public final static int MSG_REQUEST_MERCHANDISE_FAIL = HTTP_BASE_NUM + 84;
        /**
         * 801 and 802; the guide requests from here run in pairs up to offset 58 (826) in the
         * order declared.
         */
        public final static int MSG_REQUEST_AUTHCOMMISSION_SUCCESS = HTTP_BASE_NUM + 33;
        public final static int MSG_REQUEST_AUTHCOMMISSION_FAIL = HTTP_BASE_NUM + 34;
        public final static int MSG_REQUEST_RECOMSTORE_SUCCESS = HTTP_BASE_NUM + 35;
        public final static int MSG_REQUEST_RECOMSTORE_FAIL = HTTP_BASE_NUM + 36;
        public final static int MSG_REQUEST_STORE_KEYWORD_SUCCESS = HTTP_BASE_NUM + 37;
        public final static int MSG_REQUEST_STORE_KEYWORD_FAIL = HTTP_BASE_NUM + 38;
        public final static int MSG_REQUEST_STORE_MAINTAIN_SUCCESS = HTTP_BASE_NUM + 39;
        public final static int MSG_REQUEST_STORE_MAINTAIN_FAIL = HTTP_BASE_NUM + 40;
        public final static int MSG_REQUEST_AD_RECOMMEND_SUCCESS = HTTP_BASE_NUM + 41;
        public final static int MSG_REQUEST_AD_RECOMMEND_FAIL = HTTP_BASE_NUM + 42;
        public final static int MSG_REQUEST_AD_SHARE_SUCCESS = HTTP_BASE_NUM + 43;
        public final static int MSG_REQUEST_AD_SHARE_FAIL = HTTP_BASE_NUM + 44;
        public final static int MSG_REQUEST_AD_MAINTAIN_SUCCESS = HTTP_BASE_NUM + 45;
        public final static int MSG_REQUEST_AD_MAINTAIN_FAIL = HTTP_BASE_NUM + 46;
        public final static int MSG_REQUEST_QUERY_PROFIT_SUCCESS = HTTP_BASE_NUM + 47;
        public final static int MSG_REQUEST_QUERY_PROFIT_FAIL = HTTP_BASE_NUM + 48;
        public final static int MSG_REQUEST_VERSION_SUCCESS = HTTP_BASE_NUM + 49;
        public final static int MSG_REQUEST_VERSION_FAIL = HTTP_BASE_NUM + 50;
        /**
         * 819; ActivityType also declares a MSG_DOWNLOAD_VERSION_FAIL, with value 1071, so the
         * enclosing class must be named to get the right value.
         */
        public final static int MSG_DOWNLOAD_VERSION_FAIL = HTTP_BASE_NUM + 51;
        public final static int MSG_NEW_VERSION = HTTP_BASE_NUM + 52;
        public final static int MSG_SEND_FEEDBACK_SUCCESS = HTTP_BASE_NUM + 53;
        public final static int MSG_SEND_FEEDBACK_FAIL = HTTP_BASE_NUM + 54;
        public final static int MSG_QUERY_CITY_SUCCESS = HTTP_BASE_NUM + 55;
        public final static int MSG_QUERY_CITY_FAIL = HTTP_BASE_NUM + 56;

        /**
         * 825 and 826 for the city update, the last pair before the store home codes.
         */
        public final static int MSG_UPDATE_CITY_SUCCESS = HTTP_BASE_NUM + 57;
        public final static int MSG_UPDATE_CITY_FAIL = HTTP_BASE_NUM + 58;
		//店铺首页
		public final static int MSG_STORE_HOME = HTTP_BASE_NUM + 60;
		//店铺首页-商品分类
		public final static int MSG_STORE_PRODUCT = HTTP_BASE_NUM + 62;

		/**
		 * 831 and 832 for sharing a product; offsets 59 and 61 above (827, 829) are not assigned,
		 * which leaves MSG_STORE_HOME at 828 and MSG_STORE_PRODUCT at 830.
		 */
		public final static int MSG_SHARE_PRODUCT = HTTP_BASE_NUM + 63;
		public final static int MSG_SHARE_PRODUCT_FAIL = HTTP_BASE_NUM + 64;

		// 首页-商品分类-最新新款
        public final static int MSG_ADD_PRODUCT = HTTP_BASE_NUM + 65;
        /**
         * 834, one above MSG_ADD_PRODUCT at 833.
         */
        public final static int MSG_ADD_PRODUCT_FAIL = HTTP_BASE_NUM + 66;

		// 明细
		public final static int MSG_FETCH_INCOME_DETAIL_SUCCESS = HTTP_BASE_NUM + 67;
        public final static int MSG_FETCH_INCOME_DETAIL_FAIL = HTTP_BASE_NUM + 68;

		/**
		 * 837 and 838 for shop views, between income detail at 835 and 836 and income by day at
		 * 839 and 840.
		 */
		public final static int MSG_FETCH_SHOP_VIEWS_SUCCESS = HTTP_BASE_NUM + 69;
        public final static int MSG_FETCH_SHOP_VIEWS_FAIL = HTTP_BASE_NUM + 70;

		public final static int MSG_FETCH_INCOME_BY_DAY_SUCCESS = HTTP_BASE_NUM + 71;
        public final static int MSG_FETCH_INCOME_BY_DAY_FAIL = HTTP_BASE_NUM + 72;

		public final static int MSG_FETCH_SALES_LIST_SUCCESS = HTTP_BASE_NUM + 73;
        public final static int MSG_FETCH_SALES_LIST_FAIL = HTTP_BASE_NUM + 74;
		//搜索
        public final static int MSG_SEARCH_KEYWORD_PRODUCT = HTTP_BASE_NUM + 75;
        /**
         * MSG_SEARCH_KEYWORD_PRODUCT is 843 and this one is 844; the plain search pair follows at
         * 845 and 846.
         */
        public final static int MSG_SEARCH_KEYWORD_FAIL = HTTP_BASE_NUM + 76;
        public final static int MSG_SEARCH_PRODUCT = HTTP_BASE_NUM + 77;
        public final static int MSG_SEARCH_FAIL = HTTP_BASE_NUM + 78;
        //商品佣金
        public final static int MSG_PRODUCT_COMMISSION_SUCCESS = HTTP_BASE_NUM + 79;
        public final static int MSG_PRODUCT_COMMISSION_FAIL = HTTP_BASE_NUM + 80;

        /**
         * 849 and 850 for the rank list; offsets 83 and 84 after it were declared earlier with the
         * merchandise request.
         */
        public final static int MSG_QUERY_RANKLIST_SUCCESS = HTTP_BASE_NUM + 81;
        public final static int MSG_QUERY_RANKLIST_FAIL = HTTP_BASE_NUM + 82;

		//手机验证码
        public final static int MSG_REQUEST_VERIFYCODE_SUCCESS = HTTP_BASE_NUM + 85;
        /**
         * 854; offsets 85 to 92 hold verification codes, SMS codes, SMS checks (89, 90) and
         * registration (91, 92), declared out of order.
         */
        public final static int MSG_REQUEST_VERIFYCODE_FAIL = HTTP_BASE_NUM + 86;
        public final static int MSG_REQUEST_SMSCODE_SUCCESS = HTTP_BASE_NUM + 87;
        public final static int MSG_REQUEST_SMSCODE_FAIL = HTTP_BASE_NUM + 88;
        //注册
        public final static int MSG_RIGISTER_SUCCESS = HTTP_BASE_NUM + 91;
        public final static int MSG_RIGISTER_FAIL = HTTP_BASE_NUM + 92;
        //验证短信随机码
        public final static int MSG_VERIFY_SMS_SUCCESS = HTTP_BASE_NUM + 89;
        public final static int MSG_VERIFY_SMS_FAIL = HTTP_BASE_NUM + 90;
        //查询客户
        public final static int MSG_REQUEST_QUERY_CUSTOMER_SUCCESS = HTTP_BASE_NUM + 97;
        /**
         * 866, with customer queries at 97 and 98 declared before my-ad (93, 94) and friend-store
         * (95, 96).
         */
        public final static int MSG_REQUEST_QUERY_CUSTOMER_FAIL = HTTP_BASE_NUM + 98;
        //我的广告
        public final static int MSG_REQUEST_MY_AD_SUCCESS = HTTP_BASE_NUM + 93;
        public final static int MSG_REQUEST_MY_AD_FAIL = HTTP_BASE_NUM + 94;
        //我的友店
        public final static int MSG_REQUEST_MY_FRIENDSTORE_SUCCESS = HTTP_BASE_NUM + 95;
        public final static int MSG_REQUEST_MY_FRIENDSTORE_FAIL = HTTP_BASE_NUM + 96;
        //编辑标签
        public final static int MSG_REQUEST_LABEL_EDIT_SUCCESS = HTTP_BASE_NUM + 99;
        /**
         * 868, the failure half of label editing at 867; from offset 99 to 136 the pairs follow in
         * the order declared.
         */
        public final static int MSG_REQUEST_LABEL_EDIT_FAIL = HTTP_BASE_NUM + 100;
        //查询标签商品
        public final static int MSG_REQUEST_LABEL_PRODUCT_SEARCH_SUCCESS = HTTP_BASE_NUM + 101;
        public final static int MSG_REQUEST_LABEL_PRODUCT_SEARCH_FAIL = HTTP_BASE_NUM + 102;
        //商品排序
        public final static int MSG_REQUEST_PRODUCT_SEQUENCE_SUCCESS = HTTP_BASE_NUM + 103;
		/**
		 * 872, the failure half of the product sequence pair at 871.
		 */
		public final static int MSG_REQUEST_PRODUCT_SEQUENCE_FAIL = HTTP_BASE_NUM + 104;
        //移动商品
        public final static int MSG_REQUEST_PRODUCT_MOVE_SUCCESS = HTTP_BASE_NUM + 105;
        public final static int MSG_REQUEST_PRODUCT_MOVE_FAIL = HTTP_BASE_NUM + 106;

        //首页-商品分类-推荐商品
        public final static int MSG_REQUEST_RECOM_PRODUCT_SEARCH_SUCCESS = HTTP_BASE_NUM + 107;
        /**
         * 876, with the recommended product search at 875.
         */
        public final static int MSG_REQUEST_RECOM_PRODUCT_SEARCH_FAIL = HTTP_BASE_NUM + 108;

        // 热门搜索
        public final static int MSG_REQUEST_HOT_PRODUCT_SEARCH_SUCCESS = HTTP_BASE_NUM + 109;
        public final static int MSG_REQUEST_HOT_PRODUCT_SEARCH_FAIL = HTTP_BASE_NUM + 110;
        // 代理市场
        public final static int MSG_REQUEST_DISTRIBUTION_MARKET_SUCCESS = HTTP_BASE_NUM + 111;
        public final static int MSG_REQUEST_DISTRIBUTION_MARKET_FAIL = HTTP_BASE_NUM + 112;
        // 查询客户对应的订单
        public final static int MSG_REQUEST_QUERY_CUSTOMER_ORDER_SUCCESS = HTTP_BASE_NUM + 113;
        public final static int MSG_REQUEST_QUERY_CUSTOMER_ORDER_FAIL = HTTP_BASE_NUM + 114;
        // 授权代理号
        public final static int MSG_AUTH_STAFF_SUCCESS = HTTP_BASE_NUM + 115;
        public final static int MSG_AUTH_STAFF_FAIL = HTTP_BASE_NUM + 116;
        // 查询我的销售
        public final static int MSG_REQUEST_QUERY_MYSALE_SUCCESS = HTTP_BASE_NUM + 117;
        public final static int MSG_REQUEST_QUERY_MYSALE_FAIL = HTTP_BASE_NUM + 118;
        // 查询访问列表
        public final static int MSG_REQUEST_QUERY_VISIT_SUCCESS = HTTP_BASE_NUM + 119;
        public final static int MSG_REQUEST_QUERY_VISIT_FAIL = HTTP_BASE_NUM + 120;
        // 查询访问详细
        public final static int MSG_REQUEST_QUERY_VISIT_DETAIL_SUCCESS = HTTP_BASE_NUM + 121;
        public final static int MSG_REQUEST_QUERY_VISIT_DETAIL_FAIL = HTTP_BASE_NUM + 122;
        // 查询店铺模板
        public final static int MSG_REQUEST_QUERY_STORE_TEMPLETS_SUCCESS = HTTP_BASE_NUM + 123;
        public final static int MSG_REQUEST_QUERY_STORE_TEMPLETS_FAIL = HTTP_BASE_NUM + 124;
        // 设置店铺模板
        public final static int MSG_REQUEST_SET_STORE_TEMPLET_SUCCESS = HTTP_BASE_NUM + 125;
        public final static int MSG_REQUEST_SET_STORE_TEMPLET_FAIL = HTTP_BASE_NUM + 126;
        //商品上选
        public final static int MSG_REQUEST_CHOICE_GOODS_SUCCESS = HTTP_BASE_NUM + 127;
        public final static int MSG_REQUEST_CHOICE_GOODS_FAIL = HTTP_BASE_NUM + 128;

		// 可添加成功的品牌
        public final static int MSG_REQUEST_ADDABLE_LABEL_SUCCESS = HTTP_BASE_NUM + 129;
        public final static int MSG_REQUEST_ADDABLE_LABEL_FAIL = HTTP_BASE_NUM + 130;
		//朋友圈广告词
		public final static int MSG_ADD_AD_TO_LABEL_SUCCESS = HTTP_BASE_NUM + 131;
        /**
         * 900, following the addable label pair at 897 and 898.
         */
        public final static int MSG_ADD_AD_TO_LABEL_FAIL = HTTP_BASE_NUM + 132;
		//切换朋友店
		public final static int MSG_SWITCH_VIEW_SUCCESS = HTTP_BASE_NUM + 133;
        public final static int MSG_SWITCH_VIEW_FAIL = HTTP_BASE_NUM + 134;
		//复制店铺
		public final static int MSG_REQUEST_COPYSTORE_SUCCESS = HTTP_BASE_NUM + 135;
        /**
         * 904, with store copy success at 903; 905 and 906 are declared two pairs later for my
         * orders.
         */
        public final static int MSG_REQUEST_COPYSTORE_FAIL = HTTP_BASE_NUM + 136;
		//分发
		public final static int MSG_REQUEST_GUANG_SUCCESS = HTTP_BASE_NUM + 139;
        /**
         * 908, with distribution at 139 and 140 declared before my orders at 137 and 138.
         */
        public final static int MSG_REQUEST_GUANG_FAIL = HTTP_BASE_NUM + 140;
		//我的订单
		public final static int MSG_REQUEST_MY_ORDER_SUCCESS = HTTP_BASE_NUM + 137;
        public final static int MSG_REQUEST_MY_ORDER_FAIL = HTTP_BASE_NUM + 138;
		//订单佣金
		public final static int MSG_REQUEST_ORDER_FOR_COMMISSION_SUCCESS = HTTP_BASE_NUM + 141;
        /**
         * 910, the highest HTTP code, still below UI_BASE_NUM at 1024.
         */
        public final static int MSG_REQUEST_ORDER_FOR_COMMISSION_FAIL = HTTP_BASE_NUM + 142;

    }

    /**
     * 调用UI消息定义
     */
    public static final class ActivityType {
        /**
         * 0x400, i.e. 1024; UI codes run from offset 3 (1027) to 52 (1076), far below 1280, where
         * a multiplier of 4 would start.
         */
        public final static int UI_BASE_NUM = BASE_INIT_NUM + GAP * 3;
        // 页面刷新标志
        public final static int REFRESH_SESSION_DATA = UI_BASE_NUM + 28;
        /**
         * 1053; REFRESH_SESSION_DATA is 1052 and FETCH_OFFLINE_MESSAGE_COMPLETE is 1054, though
         * they are declared before the chat list codes at offsets 3 to 5.
         */
        public final static int CLEAR_ONE_SESSION_MSG = UI_BASE_NUM + 29;
        public final static int FETCH_OFFLINE_MESSAGE_COMPLETE = UI_BASE_NUM + 30;
        public final static int CHAT_LIST_SESSION_INSERT = UI_BASE_NUM + 3;
        public final static int CHAT_LIST_SESSION_UPDATE = UI_BASE_NUM + 4;
        public final static int CHAT_LIST_SESSION_DELETE = UI_BASE_NUM + 5;

        /**
         * 1031; offset 6 (1030) is not assigned.
         */
        public final static int CHAT_MSG_FRIEND_DELETE = UI_BASE_NUM + 7;
        // 添加信息
        public final static int CHAT_MSG_FRIEND_CHANGED = UI_BASE_NUM + 17; // 好友用户资料变化
        /**
         * 1042, right after the friend change code at 1041.
         */
        public final static int CHAT_MSG_MESSAGE_INSERT = UI_BASE_NUM + 18;
        public final static int CHAT_MSG_MESSAGE_UPDATE = UI_BASE_NUM + 19;

        /**
         * 1036, the only code at offset 12.
         */
        public final static int CHAT_PRODUCT_DOWNLOAD_DONE = UI_BASE_NUM + 12;

        // 图片上传
        public final static int IMAGE_UPLOADING_PROGRESS = UI_BASE_NUM + 34;
        /**
         * 1059, next to IMAGE_UPLOADING_PROGRESS at 1058.
         */
        public final static int IMAGE_UPLOADED_PROGRESS = UI_BASE_NUM + 35;

        // 网络的连接断开
        public final static int NETWORK_CONNECTED = UI_BASE_NUM + 36;
        public final static int NETWORK_DISCONNECT = UI_BASE_NUM + 37;
        /**
         * 1062; the connection codes fill offsets 36 to 42 (1060 to 1066) without gaps.
         */
        public final static int CLIENT_CONNECTED = UI_BASE_NUM + 38;
        public final static int CLIENT_DISCONNECT = UI_BASE_NUM + 39;
        public final static int CLIENT_KICKED = UI_BASE_NUM + 40;
        public final static int CLIENT_AUTH_FAIL = UI_BASE_NUM + 41;
        /**
         * 1066; REFRESH_MESSAGES_DATA below takes offset 31 (1055), between
         * FETCH_OFFLINE_MESSAGE_COMPLETE at 30 and the image upload codes at 34.
         */
        public final static int OFFLINE_PROCESSED = UI_BASE_NUM + 42;
        // offline
        public final static int REFRESH_MESSAGES_DATA = UI_BASE_NUM + 31;

        /**
         * 1045; offset 20 (1044) is not assigned.
         */
        public final static int CHAT_MSG_NOT_FRIEND = UI_BASE_NUM + 21;
        
        // 清除未读条数
        public final static int CLEAN_UNREAD_COUNT = UI_BASE_NUM + 43;

        // 版本升级
        public final static int MSG_GET_SELF_VERSION_SUCCESS = UI_BASE_NUM + 44;
        /**
         * 1069; MSG_DOWNLOAD_VERSION_FAIL at 1071 differs from HttpType's code of the same name at
         * 819.
         */
        public final static int MSG_GET_VERSION_JSON_ERROR = UI_BASE_NUM + 45;
        public final static int MSG_GET_VERSION_FAIL = UI_BASE_NUM + 46;
        public final static int MSG_DOWNLOAD_VERSION_FAIL = UI_BASE_NUM + 47;

        // 提示是否在输入
        public final static int INPUT_STATUS_CHANAGE = UI_BASE_NUM + 48;
        // 脉冲回去播放
        public final static int MSG_PULSE_ANIMATION = UI_BASE_NUM + 49;

        /**
         * 1074, after INPUT_STATUS_CHANAGE at 1072 and MSG_PULSE_ANIMATION at 1073.
         */
        public final static int MSG_INVALID_TOKEN = UI_BASE_NUM + 50;
        // 刷新我的
        public final static int MSG_UPDATE_MINE = UI_BASE_NUM + 51;

        // 新消息
        public final static int NEW_MESSAGE = UI_BASE_NUM + 52;
    }
    /** ********************************消息类型约束 */

}
