/*
 * Callback contract for a view that receives lesson data and a link, with a success and a failure
 * method for each; failures carry the base response bean.
 */
package com.mivaro.mobile.study.lesson.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.lesson.bean.LessonData;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;

public interface LessonView extends PSCIMvpView {
    void getSuccess(LessonData data);
    void getFailed(BaseRespBean baseRespBean);
    void getLinkSuccess(MSTGetLinkData data);
    void getLinkFailed(BaseRespBean baseRespBean);
}
