/*
 * Collects integer and string constants for sales home-page floors: ids named as tasks, built by
 * offset from one hex base, ranking trend codes, view-type numbers 1 to 31, and string identifiers
 * for home and mall floor kinds, plus keys for locally saved floor data. Every field of an
 * interface is implicitly public, static and final, so fields written without public (TYPE,
 * HOME_NEWFLOOR04_TYPE) are still visible everywhere. Task ids start at 0x010200, which is 66048,
 * and the price tasks at offsets 0x10 to 0x1D give 66064 to 66077, a span of fourteen ids of which
 * only the first and last are named. All values are compile-time constants, so classes that read
 * them inline them and must be recompiled when one changes.
 */
package com.mivaro.mobile.lsy.sales.common.constant;

/**
 * 楼层常量
 */
public interface FloorConstants {

    /**
     * Plain decimal id, not derived from FLOOR_TASK_BEGIN, so it lies well below the 0x010200 task
     * block.
     */
    int TEMPLATE_ID_01 = 33201;

    /**
     * 任务类型开始位置
     */
    public static final int FLOOR_TASK_BEGIN = 0x010200;

    /**
     * 获取楼层任务id
     */
    public static final int FLOOR_TASK = FLOOR_TASK_BEGIN + 0x0000;

    /**
     * 更新价格任务id
     */
    public static final int FLOOR_PRICE_TASK = FLOOR_TASK_BEGIN + 0x0001;

    /**
     * 更新销量任务id
     */
    public static final int FLOOR_RANK_TASK = FLOOR_TASK_BEGIN + 0x0002;

    /**
     * 更新搜索词任务id
     */
    public static final int FLOOR_SEARCH_TASK = FLOOR_TASK_BEGIN + 0x0003;


    /**
     * 更新价格任务id
     */
    public static final int FLOOR_PRICE_TASK_01 = FLOOR_TASK_BEGIN + 0x0010;

    /**
     * 更新价格任务id
     */
    public static final int FLOOR_PRICE_TASK_14 = FLOOR_TASK_BEGIN + 0x001D;


    /**
     * Trend codes are strings, so "1" and "-1" must be compared with equals; an integer 1 from
     * parsed data does not match without conversion.
     */
    public final static String RAKING_UP = "1";//上升

    public final static String RAKING_DOWN = "-1";//下降


    /**
     * Base of the view-type numbers: each HOME_NEWFLOORnn_TYPE equals nn minus one, so
     * HOME_NEWFLOOR02_TYPE is 1 and HOME_NEWFLOOR32_TYPE is 31, with no value for floor 01 and no
     * gaps or repeats between 1 and 31.
     */
    final static int TYPE = 0;

    public static final int HOME_NEWFLOOR02_TYPE = TYPE + 1;//卖场首页焦点图

    public static final int HOME_NEWFLOOR03_TYPE = TYPE + 2;//卖场首页分类导航

    final static int HOME_NEWFLOOR04_TYPE = TYPE + 3;//卖场首页商品轮播列表

    public static final int HOME_NEWFLOOR05_TYPE = TYPE + 4;//卖场首页家装建材

    public static final int HOME_NEWFLOOR06_TYPE = TYPE + 5;//卖场首页提单区

    public static final int HOME_NEWFLOOR07_TYPE = TYPE + 6;//卖场首页按钮

    public static final int HOME_NEWFLOOR08_TYPE = TYPE + 7;//公海座上宾资料

    public static final int HOME_NEWFLOOR09_TYPE = TYPE + 8;//卖场首页商品列表

    public static final int HOME_NEWFLOOR10_TYPE = TYPE + 9;//卖场首页按钮展开区按钮区

    public static final int HOME_NEWFLOOR11_TYPE = TYPE + 10;//卖场首页大客户列表

    public static final int HOME_NEWFLOOR12_TYPE = TYPE + 11;//新卖场首页已售明星商品

    public static final int HOME_NEWFLOOR13_TYPE = TYPE + 12;//新卖场首页数据看板

    public static final int HOME_NEWFLOOR14_TYPE = TYPE + 13;//新卖场首页排行榜

    public static final int HOME_NEWFLOOR15_TYPE = TYPE + 14;//新卖场首页排行榜

    public static final int HOME_NEWFLOOR16_TYPE = TYPE + 15;//新卖场首页搜索商品

    public static final int HOME_NEWFLOOR17_TYPE = TYPE + 16;//新卖场首页人员列表

    public static final int HOME_NEWFLOOR18_TYPE = TYPE + 17;//新卖场首页公告

    public static final int HOME_NEWFLOOR19_TYPE = TYPE + 18;//卖场首页消息

