/*
 * Screen for adding a customer follow-up record. It loads common phrases through the presenter and
 * shows them as tappable chips in a FlowGroup. The user types text or appends phrases into a text
 * box, and saving sends that text with customer identifiers taken from the launching Intent.
 * onCreate builds the views, then starts the phrase request, then reads the extras. Presenter
 * callbacks switch between the content view and the network-error view, and a successful save
 * returns RESULT_OK to the caller. Back presses from the header or the hardware key both go
 * through a confirm-exit dialog.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.customer.adapter.AddNewRecordsFlowAdapter;
import com.mivaro.mobile.lsy.pos_sales.customer.presenter.FollowUpRecordPhrasesPresenter;
import com.mivaro.mobile.lsy.pos_sales.customer.utils.NewRecordInputFilter;
import com.mivaro.mobile.lsy.pos_sales.customer.view.IFollowUpRecordPhrasesMvpView;
import com.mivaro.mobile.lsy.pos_sales.customer.widget.flowgroup.FlowGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 跟进记录-新增跟进(使用自定义流式容器FlowGroup)
 *
 */
public class NewRecordActivity extends SuningLsyBaseActivity<FollowUpRecordPhrasesPresenter, IFollowUpRecordPhrasesMvpView>
        implements View.OnClickListener, FlowGroup.OnItemSelectedListener, IFollowUpRecordPhrasesMvpView {

    private LinearLayout expandPackupLayout;
    private ImageView expandPackupIcon;
    private TextView expandPackupText;
    private FlowGroup recordDescFlowGroup;      //自定义的流式布局容器
    private AddNewRecordsFlowAdapter flowAdapter;   //自定义FlowGroup适配器
    private EditText descEditText;
    private Button saveButton;

    /**
     * Reassigned on a successful query to the list given to the adapter, so a chip position
     * selects the matching phrase.
     */
    private List<String> phrases;  //常用语信息
    /**
     * The exit dialog is shown only while this is false.
     */
    private boolean hasInfo = false;
    private ScrollView scrollView;
    private LinearLayout netErrorLayout;
    private Button requestAgainButton;

    /**
     * These defaults are replaced by getStringExtra in onCreate, which yields null for any extra
     * the caller did not put.
     */
    private String storeCode = "";
    private String recordType = "";
    private String mobile = "";
    private String snCustNum = "";
    private String custStoreId = "";

    /**
     * Request parameters for the phrase query. They are filled once in initView and reused on each
     * retry, so retries add no duplicates.
     */
    List<NameValuePair> phraseParams = new ArrayList<>();

    @Override
    public FollowUpRecordPhrasesPresenter createPresenter() {
        return new FollowUpRecordPhrasesPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_new_record, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.lsy_pos_sales_add_new_followup_record);
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //跟进记录-新增跟进-点击返回按钮
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_NEW_ADD_RETURN);
                hideKeyboard();
                confirmExitIfUnsaved();
            }
        });
        initView();

        // Must run after initView, which fills phraseParams and finds the error views this call
        // may show.
        initData();

        // The extras are used only by submitFollowRecord, so reading them after the phrase request
        // has started is enough.
        Intent intent = getIntent();
        storeCode = intent.getStringExtra("storeCode");
        recordType = intent.getStringExtra("recordType");
        mobile = intent.getStringExtra("mobile");
        snCustNum = intent.getStringExtra("snCustNum");
        custStoreId = intent.getStringExtra("custStoreId");
    }

    private void initData() {
        // Without a network no request is sent; the retry button calls initData again.
        if (!isNetworkAvailable()) {
            showNetError();
        } else {
            presenter.queryFollowUpRecordPhrases(phraseParams);
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos01009_pgcate:10009_pgtitle:记录跟进详情_lsyshopid_roleid_companyid";
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    private void initView() {
        LinearLayout layout = (LinearLayout) this.findViewById(R.id.ll_content);
        expandPackupLayout = (LinearLayout) this.findViewById(R.id.ll_expand_packup);
        expandPackupIcon = (ImageView) this.findViewById(R.id.iv_expand_packup);

        //初始化自定义flowGroup
        phrases = new ArrayList<>();
        recordDescFlowGroup = (FlowGroup) this.findViewById(R.id.fl_records_desc);
        flowAdapter = new AddNewRecordsFlowAdapter(phrases);
        recordDescFlowGroup.setItemAdapter(flowAdapter);
        recordDescFlowGroup.setOnFlowLayoutItemSelectedListener(this);

        saveButton = (Button) this.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);

        expandPackupText = (TextView) this.findViewById(R.id.tv_expand_packup);
        expandPackupText.setOnClickListener(this);

        descEditText = (EditText) this.findViewById(R.id.et_record_desc);
        descEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including typed text, appended phrases and filter
                // changes, so the save button follows the current length.
                updateSaveButtonState();
            }
        });

        descEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //跟进记录-新增跟进-手动输入
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_NEW_ADD_RECORD_MANUAL);

                }
                // Returning false lets the EditText still handle the touch (focus, cursor,
                // keyboard) after the click is logged.
                return false;
            }
        });

        // The filter also applies to text appended from phrase chips, not only to typing.
        InputFilter[] filters = { new NewRecordInputFilter(100) };
        descEditText.setFilters(filters);

        scrollView = (ScrollView) this.findViewById(R.id.scroll_view);
        netErrorLayout = (LinearLayout) this.findViewById(R.id.ll_net_error);
        requestAgainButton = (Button) this.findViewById(R.id.btn_request_again);
        requestAgainButton.setOnClickListener(this);

        // phraseType=1 is sent with every phrase query, including retries.
        phraseParams.add(new BasicNameValuePair("phraseType", "1"));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_expand_packup) {
            toggleExpandPackup();
        } else if (id == R.id.btn_save) {
            //跟进记录-新增跟进-点击保存按钮
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_NEW_ADD_RECORD_SAVE);
            hideKeyboard();
            submitFollowRecord();
        } else if (id == R.id.btn_request_again) {
            // A retry re-checks the network and re-sends the same phraseParams.
            initData();
        }
    }

    /**
     * Sends the current text as returnVisitResult along with the Intent extras. The presenter
     * answers through addFollowRecordSuccess or addFollowRecordFailure.
     */
    private void submitFollowRecord() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("recordType", recordType));
        list.add(new BasicNameValuePair("returnVisitResult", descEditText.getText().toString()));
        list.add(new BasicNameValuePair("mobile", mobile));
        list.add(new BasicNameValuePair("snCustNum", snCustNum));
        list.add(new BasicNameValuePair("custStoreId", custStoreId));
        presenter.addFollowRecord(list);
    }

    private void updateSaveButtonState() {
        // Save is allowed only when the box has at least one character; whitespace-only text
        // counts.
        if (descEditText.length() > 0) {
            saveButton.setEnabled(true);
        } else {
            saveButton.setEnabled(false);
        }
    }

    private void toggleExpandPackup() {
        // The label and icon change together with the FlowGroup state, so the text names what the
        // next tap will do.
        if (recordDescFlowGroup.isExpanded()) {
            //收起
            recordDescFlowGroup.packup();
            expandPackupText.setText(getResources().getText(R.string.lsy_pos_sales_expand));
            expandPackupIcon.setBackgroundResource(R.drawable.lsy_pos_sales_bg_records_expand);

        } else {
            //展开
            recordDescFlowGroup.expand();
            expandPackupText.setText(getResources().getText(R.string.lsy_pos_sales_packup));
            expandPackupIcon.setBackgroundResource(R.drawable.lsy_pos_sales_rotate_customer_expand_bg);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skips the call when the input method service is missing or not active.
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(descEditText.getWindowToken(), 0);
        }
    }

    /**
     * 初始化窗口是否有焦点时，根据每个常用语的大小来确定是否可以展开
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The check stops only once the expand bar is VISIBLE. While it is GONE the check repeats
        // on each focus change, so a later focus change can still reveal the bar.
        if (expandPackupLayout.getVisibility() != View.VISIBLE) {//处理可能执行多次的操作
            if (recordDescFlowGroup.isShouldExpandOrPackup()) {
                //可以展开
                expandPackupLayout.setVisibility(View.VISIBLE);
            } else {
                //全部显示完成，不需要展开
                expandPackupLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemSelected(FlowGroup parent, int position) {
        //点击常用语
        if (descEditText.length() != 0) {
            descEditText.append(" " + phrases.get(position));
        } else {
            descEditText.append(phrases.get(position));
        }
        //跟进记录-新增跟进-常用语
        StatisticsToolsUtil.setClickEvent(convertToClickEvent(NewStsCfg.CLICK_STATISTICS_ID_NEW_ADD_RECORD_INDEX, position + 1));

    }

    @Override
    public void onItemUnselected(FlowGroup parent, int position) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skipping super for the back key keeps the default back handling from closing the screen;
        // the dialog's confirm button finishes it instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideKeyboard();
            confirmExitIfUnsaved();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shows a cancel/confirm dialog. Cancel only logs a click event; confirm logs one and finishes
     * without saving.
     */
    private void confirmExitIfUnsaved() {
        //todo 数据变化时才弹出是否退出
        if (!hasInfo) {
            displayCancelableDialog("", getResources().getString(R.string.lsy_pos_sales_go_out_with_no_info_saved),
                    true, getResources().getString(R.string.lsy_pos_sales_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跟进记录-新增跟进-点击取消按钮
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_NEW_ADD_RECORD_CANCEL_OUT);
                        }
                    }, getResources().getString(R.string.lsy_pos_sales_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跟进记录-新增跟进-点击确定按钮
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_NEW_ADD_RECORD_ENSURE_OUT);
                            finish();
                        }
                    });
        }
    }

    /**
     * Returns a copy of clickID with every "##" in each element replaced by index, e.g. {"a",
     * "b##"} with 3 gives {"a", "b3"}. The input array is left unchanged, and null or empty input
     * gives null.
     */
    private String[] convertToClickEvent(String[] clickID, int index) {
        if (clickID == null || clickID.length == 0) {
            return null;
        }
        String[] statisticsID = Arrays.copyOf(clickID, clickID.length);
        for (int i = 0; i < clickID.length; i++) {
            if (clickID[i].contains("##")) {
                statisticsID[i] = clickID[i].replace("##", index + "");
            }
        }
        return statisticsID;
    }

    private void showContent() {
        scrollView.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
    }

    private void showNetError() {
        scrollView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void queryFollowUpRecordPhrasesSuccess(List<String> datas) {
        // An empty or missing phrase list is treated like a load failure: the error view with its
        // retry button is shown, and the phrase area and expand bar are hidden.
        if (datas == null || datas.size() == 0) {
            showNetError();//使用地方不同,处理方式不同
            recordDescFlowGroup.setVisibility(View.GONE);
            expandPackupLayout.setVisibility(View.GONE);
        } else {
            showContent();
            // phrases must point at the data the adapter shows; otherwise onItemSelected would
            // append the wrong text for a position.
            phrases = datas;
            flowAdapter.setData(datas);
            recordDescFlowGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void queryFollowUpRecordPhrasesFailure(int type, String msg) {
        showNetError();
    }

    @Override
    public void addFollowRecordSuccess() {
        // RESULT_OK tells the launching screen that a record was added.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addFollowRecordFailure(int type, String msg) {
        // The failure type and message are not shown; the user sees a fixed toast.
        ToastUtil.showMessage("服务器开小差，请您稍后再试");
    }

}
