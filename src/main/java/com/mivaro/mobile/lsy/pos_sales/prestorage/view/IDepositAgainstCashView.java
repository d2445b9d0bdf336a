/*
 * Callbacks a presenter uses to report a stopped activity, a loaded deposit-against-cash list, or
 * an activity code.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.DepositAgainstCashBean;

public interface IDepositAgainstCashView extends PSCIMvpView {

    void stopActivitySuccess( );

    void getDataListSuccess(DepositAgainstCashBean depositAgainstCashBean );

    void getActivityCode( String activityId );
}
