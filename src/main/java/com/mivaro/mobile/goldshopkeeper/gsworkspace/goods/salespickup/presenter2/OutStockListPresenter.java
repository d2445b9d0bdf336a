/*
 * Loads a list of out-stock records. loadOutStockList passes caller-built query parameters to a
 * ListPresenter, and replies with task id 1 return through onJsonTaskResult. A non-empty list goes
 * to showOutStockList together with the total page count. An empty list, a non-success code or a
 * null bean ends in showTotalCount, and a failed request ends in onLoadError. Array results get
 * only the base handling.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter2;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter.ListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view.MstOutStockView;

import java.util.List;

/**
 * 出库单列表
 */
public class OutStockListPresenter extends BasePresenter<MstOutStockView> {

    /**
     * Created with this presenter as its callback target, so list replies arrive in
     * onJsonTaskResult.
     */
    private ListPresenter model;

    public OutStockListPresenter(SuningActivity activity) {
        model = new ListPresenter(this, activity);
    }

    /**
     * The list is forwarded unchanged, so paging and filter values are whatever the caller placed
     * in it.
     */
    public void loadOutStockList(List<NameValuePair> list) {
        model.requestWithParams(list);
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onJsonTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 1:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof MSTOutStockListResp) {
                    //请求成功,回填数据
                    MSTOutStockListResp resp = (MSTOutStockListResp) result.getData();
                    if (resp == null) {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showTotalCount(task.getId());
                        return;
                    }
                    // "000000" is the success code for this response. Any other code reports
                    // statistics and ends through showTotalCount, not onLoadError. With this
                    // code, resp.getData() must not be null, or the next line throws.
                    if ("000000".equals(resp.getCode())) {
                        List<MSTOutStockBean> dataList = resp.getData().getDataList();
                        // The page count is kept as the server's string and handed to the view
                        // unparsed.
                        String totalCount = resp.getData().getTotalPageCount();
                        // A null list and a zero-size list both take the showTotalCount branch, so
                        // the view must treat that call as "no rows".
                        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                            view.showOutStockList(dataList, task.getId(),totalCount);
                            return;
                        } else {
                            view.showTotalCount(task.getId());
                            return;
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showTotalCount(task.getId());
                        return;
                    }
                } else {
                    // onLoadError is used only when the request failed or the data is not an
                    // MSTOutStockListResp.
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onLoadError();
                }
                break;
        }
    }

    @Override
    public void onJsonArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Only the base handling runs; this presenter makes no view call for array results.
        super.onJsonArrayTaskResult(task, result);

    }

}
