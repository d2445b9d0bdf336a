/*
 * Loads one page of goods for a goods type and search text in the current store and hands it to an
 * ITuoKeGoodsView. The request goes through a FragmentCommissionRepository as id 3. onNetResult
 * accepts the reply only when it holds a TuoKeGoodsRespBean whose code is "000000" and whose data
 * is present.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeGoodsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model.FragmentCommissionRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.ITuoKeGoodsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 脱客-商品Presenter
 *
 */
public class TuoKeGoodsPresenter extends PSCBaseFragmentPresenter<ITuoKeGoodsView> {
    private FragmentCommissionRepository fragmentCommissionRepository;

    public TuoKeGoodsPresenter(SuningLsyBaseFragment fragment) {
        fragmentCommissionRepository = new FragmentCommissionRepository(this, fragment);
    }

    /**
     * @param goodsType   商品类型
     * @param searchText  查询内容
     * @param currentPage 当前页数
     */
    public void getTuoKeGoodsList(String goodsType, String searchText, String currentPage) {
        // Page size is fixed at 10. goodsType and searchText are sent unchecked, exactly as the
        // caller gives them.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("goodsType", goodsType));
        params.add(new BasicNameValuePair("searchText", searchText));
        params.add(new BasicNameValuePair("pageNum", currentPage));
        params.add(new BasicNameValuePair("pageSize", "10"));
        fragmentCommissionRepository.getTuoKeGoodsList(params, 3);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees the reply first, then a null result or a missing view ends handling.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 3://获取脱客商品列表
                // A payload of any other type, or a failed request, reaches the view as
                // getTuoKeGoodsFail(null) rather than being cast.
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof TuoKeGoodsRespBean) {
                    TuoKeGoodsRespBean tuoKeGoodsRespBean = (TuoKeGoodsRespBean) result.getData();
                    // A different or null code, or null data, passes the bean to the fail callback
                    // so the view can read the server's code. No statistics are recorded on either
                    // failure path.
                    if (TextUtils.equals("000000", tuoKeGoodsRespBean.getCode()) && tuoKeGoodsRespBean.getData() != null) {
                        mvpView.getTuoKeGoodsListSuccess(tuoKeGoodsRespBean.getData());
                    } else {
                        mvpView.getTuoKeGoodsFail(tuoKeGoodsRespBean);
                    }
                } else {
                    mvpView.getTuoKeGoodsFail(null);
                }
                break;

        }
    }
}
