/*
 * View callbacks for an MVP list screen that show the results of loading MSTMyProfessionalData,
 * getting a link and checking an exam. Each outcome has a success method with its payload and a
 * failure method that receives the BaseRespBean response.
 */
package com.mivaro.mobile.study.professional.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;
import com.mivaro.mobile.study.professional.bean.MSTMyProfessionalData;

public interface ProfessinalMyView extends PSCIMvpView {

    /**
     * 获取我的列表成功
     */
    void getSuccess(MSTMyProfessionalData bean);
    void getFailed(BaseRespBean bean);

    void getLinkSuccess(MSTGetLinkData bean);
    void getLinkFailed(BaseRespBean bean);

    void checkExamSuccess(final String versionId);
    void checkExamFailed(BaseRespBean bean);
}
