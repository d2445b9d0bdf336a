/*
 * Presenter callback that delivers the branch bank details found by a search.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.SearchBankBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface SearchBankView extends PSCIMvpView {


    void queryBranchBankInfoSuccess(SearchBankBean.DataBean bean);
}
