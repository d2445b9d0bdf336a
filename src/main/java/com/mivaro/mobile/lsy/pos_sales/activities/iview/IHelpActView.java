/*
 * View callbacks for the help activity list screen, receiving list data, join info, a refresh
 * signal, a reset response tied to a View, and the stop-activity response.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.iview;

import android.view.View;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActListBean;

public interface IHelpActView extends PSCIMvpView {
    void getHelpActivityList(HelpActListBean.HelpActListVo listVo);
    void getActivityJoinInfo(ActivityJoinInfoBean body);
    void refreshData(boolean isRefresh);
    void onResetRespone(View view);
    void onStopActivity(BaseRespBean respBean);
}
