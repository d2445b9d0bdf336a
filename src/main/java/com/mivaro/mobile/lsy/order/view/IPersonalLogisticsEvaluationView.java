/*
 * Callbacks for a personal logistics evaluation list query: success passes the nested DataRespBean
 * and failure passes the whole BaseRespBean.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.PersonalLogisticsEvaluationRespBean;

public interface IPersonalLogisticsEvaluationView extends PSCIMvpView {
    void queryPersonalLogisticsEvaluationListSuccess(PersonalLogisticsEvaluationRespBean.DataRespBean dataRespBean);

    void queryPersonalLogisticsEvaluationListFailure(BaseRespBean baseRespBean);
}
