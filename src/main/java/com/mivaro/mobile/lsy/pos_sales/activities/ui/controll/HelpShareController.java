/*
 * Backs the help-share dialog. It loads an assistance activity's detail into helpShareObs,
 * requests a mini-program sun code while isLoading tracks the request, and gathers share
 * parameters for the dialog. Each request sets its own base URL through RxHttp.initRxHttp before
 * it is built, and failures are reported with a toast. getPosShareParam fills the shared
 * platFormShareBean through WechatPlatformHelper. When that bean changes, the controller hands a
 * PosShareVO to the dialog and publishes the code image in sunCode.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.ui.controll;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.rxhttp.RxHttp;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.FastRepairAssistanceWxCodeBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpShareObs;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.PosShareBean;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog;

public class HelpShareController {

    /**
     * Activity handed to WechatPlatformHelper when share parameters are requested.
     */
    private SuningLsyBaseActivity mActivity = null;

    /**
     * Dialog this controller serves: failures of the wx-code request dismiss it if it is showing,
     * and share results are pushed into it.
     */
    private HelpShareDialog mDialog = null;

    /**
     * Sun code image address, set from platFormShareBean each time that bean reports a change;
     * bound views observe it.
     */
    public ObservableField<String> sunCode = new ObservableField<>();

    /**
     * Observable holder that the detail request fills with the theme, help count, activity id and
     * coupon title.
     */
    public HelpShareObs helpShareObs = new HelpShareObs();

    /**
     * 网络请求loading状态
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);

    /**
     * Shared by every call of getPosShareParam: the helper writes its results into this bean and
     * the callback registered there reads them back.
     */
    private PlatFormShareBean platFormShareBean = new PlatFormShareBean();

    /**
     * Data-binding adapter for the android:imageUrl attribute on an AppCompatImageView;
     * ImageLoaderUtil loads the image using the view's own context.
     */
    @BindingAdapter(value = {"android:imageUrl"}, requireAll = false)
    public static void showNetImage(AppCompatImageView view, String imgUrl) {
        ImageLoaderUtil.getInstance().displayImage(view.getContext(), imgUrl, view);
    }

    public HelpShareController(SuningLsyBaseActivity activity, HelpShareDialog dialog) {
        mActivity = activity;
        mDialog = dialog;
    }

    /**
     * 助力详情
     *
     * @param storeCode    门店编号
     * @param activityId   活动id
     * @param activityType 助力类型
     */
    public void getAssistanceDetail(String storeCode, String activityId, String activityType) {

        // Each request method sets its own base URL here before building, so this relative path is
        // paired with this base and not with the one the other method uses.
        RxHttp.initRxHttp(SuningUrl.PSC_BASE_SRCSKF_URL);

        new RxHttp.Builder<HelpActAssistanceDetailBean>() {
        }.get("activity/coupon/activityDetail.tk")
                .add("storeCode", storeCode)
                .add("activityId", activityId)
                .add("activityType", activityType)
                .subscribe(new RxHttp.Builder.Consumers<HelpActAssistanceDetailBean>() {
                    @Override
                    public void error(String code, String msg) {
                        // Transport or server errors only show the message; helpShareObs keeps
                        // whatever it held before.
                        ToastUtil.showMessage(msg);
                    }

                    @Override
                    public void accept(HelpActAssistanceDetailBean bean) {
                        // Three failure cases are told apart: no bean or no data shows a generic
                        // toast, while an unsuccessful bean shows the server's own message.
                        if (GeneralUtils.isNotNull(bean)) {
                            HelpActAssistanceDetailBean.AssistanceDetail detail = bean.getData();
                            if (bean.isSuccess()) {
                                if (GeneralUtils.isNotNull(detail)) {
                                    helpShareObs.setActivityTheme(detail.getActivityTheme());
                                    helpShareObs.setHelpNum(detail.getHelpNum());
                                    helpShareObs.setActivityId(detail.getActivityId());
                                    // Without coupon details the coupon title is not touched, so a
                                    // title from an earlier response stays in helpShareObs.
                                    if (GeneralUtils.isNotNull(detail.getCouponDetailVo())) {
                                        helpShareObs.setCouponTitle(detail.getCouponDetailVo().getCouponTitle());
                                    }
                                } else {
                                    ToastUtil.showMessage("获取详情失败!");
                                }
                            } else {
                                ToastUtil.showMessage(bean.getMsg());
                            }
                        } else {
                            ToastUtil.showMessage("获取详情失败!");
                        }
                    }

                });
    }

    /**
     * 获取快修助力小程序太阳码
     *
     * @param storeCode  门店编号
     * @param activityId 活动id
     */
    public void getFastRepairAssistanceWxacode(String storeCode, String activityId) {
        RxHttp.initRxHttp(SuningUrl.MST_SDIPWD_BASE_URL);

        new RxHttp.Builder<FastRepairAssistanceWxCodeBean>() {
        }.post("shareImgs/getFastRepairAssistanceWxacode.do")
                .add("storeCode", storeCode)
                .add("activityId", activityId)
                .setOnRxHttpCallbacks(new RxHttp.Builder.onRxHttpCallbacks() {
                    @Override
                    public void onFinished() {
                        // isLoading starts false and is true only from onStart until onFinished of
                        // this request, which lets bound views show a loading state.
                        isLoading.set(false);
                    }

                    @Override
                    public void onStart() {
                        isLoading.set(true);
                    }
                }).subscribe(new RxHttp.Builder.Consumers<FastRepairAssistanceWxCodeBean>() {
            @Override
            public void error(String code, String msg) {
                ToastUtil.showMessage(msg);
                // Every failure path of this request (error, unsuccessful bean, no bean) shows a
                // toast and closes the dialog if it is open.
                if (GeneralUtils.isNotNull(mDialog) && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void accept(FastRepairAssistanceWxCodeBean wxCodeBean) {
                if (GeneralUtils.isNotNull(wxCodeBean)) {
                    if (wxCodeBean.isSuccess()) {
                        wxCodeBean.getData();
                    } else {
                        ToastUtil.showMessage(wxCodeBean.getMsg());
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

    public void getPosShareParam(String activityId) {
        // AddressUtil must return a current store, since getStoreCode is called on the result
        // directly.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        // 转发后的协助码
        String assistanceId = "";

        // The final argument string carries storeCode from the current store, the given
        // activityId, and the promoterCustNo and assistanceId keys. The helper reports back by
        // updating platFormShareBean, not by a return value.
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(mActivity, "5", WechatPlatformHelper.getBaseId(), "storeCode=" + storeInfo.getStoreCode() + "&activityId=" + activityId + "&promoterCustNo=" + "&assistanceId=" + assistanceId, platFormShareBean);
        // Each call registers another callback on the same bean, so after repeated calls a single
        // change runs every registered callback and pushes the share data to the dialog more than
        // once.
        platFormShareBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Both page and webPageUrl take the bean's page path. mDialog is used without a
                // null check, so this needs the dialog given to the constructor.
                PosShareBean.PosShareVO shareVO = new PosShareBean.PosShareVO();
                shareVO.setPage(platFormShareBean.getPagePath());
                shareVO.setWdOriginalId(platFormShareBean.getOriginalId());
                shareVO.setWebPageUrl(platFormShareBean.getPagePath());
                mDialog.shareWithFriend(shareVO);
                sunCode.set(platFormShareBean.getWxCodeImg());
            }
        });
    }

}
