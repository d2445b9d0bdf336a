/*
 * Callback through which the main return-audit list screen receives a page of order entries,
 * together with a message string returned by the call.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface GSReturnAuditMainListView  extends PSCIMvpView{
    /**
     * 调用成功---获取到list数据
     * @param list 订单列表数据
     * @param toast 本次调用接口正确的错误提示（客户不关心）
     */
   void getAuditList(List<GSReturnAuditMainResp.DataBean.ResultObjectBean> list, String toast);
}
