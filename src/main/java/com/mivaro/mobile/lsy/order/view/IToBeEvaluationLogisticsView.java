/*
 * View callbacks for the to-be-evaluated logistics query: failure delivers the error response
 * bean, success delivers only the data part of the response.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.OrderLogisticsTobeEvaluatedRespBean;

public interface IToBeEvaluationLogisticsView extends PSCIMvpView {
    void queryTobeEvaluatedLogisticsFailure(BaseRespBean errorResponse);

    void queryTobeEvaluatedLogisticsSuccess(OrderLogisticsTobeEvaluatedRespBean.DataRespBean data);
}
