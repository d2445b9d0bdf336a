/*
 * Runs the sharer-staff flow of a promotion activity: it asks the server whether the current store
 * and customer may share, then opens either the registration dialog or the share dialog; it loads
 * the region list and any saved staff info into the registration form, keeps the submit button's
 * enabled state, and saves the form. The host activity, activity code and activity name are set
 * first through the setters, because the dialogs and loading indicators read them. existDataFlag
 * and whiteStoreFlag are written by the check response and read by the save, so a create-type save
 * relies on an earlier check. sendRegionCode is written by the staff-info query or by callers and
 * read by the input callback. It also restyles tab titles as selected or unselected.
 */
package com.mivaro.mobile.home.ui.controller;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.PersonalInformationAreaAdapter;
import com.mivaro.mobile.home.bean.PersonalRegionBean;
import com.mivaro.mobile.home.bean.PromotionActivityVO;
import com.mivaro.mobile.home.bean.SharerStaffBean;
import com.mivaro.mobile.home.bean.SharerStaffInfoBean;
import com.mivaro.mobile.home.ui.widget.PersonalInformationRegistrationDialog;
import com.mivaro.mobile.home.ui.widget.PromoteShareDialog;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.rxhttp.LoadType;
import com.mivaro.mobile.lsy.base.network.rxhttp.RxHttp;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class PersonalInfoController {
    /**
     * Host activity for loading indicators and every dialog opened here; null until setActivity is
     * called.
     */
    private SuningLsyBaseActivity activity;
    private String activityCode;
    /**
     * Raw "0"/"1" style flags copied from the last successful check response; null until then, and
     * reused unchanged by a create-type save.
     */
    private String existDataFlag;
    private String whiteStoreFlag;
    /**
     * Submit-enabled state; stays null until the input callback first runs.
     */
    public ObservableField<Boolean> isEnableSubmitObj = new ObservableField<>();
    /**
     * Region code sent with a save and tested by the input callback; starts empty, so submit stays
     * disabled until a code is assigned.
     */
    public String sendRegionCode = "";
    private String activityName;

    public void setActivity(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * 检查是否可分享
     *
     * @param activityCode 活动Code
     */
    public void checkShowSharerStaffFlag(String activityCode) {
        // Overwrites any code from setActivityCode, so a later save opens the share dialog with
        // this code.
        this.activityCode = activityCode;
        final StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        final PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // Without a current store or user service the method returns silently: no request, no
        // toast.
        if (GeneralUtils.isNull(storeInfo) || GeneralUtils.isNull(pscUserService)) {
            return;
        }
        RxHttp.initRxHttp(SuningUrl.PSC_BASE_SEARCH_URL);
        // The empty braces make an anonymous subclass, so the full generic response type stays
        // readable through reflection.
        new RxHttp.Builder<BaseRespDataBean<SharerStaffBean>>() {

        }.get("b2b/promotionActivity/checkShowSharerStaffFlag.tk")
                .add("storeCode", storeInfo.getStoreCode())
                .add("snCustNo", GeneralUtils.dealNull(pscUserService.getSnCustNum()))
                .setShowLoading(activity, LoadType.SHOW_LOAD)
                .subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<SharerStaffBean>>() {
                    @Override
                    public void accept(BaseRespDataBean<SharerStaffBean> baseBean) {
                        if (GeneralUtils.isNotNull(baseBean) && baseBean.isSuccess()) {
                            if (GeneralUtils.isNotNull(baseBean.getData())) {
                                SharerStaffBean infoBean = baseBean.getData();
                                // Flags are cached before branching, so they are kept even when no
                                // dialog branch matches.
                                existDataFlag = infoBean.getExistDataFlag();
                                whiteStoreFlag = infoBean.getWhiteStoreFlag();
                                //是否白名单店
                                //是否填过资料(true-1)
                                if (TextUtils.equals(infoBean.getWhiteStoreFlag(), "1") && TextUtils.equals(infoBean.getExistDataFlag(), "0")) {
                                    //注册填写资料弹框
                                    PersonalInformationRegistrationDialog.showDialog(activity, activityCode,activityName, PersonalInformationRegistrationDialog.CreateOrEditType.CREATE_TYPE);
                                } else if (TextUtils.equals(infoBean.getWhiteStoreFlag(), "1") && TextUtils.equals(infoBean.getExistDataFlag(), "1")) {
                                    //推广分享3(白名单店)  已填写资料
                                    PromoteShareDialog.showDialog(activity, activityCode, activityName, infoBean.getExistDataFlag(), infoBean.getWhiteStoreFlag())
                                            .setOwnerActivity(activity);
                                } else if (TextUtils.equals(infoBean.getWhiteStoreFlag(), "0") && TextUtils.equals(infoBean.getExistDataFlag(), "1")) {
                                    //推广分享2(非白名单 已填写资料)
                                    PromoteShareDialog.showDialog(activity, activityCode, activityName, infoBean.getExistDataFlag(), infoBean.getWhiteStoreFlag())
                                            .setOwnerActivity(activity);

                                } else if (TextUtils.equals(infoBean.getWhiteStoreFlag(), "0") && TextUtils.equals(infoBean.getExistDataFlag(), "0")) {
                                    //推广分享1(非白名单 未填写资料)
                                    PromoteShareDialog.showDialog(activity, activityCode, activityName, infoBean.getExistDataFlag(), infoBean.getWhiteStoreFlag())
                                            .setOwnerActivity(activity);
                                } else {
                                    // Reached for any other pair, such as a null flag or
                                    // whiteStoreFlag "2".
                                    ToastUtil.showMessage("当前用户不可分享!");
                                }
                            }
                        } else if (GeneralUtils.isNotNull(baseBean)) {
                            // Server answered but reported failure, so its own message is shown.
                            ToastUtil.showMessage(baseBean.getMsg());
                        } else {
                            ToastUtil.showMessage("检查是否弹框填写分享员工信息失败,请检查网络!");
                        }
                    }

                    @Override
                    public void error(String errorCode, String localizedMessage) {
                        // Code and message are joined without a separator, e.g. "500" and
                        // "timeout" give "...500timeout".
                        ToastUtil.showMessage("检查是否弹框填写分享员工信息报错：" + errorCode + localizedMessage);

                    }
                });
    }

    /**
     * 将指定Tab标题设为未选中样式
     *
     * @param scrollIndicatorView
     * @param position
     */
    public void disableTabTitleShow(ScrollIndicatorView scrollIndicatorView, int position) {
        // A null view, a null item view at that position or a missing title view makes the call a
        // no-op.
        if (scrollIndicatorView != null) {
            View tabview = scrollIndicatorView.getItemView(position);
            if (tabview != null) {
                TextView tabTitle = tabview.findViewById(R.id.tv_tab_text);
                if (tabTitle != null) {
                    // getDimensionPixelSize already returns pixels, so the size is applied in px
                    // units to avoid scaling it twice.
                    tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, scrollIndicatorView.getResources().
                            getDimensionPixelSize(R.dimen.public_text_size_24px));
                    tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Selected style: same lookup as disableTabTitleShow but with the 40px size and bold type, so
     * calling disable on the old position and enable on the new one moves the highlight.
     */
    public void enableTabTitleShow(ScrollIndicatorView scrollIndicatorView, int position) {
        if (scrollIndicatorView != null) {
            View tabview = scrollIndicatorView.getItemView(position);
            if (tabview != null) {
                TextView tabTitle = tabview.findViewById(R.id.tv_tab_text);
                if (tabTitle != null) {
                    tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, scrollIndicatorView.getResources().
                            getDimensionPixelSize(R.dimen.public_text_size_40px));
                    tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * 输入框监听
     *
     * @param usersObj
     * @param codeObj
     * @param areaObj
     */
    public void onCheckInput(final ObservableField<String> usersObj, final ObservableField<String> codeObj, final ObservableField<String> areaObj) {
        // One callback is shared by all three fields and recomputes the state from their current
        // values on every change.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The area field's own text is not tested; the region requirement is checked
                // through sendRegionCode, which is a plain field, so changing it alone updates
                // nothing until one of the three fields changes. E.g. users "A", code "1",
                // sendRegionCode "" gives false.
                isEnableSubmitObj.set(GeneralUtils.isNotNullOrZeroLenght(usersObj.get())
                        && GeneralUtils.isNotNullOrZeroLenght(codeObj.get())
                        && GeneralUtils.isNotNullOrZeroLenght(sendRegionCode));
            }
        };
        // Callbacks are added on each call and never removed here, so calling twice registers two
        // callbacks per field.
        usersObj.addOnPropertyChangedCallback(callback);
        codeObj.addOnPropertyChangedCallback(callback);
        areaObj.addOnPropertyChangedCallback(callback);
    }

    /**
     * 查询大区列表
     *
     * @param useAllRegionFlag 查询范围标记
     * @param areaAdapter
     */
    public void queryRegionList(String useAllRegionFlag, final PersonalInformationAreaAdapter areaAdapter) {
        RxHttp.initRxHttp(SuningUrl.PSC_BASE_SEARCH_URL);
        // Same anonymous-subclass pattern as the check request, this time for a list of regions.
        new RxHttp.Builder<BaseRespDataBean<List<PersonalRegionBean>>>() {

        }.get("/b2b/promotionActivity/queryRegionList.tk")
                .add("useAllRegionFlag", useAllRegionFlag)
                .setShowLoading(activity, LoadType.SHOW_LOAD)
                .subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<List<PersonalRegionBean>>>() {
                    @Override
                    public void accept(BaseRespDataBean<List<PersonalRegionBean>> baseBean) {
                        if (GeneralUtils.isNotNull(baseBean) && baseBean.isSuccess()) {
                            List<PersonalRegionBean> regionBeanList = baseBean.getData();
                            // A null or empty list leaves the adapter's existing rows untouched.
                            if (GeneralUtils.isNotNullOrZeroSize(regionBeanList) && GeneralUtils.isNotNull(areaAdapter)) {
                                areaAdapter.replaceData(regionBeanList);
                            }
                        } else if (GeneralUtils.isNotNull(baseBean)) {
                            ToastUtil.showMessage(baseBean.getMsg());
                        } else {
                            ToastUtil.showMessage("查询大区列表,请检查网络!");
                        }
                    }

                    @Override
                    public void error(String errorCode, String localizedMessage) {
                        ToastUtil.showMessage("查询大区列表报错：" + errorCode + localizedMessage);
                        // On a request error the old rows are kept but the adapter is still told
                        // to refresh.
                        if (GeneralUtils.isNotNull(areaAdapter)) {
                            areaAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 查询员工信息
     *
     * @param userNameField
     * @param codeField
     * @param areaField 销售大区名称
     */
    public void querySharerStaffInfo(final ObservableField<String> userNameField, final ObservableField<String> codeField, final ObservableField<String> areaField) {
        RxHttp.initRxHttp(SuningUrl.PSC_BASE_SEARCH_URL);
        // Unlike the other requests this one sets no loading indicator.
        final PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // No user service means no request and no message.
        if (GeneralUtils.isNull(pscUserService)) {
            return;
        }
        new RxHttp.Builder<BaseRespDataBean<SharerStaffInfoBean>>() {

        }.get("b2b/promotionActivity/querySharerStaffInfo.tk")
                .add("snCustNo", pscUserService.getSnCustNum())
                .subscribe(new RxHttp.Builder.Consumers<BaseRespDataBean<SharerStaffInfoBean>>() {
                    @Override
                    public void accept(BaseRespDataBean<SharerStaffInfoBean> baseBean) {
                        if (GeneralUtils.isNotNull(baseBean) && baseBean.isSuccess()) {
                            SharerStaffInfoBean infoBean = baseBean.getData();
                            // A successful response without data leaves the form fields as they
                            // were.
                            if (GeneralUtils.isNull(infoBean)) {
                                return;
                            }
                            userNameField.set(infoBean.getStaffName());
                            codeField.set(infoBean.getStaffId());
                            areaField.set(infoBean.getRegionName());
                            // The display name goes into areaField while the code is kept
                            // separately, because the save sends the code.
                            sendRegionCode = infoBean.getRegionCode();
                        } else if (GeneralUtils.isNotNull(baseBean)) {
                            ToastUtil.showMessage(baseBean.getMsg());
                        } else {
                            ToastUtil.showMessage("保存分享员工信息失败,请检查网络!");
                        }
                    }

                    @Override
                    public void error(String errorCode, String localizedMessage) {
                        ToastUtil.showMessage("查询分享员工信息报错：" + errorCode + localizedMessage);
                    }
                });
    }

    /**
     * 保存分享员工信息
     *
     * @param codeText
     * @param userNameText
     * @param areaText
     * @param createType
     * @param registrationDialog
     */
    public void saveSharerStaffInfoApi(String codeText, String userNameText, String areaText, final PersonalInformationRegistrationDialog.CreateOrEditType createType, final PersonalInformationRegistrationDialog registrationDialog) {
        final StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        final PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // Missing store or user service ends the save silently, leaving the dialog open.
        if (GeneralUtils.isNull(storeInfo) || GeneralUtils.isNull(pscUserService)) {
            return;
        }
        RxHttp.initRxHttp(SuningUrl.PSC_BASE_SEARCH_URL);
        new RxHttp.Builder<BaseRespBean>() {

        }.get("b2b/promotionActivity/saveSharerStaffInfo.tk")
                .add("snCustNo", pscUserService.getSnCustNum())
                .add("staffId", codeText)
                .add("staffName", userNameText)
                .add("regionCode", areaText)
                .setShowLoading(activity, LoadType.SHOW_LOAD)
                .subscribe(new RxHttp.Builder.Consumers<BaseRespBean>() {
                    @Override
                    public void accept(BaseRespBean baseBean) {
                        if (GeneralUtils.isNotNull(baseBean) && baseBean.isSuccess()) {
                            ToastUtil.showMessage("提交成功");
                            // Create mode opens the share dialog with flags cached by the last
                            // check, then closes the registration dialog; registrationDialog must
                            // not be null on success.
                            if (createType == PersonalInformationRegistrationDialog.CreateOrEditType.CREATE_TYPE) {
                                PromoteShareDialog.showDialog(activity, activityCode, activityName, existDataFlag, whiteStoreFlag);
                                registrationDialog.dismiss();
                            } else {
                                // Edit mode only closes the dialog.
                                registrationDialog.dismiss();
                            }
                        } else if (GeneralUtils.isNotNull(baseBean)) {
                            ToastUtil.showMessage(baseBean.getMsg());
                        } else {
                            ToastUtil.showMessage("保存分享员工信息失败,请检查网络!");
                        }
                    }

                    @Override
                    public void error(String errorCode, String localizedMessage) {
                        ToastUtil.showMessage("保存分享员工信息报错：" + errorCode + localizedMessage);
                    }
                });
    }
    /**
     * Takes the whole activity object, so no cached flags or codes from this controller are
     * involved, only the host activity.
     */
    public void showPromoteShareDialog(PromotionActivityVO data){
        PromoteShareDialog.showDialogV2(activity, data).setOwnerActivity(activity);
    }
}
