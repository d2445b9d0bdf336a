/*
 * Drives a paged product list and a product operation for the view, delegating the requests to
 * CloudShelfExplosionRepository, which gets this presenter as its net task. onNetResult tells the
 * two responses apart by the class of the finished task. A list with no products leads to noData,
 * and a body that reports failure shows its message and then calls noData. A failed call goes
 * through setFaildResult, which always ends in loadError.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.CloudShelfExplosionBaseBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.module.CloudShelfExplosionRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task.CloudShelfExplosionModifyTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.task.CloudShelfExplosionStortRectTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.ICloudShelfExplosion;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;

import org.jetbrains.annotations.NotNull;

public class CloudShelfExplosionPresenter extends PSCBaseActivityPresenter<ICloudShelfExplosion> {

    /**
     * Final and created in the constructor, so every request method can use it right away.
     */
    private final CloudShelfExplosionRepository repository;

    public CloudShelfExplosionPresenter(SuningLsyBaseActivity context) {
        repository = new CloudShelfExplosionRepository(context, this);
    }

    public void CloudShelfExplosionStortList(int pageNum, String commodityAttribute, boolean isProgressDialogShow) {
        // Converts the page number to a string for the request; for example, 3 becomes "3".
        repository.CloudShelfExplosionStortList(pageNum + "", commodityAttribute, isProgressDialogShow);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Both checks must pass; a null task or null result produces no view callback at all.
        if (!GeneralUtils.isNull(task) && !GeneralUtils.isNull(result)) {
            if (task instanceof CloudShelfExplosionStortRectTask) {
                if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof CloudShelfExplosionBaseBean) {
                    CloudShelfExplosionBaseBean baseBean = (CloudShelfExplosionBaseBean) result.getData();
                    if (baseBean.isSuccess()) {
                        // A missing data object and a null or empty product list are treated
                        // alike. The early return keeps the success callback from running.
                        if (GeneralUtils.isNull(baseBean.getData()) || GeneralUtils.isNullOrZeroSize(baseBean.getData().getPromoterCmmdtyVOList())) {
                            mvpView.noData();
                            return;
                        }
                        mvpView.onCloudShelfExplosionStortListSuccess(baseBean.getData());
                    } else {
                        // The server message is shown as a toast before the view switches to its
                        // empty state.
                        ToastUtil.showMessage(baseBean.getMsg());
                        mvpView.noData();
                    }
                } else {
                    setFaildResult(result);
                }
            } else if (task instanceof CloudShelfExplosionModifyTask) {
                // Any BaseRespBean body counts as success here, because its own success flag is
                // not checked, unlike in the list branch.
                if (result.isSuccess() && GeneralUtils.isNotNull(result.getData()) && result.getData() instanceof BaseRespBean) {
                    mvpView.onOperateCloudShellfExpProductSuccess();
                } else {
                    setFaildResult(result);
                }
            }
        }
    }

    public void operateCloudShellfExpProduct(String snCmmdtyCode, String goodsType, String operateType, String id, String distributorCode) {
        repository.operateCloudShellfExpProduct(snCmmdtyCode, goodsType, operateType, id, distributorCode);
    }

    /**
     * Every path ends in loadError; only an ErrorBean body first adds a toast of its error
     * message. The result must be non-null, which onNetResult has already checked.
     */
    protected void setFaildResult(@NotNull SuningNetResult result) {
        //加载失败
        if (GeneralUtils.isNotNull(result.getData())) {
            if (result.getData() instanceof ErrorBean) {
                ToastUtil.showMessage(((ErrorBean) result.getData()).getErrorMsg());
                mvpView.loadError();
            } else {
                mvpView.loadError();
            }
        } else {
            mvpView.loadError();
        }
    }
}
