/*
 * View contract extending PSCIMvpView that receives the list of assessment entries from a
 * completion-situation response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CompletionSituationBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface CMSDataShopAchievementsView extends PSCIMvpView {
    void dailySalesAnalysisSuccess(List<CompletionSituationBean.DataDTO.AssessmentListsDTO> dataBean);
}
