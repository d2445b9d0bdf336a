/*
 * Declares MVP view callbacks for loading the weishop goods list and for recovering goods. Each
 * request reports success or failure with a response bean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view;

import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopGoodsListBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestGoodListView extends PSCIMvpView {

    //显示列表
    void getWeiShopGoodsListSuccess(GsWeiShopGoodsListBean bean);

    void getWeiShopGoodsListFail(GsWeiShopGoodsListBean bean);

    //恢复商品
    void recoverGoodsSuccess(BaseRespBean baseBean);

    void recoverGoodsFail(BaseRespBean baseBean);

}
