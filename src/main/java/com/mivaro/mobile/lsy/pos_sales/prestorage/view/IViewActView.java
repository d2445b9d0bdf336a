/*
 * Single callback that delivers the loaded activity detail bean to the view.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActivityInfoBean;

public interface IViewActView extends PSCIMvpView {

    void getDepositDetailSuccess( ActivityInfoBean activityInfoBean );
}
