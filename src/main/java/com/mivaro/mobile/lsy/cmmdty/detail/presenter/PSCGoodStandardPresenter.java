/*
 * Presenter behind the goods specification screen. It sends spec, basic-info, quantity, cart,
 * arrival-notice, prototype-price and checkout requests through two repositories built in the
 * constructor. onNetResult then turns finished tasks into IPSCGoodStandardView callbacks according
 * to the task id. Most public methods forward their arguments unchanged, while onNetResult decides
 * which payload type each id expects and what counts as failure. Several failure branches also
 * send the task to StatisticsToolsUtil.bizCustomData. Id 65539 is the one case where the presenter
 * navigates on its own, routing to a page chosen by a flag in the response.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.Cart2FlagBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsNum;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SendArrivalNoticeParams;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.view.IPSCGoodStandardView;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodStandardDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodStandardRepository;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCSendArrivalNoticeDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCSendArrivalNoticeRepository;
import com.mivaro.mobile.lsy.cmmdty.detail.model.ProtoDetailResp;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PrototypeGoToPayResp;
import com.mivaro.mobile.lsy.cmmdty.detail.task.CartSwitchTask;

import java.util.HashMap;
import java.util.List;

public class PSCGoodStandardPresenter extends PSCBaseActivityPresenter<IPSCGoodStandardView> {

    private static final String TAG = "PSCGoodStandardPresenter";


    /**
     * Handles every request except arrival notices; its methods are called without the null check
     * that guards arrivalNoticeDataSource.
     */
    private PSCGoodStandardDataSource goodStandardDataSource;

    /**
     * Receives this presenter as well; arrival-notice view callbacks are produced by case 13 in
     * onNetResult.
     */
    private PSCSendArrivalNoticeDataSource arrivalNoticeDataSource;

    public PSCGoodStandardPresenter(SuningLsyBaseActivity liveActivity) {
        goodStandardDataSource = new PSCGoodStandardRepository(liveActivity, this);
        arrivalNoticeDataSource = new PSCSendArrivalNoticeRepository(this, liveActivity);
    }


    /**
     * 根据规格组合选择提交活动码
     *
     * @param emList    组合列表
     * @param goodsCode 商品code
     * @param storeCode 门店code
     */
    public void addEmToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> emList,
                            String goodsCode, String storeCode) {
        goodStandardDataSource.addEmToCart(emList, goodsCode, storeCode);
    }

    /**
     * 加入购物车
     *
     * @param emList    规格组合
     * @param goodsCode 商品code
     * @param storeCode 门店code
     * @param cartHeadId cartHeadId
     * @param goodsNum sku数量
     */
    public void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> emList, String goodsCode, String storeCode, String cartHeadId, String goodsNum) {
        goodStandardDataSource.addToCart(emList, goodsCode, storeCode, cartHeadId, goodsNum);
    }

    public void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> emList, String goodsCode, String storeCode, String goodsNum) {
        // Overload without a cart head: it passes an empty string as cartHeadId to the
        // five-argument version.
        addToCart(emList, goodsCode, storeCode, "", goodsNum);
    }

    /**
     * 根据商品code和门店code，获取商品规格数据
     *
     * @param goodsCode 商品编码
     * @param storeCode 门店编码
     */
    public void getGoodStandard(String goodsCode, String storeCode) {
        goodStandardDataSource.getGoodStandard(goodsCode, storeCode);
    }

    /**
     * 根据商品code和门店code，获取商品规格数据
     *
     * @param goodsCode 商品编码
     * @param storeCode 门店编码
     */
    public void getGoodStandard(String goodsCode, String storeCode, String virtualFlag) {
        // Same as the two-argument version, but virtualFlag is also passed on to the repository's
        // three-argument overload.
        goodStandardDataSource.getGoodStandard(goodsCode, storeCode, virtualFlag);
    }

    /**
     * 获取商品基本信息
     * @param goodsCode
     * @param storeCode
     */
    public void getGoodsBasicInfo(String goodsCode, String storeCode){
        // The result is handled under case 1 in onNetResult, the branch labelled as basic goods
        // info.
        goodStandardDataSource.getGoodsBaseInfo(goodsCode, storeCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (null == task || null == result) return;
        // Ids not listed fall through to default and produce no view callback.
        switch (task.getId()) {
            case 2://加入购物车
            case 17:
                // Ids 2 and 17 share one handler, and success needs no payload. On failure the
                // task is reported to statistics, then the view gets the BaseRespBean payload when
                // there is one and null otherwise.
                if (result.isSuccess()) {
                    mvpView.addShopcartSuccess();
                } else {
                    // 上报数据
                    StatisticsToolsUtil.bizCustomData(task);

                    if (null != result.getData() && result.getData() instanceof BaseRespBean) {
                        BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                        mvpView.addShopcartFail(baseRespBean);
                    } else {
                        mvpView.addShopcartFail(null);
                    }
                }
                break;
            case 11://获取商品规格组合
                // Success alone is not enough: the payload is cast to PSCGoodStandard and must
                // hold a non-empty item cluster display list. Otherwise the view gets the same
                // showGoodStandardFail as for a network failure.
                if (result.isSuccess() && null != result.getData()) {
                    PSCGoodStandard pscGoodStandard = (PSCGoodStandard) result.getData();
                    if(null == pscGoodStandard ||
                            null == pscGoodStandard.getData() ||
                            null == pscGoodStandard.getData().getItemClusterVO() ||
                            null == pscGoodStandard.getData().getItemClusterVO().getItemClusterDisplay() ||
                            pscGoodStandard.getData().getItemClusterVO().getItemClusterDisplay().size() <= 0){
                        mvpView.showGoodStandardFail();
                    }else{
                        mvpView.showGoodStandard(pscGoodStandard);
                    }
                } else {
                    // 上报数据
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.showGoodStandardFail();
                }
                break;
            case 12:
                // When a PSCGoodsNum came back, showGoodPromotionLimit runs after either the
                // success or the failure callback, so promotion limits are refreshed both ways.
                // Only a missing or other-typed payload is reported to statistics.
                if (null != result.getData() && result.getData() instanceof PSCGoodsNum) {
                    PSCGoodsNum goodsNumBean = (PSCGoodsNum) result.getData();
                    if (result.isSuccess()) {
                        mvpView.showGoodStandardNumber(goodsNumBean);
                    } else {
                        mvpView.showGoodStandardNumberFail(goodsNumBean);
                    }
                    mvpView.showGoodPromotionLimit(goodsNumBean);
                } else {
                    mvpView.showGoodStandardNumberFail(null);
                    // 上报数据
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 13:
                if (result.isSuccess()) {
                    mvpView.sendArrivalNoticeSuccessfull();
                } else {
                    // A payload that is not an ErrorBean makes the cast throw, which is logged and
                    // passed on as null; a null payload is passed on as null without throwing.
                    try {
                        ErrorBean errorBean = (ErrorBean) result.getData();
                        mvpView.sendArrivalNoticeFail(errorBean);
                    }catch (Exception e){
                        SuningLog.e(TAG, "onNetResult: "+ e);
                        mvpView.sendArrivalNoticeFail(null);
                    }
                }
                break;
            case 769:
                // instanceof is false for null, so this check also covers a missing payload. The
                // return skips the failure call below, which every other path reaches with the
                // result's error message.
                if (result.isSuccess() && result.getData() instanceof ProtoDetailResp) {
                    ProtoDetailResp resp = (ProtoDetailResp) result.getData();
                    if (resp != null && resp.getData() != null) {
                        String protoDetail = resp.getData().getPrototypePrice();
                        mvpView.showProtoTypePrice(protoDetail);
                        return;
                    }
                }
                mvpView.showGetProtoTypePriceFail(result.getErrorMessage());
                break;
            case 770:
                // errMsg stays null unless the call succeeded with a PrototypeGoToPayResp whose
                // map is missing; in that case the response's own msg is shown.
                String errMsg = null;
                if (result.isSuccess() && result.getData() instanceof PrototypeGoToPayResp) {
                    PrototypeGoToPayResp resp = (PrototypeGoToPayResp) result.getData();
                    if (resp != null && resp.getData() != null) {
                        HashMap<String, String> data = resp.getData();
                        if (null != data) {
                            mvpView.goToCart2(data);
                            return;
                        }
                    }
                    errMsg = result.getData() != null ? ((PrototypeGoToPayResp) result.getData()).getMsg() : null;
                }
                mvpView.showGoToPayFail(errMsg);
                break;
            case 65539:
                // GeneralUtils.getApiData turns the raw payload into a Cart2FlagBean. That bean's
                // own success flag, not result.isSuccess(), decides the branch.
                Cart2FlagBean cart2FlagBean = GeneralUtils.getApiData(result.getData(), Cart2FlagBean.class);
                if (cart2FlagBean.isSuccess()) {
                    Cart2FlagBean.Cart2FlagVO dataBean = cart2FlagBean.getData();
                    if (GeneralUtils.isNotNull(dataBean)) {
                        // The task is cast to CartSwitchTask because the cart head id for the next
                        // page is read from the request, not from the response.
                        CartSwitchTask cartSwitchTask = (CartSwitchTask) task;
                        if (GeneralUtils.isNull(cartSwitchTask)) {
                            ToastUtil.showMessage("请求实体类获取失败");
                            return;
                        }
                        String cart2Flag = dataBean.getCart2Flag();
                        // Flag "1" routes to page "1033" and flag "2" to page "1022", each with
                        // prototype_flag "1" and CART_HEAD_ID taken from the task. Any other flag
                        // value is shown to the user in a toast.
                        if (TextUtils.equals("1", cart2Flag)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("prototype_flag", "1");
                            bundle.putString("CART_HEAD_ID", cartSwitchTask.getHeadId());
                            BridgeFactory.getInstance().getModuleManager().pageRouter(getSuningActivity(), "1033", bundle);
                        } else if (TextUtils.equals("2", cart2Flag)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("CART_HEAD_ID", cartSwitchTask.getHeadId());
                            bundle.putString("prototype_flag", "1");
                            BridgeFactory.getInstance().getModuleManager().pageRouter(getSuningActivity(), "1022", bundle);
                        } else {
                            ToastUtil.showMessage("获取购物车开关码错误：" + cart2Flag);
                        }
                    } else {
                        ToastUtil.showMessage("获取购物车开关失败");
                    }
                } else {
                    ToastUtil.showMessage(cart2FlagBean.getMsg());
                }
                break;
            case 1:  //获取商品基本信息
                if(result.isSuccess() && result.getData() instanceof PSCGoodsInfo){
                    PSCGoodsInfo basicInfo = (PSCGoodsInfo) result.getData();
                    // Besides success and the right type, the body's code must be "000000" and the
                    // data must include item info. A response with another code has its msg logged
                    // and passed to the view through ErrorBean.obtain(msg).
                    if("000000".equals(basicInfo.getCode())){
                        if(null != basicInfo.getData() && null != basicInfo.getData().getItemInfo()){
                            mvpView.showGoodsBasicInfo(basicInfo);
                        }else{
                            mvpView.showGoodsBasicInfoError(ErrorBean.obtain());
                        }
                    }else{
                        String msg = basicInfo.getMsg();
                        SuningLog.e(TAG, "resultMsg:" + msg);
                        mvpView.showGoodsBasicInfoError(ErrorBean.obtain(msg));
                    }
                }else{
                    // 上报数据
                    StatisticsToolsUtil.bizCustomData(task);
                    // On failure an ErrorBean payload goes to the view as it is; anything else is
                    // replaced by ErrorBean.obtain().
                    if (null != result.getData() && result.getData() instanceof ErrorBean) {
                        mvpView.showGoodsBasicInfoError((ErrorBean) result.getData());
                    } else {
                        mvpView.showGoodsBasicInfoError(ErrorBean.obtain());
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Forwards on the calling thread; unlike the booking presenter, it does not post to the main
     * looper.
     */
    public void onSwitchApi(String envCode) {
        goodStandardDataSource.onSwitchApi(envCode);
    }

    public void postArrivalNotice(SendArrivalNoticeParams params) {
        if (null != arrivalNoticeDataSource) {
            arrivalNoticeDataSource.postArrivalNotice(params);
        }
    }


    /**
     * 请求提交订单接口
     */
    public void requestGoToPay(List<NameValuePair> params) {
        goodStandardDataSource.requestGoToPay(params);
    }

    /**
     * 请求样机价格数据
     */
    public void requestProtoData(List<NameValuePair> params) {
        goodStandardDataSource.getProtoData(params);
    }


    public void updateGoodNumber(String skuCode, String goodsCode, String storeCode,
                                 String num, String cartHeadId) {
        // All five values, including cartHeadId, are passed to the repository unchanged.
        goodStandardDataSource.updateGoodNumber(skuCode, goodsCode, storeCode, num, cartHeadId);
    }
}
