/*
 * Submits a new deposit-against-cash activity: addDepositAgainstCash passes a JSON string built by
 * the caller to a repository created with this presenter, and onNetResult handles the reply for
 * task id 4097. A decoded response that reports success tells the view the activity was added;
 * otherwise its message is shown.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponResp;
import com.mivaro.mobile.lsy.pos_sales.prestorage.model.AddDepositAgainstCashRepository;
import com.mivaro.mobile.lsy.pos_sales.prestorage.view.INewActView;

public class NewActPresenter extends PSCBaseActivityPresenter<INewActView> {
    /**
     * Ignores null results and results arriving after the view is gone. On a transport failure the
     * view's loadError runs before the task is recorded to statistics and a generic message is
     * shown.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 4097:
                    if (result.isSuccess() && result.getData() != null) {
                        CouponResp response = (CouponResp) result.getData();
                        if (response.isSuccess()) {
                            mvpView.addDepositAgaintsCashSuccess();
                        } else {
                            MSTNetBackUtils.showFailedMessage(response);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                        MSTNetBackUtils.showFailedMessage(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private AddDepositAgainstCashRepository repository ;

    public NewActPresenter(SuningLsyBaseActivity context) {
        repository = new AddDepositAgainstCashRepository(this,context);
    }

    /**
     * The argument is forwarded unchanged; this presenter neither checks nor parses the JSON.
     */
    public  void addDepositAgainstCash(String activityJsonString){
        repository.addDepositAgainstCash(activityJsonString);
    }
}
