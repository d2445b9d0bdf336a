/*
 * Drives the no-model-sell list screen through the shared hot-selling repository. This presenter
 * requests the no-model-sell list (id 21), getGsSampleOut (id 20) and the category list (id 22),
 * and onNetResult routes each result by id to the view. Unlike on the hot-selling screen, page and
 * item totals are parsed here from text. The category response is converted into the label-group
 * shape that the hot-selling label list uses, so the view can render its filters the same way.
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
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSNoModelSellRequestBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GsNoModelSellLableBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.NoModelSellBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.GsNoModelSellView;

import java.util.ArrayList;

public class GsNoModelSellPresenter extends PSCBaseFragmentPresenter<GsNoModelSellView> {
    private GSHotSellingAroundRepository repository;
    public GsNoModelSellPresenter(SuningLsyBaseFragment fragment) {
        super();
        // Passing this presenter as the runner binds it to the fragment and makes its onNetResult
        // the receiver for the tasks started below.
        repository = new GSHotSellingAroundRepository(this, fragment);
    }

    public void getGsSampleOutt(String label){
        repository.getGsSampleOut(label);
    }

    public void getGSLabelList(){
        // Requests the category list (id 22) rather than the hot-selling label list (id 18) that
        // the other presenter uses.
        repository.getGSNoSellLabelList();
    }

    public void getNoModelSell(GSNoModelSellRequestBean bean) {
        repository.getNoModelSell(bean);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()){
            case 21:
                if (result.isSuccess()) {
                    NoModelSellBean psvCommdtyData = (NoModelSellBean) result.getData();
                    if (psvCommdtyData != null && psvCommdtyData.isSuccess()) {
                        // A missing data block or a null or empty list ends with noData before any
                        // parsing is tried.
                        if (psvCommdtyData.getData() == null || !GeneralUtils.isNotNullOrZeroSize(psvCommdtyData.getData().getDataList())) {
                            mvpView.noData();
                            return;
                        }
                        // page counts arrive as text; an unparsable value is shown as no data
                        try{
                            // The catch also covers exceptions thrown inside commdtyListInfo. For
                            // example, totals "4" and "37" reach the view as 4 and 37, while "4.0"
                            // makes valueOf throw and the screen shows noData.
                            mvpView.commdtyListInfo(psvCommdtyData.getData().getDataList(), Integer.valueOf(psvCommdtyData.getData().getTotalPageCount()),Integer.valueOf(psvCommdtyData.getData().getTotalCount()));
                        }catch (Exception e){
                            e.printStackTrace();
                            mvpView.noData();
                        }
                    } else {
                        // When there is no server message, the view still gets the error callback,
                        // with an empty string.
                        if (psvCommdtyData != null && !TextUtils.isEmpty(psvCommdtyData.getMsg())){
                            mvpView.commdtyListInfoError(psvCommdtyData.getMsg());
                        }else {
                            mvpView.commdtyListInfoError("");
                        }
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 20:
                if (result.isSuccess()) {
                    BaseRespBean cardsResp = (BaseRespBean) result.getData();
                    // Forwards the response's own success flag and message, so a request that
                    // reached the server but was refused is reported through the same callback.
                    mvpView.gsSampleOutResult(cardsResp.isSuccess(), cardsResp.getMsg());
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 22:
                // Any failure or unexpected result type leaves the view's filters unchanged.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof GsNoModelSellLableBean) {
                    GsNoModelSellLableBean respBean = (GsNoModelSellLableBean) result.getData();
                    // An empty category list returns without calling the view, so no empty filter
                    // group is shown.
                    if(GeneralUtils.isNullOrZeroSize(respBean.getData())){
                        return;
                    }
                    ArrayList<LabelListResp.LabelResultVo> lists = new ArrayList<>();
                    // All categories go into one group labelled 品类, with type "1" and multi-select
                    // flag "0"; these are set as the strings the label model stores.
                    LabelListResp.LabelResultVo itemVo = new LabelListResp.LabelResultVo();
                    itemVo.setLabelName("品类");
                    itemVo.setType("1");
                    itemVo.setIsMultiSel("0");
                    ArrayList<LabelListResp.LabelResultVo.LabelAttrResultVo> childList = new ArrayList<>();
                    // Each category becomes one option keyed by its category code. For example,
                    // two categories A and B give one group with two options, in the same order.
                    for(GsNoModelSellLableBean.CategoryBean bean : respBean.getData()){
                        LabelListResp.LabelResultVo.LabelAttrResultVo attrResultVo = new LabelListResp.LabelResultVo.LabelAttrResultVo();
                        attrResultVo.setLabelAttrCode(bean.getCategoryCode());
                        attrResultVo.setLabelAttrName(bean.getCategoryName());
                        childList.add(attrResultVo);
                    }
                    itemVo.setAttrList(childList);
                    lists.add(itemVo);
                    mvpView.getGSLabelListSuccess(lists);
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
