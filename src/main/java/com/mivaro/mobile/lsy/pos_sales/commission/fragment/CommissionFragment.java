/*
 * Shows a store's commission summary for one selected year. The header holds the current month's
 * estimated, settled and unsettled amounts and a certification tip, and a list below it shows past
 * months. On creation it asks the presenter to check the privacy agreement and to fetch commission
 * data, and the presenter answers through the ICommissionView callbacks here, which fill the views
 * and switch between the list and the empty view. A certification prompt appears only after both
 * the privacy result and a commission checkState have arrived, and at most once per fragment.
 * Picking a year reloads the data, and tapping a header tile or a month row opens
 * CommissionDetailActivity.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.immersionbar.ImmersionBar;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.adapter.CommissionAdapter;
import com.mivaro.mobile.lsy.pos_sales.commission.presenter.CommissionFragmentPresenter;
import com.mivaro.mobile.lsy.pos_sales.commission.ui.CommissionDetailActivity;
import com.mivaro.mobile.lsy.pos_sales.commission.ui.IDCertificationActivity;
import com.mivaro.mobile.lsy.pos_sales.commission.view.ICommissionView;
import com.mivaro.mobile.lsy.pos_sales.commission.view.timeview.TimePickerView;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckCertificationResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckPrivacyResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCommisionInfoVO;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCommisionResp;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.base.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的提成
 */
public class CommissionFragment extends SuningLsyBaseFragment<CommissionFragmentPresenter, ICommissionView> implements View.OnClickListener, ICommissionView {

    private ListView listView;
    private View headerView;
    private View emptyView;
    private RelativeLayout headerValueLayout;
    private RelativeLayout alreadyValueLayout;
    private RelativeLayout noYetValueLayout;
    private LinearLayout yearsLayout;
    private TextView yearsText;
    private TextView headerValueText;
    private TextView alreadyValueText;
    private TextView noYetValueText;
    private RelativeLayout tipLayout;
    private TextView tipText;
    private TextView goTipText;
    private TimePickerView timePicker;
    /**
     * Earliest year the year picker offers; the picker's range runs from here up to the current
     * year.
     */
    public static final int STARTYEARS = 2018;
    /**
     * Month key of the current-month block from the last full response; it stays null until such a
     * response arrives, and the three header tiles ignore taps until then.
     */
    private String yearAndMonth;
    private CommissionAdapter adapter;
    private CommissionFragmentPresenter presenter;

    /**
     * Past-month rows from the last full response, also handed to the adapter; it is replaced by
     * an empty list when the response has none.
     */
    private List<MyCommisionInfoVO.HisMonthCommisionVO> list = new ArrayList<>();
    /**
     * Certification state from the last commission response; it stays empty until the first
     * non-null response, which holds back the certification prompt.
     */
    private String checkState = "";
    /**
     * When true, the next commission response only refreshes checkState and the tip, and leaves
     * the amounts and the list as they were.
     */
    private boolean showStatusDialog = false; // 从实名认证页返回后重新加载时为true
    /**
     * Read from the "type" argument on every load, with 1 when it is absent; it is sent as
     * orderType both in the request and to the detail page.
     */
    private int type = 1;

