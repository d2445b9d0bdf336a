/*
 * Starts one of three capture flows (bank card, liveness face or ID card) and reports the result
 * through the caller's callback. Each entry point may first override the caller's isShowO2O based
 * on the host app. When the value is "close", it opens the matching ST capture proxy directly.
 * Otherwise it stores the callback in the FaceOcrVerifyWrap singleton and starts a guide activity,
 * passing GoodsType, AuthSourceNo and, for OCR, the SDK type as intent extras. The direct ID card
 * path also stores its result in FaceOcrVerifyWrap, and getIdCardInfo reads it back from there.
 */
package com.mivaro.mobile.epa.faceocrmanager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sensetime.bankcard.util.ISTBankCard;
import com.sensetime.bankcard.util.STBankCardProxy;
import com.sensetime.liveness.silent.util.STLiveProxy;
import com.sensetime.sample.common.idcard.util.STIDCardProxy;
import com.sensetime.sample.common.idcard.util.STIDType;
import com.mivaro.epa.encryptmanager.proxy.SNFEncryptProxy;
import com.mivaro.mobile.epa.faceocrmanager.activity.FaceVerifyPreActivity;
import com.mivaro.mobile.epa.faceocrmanager.activity.OcrVerifyPreActivity;
import com.mivaro.mobile.epa.faceocrmanager.common.FaceWBOcrSdkType;
import com.mivaro.mobile.epa.faceocrmanager.common.IBankCardCallBack;
import com.mivaro.mobile.epa.faceocrmanager.common.IFaceVerifyCallBack;
import com.mivaro.mobile.epa.faceocrmanager.common.IIdCardVerifyCallBack;
import com.mivaro.mobile.epa.faceocrmanager.model.BankCardCallBackBean;
import com.mivaro.mobile.epa.faceocrmanager.model.IdCardVerifyCallBackBean;
import com.mivaro.mobile.epa.faceocrmanager.util.AppWrapUtil;
import com.mivaro.mobile.epa.faceocrmanager.util.FaceOcrVerifyWrap;
import com.mivaro.mobile.epa.kits.utils.AppInfoUtil;
import com.mivaro.mobile.epa.kits.utils.LogUtils;

import java.util.HashMap;

/**
 * 活体，身份证和银行卡功能实现类
 * 主要提供拍摄活体照片，拍摄或识别身份证正反面，拍摄或识别银行卡功能
 */
public class FaceOcrVerifyProxy {

    /**
     * Declared volatile so that a thread seeing a non-null reference in the unlocked check also
     * sees a fully constructed object.
     */
    private static volatile FaceOcrVerifyProxy instance;

