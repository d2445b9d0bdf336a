/*
 * Helpers for the checkout balance screen. Most methods read the cart returned by a settle request
 * (SubmitCarResult) or by a coupon save (SaveCouponsResult): they scan its shops, cart lines and
 * discount lists by promotion-type codes, then show, hide or fill the views they are handed. A
 * single lazily created instance holds the two reusable dialogs and a Handler/Runnable pair that
 * debounces queries, while many helpers are static and keep no state. The static
 * Common.hasNotReturnVoucherFlag is shared: updateDiscountVoucherView raises it, and
 * updateDiscountVoucherView2 and onDestroy lower it. onDestroy should run when the screen closes,
 * so the cached dialogs drop their Context and the next screen starts with the flag cleared.
 */
package com.mivaro.newpos.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.BalanceBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CalActualResult;
import com.mivaro.newpos.entity.ConsValueResult;
import com.mivaro.newpos.entity.GiftAllResult;
import com.mivaro.newpos.entity.InvoiceBusinessInfo;
import com.mivaro.newpos.entity.InvoiceCache;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.OrderResult.AddressInfo;
import com.mivaro.newpos.entity.OrderResult.ExtCommdtyInfo;
import com.mivaro.newpos.entity.OrderResult.ShopInfo;
import com.mivaro.newpos.entity.OrderResult.ShowCartCommdtyInfo;
import com.mivaro.newpos.entity.OrderResult.UsedCoupon;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.PriceDiscount;
import com.mivaro.newpos.entity.QryCouponsParams;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RefreshApprovalInfo;
import com.mivaro.newpos.entity.SampleAddCartResultBean;
import com.mivaro.newpos.entity.SaveCouponParams;
import com.mivaro.newpos.entity.SaveCouponsResult;
import com.mivaro.newpos.entity.SettleCartDiscountInfo;
import com.mivaro.newpos.entity.SettleCommdtyShareBasicInfo;
import com.mivaro.newpos.entity.ShopCart;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.entity.SubmitCarResult.AvailableInvoices;
import com.mivaro.newpos.entity.SubmitCart2Result;
import com.mivaro.newpos.entity.VATInfoResult;
import com.mivaro.newpos.processor.BusinessKeyQry;
import com.mivaro.newpos.processor.QueryWholeConstants;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.DiscountVoucherView;
import com.mivaro.newpos.view.EditSamplePriceDialog;
import com.mivaro.newpos.view.VatGuideView;
import com.mivaro.newpos.view.YgsyDialog;
import com.mivaro.newpos.view.dialog.VATDescriptionDialog;
import com.mivaro.newpos.views.BalanceView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.activity.SundryPayActivity;
import com.mivaro.payment.entity.CollectionInfo;
import com.mivaro.payment.entity.IntentPayParam;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * One instance from getInstance is shared by every caller, so the cached dialogs and the debounce
 * handler belong to whichever screen used them last, until onDestroy clears them.
 */
public class BalanceUtil {

    /**
     * Built on the first showEditPriceDialog call and reused afterwards, so it stays tied to that
     * call's Context until onDestroy dismisses it and sets it to null.
     */
    private EditSamplePriceDialog editSamplePriceDialog;
    /**
     * Built lazily by showYgsyDialog and reused in the same way; onDestroy dismisses it and clears
     * it.
     */
    private YgsyDialog ygsyDialog;

    private static BalanceUtil balanceUtil;
    /**
     * Static and reused by getBusinessKeyQry, which overwrites its fields on every call, so all
     * callers receive the same query object.
     */
    private static BusinessKeyQry businessKeyQry;

    /**
     * isVAT treats this invoice code and INVOICE_TYPE_VAT_MACHINE as VAT invoice types.
     */
    public static final String INVOICE_TYPE_VAT = "01";
    public static final String INVOICE_TYPE_VAT_MACHINE = "10";
    /**
     * Message "what" value sent to the handler when the debounce delay in delayQryBusiness runs
     * out.
     */
    public static final int EDIT_OK = 1;
    /**
     * The handler from the most recent delayQryBusiness call; the runnable reads it only when it
     * fires, so it targets the latest handler.
     */
    private Handler mHandler;
    /**
     * A single shared instance, so removeCallbacks in delayQryBusiness can find and cancel a post
     * that is still pending.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(EDIT_OK);
            }
        }
    };

    /**
     * Private so that instances come only from getInstance.
     */
    private BalanceUtil() {
    }

    /**
     * Checks for null, then checks again under the class lock, so two threads that both see null
     * still create only one instance.
     */
    public static BalanceUtil getInstance() {
        if (balanceUtil == null) {
            synchronized (BalanceUtil.class) {
                if (balanceUtil == null) {
                    balanceUtil = new BalanceUtil();
                }
            }
        }
        return balanceUtil;
    }

    /**
     * Sends the query through OkHttpManager and forwards the result only when it is non-null, isOK
     * is set and a callback was given. onError is not overridden here, so failures never reach
     * inVoiceInfoBack. A null activity returns before any request is sent.
     */
    public void businessKeyQry(final BaseActivity activity, final InVoiceInfoBack inVoiceInfoBack, BusinessKeyQry mBusinessKeyQry) {
        if (activity == null) {
            return;
        }
        OkHttpManager.getInstance().httpCall(mBusinessKeyQry, new JsonCallBack<BaseResultT<InvoiceBusinessInfo>>(activity) {
            @Override
            public void onSuccess(BaseResultT<InvoiceBusinessInfo> object, Call call, Response response) {
                super.onSuccess(object, call, response);
                if (object != null && object.isOK && null != inVoiceInfoBack) {
                    inVoiceInfoBack.qryInVoiceInfo(object);
                }
            }
        });
    }

