/*
 * Callbacks a presenter uses to deliver a list screen's main items, category items and detail
 * items, each paired with a failure method. Only the detail failure passes back the response bean,
 * and the other failures carry no data. A detail success carries a flag naming which part of the
 * screen made the request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCategoryItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface IRequestProtoStayView extends PSCIMvpView {
    //获取即将二次商样的数据成功回调
    void getProtoStayDataSuccess(List<ProtoUpgradeBean.DataBean> data);

    //获取即将二次商样的数据失败回调
    void getProtoStayDataFail();

    //获取分类的数据成功
    void getProtoCategoryDataSuccess(List<ProtoCategoryItemBean> dataBeans);

    //获取分类的数据失败
    void getProtoCategoryDataFail();

    //获取二次商样列表的数据成功回调，1-抽屉右侧数据，2-商样编辑
    void getProtoDetailDataSuccess(List<ProtoUpgradeDetailBean.DataBean> dataBeans, int flag);

    //获取二次商样列表的数据失败回调
    void getProtoDetailDataFail(BaseRespBean bean);

}
