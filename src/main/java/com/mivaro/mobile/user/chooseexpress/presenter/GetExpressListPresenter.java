/*
 * Routes the express company list request from the screen to ChooseExpressRepository and turns the
 * network result back into view calls. getExpressList starts the request. onNetResult reacts only
 * to task id 1: it calls loadError when the result is unsuccessful or has no data, and
 * showGetListSuccess with the parsed body's data otherwise. When no view is attached, the result
 * is dropped.
 */
package com.mivaro.mobile.user.chooseexpress.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressRespBean;
import com.mivaro.mobile.user.chooseexpress.model.ChooseExpressRepository;
import com.mivaro.mobile.user.chooseexpress.view.GetExpressListView;

/**
 * 获取快递列表接口的Presenter
 *
 */
public class GetExpressListPresenter extends PSCBaseActivityPresenter<GetExpressListView> {

    private final ChooseExpressRepository repository;

    public GetExpressListPresenter(SuningLsyBaseActivity activity) {
        // Passes this presenter and the activity to the repository; the request itself is built
        // and sent there.
        repository = new ChooseExpressRepository(this, activity);
    }

    public void getExpressList() {
        repository.getExpressList();
    }

    @Override
    public void onNetResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        super.onNetResult(suningJsonTask, suningNetResult);
        // 如果解析错误 则不刷新
        if (suningNetResult == null || mvpView == null) {
            return;
        }
        switch (suningJsonTask.getId()) {
            case 1:
                if (suningNetResult == null || !suningNetResult.isSuccess() || suningNetResult.getData() == null) {
                    // The failure is recorded for statistics before the view is told, for an
                    // unsuccessful result and for missing data alike.
                    StatisticsToolsUtil.bizCustomData(suningJsonTask);
                    mvpView.loadError();
                    return;
                }
                // The cast expects an ExpressRespBean as data, which is what ChooseExpressTask
                // puts in a successful result.
                ExpressRespBean respBean = (ExpressRespBean) suningNetResult.getData();
                if (respBean != null) {
                    mvpView.showGetListSuccess(respBean.getData());
                } else {
                    mvpView.noData();
                }
                break;
            default:
                break;
        }
    }

}
