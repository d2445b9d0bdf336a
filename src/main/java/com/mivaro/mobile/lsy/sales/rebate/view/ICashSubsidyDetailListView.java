/*
 * Callbacks through which a cash subsidy detail list screen gets its results: the detail bean when
 * the request succeeds, the base response when it fails, and a separate list of copywriter
 * entries.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyDetailListRespBean;

import java.util.List;

public interface ICashSubsidyDetailListView  extends PSCIMvpView {

    //请求成功
    void getCashSubsidyDetailListSuccess(CashSubsidyDetailListRespBean.CashSubsidyDetailListBean bean);

    //请求失败
    void getCashSubsidyDetailListError(BaseRespBean baseRespBean);

    void onCopyData(List<CopywriterResult.Copywriter> copywriterList);
}
