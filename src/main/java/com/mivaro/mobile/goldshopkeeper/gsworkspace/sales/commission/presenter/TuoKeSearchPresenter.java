/*
 * Runs a paged goods search for the logged-in store and reports the outcome to the attached view.
 * getTuoKeGoodsList packs the query into name-value pairs and hands them to the repository under
 * task id 16. onNetResult picks out results with that id, checks request success, payload type and
 * the server code, then calls either the success or the failure method of the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeGoodsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model.GSCommissionListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.ITuoKeSearchView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 拓客搜索
 */
public class TuoKeSearchPresenter extends PSCBaseActivityPresenter<ITuoKeSearchView> {

    private final GSCommissionListRepository repository;

    public TuoKeSearchPresenter(SuningLsyBaseActivity context) {
        super();
        // The repository gets this presenter along with the activity, and every request this class
        // makes goes through it.
        repository = new GSCommissionListRepository(this, context);
    }

    /**
     * Each argument is added as given, with no check for null or empty text, and is sent alongside
     * the current store code.
     */
    public void getTuoKeGoodsList(String goodsType, String searchText, String pageNum) {
        List<NameValuePair> lstParams = new ArrayList<>();
        lstParams.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        lstParams.add(new BasicNameValuePair("goodsType", goodsType));
        lstParams.add(new BasicNameValuePair("searchText", searchText));
        lstParams.add(new BasicNameValuePair("pageNum", pageNum));
        // Page size is fixed at 10, so callers choose only the page number.
        lstParams.add(new BasicNameValuePair("pageSize", "10"));
        // Id 16 must match the check in onNetResult, or replies to this request are ignored.
        repository.getTuoKeGoodsList(lstParams, 16);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base presenter sees every result first, before any of the filtering below.
        super.onNetResult(task, result);
        // Nothing reaches the view when the result is null or no view is attached.
        if (result == null || mvpView == null) {
            return;
        }
        if (task.getId() == 16) {
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof TuoKeGoodsRespBean) {
                TuoKeGoodsRespBean bean = (TuoKeGoodsRespBean) result.getData();
                // Only code "000000" with non-null data counts as success; any other reply passes
                // the whole bean, code included, to the failure callback.
                if (TextUtils.equals("000000", bean.getCode()) && bean.getData() != null) {
                    mvpView.getTuoKeGoodsListSuccess(bean.getData());
                } else {
                    mvpView.getTuoKeGoodsFail(bean);
                }
            } else {
                // A failed request or an unexpected payload type sends null, so getTuoKeGoodsFail
                // must accept a null bean.
                mvpView.getTuoKeGoodsFail(null);
            }
        }
    }
}
