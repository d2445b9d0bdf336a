/*
 * Backs the coupon dialog: static helpers style a claim button and a price title, and instance
 * methods send three network requests whose results go back into the dialog held since
 * construction. Coupon infos and coupon claiming go through RxHttp, with the base URL set just
 * before each builder is made. The usable-coupon lookup goes through a SuningNetTask instead.
 * Loading feedback differs per request: the coupon-info call toggles the host activity's loading
 * view, the claim call flips isShowLoading, and the usable-coupon call shows none here. Each
 * handled result, success or failure, ends in a callback method on the dialog.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui.dispose;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BestUseCouponResp;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CouponInfosBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ReceiveCouponBean;
import com.mivaro.mobile.lsy.cmmdty.detail.task.BestUseCouponTask;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.view.CloudCouponDialog;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.SpannableUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.rxhttp.RxHttp;

import java.util.List;

import org.json.JSONObject;

/**
 * 优惠券dialog Controller
 */
public class CloudCouponDialogController {

    /**
     * Observable loading flag for the claim request only; it is set true in onStart and false in
     * onFinished, and holds null until the first claim runs.
     */
    public final ObservableField<Boolean> isShowLoading = new ObservableField<>();

    /**
     * Dialog that receives every result callback; set once in the constructor.
     */
    private CloudCouponDialog dialog;

