/*
 * Screen callback through which the presenter delivers loaded member information to the settings
 * view.
 */
package com.mivaro.mobile.user.setting.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.personcenter.model.MemberInfoModel;

/**    
 *  
 * @Description:会员信息接口
 */
public interface ISettingInfoMvpView extends PSCIMvpView {

    void memberInfoSuccessData(MemberInfoModel.DataBean data);
}
