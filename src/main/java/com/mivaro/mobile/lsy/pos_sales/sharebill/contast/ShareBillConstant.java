/*
 * Defines the integer task ids for share-bill operations, from fetching activity and template
 * lists to publishing, matting and composite images. All values are distinct, and value order
 * departs from declaration order in three places, so look for a free value rather than
 * incrementing the last line when adding one.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.contast;

public class ShareBillConstant {

    /**
     * The first range runs 4097 to 4105 with no gaps.
     */
    public static final int TASK_GET_ACTIVITY_INFO = 4097;                   //获取活动信息列表
    public static final int TASK_SAVE_DRAFT_ACTIVITY_INFO = 4098;            //保存发货草稿信息及单个模版商品信息
    public static final int TASK_CREATE_DELETE_GOODS = 4100;                 //创建/删除活动商品
    /**
     * Value 4099 is declared after 4100.
     */
    public static final int TASK_CREATE_SHARE_BILL = 4099;                   //创建特惠活动
    public static final int TASK_EXCHANGE_GOODS = 4101;                      //换货
    public static final int TASK_PUBLISH_PLAY_BILL = 4102;                   //发布活动
    public static final int TASK_GET_ACTIVITY_CODE = 4103;                   //获得活动码
    public static final int TASK_GET_SHARE_BILL_LIST = 4104;                 //获取特惠活动数据
    public static final int TASK_GET_SHARE_BILL_CATEGORY_LIST = 4105;        //获取特惠活动类目信息
    /**
     * The second range starts at 65552; 65562 to 65567 are unused between the store-info and
     * goods-info ids.
     */
    public static final int TASK_GET_SHARE_BILL_MODEL_LIST = 65552;          //获取特惠模板数据
    public static final int TASK_COPY_SHARE_BILL = 65553;                    //复制特惠活动
    public static final int TASK_SET_LINE_PRICE_LIMIT = 65554;               //设置线下价格限制
    public static final int TASK_GET_HISTORY_ACTIVITY_INFO = 65555;          //获取历史活动信息数据
    public static final int TASK_QUERY_AD = 65556;                           //获取banner
    public static final int TASK_DELETE_ACTIVITY_INFO = 65557;               //获取删除单个/全部活动
    public static final int TASK_GET_SINGLE_POSTER_SHARE_BILL_LIST = 65558;  //获取单品海报数据列表
    public static final int TASK_GET_SMART_MARTTING_MODEL_LIST = 65559;      //获取智能抠图列表
    public static final int TASK_GET_EXPLOSION_POST_LIST = 65560;            //获取爆炸贴列表
    public static final int TASK_GET_POSTER_STORE_INFO = 65561;              //获取海报门店信息
    /**
     * Declared before 65568 though its value is higher.
     */
    public static final int TASK_SMART_MATTING_IMG = 65569;                  //智能抠图
    public static final int TASK_GET_COMMDTY_INFO = 65568;                   //获取商品信息(爆炸贴，价格，标题是否重复)
    public static final int TASK_UPDATE_ACT_COMMDTY_BLOW_UP = 65570;         //更新活动商品爆炸贴
    public static final int TASK_INTELLIGENT_SYNTHESIS = 65571;              //智能合成图
    public static final int TASK_SINGLE_PRODUCT_TEMPLATES = 65572;           //获取单品模板
    /**
     * Out of value order: 65574 precedes 65573 below.
     */
    public static final int TASK_SAVE_GOODS_SORT = 65574;                    //进入编辑界面时，如果套系不为空，保存商品的排序号
    public static final int TASK_DELETE_SINGLE_INFO = 65573;                 //获取删除单品模板已选信息参数
    /**
     * 65575 is the highest id defined.
     */
    public static final int TASK_UPDATE_ACT_COMMDTY_TITLE = 65575;           //标题自定义
}