    /**
     * Debounces calls: each call cancels any pending post and posts the runnable again 500 ms
     * later. Calls at 0, 200 and 400 ms therefore produce a single EDIT_OK message at about 900
     * ms.
     */
    public void delayQryBusiness(Handler mHandler) {
        // The field is stored before the null check, so passing null also stops an earlier post
        // from sending, because the runnable checks the field when it runs.
        this.mHandler = mHandler;
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 500);
    }

    /**
     * Fills the shared static query with fixed product code, comType "01", start index "0" and the
     * given word. A later call changes a query object an earlier caller may still hold.
     */
    public BusinessKeyQry getBusinessKeyQry(String qryWord) {
        if (businessKeyQry == null) {
            businessKeyQry = new BusinessKeyQry();
        }
        businessKeyQry.setProductCode("feddf998");
        businessKeyQry.setComType("01");
        businessKeyQry.setComValue(qryWord);
        businessKeyQry.setFromIndex("0");
        return businessKeyQry;
    }

    /**
     * Returns null before the first showEditPriceDialog call and after onDestroy.
     */
    public EditSamplePriceDialog getEditSamplePriceDialog() {
        return editSamplePriceDialog;
    }

    /**
     * Does nothing for a null Context or an Activity that is finishing. Otherwise the cached
     * dialog gets the new listener and data each time before it is shown.
     */
    public void showEditPriceDialog(Context context, SampleAddCartResultBean.ItemShowCartCommdtyInfo data, EditSamplePriceDialog.EditPriceListener editPriceListener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (editSamplePriceDialog == null) {
            editSamplePriceDialog = new EditSamplePriceDialog(context);
        }
        editSamplePriceDialog.setEditPriceListener(editPriceListener);
        editSamplePriceDialog.setInputData(data);
        editSamplePriceDialog.show();
    }

    /**
     * Dismisses both cached dialogs and nulls them, so the next show builds fresh dialogs with the
     * current Context. It also lowers the shared flag that updateDiscountVoucherView may have
     * raised.
     */
    public void onDestroy() {
        if (editSamplePriceDialog != null) {
            editSamplePriceDialog.dismiss();
            editSamplePriceDialog = null;
        }
        if (ygsyDialog != null) {
            ygsyDialog.dismiss();
            ygsyDialog = null;
        }
        Common.hasNotReturnVoucherFlag = false;
    }

    /*标题前四个字黑色，后面为灰色*/
    public void setGiftTitleStyle(Context mContext, TextView textView) {
        // The first two spans always end at index 4, so the TextView must already hold at least
        // four characters. The sizes are converted from sp to px with ScreenUtil: 14 for the head
        // and 12 for the tail.
        if (mContext == null || textView == null) {
            return;
        }
        String str = textView.getText().toString();
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.pos_color_222222));
        spannableString.setSpan(blackSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan sizeSpanh1 = new AbsoluteSizeSpan(ScreenUtil.sp2px(mContext, 14f));
        spannableString.setSpan(sizeSpanh1, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The tail is styled only when text follows the fourth character; for a 10-character
        // title, indices 4 to 10 get the second colour and 12sp.
        if (str.length() > 4) {
            ForegroundColorSpan graySpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_787878));
            spannableString.setSpan(graySpan, 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan sizeSpanh2 = new AbsoluteSizeSpan(ScreenUtil.sp2px(mContext, 12f));
            spannableString.setSpan(sizeSpanh2, 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * Reuses the dialog built by the first call. Unlike showEditPriceDialog it does not check the
     * Context, and new data replaces the old data before each show.
     */
    public void showYgsyDialog(Context context, String productCode, String deductValue, String deductVouchername, String deductCouponnum) {
        if (ygsyDialog == null) {
            ygsyDialog = new YgsyDialog(context);
        }
        ygsyDialog.setYgsyData(productCode, deductValue, deductVouchername, deductCouponnum);
        ygsyDialog.show();
    }

    /**
     * Opens SundryPayActivity through a PluginIntent. The pay parameter goes under its simple
     * class name only when present, and the plugin bean JSON is always added. The current activity
     * finishes right after, so back navigation does not return to it.
     */
    public void startSundryPayActivity(BaseActivity activity, IntentPayParam intentPayParam) {
        if (activity == null) {
            return;
        }
        PluginIntent intent = new PluginIntent(activity, SundryPayActivity.class);
        if (intentPayParam != null) {
            intent.putExtra(IntentPayParam.class.getSimpleName(), intentPayParam);
        }
        intent.putExtra(PluginBean.class.getSimpleName(), activity.getPluginBeanJson());
        activity.openActivity(intent);
        activity.finish();
    }

    /**
     * Maps itemNo to cart line for every line tied to a discount whose promotion type equals
     * either non-empty code; empty codes never match. It walks discounts, then their related
     * commodities, then every shop and line. A duplicate itemNo keeps the last line found. Missing
     * data gives an empty, non-null map.
     */
    public Map<String, ShowCartCommdtyInfo> getCommdtyInfos(SubmitCarResult mSubmitCarResult, String couponCode1, String otherCouponCode10) {
        Map<String, ShowCartCommdtyInfo> commdtyInfos = new HashMap<>();
        if (mSubmitCarResult == null || mSubmitCarResult.data == null || CommUtil.isEmpty(mSubmitCarResult.data.discounts)) {
            return commdtyInfos;
        }
        for (SettleCartDiscountInfo discountInfo : mSubmitCarResult.data.discounts) {
            if ((!TextUtils.isEmpty(couponCode1) && TextUtils.equals(couponCode1, discountInfo.getPromotionType()))
                    || (!TextUtils.isEmpty(otherCouponCode10) && TextUtils.equals(otherCouponCode10, discountInfo.getPromotionType()))) {
                if (!CommUtil.isEmpty(discountInfo.getRelativeCommdties())) {
                    for (SettleCommdtyShareBasicInfo commdtyShareBasicInfo : discountInfo.getRelativeCommdties()) {
                        if (!CommUtil.isEmpty(mSubmitCarResult.data.shopInfos)) {
                            for (ShopInfo shopInfo : mSubmitCarResult.data.shopInfos) {
                                if (!CommUtil.isEmpty(shopInfo.showCartCommdtyInfos)) {
                                    for (ShowCartCommdtyInfo showCartCommdtyInfo : shopInfo.showCartCommdtyInfos) {
                                        if (TextUtils.equals(commdtyShareBasicInfo.getItemNo(), showCartCommdtyInfo.itemNo)) {
                                            commdtyInfos.put(commdtyShareBasicInfo.getItemNo(), showCartCommdtyInfo);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        return commdtyInfos;
    }

    /**
     * Returns the live discounts when non-empty, otherwise tempDiscounts as it stands. A missing
     * result or data gives a new empty list.
     */
    public ArrayList<SettleCartDiscountInfo> getDiscounts(SubmitCarResult mSubmitCarResult) {
        if (mSubmitCarResult != null && mSubmitCarResult.data != null) {
            if (!CommUtil.isEmpty(mSubmitCarResult.data.discounts)) {
                return mSubmitCarResult.data.discounts;
            } else {
                return mSubmitCarResult.data.tempDiscounts;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Puts the saved-coupon discounts into both lists, so later getDiscounts, getCommdtyInfos and
     * the voucher helpers read the discounts the coupon save returned.
     */
    public void checkDiscountVoucher(SaveCouponsResult saveCouponsResult, SubmitCarResult mSubmitCarResult) {
        if (saveCouponsResult == null || saveCouponsResult.data == null || mSubmitCarResult == null || mSubmitCarResult.data == null) {
            return;
        }
        mSubmitCarResult.data.tempDiscounts = saveCouponsResult.data.discounts;
        mSubmitCarResult.data.discounts = saveCouponsResult.data.discounts;
    }

    /**
     * Returns true at the first price discount of type "30" whose use quota, parsed with
     * StringUtil.toFloat, is above zero. Shops or lines without lists are skipped.
     */
    public boolean hasHhyh(SubmitCarResult mSubmitCarResult) {
        if (mSubmitCarResult == null || mSubmitCarResult.data == null || CommonUtil.isEmpty(mSubmitCarResult.data.shopInfos)) {
            return false;
        }
        for (ShopInfo shopInfo : mSubmitCarResult.data.shopInfos) {
            ArrayList<ShowCartCommdtyInfo> showCartCommdtyInfos = shopInfo.showCartCommdtyInfos;
            if (CommonUtil.isEmpty(showCartCommdtyInfos)) {
                continue;
            }
            for (ShowCartCommdtyInfo showCartCommdtyInfo : showCartCommdtyInfos) {
                List<PriceDiscount> priceDiscounts = showCartCommdtyInfo.priceDiscounts;
                if (CommonUtil.isEmpty(priceDiscounts)) {
                    continue;
                }
                for (PriceDiscount priceDiscount : priceDiscounts) {
                    // Both conditions must hold: a type "30" entry with a zero quota does not
                    // count.
                    if ("30".equals(priceDiscount.getDiscountType())) {
                        if (StringUtil.toFloat(priceDiscount.getUseQuota()) > 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 生成弹窗用的到货时间信息
     */
    public ShowCartCommdtyInfo getPopupInfos(GiftAllResult.ArrivalTime commdtyStoreList, String itemNo, OrderResult promotionInfoModel) {
        // The new line carries only arrival time. Without store data periodDays starts as "". A
        // non-empty result from getTransPeriodDays then replaces whatever periodDays was copied.
        OrderResult.ShowCartCommdtyInfo info = new OrderResult.ShowCartCommdtyInfo();
        info.arrivalTime = new OrderResult.ArrivalTime();
        if (commdtyStoreList != null) {
            info.arrivalTime.intervalFlag = commdtyStoreList.intervalFlag;
            info.arrivalTime.startDate = commdtyStoreList.startDate;
            info.arrivalTime.periodDays = commdtyStoreList.periodDays;
        } else {
            info.arrivalTime.periodDays = "";
        }
        String transPeriod = BalanceUtil.getInstance().getTransPeriodDays(itemNo, promotionInfoModel, commdtyStoreList);
        if (!TextUtils.isEmpty(transPeriod)) {
            info.arrivalTime.periodDays = transPeriod;
        }
        return info;
    }

    /**
     * 比较原商品的开始日期与所选的开始日期，得出转换后的备货时长
     */
    public String getTransPeriodDays(String commdtyNo, OrderResult promotionInfoModel, GiftAllResult.ArrivalTime commdtyStoreList) {
        // Returns "" unless the original line's start date, the selected start date and the
        // original period days are all present and parse.
        String transPeriodDays = "";
        OrderResult.Data data = null;
        String periodDays = "";
        String startDate = "";
        if (promotionInfoModel != null) {
            data = promotionInfoModel.data;
        }
        // Takes the first line in a shop whose itemNo matches and has arrival time. The outer loop
        // stops once periodDays is non-empty, so a match with an empty period lets later shops be
        // searched.
        if (data != null && !CommUtil.isEmpty(data.shopInfos)) {
            for (ShopInfo shopInfo : data.shopInfos) {
                ArrayList<ShowCartCommdtyInfo> showCartCommdtyInfos = shopInfo.showCartCommdtyInfos;
                if (!CommUtil.isEmpty(showCartCommdtyInfos)) {

                    for (ShowCartCommdtyInfo showCartCommdtyInfo : showCartCommdtyInfos) {
                        if (showCartCommdtyInfo.arrivalTime != null && commdtyNo != null && commdtyNo.equals(showCartCommdtyInfo.itemNo)) {
                            periodDays = showCartCommdtyInfo.arrivalTime.periodDays;
                            startDate = showCartCommdtyInfo.arrivalTime.startDate;
                            break;
                        }
                    }
                }
                if (!TextUtils.isEmpty(periodDays)) {
                    break;
                }
            }
        }
        if (commdtyStoreList != null) {
            String actStartDate = commdtyStoreList.startDate;
            if (!TextUtils.isEmpty(startDate)
                    && !TextUtils.isEmpty(actStartDate)
                    && !TextUtils.isEmpty(periodDays)) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar _startCalendar = Calendar.getInstance();
                    _startCalendar.setTime(dateFormat.parse(startDate));
                    Calendar _actStartCalendar = Calendar.getInstance();
                    _actStartCalendar.setTime(dateFormat.parse(actStartDate));
                    // Day difference from milliseconds, truncated by integer division. Selected
                    // start 3 days after the original gives diffDays 3.
                    long diffDays = (_actStartCalendar.getTimeInMillis() - _startCalendar.getTimeInMillis()) / (1000 * 60 * 60 * 24);//两个日期相减得到天数
                    if (diffDays != 0) {
                        // With periodDays "5" and diffDays 3 this gives 8. When diffDays is -3 the
                        // next branch computes 5 - (-3), which is also 8, so the distance is added
                        // in both directions.
                        int transDay = (int) (StringUtil.parseInt(periodDays) + diffDays);
                        if (diffDays < 0) {
                            transDay = (int) (StringUtil.parseInt(periodDays) - diffDays);
                        }
                        // A result of zero or less leaves "", so getPopupInfos keeps the period it
                        // copied.
                        if (transDay > 0) {
                            transPeriodDays = "" + transDay;
                        }
                    } else {
                        // Same start date: the original period is returned unchanged.
                        transPeriodDays = periodDays;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return transPeriodDays;
    }

    public CollectionInfo getsAsnsrCollectionInfo() {
        // Returns null when Common.sAsnsr is missing or both its source and medium are empty.
        if (Common.sAsnsr == null) {
            return null;
        }
        String source = Common.sAsnsr.getSource();
        String medium = Common.sAsnsr.getMedium();
        if (TextUtils.isEmpty(source) && TextUtils.isEmpty(medium)) {
            return null;
        }
        CollectionInfo collectionInfo = new CollectionInfo();
        // Type and sort are both fixed to "10"; only the code varies with the input.
        collectionInfo.setCollectionType("10");
        collectionInfo.setCollectionSort("10");
        // The code is the source alone, the medium alone, or "source|medium" when both are
        // present.
        String code = "";
        if (!TextUtils.isEmpty(source)) {
            code = code + source;
        }
        if (!TextUtils.isEmpty(medium)) {
            if (TextUtils.isEmpty(code)) {
                code = code + medium;
            } else {
                code = code + "|" + medium;
            }
        }
        collectionInfo.setCollectionCode(code);
        return collectionInfo;
    }

    /**
     * Shows the label chosen by whether anything is selected, then "selected/total"; 2 of 5 gives
     * the "has" label followed by "2/5". A null Context or TextView does nothing.
     */
    public void updateGiftSelectQty(Context context, int giftSelectedNum, int totalSize, TextView giftJsTv) {
        if (context == null || giftJsTv == null) {
            return;
        }
        String selectNum = context.getString(giftSelectedNum > 0 ? R.string.gift_has : R.string.no_select);
        giftJsTv.setText(selectNum + "" + giftSelectedNum + "/" + totalSize);
    }

    /**
     * Counts gifts that are both ticked and have isEffective equal to "1"; a null or empty list
     * gives 0.
     */
    public int getTickedGiftQty(List<GiftAllResult.GiftInfo> initialGiftInfoList) {

        int tickedNum = 0;
        if (!CommUtil.isEmpty(initialGiftInfoList)) {
            for (GiftAllResult.GiftInfo giftInfo : initialGiftInfoList) {
                if (giftInfo.ticked && TextUtils.equals("1", giftInfo.isEffective)) {
                    tickedNum++;
                }
            }
        }
        return tickedNum;
    }

    /**
     * Callback for businessKeyQry; it receives only results whose isOK is set.
     */
    public interface InVoiceInfoBack {
        void qryInVoiceInfo(BaseResultT<InvoiceBusinessInfo> infoResult);
    }

    /**
     * Empty text becomes the "no data" string resource, so the VAT fields never show blank.
     */
    private static String getText(BaseActivity mActivity, String text) {
        if (TextUtils.isEmpty(text)) {
            return mActivity.getString(R.string.pos_vat_no_data);
        }
        return text;
    }

    /**
     * Adds up discount, subsidy and overflow over lines that ShopCartUtil.showOldToNew accepts and
     * that have old-for-new service info, then passes the sums as strings to the other overload
     * with overflow shown. Lines with 100 and 50 discount pass "150.0".
     */
    public void dealOldForNewInfo(BaseActivity mActivity, RelativeLayout mOldForNewLayout, RelativeLayout mRlHXSubsidy, View mVLine, TextView mTvOldForNewAmount, TextView mTvOldForNewHxsubSidyAmount, TextView mTvOldForNewOverflowAmount,
                                  SubmitCarResult submitCarResult) {
        double discount = 0d;
        double hxSubsidy = 0d;
        double overFlowAmount = 0d;
        if (submitCarResult != null && submitCarResult.data != null && !CommUtil.isEmpty(submitCarResult.data.shopInfos)) {
            for (ShopInfo shopInfo : submitCarResult.data.shopInfos) {
                ArrayList<ShowCartCommdtyInfo> showCartCommdtyInfos = shopInfo.showCartCommdtyInfos;
                if (!CommUtil.isEmpty(showCartCommdtyInfos)) {
                    for (ShowCartCommdtyInfo showCartCommdtyInfo : showCartCommdtyInfos) {
                        if (ShopCartUtil.getInstance().showOldToNew(showCartCommdtyInfo)) {
                            if (showCartCommdtyInfo.oldForNewServiceInfo != null) {
                                discount += StringUtil.toDouble(showCartCommdtyInfo.oldForNewServiceInfo.getDiscount());
                                hxSubsidy += StringUtil.toDouble(showCartCommdtyInfo.oldForNewServiceInfo.getHxSubsidy());
                                overFlowAmount += StringUtil.toDouble(showCartCommdtyInfo.oldForNewServiceInfo.getOverFlowAmount());
                            }
                        }
                    }
                }
            }
        }
        BalanceUtil.getInstance().dealOldForNewInfo(mActivity, mOldForNewLayout, mRlHXSubsidy, mVLine, mTvOldForNewAmount,
                mTvOldForNewHxsubSidyAmount, mTvOldForNewOverflowAmount, String.valueOf(discount), String.valueOf(hxSubsidy),
                String.valueOf(overFlowAmount), true);
    }

    /**
     * All views must be non-null. Each layout is visible only when its amount parses above zero,
     * and both amount texts are set even when hidden.
     */
    public void dealOldForNewInfo(BaseActivity mActivity, RelativeLayout mOldForNewLayout, RelativeLayout mRlHXSubsidy, View mVLine, TextView mTvOldForNewAmount, TextView mTvOldForNewHxsubSidyAmount, TextView mTvOldForNewOverflowAmount, String sumDiscount, String sumHxSubsidy, String overflowAmount, boolean showOverFlowAmount) {
        double overFlowAmount = StringUtil.toDouble(overflowAmount);
        double discount = StringUtil.toDouble(sumDiscount);
        double hxSubsidy = StringUtil.toDouble(sumHxSubsidy);
        mOldForNewLayout.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        mRlHXSubsidy.setVisibility(hxSubsidy > 0 ? View.VISIBLE : View.GONE);
        String strSumDiscount = StringUtil.getDecimalMoneyWithoutSpace(sumDiscount, mActivity);
        String strSumHx = StringUtil.getDecimalMoneyWithoutSpace(sumHxSubsidy, mActivity);
        mTvOldForNewAmount.setText(String.format("- %s", strSumDiscount));
        mTvOldForNewHxsubSidyAmount.setText(String.format("- %s", strSumHx));
        // Only when requested: a negative overflow is shown as 0, and the divider line appears
        // only for an overflow above zero.
        if (showOverFlowAmount) {
            String strOverFayAmount = StringUtil.getDecimalMoneyWithoutSpace(overFlowAmount > 0 ? overFlowAmount : 0.0, mActivity);
            mTvOldForNewOverflowAmount.setText("+ " + strOverFayAmount);
            mVLine.setVisibility(overFlowAmount > 0 ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Returns "Y" only when the cart supports online pay and the box is checked. cbOnlinePay must
     * be non-null when support is reported.
     */
    public static String getOnlinePayFlag(SubmitCarResult submitResult, CheckBox cbOnlinePay) {
        if (isSupportOnlinePay(submitResult) && cbOnlinePay.isChecked()) {
            return "Y";
        }
        return "N";
    }

    /**
     * totalCash must be a numeric string for BigDecimal. A zero total unchecks and disables the
     * box. A non-zero total only enables it and leaves the checked state as it was. An unsupported
     * cart leaves the box untouched.
     */
    public static void setOnlinePayCondition(String totalCash, CheckBox cbOnlinePay, SubmitCarResult submitResult) {
        if (isSupportOnlinePay(submitResult)) {
            // compareTo is used rather than equals so "0.00" and "0" both count as zero.
            if (0 == new BigDecimal(totalCash).compareTo(BigDecimal.ZERO)) {
                cbOnlinePay.setChecked(false);
                cbOnlinePay.setEnabled(false);
            } else {
                cbOnlinePay.setEnabled(true);
            }
        }
    }

    /**
     * Shows the row only for carts that support online pay; the box is enabled there only when the
     * header pay amount is non-zero.
     */
    public static void showOnlinePay(SubmitCarResult submitCarResult, LinearLayout onlinePayView, CheckBox cbOnlinePay) {
        if (isSupportOnlinePay(submitCarResult)) {
            onlinePayView.setVisibility(View.VISIBLE);
            cbOnlinePay.setEnabled(submitCarResult.data.cartHeaderInfo.payAmount != 0);
        } else {
            onlinePayView.setVisibility(View.GONE);
        }
    }

    /**
     * Support means cartHeaderInfo.isSupportOnlinePay equals "Y"; any missing level gives false.
     */
    private static boolean isSupportOnlinePay(SubmitCarResult mSubmitCarResult) {
        if (mSubmitCarResult != null && mSubmitCarResult.data != null &&
                mSubmitCarResult.data.cartHeaderInfo != null &&
                TextUtils.equals(mSubmitCarResult.data.cartHeaderInfo.isSupportOnlinePay, "Y")) {
            return true;
        }
        return false;
    }

    /**
     * True when the cart has an address and any line selects delivery type "01". For pack-type
     * lines with sub-items, only the sub-items' types are checked. Pack lines without sub-items
     * fall back to their own type. Each checked deliveryType must be non-null.
     */
    public static boolean isDeliver(SubmitCarResult mSubmitCarResult) {
        if (mSubmitCarResult != null && mSubmitCarResult.data != null &&
                mSubmitCarResult.data.shopInfos != null && !mSubmitCarResult.data.shopInfos.isEmpty()
                && mSubmitCarResult.data.addressInfo != null) {
            for (ShopInfo shopInfo : mSubmitCarResult.data.shopInfos) {
                if (shopInfo == null || shopInfo.showCartCommdtyInfos == null || shopInfo.showCartCommdtyInfos.isEmpty()) {
                    continue;
                }
                for (ShowCartCommdtyInfo commdtyInfo : shopInfo.showCartCommdtyInfos) {
                    List<OrderResult.SubNsfCartCmmdty> cartCommdties = commdtyInfo.subNsfCartCmmdtys;
                    if (ShopCart.isPackType(commdtyInfo) && !CommUtil.isEmpty(cartCommdties)) {
                        for (OrderResult.SubNsfCartCmmdty subNsfCartCmmdty : cartCommdties) {
                            if ("01".equals(subNsfCartCmmdty.deliveryType.selectedDeliveryType)) {
                                return true;
                            }
                        }
                    } else {
                        if ("01".equals(commdtyInfo.deliveryType.selectedDeliveryType)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when the two ints are equal and the code is "04".
     */
    public boolean checkPersonalInvoiceInfo(int mInvoiceType, int i, String code) {
        if (mInvoiceType == i && "04".equals(code)) {
            return true;
        }
        return false;
    }

    /**
     * Reads back the JSON that putCompanyInvoiceInfo writes. Empty text or malformed JSON gives
     * null.
     */
    public static InvoiceCache getInvoiceCache(String invoiceStr) {

        try {
            if (!TextUtils.isEmpty(invoiceStr)) {
                return new Gson().fromJson(invoiceStr, InvoiceCache.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When not hidden and showGroupBuyDiscount allows it, adds the promotion amounts of type "04"
     * discounts. The layout is shown only if at least one such discount exists, while the amount
     * text is set even when it is 0.
     */
    public void updateProductReturn(Context context, boolean isHideAll, SubmitCarResult submitResult, RelativeLayout productReturnLayout, TextView predictedAmountTxt) {
        if (!isHideAll && PosHomeUtil.getInstance().showGroupBuyDiscount(context)) {
            double predictedAmount = 0d;
            boolean isReturnPayment = false;
            if (submitResult != null && submitResult.data != null &&
                    !CommUtil.isEmpty(submitResult.data.discounts)) {
                for (SettleCartDiscountInfo settleCartDiscountInfo : submitResult.data.discounts) {
                    if (TextUtils.equals("04", settleCartDiscountInfo.getPromotionType())) {
                        predictedAmount = predictedAmount + StringUtil.toDouble(settleCartDiscountInfo.getPromotionAmount());
                        isReturnPayment = true;
                    }
                }
            }
            String amount = String.format(predictedAmountTxt.getContext().getString(R.string.pos_predict_return_money), StringUtil.getJustDecimalMoney(predictedAmount));
            predictedAmountTxt.setText(amount);
            UIUtils.showWidget(productReturnLayout, isReturnPayment);
        } else {
            UIUtils.showWidget(productReturnLayout, false);
        }
    }

    /**
     * Queries the constant list under "ZBKF" behind a loading indicator, which is cancelled on
     * both error and success. On success the first value is shown in a dialog titled with a fixed
     * string. A result with isOK set must carry non-null data.
     */
    public void urging(final BaseActivity activity) {
        QueryWholeConstants qryConst = new QueryWholeConstants("ZBKF");
        activity.displayLoading("");
        OkHttpManager.getInstance().httpCall(qryConst, new JsonCallBack<BaseResultT<ConsValueResult>>(activity) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                activity.cancelLoading();
                activity.displayErrorToast(msg);
            }

            @Override
            public void onSuccess(BaseResultT<ConsValueResult> object, Call call, Response response) {
                super.onSuccess(object, call, response);
                activity.cancelLoading();
                if (object.isOK && !CommUtil.isEmpty(object.data.consValueList)) {
                    // The value holds the two characters backslash and n, which are turned into
                    // real line breaks for the dialog.
                    String message = object.data.consValueList.get(0).value.replace("\\n", "\n");
                    String positiveText = activity.getString(R.string.know);
                    final CommonDialog mCommonDialog = new CommonDialog(activity, "催办", message, positiveText);
                    mCommonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mCommonDialog.isShowing()) {
                                mCommonDialog.dismiss();
                            }
                        }
                    });
                    mCommonDialog.show();
                } else if (object.error != null) {
                    activity.displayErrorToast(object.error.message);
                }
            }
        });
    }

    ///////// vat begin

    public static void checkVATStatusAndShow(BalanceBinding binding, QryMemberResult.MemberInfo mMemberData) {
        // The not-verified layout wins for a missing response, missing invoice info or either of
        // the two not-verified status codes. Otherwise the status layout gets the status, or ""
        // when info is absent. binding.mActivity also serves as the BalanceView listener.
        if (isVATNotVerify(binding.mVatInfoResult)) {
            showNotVerifyLayout(binding, mMemberData, binding.mActivity);
            return;
        }
        VATInfoResult.InvoiceInfo invoiceInfo = binding.mVatInfoResult.invoiceInfo;
        showVerifyStatusLayout(binding, mMemberData, invoiceInfo == null ? "" : invoiceInfo.vatQlfctStat, binding.mActivity);
    }

    /**
     * Hides only the four VAT views; the invoice title, number and company fields keep their
     * visibility.
     */
    public static void hideVATLayout(BalanceBinding binding) {
        binding.mVATNotVerifyView.setVisibility(View.GONE);
        binding.mVATStatusView.setVisibility(View.GONE);
        binding.mOpenCloseView.setVisibility(View.GONE);
        binding.mTvVatDescription.setVisibility(View.GONE);
    }

    public static boolean isVAT(String invoiceCode) {
        // equals is called on the constants, so a null code gives false.
        return INVOICE_TYPE_VAT.equals(invoiceCode) || INVOICE_TYPE_VAT_MACHINE.equals(invoiceCode);
    }

    public static boolean isVATNotVerify(VATInfoResult resp) {
        // A missing response or invoice info counts as not verified, as do the two listed status
        // codes.
        if (resp == null || resp.invoiceInfo == null
                || ("234000000000".equals(resp.invoiceInfo.vatQlfctStat) || "234000000010".equals(resp.invoiceInfo.vatQlfctStat))) {
            return true;
        }
        return false;
    }

    /**
     * Shows the status, open/close and description views, then passes the customer number (""
     * without member data), the status, false and "02" to the status view. The six company fields
     * are filled only when invoice info exists; otherwise they keep their previous text.
     */
    public static void showVerifyStatusLayout(BalanceBinding binding, QryMemberResult.MemberInfo mMemberData, String vatQlfctStat, BalanceView balanceView) {
        binding.mVATNotVerifyView.setVisibility(View.GONE);
        binding.mVATStatusView.setVisibility(View.VISIBLE);
        binding.mOpenCloseView.setVisibility(View.VISIBLE);
        binding.mRlInvoiceTitle.setVisibility(View.VISIBLE);
        binding.mLlOtherFour.setVisibility(View.VISIBLE);
        binding.mTvVatDescription.setVisibility(View.VISIBLE);

        binding.mVATStatusView.setBalanceViewListener(balanceView);
        binding.mVATStatusView.setData(binding.mActivity, mMemberData == null ? "" : mMemberData.custNum,
                vatQlfctStat, false, "02");

        // Lets the open/close view expand and collapse the company invoice block.
        binding.mOpenCloseView.setControlledView(binding.mLlCompanyInvoice);

        if (binding.mVatInfoResult == null || binding.mVatInfoResult.invoiceInfo == null) {
            return;
        }
        binding.mEtInvoiceTitle.setText(getText(binding.mActivity, binding.mVatInfoResult.invoiceInfo.orgName));
        binding.mEtTaxPayerNo.setText(getText(binding.mActivity, binding.mVatInfoResult.invoiceInfo.certNo));
        binding.mEtRegisterAddr.setText(getText(binding.mActivity, binding.mVatInfoResult.invoiceInfo.orgAddr));
        binding.mEtRegisterPhone.setText(getText(binding.mActivity, binding.mVatInfoResult.invoiceInfo.orgTel));
        binding.mEtBank.setText(getText(binding.mActivity, binding.mVatInfoResult.invoiceInfo.bankName));
        binding.mEtBankAccount.setText(getText(binding.mActivity, binding.mVatInfoResult.invoiceInfo.bankDepositAcnt));
    }

    /**
     * The counterpart of showVerifyStatusLayout: it hides the title, invoice number, company
     * block, open/close and description views, and shows the not-verified view with the same
     * customer number rule.
     */
    public static void showNotVerifyLayout(BalanceBinding binding, QryMemberResult.MemberInfo mMemberData, BalanceView balanceView) {
        binding.mVATNotVerifyView.setVisibility(View.VISIBLE);
        binding.mVATStatusView.setVisibility(View.GONE);
        binding.mRlInvoiceTitle.setVisibility(View.GONE);
        binding.mRlInvoiceNo.setVisibility(View.GONE);
        binding.mLlCompanyInvoice.setVisibility(View.GONE);
        binding.mOpenCloseView.setVisibility(View.GONE);
        binding.mTvVatDescription.setVisibility(View.GONE);
        binding.mVATNotVerifyView.setBalanceViewListener(balanceView);
        binding.mVATNotVerifyView.setData(binding.mActivity, mMemberData == null ? "" : mMemberData.custNum, false, "02");

    }

    public static void showIndex(BalanceBinding binding) {
        // The flag is read and then set before the guide is added, so the overlay appears once for
        // as long as CacheData keeps the flag.
        if (CacheData.getVATIndexFlag(binding.mActivity)) {
            return;
        }
        CacheData.setVATIndexFlag(binding.mActivity);
        VatGuideView vatGuideView = new VatGuideView(binding.mActivity);
        vatGuideView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Tapping anywhere on the full-screen overlay removes it from the root view.
        vatGuideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mRlRootView.removeView(vatGuideView);
            }
        });
        binding.mRlRootView.addView(vatGuideView);
    }

    public static void showVATDescriptionDialog(BalanceBinding binding) {
        // A new dialog is built on every call.
        VATDescriptionDialog vatDescriptionDialog = new VATDescriptionDialog(binding.mActivity);
        vatDescriptionDialog.show();

    }

    public static void setTaxNo(SubmitCarResult mSubmitCarResult, EditText mEtTaxPayerNo) {

        // Copies the header's taxpayer number only when it is non-empty; a null EditText is
        // skipped.
        if (mSubmitCarResult != null && mSubmitCarResult.data != null &&
                mSubmitCarResult.data.cartHeaderInfo != null &&
                !TextUtils.isEmpty(mSubmitCarResult.data.cartHeaderInfo.taxPayerNo)) {
            if (mEtTaxPayerNo == null) {
                return;
            }
            mEtTaxPayerNo.setText(mSubmitCarResult.data.cartHeaderInfo.taxPayerNo);
        }
    }

    public static void putCompanyInvoiceInfo(PluginIntent intent, String invoiceCode, RadioGroup mRgCompanyPerson, EditText mEtInvoiceTitle,
                                             EditText mEtInvoiceTel, EditText mEtTaxPayerNo, EditText mEtRegisterAddr, EditText mEtRegisterTel,
                                             EditText mEtBank, EditText mEtBankAccount, TextView mTvInvoiceType) {
        // Any null argument makes it write nothing.
        if (intent == null || mRgCompanyPerson == null || mEtInvoiceTitle == null || mEtInvoiceTel == null
                || mEtTaxPayerNo == null || mEtRegisterAddr == null || mEtRegisterTel == null || mEtBank == null
                || mEtBankAccount == null || mTvInvoiceType == null) {
            return;
        }
        // Only invoice code "04" with radioButton2 checked is stored; any other choice leaves the
        // intent unchanged.
        if (!TextUtils.equals("04", invoiceCode)) {
            return;
        }
        if (mRgCompanyPerson.getCheckedRadioButtonId() != R.id.radioButton2) {
            return;
        }
        InvoiceCache invoiceCache = new InvoiceCache();
        invoiceCache.invoiceType = mTvInvoiceType.getText().toString();
        invoiceCache.invoiceTittle = mEtInvoiceTitle.getText().toString();
        invoiceCache.invoiceTel = mEtInvoiceTel.getText().toString();
        invoiceCache.taxPayerNo = mEtTaxPayerNo.getText().toString();
        invoiceCache.registerAddress = mEtRegisterAddr.getText().toString();
        invoiceCache.registerTel = mEtRegisterTel.getText().toString();
        invoiceCache.bank = mEtBank.getText().toString();
        invoiceCache.bankAccount = mEtBankAccount.getText().toString();
        // The JSON goes under InvoiceCache's simple class name, the same key that
        // getInvoiceCache's callers read back.
        String cacheStr = new Gson().toJson(invoiceCache);
        intent.putExtra(InvoiceCache.class.getSimpleName(), cacheStr);
    }

    /**
     * Selects each "04" invoice and deselects all others, so earlier selections are overwritten.
     * Null entries are skipped, and a null or empty list does nothing.
     */
    public static void setAvailableInvoicesSelected(ArrayList<SubmitCarResult.AvailableInvoices> availableInvoices) {

        if (availableInvoices == null || availableInvoices.size() <= 0) {
            return;
        }
        for (AvailableInvoices availableInvoices1 : availableInvoices) {
            if (availableInvoices1 == null) {
                continue;
            }
            availableInvoices1.isSelect = TextUtils.equals("04", availableInvoices1.invoiceType);
        }
    }

    public static void setAddress(SubmitCarResult mSubmitCarResult, TextView txvInvoiceAddress) {
        if (mSubmitCarResult == null || mSubmitCarResult.data == null ||
                mSubmitCarResult.data.addressInfo == null || txvInvoiceAddress == null) {
            return;
        }
        AddressInfo addressInfo = mSubmitCarResult.data.addressInfo;
        // City, district, town and detail are joined with no separator, in that order.
        StringBuilder builder = new StringBuilder();
        builder.append(addressInfo.cityName);
        builder.append(addressInfo.districtName);
        builder.append(addressInfo.townName);
        builder.append(addressInfo.detailAddress);
        txvInvoiceAddress.setText(builder.toString());
    }

    /**
     * Works only when the first changed-model line has used coupons. It builds one ChangeHetero
     * per non-null coupon, carrying the line's posOrderItemNo and the coupon's number, type and
     * used amount. It then replaces container.changeHeteroList. In every other case the container
     * is left unchanged.
     */
    public static void setQryCouponParamForChangeModel(Context context, QryCouponsParams.AvailableCouponReqDto container, SubmitCarResult mSubmitCarResult) {
        if (context == null || container == null || mSubmitCarResult == null) {
            return;
        }
        ShowCartCommdtyInfo changedModelCommdty = getChangedModelCommdty(mSubmitCarResult);
        if (changedModelCommdty == null ||
                changedModelCommdty.changeOtherModelInfo == null ||
                changedModelCommdty.changeOtherModelInfo.usedCoupons == null ||
                changedModelCommdty.changeOtherModelInfo.usedCoupons.size() == 0) {
            return;
        }

        ArrayList<QryCouponsParams.ChangeHetero> changeHeteros = new ArrayList<>();
        for (UsedCoupon usedCoupon : changedModelCommdty.changeOtherModelInfo.usedCoupons) {
            if (usedCoupon == null) {
                continue;
            }
            QryCouponsParams.ChangeHetero changeHetero = new QryCouponsParams.ChangeHetero();
            changeHetero.changeHeterotypeId = changedModelCommdty.changeOtherModelInfo.posOrderItemNo;
            changeHetero.couponNum = usedCoupon.couponNo;
            changeHetero.couponType = usedCoupon.couponType;
            changeHetero.usedAmount = usedCoupon.usedAmount;
            changeHeteros.add(changeHetero);
        }
        container.changeHeteroList = changeHeteros;
    }

    /**
     * Returns the first line, across shops in order, that ShopCartUtil.isChangedModel accepts, or
     * null. Null shops and empty lists are skipped.
     */
    public static OrderResult.ShowCartCommdtyInfo getChangedModelCommdty(SubmitCarResult mSubmitCarResult) {

        if (mSubmitCarResult == null || mSubmitCarResult.data == null || mSubmitCarResult.data.shopInfos == null ||
                mSubmitCarResult.data.shopInfos.size() <= 0) {
            return null;
        }
        for (ShopInfo shopInfo : mSubmitCarResult.data.shopInfos) {
            if (shopInfo == null || shopInfo.showCartCommdtyInfos == null ||
                    shopInfo.showCartCommdtyInfos.size() <= 0) {
                continue;
            }
            for (ShowCartCommdtyInfo showCartCommdtyInfo : shopInfo.showCartCommdtyInfos) {
                if (ShopCartUtil.getInstance().isChangedModel(showCartCommdtyInfo)) {
                    return showCartCommdtyInfo;
                }
            }
        }
        return null;
    }

    private static boolean isEmptyChangedModel(SaveCouponParams.CouponInfo couponCompType, OrderResult.ShowCartCommdtyInfo changedModelCommdty) {
        // True only when the coupon and the line are non-null, the line has change-model info and
        // its used-coupon list has at least one entry.
        return couponCompType != null && changedModelCommdty != null && changedModelCommdty.changeOtherModelInfo != null &&
                changedModelCommdty.changeOtherModelInfo.usedCoupons != null &&
                changedModelCommdty.changeOtherModelInfo.usedCoupons.size() > 0;
    }

    /**
     * True when any non-null used coupon on the line has the same number as the given coupon.
     */
    private static boolean isCouponChangedModel(SaveCouponParams.CouponInfo couponCompType, OrderResult.ShowCartCommdtyInfo changedModelCommdty) {
        if (!isEmptyChangedModel(couponCompType, changedModelCommdty)) {
            return false;
        }
        for (UsedCoupon usedCoupon : changedModelCommdty.changeOtherModelInfo.usedCoupons) {
            if (usedCoupon != null && TextUtils.equals(usedCoupon.couponNo, couponCompType.couponNo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same scan as getChangedModelCommdty but returns whether any line matched; it keeps
     * scanning after a hit without changing the result.
     */
    public static boolean isCartHasChangedModel(SubmitCarResult mSubmitCarResult) {
        boolean hasChange = false;

        if (mSubmitCarResult == null || mSubmitCarResult.data == null || mSubmitCarResult.data.shopInfos == null ||
                mSubmitCarResult.data.shopInfos.size() <= 0) {
            return hasChange;
        }
        for (ShopInfo shopInfo : mSubmitCarResult.data.shopInfos) {
            if (shopInfo == null || shopInfo.showCartCommdtyInfos == null ||
                    shopInfo.showCartCommdtyInfos.size() <= 0) {
                continue;
            }
            for (ShowCartCommdtyInfo showCartCommdtyInfo : shopInfo.showCartCommdtyInfos) {
                if (ShopCartUtil.getInstance().isChangedModel(showCartCommdtyInfo)) {
                    hasChange = true;
                }
            }
        }
        return hasChange;
    }

    public static void hideCouponTip(LinearLayout mLlSpecialTipsCoupon) {
        if (mLlSpecialTipsCoupon == null) {
            return;
        }
        mLlSpecialTipsCoupon.setVisibility(View.GONE);
    }

    /**
     * True when the changed-model line carries at least one used coupon.
     */
    private static boolean originalHasCoupon(SubmitCarResult mSubmitCarResult) {

        ShowCartCommdtyInfo changedModelCommdty = getChangedModelCommdty(mSubmitCarResult);
        if (changedModelCommdty != null && changedModelCommdty.changeOtherModelInfo != null
                && changedModelCommdty.changeOtherModelInfo.usedCoupons != null
                && changedModelCommdty.changeOtherModelInfo.usedCoupons.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * The tip is shown only when the cart has a changed-model line, isSelect is false and that
     * line has used coupons. Null arguments leave the view untouched.
     */
    public static void showCouponTip(boolean isSelect, LinearLayout mLlSpecialTipsCoupon, SubmitCarResult mSubmitCarResult) {
        if (mLlSpecialTipsCoupon == null || mSubmitCarResult == null) {
            return;
        }
        if (isCartHasChangedModel(mSubmitCarResult) && !isSelect && originalHasCoupon(mSubmitCarResult)) {
            mLlSpecialTipsCoupon.setVisibility(View.VISIBLE);
        } else {
            mLlSpecialTipsCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Returns "" for a missing result; otherwise the cloneable field as it stands, which may be
     * null.
     */
    public static String getCloneable(SubmitCart2Result successResult) {
        if (successResult == null || successResult.data == null) {
            return "";
        }
        return successResult.data.cloneable;
    }

    /**
     * Writes into couponCompType instead of returning a value. The line's posOrderItemNo is set as
     * changeHeterotypeId only when that number is non-empty and the coupon appears among the
     * line's used coupons; otherwise the coupon is left unchanged.
     */
    public static void getChangeHeterotypeId(SubmitCarResult mSubmitCarResult, SaveCouponParams.CouponInfo couponCompType) {
        ShowCartCommdtyInfo changedModelCommdty = getChangedModelCommdty(mSubmitCarResult);
        if (changedModelCommdty == null ||
                changedModelCommdty.changeOtherModelInfo == null ||
                TextUtils.isEmpty(changedModelCommdty.changeOtherModelInfo.posOrderItemNo)) {
            return;
        }
        if (isCouponChangedModel(couponCompType, changedModelCommdty)) {
            couponCompType.changeHeterotypeId = changedModelCommdty.changeOtherModelInfo.posOrderItemNo;
        }
    }

    public void showHkWarrantyMobile(Context mContext, SubmitCarResult mSubmitCarResult, LinearLayout mLlWarrantyMobile) {
        boolean show = false;
        // Outside the HK store mode reported by ChineseChangeUtil, show stays false and the row is
        // hidden.
        if (ChineseChangeUtil.isHKStore(mContext)) {

            if (mSubmitCarResult == null || mSubmitCarResult.data == null || CommonUtil.isEmpty(mSubmitCarResult.data.shopInfos)) {
                show = false;
            } else {
                loop:
                for (ShopInfo shopInfo : mSubmitCarResult.data.shopInfos) {
                    ArrayList<ShowCartCommdtyInfo> showCartCommdtyInfos = shopInfo.showCartCommdtyInfos;
                    if (CommonUtil.isEmpty(showCartCommdtyInfos)) {
                        continue;
                    }
                    for (ShowCartCommdtyInfo showCartCommdtyInfo : showCartCommdtyInfos) {
                        List<ExtCommdtyInfo> extCommdtyInfos = showCartCommdtyInfo.extCommdtyInfos;
                        if (CommUtil.isEmpty(extCommdtyInfos)) {
                            continue;
                        }
                        for (ExtCommdtyInfo extCommdtyInfo : extCommdtyInfos) {
                            // Only ext items whose itemNo is at least 18 characters are checked,
                            // and itemNo must be non-null. The first one with either goods type
                            // ends all loops through the labelled break.
                            if (extCommdtyInfo.itemNo.length() >= 18) {
                                String goodsType = extCommdtyInfo.goodsType;
                                if ("IUPHK".equals(goodsType) || "ACPP".equals(goodsType)) {
                                    show = true;
                                    break loop;
                                }
                            }
                        }
                    }
                }

            }
        }
        // mLlWarrantyMobile must be non-null, since visibility is set on every path.
        mLlWarrantyMobile.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Changes enabled state and both focus flags together, so a disabled field also cannot take
     * focus by touch.
     */
    public static void setEditable(EditText editText, boolean flag) {
        editText.setEnabled(flag);
        editText.setFocusable(flag);
        editText.setFocusableInTouchMode(flag);
    }

    /**
     * Counts related commodities across every discount from getDiscounts whose type matches. Two
     * "29" discounts with 2 and 3 related items give 5.
     */
    private int getGroupBuyCommdtyQty(String promotionType, SubmitCarResult mSubmitCarResult) {
        int giftCommdtyQty = 0;
        if (mSubmitCarResult != null && mSubmitCarResult.data != null) {
            ArrayList<SettleCartDiscountInfo> discounts = getDiscounts(mSubmitCarResult);
            if (!CommUtil.isEmpty(discounts)) {
                for (SettleCartDiscountInfo discount : discounts) {
                    if (!TextUtils.equals(promotionType, discount.getPromotionType())) {
                        continue;
                    }
                    if (!CommUtil.isEmpty(discount.getRelativeCommdties())) {
                        giftCommdtyQty += discount.getRelativeCommdties().size();
                    }
                }
            }
        }
        return giftCommdtyQty;
    }

    /**
     * Type "29" marks a group payment; "10" or "30" marks a voucher payment. The scan stops once
     * both are found. The view shows when either is present, with the "29" item count and the
     * summed voucher amount.
     */
    public void updateDiscountVoucherView(Context context, boolean isHideAll, SubmitCarResult mSubmitCarResult, CalActualResult mCalActualResult, DiscountVoucherView mDiscountVoucherView) {
        if (isHideAll || !PosHomeUtil.getInstance().showGroupBuyDiscount(context)) {
            mDiscountVoucherView.setVisibility(View.GONE);
            return;
        }

        boolean isVoucherPayment = false;
        boolean isGroupPayment = false;

        if (mSubmitCarResult != null && mSubmitCarResult.data != null && !CommUtil.isEmpty(mSubmitCarResult.data.discounts)) {
            for (SettleCartDiscountInfo discountInfo : mSubmitCarResult.data.discounts) {
                if (TextUtils.equals("29", discountInfo.getPromotionType())) {
                    isGroupPayment = true;
                }
                if (TextUtils.equals("10", discountInfo.getPromotionType()) || TextUtils.equals("30", discountInfo.getPromotionType())) {
                    isVoucherPayment = true;
                }
                if (isGroupPayment && isVoucherPayment) {
                    break;
                }
            }
        }
        // This only moves the shared flag from false to true when no voucher discount is present.
        // Lowering it is left to updateDiscountVoucherView2 and onDestroy.
        if (!Common.hasNotReturnVoucherFlag && !isVoucherPayment) {

            Common.hasNotReturnVoucherFlag = true;
        }

        if (isGroupPayment || isVoucherPayment) {
            RefreshApprovalInfo info = null;
            if (mSubmitCarResult != null && mSubmitCarResult.data != null) {
                info = mSubmitCarResult.data.refreshApprovalInfo;
            }
            mDiscountVoucherView.setGroupBuyQty(isVoucherPayment, isGroupPayment, getGroupBuyCommdtyQty("29", mSubmitCarResult));
            mDiscountVoucherView.setDiscountVoucher(getReturnVoucherAmount(mSubmitCarResult), info, mCalActualResult);
            mDiscountVoucherView.setVisibility(View.VISIBLE);
        } else {
            mDiscountVoucherView.setVisibility(View.GONE);
        }

    }

    /**
     * Same decision as updateDiscountVoucherView but read from the coupon-save result. The "29"
     * item count still comes from mSubmitCarResult.
     */
    public void updateDiscountVoucherView2(Context context, boolean isHideAll, SaveCouponsResult saveCouponsResult, SubmitCarResult mSubmitCarResult, CalActualResult mCalActualResult, DiscountVoucherView mDiscountVoucherView) {
        if (isHideAll || !PosHomeUtil.getInstance().showGroupBuyDiscount(context)) {
            mDiscountVoucherView.setVisibility(View.GONE);
            return;
        }

        boolean isVoucherPayment = false;
        boolean isGroupPayment = false;

        if (saveCouponsResult != null && saveCouponsResult.data != null && !CommUtil.isEmpty(saveCouponsResult.data.discounts)) {
            for (SettleCartDiscountInfo discountInfo : saveCouponsResult.data.discounts) {
                if (TextUtils.equals("29", discountInfo.getPromotionType())) {
                    isGroupPayment = true;
                }
                if (TextUtils.equals("10", discountInfo.getPromotionType()) || TextUtils.equals("30", discountInfo.getPromotionType())) {
                    // Any voucher discount in the save result lowers the shared flag that
                    // updateDiscountVoucherView raises.
                    Common.hasNotReturnVoucherFlag = false;
                    isVoucherPayment = true;
                }
                if (isGroupPayment && isVoucherPayment) {
                    break;
                }
            }
        }

        if (isGroupPayment || isVoucherPayment) {
            RefreshApprovalInfo info = null;
            if (mSubmitCarResult != null && mSubmitCarResult.data != null) {
                info = mSubmitCarResult.data.refreshApprovalInfo;
            }
            mDiscountVoucherView.setGroupBuyQty(isVoucherPayment, isGroupPayment, getGroupBuyCommdtyQty("29", mSubmitCarResult));
            mDiscountVoucherView.setDiscountVoucher(getReturnVoucherAmount2(saveCouponsResult), info, mCalActualResult);
            mDiscountVoucherView.setVisibility(View.VISIBLE);
        } else {
            mDiscountVoucherView.setVisibility(View.GONE);
        }

    }

    /**
     * Sums the promotion amounts of type "10" and "30" discounts; "20" and "30" give 50.0. Missing
     * data gives 0.
     */
    private double getReturnVoucherAmount(SubmitCarResult mSubmitCarResult) {
        double returnVoucherAmount = 0;
        if (mSubmitCarResult != null && mSubmitCarResult.data != null && !CommUtil.isEmpty(mSubmitCarResult.data.discounts)) {
            for (SettleCartDiscountInfo discountInfo : mSubmitCarResult.data.discounts) {
                if (TextUtils.equals("10", discountInfo.getPromotionType()) ||
                        TextUtils.equals("30", discountInfo.getPromotionType())) {
                    returnVoucherAmount = returnVoucherAmount + StringUtil.toDouble(discountInfo.getPromotionAmount());
                }
            }
        }
        return returnVoucherAmount;
    }

    /**
     * The same sum taken from the coupon-save result.
     */
    private double getReturnVoucherAmount2(SaveCouponsResult saveCouponsResult) {
        double returnVoucherAmount = 0;
        if (saveCouponsResult != null && saveCouponsResult.data != null && !CommUtil.isEmpty(saveCouponsResult.data.discounts)) {
            for (SettleCartDiscountInfo discountInfo : saveCouponsResult.data.discounts) {
                if (TextUtils.equals("10", discountInfo.getPromotionType()) ||
                        TextUtils.equals("30", discountInfo.getPromotionType())) {
                    returnVoucherAmount = returnVoucherAmount + StringUtil.toDouble(discountInfo.getPromotionAmount());
                }
            }
        }
        return returnVoucherAmount;
    }

    /**
     * Both height arguments are converted from dp to px. When the submit result's voucher sum is
     * positive, the part and the amount follow the checkbox. When it is zero or less, the part is
     * hidden and the checkbox is cleared. The heights are set in both cases.
     */
    public void updateReturnVoucher(SubmitCarResult mSubmitCarResult, DiscountVoucherView mDiscountVoucherView) {
        double returnVoucherAmount = getReturnVoucherAmount(mSubmitCarResult);
        Context context = mDiscountVoucherView.getContext();
        int lLTopContentHeightRetunVoucherCheck = ScreenUtil.dp2px(context, 48);
        int lLTopContentHeight = ScreenUtil.dp2px(context, 60);
        if (returnVoucherAmount > 0) {
            mDiscountVoucherView.getLLPart().setVisibility(mDiscountVoucherView.getCbReturnVoucherCheck() ? View.VISIBLE : View.GONE);
            mDiscountVoucherView.setLlTopContentHeightParam(lLTopContentHeight, lLTopContentHeightRetunVoucherCheck);
            if (mDiscountVoucherView.getCbReturnVoucherCheck()) {
                mDiscountVoucherView.setFReturnVoucherAmount(returnVoucherAmount);
                mDiscountVoucherView.setVisibility(View.VISIBLE);
            }
        } else {
            mDiscountVoucherView.getLLPart().setVisibility(View.GONE);
            mDiscountVoucherView.setLlTopContentHeightParam(lLTopContentHeight, lLTopContentHeightRetunVoucherCheck);
            mDiscountVoucherView.setCbReturnVoucherCheck(false);
        }
    }

    /**
     * Returns the first 10 characters of the selected date from the last matching line, or null
     * when none match. Each shop must have a non-null line list, and each selected date must be at
     * least 10 characters.
     */
    public String getDefaultTransDate(OrderResult promotionInfoModel, String itemNo) {
        String transDate = null;
        if (promotionInfoModel != null && promotionInfoModel.data != null && !CommUtil.isEmpty(promotionInfoModel.data.shopInfos)) {
            for (int i = 0; i < promotionInfoModel.data.shopInfos.size(); i++) {
                OrderResult.ShopInfo shopInfo = promotionInfoModel.data.shopInfos.get(i);
                for (int j = 0; j < shopInfo.showCartCommdtyInfos.size(); j++) {
                    OrderResult.ShowCartCommdtyInfo info = shopInfo.showCartCommdtyInfos.get(j);
                    if (info.arrivalTime != null && !TextUtils.isEmpty(info.arrivalTime.selectedDate)) {
                        if (itemNo != null && itemNo.equals(info.itemNo)) {
                            transDate = info.arrivalTime.selectedDate.substring(0, 10);
                        }
                    }
                }
            }
        }

        return transDate;
    }

    public void updateFNDiscountView(Context context, SubmitCarResult submitCarResult, Object result, RelativeLayout mRlFreeIntegralForCrash, TextView mTvTotalFreeIntegralForCrash) {
        // Only SubmitCarResult or SaveCouponsResult is handled; anything else, null included,
        // returns with the views unchanged.
        boolean isSubmitCarResult = result instanceof SubmitCarResult;
        boolean isSaveCouponsResult = result instanceof SaveCouponsResult;
        if (!isSubmitCarResult && !isSaveCouponsResult) {
            return;
        }
        int totalFreeIntegralQty = 0;
        String discountAmount = "0";
        boolean getDeductIntegralBackFlag = false;
        if (isSubmitCarResult) {
            SubmitCarResult _submitCarResult = (SubmitCarResult) result;
            if (_submitCarResult.data != null && !CommUtil.isEmpty(_submitCarResult.data.discounts)) {
                for (SettleCartDiscountInfo discountInfo : _submitCarResult.data.discounts) {
                    if (!TextUtils.equals("33", discountInfo.getPromotionType())) {
                        continue;
                    }
                    // Uses only the first type "33" discount's amount; later "33" entries are
                    // ignored.
                    discountAmount = discountInfo.getPromotionAmount();
                    getDeductIntegralBackFlag = true;
                    break;
                }
            }
        } else {
            SaveCouponsResult _saveCouponsResult = (SaveCouponsResult) result;
            if (_saveCouponsResult.data != null && !CommUtil.isEmpty(_saveCouponsResult.data.discounts)) {
                for (SettleCartDiscountInfo discountInfo : _saveCouponsResult.data.discounts) {
                    if (!TextUtils.equals("33", discountInfo.getPromotionType())) {
                        continue;
                    }
                    discountAmount = discountInfo.getPromotionAmount();
                    getDeductIntegralBackFlag = true;
                    break;
                }
            }
        }

        mRlFreeIntegralForCrash.setVisibility(getDeductIntegralBackFlag ? View.VISIBLE : View.GONE);
        // The text is cleared first, so a hidden row keeps no stale amount.
        mTvTotalFreeIntegralForCrash.setText("");
        if (getDeductIntegralBackFlag) {
            // The item count comes from the submitCarResult parameter, not from result, and is
            // formatted into the string resource with the amount.
            totalFreeIntegralQty = getGroupBuyCommdtyQty("33", submitCarResult);
            String freeJustDecimalMoney = StringUtil.getJustDecimalMoney(discountAmount);
            mTvTotalFreeIntegralForCrash.setText(String.format(context.getString(R.string.pos_fntg_f), "" + totalFreeIntegralQty, freeJustDecimalMoney));
        }

    }

    /**
     * Compares the given code with a fixed set of coupon-type codes and returns the matching
     * title; an unknown or null code gives "".
     */
    public String getCouponTypeTitle(String couponType) {
        String couponTypeTitle = "";

        if ("10001".equals(couponType)) {
            couponTypeTitle = "云券";
        } else if ("10002".equals(couponType)) {
            couponTypeTitle = "限品类云券";
        } else if ("10003".equals(couponType)) {
            couponTypeTitle = "店铺云券";
        } else if ("10004".equals(couponType)) {
            couponTypeTitle = "易券";
        } else if ("10005".equals(couponType)) {
            couponTypeTitle = "限品类易券";
        } else if ("10006".equals(couponType)) {
            couponTypeTitle = "店铺易券";
        } else if ("10009".equals(couponType)) {
            couponTypeTitle = "无敌券";
        }else if ("10012".equals(couponType)) {
            couponTypeTitle = "SIM卡券";
        }else if ("9994".equals(couponType)) {
            couponTypeTitle = "BTC心意券";
        }else if ("9995".equals(couponType)) {
            couponTypeTitle = "BTC礼金券";
        }else if ("10015".equals(couponType)) {
            couponTypeTitle = "税费券";
        }else if ("10016".equals(couponType)) {
            couponTypeTitle = "礼包券";
        }else if ("10017".equals(couponType)) {
            couponTypeTitle = "津贴券";
        }else if ("10018".equals(couponType)) {
            couponTypeTitle = "任务券";
        }else if ("10019".equals(couponType)) {
            couponTypeTitle = "蓝A券";
        }

        return couponTypeTitle;
    }


    ///////// vat end
}
