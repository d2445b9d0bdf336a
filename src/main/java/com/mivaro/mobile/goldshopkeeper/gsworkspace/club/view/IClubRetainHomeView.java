/*
 * Declares the callbacks that a club retention home screen implements to receive each loaded
 * response. There is one method per response, each taking one object: the CMS floor model, own
 * club members, the result of recording a revisit log, the store operation overview, the full
 * authority list and a configuration rule bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.StoreOperationOverviewResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeFunctionResp;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordUrlBean;

public interface IClubRetainHomeView extends PSCIMvpView {

    void onNotifyClubRetainHomeCmsResp(PSCFloorModelNew pSCFLoorModel);

    void onNotifyClubOwnMembersResp(OwnClubMembersResp own);

    void onNotifyClubRecordRevisitLogResp(BaseRespBean bean);

    void onNotifyStoreOperationOverviewResp(StoreOperationOverviewResp store);

    void onNotifyAllAuthorityListResp(GsHomeFunctionResp function);

    void onNotifyConfigurationRuleInfoResp(MSTCMSHotWordUrlBean mstcmsHotWordUrlBean);
}