    @Override
    public CommissionFragmentPresenter createPresenter() {
        // Kept in a field because initData, the dialog buttons and the callbacks call the
        // presenter through it; it is null until this method has run.
        this.presenter = new CommissionFragmentPresenter(this);
        return this.presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.lsy_pos_sales_activity_commission, container, false);
        // Must come first: loadCommissionData reads yearsText and hides listView, and setClick
        // binds listeners to views that are only looked up here.
        initHeaderView(inflater, contentView);
        initData();
        setClick();
        return contentView;
    }

    private void initData() {
        this.presenter.checkPrivacyProtocol(); //检查是否已经签署隐私协议
        // The adapter is created after the request is issued, and getMyCommission writes into
        // this.adapter, so the adapter is in place only when an activity is attached at this
        // point.
        this.loadCommissionData();

        if (this.getActivity() != null) {
            this.adapter = new CommissionAdapter(this.getActivity());
            this.listView.setAdapter(this.adapter);
        }
    }

    /**
     * 加载提成数据
     */
    private void loadCommissionData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.type = bundle.getInt("type", 1);
        }
        // Request parameters: store code from the login manager, year to query, and the order
        // type.
        List<NameValuePair> requestList = new ArrayList<>();
        requestList.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        // The year comes from the header text, which initHeaderView sets to the current year and
        // the picker later changes; only when that text is blank is the literal "2019" sent.
        requestList.add(new BasicNameValuePair("queryYear", TextUtils.isEmpty(CommissionFragment.this.yearsText.getText().toString().trim()) ? "2019" : CommissionFragment.this.yearsText.getText().toString().trim()));
        requestList.add(new BasicNameValuePair("orderType", "" + this.type));
        this.presenter.getCommission(requestList);
        // The list is hidden while the request runs; every response callback, success or failure,
        // makes it visible again.
        this.listView.setVisibility(View.GONE);
    }

    /**
     * 格式化佣金金额
     */
    private String formatAmount(String value) {

        // Empty input, exactly "0", or any text ending in "0.0" becomes "0.00"; for example "0.0"
        // gives "0.00", while "12.50" is returned unchanged.
        if (TextUtils.isEmpty(value) || TextUtils.equals("0", value) || value.endsWith("0.0")) {

            return "0.00";
        } else {

            return value;
        }
    }

    /**
     * 身份证实名制认证
     */
    private void startIdCertification() {

        if (this.getActivity() != null) {

            Intent intent = new Intent();
            intent.setClass(this.getActivity(), IDCertificationActivity.class);
            // Request code 5 is the value onActivityResult checks to start the status-only reload
            // after certification.
            this.startActivityForResult(intent, 5);
        }
    }

    /**
     * 初始化头部布局
     */
    private void initHeaderView(LayoutInflater inflater, View contentView) {

        //头部
        this.headerView = inflater.inflate(R.layout.lsy_pos_sales_view_commission_header, null);
        // All header widgets live in the header layout, which becomes list row 0, and not in the
        // content view.
        this.headerValueLayout = this.headerView.findViewById(R.id.rl_header_value);
        this.alreadyValueLayout = this.headerView.findViewById(R.id.rl_already_value);
        this.noYetValueLayout = this.headerView.findViewById(R.id.rl_noyet_value);
        this.headerValueLayout = this.headerView.findViewById(R.id.rl_header_value);
        this.yearsLayout = this.headerView.findViewById(R.id.ll_years);
        this.yearsText = this.headerView.findViewById(R.id.tv_years);
        this.headerValueText = this.headerView.findViewById(R.id.tv_header_value);
        this.alreadyValueText = this.headerView.findViewById(R.id.tv_already_value);
        this.noYetValueText = this.headerView.findViewById(R.id.tv_noyet_value);
        this.tipLayout = this.headerView.findViewById(R.id.rl_tip);
        this.goTipText = this.headerView.findViewById(R.id.tv_gotip);
        this.tipText = this.headerView.findViewById(R.id.tv_tip);

        this.emptyView = contentView.findViewById(R.id.emptyview);
        // The empty view starts visible and is hidden only when a response brings past-month rows.
        this.emptyView.setVisibility(View.VISIBLE);
        // The year must be in the header before the first load, since loadCommissionData builds
        // queryYear from this text.
        this.setCurrentYearText();

        this.listView = contentView.findViewById(R.id.lv_commission);
        // The header becomes adapter position 0, which is why the item click handler subtracts one
        // from the position.
        this.listView.addHeaderView(this.headerView);

        if (this.getActivity() != null) {

            int currentYear = this.getCurrentYear();
            this.timePicker = new TimePickerView(this.getActivity(), TimePickerView.Type.YEAR);
            this.timePicker.setCyclic(false);
            // The picker covers only STARTYEARS through the current year, for example 2018 to the
            // year of the device clock.
            this.timePicker.setRange(STARTYEARS, currentYear);
            this.timePicker.setCancelable(true);
            this.timePicker.setTime(new Date());
            this.timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {

                    // The text is updated before reloading because loadCommissionData takes the
                    // year from yearsText and not from the date argument.
                    setYearText(date);
                    loadCommissionData();
                }
            });
        }

        this.alreadyValueLayout.setOnClickListener(this);
        this.noYetValueLayout.setOnClickListener(this);
    }

    private int getCurrentYear() {

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(new Date());
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 设置年份
     */
    private void setYearText(Date date) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(date);
        // Only the year of the date is kept; month and day are dropped.
        String time = "" + calendar.get(Calendar.YEAR);
        if (this.yearsText != null) {
            this.yearsText.setText(time);
        }
    }

    /**
     * 隐私协议弹窗
     */
    private Dialog privacyDialog;
    /**
     * Becomes true once the privacy check reports the agreement as read, the check fails, or the
     * user's agreement is confirmed; it is one of the two conditions for the certification prompt.
     */
    private boolean privacyStatus = false;
    /**
     * One-way latch that is set when a certification dialog is shown, so later responses and
     * reloads never show another.
     */
    private boolean showCertification = false;

    /**
     * 显示实名制认证提示弹窗
     */
    private void showCertificationPromptIfNeeded() {

        // Both asynchronous results are needed, so whichever of the privacy result and the
        // commission response arrives second triggers the dialog: "2" asks for ID certification
        // and "1" shows an account review notice. Any other state shows nothing and leaves the
        // latch unset.
        if (privacyStatus && !showCertification && !TextUtils.isEmpty(checkState)) {

            if (TextUtils.equals("2", checkState)) {

                showCertification = true;

                this.showCertificationSuggestDialog();
            } else if (TextUtils.equals("1", checkState)) {

                showCertification = true;

                this.showYfbCertificationDialog();
            }
        }
    }

    private void showPrivacyDialog() {

        if (this.getActivity() != null) {

            this.privacyDialog = new Dialog(this.getActivity(), R.style.lsy_pos_sales_Dialog_Fullscreen_Register);
            View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.lsy_pos_sales_dialog_commission_privacy, null);
            // The immersion bar is bound to this dialog's window so the full-screen dialog gets
            // the same status bar treatment.
            ImmersionBar.with(this.getActivity(), this.privacyDialog).init();

            View protocolText = view.findViewById(R.id.tv_protocol);
            protocolText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (getActivity() != null) {

                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS);

                        SuningIntent suningIntent = new SuningIntent(getActivity());
                        // Opens the agreement rules page in a web view, with the path appended to
                        // the base URL from SuningUrl.
                        suningIntent.toWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/addsRules", true);
                    }
                }
            });

            TextView contentText = view.findViewById(R.id.tv_content);
            contentText.setText(Html.fromHtml("<strong>【审慎阅读】</strong>您在申请注册流程中点击同意前，应当认真阅读以下协议。请您务必审慎阅读、充分理解协议中相关条款内容，其中包括：<br/><strong>1. 与您约定免除或限制责任的条款；</strong><br/><strong>2. 与您约定法律适用和管辖的条款；</strong><br/><strong>3. 其他以粗体下划线标识的重要条款。</strong><br/>如您对协议有任何疑问，可向平台客服咨询。<br/><strong>【特别提示】</strong>当您按照注册页面提示填写信息、阅读并同意协议且完成全部注册程序后，即表示您已充分阅读、理解并接受协议的全部内容。<br/><strong>阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，您应立即停止注册程序。</strong>"));

            View cancelText = view.findViewById(R.id.tv_cancel);
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (getActivity() != null) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY);

                        privacyDialog.dismiss();
                        // Disagreeing closes the whole host activity, so the commission page
                        // cannot be used without agreeing.
                        getActivity().finish();
                    }
                }
            });

            View okText = view.findViewById(R.id.tv_ok);
            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY);

                    // The dialog stays open here; confirmPrivacyProtocolSuccess dismisses it only
                    // when the server returns the success code, and a failure just shows a toast
                    // so the user can tap again.
                    presenter.confirmPrivacyProtocol();
                }
            });

            this.privacyDialog.setCanceledOnTouchOutside(false);
            this.privacyDialog.setContentView(view);
            // Together with the outside-touch setting, this means neither the back key nor an
            // outside tap closes the dialog, so one of its buttons must be used.
            this.privacyDialog.setCancelable(false);
            this.privacyDialog.show();
        }
    }

    /**
     * 提示进行身份实名制认证
     */
    private void showCertificationSuggestDialog() {

        if (this.getActivity() != null) {

            // Shown for checkState "2"; its button leads into certification, and a successful
            // return from there triggers a status-only reload.
            Dialog Showdialog = new Dialog(this.getActivity(), R.style.lsy_pos_sales_Dialog_Fullscreen_Register);
            Showdialog.setCanceledOnTouchOutside(false);
            View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.lsy_pos_sales_dialog_commission_certification, null);
            ImmersionBar.with(this.getActivity(), Showdialog).init();

            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(R.string.lsy_pos_sales_lsy_cetification_suggest_content);
            TextView button = view.findViewById(R.id.tv_next);
            button.setText(R.string.lsy_pos_sales_id_certification);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE);

                    Showdialog.dismiss();
                    // Starts IDCertificationActivity for a result with request code 5.
                    startIdCertification();
                }
            });
            View buttonClose = view.findViewById(R.id.iv_close);
            buttonClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE);

                    Showdialog.dismiss();
                }
            });
            Showdialog.setContentView(view);
            Showdialog.setCancelable(false);
            Showdialog.show();
        }
    }

    /**
     * 显示账号审核提示弹窗
     */
    private void showYfbCertificationDialog() {

        if (this.getActivity() != null) {

            // Shown for checkState "1"; both of its buttons only close it, because this state has
            // nothing for the user to do.
            Dialog Showdialog = new Dialog(this.getActivity(), R.style.lsy_pos_sales_Dialog_Fullscreen_Register);
            Showdialog.setCanceledOnTouchOutside(false);
            View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.lsy_pos_sales_dialog_commission_certification, null);
            ImmersionBar.with(this.getActivity(), Showdialog).init();

            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(R.string.lsy_pos_sales_yfb_cetification_suggest_content);
            TextView button = view.findViewById(R.id.tv_next);
            button.setText(R.string.lsy_pos_sales_known);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN);

                    Showdialog.dismiss();
                }
            });

            View buttonClose = view.findViewById(R.id.iv_close);
            buttonClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE);

                    Showdialog.dismiss();
                }
            });
            Showdialog.setContentView(view);
            Showdialog.setCancelable(false);
            Showdialog.show();
        }
    }

    /**
     * 设置当前年份
     */
    private void setCurrentYearText() {
        this.setYearText(new Date());
    }

    /**
     * 绑定点击事件
     */
    private void setClick() {

        this.yearsLayout.setOnClickListener(this);
        this.goTipText.setOnClickListener(this);
        // The summary tile opens the month's detail page without an orderStateType, while the
        // settled and unsettled tiles below add 1 and 2; all three need yearAndMonth from a
        // previous response.
        this.headerValueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_BENYUEYUGUTICHENG);

                if (!TextUtils.isEmpty(CommissionFragment.this.yearAndMonth)) {

                    if (CommissionFragment.this.getActivity() != null) {

                        Intent intent = new Intent(CommissionFragment.this.getActivity(), CommissionDetailActivity.class);
                        intent.putExtra("yearAndMonth", CommissionFragment.this.yearAndMonth);
                        intent.putExtra("orderType", "" + CommissionFragment.this.type);
                        CommissionFragment.this.startActivity(intent);
                    }
                }
            }
        });

        this.alreadyValueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_BENYUEYUGUTICHENG);

                if (!TextUtils.isEmpty(CommissionFragment.this.yearAndMonth)) {

                    if (CommissionFragment.this.getActivity() != null) {

                        Intent intent = new Intent(CommissionFragment.this.getActivity(), CommissionDetailActivity.class);
                        intent.putExtra("yearAndMonth", CommissionFragment.this.yearAndMonth);
                        // 1 is passed from the settled tile.
                        intent.putExtra("orderStateType", 1);
                        intent.putExtra("orderType", "" + CommissionFragment.this.type);
                        CommissionFragment.this.startActivity(intent);
                    }
                }
            }
        });

        this.noYetValueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_BENYUEYUGUTICHENG);

                if (!TextUtils.isEmpty(CommissionFragment.this.yearAndMonth)) {

                    if (CommissionFragment.this.getActivity() != null) {

                        Intent intent = new Intent(CommissionFragment.this.getActivity(), CommissionDetailActivity.class);
                        intent.putExtra("yearAndMonth", CommissionFragment.this.yearAndMonth);
                        // 2 is passed from the unsettled tile.
                        intent.putExtra("orderStateType", 2);
                        intent.putExtra("orderType", "" + CommissionFragment.this.type);
                        CommissionFragment.this.startActivity(intent);
                    }
                }
            }
        });

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the header view, so list rows map to adapter index position minus
                // one; for example a tap at position 3 opens the month of adapter item 2.
                if (position >= 1) {
                    if (CommissionFragment.this.getActivity() != null) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_3_DANGEWANGYUETICHENG);

                        Intent intent = new Intent(CommissionFragment.this.getActivity(), CommissionDetailActivity.class);
                        intent.putExtra("yearAndMonth", CommissionFragment.this.adapter.getItem(position - 1).getYearAndMonth());
                        intent.putExtra("orderType", "" + CommissionFragment.this.type);
                        CommissionFragment.this.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void checkPrivacyProtocolSuccess(CheckPrivacyResp bean) {

        // Any value other than "0", including null, counts as already read, and the flow goes on
        // to the certification prompt.
        if (TextUtils.equals("0", bean.getData())) { //0：未阅读
            this.showPrivacyDialog();
        } else {
            privacyStatus = true;
            this.showCertificationPromptIfNeeded();
        }
    }


    @Override
    public void checkPrivacyProtocolFailure(String errorCode, String errorMessage) {
        // A failed check still marks the privacy step as done, so the certification prompt is not
        // blocked by a network error.
        ToastUtil.showMessage(MSTNetBackUtils.showFailedMessage(errorCode, errorMessage));

        privacyStatus = true;
        this.showCertificationPromptIfNeeded();
    }

    @Override
    public void confirmPrivacyProtocolSuccess(BaseRespBean bean) {

        // Only "000000" counts as success; any other code leaves the dialog open and privacyStatus
        // unchanged.
        if (TextUtils.equals(bean.getCode(), "000000")) {
            if (this.privacyDialog != null) {
                this.privacyDialog.dismiss();
            }

            privacyStatus = true;

            this.showCertificationPromptIfNeeded();
        }
    }

    @Override
    public void confirmPrivacyProtocolFailure(String errorCode, String errorMessage) {
        ToastUtil.showMessage(MSTNetBackUtils.showFailedMessage(errorCode, errorMessage));
    }

    @Override
    public void checkCertificationSuccess(CheckCertificationResp bean) {

    }

    @Override
    public void checkCertificationFailure(String errorCode, String errorMessage) {

    }

    @Override
    public void loadError() {
        // The list stays visible together with the empty view because the header, with the year
        // picker and the tip, is a row of the list.
        this.emptyView.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {

        this.emptyView.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getMyCommission(MyCommisionInfoVO bean) {

        if (GeneralUtils.isNotNull(bean)) {

            // checkState is stored and the prompt is checked on every response, but the
            // showCertification latch keeps the dialog from repeating.
            this.checkState = bean.getCheckState();
            this.showCertificationPromptIfNeeded();

            if (!TextUtils.isEmpty(this.checkState)) {

                // "2" shows the tip with its link to certification, "1" shows the tip without the
                // link, and "3" or any other value hides the tip. An empty state leaves the tip as
                // it was.
                switch (this.checkState) {
                    case "2":
                        this.tipLayout.setVisibility(View.VISIBLE);
                        this.goTipText.setVisibility(View.VISIBLE);
                        this.tipText.setText(bean.getRealCheckTip());
                        break;
                    case "1":
                        this.tipLayout.setVisibility(View.VISIBLE);
                        this.goTipText.setVisibility(View.GONE);
                        this.tipText.setText(bean.getRealCheckTip());
                        break;
                    case "3":
                    default:
                        this.tipLayout.setVisibility(View.GONE);
                        break;
                }
            }

            // After a return from certification, visibility is decided from the rows already in
            // the adapter, and the method returns before the amounts and the list are touched.
            if (this.showStatusDialog) {

                this.showStatusDialog = false;
                if (this.adapter.getCount() > 0) {

                    this.emptyView.setVisibility(View.GONE);
                    this.listView.setVisibility(View.VISIBLE);
                } else {

                    this.emptyView.setVisibility(View.VISIBLE);
                    this.listView.setVisibility(View.VISIBLE);
                }
                return;
            }

            // If the current-month block is null, the header amounts and yearAndMonth keep their
            // previous values.
            MyCommisionInfoVO.CurMonthCommisionVO curCommissionBean = bean.getCurMonthCommision();

            if (curCommissionBean != null) {

                this.yearAndMonth = curCommissionBean.getYearAndMonth();
                // Each amount goes through StringUtil.formatPrice and then formatAmount, which
                // turns zero-like text into "0.00".
                this.headerValueText.setText(formatAmount(StringUtil.formatPrice(curCommissionBean.getCurMonthPreAmount())));
                this.alreadyValueText.setText(formatAmount(StringUtil.formatPrice(curCommissionBean.getSettledAmount())));
                this.noYetValueText.setText(formatAmount(StringUtil.formatPrice(curCommissionBean.getUnSettledAmount())));
            }

            this.list = bean.getHisMonthCommisionList();

            if (GeneralUtils.isNotNullOrZeroSize(this.list)) {

                this.adapter.setData(this.list);
                this.emptyView.setVisibility(View.GONE);
                this.listView.setVisibility(View.VISIBLE);
            } else {

                // A null or empty history is replaced by an empty list and set on the adapter, so
                // rows from a previously selected year are cleared.
                this.list = new ArrayList<>();
                this.adapter.setData(this.list);
                this.listView.setVisibility(View.VISIBLE);
                this.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // The flag is also cleared when the response is null, so the next load repaints the
            // header and the list in full.
            this.showStatusDialog = false;
            this.emptyView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getMyCommissionFailed(MyCommisionResp bean) {

        // Clears a pending status-only refresh so that the next successful load repaints
        // everything.
        if (this.showStatusDialog) {

            this.showStatusDialog = false;
        }
        MSTNetBackUtils.showFailedMessage(bean);
        this.emptyView.setVisibility(View.VISIBLE);
        this.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The year row opens the picker, which exists only if an activity was attached during
        // initHeaderView; tv_gotip is visible only for checkState "2" and starts certification.
        if (id == R.id.ll_years) {
            if (this.timePicker != null) {
                this.timePicker.show();
            }
        } else if (id == R.id.tv_gotip) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE);
            this.startIdCertification();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a successful return from request code 5 reloads the data, and the flag turns that
        // reload into a refresh of the state and tip only.
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {

            this.showStatusDialog = true;
            this.loadCommissionData();
        }
    }
}
