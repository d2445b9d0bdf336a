/*
 * Presenter for the frequent-purchase list screen that reuses MainProductsPresenter and its shared
 * repository. Its three request methods forward their arguments unchanged to the repository, and
 * onNetResult handles the replies. It first lets the base class handle its own task types and
 * error results, then picks out category-list, commodity-list and all-distributor results by task
 * class. Each reply ends in a data callback, an empty-result callback, or, when the response
 * reports failure, a toast plus noData.
 */
package com.mivaro.mobile.home.ui.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.home.bean.AllDistributorCmmdtyBean;
import com.mivaro.mobile.home.bean.CategoryListBean;
import com.mivaro.mobile.home.bean.ClassifyAndLabelVO;
import com.mivaro.mobile.home.bean.CmmdtyListBean;
import com.mivaro.mobile.home.task.AllDistributorCmmdtyTask;
import com.mivaro.mobile.home.task.CategoryListTask;
import com.mivaro.mobile.home.task.CmmdtyListTask;
import com.mivaro.mobile.home.ui.view.IFrequentPurchaseListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;

import java.util.List;

/**
 * Description:经常购买列表的backPresenter
 */
public class FrequentPurchaseListPresenter extends MainProductsPresenter<IFrequentPurchaseListView> {
    /**
     * The base constructor builds the repository from this presenter and the activity; the view
     * must be attached through attachView before replies are handled, since onNetResult calls
     * mvpView directly.
     */
    public FrequentPurchaseListPresenter(SuningLsyBaseActivity activity) {
        super(activity);
    }

    public void getCategoryList() {
        repository.getCategoryList();
    }

    /**
     * Page number and size are passed as strings and isLoadMore is forwarded unchanged; this
     * method adds no defaults or checks.
     */
    public void getCmmdtyList(String categoryIds, String keyWord, String mPageNum, String mPageSize,
                              boolean isLoadMore) {
        repository.getCmmdtyList(categoryIds, keyWord, mPageNum, mPageSize, isLoadMore);
    }

    public void getAllDistributorCmmdtyList(String productCodes) {
        repository.getAllDistributorCmmdtyList(productCodes);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base call runs first, so the base class's task dispatch and its ErrorBean handling
        // (toast plus loadError) happen before the checks below.
        super.onNetResult(task, result);
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
            return;
        }
        if (result.getData() instanceof ErrorBean) {
            ToastUtil.showMessage(((ErrorBean) result.getData()).getCustomErrorMsg());
            mvpView.loadError();
            return;
        }
        // Task class, not task id, decides the branch; a task of any other class passes all three
        // branches and only the base class's handling applies.
        if (task instanceof CategoryListTask) {
            CategoryListBean categoryListBean = GeneralUtils.getApiData(result.getData(), CategoryListBean.class);
            if (categoryListBean.isSuccess()) {
                List<ClassifyAndLabelVO> categoryListVOS = categoryListBean.getData();
                // A null or empty category list goes to onCategoryListApiNoData, not noData, so
                // the view can tell an empty reply from a failed one.
                if (GeneralUtils.isNotNullOrZeroSize(categoryListVOS)) {
                    mvpView.onCategoryListApiResult(categoryListVOS);
                } else {
                    mvpView.onCategoryListApiNoData();
                }
            } else {
                ToastUtil.showMessage(categoryListBean.getMsg());
                mvpView.noData();
            }
        } else if (task instanceof CmmdtyListTask) {
            CmmdtyListBean cmmdtyListBean = GeneralUtils.getApiData(result.getData(), CmmdtyListBean.class);
            if (cmmdtyListBean.isSuccess()) {
                CmmdtyListBean.CmmdtyListVO mainCmmdtyListVO = cmmdtyListBean.getData();
                // Only null data counts as empty here; the commodity VO is passed on without
                // checking what it contains.
                if (GeneralUtils.isNotNull(mainCmmdtyListVO)) {
                    mvpView.onCmmdtyListApiResult(mainCmmdtyListVO);
                } else {
                    mvpView.noData();
                }
            } else {
                ToastUtil.showMessage(cmmdtyListBean.getMsg());
                mvpView.noData();
            }
        } else if (task instanceof AllDistributorCmmdtyTask) {
            AllDistributorCmmdtyBean allDistributorCmmdtyBean = GeneralUtils.getApiData(result.getData(), AllDistributorCmmdtyBean.class);
            if (allDistributorCmmdtyBean.isSuccess()) {
                List<AllDistributorCmmdtyBean.AllDistributorCmmdtyVO> allDistributorList = allDistributorCmmdtyBean.getData();
                if (GeneralUtils.isNotNullOrZeroSize(allDistributorList)) {
                    mvpView.onAllDistributorCmmdtyApiResult(allDistributorList);
                } else {
                    // A null or empty distributor list triggers onProductHasShelfApiResult instead
                    // of noData; noData is used only when the response reports failure.
                    mvpView.onProductHasShelfApiResult();
                }
            } else {
                ToastUtil.showMessage(allDistributorCmmdtyBean.getMsg());
                mvpView.noData();
            }
        }
    }
}
