/*
 * Presenter for the fragment search screen. It owns a repository created with itself as executor,
 * forwards the four view actions to it unchanged, and turns each JSON reply into a view callback
 * by matching the task id. Both searches (ids 4 and 6) end in getSuperGuideSearchListSuccess or
 * getSuperGuideSearchListError. Both write actions (ids 5 and 7) end in shelfGoodsSuccess or
 * shelfGoodsFail, so the view cannot tell which request of a pair answered. Replies are ignored
 * when the result is null or no view is attached.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBeanResp;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.model.GSSuperGuideSearchListFragmentRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.view.GSSuperGuideSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class GSSuperGuideSearchListFragmentPresenter extends PSCBaseFragmentPresenter<GSSuperGuideSearchListView> {

    /**
     * Created once in the constructor; passing this makes the presenter the executor the
     * repository runs its tasks on.
     */
    private GSSuperGuideSearchListFragmentRepository repository;

    public GSSuperGuideSearchListFragmentPresenter(SuningLsyBaseFragment fragment) {
        this.repository = new GSSuperGuideSearchListFragmentRepository(this, fragment);
    }

    public void getSuperGuidePlatformSearchList(String custCode, String goodCode, String superGuideCode, String pageNo) {
        repository.getSuperGuidePlatformSearchList(custCode, goodCode, superGuideCode, pageNo);
    }

    /**
     * 获取超级导购搜索列表
     */
    public void getSuperGuideSearchList(String groupTypeCode, String goodsName, String superGuideCode, String pageNo) {
        repository.getSuperGuideSearchList(groupTypeCode, goodsName, superGuideCode, pageNo);

    }


    /**
     * 添加商品
     */
    public void addSuperguideGoods(String province, String city, String district, String toCustCode, String skuId) {
        repository.addSuperguideGoods(province, city, district, toCustCode, skuId);
    }

    /**
     * 上架商品
     *
     * @param custCode
     * @param groupTypeNo
     * @param categoryNo
     * @param goodsName
     * @param goodsNo
     * @param superGuideCode
     */
    public void shelfGoods(String custCode, String groupTypeNo, String categoryNo, String goodsName, String goodsNo, String superGuideCode) {
        repository.shelfGoods(custCode, groupTypeNo, categoryNo, goodsName, goodsNo, superGuideCode);
    }


    /**
     * Calls the base handler first, then dispatches by id; an id outside 4 to 7 falls through the
     * switch with no view call.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 4: //超级导购获取商品信息列表
                    // A search needs both transport success and non-null data; the payload's own
                    // isSuccess then picks success or error. Only transport-level failures are
                    // recorded in statistics, not a business failure reported inside resp.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        // The cast relies on the id-4 task producing a GSSuperGoodsSearchBeanResp
                        // as its data.
                        GSSuperGoodsSearchBeanResp resp = (GSSuperGoodsSearchBeanResp) result.getData();
                        if (resp != null && resp.isSuccess()) {
                            mvpView.getSuperGuideSearchListSuccess(resp.getData());
                        } else {
                            mvpView.getSuperGuideSearchListError();
                        }
                    } else {
                        mvpView.getSuperGuideSearchListError();
                        //记录接口请求失败的情况
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                case 5: //上架商品
                    // Unlike the searches, shelving does not check result.isSuccess(). Any
                    // non-null payload is read as a BaseRespBean and its flag decides the
                    // callback. A missing payload gives shelfGoodsFail(null), so the view must
                    // accept a null bean.
                    if (result != null && result.getData() != null) {
                        BaseRespBean respBean = (BaseRespBean) result.getData();
                        if (respBean.isSuccess()) {
                            mvpView.shelfGoodsSuccess();
                        } else {
                            mvpView.shelfGoodsFail(respBean);
                        }
                    } else {
                        mvpView.shelfGoodsFail(null);
                    }
                    break;
                case 6: //热销购搜索
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        GSSuperGoodsSearchBeanResp resp = (GSSuperGoodsSearchBeanResp) result.getData();
                        if (resp != null && resp.isSuccess()) {
                            mvpView.getSuperGuideSearchListSuccess(resp.getData());
                        } else {
                            mvpView.getSuperGuideSearchListError();
                        }
                    } else {
                        mvpView.getSuperGuideSearchListError();
                        //记录接口请求失败的情况
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                // Adding goods reuses the shelving callbacks and the same checks as case 5.
                case 7://添加商品
                    if (result != null && result.getData() != null) {
                        BaseRespBean respBean = (BaseRespBean) result.getData();
                        if (respBean.isSuccess()) {
                            mvpView.shelfGoodsSuccess();
                        } else {
                            mvpView.shelfGoodsFail(respBean);
                        }
                    } else {
                        mvpView.shelfGoodsFail(null);
                    }
                    break;

            }

        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-type tasks get only the base presenter's handling.
        super.onNetResult(task, result);
    }
}
