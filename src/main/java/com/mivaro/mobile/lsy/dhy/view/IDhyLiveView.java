/*
 * Callbacks for a live-stream screen, covering detail data, load errors and toasts keyed by a code
 * string, a countdown split into days, hours, minutes and seconds with a flag for whether the
 * start time has passed, subscription status, goods count, the newest and currently explained
 * goods, and the stream's end.
 */
package com.mivaro.mobile.lsy.dhy.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.dhy.bean.ExplainingGoodInfo;
import com.mivaro.mobile.lsy.dhy.bean.LiveDetailInfoData;
import com.mivaro.mobile.lsy.dhy.bean.NewestGood;

import java.util.List;

public interface IDhyLiveView extends PSCIMvpView {
    void showLiveDetail(LiveDetailInfoData infoData);

    void loadError(String code);

    void showToast(String code);

    void showCountDownTime(long d, long h, long m, long s, boolean isAfterStartTime);

    void hideLoadingVideoView();

    void showSubStatus(String msg);

    void showGoodsTotalNum(String s);

    void showLiveEnd();

    void showNewestTwoGoods(List<NewestGood> newestGoodList);

    void showExplainingGoodInfo(ExplainingGoodInfo explainingGoodInfo);
}
