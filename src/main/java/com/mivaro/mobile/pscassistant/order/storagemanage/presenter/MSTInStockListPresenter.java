/*
 * Runs the in-stock order list screen's requests. getInStockList hands the caller's query pairs to
 * an MSTInStockListRepository that is built from this presenter and the fragment. Replies arrive
 * through onNetResult, which unpacks an MSTInStockListResp. The page of rows and the total page
 * count string go to the view. Otherwise one of the view's two error methods is called, and most
 * failures are also recorded with StatisticsToolsUtil. The array-task callback adds nothing to the
 * base class.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTInStockBean;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTInStockListResp;
import com.mivaro.mobile.pscassistant.order.storagemanage.model.MSTInStockListRepository;
import com.mivaro.mobile.pscassistant.order.storagemanage.view.MSTInStockListView;

import java.util.List;

/**
 * 入库单列表Presenter
 */
public class MSTInStockListPresenter extends PSCBaseFragmentPresenter<MSTInStockListView> {
    /**
     * Created once in the constructor and used for every list request this presenter makes.
     */
    private MSTInStockListRepository inStockListRepository;

    public MSTInStockListPresenter(SuningLsyBaseFragment fragment) {
        inStockListRepository = new MSTInStockListRepository(this, fragment);
    }

    /**
     * 入库单列表获取
     */
    public void getInStockList(List<NameValuePair> params) {
        // The params list is passed on unchanged, so paging and filter values are whatever the
        // caller put in it.
        inStockListRepository.getInStockList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first. The view is touched only when both result and
        // mvpView are non-null, so a detached view gets no callback.
        super.onNetResult(task, result);
        if (result != null && null != mvpView) {
            switch (task.getId()) {
                // Only task id 2 is handled. Any other id reaches default and is ignored.
                case 2: {
                    //入库单列表
                    if (null != result && result.isSuccess() && null != result.getData() && result
                            .getData() instanceof MSTInStockListResp) {
                        MSTInStockListResp respBean = (MSTInStockListResp) result.getData();
                        if (respBean != null) {
                            // There are two separate success flags: result.isSuccess from the task
                            // and respBean.isSuccess inside the parsed body. A body that parsed
                            // but reports failure gets getInStockListError plus a statistics
                            // record.
                            if (respBean.isSuccess()) {
                                //获取列表
                                List<MSTInStockBean> orderList = respBean.getData().getDataList();
                                //分页请求时总页数
                                String totalPageCount = respBean.getData().getTotalPageCount();
                                // A null or empty list is treated as an error for the view. Unlike
                                // the other failure branches, nothing is recorded for statistics
                                // here.
                                if (GeneralUtils.isNotNullOrZeroSize(orderList)) {
                                    // The page count stays a string, and the view also receives
                                    // the task id (2 here) along with the rows.
                                    mvpView.getMSTInStockList(orderList, task.getId(), totalPageCount);
                                } else {
                                    mvpView.getInStockListError(task.getId());
                                }
                            } else {
                                mvpView.getInStockListError(task.getId());
                                StatisticsToolsUtil.bizCustomData(task);
                            }
                        } else {
                            mvpView.getInStockListError(task.getId());
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        // A failed result or data of another type uses loadError rather than
                        // getInStockListError.
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array tasks get no handling here beyond the base class.
        super.onNetResult(task, result);
    }
}
