/*
 * MVP view contract for the account info screen: a presenter can show a feedback message by
 * resource id, render loaded account data, or raise a dialog from a network-failure bean.
 */
package com.mivaro.mobile.user.accoutsecurity.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.accoutsecurity.bean.AccountInfo;
import com.mivaro.mobile.user.accoutsecurity.bean.AccountInfoNetFail;

public interface AccountInfoView extends PSCIMvpView {
    /**
     * 反馈信息
     */
    void displayToast(int titleRes);

    void ShowAccountInfoData(AccountInfo bean);


    void showDialog(AccountInfoNetFail bean);
}
