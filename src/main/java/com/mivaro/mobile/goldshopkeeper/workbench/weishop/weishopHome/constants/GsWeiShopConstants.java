/*
 * Holds the shared int request ids, string status and result codes, and key names for the shop
 * home screens. GSWeiShopRepository imports many of the TASK_ID_ values statically and hands one
 * to setId on each request it builds.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.constants;

/**
 * 微店首页常量类
 */

public class GsWeiShopConstants {

    /**
     * Request ids for the home screen. Each value is given to a net task through setId, so two
     * tasks given the same number cannot be told apart by id alone.
     */
    public static final int TASK_ID_IS_OPEN = 1;
    public static final int TASK_ID_APPLY_STATUS = 2;
    public static final int TASK_ID_WEI_SHOP_DATA = 3;
    public static final int TASK_ID_WEI_SHOP_SETTING_GOODS_LIST = 4;
    public static final int TASK_ID_WEI_SHOP_ACTIVITY_LIST = 5;
    public static final int TASK_ID_WEI_SHOP_ACTIVITY_STATISTICS = 6;
    public static final int TASK_ID_WEI_SHOP_GOODS_SEARCH_LIST = 7;
    public static final int TASK_ID_CHANGE_GOODS = 8;
    public static final int TASK_ID_RECOVER_GOODS = 9;
    /**
     * The numbering jumps from 9 to 16, and the list resumes at 32 and 33 near the end of the
     * class, so check every TASK_ID_ before choosing a new value.
     */
    public static final int TASK_ID_DELETE_ACTIVITY = 16;
    public static final int TASK_ID_OFFLIN_ACTIVITY = 17;
    public static final int TASK_ID_WEI_SHOP_QUERY_WITHWRAWAL = 17;
    public static final int TASK_ID_WEI_SHOP_VERIFY_WITHWRAWAL = 18;
    public static final int TASK_ID_WEI_SHOP_WITHWRAWAL = 19;
    public static final int TASK_ID_WEI_SHOP_RECORD_LIST = 20;
    public static final int TASK_ID_WEI_SHOP_WITHDRAWAL_STATUS = 21;
    public static final int TASK_ID_WEI_SHOP_RE_WITHDRAWAL = 22;

    //超级导购门店商品搜索接口
    public static final int TASK_ID_GET_SUPER_GUIDE_SEARCH_LIST = 23;
    //超级导购平台商品搜索接口
    public static final int TASK_ID_GET_SUPER_GUIDE_PLATFORM_SEARCH_LIST = 24;
    //搜索之后将商品配置到门店/平台接口
    public static final int TASK_ID_SHELF_GOODS = 25;

    /**
     * These codes are kept as strings, so compare them with equals, not ==.
     */
    public final static String SYS_ERROR = "9999";
    public final static String PARAMETER_ERROR = "10";

    public final static int WAY_OFFLIN_ACTIVITY = 1;
    public final static int WAY_CREATE_ACTIVITY = 2;


    /**
     * These are key names, not data; the sender and the reader must both use the same constant for
     * a lookup to match.
     */
    public final static String STORE_CODE = "storeCode";
    public final static String PIT_POSITION = "pitPosition";
    public final static String ACTIVITY_BEAN= "activityBean";

    /**
     * HOME_TYPE is the key, and the two string values below are what it holds.
     */
    public final static String HOME_TYPE = "home_type";
    public final static String WEI_SHOP_HOME_HOT = "0";//热门界面
    public final static String WEI_SHOP_HOME_RECOMMEND = "1";//推荐界面

    // 申请状态：0待审核1通过审核2已开店3未开店
    public final static String OPEN_STATUS_CHECKING = "0";
    public final static String OPEN_STATUS_PASS = "1";
    public final static String OPEN_STATUS_IS_OPEN = "2";
    public final static String OPEN_STATUS_NOT_OPEN = "3";
    /**
     * "-1" lies outside the 0–3 range listed in the comment above; all status values are strings.
     */
    public final static String OPEN_STATUS_NOT_PASS = "-1";

    //URL跳转添加键值
    public final static String INTENT_GUIDE_PAGE = "INTENT_GUIDE_PAGE";

    public final static String CAN_NOT_REMOVE = "CAN_NOT_REMOVE";

    /**
     * Two-digit string codes: 01–04 here and 05–09 below form one range with no repeats.
     */
    public static final String NO_SALE = "01";
    public static final String NO_PRD = "02";
    public static final String NO_ENOUGH_RPD = "03";
    public static final String PUT_OFF = "04";

    //申请关闭公约搜索无结果类型
    public static final String PL_ON="05";
    public static final String PL_PRE="06";
    public static final String PL_NO="07";
    public static final String PL_FRO="08";
    public static final String PL_NO_YE="09";

    /**
     * 活动发起者  0.门店    1.平台
     */
    public final static String ACTIVITY_INITIATOR_MENDIAN1="0";
    public final static String ACTIVITY_INITIATOR_PINGTAI ="1";
    /**
     * 活动状态  0.未开始    1.进行中    2.已完成
     */
    public final static String ACTIVITY_STATUS_UNSTART="0";
    public final static String ACTIVITY_STATUS_STARTED="1";
    public final static String ACTIVITY_STATUS_END="2";

    public final static String BOTTON_FLAG_SHOW="1";//显示
    public final static String BOTTON_FLAG_DISS="0";//不显示

    /**
     * 超级导购
     */
    //搜索
    public static final int SEARCH_GOODS_LIST = 1001;
    public static final int SEARCH_TAG = 1002;
    public static final int SEARCH_GOODS_LIST_PLATFORM = 1003;
    public static final int SEARCH_PLATFORM_TAG = 1004;
    public static final String CITY_CODE = "cityCode";
    public static final String DISTRICT_CODE = "districtCode";
    public static final String KEY_WORDS = "keywords";
    /**
     * Task ids continuing the list above; 32 tags the request built by
     * GSWeiShopRepository.addSuperguideGoods.
     */
    public static final int TASK_ID_ADD_GOODS = 32;
    public static final String GROUP_SHOPPING_ID = "groupShoppingId";
    public static final int TASK_ID_WITHDRAW_RECORD = 33;
}
