/*
 * Sends one change to a goods item's commission setting for the current store and reports the
 * server's answer to an IModifyTuoKeGoodsCommissionView. modifyTuoKeCommission packs seven string
 * parameters and sends them through a GSCommissionListRepository as request id 6. onNetResult
 * handles that id and passes the reply bean to the view in both the success and business-failure
 * cases.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.ModifyTuoKeCommissionRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model.GSCommissionListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.IModifyTuoKeGoodsCommissionView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 脱客-修改佣金 Presenter
 *
 */
public class ModifyTuoKeCommissionPresenter extends PSCBaseActivityPresenter<IModifyTuoKeGoodsCommissionView> {

    /**
     * Bound to this presenter at construction, so its replies arrive in onNetResult.
     */
    private final GSCommissionListRepository commissionListRepository;

    public ModifyTuoKeCommissionPresenter(SuningLsyBaseActivity activity) {
        commissionListRepository = new GSCommissionListRepository(this, activity);
    }


    /**
     * @param snCmmdtyCode snCode
     * @param goodsCode    商品编码(物料编码)
     * @param rate         佣金比例
     * @param cmmdtyName   商品名称
     * @param goodsType    商品类型
     * @param operateType  操作类型
     */
    public void modifyTuoKeCommission(String snCmmdtyCode, String goodsCode, String rate, String cmmdtyName, String goodsType, String operateType) {
        // Parameter keys are fixed, and the values, including rate, go out exactly as the caller
        // passes them. Any formatting of the rate must happen before this call.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
        params.add(new BasicNameValuePair("goodsCode", goodsCode));
        params.add(new BasicNameValuePair("rate", rate));
        params.add(new BasicNameValuePair("cmmdtyName", cmmdtyName));
        params.add(new BasicNameValuePair("goodsType", goodsType));
        params.add(new BasicNameValuePair("operateType", operateType));
        // Id 6 must match the case in onNetResult, or the reply is ignored.
        commissionListRepository.modifyTuoKeCommission(params, 6);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // super runs first so the base presenter always sees the reply. After that, nothing more
        // happens without a result or an attached view.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 6://脱客-修改商品佣金
                if (result != null && result.isSuccess() && result.getData() != null) {
                    ModifyTuoKeCommissionRespBean modifyTuoKeCommissionRespBean = (ModifyTuoKeCommissionRespBean) result.getData();
                    // Success is read from the bean's own flag even after the request itself
                    // succeeded, and the view receives the whole bean either way.
                    if (modifyTuoKeCommissionRespBean.isSuccess()) {
                        mvpView.modifyTuoKeGoodsCommissionSuccess(modifyTuoKeCommissionRespBean);
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.modifyTuoKeGoodsCommissionFail(modifyTuoKeCommissionRespBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // null marks a failed request or an empty payload, as distinct from a bean
                    // carrying the server's refusal.
                    mvpView.modifyTuoKeGoodsCommissionFail(null);
                }
                break;
            default:
                break;
        }

    }
}
