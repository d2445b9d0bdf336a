/*
 * Shared constants for the setting screens: task ids 1 to 7, search tags, setting and source
 * flags, parameter keys, and display texts for goods states.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.constant;

/**
 * 超导设置常量
 */

public interface GSSuperGuideSettingConstant {

    int TASK_ID_GET_SUPER_GUIDE_LEFT_LIST = 1;

    int TASK_ID_GET_SUPER_GUIDE_SETTING_LIST = 2;

    int TASK_ID_DELETE_GOODS_RECOVERY_DEFAULT = 3;

    int TASK_ID_GET_SUPER_GUIDE_SEARCH_LIST = 4;

    int TASK_ID_SHELF_GOODS = 5;

    int TASK_ID_GET_SUPER_GUIDE_PLATFORM_SEARCH_LIST = 6;

    int TASK_ID_ADD_GOODS = 7;


    int SETTING_SEARCH_TAG = 1001;
    int SEARCH_TAG = 1002;

    String CUSTOM_SETTING = "1";

    String PLATFORM_SETTING = "0";


    String KEYWORDS = "keywords";
    String CATEGORY_CODE = "categoryCode";
    String STORE_ID = "storeIds";
    String OLD_SNCMMDTY_CODE = "oldSnCmmdtyCode";


    String THE_POSITION = "position";

    String IS_ADD = "is_add";

    String IS_SHOP = "1";

    String IS_PLATFORM = "2";

    /**
     * SYS_ERROR, PARAMETER_ERROR and NO_SALE hold the same text, so once shown they cannot be told
     * apart.
     */
    String SYS_ERROR = "暂不销售";

    String PL_NO = "已无配额";

    String PL_NO_YE = "限购中";

    String PL_PRE = "限购预热";

    String NO_ENOUGH_RPD = "库存不足";

    String NO_PRD = "无货";

    String PARAMETER_ERROR = "暂不销售";

    String PUT_OFF = "商品已下架";

    String PL_FRO = "限购冻结中";

    String PL_ON = "超出限额";

    String NO_SALE = "暂不销售";
}
