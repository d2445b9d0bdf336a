/*
 * View callbacks for an MVP screen that loads MSTUnEnrollListResp data; success passes its
 * DataBean, and failure carries no details.
 */
package com.mivaro.mobile.study.professional.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.professional.bean.MSTUnEnrollListResp;

public interface ProfessinalUnEnRollView extends PSCIMvpView {

    void getSuccess(final MSTUnEnrollListResp.DataBean bean);

    void getFailed();

}
