/*
 * Int and string constants for search history results, for the screen a scan started from, and for
 * keys of home page display state; as interface fields they are implicitly public static final.
 * Int values are distinct only within a group: QUERY_HISTORY_SUCCESS and GOODS_CATE_SCAN are both
 * 1.
 */
package com.mivaro.mobile.home.constant;

public interface Constants {

    /**
     * 查询热词历史成功
     */
    int QUERY_HISTORY_SUCCESS = 1;

    /**
     * 请求历史记录失败
     */
    int QUERY_HISTORY_FAILER = 2;

    /**
     * 清空历史记录
     */
    int SEARCH_CLEAR_HISTORY = 3;

    /**
     * 商品分类和服务
     */
    int GOODS_CATE_SCAN = 1;

    /**
     * 首页
     */
    int GOODS_HOME_SCAN = 2;

    /**
     * 商场页
     */
    int GOODS_MALL_SCAN = 3;


    /**
     * 商品详情
     */
    int GOODS_GOODSDETAIL_SCAN = 4;

    /**
     * 首页显示key
     */
    String MAIN_PAGE_SHOW = "MAIN_PAGE_SHOW";
    /**
     * 推荐列表上次修改时间
     */
    String MAIN_REC_LAST_MODIFY_TIME = "MAIN_REC_LAST_MODIFY_TIME";
    /**
     * 推荐列表上次修改服务器时间
     */
    String MAIN_REC_LAST_MODIFY_SERVICE_TIME = "MAIN_REC_LAST_MODIFY_SERVICE_TIME";
    /**
     * 推荐功能是否显示
     */
    String MAIN_REC_LAST_ISHOW = "MAIN_REC_LAST_ISHOW";
}
