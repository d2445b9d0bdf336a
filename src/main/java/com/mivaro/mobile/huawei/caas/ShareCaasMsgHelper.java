/*
 * Wraps the system share kit in one shared object so product cards can be sent as messages.
 * initShareKit starts the kit with shareCallBack, and the kit answers through that callback, which
 * stores the handler and tells the listener from setOnShareInitListener whether sharing works.
 * getProductThumbSize and both shareProductMsg overloads read the stored handler and do nothing
 * useful until it arrives. releaseShareKit shuts the kit down and drops the listener; the handler
 * is cleared only when releaseSuccess confirms the release.
 */
package com.mivaro.mobile.huawei.caas;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import com.huawei.caas.messageservice.HwCaasShareCallBack;
import com.huawei.caas.messageservice.HwCaasShareHandler;
import com.huawei.caas.messageservice.HwCaasShareManager;
import com.huawei.caas.messageservice.HwShareUtils;
import com.huawei.caas.messageservice.ProductShareMsg;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * 消息分享
 */

public class ShareCaasMsgHelper {
    /**
     * 华为分享
     */
    private HwCaasShareManager shareManager;
    /**
     * Set only by initSuccess and cleared only by releaseSuccess, so a null check on it tells
     * whether sharing is ready.
     */
    private HwCaasShareHandler shareHandler;
    private static ShareCaasMsgHelper instance;
    /**
     * Turned on as soon as init is requested, not when the callback succeeds, so a second
     * initShareKit while the first is pending does not start the kit again.
     */
    private boolean isCaasKitInit = false;
    private OnShareInitListener initListener;

    private ShareCaasMsgHelper() {
    }

    /**
     * The inner null check under the class lock stops two threads that both saw null from each
     * building an object; later calls return the same one.
     */
    public static ShareCaasMsgHelper getInstance() {
        if (instance == null) {
            synchronized (ShareCaasMsgHelper.class) {
                if (instance == null) {
                    instance = new ShareCaasMsgHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 获得缩略图像素大小
     */
    public Point getProductThumbSize() {
        // Returns null before initSuccess delivers a handler and after releaseSuccess, so callers
        // must handle null.
        if (shareHandler != null) {
            return shareHandler.getThumbSize(HwShareUtils.ShareTypeEnum.SHARE_PRODUCT_MSG);
        }
        return null;
    }

    public void initShareKit(Application application) {
        SuningLog.e("ShareCaasMsgHelper", " initShareKit " + isCaasKitInit);
        if (!isCaasKitInit) {
            shareManager = HwCaasShareManager.getInstance();
            // shareCallBack is already set here, because instance field initializers run during
            // construction, before any method can be called, even though the field is declared
            // further down.
            shareManager.init(application, shareCallBack);
            isCaasKitInit = true;
        }
    }

    public void releaseShareKit() {
        SuningLog.e("ShareCaasMsgHelper", " releaseShareKit " + isCaasKitInit);
        if (isCaasKitInit) {
            if (shareManager != null) {
                shareManager.release();
                shareManager = null;
            }
            // With the listener dropped, an init result arriving after release is only logged.
            initListener = null;
            isCaasKitInit = false;
        }
    }

    /**
     * Must be set before the kit answers, because the result is passed on once, from initFail or
     * initSuccess: false on failure, true when a handler arrived.
     */
    public void setOnShareInitListener(OnShareInitListener listener) {
        this.initListener = listener;
    }

    private HwCaasShareCallBack shareCallBack = new HwCaasShareCallBack() {
        @Override
        public void initFail(int i) {
            SuningLog.e("ShareCaasMsgHelper", "initFail retCode = " + i);
            if (initListener != null) {
                initListener.onShareInit(false);
            }
        }

        @Override
        public void initSuccess(HwCaasShareHandler hwCaasShareHandler) {
            SuningLog.e("ShareCaasMsgHelper", " initSuccess ");
            shareHandler = hwCaasShareHandler;
            // A success call without a handler is reported to the listener as a failure.
            if (shareHandler != null) {
                if (initListener != null) {
                    initListener.onShareInit(true);
                }
            } else {
                SuningLog.e("ShareCaasMsgHelper", " initSuccess error hwCaasShareHandler is null ");
                if (initListener != null) {
                    initListener.onShareInit(false);
                }
            }

        }

        @Override
        public void releaseSuccess() {
            SuningLog.e("ShareCaasMsgHelper", " releaseSuccess ");
            shareHandler = null;
        }

        @Override
        public void sendResult(HwShareUtils.SendResultEnum sendResultEnum) {
            SuningLog.e("ShareCaasMsgHelper", " sendResult ");
        }
    };

    /**
     * 商品分享
     */
    public void shareProductMsg(String title, String price, byte[] buff, String shareUrl) {
        if (SuningLog.logEnabled) {
            SuningLog.e("ShareCaasMsgHelper", "title=" + title + ",price=" + price + ",url=" + shareUrl);
        }
        // Before initSuccess or after releaseSuccess the message is dropped with only a log line,
        // and no result is reported.
        if (shareHandler == null) {
            SuningLog.e("ShareCaasMsgHelper", "shareProductMsg shareHandler is null ");
            return;
        }
        ProductShareMsg productShareMsg = new ProductShareMsg.Builder()
                .setTitle(title)
                .setPrice(formatPrice(price))
                .setThumbData(buff)
                .setUrl(shareUrl)
                .build();
        shareHandler.sendShareMsgInfo(1, productShareMsg);
    }

    /**
     * Same path as the byte-array overload; only the thumbnail is passed as a Bitmap.
     */
    public void shareProductMsg(String title, String price, Bitmap buff, String shareUrl) {
        if (SuningLog.logEnabled) {
            SuningLog.e("ShareCaasMsgHelper", "title=" + title + ",price=" + price + ",url=" + shareUrl);
        }
        if (shareHandler == null) {
            SuningLog.e("ShareCaasMsgHelper", "shareProductMsg shareHandler is null ");
            return;
        }
        ProductShareMsg productShareMsg = new ProductShareMsg.Builder()
                .setTitle(title)
                .setPrice(formatPrice(price))
                .setThumbData(buff)
                .setUrl(shareUrl)
                .build();
        shareHandler.sendShareMsgInfo(1, productShareMsg);
    }

    /**
     * Prefixes the U+00A5 currency sign unless the trimmed text already starts with it: "99.00"
     * becomes "¥99.00", " ¥5" is returned unchanged with its space, and null or empty gives an
     * empty string.
     */
    private String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        if (!price.trim().startsWith("\u00A5")) {
            return "\u00A5" + price;
        }
        return price;
    }
}
