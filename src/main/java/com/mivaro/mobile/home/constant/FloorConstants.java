/*
 * Gathers home and mall floor constants: task ids, string keys for floor kinds and floor data, int
 * view types, template ids and layout resource ids. Interface fields are implicitly public static
 * final. The ints built from literals do not overlap across groups: view types run from 1 to 0x2f,
 * template ids from 0x81b1 to 0x81de, and floor tasks sit at 1003 or from 0x010200 upward. Layout
 * ids instead come from the generated R class.
 */
package com.mivaro.mobile.home.constant;

import com.mivaro.mobile.home.R;

public interface FloorConstants {

    /**
     * Task ids are offsets from this base: FLOOR_TASK is the base itself, the price task is +1,
     * rank +2 and search +3.
     */
    int FLOOR_TASK_BEGIN = 0x010200;
    int FLOOR_TASK = FLOOR_TASK_BEGIN;
    int FLOOR_RANK_TASK = FLOOR_TASK_BEGIN + 2;
    int FLOOR_SEARCH_TASK = FLOOR_TASK_BEGIN + 3;
    /**
     * The only floor task id given as a plain literal instead of as an offset from
     * FLOOR_TASK_BEGIN.
     */
    int FLOOR_RANKING_TASK = 1003;
    int FLOOR_PRICE_TASK = FLOOR_TASK_BEGIN + 1;
    /**
     * The price task with suffix 01 is FLOOR_PRICE_TASK + 15 = 0x010200 + 16 = 0x010210, and the
     * one with suffix 14 is FLOOR_PRICE_TASK + 28 = 0x01021D; the span from +15 to +28 holds
     * exactly fourteen values. Changing FLOOR_TASK_BEGIN shifts all of these together.
     */
    int FLOOR_PRICE_TASK_01 = FLOOR_PRICE_TASK + 15;
    int FLOOR_PRICE_TASK_14 = FLOOR_PRICE_TASK + 28;

    int TYPE = 0;
    // 首页楼层
    String HOME_NEWFLOOR1 = "psc_scroll_goods";
    /**
     * Each key is a distinct string, and mixed case such as psc_index_TwoE is part of the value,
     * so any equals comparison is case-sensitive.
     */
    String HOME_NEWFLOOR2 = "psc_index_ad";
    String HOME_NEWFLOOR6 = "psc_index_title";
    String HOME_NEWFLOOR10 = "psc_index_btn";
    String HOME_NEWFLOOR11 = "psc_star_store";
    String HOME_NEWFLOOR14 = "psc_featured";
    String HOME_NEWFLOOR21 = "psc_index_notice";
    /**
     * Written out in full instead of being built by concatenating HOME_NEWFLOOR21, so editing one
     * of the two does not change the other.
     */
    String HOME_NEWFLOOR21_UNSHOW = "psc_index_notice_unShow";//未显示的公告
    String HOME_NEWFLOOR22 = "psc_rank_form";
    String HOME_NEWFLOOR23 = "psc_rank_store";
    String HOME_NEWFLOOR24 = "psc_index_news";
    String HOME_NEWFLOOR25 = "psc_index_l1p1";
    String HOME_NEWFLOOR26 = "psc_new_title";
    String HOME_NEWFLOOR27 = "psc_index_TwoE";
    String HOME_NEWFLOOR28 = "psc_index_FourE";
    String HOME_NEWFLOOR29 = "psc_index_OneE";
    String HOME_NEWFLOOR30 = "n_product_heng";
    String HOME_NEWFLOOR31 = "n_product_shu";
    String HOME_NEWFLOOR32 = "floor_titles";
    String HOME_NEWFLOOR33 = "list_details";
    String HOME_NEWFLOOR34 = "psc_index_rule";
    String HOME_NEWFLOOR35 = "store_rank";
    String HOME_NEWFLOOR36 = "psc_index_live";
    String HOME_NEWFLOOR37 = "psc_index_icon1";
    String HOME_NEWFLOOR38 = "psc_index_icon2";
    String HOME_NEWFLOOR39 = "new_product";
    String HOME_NEWFLOOR40 = "threegoods_lists";
    String HOME_NEWFLOOR41 = "oneline_twogoods";
    String HOME_NEWFLOOR42 = "product_four";
    String HOME_NEWFLOOR43 = "psc_index_jgq";
    String HOME_NEWFLOOR44 = "psc_index_hdrl";
    String HOME_NEWFLOOR45 = "psc_index_bd";
    String HOME_NEWFLOOR46 = "new_twogoods";
    String HOME_NEWFLOOR47 = "list_twogoods";

