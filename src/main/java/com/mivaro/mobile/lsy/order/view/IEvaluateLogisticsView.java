/*
 * Callbacks for logistics evaluation in success/failure pairs: loading the detail, publishing the
 * evaluation and uploading an image, where a successful upload yields only the image URL string.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.PublishLogisticsEvaluationRespBean;
import com.mivaro.mobile.lsy.order.bean.QueryEvaluateLogisticsDetailRespBean;

public interface IEvaluateLogisticsView extends PSCIMvpView {

    void queryEvaluateLogisticsDetailSuccess(QueryEvaluateLogisticsDetailRespBean.DataBean result);

    void queryEvaluateLogisticsDetailFailure(BaseRespBean baseRespBean);

    void publishLogisticsEvaluationSuccess(PublishLogisticsEvaluationRespBean result);

    void publishLogisticsEvaluationFailure(BaseRespBean baseRespBean);

    void uploadEvaluationImgSuccess(String imgUrl);

    void uploadEvaluationImgFailure(BaseRespBean baseRespBean);

}
