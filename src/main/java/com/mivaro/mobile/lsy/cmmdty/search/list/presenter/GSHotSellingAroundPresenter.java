/*
 * Drives the secondary page for a store's hot-selling list. The view's requests go through a
 * repository, which builds a network task for each one and tags it with an id. Results return to
 * onNetResult, which switches on that id to choose the view callback. The presenter passes itself
 * to the repository as the task runner, so requests and results share one fragment binding. Ids 17
 * (product list), 20 (getGsSampleOut) and 18 (label list) are handled, and any other id is
 * ignored.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSHotSaleRequestBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.HotSellingAroundView;

/**
 * @ Description ：门店热销爆款列表二级页
 *
 */
public class GSHotSellingAroundPresenter extends PSCBaseFragmentPresenter<HotSellingAroundView> {
    private GSHotSellingAroundRepository repository;
    public GSHotSellingAroundPresenter(SuningLsyBaseFragment fragment) {
        super();
        // The presenter itself is handed over as the network task runner, and the repository binds
        // it to this fragment before any request is sent.
        repository = new GSHotSellingAroundRepository(this, fragment);
    }

    public void getHotSellingAroundList(GSHotSaleRequestBean bean){
        repository.getHotSellingAroundList(bean);
    }

    public void getGsSampleOutt(String label){
        repository.getGsSampleOut(label);
    }

    public void getGSLabelList(){
        repository.getGSLabelList();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A missing result or a detached view ends handling early, so no view callback runs after
        // the view is gone; the base class has already seen the result by this point.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()){
            case 17:
                if (result.isSuccess()) {
                    PSCGoodsModel psvCommdtyData = (PSCGoodsModel) result.getData();
                    if (psvCommdtyData != null && psvCommdtyData.isSuccess()) {
                        // Each step of the nested path is checked, so a response with no data
                        // block, no list or an empty product list is shown as noData rather than
                        // failing. For example, a product list of size 0 stops here.
                        if (psvCommdtyData.getData() == null || psvCommdtyData.getData().getDataList() == null ||
                                psvCommdtyData.getData().getDataList().getProductList() == null ||
                                psvCommdtyData.getData().getDataList().getProductList().size() <= 0) {
                            mvpView.noData();
                            return;
                        }
                        // Passes the product list together with the total page count and the total
                        // item count, which the view can use for paging.
                        mvpView.commdtyListInfo(psvCommdtyData.getData().getDataList().getProductList(), psvCommdtyData.getData().getTotalPageCount(),psvCommdtyData.getData().getTotalCount());
                    } else {
                        // A business failure shows the server message when there is one and an
                        // empty string otherwise, so the view always gets the error callback.
                        if (psvCommdtyData != null && !TextUtils.isEmpty(psvCommdtyData.getMsg())){
                            mvpView.commdtyListInfoError(psvCommdtyData.getMsg());
                        }else {
                            mvpView.commdtyListInfoError("");
                        }
                    }
                } else {
                    // A transport-level failure shows the load error and records the task for
                    // statistics.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 20:
                if (result.isSuccess()) {
                    BaseRespBean cardsResp = (BaseRespBean) result.getData();
                    mvpView.gsSampleOutResult(cardsResp.isSuccess(), cardsResp.getMsg());
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 18:
                // A failed label request or a result of another type sends nothing to the view, so
                // the screen keeps its current labels.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof LabelListResp) {
                    LabelListResp respBean = (LabelListResp) result.getData();
                    mvpView.getGSLabelListSuccess(respBean.getData());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // This screen uses no array-based tasks, so only the base handling runs.
        super.onNetResult(task, result);
    }

}
