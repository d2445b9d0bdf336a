/*
 * Collects a person's name, id and region in a dialog sized to 72% of the screen width, then
 * submits them through PersonalInfoController.saveSharerStaffInfoApi. showDialog stores the
 * create-or-edit type and the activity code and name before show, because onCreate, run by that
 * first show, passes the code to the controller and setupView reads the type. In edit mode the
 * controller prefills the three fields. The region field opens PersonalInformationAreaDialog,
 * whose choice sets the shown name and the controller's sendRegionCode used on send. Page
 * statistics open in setupData and close in onStop with the same parameter string.
 */
package com.mivaro.mobile.home.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.databinding.LsyHomePersonalInformationRegistrationDialogBinding;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.ui.controller.PersonalInfoController;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.home.utils.Utils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.sastatistics.StatisticsProcessor;

/**
 * 类的功能描述：个人信息采集录入
 */
public class PersonalInformationRegistrationDialog extends Dialog implements IView {
    private LsyHomePersonalInformationRegistrationDialogBinding binding;
    private PersonalInfoController controller;

    public enum CreateOrEditType {
        CREATE_TYPE, EDIT_TYPE
    }

    private CreateOrEditType createOrEditType;
    /**
     * Empty rather than null by default, so the code_name text built for statistics has a defined
     * value when the setters are not called.
     */
    private String activityCode = "";
    private String activityName = "";
    /**
     * Both are filled in setupData and read again in onStop, so onStop relies on onCreate having
     * run.
     */
    private StoreInfo storeInfo;
    private PSCUserService userService;

    public PersonalInformationRegistrationDialog(@NonNull Context context) {
        super(context);
    }

    public PersonalInformationRegistrationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    // 弹框入口
    public static PersonalInformationRegistrationDialog showDialog(SuningLsyBaseActivity activity, String activityCode,
                                                                   String activityName, CreateOrEditType createOrEditType) {
        PersonalInformationRegistrationDialog personalInfo = new PersonalInformationRegistrationDialog(activity, R.style.lsy_home_alert_dialog);
        personalInfo.setOwnerActivity(activity);
        personalInfo.setCreateOrEditType(createOrEditType);
        personalInfo.setActivityCode(activityCode);
        personalInfo.setActivityName(activityName);
        personalInfo.show();
        return personalInfo;
    }

    public void setCreateOrEditType(CreateOrEditType createOrEditType) {
        this.createOrEditType = createOrEditType;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new PersonalInfoController();
        // Set before inflation so the controller already has the code and owner activity when
        // setupView hands it work.
        controller.setActivityCode(activityCode);
        controller.setActivity((SuningLsyBaseActivity) getOwnerActivity());
        binding = LsyHomePersonalInformationRegistrationDialogBinding.inflate(getLayoutInflater(), null, false);
        // The layout gets the controller as a binding variable, so its expressions can read
        // controller state.
        binding.setController(controller);
        setContentView(binding.getRoot());
        setupView();
        setupData();
        setupCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Width is 72% of the screen width and height follows the content; on a 1080px wide
        // screen, 777.6 truncates to 777px.
        getWindow().setLayout((int) (dm.widthPixels * 0.72), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the page view opened in setupData, with the same page string built from the
        // current store code, the roles and the user's customer number.
        StatisticsProcessor.onPause(getContext(), "",
                String.format("pageid=BCwJ0CaaAA;pgcate=10002;pgtitle=\u4e2a\u4eba\u4fe1\u606f\u91c7\u96c6\u5f39\u7a97\u9875;text=%s;lsyshopid=%s;roleid=%s;promoterCustno=%s",
                        activityCode + "_" + activityName, storeInfo.getStoreCode(), Utils.onRoles(),
                        userService.getSnCustNum()), null, null);
    }

    @Override
    public void setupView() {
        binding.personalInfoClose.setOnClickListener(v -> onCancelClick(v));
        // The region row is tapped rather than typed into, and its click opens the region picker.
        binding.personalRegionTv.getClickView().setOnClickListener(v -> onSelectAreaClick(v));
        if (createOrEditType == CreateOrEditType.EDIT_TYPE) {
            // Only the edit type asks the controller to fill the three content fields with saved
            // values; the create type leaves them as they start.
            controller.querySharerStaffInfo(binding.personalNameTv.personalContentObj,
                    binding.personalIdsTv.personalContentObj,
                    binding.personalRegionTv.personalContentObj);
        }
        // Runs for both types, after any edit-mode query has been requested, and hands all three
        // fields to the controller's input check.
        controller.onCheckInput(binding.personalNameTv.personalContentObj,
                binding.personalIdsTv.personalContentObj,
                binding.personalRegionTv.personalContentObj);
        binding.personalSendTv.setOnClickListener(v -> onSendClick(v));
    }

    @Override
    public void setupData() {
        // Looked up here, after setupView, and reused in onStop.
        storeInfo = AddressUtil.getCurrentStoreInfo();
        userService = BridgeFactory.getInstance().
                getServiceManager().getPSCUserService();
        StatisticsProcessor.onResume(getContext(), "",
                String.format("pageid=BCwJ0CaaAA;pgcate=10002;pgtitle=\u4e2a\u4eba\u4fe1\u606f\u91c7\u96c6\u5f39\u7a97\u9875;text=%s;lsyshopid=%s;roleid=%s;promoterCustno=%s",
                        activityCode + "_" + activityName, storeInfo.getStoreCode(), Utils.onRoles(),
                        userService.getSnCustNum()), null);
        // Records exposure of the send and cancel controls once per dialog creation.
        StsUtils.stsExposureEvent(PSCStsCfg.HOME_PERSONAL_INFORMATION_COLLECTION_SEND, Utils.onRoles(),
                activityCode + "_" + activityName);
        StsUtils.stsExposureEvent(PSCStsCfg.HOME_PERSONAL_INFORMATION_COLLECTION_CANCEL, Utils.onRoles(),
                activityCode + "_" + activityName);
    }

    /**
     * 取消按钮点击事件
     *
     * @param view
     */
    private void onCancelClick(View view) {
        StsUtils.stsClickEvent(PSCStsCfg.HOME_PERSONAL_INFORMATION_COLLECTION_CANCEL,
                Utils.onRoles(), activityCode + "_" + activityName);
        dismiss();
    }

    /**
     * 选择大区
     *
     * @param view
     */
    private void onSelectAreaClick(View view) {
        PersonalInformationAreaDialog.showDialog((SuningLsyBaseActivity) getOwnerActivity()).
                setOnSelectAreaListener(new PersonalInformationAreaDialog.onSelectAreaListener() {
                    @Override
                    public void onSelectArea(String code, String name) {
                        // 选择了大区
                        binding.personalRegionTv.personalContentObj.set(name);
                        controller.sendRegionCode = code;
                    }
                });
    }

    /**
     * 发送按钮点击事件
     *
     * @param view
     */
    private void onSendClick(View view) {
        StsUtils.stsClickEvent(PSCStsCfg.HOME_PERSONAL_INFORMATION_COLLECTION_SEND,
                Utils.onRoles(), activityCode);
        // The region argument is the code stored by the picker callback, not the region text shown
        // in the field.
        controller.saveSharerStaffInfoApi(
                binding.personalIdsTv.personalContentObj.get(),
                binding.personalNameTv.personalContentObj.get(),
                controller.sendRegionCode, createOrEditType, PersonalInformationRegistrationDialog.this
        );
    }

    @Override
    public void setupCode() {

    }

}
