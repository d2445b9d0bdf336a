/*
 * View callbacks for an analysis screen. The presenter reports either two count descriptions or
 * the failed response, either the analysis bean or a bare failure, and the outcome of a move
 * request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoAnalyseBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestProtoOutAnalyseView extends PSCIMvpView {
    //获取二次商样发货数量和商样流入数量数据成功回调
    void getProtoCountSuccess(String protoOutDesc, String protoInDesc);

    //数据获取失败的回调
    void getProtoCountFail(BaseRespBean bean);

    //获取发货分析的数据成功回调
    void getProtoOutAnalyseDataSuccess(ProtoAnalyseBean bean);

    //获取发货分析的数据失败回调
    void getProtoOutAnalyseDataFail();

    /**
     * Reports that a move request succeeded. A failure arrives on moveFailed together with the
     * response bean.
     */
    void moveSuccess();

    void moveFailed(BaseRespBean data);
}
