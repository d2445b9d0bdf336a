/*
 * Declares the callbacks through which the live-class home screen receives home-page data and
 * category data, plus a notice signal, each with its own error callback for a failed load.
 */
package com.mivaro.mobile.study.live.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.live.bean.LiveCategoryResp;
import com.mivaro.mobile.study.live.bean.LiveHomePageResp;

/**
 * 描述：课堂直播-View层接口
 */
public interface ClassLiveView extends PSCIMvpView {
    void liveHomePage(LiveHomePageResp liveHomePageResp);

    void liveHomeError();

    void liveCategory(LiveCategoryResp liveCategoryResp);

    void liveCategoryError();

    void liveNotice();

    void liveNoticeError();
}
