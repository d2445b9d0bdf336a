/*
 * Loads allocation records page by page for a fragment and cancels single allocations.
 * requestRecordData starts a record task and stores the requested page and an in-flight flag.
 * onNetResult clears that flag, clears the list on page 1, stores the total page count and shows
 * data, an empty state or an end-of-list marker; isCanLoad uses those counters to tell whether
 * another page exists. requestCancel sends a cancel task carrying a list item. On success, that
 * item and its allot entries are set to status "12" in place before the view is told.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.AllotItemInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.DailyAllotFlowListItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.ReqAlloRecData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.ReqAlloRecResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.IAllocationRecordListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.ReqAllocationRecordDataTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.task.ReqCancelAllocationTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationRecordListFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class AllocationRecordListPresenter extends PSCBaseFragmentPresenter<IAllocationRecordListView> {

    /**
     * Set when a record request starts and cleared when its reply arrives, whatever the outcome.
     */
    protected boolean isRequesting = false;
    /**
     * Stays 0 until a reply gives a count, so isCanLoad treats an unknown total as loadable.
     */
    protected long totalPageNum = 0;

    /**
     * Page most recently requested; page 1 makes the reply clear the existing list first.
     */
    private int pageNumber;

    public AllocationRecordListPresenter(AllocationRecordListFragment fragment) {
        setFragment(fragment);
    }

    /**
     * 判断数据是否有更多
     */
    public boolean isCanLoad() {
        // For example, with a total of 3, page 2 gives true and page 3 gives false. A total of 0
        // always gives true, including after an empty reply.
        return totalPageNum == 0 || totalPageNum > pageNumber;
    }

    public boolean isRequesting() {
        return isRequesting;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task instanceof ReqAllocationRecordDataTask) {
            isRequesting = false;
            if (result != null && result.isSuccess()) {
                ReqAlloRecResp data = (ReqAlloRecResp) result.getData();
                if (data != null && data.isSuccess()) {
                    ReqAlloRecData dataMsg = data.getData();
                    if (dataMsg != null) {
                        try {
                            if (pageNumber == 1) {
                                mvpView.clearData();
                            }
                            // A count that is null or not a number makes valueOf throw inside the
                            // try, and the error is reported through loadError.
                            totalPageNum = (Integer.valueOf(dataMsg.getTotalPageCount()));
                            if (totalPageNum == 0) {
                                mvpView.noData();
                            } else {
                                // On the last page, the end-of-list marker is shown and the page's
                                // records are still displayed.
                                if (totalPageNum == pageNumber) {
                                    mvpView.showNoMore();
                                }
                                mvpView.showRecordData(dataMsg.getDataList());
                            }
                        } catch (Exception e) {
                            mvpView.loadError();
                        }
                        // Returns even after a parse error, so loadError is not called a second
                        // time below.
                        return;
                    }
                }
            }
            mvpView.loadError();
        } else if (task instanceof ReqCancelAllocationTask) {
            if (result != null && result.isSuccess()) {
                BaseRespBean respBean = (BaseRespBean) result.getData();
                if (respBean != null && respBean.isSuccess()) {
                    DailyAllotFlowListItem listItem = ((ReqCancelAllocationTask) task).getDailyAllotFlowListItem();
                    // The item carried by the task is changed in place, along with each non-null
                    // entry of its allot item list.
                    listItem.setAllotStatus("12");
                    for (AllotItemInfo item : listItem.getAllotItemInfoList()) {
                        if (item != null) {
                            item.setAllotStatus("12");
                        }
                    }
                    mvpView.cancelAllotSuccess();
                    return;
                } else {
                    // A toast with the server message appears only when a response bean exists;
                    // every failure path then reaches cancelAllotFail.
                    if (ObjectUtils.isNotEmpty(respBean)) {
                        ToastUtils.showLong(String.format("取消调拨失败，失败原因是%s,请重新取消", GeneralUtils.dealNull(respBean.getMsg())));
                    }
                }
            }
            mvpView.cancelAllotFail();
        }
    }

    public void requestCancel(DailyAllotFlowListItem listItem) {
        executeNetTask(new ReqCancelAllocationTask(listItem));
    }

    public void requestRecordData(List<NameValuePair> requestParams, int pageNumber) {
        // The flag and page number are set after the task is started; the reply handler reads
        // pageNumber to decide whether to clear the list.
        executeNetTask(new ReqAllocationRecordDataTask(requestParams));
        isRequesting = true;
        this.pageNumber = pageNumber;
    }
}
