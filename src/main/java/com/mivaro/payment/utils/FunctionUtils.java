/*
 * Static helpers for a payment app's UI and analytics: showing and hiding the soft keyboard,
 * masking card numbers, drawing QR and one-dimensional barcode bitmaps with ZXing, formatting
 * prices, and sending statistics events. The collection helpers build CollectionInfo records from
 * shared static state. setCmmdtyItemUtmCollectionInfo fills Common.cmmdtyItemCollection, and
 * getCmmdtyItemUtmCollectionInfo later reads it, so the setter must run first for that record to
 * appear. getCollectionInfos gathers the location, member code and optional page records into one
 * list, encoding PayUtils.collectCode through getCollectCode.
 */
package com.mivaro.payment.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mivaro.payment.R;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.control.AppMapLoactionController;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.entity.CmmdtyItemCollection.CollectionPageType;
import com.mivaro.payment.entity.CmmdtyItemCollection.CollectionType;
import com.mivaro.payment.entity.CmmdtyItemCollection.PageTypeEnum;
import com.mivaro.payment.entity.CollectCode;
import com.mivaro.payment.entity.CollectionInfo;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FunctionUtils {
    /**
     * Property keys for callers that build statistics event maps; no method in this class reads
     * them.
     */
    public static final String ELEID = "eleid";
    public static final String MODID = "modid";
    public static final String PAGEID = "pageid";
    public static final String ERRORCODE = "errCode";
    public static final String ERRMSG = "errMsg";
    public static final String ISSUCCESS = "isSuccess";

    /**
     * Opaque ARGB colors used by createBarImage; createQRImage writes the same values inline.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    /**
     * Encoding used by createBarImage; it is static and not final, so every caller shares whatever
     * value it holds.
     */
    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;

    /**
     * Requests the keyboard for v once, 200 ms after the call, from the timer's own thread; the
     * task cancels the timer after its single run so that thread ends.
     */
    public static void showSoftInput(final View v, final Context context) {
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.payment.utils.FunctionUtils");
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                timer.cancel();
            }
        };
        timer.schedule(task, 200L);
    }

    /**
     * Uses the window token of view, so view must be attached to a window; HIDE_NOT_ALWAYS keeps a
     * keyboard that was forced open.
     */
    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Keeps the first and last four characters with four asterisks between, e.g. 6222021234567890
     * becomes 6222****7890. Null or empty gives an empty string, and four characters or fewer come
     * back unchanged. Lengths five to eight overlap, e.g. 12345 becomes 1234****2345.
     */
    public static String getHideCardId(String cardId) {
        if (!TextUtils.isEmpty(cardId)) {
            if (cardId.length() <= 4) {
                return cardId;
            }
            return cardId.substring(0, 4) + "****" + cardId.substring(cardId.length() - 4, cardId.length());
        }
        return "";
    }

    /**
     * 生成二维码
     */
    public static Bitmap createQRImage(Context context, String content) {
        // Empty content yields the placeholder resource image instead of a code.
        if (TextUtils.isEmpty(content)) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.code_lose_ico);
        }
        try {
            // The 180 dp side is converted to pixels, e.g. 360 px at density 2.0, so the code
            // keeps its physical size across screens.
            int width = getDipSize(context, 180);
            int height = getDipSize(context, 180);
        	Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        	// A zero margin drops the quiet zone so the modules fill the whole bitmap; UTF-8
        	// allows non-ASCII content.
        	hints.put(EncodeHintType.MARGIN, 0);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // Row-major buffer indexed y * width + x, matching the stride width passed to
            // setPixels; set modules are black, all others white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws, so callers must handle a null bitmap.
        return null;
    }

    /**
     * 判断应用是否已经安装
     */
    public static boolean isAvilible(Context context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // Compares every installed package name to packagename ignoring case; returns false when
        // none matches.
        for (int i = 0; i < pinfo.size(); i++) {
            String entry = "i=" + i + ", " + pinfo.get(i).packageName;
            if (pinfo.get(i).packageName.equalsIgnoreCase(packagename))
                return true;
        }
        return false;
    }

    /**
     * 动态设置神策查看详情参数
     */
    public static void setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum pageType, String value) {
        // NONE discards the shared record, so getCmmdtyItemUtmCollectionInfo returns null until a
        // non-empty SOURCE is set again.
        if (PageTypeEnum.NONE == pageType) {
            Common.cmmdtyItemCollection = null;
            return;
        }
        // Other page types create the record lazily and overwrite only their own field, so fields
        // from earlier calls persist.
        if (Common.cmmdtyItemCollection == null) {
            Common.cmmdtyItemCollection = new CmmdtyItemCollection();
        }
        CmmdtyItemCollection cmmdtyItemCollection = Common.cmmdtyItemCollection;
        if (PageTypeEnum.SOURCE == pageType) {
            cmmdtyItemCollection.setSource(value);
        } else if (PageTypeEnum.FIRST_LEVEL_PAGE == pageType) {
            cmmdtyItemCollection.setFirstLevelPage(value);
        } else if (PageTypeEnum.SECOND_LEVEL_PAGE == pageType) {
            cmmdtyItemCollection.setSecondLevelPage(value);
        }
    }

    /**
     * 动态设置神策查看详情参数
     */
    public static CollectionInfo getCmmdtyItemUtmCollectionInfo(Context context, boolean isSubmit) {
        CmmdtyItemCollection cmmdtyItemCollection = Common.cmmdtyItemCollection;
        // Without a non-empty source nothing is reported, even when page fields are set.
        if (context == null || cmmdtyItemCollection == null || TextUtils.isEmpty(cmmdtyItemCollection.getSource())) {
            return null;
        }
        CollectionInfo collectionInfo = new CollectionInfo();
        // Type 21 and sort 10 are fixed here whatever isSubmit is.
        collectionInfo.setCollectionType("21");
        collectionInfo.setCollectionSort("10");

        boolean isYif = Common.FROM(context) == 1;
        // The code has five pipe-separated fields: 03 when Common.FROM is 1 and 02 otherwise, then
        // source, first-level page and second-level page, each through StringUtil.nullToString,
        // then 01 for submit or 02 otherwise.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(isYif ? "03" : "02");
        stringBuffer.append("|").append(StringUtil.nullToString(cmmdtyItemCollection.getSource()));
        stringBuffer.append("|").append(StringUtil.nullToString(cmmdtyItemCollection.getFirstLevelPage()));
        stringBuffer.append("|").append(StringUtil.nullToString(cmmdtyItemCollection.getSecondLevelPage()));
        stringBuffer.append("|").append(isSubmit ? "01" : "02");

        collectionInfo.setCollectionCode(stringBuffer.toString());
        return collectionInfo;
    }

    /**
     * 神策上报类型
     */
    public static String getCollectSort(boolean isSubmit) {
        return isSubmit ? "10" : "20";
    }

    /**
     * Type for the member code record: 15 for submit, 14 otherwise.
     */
    public static String getCollectType(boolean isSubmit) {
        return isSubmit ? "15" : "14";
    }

    /**
     * 获取导航栏的高度
     */
    public static int getNavigatorHeight(Context cxt) {
        int result = 0;
        // Looks up framework resources by name; returns 0 when config_showNavigationBar is absent
        // or false, otherwise the navigation_bar_height dimension in pixels.
        int resourceId = cxt.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNavigationBar = cxt.getResources().getBoolean(resourceId);
            if (hasNavigationBar) {
                resourceId = cxt.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                return cxt.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * Scales dp by the display density and truncates toward zero.
     */
    private static int getDipSize(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Two fixed decimals with DecimalFormat's default half-even rounding, e.g. 3.456 gives 3.46
     * and 2.0 gives 2.00.
     */
    public static String formatPrice(double price) {
        DecimalFormat format = new DecimalFormat("0.00");
        try {
            return format.format(price);
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * Double.valueOf runs inside the try, so null or unparsable text such as abc is caught and
     * gives 0.00.
     */
    public static String formatPrice(String price) {
        DecimalFormat format = new DecimalFormat("0.00");
        try {
            return format.format(Double.valueOf(price));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * Pairs eleids[i] with values[i] in a comclick event, and a repeated key keeps its last value.
     * If either array is null or values is shorter, the exception is swallowed and the pairs
     * gathered so far are still sent.
     */
    public static void setComClickEvent(String[] eleids, String[] values) {
        Map<String, String> properties = new HashMap<>();
        try {
            for (int i = 0; i < eleids.length; i++) {
                properties.put(eleids[i], values[i]);
            }
        } catch (Exception e) {
        }
        StatisticsProcessor.setCustomEvent("comclick", properties);
    }
    
    /**
     * Same pairing and failure handling as setComClickEvent, sent as an exposure event.
     */
    public static void setExposureClickEvent(String[] eleids, String[] values) {
        Map<String, String> properties = new HashMap<>();
        try {
            for (int i = 0; i < eleids.length; i++) {
                properties.put(eleids[i], values[i]);
            }
        } catch (Exception e) {
        }
        StatisticsProcessor.setCustomEvent("exposure", properties);
    }
    
    /**
     * 创建一维码
     */
    public static Bitmap createBarImage(String contents, int desiredWidth, int desiredHeight) {
        Bitmap ruseltBitmap = null;
        // Empty contents give null rather than a placeholder image.
        if (TextUtils.isEmpty(contents)) {
            return ruseltBitmap;
        }
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        // 参数顺序分别为：编码内容，编码类型，生成图片宽度，生成图片高度
        BitMatrix bitMatrix = null;
        try {
            // Encodes with the shared barcodeFormat, CODE_128 unless reassigned.
            bitMatrix = multiFormatWriter.encode(contents, barcodeFormat, desiredWidth, desiredHeight);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Size is read from the matrix instead of the requested values, because the writer can
        // widen the matrix to fit the code.
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? BLACK : WHITE;
            }
        }
        // RGB_565 stores no alpha, which suffices for these fully opaque black and white pixels.
        ruseltBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        ruseltBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return ruseltBitmap;
    }

    /**
     * Builds the list in a fixed order. A location record comes first, only when a location string
     * exists. A member code record is always added. Then comes a page record for ITEM_UTM when its
     * source is set, or a fixed record with sort 20, type 26 and code 01 for PAY_STORE_COLLECTION.
     */
    public static List<CollectionInfo> getCollectionInfos(CollectionPageType collectionPageType, CollectionType type, Context context) {
        List<CollectionInfo> collectionInfos = new ArrayList<>();
        // Any page type other than SUBMIT is treated as not submitting.
        boolean isSubmit = CollectionPageType.SUBMIT == collectionPageType;
        // 地理位置定位信息 会员码
        String locationStr = AppMapLoactionController.getInstance().getCurLocationStr();
        if (!TextUtils.isEmpty(locationStr)) {
            CollectionInfo cashierCollectionInfo = new CollectionInfo();
            // 神策上报等级分类 10:SUBMIT 20:VIEW
            cashierCollectionInfo.setCollectionSort(getCollectSort(isSubmit));
            // 各埋点自定义埋点数据
            cashierCollectionInfo.setCollectionType("20");
            cashierCollectionInfo.setCollectionCode(locationStr);
            collectionInfos.add(cashierCollectionInfo);
        }

        CollectionInfo memberCodeCollectionInfo = new CollectionInfo();
        String memberCode = "";
        boolean isYifpackage = Common.FROM(context) == 1;
        // 1-会员手机号 2-电子会员码 3-直营店会员码(10位) 4-直营店会员码(12位) 6-店掌柜会员码
        memberCode = getCollectCode(PayUtils.collectCode);
        // On submit the code is the result of getCollectCode and may be empty; otherwise it is 08
        // when Common.FROM is 1 and 09 when it is not.
        memberCodeCollectionInfo.setCollectionSort(getCollectSort(isSubmit));
        memberCodeCollectionInfo.setCollectionType(getCollectType(isSubmit));
        // 各埋点自定义埋点数据
        memberCodeCollectionInfo.setCollectionCode(isSubmit ? memberCode : (isYifpackage ? "08" : "09"));
        collectionInfos.add(memberCodeCollectionInfo);

        if (CollectionType.ITEM_UTM == type) {
            CollectionInfo cmmdtyItemUTMCollectionInfo = getCmmdtyItemUtmCollectionInfo(context, isSubmit);
            if (cmmdtyItemUTMCollectionInfo != null) {
                collectionInfos.add(cmmdtyItemUTMCollectionInfo);
            }
        }
        // Checked separately from ITEM_UTM; one type value matches at most one of the two blocks.
        if (CollectionType.PAY_STORE_COLLECTION == type) {
            CollectionInfo collectionInfo = new CollectionInfo();
            collectionInfo.setCollectionSort("20");
            collectionInfo.setCollectionType("26");
            collectionInfo.setCollectionCode("01");
            collectionInfos.add(collectionInfo);
        }
        return collectionInfos;
    }

    /**
     * Encodes the member kind as type|sourceType|terminalNumber, with checks in order. A phone
     * number gives 1||, and an electronic member code that is not a phone gives 2|source|terminal.
     * Digit-only text of 10 or 12 characters gives 3|| or 4||, and the isDjzsMemberCode flag gives
     * 6|source|terminal. Null collectCode, empty content or no match gives an empty string.
     */
    public static String getCollectCode(CollectCode collectCode) {
        /**
         * 1-会员手机号 2-电子会员码 3-直营店会员码(10位) 4-直营店会员码(12位) 6-店掌柜会员码
         */
        String member = "";
        if (collectCode != null && !TextUtils.isEmpty(collectCode.getMemberContent())) {
            String text = collectCode.getMemberContent();
            boolean isMobile = ChineseChangeUtil.isPhoneLegal(text, true);
            if (!isMobile && collectCode.isElectricMemberCode()) {
                member = "2|" + StringUtil.nullToString(collectCode.getSourceType())
                        + "|" + StringUtil.nullToString(collectCode.getTerminalNumber());
                return member;
            } else if (isMobile) {
                member = "1||";
            } else {
                // matches() requires the whole text to be digits; a 10-digit number that
                // isPhoneLegal accepts has already been reported as 1, not 3.
                Matcher isNum = Pattern.compile("[0-9]*").matcher(text);
                if (isNum.matches() && text.length() == 10) {
                    member = "3||";
                } else if (isNum.matches() && text.length() == 12) {
                    member = "4||";
                } else if (collectCode.isDjzsMemberCode()) {
                    member = "6|" + StringUtil.nullToString(collectCode.getSourceType())
                            + "|" + StringUtil.nullToString(collectCode.getTerminalNumber());
                    return member;
                }
            }
        }
        return member;
    }
}
