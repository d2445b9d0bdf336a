/*
 * Presenter for the paged out-stock list: it forwards request pairs to a GSOutStockListRepository
 * that runs them with this presenter as the net task, and sorts the reply in onNetResult. A
 * non-empty list goes to the view with its task id and total page count; a matching code with an
 * empty list, or a non-matching code, gives getOutStockListError; a failed or mistyped result
 * gives loadError. Statistics are logged on every failure except the empty list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.constant.GSOutOrInStockListConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.model.GSOutStockListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.GSOutStockListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

public class GSOutStockListPresenter extends PSCBaseFragmentPresenter<GSOutStockListView> {
    private GSOutStockListRepository repository;

    public GSOutStockListPresenter(SuningLsyBaseFragment fragment) {
        repository = new GSOutStockListRepository(this, fragment);
    }

    /**
     * Pairs are passed on unchanged; paging and store filters must be built by the caller.
     */
    public void getOutStockList(List<NameValuePair> pairs) {
        repository.getOutStockList(pairs);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case GSOutOrInStockListConstants.TASK_ID_QUERY_OUT_STOCK_LIST:
                // loadError covers transport failure or an unexpected payload type, whereas
                // getOutStockListError marks a reply that arrived but holds no usable list.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof MSTOutStockListResp) {
                    MSTOutStockListResp mstOutStockListResp = (MSTOutStockListResp) result.getData();
                    if (mstOutStockListResp != null) {
                        if (GSOutOrInStockListConstants.SUCCESS_CODE.equals(mstOutStockListResp.getCode())) {
                            List<MSTOutStockBean> outStockLists = mstOutStockListResp.getData().getDataList();
                            // The total page count is passed on as a string, unparsed.
                            String totalPageCounts = mstOutStockListResp.getData().getTotalPageCount();
                            // Lists failing this check are reported through getOutStockListError
                            // instead of being passed on, and no statistics are logged for them.
                            if (GeneralUtils.isNotNullOrZeroSize(outStockLists)) {
                                mvpView.getMSTOutStockList(outStockLists, task.getId(), totalPageCounts);
                            } else {
                                mvpView.getOutStockListError(task.getId());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getOutStockListError(task.getId());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getOutStockListError(task.getId());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
        }
    }

    /**
     * Array-task replies get no handling here beyond the superclass.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);

    }
}
