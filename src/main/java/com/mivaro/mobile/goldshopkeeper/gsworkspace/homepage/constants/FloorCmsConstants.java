package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.constants;

/**
 * CMS楼层常量类
 */

public interface FloorCmsConstants {
    /*库存分析*/
    String HOME_DATA_KCFX = "KCFX";
    /*成绩分析*/
    String HOME_DATA_CGFX = "CGFX";
    /*门店/活动洞察*/
    String HOME_DATA_MDJX = "MDJX";
    /*到店/进线洞察*/
    String HOME_DATA_DDBT = "DDBT";
    /*门店/宅+*/
    String HOME_DATA_MDZC = "MDZC";
    /*云店/进线*/
    String HOME_DATA_YDJX = "YDJX";
    /*销售分析*/
    String HOME_DATA_XSFX = "XSFX";
    /*用户分析（新）*/
    String HOME_DATA_HYFX = "HYFX";
    /*用户分析*/
    String HOME_DATA_XNFX = "XNFX";
    /*预警分析*/
    String HOME_DATA_YJFX = "YJFX";
}
