/*
 * View callbacks for an MVP screen that show the results of loading detail data, getting a link,
 * checking an exam and joining. Failures receive the BaseRespBean response, while checkExamSuccess
 * gets only the version id.
 */
package com.mivaro.mobile.study.professional.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;
import com.mivaro.mobile.study.professional.bean.MSTProfessionalData;

public interface ProfessinalDetailView extends PSCIMvpView {

    void getDetailSuccess(MSTProfessionalData bean);

    void getLinkSuccess(MSTGetLinkData bean);

    void getLinkFailed(BaseRespBean bean);

    void checkExamSuccess(final String versionId);

    void checkExamFailed(BaseRespBean bean);

    void joinSuccess();

    void joinFailed(BaseRespBean bean);
}
