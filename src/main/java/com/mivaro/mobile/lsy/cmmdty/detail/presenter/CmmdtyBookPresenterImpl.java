/*
 * Presenter for the booking flow. It forwards earnest-money payment and quantity-change requests
 * to a CmmdtyBookRepository built from the activity and this presenter. onNetResult then turns
 * finished tasks into view callbacks: id 1 becomes payFrontMoneySuccess or payFrontMoneyFail, and
 * id 2 becomes updateNumberSuccess or updateNumberFail. API switching is posted to the main looper
 * before it reaches the repository.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.presenter;

import android.os.Handler;
import android.os.Looper;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BookRequestParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsNum;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PayEarnestMoneyResp;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.CmmdtyBookContract;
import com.mivaro.mobile.lsy.cmmdty.detail.model.CmmdtyBookRepository;

public class CmmdtyBookPresenterImpl extends PSCBaseActivityPresenter<CmmdtyBookContract.CmmdtyBookView> implements CmmdtyBookContract.CmmdtyBookPresenter {

    /**
     * Built in the constructor from the activity and this presenter; every request method below
     * goes through it.
     */
    private CmmdtyBookContract.CmmdtyBookDataSource dataSource;

    public CmmdtyBookPresenterImpl(SuningLsyBaseActivity liveActivity) {
        dataSource = new CmmdtyBookRepository(liveActivity, this);
    }

    @Override
    public void payFrontMoney(BookRequestParams bookRequestParams) {
        if(null != dataSource){
            dataSource.payFrontMoney(bookRequestParams);
        }
    }


    @Override
    public void numberChanged(String goodNum, String headId, String goodsCode, String shopCode) {
        if(null != dataSource){
            dataSource.numberChanged(goodNum, headId, goodsCode, shopCode);
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees the result first, so a null task or result still reaches super but
        // produces no view callback.
        super.onNetResult(task, result);
        if(null == task || null == result){
            return;
        }
        //解析数据
        int id = task.getId();
        if(id == 1){
            if(result.isSuccess()){
                String headId = "";
                // headId stays an empty string when the payload is not a PayEarnestMoneyResp or
                // has no inner data, and payFrontMoneySuccess is still called with that empty
                // string.
                if(null != result.getData() && result.getData() instanceof PayEarnestMoneyResp){
                    PayEarnestMoneyResp payEarnestMoneyResp = (PayEarnestMoneyResp) result.getData();
                    if(null != payEarnestMoneyResp.getData()){
                        headId = payEarnestMoneyResp.getData().getCartHeadId();
                    }
                }
                mvpView.payFrontMoneySuccess(headId);
            }else{
                BaseRespBean respBean = null;
                if(null != result.getData() && result.getData() instanceof BaseRespBean){
                    respBean = (BaseRespBean) result.getData();
                }
                // The server code and message are shown through PSCNetBackUtils only when a
                // BaseRespBean came back; otherwise the view gets the fixed fallback text below
                // instead of a server message.
                if(null != respBean){
                    PSCNetBackUtils.showFailedMessage(respBean.getCode(), respBean.getMsg());
                }
                mvpView.payFrontMoneyFail(null != respBean ? respBean.getMsg() : "服务器开小差，请您稍后再试");
            }
        }else if(id == 2){
            // A PSCGoodsNum payload goes to the view on both success and failure, so the view can
            // read the returned quantity either way. Any other payload, even on success, is
            // treated as failure and passed as null.
            if(null != result.getData() && result.getData() instanceof PSCGoodsNum){
                PSCGoodsNum changeGoodNum = (PSCGoodsNum) result.getData();
                if(result.isSuccess()){
                    mvpView.updateNumberSuccess(changeGoodNum);
                }else{
                    mvpView.updateNumberFail(changeGoodNum);
                    PSCNetBackUtils.showFailedMessage(changeGoodNum.getCode(), changeGoodNum.getMsg());
                }
            }else{
                mvpView.updateNumberFail(null);
            }
        }
    }

    @Override
    public void onSwitchApi(String str) {
        if(null != dataSource){
            // Posting to the main looper makes dispatchSwitchApi run on the main thread, whatever
            // thread calls onSwitchApi. The null check is made at call time, not when the posted
            // task runs.
            new Handler(Looper.getMainLooper()).post(()->{
                dispatchSwitchApi(str);
            });
        }
    }

    private void dispatchSwitchApi(String str){
        dataSource.onSwitchApi(str);
    }
}
