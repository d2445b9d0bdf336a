/*
 * MVP view callbacks for a live activity request, reporting its response or its failure.
 */
package com.mivaro.mobile.lsy.dhy.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.dhy.bean.LiveActivityResp;

public interface DhhLiveActivityView extends PSCIMvpView{
    void liveActivty(LiveActivityResp resp);
    void liveActivtyError();
}
