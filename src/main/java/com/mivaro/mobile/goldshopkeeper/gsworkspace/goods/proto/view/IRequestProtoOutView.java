/*
 * Callbacks through which a presenter feeds a list screen. Count descriptions, the main list,
 * category items and detail items each arrive on a success method or are reported on a matching
 * failure method. The count failure and the detail failure pass back the response bean, while the
 * other failures carry nothing. Detail results carry a flag that tells the view which part of the
 * screen the data is for.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCategoryItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface IRequestProtoOutView extends PSCIMvpView {
    //获取即将二次商样数量和商样流入数量数据成功回调
    void getProtoCountSuccess(String protoOutDesc, String protoInDesc);

    //数据获取失败的回调
    void getProtoCountFail(BaseRespBean bean);

    //获取二次商样首页的数据成功回调
    void getProtoOutDataSuccess(List<ProtoUpgradeBean.DataBean> data);

    //获取二次商样首页的数据失败回调
    void getProtoOutDataFail();

    //获取分类的数据成功
    void getProtoCategoryDataSuccess(List<ProtoCategoryItemBean> dataBeans);

    //获取分类的数据失败
    void getProtoCategoryDataFail();

    //获取二次商样列表的数据成功回调，1-抽屉右侧数据，2-商样编辑
    void getProtoDetailDataSuccess(List<ProtoUpgradeDetailBean.DataBean> dataBeans, int flag);

    //获取二次商样列表的数据失败回调
    void getProtoDetailDataFail(BaseRespBean bean);

    /**
     * Called when a move request succeeds. A failure arrives on moveFailed with the response bean
     * instead.
     */
    void moveSuccess();

    void moveFailed(BaseRespBean data);
}
