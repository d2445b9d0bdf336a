package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAddressBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaResp;

/**
 * @desc 配送信息服务
 */
public interface MSTNewDeliveryInfoView extends PSCIMvpView {

    /**
     * @desc 查询信息成功
     * @param addr
     */
    void queryAddressInfoSuccess(MSTAddressBean addr);

    /**
     * @desc 查询信息失败
     */
    void queryAddressInfoFailed();

    /**
     * @desc 保存数据成功
     */
    void saveSuccess();

    /**
     * @desc 保存数据失败
     * @param baseRespBean
     */
    void saveFailed(BaseRespBean baseRespBean);

    /**
     * @desc 保存数据同步区域
     * @param areaResp
     */
    void saveAreaData(MSTAreaResp areaResp);
}
