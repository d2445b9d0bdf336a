/*
 * Presenter for a fragment of offline CPS goods, covering the goods list, its filter options,
 * promotion detail text, an agree request and commission lookup. Each request goes to a
 * FragmentCommdtyRepository that uses this presenter as its runner and tags tasks with ids;
 * onNetResult routes ids 32, 33, 34 and 17 to view callbacks. The agree request runs as id 25,
 * which has no case here, so its result reaches no view callback from this class.
 */
package com.mivaro.mobile.pscassistant.goods.list.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.detail.bean.QueryPageMsgResult;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateData;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateParams;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateResult;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsOffGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsRequestBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsScreenBean;
import com.mivaro.mobile.pscassistant.goods.list.model.NetModel;
import com.mivaro.mobile.pscassistant.goods.list.view.CpsOffGoodsView;

public class CpsOffGoodsPresenter extends PSCBaseFragmentPresenter<CpsOffGoodsView> {
    private FragmentCommdtyRepository fragmentRepository;

    public CpsOffGoodsPresenter(SuningLsyBaseFragment fragment) {
        // Binds this presenter, as task runner, to the fragment.
        this.fragmentRepository = new FragmentCommdtyRepository(this, fragment);
    }

    /**
     * 获取CPS线下商品数据
     */
    public void getCpsOffGoodsData(CpsRequestBean params) {
        fragmentRepository.getCpsOffGoodsData(params);
    }

    /**
     * 筛选
     */
    public void getScreening(String params) {
        // The filter string goes unchanged to GetScreeningTask as task id 34.
        fragmentRepository.getScreening(params);
    }
    /**
     * 同意
     */
    public void agree(){
        fragmentRepository.agree();
    }
    /**
     * 查看详情
     * @param params
     */
    public void getViewDetails(String params){
        // Runs as task id 32; the string is passed as given, with a null arriving as the text
        // "null".
        fragmentRepository.getViewDetails(params);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult result) {
        super.onNetResult(suningNetTask, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (suningNetTask.getId()) {
            case 32:
                // There are two levels of success: the network result and the QueryPageMsgResult's
                // own isSuccess flag. A failed inner result or missing data shows the bean's
                // failure message; a failed or mistyped network result shows a message built from
                // null; only full success reaches getDetailDesSuccess.
                if (result.isSuccess() && result.getData() != null && (result.getData() instanceof QueryPageMsgResult)) {
                    QueryPageMsgResult resultBean = (QueryPageMsgResult)result.getData();
                    if (resultBean == null || !resultBean.isSuccess() || resultBean.getData() == null) {
                        PSCNetBackUtils.showFailedMessage(resultBean);
                    }else {
                        mvpView.getDetailDesSuccess(resultBean.getData());
                    }
                }else {
                    PSCNetBackUtils.showFailedMessage(null);
                }
                break;
            case 33:
                // Same scheme as the other list callbacks: code 0 with data, code 4 after logging
                // an empty payload, the NetModel type on failure, and no call for other failures.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CpsOffGoodsBean) {
                    CpsOffGoodsBean model = (CpsOffGoodsBean) result.getData();
                    if (model.getData() != null) {
                        mvpView.cpsOffGoodsData(model.getData(), 0);
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningNetTask);
                        mvpView.cpsOffGoodsData(null, 4);
                    }
                } else {
                    if (result.getData() != null && result.getData() instanceof NetModel) {
                        NetModel netModel = (NetModel) result.getData();
                        mvpView.cpsOffGoodsData(null, netModel.getType());
                    }
                }
                break;
            case 34:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CpsScreenBean) {
                    CpsScreenBean model = (CpsScreenBean) result.getData();
                    if (model.getData() != null) {
                        // Hands over the whole CpsScreenBean, not just its data, so the view reads
                        // the filter options itself.
                        mvpView.filterSuccess(model);
                    } else {
                        StatisticsToolsUtil.bizCustomData(suningNetTask);
                        mvpView.filterSuccess(null);
                    }
                } else {
                    // A NetModel failure gives null without passing on its type; any other failure
                    // produces no callback.
                    if (result.getData() != null && result.getData() instanceof NetModel) {
                        mvpView.filterSuccess(null);
                    }
                }
                break;
            case 17:
                // Payload type alone decides the branch, as in CpsGoodsPresenter: rebate data goes
                // to querySuccess, while a rebate result without data or an ErrorBean goes to
                // queryFail with its message.
                if (result.getData() instanceof QueryGoodsRebateResult) {
                    QueryGoodsRebateData data = ((QueryGoodsRebateResult) result.getData()).getData();
                    if (data != null) {
                        mvpView.querySuccess(data);
                    } else {
                        mvpView.queryFail(((QueryGoodsRebateResult) result.getData()).getMsg());
                    }
                } else if (result.getData() instanceof ErrorBean) {
                    mvpView.queryFail(((ErrorBean) result.getData()).getErrorMsg());
                }
                break;
        }
    }
    /**
     * 查询分佣
     */
    public void queryBrokerage(QueryGoodsRebateParams params) {
        fragmentRepository.queryBrokerage(params);
    }
}
