/*
 * Reports the news count request: the NewsCountInfo DataBean on success, an error code and message
 * on failure.
 */
package com.mivaro.mobile.study.learningfiles.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.learningfiles.bean.NewsCountInfo;

public interface IRequestNewsCountView extends PSCIMvpView {

    void getNewsCountSuccess(NewsCountInfo.DataBean dataBean);
    void getNewsCountFail(String errorCode, String errorMsg);

}
