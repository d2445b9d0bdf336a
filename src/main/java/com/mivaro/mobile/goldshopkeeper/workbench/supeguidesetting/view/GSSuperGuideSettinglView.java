/*
 * Callbacks a presenter makes into the super-guide setting screen: category data, goods data or
 * its failure, and the outcome of a delete-and-restore-default request.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.view;

import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSCategoryInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBeanResp;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSSuperGuideSettinglView extends PSCIMvpView {
    void getLeftListSuccess(GSCategoryInfoResp response);

    void getRightListSuccess(GSSuperGoodsBeanResp response);

    void getRightListFail();

    void deleteGoodsRecoveryDefaultSuccess();

    void deleteGoodsRecoveryDefaultFail(BaseRespBean response);
}
