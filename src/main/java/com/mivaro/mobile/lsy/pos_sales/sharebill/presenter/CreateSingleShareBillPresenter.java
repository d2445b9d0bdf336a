/*
 * Backs the single-item share poster screen. getIntent copies the item identifiers from the
 * launching intent into fields and calls onQueryCommodity. When a commodity type is present,
 * onQueryCommodity first requests a share code for the item, then queries its poster info, then
 * clears the type. Further requests for store info, smart synthesis and matting are forwarded to
 * the repository. All replies return through onNetResult keyed by task id and become view
 * callbacks.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.IntelligentSynthesisBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterGoodsInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterStoreInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SmartMattingImageInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SMRAddGoodsEvenet;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.ICreateSingleShareBilView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.model.CreateSingleShareBillRespository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateSingleShareBillPresenter extends PSCBaseActivityPresenter<ICreateSingleShareBilView> {

    CreateSingleShareBillRespository createSingleShareBillRespository;
    /**
     * These four identifiers are filled by getIntent and read by onQueryCommodity; cmmdtyType is
     * set back to null after each query.
     */
    public String cmmdtyType;
    public String distributorCode;
    public String snCmmdtyCode;
    public String goodsCode;
    /**
     * Holds the last query string built by getSunCode.
     */
    private String shareParams;
    /**
     * Starts as "" but getIntent overwrites it, and an absent extra makes it null.
     */
    public String recycleFlag = "";
    /**
     * Created once and passed to the share helper on every getSunCode call.
     */
    public PlatFormShareBean platFormShareBean = new PlatFormShareBean();

    public CreateSingleShareBillPresenter(SuningLsyBaseActivity context) {
        createSingleShareBillRespository = new CreateSingleShareBillRespository(this, context);
    }

    /**
     * This is the entry point that triggers the item query. Calling onQueryCommodity before it
     * returns early, because cmmdtyType is still unset.
     */
    public void getIntent(Intent intent){
        cmmdtyType = intent.getStringExtra("cmmdtyType");
        distributorCode = intent.getStringExtra("distributorCode");
        snCmmdtyCode = intent.getStringExtra("snCmmdtyCode");
        goodsCode = intent.getStringExtra("goodsCode");
        recycleFlag = intent.getStringExtra("recycleFlag");
        onQueryCommodity();
    }

    public String getRecycleFlag(){
        return recycleFlag;
    }

    /**
     * 海报门店信息
     */
    public void getStoreInfo() {
        createSingleShareBillRespository.getPosterStoreInfo();
    }

    public void getSunCode(SMRAddGoodsEvenet evenet){
        // Builds a plain key=value query joined by '&', with the store code taken from the login
        // manager. For example, distributorCode D1, goodsCode G1, type 0 and snCmmdtyCode C1 give
        // storeCode=<store>&distributorCode=D1&goodsCode=G1&goodsType=0&snCmmdtyCode=C1. The
        // commodity type is sent under the key goodsType.
        shareParams = "storeCode=" + BaseLoginManager.getStoreCode()+"&distributorCode="+ GeneralUtils.dealNull(evenet.getDistributorCode())+
                "&goodsCode="+GeneralUtils.dealNull(evenet.getGoodsCode())+"&goodsType="+ GeneralUtils.dealNull(evenet.getCmmdtyType())+
                "&snCmmdtyCode="+GeneralUtils.dealNull(evenet.getSnCmmdtyCode());
        // The share helper receives the activity, the literal "16", the helper's base id, the
        // query string and the shared bean.
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(getSuningActivity(), "16", WechatPlatformHelper.getBaseId(),shareParams, platFormShareBean);
    }

    /**
     * Maps this screen's replies to view calls by task id. The same null guard as in the other
     * presenters comes after the base handling.
     */
    @Override
    public void onNetResult(final SuningJsonTask task, final SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // Store info passes the whole bean to the view on success; other outcomes call
            // loadError.
            case 65561:
                if (result.isSuccess() && result.getData() != null) {
                    PosterStoreInfoBean posterStoreInfoBean = (PosterStoreInfoBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.getStoreInfoSuccess(posterStoreInfoBean);
                    } else {
                        MSTNetBackUtils.showFailedMessage(posterStoreInfoBean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            // Commodity info is the reply to the query sent by onQueryCommodity; the whole bean
            // goes to queryCmmdtyInfoSuccess.
            case 65568:
                if (result.isSuccess() && result.getData() != null) {
                    PosterGoodsInfoBean posterGoodsInfoBean = (PosterGoodsInfoBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.queryCmmdtyInfoSuccess(posterGoodsInfoBean);
                    } else {
                        MSTNetBackUtils.showFailedMessage(posterGoodsInfoBean);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            // Synthesis relies on the bean's own success flag. Both failure paths call
            // intelligentSynthesisFail rather than loadError, and show the message through
            // showShareFailedMessage.
            case 65571:
                if (result.isSuccess() && result.getData() != null) {
                    IntelligentSynthesisBean intelligentSynthesisBean = (IntelligentSynthesisBean) result.getData();
                    if (intelligentSynthesisBean.isSuccess()) {
                        mvpView.intelligentSynthesisSuccess(intelligentSynthesisBean);
                    } else {
                        mvpView.intelligentSynthesisFail();
                        MSTNetBackUtils.showShareFailedMessage(intelligentSynthesisBean);
                    }
                } else {
                    mvpView.intelligentSynthesisFail();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showShareFailedMessage(null);
                }
                break;
            // Matting failures also call their own fail callback and use the share failure
            // message, not loadError.
            case 65569: {
                if (result.isSuccess() && result.getData() != null) {
                    SmartMattingImageInfoBean smartMattingImageInfoBean = (SmartMattingImageInfoBean) result.getData();
                    if (result.isSuccess()) {
                        mvpView.getSmartMattingImageSuccess(smartMattingImageInfoBean);
                    } else {
                        mvpView.getSmartMattingImageFail();
                        MSTNetBackUtils.showShareFailedMessage(smartMattingImageInfoBean);
                    }
                } else {
                    mvpView.getSmartMattingImageFail();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showShareFailedMessage(null);
                }
            }
            break;
        }
    }

    public void onQueryCommodity() {
        // Without a commodity type there is nothing to query, so neither the share code nor the
        // item info is requested.
        if (com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils.isNullOrZeroLenght(cmmdtyType)) {
            return;
        }
        // The share code request is made before the item query, built from the same identifiers.
        getSunCode(new SMRAddGoodsEvenet("",
                distributorCode, snCmmdtyCode, goodsCode, cmmdtyType, false));
        JSONArray goods = new JSONArray();
        JSONObject good = new JSONObject();
        try {
            good.put("cmmdtyType", cmmdtyType);
            good.put("distributorCode", distributorCode);
            // Only type "0" sends the real goodsCode; every other type sends an empty goodsCode,
            // and snCmmdtyCode is sent either way. For example, type "1" with goodsCode G1 yields
            // {"cmmdtyType":"1","distributorCode":...,"snCmmdtyCode":...,"goodsCode":""}.
            if (TextUtils.equals("0", cmmdtyType)) {
                good.put("snCmmdtyCode", snCmmdtyCode);
                good.put("goodsCode", goodsCode);
            } else {
                good.put("snCmmdtyCode", snCmmdtyCode);
                good.put("goodsCode", "");
            }

        } catch (JSONException e) {
            // On a JSON error the trace is printed, and the object is still sent with whatever
            // fields were set before the failure.
            e.printStackTrace();
        }
        // The list query takes a JSON array, so the single item is wrapped as a one-element array.
        goods.put(good);
        queryCommdtyInfoList(goods.toString());
        // Clearing the type makes a repeat call return early until getIntent sets it again.
        cmmdtyType = null;
    }

    /**
     * 单品列表查询
     *
     * @param arrayListJson
     */
    public void queryCommdtyInfoList(String arrayListJson) {
        createSingleShareBillRespository.queryCommdtyInfoList(arrayListJson);
    }

    /**
     * 单品智能合成
     *
     * @param activityCode
     * @param goodsCode
     * @param distributorCode
     * @param snCmmdtyCode
     * @param cmmdtyType
     * @param storeCode
     * @param templateCode
     * @param selectedMackImage
     * @param goodsTitle
     */
    public void singleIntelligentSynthesis(String activityCode, String goodsCode, String distributorCode, String snCmmdtyCode,
                                           String cmmdtyType, String storeCode, String templateCode, String selectedMackImage,
                                           String goodsTitle) {
        createSingleShareBillRespository.singleIntelligentSynthesis(activityCode, goodsCode, distributorCode, snCmmdtyCode,
                cmmdtyType, storeCode, templateCode,
                selectedMackImage, goodsTitle);
    }

    /**
     * 智能抠图
     *
     * @param wxImgaeUrl
     */
    public void smartMattingImg(String wxImgaeUrl) {
        createSingleShareBillRespository.smartMattingImg(wxImgaeUrl);
    }

}
