package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.view;

import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean.MemberListRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean.MemberPhoneRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 会员列表；会员手机号查询。The error callbacks get the answer bean, or null when the request failed.
 */
public interface IMemberListView extends PSCIMvpView {

    void getMemberListSuccess(MemberListRespBean.MemberListBean responseBean);

    void getMemberListError(BaseRespBean errorBean);

    void getMemberPhoneSuccess(MemberPhoneRespBean.MemberPhoneBean responseBean);

    void getMemberPhoneError(BaseRespBean errorBean);
}
