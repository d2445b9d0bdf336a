/*
 * Declares the callbacks a presenter uses to give the live-class list page its main-page data, or
 * to report that loading it or the notice failed.
 */
package com.mivaro.mobile.study.live.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.live.bean.LiveMainPageListResp;

/**
 * 描述：课堂直播列表-View层接口
 */
public interface ClassLiveListView extends PSCIMvpView {
    /**
     * 直播-首页信息
     */
    void liveMainPageList(LiveMainPageListResp liveMainPageListResp);

    void liveMainPageError();

    void liveNotice();

    void liveNoticeError();
}
