/*
 * Looks up one goods item's detail for the current store, either as a store item or as a platform
 * item, and hands the outcome to an IAddTuoKeGoodsView. Each lookup method builds a storeCode and
 * cmmdtyCode parameter list and passes it to a shared GSCommissionListRepository with its own
 * request id. The reply comes back through onNetResult, which picks its branch by that id. The two
 * ids, 4 and 5, must stay in step with the cases in onNetResult; otherwise replies fall into the
 * default branch and the view never hears of them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.PlatformGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.StoreGoodsDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.model.GSCommissionListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.IAddTuoKeGoodsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 增加脱客-商品Presenter
 */
public class AddTuoKeGoodsPresenter extends PSCBaseActivityPresenter<IAddTuoKeGoodsView> {

    /**
     * Created once per presenter with this presenter as the callback target, so every request it
     * sends reports back into this class's onNetResult.
     */
    private final GSCommissionListRepository commissionListRepository;

    public AddTuoKeGoodsPresenter(SuningLsyBaseActivity activity) {
        commissionListRepository = new GSCommissionListRepository(this, activity);
    }


    /**
     * 查询脱客-门店商品详情
     *
     * @param cmmdtyCode 商品代码(物料编码)
     */
    public void addTuoKeStoreGoods(String cmmdtyCode) {
        // storeCode is read from the logged-in session at call time, so a store change between
        // calls changes which store is queried. cmmdtyCode is sent exactly as given, without
        // checks.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        // Id 4 tags this request as the store-goods lookup, and case 4 in onNetResult handles its
        // reply.
        commissionListRepository.addTuoKeStoreGoods(params, 4);
    }


    /**
     * 查询脱客-平台商品详情
     *
     * @param cmmdtyCode 商品代码(SN码)
     */
    public void addTuoKePlatformGoods(String cmmdtyCode) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("cmmdtyCode", cmmdtyCode));
        // Uses the same parameters as the store lookup, but id 5 routes the reply to the
        // platform-detail callbacks.
        commissionListRepository.addTuoKePlatformGoods(params, 5);
    }



    /**
     * super runs first so the base presenter sees every reply. Only after that is a null result or
     * a detached view (null mvpView) dropped without notifying anyone.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 4://查询脱客-门店商品详情

                if (result != null && result.isSuccess() && result.getData() != null) {
                    StoreGoodsDetailRespBean storeGoodsDetailRespBean = (StoreGoodsDetailRespBean) result.getData();
                    if (storeGoodsDetailRespBean.isSuccess() && storeGoodsDetailRespBean.getData() != null) {
                        mvpView.getTuoKeStoreGoodsDetailSuccess(storeGoodsDetailRespBean.getData());
                    } else {
                        // A reply that arrived but reports business failure, or carries no data,
                        // is recorded and passed to the view as the bean itself, so the view can
                        // read the server's answer. The outer else passes null instead, for a
                        // failed or empty network result.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getTuoKeStoreGoodsDetailFail(storeGoodsDetailRespBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getTuoKeStoreGoodsDetailFail(null);
                }
                break;
            case 5://查询脱客-平台商品详情
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PlatformGoodsDetailRespBean platformGoodsDetailRespBean = (PlatformGoodsDetailRespBean) result.getData();
                    if (platformGoodsDetailRespBean.isSuccess() && platformGoodsDetailRespBean.getData() != null) {
                        mvpView.getTuoKePlatformGoodsDetailSuccess(platformGoodsDetailRespBean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getTuoKePlatformGoodsDetailFail(platformGoodsDetailRespBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getTuoKePlatformGoodsDetailFail(null);
                }
                break;
            default:
                break;
        }
    }
}