    // 商场广告
    String MALL_NEWFLOOR2 = "psc_mall_ad";
    String MALL_NEWFLOOR4 = "psc_1b3s";
    String MALL_NEWFLOOR6 = "psc_mall_title";
    String MALL_NEWFLOOR7 = "psc_grab_goods";
    String MALL_NEWFLOOR8 = "psc_class_nav";
    String MALL_NEWFLOOR10 = "psc_mall_fbtn";
    String MALL_NEWFLOOR44 = "psc_index_nb";

    String FLOATING_WINDOW = "floating_window";
    String BACKGROUND_IMG = "background_img";

    /**
     * Three home variants and one mall variant of the floor data key, each a different string, so
     * data under one key cannot be found under another.
     */
    String HOME_FLOOR_DATA = "home_floor_data_new";
    String HOME_FLOOR_DATA_VIP = "home_floor_data_vip_new";
    String HOME_FLOOR_DATA_VIP_MEMBER = "home_floor_data_vip_member";
    String MALL_FLOOR_DATA = "mall_floor_data_new";
    /**
     * Up and down are the strings "1" and "-1", not ints, so a parsed number has to be turned back
     * into one of these strings before an equals check.
     */
    String RAKING_UP = "1";
    String RAKING_DOWN = "-1";
    String NO_PRODUCT = "noproduct";
    /**
     * Each HOME_NEWFLOORnn_TYPE equals nn minus 1: HOME_NEWFLOOR02_TYPE is 1, HOME_NEWFLOOR17_TYPE
     * is 0x10 (16) and HOME_NEWFLOOR48_TYPE is 0x2f (47). The values run consecutively without
     * gaps, so the next free view type is 0x30.
     */
    int HOME_NEWFLOOR02_TYPE = 1;
    int HOME_NEWFLOOR03_TYPE = 0x02;
    int HOME_NEWFLOOR04_TYPE = 0x03; // 一主多辅楼层样式
    int HOME_NEWFLOOR05_TYPE = 0x04; // 一主楼层样式
    int HOME_NEWFLOOR06_TYPE = 0x05;
    int HOME_NEWFLOOR07_TYPE = 0x06;
    int HOME_NEWFLOOR08_TYPE = 0x07;
    int HOME_NEWFLOOR09_TYPE = 0x08;
    int HOME_NEWFLOOR10_TYPE = 0x09;
    int HOME_NEWFLOOR11_TYPE = 0x0a;
    int HOME_NEWFLOOR12_TYPE = 0x0b;
    int HOME_NEWFLOOR13_TYPE = 0x0c;
    int HOME_NEWFLOOR14_TYPE = 0x0d;
    int HOME_NEWFLOOR15_TYPE = 0x0e;
    int HOME_NEWFLOOR16_TYPE = 0x0f;
    int HOME_NEWFLOOR17_TYPE = 0x10;
    int HOME_NEWFLOOR18_TYPE = 0x11;
    int HOME_NEWFLOOR19_TYPE = 0x12;
    int HOME_NEWFLOOR20_TYPE = 0x13;
    int HOME_NEWFLOOR21_TYPE = 0x14;
    int HOME_NEWFLOOR22_TYPE = 0x15;
    int HOME_NEWFLOOR23_TYPE = 0x16;
    int HOME_NEWFLOOR24_TYPE = 0x17;
    int HOME_NEWFLOOR25_TYPE = 0x18;
    int HOME_NEWFLOOR26_TYPE = 0x19;
    int HOME_NEWFLOOR27_TYPE = 0x1a;
    int HOME_NEWFLOOR28_TYPE = 0x1b;
    int HOME_NEWFLOOR29_TYPE = 0x1c;
    int HOME_NEWFLOOR30_TYPE = 0x1d;
    int HOME_NEWFLOOR31_TYPE = 0x1e;
    int HOME_NEWFLOOR32_TYPE = 0x1f;
    int HOME_NEWFLOOR33_TYPE = 0x20;
    int HOME_NEWFLOOR34_TYPE = 0x21;
    int HOME_NEWFLOOR35_TYPE = 0x22;
    int HOME_NEWFLOOR36_TYPE = 0x23;
    int HOME_NEWFLOOR37_TYPE = 0x24;
    int HOME_NEWFLOOR38_TYPE = 0x25;
    int HOME_NEWFLOOR39_TYPE = 0x26;
    int HOME_NEWFLOOR40_TYPE = 0x27;
    int HOME_NEWFLOOR41_TYPE = 0x28;
    int HOME_NEWFLOOR42_TYPE = 0x29;
    int HOME_NEWFLOOR43_TYPE = 0x2a;
    /**
     * Java reads the uppercase 0X the same as 0x, so the value is 0x2b (43), in step with its
     * neighbours.
     */
    int HOME_NEWFLOOR44_TYPE = 0X2b;
    int HOME_NEWFLOOR45_TYPE = 0x2c;
    int HOME_NEWFLOOR46_TYPE = 0x2d;
    int HOME_NEWFLOOR47_TYPE = 0x2e;//单行双商品
    int HOME_NEWFLOOR48_TYPE = 0x2f;
    //通用广告
    int TEMPLATE_ID_01 = 0x81b1;//首页广告
    /**
     * Each TEMPLATE_ID_nn is TEMPLATE_ID_01 plus nn minus 1: TEMPLATE_ID_02 is 0x81b2 and
     * TEMPLATE_ID_46 is 0x81b1 + 45 = 0x81de. Moving TEMPLATE_ID_01 shifts the whole sequence.
     */
    int TEMPLATE_ID_02 = TEMPLATE_ID_01 + 1;//热卖单品
    int TEMPLATE_ID_03 = TEMPLATE_ID_01 + 2;//单图广告
    int TEMPLATE_ID_04 = TEMPLATE_ID_01 + 3;//星店嘉年华主体
    int TEMPLATE_ID_05 = TEMPLATE_ID_01 + 4;//限时抢购