    private FaceOcrVerifyProxy() {
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from each creating an instance.
     */
    public static FaceOcrVerifyProxy getInstance() {
        if (instance == null) {
            synchronized (FaceOcrVerifyProxy.class) {
                if (instance == null) {
                    instance = new FaceOcrVerifyProxy();
                }
            }
        }
        return instance;
    }

    /**
     * Returns whatever FaceOcrVerifyWrap currently holds; on the direct ID card path this is the
     * last successful capture, or null after a failed shot.
     */
    public IdCardVerifyCallBackBean getIdCardInfo() {
        return FaceOcrVerifyWrap.getInstance().getIdCardInfo();
    }

    /**
     * 银行卡识别，isShowO2O为"close"时直接拍摄，否则进入识别引导页
     */
    public void toBankCardVerify(Context context, String AuthSourceNo, String isShowO2O, HashMap<String, String> extra,
            IBankCardCallBack callBack) {
        // A null context or callback makes the call a silent no-op, and no callback method fires.
        if (context == null || callBack == null) {
            return;
        }
        LogUtils.d("FaceOcrVerifyProxy", "toIdCardVerify switchType:" + isShowO2O + ", authSourceNo:" + AuthSourceNo);
        // Outside isSnFinanceApp hosts the caller's isShowO2O is ignored: the encrypt type is
        // updated, and the value becomes "open" for isSnEbuyApp hosts and "close" otherwise. For
        // example, a caller passing "close" in an isSnEbuyApp host still gets the guide page.
        if (!AppInfoUtil.isSnFinanceApp(context)) {
            SNFEncryptProxy.updateEncryptType("AE01_SE01_H01", true);
            if (AppWrapUtil.isSnEbuyApp(context)) {
                isShowO2O = "open";
            } else {
                isShowO2O = "close";
            }
        }

        // The match is exact and case-sensitive, so null, "", "CLOSE" or any other value takes the
        // guide page branch.
        if (!TextUtils.isEmpty(isShowO2O) && isShowO2O.equals("close")) {
            STBankCardProxy.getInstance().toSTBankCard(context, new ISTBankCard() {
                @Override
                public void confirm(String imagePath) {
                    // A null path counts as a failed shot: the proxy retries and the caller's
                    // callback is not called.
                    if (imagePath != null) {
                        STBankCardProxy.getInstance().close(context);
                        BankCardCallBackBean bean = new BankCardCallBackBean();
                        bean.setBankcardFullPhoto(imagePath);
                        callBack.confirm(bean);
                    } else {
                        //拍摄失败，重试
                        STBankCardProxy.getInstance().retry();
                    }
                }

                @Override
                public void error(String errorLog) {
                    // Errors reach the caller with an empty code and the proxy's log text as the
                    // message.
                    callBack.fail("", errorLog);
                }
            });
        } else {
            // Stored in the FaceOcrVerifyWrap singleton before the activity starts, since the
            // intent carries only the strings and the SDK type.
            FaceOcrVerifyWrap.getInstance().setBankCardCallBack(callBack);
            // A non-null extra without a GoodsType key yields null here, not "".
            String goodsType = extra != null ? extra.get("GoodsType") : "";
            Intent intent = new Intent(context, OcrVerifyPreActivity.class);
            intent.putExtra("GoodsType", goodsType);
            intent.putExtra("AuthSourceNo", AuthSourceNo);
            // OcrVerifyPreActivity serves both the bank card and the ID card flows, and this extra
            // is what sets them apart.
            intent.putExtra("OcrSdkType", FaceWBOcrSdkType.WBOCRSDKTypeBankSide);
            context.startActivity(intent);
        }
    }

    /**
     * 活体检测，isShowO2O为"close"时直接拍摄，否则进入活体引导页
     */
    public void toFaceVerify(Context context, String AuthSourceNo, String isShowO2O, HashMap<String, String> extra,
            IFaceVerifyCallBack callBack) {
        if (context == null || callBack == null) {
            return;
        }
        LogUtils.d("FaceOcrVerifyProxy", "toFaceVerify switchType:" + isShowO2O + ", authSourceNo:" + AuthSourceNo);
        if (!AppInfoUtil.isSnFinanceApp(context)) {
            SNFEncryptProxy.updateEncryptType("AE01_SE01_H01", true);
            if (AppWrapUtil.isSnEbuyApp(context)) {
                isShowO2O = "open";
            } else {
                isShowO2O = "close";
            }
        }


        if (!TextUtils.isEmpty(isShowO2O) && isShowO2O.equals("close")) {
            // The whole extra map goes to the liveness proxy, whereas the guide page branch passes
            // on only its GoodsType.
            STLiveProxy.getInstance()
                    .toSTLive(context, () -> {
                    // Success needs a non-null, non-empty image array; otherwise the proxy retries
                    // and the callback is not called.
                    if (STLiveProxy.getInstance().getImagesLive() != null
                            && STLiveProxy.getInstance().getImagesLive().length > 0) {
                        STLiveProxy.getInstance().close(context);
                        callBack.confirm(STLiveProxy.getInstance().getImagesLive());
                    } else {
                        //拍摄失败，重试
                        STLiveProxy.getInstance().retry();
                    }
                }, () -> {
                    //用户取消
                    callBack.cancel();
                }, extra);
        } else {
            FaceOcrVerifyWrap.getInstance().setFaceVerifyCallBack(callBack);
            String goodsType = extra != null ? extra.get("GoodsType") : "";
            Intent intent = new Intent(context, FaceVerifyPreActivity.class);
            intent.putExtra("GoodsType", goodsType);
            intent.putExtra("AuthSourceNo", AuthSourceNo);
            context.startActivity(intent);
        }
    }

    /**
     * 身份证识别，isShowO2O为"close"时直接拍摄，否则进入识别引导页
     */
    public void toIdCardVerify(Context context, String AuthSourceNo, String isShowO2O, HashMap<String, String> extra,
            FaceWBOcrSdkType idCardType, IIdCardVerifyCallBack callBack) {
        if (context == null || callBack == null) {
            return;
        }
        LogUtils.d("FaceOcrVerifyProxy", "toIdCardVerify switchType:" + isShowO2O + ", authSourceNo:" + AuthSourceNo);
        if (!AppInfoUtil.isSnFinanceApp(context)) {
            SNFEncryptProxy.updateEncryptType("AE01_SE01_H01", true);
            if (AppWrapUtil.isSnEbuyApp(context)) {
                isShowO2O = "open";
            } else {
                isShowO2O = "close";
            }
        }


        if (!TextUtils.isEmpty(isShowO2O) && isShowO2O.equals("close")) {
            // TYPE_ALL is the default: the front and back SDK types narrow it, and any other
            // idCardType, such as the bank side, keeps TYPE_ALL.
            STIDType stidCardType = STIDType.TYPE_ALL;
            switch (idCardType) {
                case WBOCRSDKTypeFrontSide:
                    stidCardType = STIDType.TYPE_FRONT;
                    break;
                case WBOCRSDKTypeBackSide:
                    stidCardType = STIDType.TYPE_BACK;
                    break;
                default:
            }
            STIDCardProxy.getInstance()
                    .toSTID(context, () -> {
                    if (STIDCardProxy.getInstance().getIdCardInfo() != null) {
                        STIDCardProxy.getInstance().close(context);
                        IdCardVerifyCallBackBean bean = new IdCardVerifyCallBackBean(
                                STIDCardProxy.getInstance().getIdCardInfo().getOriginalFrontImage(),
                                STIDCardProxy.getInstance().getIdCardInfo().getOriginalBackImage(),
                                STIDCardProxy.getInstance().getIdCardInfo().getFrontImage(),
                                STIDCardProxy.getInstance().getIdCardInfo().getBackImage(),
                                STIDCardProxy.getInstance().getIdCardInfo().getName(),
                                STIDCardProxy.getInstance().getIdCardInfo().getNumber());
                        // Stored before confirm, so a callback that calls getIdCardInfo already
                        // sees this result.
                        FaceOcrVerifyWrap.getInstance().setIdCardInfo(bean);
                        callBack.confirm(bean);
                    } else {
                        // A failed shot clears any earlier stored result, so getIdCardInfo returns
                        // null until a capture succeeds.
                        FaceOcrVerifyWrap.getInstance().setIdCardInfo(null);
                        //拍摄失败，重试
                        STIDCardProxy.getInstance().retry();
                    }
                }, () -> {
                    //用户取消
                    callBack.cancel();
                }, stidCardType);
        } else {
            FaceOcrVerifyWrap.getInstance().setIdCardVerifyCallBack(callBack);
            String goodsType = extra != null ? extra.get("GoodsType") : "";
            Intent intent = new Intent(context, OcrVerifyPreActivity.class);
            intent.putExtra("GoodsType", goodsType);
            intent.putExtra("AuthSourceNo", AuthSourceNo);
            // The caller's idCardType is forwarded unchanged here, unlike the direct path, which
            // maps it to an STIDType.
            intent.putExtra("OcrSdkType", idCardType);
            context.startActivity(intent);
        }
    }
}
