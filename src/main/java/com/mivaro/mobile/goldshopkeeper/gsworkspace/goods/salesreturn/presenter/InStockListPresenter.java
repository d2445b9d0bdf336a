/*
 * Fetches the in-stock order list and routes the reply to a view. loadList hands the parameters to
 * InStockListRequest, which runs the task with this presenter as executor. onJsonTaskResult then
 * chooses what the view shows. A success with a non-empty list shows the rows and the total page
 * count. An empty list or a code other than "000000" shows a status. A failed or wrongly typed
 * result shows a load error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.model.InStockListRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.view.InStockOrderView;

import java.util.List;

public class InStockListPresenter extends BasePresenter<InStockOrderView> {
    private InStockListRequest request;
    public InStockListPresenter(SuningActivity activity) {
        // The presenter passes itself as the RequestExecutor, so the task's results come back to
        // this class's callbacks.
        request = new InStockListRequest(this, activity);
    }

    public void loadList(List<NameValuePair> mList) {
        request.sendRequest(mList);
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onJsonTaskResult(task, result);
        // Results that arrive with no view attached are dropped.
        if(result == null || view == null)
            return;
        switch (task.getId()) {

            // Matches the id set in InStockListRequest.sendRequest; any other id is ignored.
            case 2:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSInStockListResp) {

                    GSInStockListResp resp=(GSInStockListResp) result.getData();
                    if(resp!=null){

                        if("000000".equals(resp.getCode())){

                            List<GSInStockBean> list=resp.getData().getDataList();
                            String totalPageCount=resp.getData().getTotalPageCount();
                            // A null or empty list is reported as a status instead of an empty
                            // list.
                            if(GeneralUtils.isNotNullOrZeroSize(list)){
                                view.showInStockList(list,task.getId(),totalPageCount);

                            }else {
                                view.showStatus(task.getId());
                            }
                        }else{
                            // A reply with an unexpected business code is recorded for statistics
                            // before the status is shown.
                            StatisticsToolsUtil.bizCustomData(task);
                            view.showStatus(task.getId());
                        }
                    }else{
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showStatus(task.getId());
                    }

                } else {
                    // A failed request or a payload of another type is recorded and shown as a
                    // load error, not as a status.
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showLoadError();

                }
                break;

            default:
                break;

        }
    }

    @Override
    public void onJsonArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onJsonArrayTaskResult(task, result);
    }
}
