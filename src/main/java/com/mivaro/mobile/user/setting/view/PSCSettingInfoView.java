/*
 * Screen callbacks reporting success or failure for loading all payment types, reading the
 * default, and setting the default.
 */
package com.mivaro.mobile.user.setting.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 *
 * @Description:支付方式接口
 */
public interface PSCSettingInfoView extends PSCIMvpView{

    void getAllPayTypeSuccess();

    void getAllPayTypeDefeat();

    void getDefaultTypeSuccess();

    void getDefaultTypeDefeat();
    /**设置默认支付方式*/
    void setDefaultTypeSuccess();
    void setDefaultTypeDefeat();

}
