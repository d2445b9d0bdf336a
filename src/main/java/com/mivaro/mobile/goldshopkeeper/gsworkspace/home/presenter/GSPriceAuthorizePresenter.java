/*
 * Runs the price authorization screen for two kinds of application, selected by applyType: "2"
 * uses the price endpoints (ids 17 and 18) and "1" the order endpoints (ids 36 and 18). Both load
 * paths end in getApplyInfoSuccess with a GSApplyInfoBean, so the view renders either kind the
 * same way, and order responses are reshaped into that bean here. Both submit paths share id 18
 * and therefore one result handler.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSApplyInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model.GSOrderApplyInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model.GSOrderApplyInfoData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model.GSPriceAuthrizeRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSPriceAuthorizeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.util.ArrayList;

public class GSPriceAuthorizePresenter extends PSCBaseActivityPresenter<GSPriceAuthorizeView> {

    private GSPriceAuthrizeRepository priceAuthorizeRepository;


    public GSPriceAuthorizePresenter(SuningLsyBaseActivity baseActivity) {
        // Passing this makes the presenter the repository's net task, so every response comes back
        // to onNetResult.
        priceAuthorizeRepository = new GSPriceAuthrizeRepository(this, baseActivity);
    }

    public void getApplyInfo(String applyId) {
        priceAuthorizeRepository.getApplyInfo(applyId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        hideLoadingView();
        // When result or mvpView is null the response is dropped without any view callback; the
        // loading view has already been hidden.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 17:
                // A failed request or empty payload reports an empty message; a returned bean with
                // success false reports its own msg.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.getApplyInfoFail("");
                } else {
                    GSApplyInfoBean bean = (GSApplyInfoBean) result.getData();
                    if (GeneralUtils.isNotNull(bean)) {
                        if (bean.isSuccess()) {
                            // The whole bean, wrapper included, goes to the view; this is the
                            // shape the id 36 case rebuilds.
                            mvpView.getApplyInfoSuccess(bean);
                        } else {
                            mvpView.getApplyInfoFail(bean.getMsg());
                        }
                    } else {
                        mvpView.getApplyInfoFail("");
                    }
                }
                break;
            case 18:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.submitApplyFail("");
                } else {
                    // Handles both the price submit and the order submit, since both are sent with
                    // id 18.
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if (GeneralUtils.isNotNull(bean)) {
                        if (bean.isSuccess()) {
                            mvpView.submitApplySuccess();
                        } else {
                            mvpView.submitApplyFail(bean.getMsg());
                        }
                    } else {
                        mvpView.submitApplyFail("");
                    }
                }
                break;
            // Order application info arrives as one flat record and is rebuilt here into the
            // nested price-application shape.
            case 36:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    mvpView.getApplyInfoFail("");
                } else {
                    GSOrderApplyInfoBean bean = (GSOrderApplyInfoBean) result.getData();
                    if (GeneralUtils.isNotNull(bean)) {
                        // A successful response with null data still counts as failure and reports
                        // the server's msg.
                        if (bean.isSuccess() && bean.getData() != null) {
                            GSOrderApplyInfoData data = bean.getData();
                            GSApplyInfoBean applyInfoBean = new GSApplyInfoBean();
                            GSApplyInfoBean.DataBean dataBean = new GSApplyInfoBean.DataBean();
                            dataBean.setApplyId(data.getApplyId());
                            dataBean.setApplyUserName(data.getApplyUserName());
                            dataBean.setApplyTime(data.getApplyTime());
                            dataBean.setAuthStatus(data.getAuthStatus());
                            dataBean.setStoreCode(data.getStoreCode());
                            // The flat record becomes exactly one distributor holding exactly one
                            // commodity, so the view always sees lists of size one for order
                            // applications.
                            ArrayList<GSApplyInfoBean.DataBean.Distributor> distributors = new ArrayList< GSApplyInfoBean.DataBean.Distributor>();
                            GSApplyInfoBean.DataBean.Distributor distributor = new GSApplyInfoBean.DataBean.Distributor();
                            distributor.setDistributorName(data.getDistributorName());
                            distributor.setDistributorCode(data.getDistributorCode());
                            distributor.setSelfSupportFlag(data.getSelfSupportFlag());
                            distributor.setDisplayGroupName(data.getDisplayGroupName());
                            // Two names differ across the mapping: goodsType fills newGoodsType
                            // here, and imgUrl fills imUrl below.
                            distributor.setNewGoodsType(data.getGoodsType());
                            ArrayList<GSApplyInfoBean.DataBean.Distributor.Cmmdty> cmmdtys = new ArrayList<GSApplyInfoBean.DataBean.Distributor.Cmmdty>();
                            GSApplyInfoBean.DataBean.Distributor.Cmmdty cmmdty = new GSApplyInfoBean.DataBean.Distributor.Cmmdty();
                            cmmdty.setCmmdtyName(data.getCmmdtyName());
                            cmmdty.setPurchasePrice(data.getPurchasePrice());
                            cmmdty.setImUrl(data.getImgUrl());
                            cmmdty.setQuantity(data.getQuantity());
                            cmmdty.setPriceDeficitFlag(data.getPriceDeficitFlag());
                            cmmdty.setPriceTips(data.getPriceTips());
                            cmmdty.setApplyPrice(data.getApplyPrice());
                            cmmdty.setEmpPrice(data.getEmpPrice());
                            cmmdty.setStoreMgrPrice(data.getStoreMgrPrice());
                            cmmdty.setShowPriceTipsFlag(data.getShowPriceTipsFlag());
                            cmmdty.setSellingPrice(data.getSellingPrice());
                            cmmdty.setCmmdtyCode(data.getCmmdtyCode());
                            cmmdty.setAuthPriceTips(data.getAuthPriceTips());
                            cmmdtys.add(cmmdty);
                            distributor.setCmmdtyList(cmmdtys);
                            distributors.add(distributor);
                            dataBean.setDistributorList(distributors);
                            applyInfoBean.setData(dataBean);
                            mvpView.getApplyInfoSuccess(applyInfoBean);
                        } else {
                            mvpView.getApplyInfoFail(bean.getMsg());
                        }
                    } else {
                        mvpView.getApplyInfoFail("");
                    }
                }
                break;
        }
    }

    /**
     * applyType picks the endpoint: "2" sends type as the price decision, and "1" sends it as
     * authStatus on the order endpoint. Any other value, null included, sends nothing, so the view
     * gets no callback at all.
     */
    public void submitAuthorizeResult(String applyId, String type,String applyType) {
        if("2".equals(applyType)) {
            priceAuthorizeRepository.submitAuthorizeResult(applyId, type);
        } else if("1".equals(applyType)){
            priceAuthorizeRepository.submitOrderAuthorizeResult(applyId, type);
        }
    }

    /**
     * Same dispatch for loading: "2" goes through the single-argument overload with id 17, and "1"
     * requests order info with id 36. Other values issue no request and leave the view waiting.
     */
    public void getApplyInfo(String applyId,String applyType) {
        if("2".equals(applyType)){
            getApplyInfo(applyId);
        }else if("1".equals(applyType)){
            priceAuthorizeRepository.getOrderApplyInfo(applyId);
        }
    }


}
