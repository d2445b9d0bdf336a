/*
 * Groups one sub-category's commodity page with its counters, and refreshSelectCount recomputes
 * how many items are chosen on that page.
 */
package com.mivaro.newpos.entity;

/**
 * 类别信息
 * @see StoreClassifyBean#selectCount 当前页面，已选商品总数
 * @see StoreClassifyBean#currentTotalCount 当前页面，共多少商品
 */
public class StoreClassifyBean {
    /** 子类别code*/
    public String classifyCode;
    /** 子类别名称*/
    public String classifyName;
    /** 当前页面，已选商品总数*/
    public int selectCount = 0;
    /** 当前页面总商品数*/
    public int currentTotalCount = 0;
    public int currentPage = 1;
    public CarrefCmmdtyInfo carrefCmmdtyInfoList;

    //刷新当前页面，已选商品总数
    public void refreshSelectCount() {
        // Sums cmmdtyCount over every row of carrefCmmdtyInfoList, which must be set and have
        // non-null rows. For example, counts 2, 0 and 3 give selectCount 5. The earlier
        // selectCount is replaced, not added to.
        int count = 0;
        for (StoreCommdtyBean storeCommdtyBean : carrefCmmdtyInfoList.rows) {
            count = count + storeCommdtyBean.cmmdtyCount;
        }
        selectCount = count;
    }

}
