/*
 * Callbacks for a switch-configuration query: success gets the list of QuerySwitchBean entries,
 * and failure gets the failed BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.QuerySwitchRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface ITuoKeCommissionView extends PSCIMvpView {

    /**
     * 查询开关配置成功
     *
     * @param switchList 开关配置列表
     */
    void querySwitchSuccess(List<QuerySwitchRespBean.QuerySwitchBean> switchList);

    /**
     * 查询开关配置失败
     *
     * @param respBean 失败返回bean
     */
    void querySwitchFailure(BaseRespBean respBean);
}
