/*
 * View contract with two callbacks: one receives a major reward result, the other a list of CMS
 * configuration models.
 */
package com.mivaro.mobile.lsy.sales.achievements.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult;
import com.mivaro.mobile.lsy.sales.common.bean.CmsModel;

import java.util.List;

public interface IMajorRewardView extends PSCIMvpView {
    void onNotifyMajorReward(MajorRewardResult result);

    void onNotifyCmsConfig(List<CmsModel> resultArray);

}