    int TEMPLATE_ID_06 = TEMPLATE_ID_01 + 5;//超级单品
    int TEMPLATE_ID_07 = TEMPLATE_ID_01 + 6;//favor专场
    int TEMPLATE_ID_08 = TEMPLATE_ID_01 + 7;//活动列表

    int TEMPLATE_ID_09 = TEMPLATE_ID_01 + 8;//社区 趣家 众筹
    int TEMPLATE_ID_10 = TEMPLATE_ID_01 + 9;//品牌汇
    int TEMPLATE_ID_11 = TEMPLATE_ID_01 + 10;//销量榜单模板
    int TEMPLATE_ID_12 = TEMPLATE_ID_01 + 11;//销量榜单的分类

    int TEMPLATE_ID_13 = TEMPLATE_ID_01 + 12;//推荐--猜你喜欢
    int TEMPLATE_ID_14 = TEMPLATE_ID_01 + 13;//大图模板
    int TEMPLATE_ID_15 = TEMPLATE_ID_01 + 14;//抽奖模板

    int TEMPLATE_ID_16 = TEMPLATE_ID_01 + 15;//蓝机时代专卖/二手专卖--单个流程
    int TEMPLATE_ID_17 = TEMPLATE_ID_01 + 16;//蓝机时代回收

    int TEMPLATE_ID_18 = TEMPLATE_ID_01 + 17;//今日焦点

    int TEMPLATE_ID_19 = TEMPLATE_ID_01 + 18;//二屏聚合模板
    int TEMPLATE_ID_20 = TEMPLATE_ID_01 + 19;//二屏灵感模板

    int TEMPLATE_ID_21 = TEMPLATE_ID_01 + 20;//左右滑动广告模板

    int TEMPLATE_ID_22 = TEMPLATE_ID_01 + 21;//耐用节榜单模板

    int TEMPLATE_ID_23 = TEMPLATE_ID_01 + 22;//外卖

    int TEMPLATE_ID_24 = TEMPLATE_ID_01 + 23;//星店嘉年华整体样式

    int TEMPLATE_ID_25 = TEMPLATE_ID_01 + 24;//SNSuperCard 发布会模板

    int TEMPLATE_ID_26 = TEMPLATE_ID_01 + 25;//心动

    int TEMPLATE_ID_27 = TEMPLATE_ID_01 + 26;//抽奖模板 后台配置弹窗


    int TEMPLATE_ID_28 = TEMPLATE_ID_01 + 27;//猜你喜欢

    int TEMPLATE_ID_29 = TEMPLATE_ID_01 + 28; //蓝机时代回收，主标题配置

    int TEMPLATE_ID_30 = TEMPLATE_ID_01 + 29; //蓝机时代专卖/二手专卖--多个流程
    int TEMPLATE_ID_31 = TEMPLATE_ID_01 + 30; //个人中心
    int TEMPLATE_ID_32 = TEMPLATE_ID_01 + 31; //顶部标签
    int TEMPLATE_ID_33 = TEMPLATE_ID_01 + 32; //家装专区

    int TEMPLATE_ID_34 = TEMPLATE_ID_01 + 33; //订单模块

    int TEMPLATE_ID_35 = TEMPLATE_ID_01 + 34; //趣购

    int TEMPLATE_ID_36 = TEMPLATE_ID_01 + 35; //实物礼券

    int TEMPLATE_ID_37 = TEMPLATE_ID_01 + 36; //链接

    int TEMPLATE_ID_38 = TEMPLATE_ID_01 + 37; //入口

    int TEMPLATE_ID_39 = TEMPLATE_ID_01 + 38; // 推荐通用
    int TEMPLATE_ID_40 = TEMPLATE_ID_01 + 39; // new商品

