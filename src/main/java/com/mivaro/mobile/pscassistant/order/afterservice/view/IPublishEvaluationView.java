/*
 * Callbacks for loading an existing review and publishing a new one. Only success callbacks are
 * declared, so failures are not reported through this interface.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.QueryReviewDetailVO;

public interface IPublishEvaluationView extends PSCIMvpView {

    /**
     * 查询评价成功
     *
     * @param queryReviewDetailVO
     */
    void queryReviewDetailSuccess(QueryReviewDetailVO queryReviewDetailVO);


    /**
     * 发表评论成功
     */
    void publishEvaluationSuccess();

}
