/*
 * Callbacks the search results screen implements: load error, failure response, search results,
 * put-on-shelf success, refresh start and no goods.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.view;

import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBean;

/**
 * 搜索结果页面View
 */

public interface GSSuperGoodsSearchView extends BaseView {

    /***
     * 展示加载失败页面
     */
    void onLoadError();

    /**
     * 失败
     */
    void showFailure(BaseRespBean baseRespBean);

    /***
     * 显示搜索结果
     * @param searchBeanResp
     */
    void showSearchResult(GSSuperGoodsSearchBean searchBeanResp);

    /**
     * 上架成功
     */
    void onPutOnShelfSuccess();

    void onRefreshStart();

    /**
     * GSSuperGuideSearchListActivity also calls this itself when a result carries no data.
     */
    void showNoGoods();
}
