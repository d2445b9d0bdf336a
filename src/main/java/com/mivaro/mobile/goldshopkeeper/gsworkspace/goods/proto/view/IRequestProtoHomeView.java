/*
 * A callback contract a presenter uses to report whether loading home data succeeded. It passes
 * the parsed data bean on success and nothing on failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoHomeBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestProtoHomeView extends PSCIMvpView {
    //获取发货首页的数据成功回调
    void getProtoHomeDataSuccess(ProtoHomeBean.DataBean data);

    //获取发货首页的数据失败回调
    void getProtoHomeDataFail();

}
