/*
 * MVP view callbacks for an analysis screen. The presenter reports fetched statistics through
 * getSampleStatisticsSuccess and a loaded goods list page through showGetDataSuccess.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.GsProtoSampleGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.GsProtoSampleStatisticsBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GsProtoAnalysisView extends PSCIMvpView {
    void getSampleStatisticsSuccess(GsProtoSampleStatisticsBean data);

    void showGetDataSuccess(GsProtoSampleGoodsListResp.DataBean data);

}
