/*
 * MVP view contract for the questions screen: loaded question data, error code and description,
 * check status, and submit status with result text.
 */
package com.mivaro.mobile.user.questions.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.questions.bean.QuestionResp;

public interface QuestionView extends PSCIMvpView {

    void updateQuestion (QuestionResp.DataEntity data);

    void errorRusult (String errCode, String errDesc);

    void updateCheckQuestion (String status);

    void updateSubmit (String status, String resultDesc);
}
