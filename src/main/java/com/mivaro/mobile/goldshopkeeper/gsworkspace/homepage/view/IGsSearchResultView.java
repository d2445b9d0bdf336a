package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * Callbacks for the search result screen: the outcome of the quit request and of the enterprise
 * rescission query.
 */
public interface IGsSearchResultView extends PSCIMvpView {
    void quitSuccess();

    void quitFail();

    void getEnterpriseRescissionInfoSuccess(BaseRespBean searchInfo);

    void getEnterpriseRescissionInfoFailure(BaseRespBean response);
}
