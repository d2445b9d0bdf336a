/*
 * MVP view callbacks that receive the live main page list or its error, and the success or failure
 * of a live notice call.
 */
package com.mivaro.mobile.lsy.dhy.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.dhy.bean.LiveMainPageListResp;

public interface DhhLiveListView extends PSCIMvpView{
    void liveMainPageList(LiveMainPageListResp resp);
    void liveMainPageError();
    void liveNotice();
    void liveNoticeError();
}
