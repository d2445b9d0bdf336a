/*
 * Builds request parameters for the member list and member phone queries and sends them through
 * the repository with ids 305 and 306. Each result is routed to the view by that id. The success
 * callback is called only when the request succeeded, the body is of the expected bean type, the
 * code is "000000" and the payload is present. Otherwise the error callback gets the parsed bean,
 * or null when there is no usable body.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean.MemberListRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean.MemberPhoneRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.model.MemberListRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.view.IMemberListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class MemberListPresenter extends PSCBaseActivityPresenter<IMemberListView> {

    private MemberListRepository repository;

    public MemberListPresenter(SuningLsyBaseActivity activity) {
        // Passes itself as the network task, so results come back to onNetResult below.
        this.repository = new MemberListRepository(this, activity);
    }

    /**
     * keyWord is sent as the mobilephoneNumber filter, currentNum as the page number, and the page
     * size is fixed at 10.
     */
    public void getMemberList(String keyWord, String currentNum) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("merchantCode", BaseLoginManager.getMerchantCode()));
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("mobilephoneNumber", keyWord));
        params.add(new BasicNameValuePair("pageNum", currentNum));
        params.add(new BasicNameValuePair("pageSize", "10"));
        repository.getMemberList(params, 305);
    }

    public void getMemberPhone(String custNo) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("custNo", custNo));
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        repository.getMemberPhone(params, 306);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A missing result, or one that arrives after the view has detached, is dropped without
        // calling the view.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 305:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof MemberListRespBean) {
                    MemberListRespBean data = (MemberListRespBean) result.getData();
                    if ("000000".equals(data.getCode()) && data.getData() != null) {
                        mvpView.getMemberListSuccess(data.getData());
                    } else {
                        // A body with a code other than the success code, or with no data, is
                        // passed on so the view can read it. The null passed below means no usable
                        // body at all.
                        mvpView.getMemberListError(data);
                    }
                } else {
                    mvpView.getMemberListError(null);
                }
                break;
            case 306:
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof MemberPhoneRespBean) {
                    MemberPhoneRespBean data = (MemberPhoneRespBean) result.getData();
                    if ("000000".equals(data.getCode()) && data.getData() != null) {
                        mvpView.getMemberPhoneSuccess(data.getData());
                    } else {
                        mvpView.getMemberPhoneError(data);
                    }
                } else {
                    mvpView.getMemberPhoneError(null);
                }
                break;
            default:
                break;
        }
    }
}
