/*
 * Presenter callback that delivers the list of branch bank entries returned by a branch query.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.QueryBranchBankBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface SearchBankYLView extends PSCIMvpView {


    void queryBranchBankInfoSuccess(List<QueryBranchBankBean.DataListBean> dataListBeanList);
}
