/*
 * Collects the home-page floor constants in one interface: string floor IDs, integer template IDs
 * 1 to 7, a layout resource for each template, and a floor control task code. The template IDs are
 * the view types that FloorViewManager.getItem switches on, and each one has a layout resource
 * with the same number suffix.
 */
package com.mivaro.mobile.study.base.main.constant;

import com.mivaro.mobile.study.R;

/**
 * Fields declared in an interface are implicitly public static final, so the TEMPLATE_ID values
 * are compile-time constants and can be used as switch case labels in FloorViewManager.getItem.
 */
public interface FloorConstants {
    // 新楼层ID
    String HOME_NEWFLOOR01 = "xueyuantoutu";// 头图活动
    String HOME_NEWFLOOR02 = "xueyuan1h1t";// 一行一图
    String HOME_NEWFLOOR03 = "xueyuan1h2t";// 一行两图
    String HOME_NEWFLOOR04 = "xueyuan1h1kc";// 一行一课程
    String HOME_NEWFLOOR05 = "xueyuan1h2kc";// 一行两课程
    String HOME_NEWFLOOR06 = "xueyuan1h1zb";// 一行一直播
    String HOME_NEWFLOOR07 = "xueyuanbt";// 分类标题

    String HOME_NEWFLOOR08 = "cmstab";// 分类tab
    // BJS
    String HOME_NEWFLOOR_BJS = "xueyuanbjs";

    /**
     * 首页楼层类别ID
     */
    public static int TEMPLATE_ID_01 = 1; // 头图
    public static int TEMPLATE_ID_02 = 2; // 一行一图
    public static int TEMPLATE_ID_03 = 3; // 一行两图
    public static int TEMPLATE_ID_04 = 4; // 一行一课程
    public static int TEMPLATE_ID_05 = 5; // 一行两课程
    public static int TEMPLATE_ID_06 = 6; // 一行一直播
    public static int TEMPLATE_ID_07 = 7; // 标题

    /**
     * 首页楼层布局
     */
    public static int LAYOUT_RES_ID_01 = R.layout.lsystudy_act_psc_floor_01; // 头图
    public static int LAYOUT_RES_ID_02 = R.layout.lsystudy_act_psc_floor_02; // 一行一图
    public static int LAYOUT_RES_ID_03 = R.layout.lsystudy_act_psc_floor_03; // 一行两图
    public static int LAYOUT_RES_ID_04 = R.layout.lsystudy_act_psc_floor_04; // 一行一课程
    public static int LAYOUT_RES_ID_05 = R.layout.lsystudy_act_psc_floor_05; // 一行两课程
    public static int LAYOUT_RES_ID_06 = R.layout.lsystudy_act_psc_floor_06; // 一行一直播
    public static int LAYOUT_RES_ID_07 = R.layout.lsystudy_act_psc_floor_07; // 标题

    //楼层控制任务Code
    public static int FLOOR_TASK = 0x00010200;
    /**
     * Holds the same value as FLOOR_TASK above.
     */
    public static int FLOOR_TASK_BEGIN = 0x00010200;
}
