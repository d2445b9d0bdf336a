/*
 * Builds a watermark string from the current store code plus the last three characters of the
 * signed-in account, then attaches it to the UI in one of three forms. The forms are a full-size
 * WatermarkView laid over a window's decor view, an activity's content view or a given container;
 * a striped EncryptionLine background; or a PriceCoverLayer behind a TextView. Every overlay path
 * posts its work to the UI thread. realAddWaterMark removes the topmost existing WatermarkView
 * child before adding a new one, so a repeated call replaces the overlay it added before instead
 * of stacking another. The view builder is chosen by matching the device model against a server
 * keyword list, or against a built-in list when the server list is null or empty.
 */
package com.mivaro.mobile.lsy.base.util.watermark;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.setting.SettingServiceManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkUtils {

    private static final String TAG = "WaterMarkUtils";

    /**
     * Built-in model keywords, filled once by the static block below and read by inWhiteList only
     * when the server list is null or empty.
     */
    private static final List<String> localSpecialDeviceList = new ArrayList<>();

    static {
        localSpecialDeviceList.add("ELE-AL00");
        localSpecialDeviceList.add("STF-AL10");
        localSpecialDeviceList.add("EML-AL00");
        localSpecialDeviceList.add("CLT-AL00");
        localSpecialDeviceList.add("samsungSM-A7050");
        localSpecialDeviceList.add("GreeG0245D");
        localSpecialDeviceList.add("GreeG0215D");
        localSpecialDeviceList.add("HRY-AL00a");
        localSpecialDeviceList.add("HUAWEISEA-AL10");
    }

    /**
     * Posts to the main looper, so it can be called from any thread. The null checks run inside
     * the posted task, the decor view is cast to FrameLayout to serve as the overlay parent, and
     * the text is computed when the task runs rather than at call time.
     */
    public static void addBgWaterMarkInWindow(Window window, Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (window == null || context == null) {
                    return;
                }
                realAddWaterMark((FrameLayout) window.getDecorView(), context, getWaterMarkTxt());
            }
        });
    }

    /**
     * Only RelativeLayout and FrameLayout parents get an overlay; any other ViewGroup type is
     * ignored without a log. The text is read inside the task, so it reflects the store and
     * account at run time.
     */
    public static void addBgWaterMarkOnView(final ViewGroup parent) {
        if (parent instanceof RelativeLayout || parent instanceof FrameLayout) {
            parent.post(new Runnable() {
                @Override
                public void run() {
                    realAddWaterMark(parent, parent.getContext(), getWaterMarkTxt());
                }
            });
        }
    }

    /**
     * @param parent
     * @param waterMarkTxt
     * @description: 打印水印 ,×××任意一级容器
     */
    public static void addBgWaterMarkOnView(final ViewGroup parent, String waterMarkTxt) {
        // Same type filter as the overload above, but with the caller's text. Unlike
        // addWatermark(ViewGroup, String), a null or empty text is not rejected here.
        if (parent instanceof RelativeLayout || parent instanceof FrameLayout) {
            parent.post(new Runnable() {
                @Override
                public void run() {
                    realAddWaterMark(parent, parent.getContext(), waterMarkTxt);
                }
            });
        }
    }


    /**
     * @return waterMarkTxt
     */
    public static String getWaterMarkTxt() {
        // Starts empty so that a failed account lookup still yields a string; any exception from
        // the bridge chain is logged and swallowed.
        String phone = "";
        try {
            phone = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYGAccount();
        } catch (Exception e) {
            SuningLog.e(TAG, e.getMessage());
        }

        SuningLog.d("phone number is：" + phone);

        // Keeps only the last three characters, and an account shorter than three contributes
        // nothing. Example: store code S01 with account user4567 gives S01567, and with account ab
        // it gives just S01.
        String phoneLast3Str = "";
        int phoneLength = phone.length();
        if (phoneLength >= 3) {
            phoneLast3Str = phone.substring(phoneLength - 3, phoneLength);
        }

        String storeCode = getStoreCode();
        SuningLog.d("store code is：" + storeCode);

        return storeCode + phoneLast3Str;
    }

    /**
     * @description: 获取当前门店编码，没有就返回空串
     */
    private static String getStoreCode() {
        final StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        String storeCode = currentStoreInfo != null ? currentStoreInfo.getStoreCode() : "";
        return storeCode;
    }

    /**
     * Both single-argument addWatermark overloads compute the text at call time, unlike
     * addBgWaterMarkOnView, which computes it when the posted task runs.
     */
    public static void addWatermark(Activity context) {
        addWatermark(context, getWaterMarkTxt());
    }

    public static void addWatermark(final ViewGroup waterMarkParent) {
        addWatermark(waterMarkParent, getWaterMarkTxt());
    }

    /**
     * Requires a non-null activity and text; an empty string is still accepted here, unlike in the
     * ViewGroup overload. The parent is the activity's android.R.id.content view, looked up before
     * posting.
     */
    public static void addWatermark(final Activity context, final String waterMark) {
        if (context != null && waterMark != null) {
            final ViewGroup waterMarkParent = getWaterMarkParent(context);
            waterMarkParent.post(new Runnable() {
                @Override
                public void run() {
                    SuningLog.d(TAG, "start add water-mark!!");
                    SuningLog.d(TAG, "waterMarkParent is " + waterMarkParent);
                    realAddWaterMark(waterMarkParent, context, waterMark);
                }
            });
        }
    }

    public static void addWatermark(final ViewGroup waterMarkParent, final String waterMark) {
        // Rejects a null parent, a parent without a context, and a null or empty text before
        // anything is posted.
        if (waterMarkParent != null && waterMarkParent.getContext() != null && !TextUtils.isEmpty(waterMark)) {
            waterMarkParent.post(new Runnable() {
                @Override
                public void run() {
                    SuningLog.d(TAG, "start add water-mark!!");
                    SuningLog.d(TAG, "waterMarkParent is " + waterMarkParent);
                    realAddWaterMark(waterMarkParent, waterMarkParent.getContext(), waterMark);
                }
            });
        }
    }


    /**
     * Scans children from last to first and removes only the first WatermarkView it finds, then
     * adds a fresh view sized to the parent's current width and height in pixels. If the parent
     * has not been laid out yet, both sizes are 0 and the overlay gets zero size. addView appends
     * the new view last, so it draws above the existing children.
     */
    private static void realAddWaterMark(ViewGroup waterMarkParent, Context context, String waterMarkTxt) {
        WatermarkView view = null;
        int childCount = waterMarkParent.getChildCount();
        for (int i = childCount - 1; i >= 0; i--) {
            View child = waterMarkParent.getChildAt(i);
            if (child instanceof WatermarkView) {
                view = (WatermarkView) child;
                break;
            }
        }
        if (view != null) {
            waterMarkParent.removeView(view);
            SuningLog.d(TAG, "Has old water-mark, remove it!!");
        }
        // A null result means nothing is added, even though the old overlay has already been
        // removed above.
        WatermarkView new_view = getOldWatermarkView(context, waterMarkTxt);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(waterMarkParent.getWidth(), waterMarkParent.getHeight());
        SuningLog.d(TAG, "width:" + waterMarkParent.getWidth() + ",height:" + waterMarkParent.getHeight());
        if (new_view != null) {
            waterMarkParent.addView(new_view, params);
            SuningLog.d(TAG, "Add new Water-mark");
        }
    }

    /**
     * Casts the decor view to FrameLayout and hands it to the ViewGroup overload, which posts the
     * removal.
     */
    public static void removeWaterMark(final Window window) {
        if (window == null) {
            return;
        }
        FrameLayout parent = (FrameLayout) window.getDecorView();
        removeWaterMark(parent);
    }

    /**
     * Removes the topmost WatermarkView under the activity's content view on the UI thread; an
     * exception inside the task is logged, not thrown.
     */
    public static void removeWaterMark(final Activity context) {
        final ViewGroup waterMarkParent = getWaterMarkParent(context);
        waterMarkParent.post(new Runnable() {
            @Override
            public void run() {
                try {
                    WatermarkView view = null;
                    int childCount = waterMarkParent.getChildCount();
                    for (int i = childCount - 1; i >= 0; i--) {
                        View child = waterMarkParent.getChildAt(i);
                        if (child instanceof WatermarkView) {
                            view = (WatermarkView) child;
                            break;
                        }
                    }
                    if (view != null) {
                        waterMarkParent.removeView(view);
                    }

                } catch (Exception e) {
                    SuningLog.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same last-to-first search as realAddWaterMark and removes one overlay per call, so
     * a parent holding two WatermarkViews keeps one of them.
     */
    public static void removeWaterMark(final ViewGroup waterMarkParent) {
        waterMarkParent.post(new Runnable() {
            @Override
            public void run() {
                try {
                    WatermarkView view = null;
                    int childCount = waterMarkParent.getChildCount();
                    for (int i = childCount - 1; i >= 0; i--) {
                        View child = waterMarkParent.getChildAt(i);
                        if (child instanceof WatermarkView) {
                            view = (WatermarkView) child;
                            break;
                        }
                    }
                    if (view != null) {
                        waterMarkParent.removeView(view);
                    }

                } catch (Exception e) {
                    SuningLog.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Returns the container that holds the views passed to setContentView.
     */
    public static ViewGroup getWaterMarkParent(@NonNull Activity context) {
        ViewGroup waterMarkParent = (ViewGroup) (context.findViewById(android.R.id.content));
        return waterMarkParent;
    }

    /**
     * Encodes the current watermark text with LineEncryption.getBinaryString and wraps it in an
     * EncryptionLine in the two colors. Returns null when the context is missing or the text is
     * empty, so callers must handle null.
     */
    public static EncryptionLine getEncryptionLine(Context context, @ColorInt int lineColor, @ColorInt int secondColor) {
        if (!checkAppEnv()) {
            return null;
        }

        String waterMarkTxt = getWaterMarkTxt();
        if (context == null || TextUtils.isEmpty(waterMarkTxt)) {
            SuningLog.d("getEncryptionLine", "context or waterMarkTxt may be null!");
            return null;
        }

        return new EncryptionLine(context, LineEncryption.getBinaryString(waterMarkTxt), lineColor, secondColor);
    }

    /**
     * Same as the overload above, but it encodes the caller's text instead of the
     * store-and-account text.
     */
    public static EncryptionLine getEncryptionLine(Context context, @ColorInt int lineColor, @ColorInt int secondColor, String shortWaterMark) {
        if (!checkAppEnv()) {
            return null;
        }

        if (context == null || TextUtils.isEmpty(shortWaterMark)) {
            SuningLog.d("getEncryptionLine", "context or storeCode may be null!");
            return null;
        }

        return new EncryptionLine(context, LineEncryption.getBinaryString(shortWaterMark), lineColor, secondColor);
    }

    /**
     * Uses white as the second color.
     */
    public static EncryptionLine getEncryptionLine(Context context, @ColorInt int lineColor) {
        return getEncryptionLine(context, lineColor, Color.WHITE);
    }

    /**
     * @param lineView  View may be View、Button...
     * @param lineColor
     */
    public static void setEncryptionLine(View lineView, @ColorInt int lineColor) {
        setEncryptionLine(lineView, lineColor, Color.WHITE);
    }

    /**
     * Falls back to a solid lineColor background when checkAppEnv fails. Otherwise the background
     * becomes an EncryptionLine of the current text, which this method does not check for
     * emptiness, unlike getEncryptionLine.
     */
    public static void setEncryptionLine(View lineView, @ColorInt int lineColor, @ColorInt int secondColor) {
        if (lineView == null) {
            return;
        }

        if (!checkAppEnv()) {
            lineView.setBackgroundColor(lineColor);
            return;
        }

        lineView.setBackgroundDrawable(new EncryptionLine(lineView.getContext(),
                LineEncryption.getBinaryString(getWaterMarkTxt()), lineColor, secondColor));
    }

    /**
     * @param textView  lineView must be TextView、Button...
     * @param lineColor
     */
    public static void setPriceCoverLayer(TextView textView, @ColorInt int lineColor) {
        // The minimum width of five ems is applied before any check, so it holds even when no
        // layer is set. The layer itself is set only when the V2 switch is open and the watermark
        // text is non-empty.
        textView.setMinEms(5);
        if (!checkAppEnv()) {
            return;
        }
        if (!checkWaterMarkPermission()) {
            return;
        }
        if (!checkParams(textView)) {
            return;
        }
        SuningLog.d(TAG, "setPriceCoverLayer!!");
        PriceCoverLayer priceCoverLayer = getPriceCoverLayer(textView, lineColor);
        if (priceCoverLayer != null) {
            textView.setBackground(priceCoverLayer);
        }
    }

    /**
     * Same gating as the colored overload, but no text color is passed to the handler.
     */
    public static void setPriceCoverLayer(TextView textView) {
        textView.setMinEms(5);
        if (!checkAppEnv()) {
            return;
        }
        if (!checkWaterMarkPermission()) {
            return;
        }
        if (!checkParams(textView)) {
            return;
        }
        SuningLog.d(TAG, "setPriceCoverLayer!!");
        PriceCoverLayer priceCoverLayer = getPriceCoverLayer(textView);
        if (priceCoverLayer != null) {
            textView.setBackgroundDrawable(priceCoverLayer);
        }
    }

    public static PriceCoverLayer getPriceCoverLayer(TextView textView, @ColorInt int txtColor) {
        return new GeneralWaterMarkHandler().getPriceCoverLayer(textView, txtColor);
    }

    public static PriceCoverLayer getPriceCoverLayer(TextView textView) {
        return new GeneralWaterMarkHandler().getPriceCoverLayer(textView);
    }

    /**
     * Fails on a null view or an empty watermark text. The text is recomputed here, so each call
     * queries the account and the store again.
     */
    private static boolean checkParams(View textView) {
        if (textView == null || TextUtils.isEmpty(getWaterMarkTxt())) {
            return false;
        }

        return true;
    }

    /**
     * The device model string that inWhiteList matches against.
     */
    public static String getMobileName() {
        return Build.MODEL;
    }

    /**
     * 判断是否为特殊机型
     * @return
     */
    public static boolean inWhiteList() {
        //获取手机型号如：HUAWEI LIO-AN00m
        String mobileName = getMobileName();
        if (TextUtils.isEmpty(mobileName)) {
            SuningLog.d(TAG, "inner error, mobileName is null!!!");
            return false;
        }

        // A non-empty server list replaces the built-in keywords entirely rather than adding to
        // them.
        List<String> mobileModelKeywords = SettingServiceManager.getWaterMarkWhiteList();
        if (GeneralUtils.isNullOrZeroSize(mobileModelKeywords)) {
            SuningLog.e(TAG, "Special device list for water-mark from server is null !!!");
            mobileModelKeywords = localSpecialDeviceList;
        }

        //检查mobileName是否包含“whiteList”中的关键字
        for (int i = 0; i < mobileModelKeywords.size(); i++) {
            String mobileModelKeyword = mobileModelKeywords.get(i);
            // This is a substring match, and the first hit returns true. Example: keyword X1
            // matches model ABC-X10.
            if (mobileName.contains(mobileModelKeyword)) {
                SuningLog.d(TAG, "got it, mobileName is " + mobileName + ", mobileModelKeyword is " + mobileModelKeyword);
                return true;
            }
        }

        return false;
    }

    /**
     * Models matched by inWhiteList get the view built by WaterMarkHandlerForHW; all others get
     * the one built by GeneralWaterMarkHandler.
     */
    public static WatermarkView getOldWatermarkView(Context context, String waterMark) {
        if (inWhiteList()) {
            return new WaterMarkHandlerForHW().getOldWatermarkView(context, waterMark);
        }

        return new GeneralWaterMarkHandler().getOldWatermarkView(context, waterMark);
    }

    private static boolean checkAppEnv() {
        return true;
    }

    /**
     * Reads the V2 switch from settings; only the price cover layer paths consult it.
     */
    private static boolean checkWaterMarkPermission() {
        return SettingServiceManager.isWaterMarkV2SwitchOpen();
    }


}
