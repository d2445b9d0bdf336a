/*
 * Drives the cash subsidy detail list screen: it asks the repository for a page of details under
 * id 4130 and fetches copy text itself under id 4128. onNetResult sorts each reply by task id and
 * passes data or errors to the ICashSubsidyDetailListView. Because the presenter is the executor
 * the repository submits to, both requests come back through that one callback. Replies are
 * dropped when the result is null or no view is attached.
 */
package com.mivaro.mobile.lsy.sales.rebate.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.ObtainCopywriterTask;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyDetailListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyDetailListRespBean;
import com.mivaro.mobile.lsy.sales.rebate.model.FragmentCashSubsidyRepository;
import com.mivaro.mobile.lsy.sales.rebate.view.ICashSubsidyDetailListView;

import java.util.List;

import org.json.JSONObject;

/**
 * Desription:明细列表
 **/
public class CashSubsidyListDetailPresenter extends PSCBaseFragmentPresenter<ICashSubsidyDetailListView> {

    private FragmentCashSubsidyRepository repository;

    public CashSubsidyListDetailPresenter(SuningLsyBaseFragment fragment) {
        // Passing this makes the presenter the executor for repository requests, so their replies
        // reach onNetResult below.
        repository = new FragmentCashSubsidyRepository(this,fragment);
    }

    public void getRebateAccountDetailList(CashSubsidyDetailListReqBean cashSubsidyDetailListReqBean) {
        // A null request bean is ignored: no request is sent and the view gets neither success nor
        // error.
        if (cashSubsidyDetailListReqBean!=null){
            repository.getCashSubsidyDetailList(cashSubsidyDetailListReqBean, 4130);
        }
    }


    /**
     * Sends any number of keys in one task, run directly on this presenter rather than through the
     * repository.
     */
    public void obtainCopywriter(String... commKey) {
        SuningNetTask<JSONObject> copywriterTask = new ObtainCopywriterTask(commKey);
        copywriterTask.setLoadingType(1);
        copywriterTask.setId(4128);
        executeNetTask(copywriterTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling runs before the null-result and missing-view checks, so it still sees
        // every reply.
        super.onNetResult(task, result);
        if (result == null) {
            return;
        }
        if (mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 4130:
                // The instanceof check guards the cast; a transport failure or unexpected payload
                // type reaches the view as an error with a null bean.
                if(result.isSuccess()&& result.getData()!=null && result.getData() instanceof CashSubsidyDetailListRespBean){
                    CashSubsidyDetailListRespBean respBean = (CashSubsidyDetailListRespBean) result.getData();
                    // Success needs both code "000000" and non-null data; e.g. code "000000" with
                    // null data still takes the error path, and the view gets the whole bean to
                    // read its code.
                    if(TextUtils.equals("000000",respBean.getCode()) && respBean.getData() != null){
                        mvpView.getCashSubsidyDetailListSuccess(respBean.getData());
                    } else {
                        mvpView.getCashSubsidyDetailListError(respBean);
                    }
                }else {
                    mvpView.getCashSubsidyDetailListError(null);
                }
                break;

            case 4128:
                if (result.isSuccess() && ObjectUtils.isNotEmpty(result.getData()) && result.getData() instanceof CopywriterResult) {
                    CopywriterResult copywriterResult = (CopywriterResult) result.getData();
                    List<CopywriterResult.Copywriter> data = copywriterResult.getData();
                    mvpView.onCopyData(data);
                } else {
                    // A failed copy text fetch only shows a toast with the result's error message;
                    // the view is not told.
                    ToastIconUtils.showErrorToast(result.getErrorMessage());
                }
                break;
            default:
                break;
        }
    }
}
