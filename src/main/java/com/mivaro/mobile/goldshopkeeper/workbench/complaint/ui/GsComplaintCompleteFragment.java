/*
 * Hosts the form that closes a complaint task as complete, with a remark box, a 500-character
 * counter and six pick lists: deal plan, finish reason, return visit and three cascading duty
 * levels. initView reads the task and store from the arguments, wires each row to a dialog and
 * asks the presenter for the option lists, which arrive in getBusinessSuccess; the return-visit
 * options are built locally. Each dialog callback stores the chosen name and code, sets a flag and
 * recomputes whether commit is enabled. The duty levels must be chosen in order, because each
 * choice supplies the options for the next level and clears the levels below it. Commit sends the
 * task id, store code, a fixed status and the remark, and on success posts a modify event and
 * finishes the activity.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintDealPlanSelectBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintOptionRepBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplaintProgrammeBean;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.event.GsComplaintEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.presenter.GSComplaintModifyCompletePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.util.GsComplaintUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.GsComplaintModifyCompleteView;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.widget.GsComplaintCommonSelectDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.widget.GsSelectProgrammeDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.RemarksInputFilter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the click listener for every row and the commit button and as the view the
 * presenter calls back with option and submit results.
 */
public class GsComplaintCompleteFragment extends SuningLsyBaseFragment<GSComplaintModifyCompletePresenter,
        GsComplaintModifyCompleteView> implements View.OnClickListener, GsComplaintModifyCompleteView {

    private Context activity;
    private EditText dealDetailsEdit;
    private TextView wordCountText;
    private TextView commitButton;

    /**
     * Read from the fragment arguments in initView and null when an argument is absent; a null or
     * empty storeCode is replaced by the logged-in store code at submit time.
     */
    private String taskId;
    private String storeCode;

    /**
     * 处理方案
     */
    private LinearLayout dealPlanLayout;
    private TextView dealPlanText;
    /**
     * 完结原因
     */
    private LinearLayout finishReasonLayout;
    private TextView finishReasonText;
    /**
     * 回访
     */
    private LinearLayout returnVisitLayout;
    private TextView returnVisitText;

    /**
     * Three levels of duty selection; a lower row only opens its dialog once the level above it
     * has been chosen.
     */
    private LinearLayout dutyLayout;
    private TextView dutyText;

    private LinearLayout dutyOneLayout;
    private TextView dutyOneText;

    private LinearLayout dutyTwoLayout;
    private TextView dutyTwoText;


    /**
     * 控制按钮是否可用状态
     */
    private boolean remarkEntered;
    /**
     * Each flag becomes true when its dialog reports a choice; dutyOneSelected and dutyTwoSelected
     * go back to false when a level above them changes, and updateCommitEnabled requires all of
     * them plus remarkEntered.
     */
    private boolean dealPlanSelected;
    private boolean finishReasonSelected;
    private boolean returnVisitSelected;
    private boolean dutySelected;
    private boolean dutyOneSelected;
    private boolean dutyTwoSelected;

    private List<GsComplaintOptionRepBean.DataBean.ProgrammeBean1> dealPlanOptions;// 处理方案相关数据
    private List<GsComplaintProgrammeBean> finishReasonOptions;// 完结原因
    private List<GsComplaintProgrammeBean> returnVisitOptions;// 回访
    private List<GsComplaintOptionRepBean.DataBean.DutyGroupBean> dutyGroups;

    /**
     * Last deal-plan choice, handed back to the dialog so it opens on the previous selection;
     * stays null until the first choice.
     */
    private GsComplaintDealPlanSelectBean dealPlanSelection;
    /**
     * Each name is passed to its dialog as the preselected item and, for the duty levels, compared
     * in the callback to detect an unchanged choice; each code is written in the same callback as
     * its name.
     */
    private String finishReasonName;
    private String finishReasonCode;
    private String returnVisitName;
    private String returnVisitCode;
    private String dutyName;
    private String dutyCode;
    /**
     * Replaced whenever a different duty is chosen, from the chosen group's getDutyCaseOne().
     */
    private List<GsComplaintOptionRepBean.DataBean.DutyGroupBean.DutyCaseBean1> dutyCaseOneOptions;// 一级 选择完上一级带出
    private String  dutyOneName;
    private String  dutyOneCode;
    /**
     * Replaced whenever a different level-one case is chosen; changing only the duty keeps the old
     * list, but the level-two dialog stays blocked until level one is chosen again, which replaces
     * it when the chosen case is non-null.
     */
    private List<GsComplaintProgrammeBean> dutyCaseTwoOptions;// 二级 选择完一级带出
    private String  dutyTwoName;
    private String  dutyTwoCode;


    /**
     * Single filter for the remark box; its 500 argument matches the denominator shown by the word
     * counter.
     */
    private InputFilter[] remarkFilters = new InputFilter[]{
            new RemarksInputFilter(500, true)};


    /**
     * Must run before any click or presenter callback because it binds every view field used
     * later; it ends by requesting the option lists, so those lists stay null until
     * getBusinessSuccess arrives.
     */
    private void initView(View view) {
        if (getArguments() != null) {
            Bundle data = getArguments();
            taskId = data.getString("taskId");
            storeCode = data.getString("storeCode");
        }

        dealDetailsEdit = view.findViewById(R.id.et_deal_details);
        wordCountText = view.findViewById(R.id.tv_num);

        commitButton = view.findViewById(R.id.tv_commit);

        dealPlanLayout = view.findViewById(R.id.ll_deal_plan);
        dealPlanText = view.findViewById(R.id.tv_deal_plan);
        finishReasonLayout = view.findViewById(R.id.ll_finish_reason);
        finishReasonText = view.findViewById(R.id.tv_finish_reason);
        returnVisitLayout = view.findViewById(R.id.ll_return_visit);
        returnVisitText = view.findViewById(R.id.tv_return_visit);

        dutyLayout = view.findViewById(R.id.ll_duty);
        dutyText = view.findViewById(R.id.tv_duty);
        dutyOneLayout = view.findViewById(R.id.ll_duty_one);
        dutyOneText = view.findViewById(R.id.tv_duty_one);
        dutyTwoLayout = view.findViewById(R.id.ll_duty_two);
        dutyTwoText = view.findViewById(R.id.tv_duty_two);

        dealDetailsEdit.setFilters(remarkFilters);

        dealPlanLayout.setOnClickListener(this);
        finishReasonLayout.setOnClickListener(this);
        returnVisitLayout.setOnClickListener(this);
        dutyLayout.setOnClickListener(this);
        dutyOneLayout.setOnClickListener(this);
        dutyTwoLayout.setOnClickListener(this);

        dealDetailsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence data, int i, int i1, int i2) {
                // Runs on every edit: empty text resets the counter to 0/500 and disables commit,
                // otherwise the length is shown, e.g. 12 characters gives a dark 12 followed by
                // /500. Here the button state follows the remark alone; the seven-flag rule is
                // applied by updateCommitEnabled after each selection.
                if (TextUtils.isEmpty(data.toString())) {
                    wordCountText.setText("0/500");
                    remarkEntered = false;
                    commitButton.setEnabled(false);
                } else {
                    remarkEntered = true;
                    commitButton.setEnabled(true);
                    wordCountText.setText(Html.fromHtml("<font color='#333333'>" + data.toString().length() + "</font>/500"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Return-visit options are fixed here as a yes/no pair with codes Y and N, so that dialog
        // never returns early on an empty list.
        returnVisitOptions = new ArrayList<>();
        GsComplaintProgrammeBean bean = new GsComplaintProgrammeBean();
        bean.setBusinessName("是");
        bean.setBusinessCode("Y");
        returnVisitOptions.add(bean);
        GsComplaintProgrammeBean bean1 = new GsComplaintProgrammeBean();
        bean1.setBusinessName("否");
        bean1.setBusinessCode("N");
        returnVisitOptions.add(bean1);

        commitButton.setOnClickListener(this);

        // Sent last, once the views and listeners exist, since the result callback fills the lists
        // the dialogs read.
        loadBusinessOptions();
    }


    private void showDealPlanDialog(){
        // Ignores the tap silently while the options have not loaded or came back empty.
        if (GeneralUtils.isNullOrZeroSize(dealPlanOptions)) {
            return;
        }
        new GsSelectProgrammeDialog.Builder()
                .setDistrictList(dealPlanOptions)
                .setChooseOption(dealPlanSelection)
                .setOnDistrictSelectedListener(new GsSelectProgrammeDialog.OnFinallySelectedListener() {
                    @Override
                    public void onFinallySelected(GsComplaintDealPlanSelectBean dealPlanSelectBean) {
                        // A null result keeps the previous choice and flag unchanged.
                        if (GeneralUtils.isNull(dealPlanSelectBean)){
                            return;
                        }
                        dealPlanSelection = dealPlanSelectBean;
                        // The row shows the four tab title names of the chosen path, combined by
                        // GsComplaintUtils.getStringWithSplice.
                        dealPlanText.setText(GsComplaintUtils.getStringWithSplice(dealPlanSelection.getTabTitleName1(),
                                dealPlanSelection.getTabTitleName2(), dealPlanSelection.getTabTitleName3(), dealPlanSelection.getTabTitleName4()));
                        dealPlanSelected = true;
                        updateCommitEnabled();
                    }
                })
                .show(getChildFragmentManager());
    }

    private void showFinishReasonDialog(){
        if (GeneralUtils.isNullOrZeroSize(finishReasonOptions)) {
            return;
        }
        new GsComplaintCommonSelectDialog.Builder()
                .setDataList(finishReasonOptions)
                .setChooseItem(finishReasonName)
                .setTitle(getString(R.string.gs_complaint_modify_finish_reason_title))
                .setSelectedListener(new GsComplaintCommonSelectDialog.OnFinallySelectedListener() {
                    @Override
                    public void onFinallySelected(String finallyName, String finallyCode, int index) {
                        // Any confirmed choice, even the same one again, overwrites name and code
                        // and keeps the flag set; no other row depends on the finish reason.
                        finishReasonName = finallyName;
                        finishReasonCode = finallyCode;
                        finishReasonText.setText(finallyName);
                        finishReasonSelected = true;
                        updateCommitEnabled();
                    }
                })
                .show(getChildFragmentManager());
    }


    private void showReturnVisitDialog(){
        if (GeneralUtils.isNullOrZeroSize(returnVisitOptions)) {
            return;
        }
        new GsComplaintCommonSelectDialog.Builder()
                .setDataList(returnVisitOptions)
                .setChooseItem(returnVisitName)
                .setTitle(getString(R.string.gs_complaint_modify_return_title))
                .setSelectedListener(new GsComplaintCommonSelectDialog.OnFinallySelectedListener() {
                    @Override
                    public void onFinallySelected(String finallyName, String finallyCode, int index) {
                        returnVisitName = finallyName;
                        returnVisitCode = finallyCode;
                        returnVisitText.setText(finallyName);
                        returnVisitSelected = true;
                        updateCommitEnabled();
                    }
                })
                .show(getChildFragmentManager());
    }


    private void showDutyDialog(){
        // Needs the duty groups from getBusinessSuccess; while none are loaded the tap does
        // nothing.
        if (GeneralUtils.isNullOrZeroSize(dutyGroups)) {
            return;
        }
        new GsComplaintCommonSelectDialog.Builder()
                .setDataList(dutyGroups)
                .setChooseItem(dutyName)
                .setTitle(getString(R.string.gs_complaint_modify_duty_title))
                .setSelectedListener(new GsComplaintCommonSelectDialog.OnFinallySelectedListener() {
                    @Override
                    public void onFinallySelected(String finallyName, String finallyCode, int index) {
                        // Re-picking the current duty returns here, so the chosen level-one and
                        // level-two values survive; only a different duty clears them.
                        if (TextUtils.equals(finallyName,dutyName )) {// 如果选择的内容没有改变
                            return;
                        }
                        dutyName = finallyName;
                        dutyCode = finallyCode;
                        dutyText.setText(finallyName);
                        dutySelected = true;

                        // A new duty invalidates both lower levels: their flags, names and row
                        // text are cleared, and updateCommitEnabled then disables commit.
                        dutyOneSelected = false;// 去掉联动所填的
                        dutyTwoSelected = false;// 去掉联动所填的
                        dutyOneName = null;
                        dutyTwoName = null;
                        dutyOneText.setText("");// 去掉联动所填的
                        dutyTwoText.setText("");// 去掉联动所填的
                        updateCommitEnabled();

                        // index is the position in dutyGroups, e.g. picking the second group
                        // (index 1) loads dutyGroups.get(1).getDutyCaseOne() as the level-one
                        // options; a null entry keeps the previous list.
                        if (GeneralUtils.isNotNull(dutyGroups.get(index))) {
                            dutyCaseOneOptions = dutyGroups.get(index).getDutyCaseOne();
                        }
                    }
                })
                .show(getChildFragmentManager());
    }


    private void showDutyOneDialog(){
        // Level one depends on a chosen duty; before that a hint toast is shown instead of the
        // dialog.
        if (!dutySelected) {
            ToastUtil.showMessage(R.string.gs_complaint_modify_duty_tip);
            return;
        }
        // A group with no level-one cases leaves this row unselectable, so updateCommitEnabled
        // keeps commit disabled.
        if (GeneralUtils.isNullOrZeroSize(dutyCaseOneOptions)) {
            return;
        }
        new GsComplaintCommonSelectDialog.Builder()
                .setDataList(dutyCaseOneOptions)
                .setChooseItem(dutyOneName)
                .setTitle(getString(R.string.gs_complaint_modify_duty_one_title))
                .setSelectedListener(new GsComplaintCommonSelectDialog.OnFinallySelectedListener() {
                    @Override
                    public void onFinallySelected(String finallyName, String finallyCode, int index) {
                        if (TextUtils.equals(finallyName,dutyOneName )) {// 如果选择的内容没有改变
                            return;
                        }
                        dutyOneName = finallyName;
                        dutyOneCode = finallyCode;
                        dutyOneText.setText(finallyName);
                        dutyOneSelected = true;

                        // Changing level one clears only level two, the same cascade as the duty
                        // callback one level down.
                        dutyTwoSelected = false;// 去掉联动所填的
                        dutyTwoName = null;
                        dutyTwoText.setText("");// 去掉联动所填的
                        updateCommitEnabled();

                        // Same index lookup as the duty callback: the level-two options come from
                        // the chosen case's getDutyCaseTwo().
                        if (GeneralUtils.isNotNull(dutyCaseOneOptions.get(index))) {
                            dutyCaseTwoOptions = dutyCaseOneOptions.get(index).getDutyCaseTwo();
                        }
                    }
                })
                .show(getChildFragmentManager());
    }


    private void showDutyTwoDialog(){
        // Both parent levels are checked in order, each with its own hint, so the toast names the
        // first level still missing.
        if (!dutySelected) {
            ToastUtil.showMessage(R.string.gs_complaint_modify_duty_tip);
            return;
        }
        if (!dutyOneSelected) {
            ToastUtil.showMessage(R.string.gs_complaint_modify_duty_tip2);
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(dutyCaseTwoOptions)) {
            return;
        }
        new GsComplaintCommonSelectDialog.Builder()
                .setDataList(dutyCaseTwoOptions)
                .setChooseItem(dutyTwoName)
                .setTitle(getString(R.string.gs_complaint_modify_duty_two_title))
                .setSelectedListener(new GsComplaintCommonSelectDialog.OnFinallySelectedListener() {
                    @Override
                    public void onFinallySelected(String finallyName, String finallyCode, int index) {
                        if (TextUtils.equals(finallyName,dutyTwoName )) {// 如果选择的内容没有改变
                            return;
                        }
                        dutyTwoName = finallyName;
                        dutyTwoCode = finallyCode;
                        dutyTwoText.setText(finallyName);
                        dutyTwoSelected = true;
                        updateCommitEnabled();
                    }
                })
                .show(getChildFragmentManager());
    }


    @Override
    public void getBusinessSuccess(GsComplaintOptionRepBean bean) {
        // A null response or null data leaves every loaded list as it was, so dialogs that depend
        // on them stay closed; the return-visit options are never touched here.
        if (GeneralUtils.isNull(bean) || GeneralUtils.isNull(bean.getData())){
            return;
        }

        dealPlanOptions = bean.getData().getDealPlan();
        finishReasonOptions = bean.getData().getFinishReason();
        dutyGroups = bean.getData().getDutyGroup();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    // 加载可选项
    private void loadBusinessOptions() {
        // The option request is sent with an empty parameter list.
        List<NameValuePair> params = new ArrayList<>();
        presenter.getBusiness(params);
    }

    /**
     * This is true while the remark is not empty or once any selection flag is set. Of the
     * selections only the duty levels are ever cleared again, and only when their parent changes.
     */
    public boolean isHasEditContent() {
        return remarkEntered || dealPlanSelected || finishReasonSelected || returnVisitSelected || dutySelected || dutyOneSelected || dutyTwoSelected;
    }

    // 维护完成单接口
    private void submitCompleteOrder() {
        // Checks the trimmed remark, so a remark made only of spaces, which the watcher still
        // treats as entered, is rejected here with a toast.
        if (GeneralUtils.isNullOrZeroLenght(dealDetailsEdit.getText().toString().trim())) {
            ToastUtil.showMessage(R.string.gs_complaint_modify_finish_reason_error);
            return;
        }

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("taskId", taskId));
        // Uses the argument store code when present and non-empty, otherwise the logged-in store
        // code.
        params.add(new BasicNameValuePair("storeCode", GeneralUtils.isNotNullOrZeroLenght(storeCode)?storeCode: BaseLoginManager.getStoreCode()));
        // The status value is fixed for this form; the not-complete form sends its own values.
        params.add(new BasicNameValuePair("sysStatus", "04"));
        // The untrimmed text is sent, although only the trimmed text was checked.
        params.add(new BasicNameValuePair("remark", dealDetailsEdit.getText().toString()));
        presenter.modifyCompleteOrder(params);
    }

    @Override
    public void modifyOrderSuccess() {
        // The modify event is posted before the hosting activity is closed.
        ToastUtil.showMessage(R.string.gs_complaint_modify_success_tip);
        //发送投诉单修改事件
        EventBusProvider.postEvent(new GsComplaintEvent(GsComplaintEvent.TYPE_MODIFY_COMPLAINT_ORDER));
        getActivity().finish();
    }

    /**
     * 更新维护完成按钮的是否可用状态
     */
    private void updateCommitEnabled(){
        // All seven flags are needed, e.g. with everything chosen except duty level two the button
        // stays disabled.
        if (remarkEntered && dealPlanSelected && finishReasonSelected && returnVisitSelected && dutySelected && dutyOneSelected && dutyTwoSelected){
            commitButton.setEnabled(true);
        }else {
            commitButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Each row id opens its own dialog; the commit id first records a click statistic and then
        // submits.
        switch (v.getId()) {
            case R.id.ll_deal_plan:// 处理方案
                showDealPlanDialog();
                break;
            case R.id.ll_finish_reason:// 完结原因
                showFinishReasonDialog();
                break;
            case R.id.ll_return_visit:// 回访
                showReturnVisitDialog();
                break;
            case R.id.ll_duty:
                showDutyDialog();
                break;
            case R.id.ll_duty_one:
                showDutyOneDialog();
                break;
            case R.id.ll_duty_two:
                showDutyTwoDialog();
                break;

            case R.id.tv_commit:
                // 维护完成提交
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COMPLAINT_ORDER_MODIFY_COMPLETE_SUBMIT_CLICK);
                submitCompleteOrder();
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initView runs on each view creation, so every new view sends a fresh options request.
        View view = inflater.inflate(R.layout.fragment_gs_complaint_complete, container, false);
        activity = getActivity();
        initView(view);
        return view;
    }

    @Override
    public GSComplaintModifyCompletePresenter createPresenter() {
        // The presenter receives this fragment as its view.
        return new GSComplaintModifyCompletePresenter(this);
    }


}