    int TEMPLATE_ID_41 = TEMPLATE_ID_01 + 40; // 一行双商品
    int TEMPLATE_ID_42 = TEMPLATE_ID_01 + 41; // square商品（二屏流程）
    int TEMPLATE_ID_43 = TEMPLATE_ID_01 + 42;//左滑模板三个
    int TEMPLATE_ID_44 = TEMPLATE_ID_01 + 43;//微信购单，拼购
    int TEMPLATE_ID_45 = TEMPLATE_ID_01 + 44;//单独插入红包
    int TEMPLATE_ID_46 = TEMPLATE_ID_01 + 45;//二行双商品


    /**
     * Each value is the id the build generates in R for the named layout, so only the name ties a
     * floor number to a layout. The numbering skips 05, 11, 13 and 16 to 20, and from 44 on the
     * layouts follow the lsy_home_new_floor naming instead of lsy_home_act_psc_floor_.
     */
    int LAYOUT_RES_ID_01 = R.layout.lsy_home_act_psc_floor_1;
    int LAYOUT_RES_ID_02 = R.layout.lsy_home_act_psc_floor_2;
    int LAYOUT_RES_ID_03 = R.layout.lsy_home_act_psc_floor_3;
    int LAYOUT_RES_ID_04 = R.layout.lsy_home_act_psc_floor_4;
    int LAYOUT_RES_ID_06 = R.layout.lsy_home_act_psc_floor_6;
    int LAYOUT_RES_ID_07 = R.layout.lsy_home_act_psc_floor_7;
    int LAYOUT_RES_ID_08 = R.layout.lsy_home_act_psc_floor_8;
    int LAYOUT_RES_ID_09 = R.layout.lsy_home_act_psc_floor_9;
    int LAYOUT_RES_ID_10 = R.layout.lsy_home_act_psc_floor_10;
    int LAYOUT_RES_ID_12 = R.layout.lsy_home_act_psc_floor_12;
    int LAYOUT_RES_ID_14 = R.layout.lsy_home_act_psc_floor_14;
    int LAYOUT_RES_ID_15 = R.layout.lsy_home_act_psc_floor_15;
    int LAYOUT_RES_ID_21 = R.layout.lsy_home_act_psc_floor_21;
    int LAYOUT_RES_ID_22 = R.layout.lsy_home_act_psc_floor_22;
    int LAYOUT_RES_ID_23 = R.layout.lsy_home_act_psc_floor_23;
    int LAYOUT_RES_ID_24 = R.layout.lsy_home_act_psc_floor_24;
    int LAYOUT_RES_ID_25 = R.layout.lsy_home_act_psc_floor_25;
    int LAYOUT_RES_ID_26 = R.layout.lsy_home_act_psc_floor_26;
    int LAYOUT_RES_ID_27 = R.layout.lsy_home_act_psc_floor_27;
    int LAYOUT_RES_ID_28 = R.layout.lsy_home_act_psc_floor_28;
    int LAYOUT_RES_ID_29 = R.layout.lsy_home_act_psc_floor_29;
    int LAYOUT_RES_ID_30 = R.layout.lsy_home_act_psc_floor_30;
    int LAYOUT_RES_ID_31 = R.layout.lsy_home_act_psc_floor_31;
    int LAYOUT_RES_ID_32 = R.layout.lsy_home_act_psc_floor_32;
    int LAYOUT_RES_ID_33 = R.layout.lsy_home_act_psc_floor_33;
    int LAYOUT_RES_ID_34 = R.layout.lsy_home_act_psc_floor_34;
    int LAYOUT_RES_ID_35 = R.layout.lsy_home_act_psc_floor_35;
    int LAYOUT_RES_ID_36 = R.layout.lsy_home_act_psc_floor_36;
    int LAYOUT_RES_ID_37 = R.layout.lsy_home_act_psc_floor_37;
    int LAYOUT_RES_ID_38 = R.layout.lsy_home_act_psc_floor_38;
    int LAYOUT_RES_ID_39 = R.layout.lsy_home_act_psc_floor_39;
    int LAYOUT_RES_ID_40 = R.layout.lsy_home_act_psc_floor_40;
    int LAYOUT_RES_ID_41 = R.layout.lsy_home_act_psc_floor_41;
    int LAYOUT_RES_ID_42 = R.layout.lsy_home_act_psc_floor_42;
    int LAYOUT_RES_ID_43 = R.layout.lsy_home_act_psc_floor_43;
    int LAYOUT_RES_ID_44 = R.layout.lsy_home_new_floor44;
    int LAYOUT_RES_ID_45 = R.layout.lsy_home_new_floor45;
    int LAYOUT_RES_ID_46 = R.layout.lsy_home_new_floor46;
}
