/*
 * Connects the bonus-goods view to the repository. Each request method fires a call with a fixed
 * id: 1 for the list, 3 to confirm privacy, 4 to check privacy and 5 for certification. The
 * presenter passes itself as the net task, so it receives every response in onNetResult. There the
 * id picks both the response type and the view callback, so the ids in the request methods and the
 * switch cases must stay in step.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.pos_sales.bonus.model.BonusGoodsRepository;
import com.mivaro.mobile.lsy.pos_sales.bonus.view.IBonusListView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.BonusGoodsListBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckCertificationResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckPrivacyResp;

public class MSTBonusGoodsPresenter extends PSCBaseActivityPresenter<IBonusListView> {

    private BonusGoodsRepository repository;

    public MSTBonusGoodsPresenter(SuningLsyBaseActivity activity) {
        // Passes itself as the network sink, so every result from the repository returns to
        // onNetResult below.
        repository = new BonusGoodsRepository(activity, this);
    }

    public void getBonusList(String productStartTime, String productEndTime, String searchArgs, String pageNum, String category) {
        repository.getBonusList(productStartTime, productEndTime, searchArgs, pageNum, 1, category);
    }

    public void checkCertification(){
        repository.checkCertification(5);
    }

    public void checkPrivacyProtocol(){
        repository.checkPrivacyProtocol(4);
    }

    public void confirmPrivacyProtocol(){
        repository.confirmPrivacyProtocol(3);
    }

    public void getBonusList(String searchArgs, String pageNum) {
        // Shorter overload that sends empty start and end times and a null category. It shares id
        // 1 with the full form, so both land in the same result branch.
        repository.getBonusList("", "", searchArgs, pageNum, 1, null);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result, or a result that arrives while no view is attached, is dropped without
        // any callback.
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // Success with data gives the success callback, and failure with data passes the
                // response's code and message. Either outcome with null data falls through to a
                // failure with two empty strings, so every path here ends in exactly one callback.
                case 5:
                    CheckCertificationResp resp = (CheckCertificationResp) result.getData();
                    if (result.isSuccess()) {
                        if(resp != null){
                            mvpView.checkCertificationSuccess(resp);
                            return;
                        }
                    }else{
                        if(resp != null){
                            mvpView.checkCertificationFailure(resp.getCode(), resp.getMsg());
                            return;
                        }
                    }
                    mvpView.checkCertificationFailure("", "");
                    break;
                // Same pattern as the certification branch, applied to the privacy-protocol check.
                case 4:
                    CheckPrivacyResp checkPrivacyResp = (CheckPrivacyResp) result.getData();
                    if (result.isSuccess()) {
                        if(checkPrivacyResp != null){
                            mvpView.checkPrivacyProtocolSuccess(checkPrivacyResp);
                            return;
                        }
                    }else{
                        if(checkPrivacyResp != null){
                            mvpView.checkPrivacyProtocolFailure(checkPrivacyResp.getCode(), checkPrivacyResp.getMsg());
                            return;
                        }
                    }
                    mvpView.checkPrivacyProtocolFailure("", "");
                    break;
                // Same pattern again for confirming the protocol, with the response read as a
                // plain BaseRespBean.
                case 3:
                    BaseRespBean confirmResp = (BaseRespBean) result.getData();
                    if (result.isSuccess()) {
                        if(confirmResp != null){
                            mvpView.confirmPrivacyProtocolSuccess(confirmResp);
                            return;
                        }
                    }else{
                        if(confirmResp != null){
                            mvpView.confirmPrivacyProtocolFailure(confirmResp.getCode(), confirmResp.getMsg());
                            return;
                        }
                    }
                    mvpView.confirmPrivacyProtocolFailure("", "");
                    break;
                // MSTGetBonusListTask puts a BonusGoodsListBean in the result on success and a
                // String message on failure, which is what these checks split on. For example, a
                // reply with success false and msg "x" reaches getBonusListFail("x"). A network
                // error arrives as an empty string and gives getBonusListFail("").
                case 1:
                    if (result.isSuccess() && result.getData() != null
                            && result.getData() instanceof BonusGoodsListBean) {
                        // The view receives the inner data object, not the whole list bean.
                        BonusGoodsListBean.BonusGoodsBean data =
                                ((BonusGoodsListBean) result.getData()).getData();
                        mvpView.getBonusListSuccess(data);
                    } else if (result != null && result.getData() instanceof String) {
                        String errorMsg = (String) result.getData();
                        mvpView.getBonusListFail(errorMsg);
                    } else {
                        mvpView.getBonusListFail("");
                    }
                    break;
            }

        }
    }
}
