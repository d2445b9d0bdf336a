/*
 * Callback contract that delivers a SpecialTopicBean on success and signals failure with no
 * arguments.
 */
package com.mivaro.mobile.study.lesson.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.lesson.bean.SpecialTopicBean;

public interface SpecialTopicView extends PSCIMvpView {
    void getSpecialSuccess(SpecialTopicBean dataBeans);
    void getSpecialFailed();
}
