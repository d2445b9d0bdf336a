/*
 * Carries what is needed to request further review list pages: the product, a status string, the
 * list loaded so far, and the page counts. canRequestMore compares pages loaded with a total fixed
 * at construction, and loadedPageNum is the only field that can change afterwards.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：评价总列表数据获取参数
 */
public class EvaListRequestParam implements Serializable {
    /**
     * 已经加载的页面数量*/
    public int loadedPageNum;
    /**
     * 评价总页面数*/
    private final int totalPageNum;

    public final EvaluateProduct mEvaluateProduct;

    public final String mStatus;

    public final List<EvaListItemInfo> mDataList;

    /**
     * @param loadedPageNum_ 已经加载的评价列表页面个数
     * @param totalPageNum_ 评价列表页面总个数
     * @param evaluateProduct 评价请求的商品
     * @param status 评价状态
     */
    public EvaListRequestParam(int loadedPageNum_, int totalPageNum_
            , EvaluateProduct evaluateProduct, String status, List<EvaListItemInfo> dataList_) {
        totalPageNum = totalPageNum_;
        loadedPageNum = loadedPageNum_;
        mEvaluateProduct = evaluateProduct;
        mStatus = status;
        mDataList = dataList_;
    }

    /**
     * 是否可以继续加载数据
     */
    public boolean canRequestMore() {
        // Loaded 2 of 5 gives true; 5 of 5 gives false; a total of 0 gives false from the start.
        return loadedPageNum < totalPageNum;
    }
}
