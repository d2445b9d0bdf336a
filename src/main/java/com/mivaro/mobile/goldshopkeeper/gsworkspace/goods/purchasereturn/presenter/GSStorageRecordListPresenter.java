/*
 * Fetches the purchase return record list through a repository and passes the outcome to the view.
 * The public method only forwards its parameters, and results are handled in onNetResult, which
 * reacts to task id 1002 alone. A failed or wrongly typed result triggers loadError, a parsed bean
 * with a false success flag triggers getStorageRecordListError, and a successful bean is handed to
 * the view. Both failure paths record the task for statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean.GsReturnRecordListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.model.GSStorageRecordListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.view.GSStorageRecordListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * 采购退货 P
 */

public class GSStorageRecordListPresenter extends PSCBaseFragmentPresenter<GSStorageRecordListView> {

    private GSStorageRecordListRepository repository;

    public GSStorageRecordListPresenter(SuningLsyBaseFragment fragment) {
        super();
        // The repository is given this presenter and the fragment it will work with.
        repository = new GSStorageRecordListRepository(this, fragment);
    }

    /**
     * 获取采购退货数据
     */
    public void getStorageRecordList(List<NameValuePair> params) {
        // Only forwards the parameters; the records arrive later in onNetResult under task id
        // 1002.
        repository.getStorageRecordList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a missing view means the reply is dropped with no statistics.
        if (result != null && mvpView != null) {
            int id = task.getId();
            switch (id) {
                case 1002: // record list
                    // GsReturnRecordListBean is what GSReturnRecordListTask produces on a
                    // successful parse; any other failure goes to the else branch.
                    if (result.isSuccess() && result.getData() != null && result.getData() instanceof GsReturnRecordListBean) {
                        GsReturnRecordListBean bean = (GsReturnRecordListBean) result.getData();
                        // The instanceof test already rules out null, so bean can be dereferenced
                        // without a further check.
                        if (bean.isSuccess()) {
                            mvpView.getStorageRecordList(bean);
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getStorageRecordListError();
                        }
                    } else {
                        // Transport or parse failures are recorded and then reported through
                        // loadError rather than the list error callback.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array results get only the base handling.
        super.onNetResult(task, result);
    }
}
