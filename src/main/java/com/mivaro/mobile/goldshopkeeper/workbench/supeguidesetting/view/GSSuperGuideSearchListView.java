/*
 * Callbacks the search-list presenter makes into its view: list failure, a result page, and
 * success or failure of shelving goods.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.view;

import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 搜索列表
 */
public interface GSSuperGuideSearchListView extends PSCIMvpView {
    void getSuperGuideSearchListError();

    void getSuperGuideSearchListSuccess(GSSuperGoodsSearchBean response);

    void shelfGoodsFail(BaseRespBean baseRespBean);

    void shelfGoodsSuccess();
}
