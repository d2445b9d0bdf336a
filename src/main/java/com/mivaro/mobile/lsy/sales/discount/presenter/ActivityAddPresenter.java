/*
 * Drives the screen that creates or edits an activity: the three public methods hand category,
 * selected-goods and save requests to an ActivityAddRepository, and each reply comes back through
 * onNetResult, which picks a branch by task id and calls the matching IActivityAddView method.
 * Every branch follows one pattern: a successful result holding the expected bean with code
 * "000000" goes to a success callback, another code goes to a fail callback with the server
 * message, and anything else goes to loadError. Nothing reaches the view when the result is null
 * or no view is attached.
 */
package com.mivaro.mobile.lsy.sales.discount.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityCategoryResp;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityGoodsResp;
import com.mivaro.mobile.lsy.sales.discount.model.ActivityAddRepository;
import com.mivaro.mobile.lsy.sales.discount.view.IActivityAddView;

/**展会活动编辑+新增 Presenter
 */
public class ActivityAddPresenter extends PSCBaseActivityPresenter<IActivityAddView>{
    /**
     * Built once in the constructor from this presenter and the host activity; the request methods
     * only delegate to it and keep no state of their own.
     */
    private ActivityAddRepository repository;

    public ActivityAddPresenter(SuningLsyBaseActivity activity) {
        repository = new ActivityAddRepository(this,activity);
    }

    /**
     * 获取分类
     */
    public void getCategory(){
        repository.getCategory();
    }

    /**
     * 获取已选择的商品
     */
    public void getSelectGoods(String actId){
        repository.getSelectedGoods(actId);
    }

    /**
     * 保存活动
     */
    public void saveActivity(String operationType, ActivityData activityData){
        repository.saveActivity(operationType,activityData);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Guards all branches: a null result or a detached view (mvpView null) drops the reply
        // after super has run, so no view callback fires.
        if (null != result && mvpView != null) {
            switch (task.getId()) {
                case 4113://保存编辑活动
                    // Save reply: a failed request, missing data or data that is not a
                    // BaseRespBean all end in loadError rather than saveActivityFail.
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof BaseRespBean) {
                        BaseRespBean response = (BaseRespBean) result.getData();
                        if ("000000".equals(response.getCode())) {
                            mvpView.saveActivitySuccess();
                        } else {
                            mvpView.saveActivityFail(response.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                case 4117://分类列表接口
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ActivityCategoryResp) {
                        ActivityCategoryResp response = (ActivityCategoryResp) result.getData();
                        if ("000000".equals(response.getCode())) {
                            // Unlike the goods branch below, a success code passes response.data
                            // on without a null check, so getCategorySuccess may receive null.
                            mvpView.getCategorySuccess(response.data);
                        } else {
                            mvpView.getCategoryFail(response.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                case 4119://获取已选择商品列表
                    if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ActivityGoodsResp) {
                        ActivityGoodsResp response = (ActivityGoodsResp) result.getData();
                        if ("000000".equals(response.getCode())) {
                            // A success code with a null goods list is still reported through
                            // getSelectedGoodsFail with the server message, so
                            // getSelectedGoodsSuccess never gets null.
                            if(response.data!=null) {
                                mvpView.getSelectedGoodsSuccess(response.data);
                            }else{
                                mvpView.getSelectedGoodsFail(response.getMsg());
                            }
                        } else {
                            mvpView.getSelectedGoodsFail(response.getMsg());
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
