/*
 * Keys the home-page floors: each string floor key is paired with an int floor id (for example
 * "gztdb" with 1 and "cfgl" with 9). Each CMS template name is paired with a numeric template id
 * and the layout resource that renders it. The hexadecimal task values mark the start of the floor
 * request id range and the periodic-request flag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.constants;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 楼层各个Key 常量类
 */

public interface FloorConstants {
    /** 楼层TASK开始位置 */
    int FLOOR_TASK_BEGIN = 0x10200;
    /** 楼层TASK开始位置 */
    int FLOOR_TASK = 0x10200;
    /** 楼层周期性网络请求标识 */
    int FLOOR_TASK_FIRST_FLAG = 0x10300;
    /** 楼层对应标识 */
    int TYPE = 0;
    /** 楼层改版后标识 */
    /** 助手待办 */
    String HOME_FLOOR_GZTDB = "gztdb";
    /** 助手公告 */
    String HOME_FLOOR_GZTGG = "gztgg";
    /** 助手待办楼层 */
    int HOME_CMS_GZTDB = 1;
    /** 助手公告楼层 */
    int HOME_CMS_GZTGG = 2;
    /** 助手运营 */
    String HOME_FLOOR_GZTYY = "gztyy";
    /** 助手运营楼层 */
    int HOME_CMS_GZTYY = 3;
    /** 助手看装 */
    String HOME_FLOOR_GZTKZ = "gztkz";
    /** 助手看装楼层 */
    int HOME_CMS_GZTKZ = 4;
    /** 助手工作中心 */
    String HOME_FLOOR_GZTWG = "cfgl";
    /**
     * Pairs with the "cfgl" key above; ids 5 to 7 are declared below it, so floor ids do not
     * appear in numeric order.
     */
    int HOME_CMS_GZTWG = 9;
    /** 工作中心 */
    String HOME_FLOOR_GZTGZZX = "gztgzzx";
    /** 手机覆盖率 */
    String HOME_FLOOR_GZTSJ = "gztsj";
    /** 工作中心楼层 */
    int HOME_CMS_GZTGZZX = 5;
    /** 助手手机楼层 */
    int HOME_CMS_GZTSJ = 6;
    /** 掌上优惠券 */
    String HOME_FLOOR_XBYCHTQY = "xbycwlqy";
    /** 助手运营分析楼层 */
    int HOME_CMS_YJFX = 7;
    /** 助手运营分析楼层 */
    String HOME_FLOOR_YJFX = "gztyjfx";
    //34模板本期+移位+外轮廓
    String HOME_NEWFLOOR34 = "psc_index_rule1";
    //41模板第1层头图+2列商品，用于前加一个背景图
    String HOME_NEWFLOOR41 = "oneline_twogoods";
    //42模板本期+移位+外轮廓
    String HOME_NEWFLOOR42 = "psc_index_rule";
    /**
     * Each template id ends in the same digits as its name and layout constant, e.g. 33241 goes
     * with HOME_NEWFLOOR41 and LAYOUT_RES_ID_41.
     */
    int TEMPLATE_ID_34 = 33234;
    int TEMPLATE_ID_41 = 33241;
    int TEMPLATE_ID_42 = 33242;
    /**
     * Taken from the generated R class, so these values exist only for layouts present in the
     * app's resources.
     */
    int LAYOUT_RES_ID_42 = R.layout.layout_toutiao_view;

    int LAYOUT_RES_ID_34 = R.layout.layout_home_act_psc_floor_34;
    int LAYOUT_RES_ID_41 = R.layout.layout_home_act_psc_floor_41;
}
