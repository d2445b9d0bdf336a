/*
 * Declares MVP view callbacks for a weishop goods search and for changing goods. The search result
 * arrives as the inner DataBean, and the change result as a BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view;

import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopSearchRepBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestWeiShopGoodsSearchListView extends PSCIMvpView {


    void getSuperGuideSearchListSuccess(GsWeiShopSearchRepBean.DataBean rep);

    void getSuperGuideSearchListError();

    void changeGoodsSuccess(BaseRespBean baseBean);

    void changeGoodsFail(BaseRespBean baseBean);
}