    public CloudCouponDialogController(CloudCouponDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 设置按钮展示状态
     * state 1、2 可点击，其余状态显示已领完且不可点击
     */
    public static void setButtonState(final Button button, int state) {
        if (button == null) {
            return;
        }
        // Re-enable first, because a reused button may still be disabled from an earlier sold-out
        // state; only the sold-out branches turn it off again.
        button.setEnabled(true);
        switch (state) {
            case 1:
                // States 1 and 2 share the orange background and white text and differ only in
                // their label.
                button.setText(button.getResources().getText(R.string.cydl_click_collect));
                button.setBackgroundResource(R.drawable.cydl_shape_radius_24px_ff8a00);
                button.setTextColor(button.getResources().getColor(R.color.pub_color_FFFFFF));
                break;

            case 2:
                button.setText(button.getResources().getText(R.string.cydl_get_another_one));
                button.setBackgroundResource(R.drawable.cydl_shape_radius_24px_ff8a00);
                button.setTextColor(button.getResources().getColor(R.color.pub_color_FFFFFF));
                break;

            case 3:
                button.setText(button.getResources().getText(R.string.cydl_collection_finished));
                button.setBackgroundResource(R.drawable.shape_radius_24px_33ff8a00);
                button.setTextColor(button.getResources().getColor(R.color.pub_color_FF8A00));
                button.setEnabled(false);
                break;

            // Any state other than 1 or 2, including 0 and negative values, gets the same sold-out
            // look as state 3.
            default:
                button.setText(button.getResources().getText(R.string.cydl_collection_finished));
                button.setBackgroundResource(R.drawable.shape_radius_24px_33ff8a00);
                button.setTextColor(button.getResources().getColor(R.color.pub_color_FF8A00));
                button.setEnabled(false);
                break;
        }


    }

    /**
     * @param price
     * @param isDiscount  true 打折展示样式     false  金额展示样式
     */
    public static void setItemTilte(TextView tv, String price, String hint, boolean isDiscount) {
        // Builds one styled red line: an optional currency sign, the price in large text, a
        // discount unit, a space and the hint in small text. For example price "8.5", hint
        // "满100可用" and isDiscount true give "8.5折 满100可用"; isDiscount false with price "20" gives
        // the currency sign, a space, "20", a space and the hint.
        if (tv == null) {
            return;
        }
        tv.setText("");

        // Single-space separator, used after the currency sign and again before the hint.
        SpannableString ss = new SpannableString(" ");
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        //单位
        if (isDiscount) {
            //无样式
        } else {
            // In amount style a currency sign decoded from an HTML entity leads the line, at the
            // smaller 34px size.
            SpannableString ssPrice = new SpannableString(Html.fromHtml("&yen"));
            ssPrice.setSpan(SpannableUtils.setTextSize((int) tv.getResources().getDimension(R.dimen.public_text_size_34px)), 0, ssPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssPrice.setSpan(SpannableUtils.setForegroundColor(tv.getResources().getColor(R.color.pub_color_FF3300)), 0, ssPrice.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.append(ssPrice);
            ssb.append(ss);
        }

        //价格
        SpannableString ssName = new SpannableString(price);
        ssName.setSpan(SpannableUtils.setTextSize((int) tv.getResources().getDimension(R.dimen.public_text_size_64px)), 0, ssName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssName.setSpan(SpannableUtils.setForegroundColor(tv.getResources().getColor(R.color.pub_color_FF3300)), 0, ssName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.append(ssName);

        //单位，非打折时为空串
        SpannableString ssDiscount = new SpannableString(isDiscount ? "折" : "");
        ssDiscount.setSpan(SpannableUtils.setTextSize((int) tv.getResources().getDimension(R.dimen.public_text_size_34px)), 0, ssDiscount.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssDiscount.setSpan(SpannableUtils.setForegroundColor(tv.getResources().getColor(R.color.pub_color_FF3300)), 0, ssDiscount.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.append(ssDiscount);

        ssb.append(ss);
        //使用提示
        SpannableString ssHint = new SpannableString(hint);
        ssHint.setSpan(SpannableUtils.setTextSize((int) tv.getResources().getDimension(R.dimen.public_text_size_24px)), 0, ssHint.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssHint.setSpan(SpannableUtils.setForegroundColor(tv.getResources().getColor(R.color.pub_color_FF3300)), 0, ssHint.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.append(ssHint);

        //除使用提示外加粗
        ssb.setSpan(SpannableUtils.setStyleBold(), 0, ssb.length() - ssHint.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The bold span set above covers the builder length minus the hint length, so in the "8.5折
        // 满100可用" example the first 5 of 11 characters are bold and the hint stays regular.
        tv.setText(ssb);
    }


    public void dialogClose() {
        // Dismisses the dialog only if one was supplied to the constructor.
        if (GeneralUtils.isNotNull(dialog)) {
            dialog.dismiss();
        }
    }

    public void getCouponInfos(String storeCode, String activityList) {
        // A null or empty activity list sends no request and leaves the dialog untouched.
        if (TextUtils.isEmpty(activityList)) {
            return;
        }

        // Points RxHttp at the base URL before the builder is created; both RxHttp requests here
        // repeat this call.
        RxHttp.initRxHttp(SuningUrl.BASE_URL_LSY_DH);
        // The empty braces make an anonymous subclass, which keeps CouponInfosBean readable as the
        // builder's generic supertype at runtime.
        new RxHttp.Builder<CouponInfosBean>() {
        }.
                get("coupon/getCouponInfos.tk")
                .add("storeCode", storeCode)
                .add("activityList", activityList)
                .setOnRxHttpCallbacks(new RxHttp.Builder.onRxHttpCallbacks() {
                    @Override
                    public void onFinished() {
                        // The loading view lives on the host activity, so it is touched only while
                        // the dialog and its activity exist and the activity is not finishing.
                        if (GeneralUtils.isNotNull(dialog) && GeneralUtils.isNotNull(dialog.activity) && !dialog.activity.isFinishing()) {
                            dialog.activity.getVh().mLoadingView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onStart() {
                        if (GeneralUtils.isNotNull(dialog) && GeneralUtils.isNotNull(dialog.activity) && !dialog.activity.isFinishing()) {
                            dialog.activity.getVh().mLoadingView.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .subscribe(new RxHttp.Builder.Consumers<CouponInfosBean>() {
                    @Override
                    public void accept(CouponInfosBean result) {
                        // A null body is dropped without telling the dialog, so it keeps whatever
                        // it showed before.
                        if (GeneralUtils.isNull(result)) {
                            return;
                        }

                        if (GeneralUtils.isNotNull(dialog)) {
                            dialog.getCouponInfosResult(result);
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        // Any failure, whatever its code and message, puts the dialog into its
                        // no-data state.
                        dialog.noData();
                    }
                });
    }

    public void getReceiveCoupon(String activityId, String activitySecretKey, String distributorCode, String storeCode) {
        // Same request pattern as getCouponInfos, with four query parameters for the activity, its
        // secret key, the distributor and the store.
        RxHttp.initRxHttp(SuningUrl.BASE_URL_LSY_DH);
        new RxHttp.Builder<ReceiveCouponBean>() {
        }.
                get("coupon/receiveCoupon.tk")
                .add("activityId", activityId)
                .add("activitySecretKey", activitySecretKey)
                .add("distributorCode", distributorCode)
                .add("storeCode", storeCode)
                .setOnRxHttpCallbacks(new RxHttp.Builder.onRxHttpCallbacks() {
                    @Override
                    public void onFinished() {
                        // Cleared when the request finishes, the counterpart of the true set in
                        // onStart.
                        isShowLoading.set(false);
                    }

                    @Override
                    public void onStart() {
                        isShowLoading.set(true);
                    }
                })
                .subscribe(new RxHttp.Builder.Consumers<ReceiveCouponBean>() {
                    @Override
                    public void accept(ReceiveCouponBean result) {
                        if (GeneralUtils.isNull(result)) {
                            return;
                        }

                        if (GeneralUtils.isNotNull(dialog)) {
                            dialog.getReceiveCouponResult(result);
                        }
                    }

                    @Override
                    public void error(String code, String msg) {

                        if (GeneralUtils.isNotNull(dialog)) {
                            // The activity id goes along with the message so the dialog can tell
                            // which coupon's claim failed.
                            dialog.getReceiveCouponFaild(msg, activityId);
                        }
                    }
                });
    }

    public void queryUsableCoupon(String cmmdtyStoreCode, String handlerList, String finalPrice) {
        // Uses the SDK task rather than RxHttp; store code, handler list and final price are
        // handed to BestUseCouponTask.
        SuningNetTask<JSONObject> task = new BestUseCouponTask(cmmdtyStoreCode, handlerList, finalPrice);
        task.setLoadingType(0);
        task.setId(1);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
                BestUseCouponResp resp = null;
                // Only a BestUseCouponResp payload is used; a null result, null data or any other
                // data type ends the callback with no dialog update.
                if (suningNetResult != null && suningNetResult.getData() != null && suningNetResult.getData() instanceof BestUseCouponResp) {
                    resp = (BestUseCouponResp) suningNetResult.getData();
                }
                if (resp == null) {
                    return;
                }

                List<BestUseCouponResp.UsableCoupon> usableCoupons = resp.getData();
                // The list from resp.getData() is passed to the dialog unchecked.
                dialog.notifyUsableCoupons(usableCoupons);
            }
        });
        task.execute();
    }
}
