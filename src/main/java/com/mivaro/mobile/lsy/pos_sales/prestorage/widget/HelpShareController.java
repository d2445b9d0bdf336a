/*
 * Backs a share dialog for a pre-stored activity through data binding: public observable fields
 * hold the store address, activity summary, background image and mini-program code image.
 * getAddress, getAssistanceDetail and getFastRepairAssistanceWxacode each set a base URL with
 * RxHttp.initRxHttp and send one request. Each then either writes fields or shows the error as a
 * toast. getPosShareParam instead passes a PlatFormShareBean to WechatPlatformHelper and reacts to
 * changes of that bean. On each change it hands a built share object to the dialog and refreshes
 * background and sunCode. sunCode is written by two paths, so whichever writes last wins; two
 * static binding adapters load images from URLs.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IBitmapStatusListener;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.rxhttp.RxHttp;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.PosShareBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.PreStoreShareObs;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.PreStoreWxaCodeBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.WeiShopSingleBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.WeiShopSingleBeanReq;

public class HelpShareController {

    /**
     * 控件模型
     */
    private SuningLsyBaseActivity mActivity = null;
    /**
     * Receives the built share object and is closed when the code image request fails. The failure
     * paths check it for null, but getPosShareParam calls it directly, so that path needs a
     * non-null dialog.
     */
    private HelpShareDialog mDialog = null;

    /**
     * Image URL of the mini-program code, set both by getFastRepairAssistanceWxacode and by the
     * share-bean callback in getPosShareParam.
     */
    public ObservableField<String> sunCode = new ObservableField<>();
    /**
     * Background image URL, set only from the share bean in getPosShareParam.
     */
    public ObservableField<String> background = new ObservableField<>();
    /**
     * Collects the activity title, package cost and value, time text and shop name written by
     * getAssistanceDetail.
     */
    public PreStoreShareObs helpShareObs = new PreStoreShareObs();
    /**
     * Holds the full prefixed address text built by getAddress; it stays null until that request
     * succeeds with data.
     */
    public ObservableField<String> storeAddress = new ObservableField<>();
    /**
     * Passed to WechatPlatformHelper in getPosShareParam; its property-change callbacks drive the
     * sharing.
     */
    private PlatFormShareBean platFormShareBean = new PlatFormShareBean();
    /**
     * True from the code image request's onStart callback until its onFinished callback; starts
     * false.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);

    public HelpShareController(SuningLsyBaseActivity activity, HelpShareDialog dialog) {
        this.mActivity = activity;
        this.mDialog = dialog;
    }


    /**
     * Static, as data binding expects for an adapter without a binding component; requireAll false
     * lets the attribute be used alone. The bitmap arrives asynchronously and becomes the layout
     * background; on failure the current background is left unchanged.
     */
    @BindingAdapter(requireAll = false, value = {"android:backgroundUrl"})
    public static void showNetBackgroundImage(final ConstraintLayout imageView, String imageUrl) {
        ImageLoaderUtil.getInstance().getBitmap(imageView.getContext(), imageUrl, new IBitmapStatusListener() {

            @Override
            public void onBitmap(Bitmap bitmap) {

                Drawable drawable = new BitmapDrawable(bitmap);
                imageView.setBackgroundDrawable(drawable);
            }

            @Override
            public void onLoadFailed() {
            }
        });
    }

    /**
     * Hands loading and display of the URL to ImageLoaderUtil for image views bound with
     * android:imageUrl.
     */
    @BindingAdapter(requireAll = false, value = {"android:imageUrl"})
    public static void showNetImage(AppCompatImageView imageView, String imageUrl) {
        ImageLoaderUtil.getInstance().displayImage(imageView.getContext(), imageUrl, imageView);
    }


    public void getAddress() {
        // The base URL is set through a static call right before the request, because
        // getFastRepairAssistanceWxacode switches it to a different base.
        RxHttp.initRxHttp(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The empty braces make an anonymous subclass, so the type argument stays recorded in its
        // generic superclass at runtime.
        new RxHttp.Builder<WeiShopSingleBeanReq>() {
        }
                .get("weidian/store/getStoreInfo.tk")
                .add("storeCode", BaseLoginManager.getStoreCode())
                .subscribe(new RxHttp.Builder.Consumers<WeiShopSingleBeanReq>() {

                    @Override
                    public void error(String errorCode, String error) {
                        ToastUtil.showMessage(error);
                    }

                    @Override
                    public void accept(WeiShopSingleBeanReq weiShopSingleBeanReq) {

                        // A null reply, a failed reply (its message is shown) and a successful
                        // reply without data end in separate toasts; only a successful reply with
                        // data sets storeAddress.
                        if (GeneralUtils.isNotNull(weiShopSingleBeanReq)) {
                            WeiShopSingleBean weiShopSingleBean = weiShopSingleBeanReq.getData();
                            if (weiShopSingleBeanReq.isSuccess()) {

                                if (GeneralUtils.isNotNull(weiShopSingleBean)) {
                                    // The parts are joined with no separators, so parts "A", "B",
                                    // "C", "D" give "店铺地址：ABCD"; a null part appears as the text
                                    // null.
                                    storeAddress.set("店铺地址：" + weiShopSingleBean.getProvName() + weiShopSingleBean.getCityName() + weiShopSingleBean.getDistrictName() + weiShopSingleBean.getDetailAddress());
                                } else {
                                    ToastUtil.showMessage("获取详情失败!");
                                }
                            } else {
                                ToastUtil.showMessage(weiShopSingleBeanReq.getMsg());
                            }
                        } else {
                            ToastUtil.showMessage("获取详情失败!");
                        }
                    }
                });
    }

    /**
     * Loads the activity detail for the given store and activity and copies a summary of it into
     * helpShareObs.
     */
    public void getAssistanceDetail(String storeCode, String activityId) {
        RxHttp.initRxHttp(SuningUrl.PSC_BASE_SRCSKF_URL);
        new RxHttp.Builder<ActivityInfoBean>() {
        }
                .get("preStored/getActBuyDetail.tk")
                .add("storeCode", storeCode)
                .add("activityId", activityId)
                .subscribe(new RxHttp.Builder.Consumers<ActivityInfoBean>() {

                    @Override
                    public void error(String errorCode, String error) {
                        ToastUtil.showMessage(error);
                    }

                    @Override
                    public void accept(ActivityInfoBean activityInfoBean) {

                        if (GeneralUtils.isNotNull(activityInfoBean)) {
                            ActivityInfoBean.DataBean data = activityInfoBean.getData();
                            if (activityInfoBean.isSuccess()) {

                                // Needs data and at least one package; only the first package
                                // supplies cost and value, and any others are ignored.
                                if (GeneralUtils.isNotNull(data) && GeneralUtils.isNotNullOrZeroSize(data.getCouponActBuyPackageList())) {
                                    ActivityInfoBean.CouponTemplateBean couponTemplateBeanX = data.getCouponActBuyPackageList().get(0);
                                    helpShareObs.setActivityTheme(data.getActivityTitle());
                                    helpShareObs.setCostAmount(couponTemplateBeanX.getPackageCost());
                                    helpShareObs.setValueAmount(couponTemplateBeanX.getTotallevel());
                                    // The two times are joined with a hyphen, so start "S" and end
                                    // "E" give "活动时间：S-E".
                                    helpShareObs.setActivityTime("活动时间：" + data.getStartTime() + "-" + data.getEndTime());
                                    // The shop name comes from the logged-in store info, not from
                                    // the reply, even when the storeCode argument names another
                                    // store.
                                    helpShareObs.setShopName(BaseLoginManager.getStoreInfo().getStoreName());
                                } else {
                                    ToastUtil.showMessage("获取详情失败!");
                                }
                            } else {
                                ToastUtil.showMessage(activityInfoBean.getMsg());
                            }
                        } else {
                            ToastUtil.showMessage("获取详情失败!");
                        }
                    }
                });
    }

    /**
     * Fetches the mini-program code image from a second base URL, marks loading while it runs, and
     * closes the dialog on any failure.
     */
    public void getFastRepairAssistanceWxacode(String storeCode, String activityId) {
        RxHttp.initRxHttp(SuningUrl.MST_SDIPWD_BASE_URL);
        new RxHttp.Builder<PreStoreWxaCodeBean>() {
        }
                .post("shareImgs/getPreStoreWxacode.do")
                .add("storeCode", storeCode)
                .add("activityId", activityId)
                .setOnRxHttpCallbacks(new RxHttp.Builder.onRxHttpCallbacks() {
                    public void onFinished() {
                        isLoading.set(false);
                    }

                    public void onStart() {
                        isLoading.set(true);
                    }
                })
                .subscribe(new RxHttp.Builder.Consumers<PreStoreWxaCodeBean>() {

                    @Override
                    public void error(String errorCode, String error) {
                        ToastUtil.showMessage(error);
                        // All three failure paths close the dialog only if it is non-null and
                        // still showing.
                        if (GeneralUtils.isNotNull(mDialog) && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void accept(PreStoreWxaCodeBean preStoreWxaCodeBean) {

                        if (GeneralUtils.isNotNull(preStoreWxaCodeBean)) {
                            if (preStoreWxaCodeBean.isSuccess()) {
                                String wxaCode = preStoreWxaCodeBean.getData();
                                // The reply's data is used directly as the image URL; the
                                // share-bean callback can overwrite it later.
                                sunCode.set(wxaCode);
                            } else {
                                ToastUtil.showMessage(preStoreWxaCodeBean.getMsg());
                                if (GeneralUtils.isNotNull(mDialog) && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                            }
                        } else {
                            ToastUtil.showMessage("获取小程序太阳码失败");
                            if (GeneralUtils.isNotNull(mDialog) && mDialog.isShowing()) {
                                mDialog.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Query string from the latest getPosShareParam call; the callback reads this field when it
     * fires, not when it was registered.
     */
    private String shareUrl;

    public void getPosShareParam(String activityId) {

        // With store code S1 and activity 9 this gives
        // "storeCode=S1&activityId=9&promoterCustNo=&assistanceId=", with the last two values
        // empty. The store code here comes from AddressUtil, while the other requests use
        // BaseLoginManager or the caller's value.
        shareUrl = "storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode() + "&activityId=" + activityId + "&promoterCustNo=&assistanceId=";
        // Passes the activity, the query and the shared bean to the helper; the callback below
        // reacts to changes of that same bean.
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(mActivity, "7", WechatPlatformHelper.getBaseId(), shareUrl, platFormShareBean);

        // Registered on every call, so each call adds one more callback to the same bean, and each
        // callback fires on any property change.
        platFormShareBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                PosShareBean.PosShareVO shareVO = new PosShareBean.PosShareVO();
                // Page and web page URL are the same string: the page path, "?" and the query, for
                // example "p/index?storeCode=S1&activityId=9&promoterCustNo=&assistanceId=".
                shareVO.setPage(platFormShareBean.getPagePath() + "?" + shareUrl);
                shareVO.setWdOriginalId(platFormShareBean.getOriginalId());
                shareVO.setWebPageUrl(platFormShareBean.getPagePath() + "?" + shareUrl);
                shareVO.setShareImg(platFormShareBean.getShareImg());
                shareVO.setShareTitle(platFormShareBean.getShareTitle());
                // The share object goes to the dialog on each change, before the image fields are
                // updated.
                mDialog.shareWithFriend(shareVO);

                background.set(platFormShareBean.getBackgroundImg());
                // Overwrites sunCode with the bean's code image, replacing any URL set earlier by
                // getFastRepairAssistanceWxacode.
                sunCode.set(platFormShareBean.getWxCodeImg());
            }
        });

    }
}
