/*
 * Shows a store's commission for one chosen year: a header with the current month's estimated,
 * settled and unsettled amounts, and a list of past months, each of which opens a detail screen.
 * onCreate builds the views, then initData sends the privacy check and the commission request
 * through the presenter back to back, and neither waits for the other. Both replies write shared
 * state, privacyDone and checkState, and showCertificationPrompt raises a certification dialog
 * only once both are known, and at most once per activity instance. Picking a year, or coming back
 * from ID certification with RESULT_OK, sends the commission request again. In the second case
 * reloadPending makes the reply skip the header and list refresh.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.immersionbar.ImmersionBar;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.adapter.CommissionAdapter;
import com.mivaro.mobile.lsy.pos_sales.commission.presenter.CommissionPresenter;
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
 * 文件描述：我的提成界面
 */
public class CommissionActivity extends SuningLsyBaseActivity<CommissionPresenter, ICommissionView>
implements View.OnClickListener, ICommissionView {
    /**
     * Earliest year the year picker offers; the upper bound is the current year, read once when
     * the picker is built in initView.
     */
    public static final int STARTYEARS = 2018;
    /**
     * Same instance the base class gets from createPresenter; every request on this screen goes
     * through it.
     */
    private CommissionPresenter presenter;
    // 返回按钮，说明，选择年份
    private ImageView backImage;
    private TextView instructionsText, yearsText;
    private LinearLayout yearsLayout;
    // 头部预估，已结算，待结算
    private TextView headerValueText, alreadyValueText, noYetValueText;
    private RelativeLayout headerValueLayout, alreadyValueLayout, noYetValueLayout;
    // 提示view，提示内容
    private RelativeLayout tipLayout;
    /**
     * tipText carries the server's tip for check states 1 and 2; goTipText is the go-certify link,
     * visible only for state 2.
     */
    private TextView tipText, goTipText;
    // 提成列表
    private CommissionAdapter adapter;
    private ListView listView;
    /**
     * emptyView comes from the activity layout, not the header, and each response callback sets
     * its visibility by hand, next to the list.
     */
    private View headerView, emptyView;
    // 日期选择器
    private TimePickerView timePickerView;
    /**
     * Month key of the current month from the last full commission reply; it stays null until
     * then, and while it is empty the header tap opens nothing.
     */
    private String yearAndMonth;
    /**
     * Replaced on each full reply, and set to a new empty list when the server sends none, so the
     * adapter is never given null from here.
     */
    private List<MyCommisionInfoVO.HisMonthCommisionVO> historyMonthList = new ArrayList<>();
    // 隐私政策弹框
    private Dialog privacyDialog;
    // 隐私政策是否处理完毕
    private boolean privacyDone = false;
    // 身份认证提示是否弹出
    private boolean certificationShown = false;
    // 接口返回的认证检查状态
    private String checkState = "";
    // 标记认证完成后是否需要刷新提成数据
    private boolean reloadPending = false;

    /**
     * Keeps its own reference so callbacks and click handlers can reach the presenter directly.
     */
    @Override
    public CommissionPresenter createPresenter() {
        presenter = new CommissionPresenter(this);
        return presenter;
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00065_pgcate:10009_pgtitle:\u6211\u7684\u63d0\u6210_lsyshopid_roleid";
    }

    /**
     * initView must run before initData: loadCommission reads the year label that initView sets,
     * and initData puts the adapter on the list view that initView finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_commission);
        initBar(false);
        initView();
        initData();
        setClick();
    }

    private void initData() {
        // 先检查隐私政策，再检查身份认证
        presenter.checkPrivacyProtocol();
        // Issued right after the privacy check; whichever of the two replies arrives second is the
        // one that can open the certification dialog.
        loadCommission();
        adapter = new CommissionAdapter(this);
        listView.setAdapter(adapter);
    }

    private void initView() {
        headerView = getLayoutInflater().inflate(R.layout.lsy_pos_sales_view_commission_header, null);
        headerValueLayout = headerView.findViewById(R.id.rl_header_value);
        alreadyValueLayout = headerView.findViewById(R.id.rl_already_value);
        noYetValueLayout = headerView.findViewById(R.id.rl_noyet_value);
        headerValueLayout = headerView.findViewById(R.id.rl_header_value);
        yearsLayout = headerView.findViewById(R.id.ll_years);
        yearsText = headerView.findViewById(R.id.tv_years);
        headerValueText = headerView.findViewById(R.id.tv_header_value);
        alreadyValueText = headerView.findViewById(R.id.tv_already_value);
        noYetValueText = headerView.findViewById(R.id.tv_noyet_value);
        tipLayout = headerView.findViewById(R.id.rl_tip);
        goTipText = headerView.findViewById(R.id.tv_gotip);
        tipText = headerView.findViewById(R.id.tv_tip);

        // The header view is inflated without a parent and added to the list below, so list
        // positions run one ahead of adapter indices.
        listView = findViewById(R.id.lv_commission);
        backImage = findViewById(R.id.iv_back);
        instructionsText = findViewById(R.id.tv_instructions);
        emptyView = findViewById(R.id.emptyview);

        emptyView.setVisibility(View.VISIBLE);

        // Fills the year label before the first request, so loadCommission sends the current year
        // and not its fallback.
        resetYearToNow();
        listView.addHeaderView(headerView);

        // 设置时间选择器数据（从2018年至今）
        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR);
        timePickerView.setCyclic(false);    // 非循环
        // If the clock reads year N, the wheel offers 2018 through N, and no earlier or later year
        // can be chosen.
        timePickerView.setRange(STARTYEARS, currentYear());
        timePickerView.setCancelable(true);
        timePickerView.setTime(new Date());
        // 时间选择后回调
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Sets the label first, because loadCommission reads the query year back from
                // yearsText.
                setYear(date);
                loadCommission();
            }
        });
        alreadyValueLayout.setOnClickListener(this);
        noYetValueLayout.setOnClickListener(this);
    }

    private void loadCommission() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        // The year comes from the label text, trimmed; an empty label sends "2019".
        params.add(new BasicNameValuePair("queryYear", TextUtils.isEmpty(yearsText.getText().toString().trim())
                ? "2019" : yearsText.getText().toString().trim()));
        presenter.getCommission(params);
        // Hides the list until a reply comes back; every response callback (success, failure,
        // error, no data) makes it visible again.
        listView.setVisibility(View.GONE);
    }

    /**
     * 取得当前年份
     */
    private int currentYear() {
        Calendar ca = Calendar.getInstance(Locale.getDefault());
        ca.setTime(new Date());
        return ca.get(Calendar.YEAR);
    }

    /**
     * 值为空、"0"或以"0.0"结尾时变为0.00
     */
    private String formatAmountOrZero(String amount) {
        // Text that is empty, exactly "0", or ends in "0.0" becomes "0.00". For example, "0" and
        // "0.0" both give "0.00", while "12.56" is kept as it is. Only the text is compared, so
        // the method runs on the price after it has been formatted.
        return !TextUtils.isEmpty(amount) && !TextUtils.equals("0", amount) && !amount.endsWith("0.0")
                ? amount : "0.00";
    }

    private void setClick() {
        backImage.setOnClickListener(this);
        yearsLayout.setOnClickListener(this);
        instructionsText.setOnClickListener(this);
        goTipText.setOnClickListener(this);
        // 本月预估提成
        headerValueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2_BENYUEYUGUTICHENG);
                // yearAndMonth is set only by a full reply that has a current-month block, so a
                // tap before that is logged for statistics but opens nothing.
                if(!TextUtils.isEmpty(yearAndMonth)) {
                    Intent intent = new Intent(CommissionActivity.this, CommissionDetailActivity.class);
                    intent.putExtra("yearAndMonth", yearAndMonth);
                    startActivity(intent);
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the header view, and list position p maps to adapter index p - 1.
                // A tap on position 3 opens the month at index 2.
                if(position < 1) { return; }
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_3_DANGEWANGYUETICHENG);
                Intent intent = new Intent(CommissionActivity.this, CommissionDetailActivity.class);
                intent.putExtra("yearAndMonth", adapter.getItem(position - 1).getYearAndMonth());
                startActivity(intent);
            }
        });
    }

    /**
     * 打开身份认证界面Activity
     */
    private void startIdCertification() {
        Intent intent = new Intent();
        intent.setClass(this, IDCertificationActivity.class);
        // Request code 5 is the value onActivityResult checks, so the two must change together.
        startActivityForResult(intent, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 认证成功事件，重新加载提成
        if(resultCode==Activity.RESULT_OK)
        {
            if (requestCode == 5) {
                // Set before reloading so the next getMyCommission takes the short path; the
                // other response callbacks clear it again.
                reloadPending = true;
                loadCommission();
            }
        }
    }

    private void setYear(Date date) {
        Calendar c = Calendar.getInstance(Locale.getDefault());
        c.setTime(date);
        // Only the year is kept; the month and day of the chosen date are dropped.
        String year = "" + c.get(Calendar.YEAR);
        if(yearsText != null) {
            yearsText.setText(year);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_back) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_1_WODETICHENG_FANHUI);
            finish();
        } else if (vId == R.id.ll_years) { // 选择时间
            if(timePickerView != null) {
                timePickerView.show();
            }
        } else if (vId == R.id.tv_instructions) { // 提成说明
            // Opens the commission description page in a web view, at a path under the base H5
            // address.
            new SuningIntent(this).toWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/commissionDescLsyPos", true);
        } else if (vId == R.id.tv_gotip) { // 去认证
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE);
            startIdCertification();
        } else if (vId == R.id.rl_already_value) {
            // 已结算金额，不做处理
        }
    }

    /**
     * 检查隐私政策失败时提示错误，并继续认证提示流程
     */
    @Override
    public void checkPrivacyProtocolFailure(String responeResult, String message) {
        // A failed privacy check counts as handled: privacyDone is set so it does not block the
        // certification prompt.
        ToastUtil.showMessage(MSTNetBackUtils.showFailedMessage(responeResult, message));
        privacyDone = true;
        showCertificationPrompt();
    }

    /**
     * 检查隐私政策结果，getData()为"0"时显示隐私政策弹框
     */
    @Override
    public void checkPrivacyProtocolSuccess(CheckPrivacyResp data) {
        // Only "0" shows the dialog. Any other value, null included, counts as already accepted.
        if (TextUtils.equals("0", data.getData())) {
            showPrivacyDialog();
        } else {
            privacyDone = true;
            showCertificationPrompt();
        }
    }

    /**
     * 显示隐私政策
     */
    private void showPrivacyDialog() {
        // Kept in a field so confirmPrivacyProtocolSuccess can dismiss it once the server
        // confirms.
        privacyDialog = new Dialog(this, R.style.lsy_pos_sales_Dialog_Fullscreen_Register);
        View dialogContent = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_dialog_commission_privacy, null);
        ImmersionBar.with(this, privacyDialog).init();
        dialogContent.findViewById(R.id.tv_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS);
                new SuningIntent(CommissionActivity.this).toWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/addsRules", true);
            }
        });

        TextView contentText = dialogContent.findViewById(R.id.tv_content);
        contentText.setText(Html.fromHtml(
                "<strong>【审慎阅读】</strong>" +
                        "您在申请注册流程中点击同意前，应当认真阅读以下协议。请您务必审慎阅读、充分理解协议中相关条款内容，其中包括：" +
                        "<br/><strong>1. 与您约定免除或限制责任的条款；</strong>" +
                        "<br/><strong>2. 与您约定法律适用和管辖的条款；</strong>" +
                        "<br/><strong>3. 其他以粗体下划线标识的重要条款。</strong>" +
                        "<br/>如您对协议有任何疑问，可向平台客服咨询。" +
                        "<br/><strong>【特别提示】</strong>" +
                        "当您按照注册页面提示填写信息、阅读并同意协议且完成全部注册程序后，即表示您已充分阅读、理解并接受协议的全部内容。" +
                        "<br/><strong>阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，您应立即停止注册程序。</strong>"
        ));

        dialogContent.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY);
                // Declining closes the dialog and leaves the screen; nothing here cancels the
                // commission request already sent.
                privacyDialog.dismiss();
                CommissionActivity.this.finish();
            }
        });
        dialogContent.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY);
                // Does not dismiss the dialog itself; it stays up until the confirm reply comes
                // back with code 000000.
                presenter.confirmPrivacyProtocol();
            }
        });
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.setContentView(dialogContent);
        // The back key and outside taps cannot close it, so the user must either agree or decline.
        privacyDialog.setCancelable(false);
        privacyDialog.show();
    }

    /**
     * 显示本平台认证对话框，检查状态为2时弹出，可去身份认证或关闭窗口
     */
    private void showCertificationDialog() {
        // Used for check state 2: the next button leads to ID certification, and the close icon
        // only dismisses.
        final Dialog dialog = new Dialog(this, R.style.lsy_pos_sales_Dialog_Fullscreen_Register);
        View dialogContent = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_dialog_commission_certification, null);
        ImmersionBar.with(this, dialog).init();
        TextView contentText = dialogContent.findViewById(R.id.tv_content);
        contentText.setText(R.string.lsy_pos_sales_lsy_cetification_suggest_content);

        TextView nextText = dialogContent.findViewById(R.id.tv_next);
        nextText.setText(R.string.lsy_pos_sales_id_certification);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE);
                dialog.dismiss();
                startIdCertification();
            }
        });
        dialogContent.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE);
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogContent);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 显示易付宝认证提示对话框，检查状态为1时弹出
     */
    private void showYfbCertificationDialog() {
        // Used for check state 1: same layout, but the next button only dismisses and starts no
        // certification.
        final Dialog dialog = new Dialog(this, R.style.lsy_pos_sales_Dialog_Fullscreen_Register);
        View dialogContent = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_dialog_commission_certification, null);
        ImmersionBar.with(this, dialog).init();
        TextView contentText = dialogContent.findViewById(R.id.tv_content);
        contentText.setText(R.string.lsy_pos_sales_yfb_cetification_suggest_content);

        TextView nextText = dialogContent.findViewById(R.id.tv_next);
        nextText.setText(R.string.lsy_pos_sales_known);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN);
                dialog.dismiss();
            }
        });
        dialogContent.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE);
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogContent);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void confirmPrivacyProtocolSuccess(BaseRespBean respBean) {
        // Any other code keeps the dialog open and privacyDone false, so the certification prompt
        // stays blocked until a later confirm succeeds.
        if (TextUtils.equals(respBean.getCode(), "000000")) {
            if(privacyDialog != null) {
                privacyDialog.dismiss();
            }
            privacyDone = true;
            showCertificationPrompt();
        }
    }

    @Override
    public void confirmPrivacyProtocolFailure(String errorCode, String errorMessage) {
        // The dialog stays open, so the user can tap agree again to retry.
        ToastUtil.showMessage(MSTNetBackUtils.showFailedMessage(errorCode, errorMessage));
    }

    /**
     * 处理提成数据及认证状态
     */
    @Override
    public void getMyCommission(MyCommisionInfoVO data) {
        // Null data clears reloadPending and shows the empty view with the list; the header, tip
        // and checkState keep their previous values.
        if (!GeneralUtils.isNotNull(data)) {
            reloadPending = false;
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            return;
        }

        String state = data.getCheckState();
        // Stored before the prompt call, so the prompt can fire here if the privacy step already
        // finished, or later from a privacy callback.
        checkState = state;
        showCertificationPrompt();

        // 状态1、2显示提示，仅状态2显示去认证按钮
        if (!TextUtils.isEmpty(state)) {
            switch (state) {
                case "1":
                    tipLayout.setVisibility(View.VISIBLE);
                    goTipText.setVisibility(View.GONE);
                    tipText.setText(data.getRealCheckTip());
                    break;
                case "2": // 去认证
                    tipLayout.setVisibility(View.VISIBLE);
                    goTipText.setVisibility(View.VISIBLE);
                    tipText.setText(data.getRealCheckTip());
                    break;
                default:
                    tipLayout.setVisibility(View.GONE);
            }
        }

        // 需要在认证完成后更新提成，不需要刷新头部界面
        if (reloadPending) {
            reloadPending = false;
            // 有数据才显示，无数据显示空界面
            if (adapter.getCount() > 0) {
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
            }
            return;
        }

        // 更新头部显示
        MyCommisionInfoVO.CurMonthCommisionVO curMonthCommision = data.getCurMonthCommision();
        // Without a current-month block the header keeps its old amounts and yearAndMonth is not
        // updated.
        if (curMonthCommision != null) {
            yearAndMonth = curMonthCommision.getYearAndMonth();
            // Each amount passes through StringUtil.formatPrice and then formatAmountOrZero, so
            // zero-like values show as 0.00.
            headerValueText.setText(formatAmountOrZero(StringUtil.formatPrice(curMonthCommision.getCurMonthPreAmount())));  // 预估金额
            alreadyValueText.setText(formatAmountOrZero(StringUtil.formatPrice(curMonthCommision.getSettledAmount()))); // 已结算金额
            noYetValueText.setText(formatAmountOrZero(StringUtil.formatPrice(curMonthCommision.getUnSettledAmount()))); // 待结算金额
        }

        // 更新提成月份
        historyMonthList = data.getHisMonthCommisionList();
        // With one or more months the list replaces the empty view. Otherwise the adapter is
        // cleared, so months from a previously chosen year do not linger.
        if (GeneralUtils.isNotNullOrZeroSize(historyMonthList)) {
            adapter.setData(historyMonthList);
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            historyMonthList = new ArrayList<>();
            adapter.setData(historyMonthList);
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getMyCommissionFailed(MyCommisionResp data) {
        // Clears reloadPending so the next successful reply refreshes the header and list in full.
        if (reloadPending) {
            reloadPending = false;
        }
        MSTNetBackUtils.showFailedMessage(data);
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError() {
        // Same end state as a failed reply: the pending reload is cleared, and the empty view and
        // the list are shown.
        reloadPending = false;
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        // Treated like loadError: the pending reload is cleared and the empty view is shown with
        // the list.
        reloadPending = false;
        emptyView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkCertificationFailure(String errorCode, String errorMessage) {

    }

    @Override
    public void checkCertificationSuccess(CheckCertificationResp data) {

    }

    /**
     * 将年份显示重置为当前年份
     */
    private void resetYearToNow()
    {
        // Called from initView so the label holds the current year before the picker or any
        // request reads it.
        setYear(new Date());
    }

    private void showCertificationPrompt() {
        // All three are needed: privacy handled, no dialog shown yet in this instance, and a known
        // check state. Whichever of the privacy and commission replies comes last gets through
        // this gate.
        if(!privacyDone || certificationShown || TextUtils.isEmpty(checkState)) {
            return;
        }

        // 需要认证状态显示认证提醒
        if (TextUtils.equals("2", checkState)) {
            certificationShown = true;
            showCertificationDialog();
        } else if (TextUtils.equals("1", checkState)) {
            certificationShown = true;
            showYfbCertificationDialog();
        }
    }
}