    public static final int HOME_NEWFLOOR20_TYPE = TYPE + 19;//卖场首页小图标

    public static final int HOME_NEWFLOOR21_TYPE = TYPE + 20;//新卖场首页公告

    public static final int HOME_NEWFLOOR22_TYPE = TYPE + 21;//卖场首页排行

    public static final int HOME_NEWFLOOR23_TYPE = TYPE + 22;//卖场首页分类商品

    public static final int HOME_NEWFLOOR24_TYPE = TYPE + 23;//卖场首页L1PN

    public static final int HOME_NEWFLOOR25_TYPE = TYPE + 24;//卖场首页L1P1

    public static final int HOME_NEWFLOOR26_TYPE = TYPE + 25;//卖场首页升级标题栏

    public static final int HOME_NEWFLOOR27_TYPE = TYPE + 26;//卖场首页二楼

    public static final int HOME_NEWFLOOR28_TYPE = TYPE + 27;//卖场首页四楼

    public static final int HOME_NEWFLOOR29_TYPE = TYPE + 28;//卖场首页三部分图楼层

    public static final int HOME_NEWFLOOR30_TYPE = TYPE + 29;//卖场首页新二阶横行图楼层

    public static final int HOME_NEWFLOOR31_TYPE = TYPE + 30;//卖场首页新一阶竖行图楼层

    /**
     * Last view type, at 31; a new floor type taking TYPE + 32 keeps the numbers unique.
     */
    public static final int HOME_NEWFLOOR32_TYPE = TYPE + 31;//卖场首页 标题楼层

    /**标题栏*/
    public static final String HOME_NEWFLOOR6 = "psc_index_title";

    /**焦点图*/
    public static final String HOME_NEWFLOOR2 = "psc_index_ad";

    /**按钮*/
    public static final String HOME_NEWFLOOR10 = "psc_index_btn";

    /**商品轮播列表*/
    public static final String HOME_NEWFLOOR1 = "psc_scroll_goods";

    /**明星商家*/
    public static final String HOME_NEWFLOOR11 = "psc_star_store";

    /**特色专区*/
    public static final String HOME_NEWFLOOR14 = "psc_featured";

    /**业绩榜单*/
    public static final String HOME_NEWFLOOR22 = "psc_rank_form";

    /**商家榜单*/
    public static final String HOME_NEWFLOOR23 = "psc_rank_store";

    /**公告*/
    public static final String HOME_NEWFLOOR21 = "psc_index_notice";

    /**公告*/
    public static final String HOME_NEWFLOOR21_UNSHOW = "psc_index_notice_unShow";

    /**跑马灯*/
    public static final String HOME_NEWFLOOR24 = "psc_index_news";

    /**首页L1P1*/
    public static final String HOME_NEWFLOOR25 = "psc_index_l1p1";
    /**升级标题*/
    public static final String HOME_NEWFLOOR26 = "psc_new_title";

    /**二楼*/
    public static final String HOME_NEWFLOOR27 = "psc_index_TwoE";

    /**四楼*/
    public static final String HOME_NEWFLOOR28 = "psc_index_FourE";

    /** 首页  新二阶横行图楼层 */
    public static final String HOME_NEWFLOOR30 = "n_product_heng";

    /**
     * These two keys, like HOME_NEWFLOOR30, do not start with the psc_ prefix that the other
     * home-floor keys share.
     */
    public static final String HOME_NEWFLOOR31 = "n_product_shu";

    public static final String HOME_NEWFLOOR32 = "floor_title";


    /** 我的商城标题栏*/
    public static final String  MALL_NEWFLOOR6 = "psc_mall_title";

    /** 我的商城自营标题栏*/
    public static final String MALL_NEWFLOOR2 = "psc_mall_ad";

    /** 我的商城自营(快捷入口)*/
    public static final String MALL_NEWFLOOR10 = "psc_mall_fbtn";

    /** 我的商城自营(一行三素)*/
    public static final String MALL_NEWFLOOR4 = "psc_1b3s";

    /** 我的商城自营(商品列表)*/
    public static final String MALL_NEWFLOOR7 = "psc_grab_goods";

    /** 我的商城自营(分级导航)*/
    public static final String MALL_NEWFLOOR8 = "psc_class_nav";

    /**销售本地保存楼层标识*/
    public final static String  HOME_FLOOR_DATA = "home_floor_data";


    /**我的本地保存楼层标识*/
    public final static String  MALL_FLOOR_DATA = "mall_floor_data";

    /**无商品标识*/
    public final static String  NO_PRODUCT = "noproduct";
}
