/*
 * Callbacks for a goods list screen: a failure with its response bean, category info, a page of
 * goods, an empty state, load finished, load failed and finish. The screen that takes this view
 * implements each one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.supeguidesetting.view;

import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSCategoryInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBeanResp;

public interface GSSuperGoodsListView extends BaseView {

    /**
     * 失败
     */
    void showFailure(BaseRespBean baseRespBean);

    /***
     * 显示分类信息
     * @param object
     */
    void showCategoryInfo(GSCategoryInfoResp object);

    /**
     * 显示列表
     */
    void showGoodsList(GSSuperGoodsBeanResp object);

    /**
     * 展示为空
     */
    void showEmptyState();

    /***
     * 加载完成
     */
    void onLoadFinished();

    void showLoadFailed();

    void onFinish();
}
