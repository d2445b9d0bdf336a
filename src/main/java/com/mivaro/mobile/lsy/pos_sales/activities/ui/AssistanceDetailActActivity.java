/*
 * Shows the details of one assistance activity, chosen by the store code, activity ID and activity
 * type carried in the launching intent. onCreate binds the layout to the assistanceDetail
 * observable and then runs setUpInit, which reads those three extras and asks the presenter for
 * the detail. The presenter answers through getAssistanceDetailSuccess, getAssistanceDetailFail or
 * loadError. These write the result into assistanceDetail or set the isFaildView flag, and the
 * layout reflects both. The header share button opens the share dialog only when all three values
 * are present. startAct is the entry point, and it packs the extras under the same keys that
 * setUpInit reads.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailObservable;
import com.mivaro.mobile.lsy.pos_sales.activities.iview.IAssistanceDetailAct;
import com.mivaro.mobile.lsy.pos_sales.activities.presenter.AssistanceDetailActPresenter;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityAssistanceDetailActBinding;

/**
 * AssistanceDetailAct View Activity
 *
 */
public class AssistanceDetailActActivity extends SuningLsyBaseActivity<AssistanceDetailActPresenter, IAssistanceDetailAct> implements IView, IAssistanceDetailAct {
    //STORE_CODE
    public static final String STORE_CODE = "STORE_CODE";
    //ACTIVITY_ID
    public static final String ACTIVITY_ID = "ACTIVITY_ID";
    //ACTIVITY_TYPE
    public static final String ACTIVITY_TYPE = "ACTIVITY_TYPE";
    //binding
    LsyPosSalesActivityAssistanceDetailActBinding binding;
    //门店编码
    private String storeCode;
    //协助活动详情Observable
    private HelpActAssistanceDetailObservable assistanceDetail = new HelpActAssistanceDetailObservable();
    //活动ID
    private String activityId;
    //活动类型
    private String activityType;
    //加载错误
    public ObservableField<Boolean> isFaildView = new ObservableField<>(false);

    @Override
    public void setUpInit() {
        Intent intent = getIntent();
        // With no intent the three fields stay null, yet the presenter is still called below; the
        // share button then falls through to the failure toast because its non-empty check fails.
        if (intent != null) {
            storeCode = intent.getStringExtra(STORE_CODE);
            activityId = intent.getStringExtra(ACTIVITY_ID);
            activityType = intent.getStringExtra(ACTIVITY_TYPE);
        }
        // The binding must already exist here, which is why onCreate inflates the layout before
        // calling setUpInit.
        binding.headerTitleView.setOnBackClick(this);
        // The request is sent before the share listener is attached, so a fast tap cannot reach
        // shareAssistanceDetail before the detail is requested; the listener only reads the fields
        // set above.
        presenter.getAssistanceDetail(storeCode, activityId, activityType);
        binding.headerTitleView.setOnShareClickListener(this::shareAssistanceDetail);
    }

    @Override
    public void setUpCode() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        // Shares the isFaildView flag with getAssistanceDetailFail, so either failure path shows
        // the same error state.
        isFaildView.set(true);
    }

    @Override
    public AssistanceDetailActPresenter createPresenter() {
        return new AssistanceDetailActPresenter(this);
    }

    /** 获取协助活动详情
     *  @param detail 详情Bean
     */
    @Override
    public void getAssistanceDetailSuccess(HelpActAssistanceDetailBean.AssistanceDetail detail) {
        // Clears any earlier failure first, so a later successful reload hides the error state
        // before the new data is shown.
        isFaildView.set(false);
        assistanceDetail.setData(detail);
    }

    /**
     * 获取协助活动详情失败
     *
     * @param errorMsg 错误提示
     */
    @Override
    public void getAssistanceDetailFail(String errorMsg) {
        isFaildView.set(true);
    }

    /**
     * 分享专店活动
     *
     * @param view
     */
    private void shareAssistanceDetail(View view) {
        // All three values must be non-null and non-empty; if any one is missing, no click event
        // is logged and only the toast is shown.
        if (GeneralUtils.isNotNullOrZeroLenght(activityId)
            && GeneralUtils.isNotNullOrZeroLenght(storeCode)
            && GeneralUtils.isNotNullOrZeroLenght(activityType)) {
            StatisticsToolsUtil.setClickEvent(
                    NewStsCfg.PAGE_HELP_DETAILS_SHARING_ACTIVITIES, activityId, "");
            HelpShareDialog.showDialog(
                    this, activityId, storeCode,
                    activityType, HelpShareDialog.HelpShareType.HelpShareDetails);
        } else {
            ToastUtil.showMessage("打开分享页面失败!");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created and given the observable before setUpInit and setUpCode run,
        // since both depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_pos_sales_activity_assistance_detail_act);
        binding.setDetail(assistanceDetail);
        setUpInit();
        setUpCode();
    }

    /**
     * Any caller should go through this method so that the extra keys match the constants read in
     * setUpInit.
     */
    public static void startAct(Context context, String storeCode, String activityId,String activityType) {
        Intent intent = new Intent(context, AssistanceDetailActActivity.class);
        intent.putExtra(STORE_CODE, storeCode);
        intent.putExtra(ACTIVITY_ID, activityId);
        intent.putExtra(ACTIVITY_TYPE, activityType);
        context.startActivity(intent);
    }
}
