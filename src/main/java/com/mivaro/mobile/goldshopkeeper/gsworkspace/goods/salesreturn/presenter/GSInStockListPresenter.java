/*
 * Links the stock-in list screen to the network layer. getInStockList forwards the caller's
 * parameters to the repository, which runs the task with this presenter as its runner, so the
 * response comes back to onNetResult. For task id 2 it unpacks the GSInStockListResp. When the
 * business code is "000000" and the list is not empty, it gives the view the list, the task id and
 * the total page count. A transport or parse failure calls loadError, and any other outcome calls
 * getInStockListError.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.model.GSInStockListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.view.GSInStockListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

/**
 * <p/>
 * Description:  云店销售退货入库Presenter
 */

public class GSInStockListPresenter extends PSCBaseFragmentPresenter<GSInStockListView> {
    private GSInStockListRepository repository;

    public GSInStockListPresenter(SuningLsyBaseFragment fragment) {
        // Passes itself as the PSCFragmentNetTask, which is how this presenter's onNetResult gets
        // the repository's responses.
        repository = new GSInStockListRepository(this, fragment);
    }


    public void getInStockList(List<NameValuePair> params) {
        repository.getInStockList(params);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A response that arrives while no view is attached is ignored.
        if (result != null && mvpView != null) {
            // Only the list request tagged with id 2 by the repository is handled; other ids fall
            // through with no view callback.
            if (task.getId() == 2) {
                // A failed result comes from GSInStockListTask on a network error or a parse
                // failure, and that goes to loadError instead of getInStockListError.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSInStockListResp) {
                    GSInStockListResp inStockListResp = (GSInStockListResp) result.getData();
                    if (inStockListResp != null) {
                        // "000000" is the only code treated as success; any other code is logged
                        // through bizCustomData before the view is told of the error.
                        if ("000000".equals(inStockListResp.getCode())) {
                            List<GSInStockBean> inStockBeanList = inStockListResp.getData().getDataList();
                            String totalPage = inStockListResp.getData().getTotalPageCount();
                            // An empty list with a success code is also reported through
                            // getInStockListError. For example, code "000000" with an empty
                            // dataList gives getInStockListError(2), not an empty list.
                            if (GeneralUtils.isNotNullOrZeroSize(inStockBeanList)) {
                                mvpView.getMSTInStockList(inStockBeanList, task.getId(), totalPage);
                            } else {
                                mvpView.getInStockListError(task.getId());
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getInStockListError(task.getId());
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getInStockListError(task.getId());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
            }
        }
    }

    /**
     * Array responses are passed to the base class only; this screen does not use them.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
