package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view;

import android.view.View;

import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.CloudShelfExplosionDataBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * View contract for the cloud shelf explosion screen.
 */
public interface ICloudShelfExplosion extends PSCIMvpView {
    /**
     * 结束页面
     */
    void onFinishedAct();

    /**
     * Click Setup Description
     */
    void onConfigDesc();

    void refreshData(boolean reset);

    /**
     * Click Create Goods 创建商品
     */
    void onClickCreateGoods();

    /**
     * Click Setup Code
     */
    void setupCode();

    /**
     * Click Setup Init View
     */
    void setupInitView();

    /**
     * 加载更多
     */
    View loadMoreView();

    void loadData(boolean clear);

    /**
     * 爆款显示
     * @param itemRef
     */
    void onCloudShelfExplosionStortListSuccess(CloudShelfExplosionDataBean itemRef);

    /**
     * 云货架操作成功
     */
    void onOperateCloudShellfExpProductSuccess();
}
