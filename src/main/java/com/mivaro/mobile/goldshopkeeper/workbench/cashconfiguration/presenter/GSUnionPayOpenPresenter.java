/*
 * Drives the union-pay opening screen: getAccountList and bindAccount forward their name-value
 * lists unchanged to a GSUnionPayOpenRepository, and onNetResult maps the replies for task ids 16
 * and 8 onto GSUnionPayOpenView. Replies are dropped when the result is null or no view is
 * attached, after the base class has handled them.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GsUnionPayAccountListData;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model.GSUnionPayOpenRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.GSUnionPayOpenView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

/**
 * 银联开通Presenter
 */
public class GSUnionPayOpenPresenter extends PSCBaseActivityPresenter<GSUnionPayOpenView> {

    /**
     * The repository is built with this presenter and the activity; the final field is set only
     * here.
     */
    public GSUnionPayOpenPresenter(SuningLsyBaseActivity mActivity) {
        repository = new GSUnionPayOpenRepository(this, mActivity);
    }

    private final GSUnionPayOpenRepository repository;

    /**
     * 获取银行户卡列表
     */
    public void getAccountList(List<NameValuePair> eleptCardNos) {
        repository.getAccountList(eleptCardNos);
    }

    /**
     * 绑定账户
     */
    public void bindAccount(List<NameValuePair> amount) {
        repository.bindAccount(amount);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || null == mvpView) {
            return;
        }

        switch (task.getId()) {
            case 16://获取账户列表
                // A reply counts only if the result succeeded and carried data; a bean whose own
                // flag is false calls getAccountListFailure with no argument, while a failed or
                // empty result shows loadError and passes the task to statistics.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsUnionPayAccountListData accountListData =
                            (GsUnionPayAccountListData) result.getData();
                    if (null != accountListData) {
                        if (accountListData.isSuccess()) {
                            mvpView.getAccountListSuccess(accountListData);
                        } else {
                            mvpView.getAccountListFailure();
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 8://绑定账户
                // Unlike the account list, every failure of the bind reply goes to bindFail: the
                // bean itself when it reports failure, so the view can read it, and null when the
                // result failed, with the task passed to statistics in that case.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean applyResp = (BaseRespBean) result.getData();
                    if (null != applyResp) {
                        if (applyResp.isSuccess()) {
                            mvpView.bindSuccess();
                        } else {
                            mvpView.bindFail(applyResp);
                        }
                    } else {
                        mvpView.bindFail(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.bindFail(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Other task ids are ignored.
            default:
                break;
        }
    }
}
