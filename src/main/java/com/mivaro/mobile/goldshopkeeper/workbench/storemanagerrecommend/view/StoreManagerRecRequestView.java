/*
 * MVP view contract the presenter reports back to. It receives product list data and a separate
 * end-of-request signal saying whether more items exist. It also receives success or failure
 * results for adding and exchanging goods, platform and store selection data, and a URL string for
 * the trick-point section.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRLsyProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRStoreProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecProductBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * MVP-view层
 */

public interface StoreManagerRecRequestView extends PSCIMvpView {
    /**
     * Receives the product list payload; operateProEnd reports separately whether loading
     * continues.
     */
    void showProductList(StoreManagerRecProductBean.DataBean dataBean);
    // 列表请求完毕 是否停止刷新
    void operateProEnd(boolean hasMore);
    // 添加商品成功
    void addGoodsSuccess();
    // 添加商品失败
    void addGoodsFail();
    // 换品成功
    void exChangeGoodsSuccess(String ruleAlias);
    // 换品失败
    void exChangeGoodsFail(String errorMessage);

    // 生成平台精选爆款数据
    void generateLsySelectionData(SMRLsyProductBean.DataBean dataBean);

    // 生成门店精选爆款数据
    void generateStoreSelectionData(SMRStoreProductBean.ResultDataBean dataBean);

    // 生成防坑点数据
    void generateTrickPointData(String trickPointPlaneUrl);
}
