/*
 * Drives a fragment's rebate list and its price confirmation. Both requests go through a
 * FragmentSupplierRebateRepository built with this presenter as its net task; replies return to
 * onNetResult, where id 17 delivers the list and id 18 the confirmation result. Both branches rely
 * on the response bean's own isSuccess rather than comparing a code string.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.RebateListRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.model.FragmentSupplierRebateRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.IRequestRebateListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GsRebateListPresenter extends PSCBaseFragmentPresenter<IRequestRebateListView> {
    private FragmentSupplierRebateRepository repository;

    public GsRebateListPresenter(SuningLsyBaseFragment fragment) {
        repository = new FragmentSupplierRebateRepository(this, fragment);
    }

    /**
     * Forwards the bill number and line item, in that order, to the confirm request.
     */
    public void confirmPrice(String s, String s1) {
        repository.confirmPrice(s, s1);
    }

    public void getRebateList(List<NameValuePair> nvp) {
        repository.getRebateList(nvp);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
// Replies with no result, or arriving while no view is attached, are ignored after the base
// handling.
if (result!=null&&mvpView!=null){
        switch (task.getId()) {
            case 17:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    RebateListRespBean data = (RebateListRespBean) result.getData();
                    if (data != null) {
                        // A bean that reports failure passes its code and message to the view's
                        // failure method, after the task is recorded by the statistics helper.
                        if (data.isSuccess()) {
                            mvpView.getRebateListSuccess(data.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getRebateDetailsFail(data.getCode(), data.getMsg());
                        }
                    } else {
                        // A null bean and a failed or empty request result both end in the same
                        // load error.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
            case 18:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean data = (BaseRespBean) result.getData();
                    if (data != null) {
                        // On a business failure of the confirm, the shared failure helper receives
                        // the bean and the view gets no callback.
                        if (data.isSuccess()) {
                            mvpView.confirmPriceSuccess();
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            PSCNetBackUtils.showFailedMessage(data);
                            }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // Without a usable bean the view's confirm failure is called with an empty
                        // code and message.
                        mvpView.confirmPriceFail("","");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.confirmPriceFail("","");
                }
                break;

            default:
                break;
        }
    }}

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
    }
