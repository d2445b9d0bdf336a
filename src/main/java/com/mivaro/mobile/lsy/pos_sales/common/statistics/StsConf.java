/*
 * Statistics identifiers for the cut-price activity pages, in three forms: underscore-joined page
 * descriptors, per-page click parameter arrays and module ids. The same page id appears in all
 * three forms, and each module id is its page id with a two-digit suffix. A page id change must
 * therefore be made in its descriptor, its array and its module ids together.
 */
package com.mivaro.mobile.lsy.pos_sales.common.statistics;

/**
 * @Description：统计配置参数
 */

public interface StsConf {

    /**
     * Descriptor fields are key:value pairs joined by underscores, and pgtitle carries the Chinese
     * page title.
     */
    public static final String PAGE_CUT_PRICE_LIST = "pageid:bG2niGaaaA_pgcate:10009_pgtitle:砍价活动_lsysitetp:dy_lsyshopid_roleid";
    public static final String PAGE_CREATE_CUT_PRICE = "pageid:bG2pieaaaa_pgcate:10009_pgtitle:新建砍价活动_lsysitetp:dy_lsyshopid_roleid";
    public static final String PAGE_MODIFY_CUT_PRICE = "pageid:BG2qiGAAAA_pgcate:10009_pgtitle:修改砍价活动_lsysitetp:dy_lsyshopid_roleid";
    public static final String PAGE_CUT_PRICE_GOODS_LIST = "pageid:bG2piQAaaa_pgcate:10009_pgtitle:选择砍价商品_lsysitetp:dy_lsyshopid_roleid";

    //点击连接访问打开砍价活动页面
    public static final String[] CUT_PRICE_LIST = new String[]{"pageid:bG2niGaaaA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy"};
    /**
     * As in CUT_PRICE_LIST, the second and third entries are Formatter positional specifiers, so a
     * format call's first argument fills modid and its second fills eleid.
     */
    public static final String[] CREATE_CUT_PRICE = new String[]{"pageid:bG2pieaaaa", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy"};
    public static final String[] CUT_PRICE_GOODS = new String[]{"pageid:bG2piQAaaa", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy"};
    public static final String[] MODIFY_CUT_PRICE = new String[]{"pageid:BG2qiGAAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:", "companyid:", "roleid:", "lsysitetp:dy"};
    //pv
    public static final String MOD_CUT_LIST_TAB = "bG2niGaaaA01";//砍价列表- 列表tab
    public static final String MOD_CUT_ACTION = "bG2niGaaaA02";//砍价活动
    public static final String MOD_CUT_BUTTON = "bG2niGaaaA03";//砍价功能按钮
    public static final String MOD_CUT_STOP_POP = "bG2niGaaaA04";//砍价列表-活动停用弹窗
    public static final String MOD_CUT_SHARE_POP = "bG2niGaaaA05";//砍价列表-分享弹窗
    public static final String MOD_CREATE_CUT_ACTION = "bG2pieaaaa01";//创建砍价
    public static final String MOD_CREATE_CUT_SUBMIT_POP = "bG2pieaaaa02";//创建砍价-创建提交弹窗
    public static final String MOD_MODIFY_CUT_ACTION = "BG2qiGAAAA01";//修改砍价
    public static final String MOD_CUT_GOODS_TAB = "bG2piQAaaa01";//选择砍价商品-商品tab
    public static final String MOD_CUT_GOODS_GIFT = "bG2piQAaaa02";//选择砍价商品-赠品tab
    public static final String MOD_CUT_GOODS_STORE = "bG2piQAaaa03";//选择砍价商品-门店商品tab
}
