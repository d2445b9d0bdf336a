/*
 * Callbacks for editing the installation and delivery details of a write-off. Schedulable install
 * times and install changes arrive as whole responses. The delivery and install query, the
 * per-delivery install query, saving and batch time changes each have separate success and failure
 * methods. Some of those failures pass the base response and others pass nothing.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffModifyInstallTimeResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffScheduleTimeResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallGroup;

import java.util.List;

public interface WriteOffInstallInfoView extends PSCIMvpView {

    //安装可约时间
    void onNotifyWriteOffScheduleInstallTimeResp(WriteOffScheduleTimeResp resp);

    //安装修改
    void onNotifyWriteOffCascadeInstallTimeResp(WriteOffModifyInstallTimeResp resp);

    //查询安装送达信息
    void queryDeliveryAndInstallInfoSuccess(List<MSTDeliveryAndInstallGroup> datas);

    /**
     * Unlike the per-delivery query failure below, this failure receives nothing, so no error
     * detail reaches the view.
     */
    void queryDeliveryAndInstallInfoFailed();

    //根据物流查询安装行信息（line）
    void queryInstallInfoByDeliverySuccess(MSTDeliveryAndInstallBean bean);


    /**
     * Receives the base response, so the view has the details of this failure.
     */
    void queryInstallInfoByDeliveryFailed(BaseRespBean baseRespBean);

    //保存安装送达信息
    void saveDeliveryAndInstallInfoSuccess();

    void saveDeliveryAndInstallInfoFailed(BaseRespBean baseRespBean);

    /**
     * Gets a list of beans, while the single per-delivery query above gets one bean; the failure
     * below takes no argument.
     */
    void batchChangeInstallTimeSuccess(List<MSTDeliveryAndInstallBean> datas);

    void batchChangeInstallTimeFailed();
}
