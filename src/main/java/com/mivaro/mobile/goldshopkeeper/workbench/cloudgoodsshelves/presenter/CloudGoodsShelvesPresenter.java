/*
 * Forwards gift-list, gift update and gift delete requests to a CloudGoodsShelvesRepository built
 * around this presenter, then routes the parsed responses back to the view. The repository's task
 * id picks the branch in onNetResult: 50 and 51 expect a GiftBean, and 52 and 53 expect a
 * DataStringBean. Inside each bean, the code "000000" means success, and any other code goes to
 * the view's failure callback for that call.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.GiftBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.module.CloudGoodsShelvesRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.CloudGoodsShelvesView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.List;

public class CloudGoodsShelvesPresenter extends PSCBaseActivityPresenter<CloudGoodsShelvesView> {
    private CloudGoodsShelvesRepository repository;

    public CloudGoodsShelvesPresenter(SuningLsyBaseActivity context) {
        // The presenter is handed over as the repository's net task, which pairs the ids the
        // repository sets with the cases read in onNetResult.
        repository = new CloudGoodsShelvesRepository(CloudGoodsShelvesPresenter.this, context);
    }

    public void getGiftListByStoreCode(List<NameValuePair> params) {
        repository.getGiftListByStoreCode(params);
    }

    public void addOrUpdateStoreGift(List<NameValuePair> params) {
        repository.addOrUpdateStoreGift(params);
    }

    public void deleteStoreGift(List<NameValuePair> params) {
        repository.deleteStoreGift(params);
    }

    public void getGiftListFromCms() {
        repository.getGiftListFromCms();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult suningNetResult) {
        // The base handling runs first. The method then stops if there is no result or no attached
        // view, so no callback reaches a missing view.
        super.onNetResult(task, suningNetResult);
        if (suningNetResult == null || mvpView == null) {
            return;
        }
        // Ids come from CloudGoodsShelvesRepository. An id not listed here, such as 3 or 57, falls
        // to the default case and is ignored.
        switch (task.getId()) {
            case 50:
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null && suningNetResult.getData() instanceof GiftBean) {
                    GiftBean bean = (GiftBean) suningNetResult.getData();
                    // Success needs code "000000" plus a non-null data object and a non-null gift
                    // list; an empty list still counts as success and is passed to the view.
                    if (bean != null && "000000".equals(bean.getCode()) && bean.getData() != null && bean.getData().getGiftList() != null) {
                        mvpView.getGiftListSuccess(bean.getData().getGiftList());
                    } else {
                        // Both failure paths for this call pass an empty message, so the view gets
                        // no server text for a failed gift list.
                        mvpView.getGiftListFailed("");
                    }
                } else {
                    //加载失败
                    mvpView.getGiftListFailed("");
                }
                break;
            case 52:
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null && suningNetResult.getData() instanceof DataStringBean) {
                    DataStringBean bean = (DataStringBean) suningNetResult.getData();
                    if (bean != null) {
                        // The bean's msg reaches the view on both outcomes, so the server text is
                        // available whether the update passed or failed.
                        if ("000000".equals(bean.getCode())) {
                            mvpView.updateGiftSuccess(bean.getMsg());
                        } else {
                            mvpView.updateGiftFailed(bean.getMsg());
                        }
                    } else {
                        mvpView.updateGiftFailed(suningNetResult.getErrorMessage());
                    }
                }
                break;
            case 53:
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null && suningNetResult.getData() instanceof DataStringBean) {
                    DataStringBean bean = (DataStringBean) suningNetResult.getData();
                    if (bean != null) {
                        // Uses the same code check as the update branch but reports to the delete
                        // callbacks.
                        if ("000000".equals(bean.getCode())) {
                            mvpView.deleteGiftSuccess(bean.getMsg());
                        } else {
                            mvpView.deleteGiftFailed(bean.getMsg());
                        }
                    } else {
                        mvpView.deleteGiftFailed(suningNetResult.getErrorMessage());
                    }
                }
                break;
            case 51:
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null && suningNetResult.getData() instanceof GiftBean) {
                    GiftBean bean = (GiftBean) suningNetResult.getData();
                    if (bean != null) {
                        // Unlike case 50, a failure here forwards the bean's msg rather than an
                        // empty string.
                        if ("000000".equals(bean.getCode()) && bean.getData() != null && bean.getData().getGiftList() != null) {
                            mvpView.getGiftCmsSuccess(bean.getData().getGiftList());
                        } else {
                            mvpView.getGiftCmsFailed(bean.getMsg());
                        }
                    } else {
                        mvpView.getGiftCmsFailed(suningNetResult.getErrorMessage());
                    }
                }
                break;
            default:
                break;
        }

    }
}
