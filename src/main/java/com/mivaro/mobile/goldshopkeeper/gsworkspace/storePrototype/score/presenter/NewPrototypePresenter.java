/*
 * Sends store-prototype network requests and hands each parsed result back to the attached
 * NewPrototypeView. Every request method builds a task, stamps it with a numeric id and runs it
 * through netTask; when the response arrives, onNetResult switches on that same id to choose the
 * cast for the result data and the view callback that gets it. The ids are therefore the only link
 * between a request and its handler, so each id must stay unique within this presenter. Failed
 * requests or requests with no data show the server's error message as a toast and record a custom
 * statistics event instead of calling the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OffShelfBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.GetOffShelfTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.newest.QueryStorePrototypeListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSABean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSASyntheticBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task.GetPrototypeListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task.GetStoreVSADataTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task.GetVSASyntheticDataTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.view.NewPrototypeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewPrototypePresenter extends PSCBaseActivityPresenter<NewPrototypeView> {

    /**
     * Holds the presenter itself (set in the constructor), so every request runs through the
     * inherited task execution and its responses come back to this class's onNetResult.
     */
    private PSCActivityNetTask netTask;

    public NewPrototypePresenter(SuningLsyBaseActivity activity) {
        // Assigned before setActivity so the task runner is in place by the time any request
        // method can be called.
        netTask = this;
        setActivity(activity);
    }

    /**
     * VSA
     *
     * @param orderId
     */
    public void getVSASyntheticData(String orderId) {
        SuningNetTask task = new GetVSASyntheticDataTask(orderId);
        // Id 116 routes the response to the StoreVSASyntheticBean branch of onNetResult.
        task.setId(116);
        netTask.executeNetTask(task);
    }

    /**
     * vsa子列表
     *
     * @param orderId
     */
    public void getVsaData(String orderId) {
        SuningNetTask task = new GetStoreVSADataTask(orderId);
        task.setId(115);
        // Only this request sets a loading type; the others keep whatever default the task
        // carries.
        task.setLoadingType(0);
        netTask.executeNetTask(task);
    }

    public void getTopBranchData(String branchType) {
        // Only branchType varies between calls; the other arguments are fixed, with "1" in the
        // first and third positions and the last three left empty.
        SuningNetTask<JSONObject> newQueryStorePrototypeListTask = new QueryStorePrototypeListTask("1", branchType, "1", "", "", "");
        // The constant is compared first, so a null branchType does not throw and takes the id-9
        // path.
        if ("1".equals(branchType)) {
            //品牌门店类型
            newQueryStorePrototypeListTask.setId(8);
        } else {
            //根据专业门店类型
            newQueryStorePrototypeListTask.setId(9);
        }
        netTask.executeNetTask(newQueryStorePrototypeListTask);
    }

    /**
     * 第一个下拉列表 某个货类下的原型图列表（或者叫二级货类：比如精装大床，床具配饰...）
     *
     * @param topGoodsGroupNo
     */
    public void getGoodsList(String topGoodsGroupNo) {
        // Unlike getTopBranchData, a null topGoodsGroupNo throws a NullPointerException at the
        // comparison below, so callers must pass a non-null value.
        SuningNetTask task = new GetPrototypeListTask(BaseLoginManager.getStoreCode(), topGoodsGroupNo);
        // One task type serves two levels of the goods list: "0" gets id 117 and is delivered as
        // the second-level list, any other value gets id 118 and goes to the third-level list.
        if (topGoodsGroupNo.equals("0")) {
            task.setId(117);
        } else {
            task.setId(118);
        }
        netTask.executeNetTask(task);
    }

    /**
     * 下架
     *
     * @param prototypeId
     */
    public void downPrototype(String prototypeId) {
        // The off-shelf request is sent as form-style name/value pairs: the logged-in store's code
        // plus the prototype id under the key "sampleId".
        List<NameValuePair> itemParams = new ArrayList<>();
        itemParams.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        itemParams.add(new BasicNameValuePair("sampleId", prototypeId));
        SuningNetTask<JSONObject> mGetOffShelfTask = new GetOffShelfTask(itemParams);
        mGetOffShelfTask.setId(119);
        netTask.executeNetTask(mGetOffShelfTask);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first, before the null and detached-view checks below.
        super.onNetResult(task, result);
        // A null mvpView means no view is attached, so results that arrive after that are dropped
        // without a toast or statistics event.
        if (result == null || mvpView == null) {
            return;
        }
        // Each case expects the data type produced by the task that was given that id; if a task's
        // id changes without its case, the cast here throws a ClassCastException.
        switch (task.getId()) {
            case 115:
                // Success alone is not enough: a successful result with null data also takes the
                // error branch and shows a toast.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    StoreVSABean storeVSABean = (StoreVSABean) result.getData();
                    mvpView.getVsaDataSuccess(storeVSABean);
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    //自定义埋点
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 116:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    StoreVSASyntheticBean storeVSASyntheticBean = (StoreVSASyntheticBean) result.getData();
                    mvpView.getVSASyntheticDataSuccess(storeVSASyntheticBean);
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    //自定义埋点
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 117:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    List list = (List) result.getData();
                    mvpView.getSecondGoodsListSuccess(list);
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    //自定义埋点
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 118:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    List list2 = (List) result.getData();
                    mvpView.getThirdGoodsListSuccess(list2);
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    //自定义埋点
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 119:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    OffShelfBean offShelfBean = (OffShelfBean) result.getData();
                    mvpView.xiaYangSuccess(offShelfBean);
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    //自定义埋点
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Ids 8 and 9 both carry a PrototypeResponseVo and differ only in the view callback,
            // following the branchType split in getTopBranchData.
            case 8:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PrototypeResponseVo prototypeResponseVo = (PrototypeResponseVo) result.getData();
                    mvpView.getPrototypeResponseVoSuccess(prototypeResponseVo);
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    //自定义埋点
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 9:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PrototypeResponseVo prototypeResponseVo = (PrototypeResponseVo) result.getData();
                    mvpView.getPrototypeResponseVoSuccessTwo(prototypeResponseVo);
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    //自定义埋点
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Results for ids not listed here, including those handled only by the base class, are
            // ignored.
            default:
                break;
        }
    }
}
