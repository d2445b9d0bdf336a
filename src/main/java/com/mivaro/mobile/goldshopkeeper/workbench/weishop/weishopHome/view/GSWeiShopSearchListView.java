/*
 * Declares MVP view callbacks for a goods search and for shelving goods, each reporting either
 * success or failure.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view;

import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSWeiShopSearchListView extends PSCIMvpView {


    void getSuperGuideSearchListSuccess(GSSuperGoodsSearchBean rep);

    /**
     * It takes no argument, so the view gets no detail about why the search failed.
     */
    void getSuperGuideSearchListError();

    void shelfGoodsSuccess();

    void shelfGoodsFail(BaseRespBean respBean);
}
