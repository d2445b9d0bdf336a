/*
 * Callback pairs a presenter uses to report a list of summary items and a list of detail items.
 * Each list is either delivered as a typed list or reported as a failure without any payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface IRequestProtoUpgradeView extends PSCIMvpView {
    //发货首页的接口数据成功回调
    void getProtoUpgradeDataSuccess(List<ProtoUpgradeBean.DataBean> data);

    //发货首页的接口数据失败回调
    void getProtoUpgradeDataFail();

    //发货意向的商品详情接口数据成功回调
    void getProtoUpgradeDetailDataSuccess(List<ProtoUpgradeDetailBean.DataBean> data);

    //发货意向的商品详情接口数据失败回调
    void getProtoUpgradeDetailDataFail();

}
