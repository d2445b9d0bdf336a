/*
 * Carries paging state for a review-list request: the product and status filter, the items loaded
 * so far, and the page counters that decide whether another page may be fetched.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import java.io.Serializable;
import java.util.List;

public class EvaListRequestParam implements Serializable {
    /**
     * The only mutable counter, so callers advance it after each page while the total stays fixed.
     */
    public int loadedPageNum;
    private final int totalPageNum;
    public final EvaluateProduct mEvaluateProduct;
    public final String mStatus;
    public final List<EvaListItemInfo> mDataList;

    public EvaListRequestParam(int loadedPageNum, int totalPageNum, EvaluateProduct mEvaluateProduct, String mStatus, List<EvaListItemInfo> mDataList) {
        this.loadedPageNum = loadedPageNum;
        this.totalPageNum = totalPageNum;
        this.mEvaluateProduct = mEvaluateProduct;
        this.mStatus = mStatus;
        this.mDataList = mDataList;
    }

    /**
     * Example: 2 loaded of 5 gives true, and 5 of 5 gives false. A total of 0 gives false for any
     * non-negative loaded count.
     */
    public boolean canRequestMore() {
        return loadedPageNum < totalPageNum;
    }
}
