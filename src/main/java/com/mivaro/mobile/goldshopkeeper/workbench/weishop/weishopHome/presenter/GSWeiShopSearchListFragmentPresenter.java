/*
 * Serves a search-list fragment by passing string parameters unchanged to the shared repository
 * for two search requests and two goods actions, then turning the replies, keyed by task id, into
 * view calls. Ids 23 and 24 are handled identically and both feed getSuperGuideSearchListSuccess,
 * so the view cannot tell which search produced a list. Ids 25 and 32 are also handled identically
 * and both report through shelfGoodsSuccess or shelfGoodsFail. Unlike the search cases, the goods
 * cases do not require result.isSuccess(). Any result that carries data is read as a BaseRespBean,
 * and the bean's own flag decides the outcome.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBeanResp;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.model.GSWeiShopRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.GSWeiShopSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class GSWeiShopSearchListFragmentPresenter extends
        PSCBaseFragmentPresenter<GSWeiShopSearchListView> {
    /**
     * Built with this presenter as its listener, so replies come back to onNetResult.
     */
    private GSWeiShopRepository repository;

    public GSWeiShopSearchListFragmentPresenter(SuningLsyBaseFragment fragment) {
        repository = new GSWeiShopRepository(this, fragment);
    }

    /**
     * Arguments are forwarded unchanged; the list arrives later through onNetResult.
     */
    public void getSuperGuideSearchList(String level, String type, String w_type, String pageSize) {
        repository.getSuperGuideSearchList(level, type, w_type, pageSize);
    }

    public void getSuperGuidePlatformSearchList(String level, String type, String w_type,
                                                String pageSize) {
        repository.getSuperGuidePlatformSearchList(level, type, w_type, pageSize);
    }

    /**
     * Reports its outcome through onNetResult like the other requests; no value is returned.
     */
    public void addSuperguideGoods(String level, String goodsCode, String productId, String state,
                                   String wType) {
        repository.addSuperguideGoods(level, goodsCode, productId, state, wType);
    }

    public void shelfGoods(String level, String goodsCode, String invStatus, String productId, String state) {
        repository.shelfGoods(level, goodsCode, invStatus, productId, state);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The base class sees every reply first, and the view is touched only while it is
        // attached.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Id 23 is a search list reply, and the list is the response bean's inner data. A
                // server-side failure calls the error callback without recording the task. A
                // transport failure calls the same callback and also records the task.
                case 23:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GSSuperGoodsSearchBeanResp resp = (GSSuperGoodsSearchBeanResp) result.getData();
                        if (resp != null && resp.isSuccess()) {
                            mvpView.getSuperGuideSearchListSuccess(resp.getData());
                        } else {
                            mvpView.getSuperGuideSearchListError();
                        }
                    } else {
                        mvpView.getSuperGuideSearchListError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }

                    break;
                // Id 24 follows exactly the same rules as id 23 and feeds the same success
                // callback.
                case 24:
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GSSuperGoodsSearchBeanResp resp = (GSSuperGoodsSearchBeanResp) result.getData();
                        if (resp != null && resp.isSuccess()) {
                            mvpView.getSuperGuideSearchListSuccess(resp.getData());
                        } else {
                            mvpView.getSuperGuideSearchListError();
                        }
                    } else {
                        mvpView.getSuperGuideSearchListError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }

                    break;
                // Id 25 reads any result that carries data, even one whose transport flag is
                // false. Success depends solely on the bean's isSuccess.
                case 25:
                    if (result != null && result.getData() != null) {
                        BaseRespBean resp = (BaseRespBean) result.getData();
                        if (resp.isSuccess()) {
                            mvpView.shelfGoodsSuccess();
                        } else {
                            mvpView.shelfGoodsFail(resp);
                        }
                    } else {
                        // With no data there is no bean to pass, so the view gets null instead of
                        // a failed response.
                        mvpView.shelfGoodsFail(null);
                    }
                    break;
                // Id 32 is handled the same way as id 25 and uses the same shelf callbacks. None
                // of the goods paths records the task or shows a message here.
                case 32:
                    if (result != null && result.getData() != null) {
                        BaseRespBean resp = (BaseRespBean) result.getData();
                        if (resp.isSuccess()) {
                            mvpView.shelfGoodsSuccess();
                        } else {
                            mvpView.shelfGoodsFail(resp);
                        }
                    } else {
                        mvpView.shelfGoodsFail(null);
                    }
                    break;
            }

        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
