/*
 * Callbacks for loading an account list, with data on success and nothing on failure, and for
 * binding, whose failure hands over the whole response bean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view;

import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GsUnionPayAccountListData;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSUnionPayOpenView extends PSCIMvpView {
    void getAccountListSuccess(GsUnionPayAccountListData data);

    void getAccountListFailure();

    void bindSuccess();

    void bindFail(BaseRespBean resp);

}
