/*
 * Records the outcome of a phone call: the user picks one phrase from a list the presenter loads.
 * onCreate builds the views, requests the phrases with phraseType 2, then reads the store, record
 * type and customer ids from the intent. The presenter's success and failure callbacks switch
 * between the phrase list and a retry layout. Saving sends the chosen phrase with those ids. On
 * success the screen finishes, first opening the customer edit page when the save-and-update
 * button was used. The back key and the header back button both go through confirmExit.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.customer.adapter.DialResultFlowAdapter;
import com.mivaro.mobile.lsy.pos_sales.customer.presenter.FollowUpRecordPhrasesPresenter;
import com.mivaro.mobile.lsy.pos_sales.customer.view.IFollowUpRecordPhrasesMvpView;
import com.mivaro.mobile.lsy.pos_sales.customer.widget.flowgroup.AbFlowGroupAdapter;
import com.mivaro.mobile.lsy.pos_sales.customer.widget.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTNewAddCustomerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拨打结果记录
 */
public class DialResultRecordActivity extends SuningLsyBaseActivity<FollowUpRecordPhrasesPresenter, IFollowUpRecordPhrasesMvpView> implements View.OnClickListener, FlowGroup.OnItemSelectedListener, IFollowUpRecordPhrasesMvpView {

    private TextView                    saveText;                        //保存
    private TextView                    saveUpdateText;                  //保存后更新资料
    private FlowGroup dialResultFlow;
    private AbFlowGroupAdapter flowAdapter;
    /**
     * Set only in addFollowRecordSuccess; while it is false, leaving asks for confirmation first.
     */
    private boolean recordSaved = false;
    /**
     * Set by whichever save button was tapped and read when the save succeeds, so the last tap
     * before the response decides whether the edit page opens.
     */
    private boolean updateAfterSave = false;
    /**
     * -1 means no phrase has been chosen, and saveFollowRecord then shows a toast instead of
     * sending; any other value indexes into phrases.
     */
    private int selectedIndex = -1;
    private String storeCode = "";
    private String recordType = "";
    private String mobile = "";
    private String snCustNum = "";
    private String custStoreId = "";
    private LinearLayout netErrorLayout;//网络异常
    private Button requestAgainButton;//再次请求
    private LinearLayout dialResultLayout;
    /**
     * Given to the adapter at construction and replaced by each non-empty received list, so a
     * selected position maps to the phrase shown at that position.
     */
    private List<String> phrases = new ArrayList<>();
    /**
     * Filled once in initView with phraseType "2" and reused by every retry, so each request sends
     * that single parameter.
     */
    List<NameValuePair> requestParams = new ArrayList<>();

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos01008_pgcate:10009_pgtitle:电话跟进记录_lsyshopid_roleid_companyid";
    }

    /**
     * 点击事件转换
     */
    private String[] convertToClickEvent(String[] source, int select) {
        // Returns null for a null or empty source. It works on a copy so the shared id array keeps
        // its "##" placeholders for later calls; with select 3, an entry "a##b" becomes "a3b".
        if (source == null || source.length == 0) return null;
        String[] copy = Arrays.copyOf(source, source.length);
        for (int i = 0; i < copy.length; i++) {
            if (copy[i].contains("##")) {
                copy[i] = copy[i].replace("##", "" + select);
            }
        }
        return copy;
    }

    @Override
    public FollowUpRecordPhrasesPresenter createPresenter() {
        return new FollowUpRecordPhrasesPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_dial_result_record,true);
        setHeaderTitle(R.string.lsy_pos_sales_dial_follow_up_record);
        setSatelliteMenuVisible(false);
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_DIAL_RESULT_RETURN);//拨打返回返回
                confirmExit();
            }
        });
        // initView must run first, since initData uses requestParams and the layouts it sets up.
        // The extras are read afterwards because they are only needed when saving.
        initView();
        initData();
        storeCode = getIntent().getStringExtra("storeCode");
        recordType = getIntent().getStringExtra("recordType");
        mobile = getIntent().getStringExtra("mobile");
        snCustNum = getIntent().getStringExtra("snCustNum");
        custStoreId = getIntent().getStringExtra("custStoreId");
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Without a network the retry layout is shown and no request is made; the retry button
        // calls this method again.
        if (!isNetworkAvailable()) {
            showNetError();
            return;
        }
        presenter.queryFollowUpRecordPhrases(requestParams);
    }

    /**
     * 初始化
     */
    private void initView() {
        dialResultFlow = (FlowGroup) findViewById(R.id.fg_dial_record);
        saveText = (TextView) findViewById(R.id.tv_save);
        saveUpdateText = (TextView) findViewById(R.id.tv_save_update);
        saveText.setOnClickListener(this);
        saveUpdateText.setOnClickListener(this);
        flowAdapter = new DialResultFlowAdapter(phrases);
        dialResultFlow.setItemAdapter(flowAdapter);
        dialResultFlow.setOnFlowLayoutItemSelectedListener(this);
        netErrorLayout = (LinearLayout) findViewById(R.id.ll_net_error);
        requestAgainButton = (Button) findViewById(R.id.btn_request_again);
        requestAgainButton.setOnClickListener(this);
        dialResultLayout = (LinearLayout) findViewById(R.id.ll_dial_result);
        requestParams.add(new BasicNameValuePair("phraseType", "2"));
    }

    private void confirmExit() {            //确定离开
        // Once the record is saved nothing happens here and the screen stays open; a successful
        // save finishes the activity itself. Confirming in the dialog leaves without saving, and
        // cancelling only logs a statistic.
        if (!recordSaved) {
            displayCancelableDialog("", getResources().getString(R.string.lsy_pos_sales_go_out_with_no_info_saved), true, getResources().getString(R.string.lsy_pos_sales_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_DIAL_RESULT_CANCEL_OUT);//拨打取消离开
                }
            }, getResources().getString(R.string.lsy_pos_sales_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_DIAL_RESULT_ENSURE_OUT);//拨打确定离开
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and super is not called, so the default back handling never
        // finishes the activity; it closes only through confirmExit's dialog or a successful save.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void queryFollowUpRecordPhrasesSuccess(List<String> followUpRecordPhrases) {
        showDialResultList();
        // The list layout is shown even for a null or empty result; in that case the phrases and
        // the adapter keep their previous contents.
        if (followUpRecordPhrases != null && followUpRecordPhrases.size() != 0) {
            this.phrases = followUpRecordPhrases;
            flowAdapter.setData(followUpRecordPhrases);
        }
    }

    @Override
    public void queryFollowUpRecordPhrasesFailure(int errorCode, String flag) {
        showNetError();
    }

    @Override
    public void onItemSelected(FlowGroup parent, int position) {
        selectedIndex = position;
        // Statistics positions are 1-based: choosing the first phrase (position 0) fills the
        // placeholder with 1.
        StatisticsToolsUtil.setClickEvent(convertToClickEvent(NewStsCfg.CLICK_STATISTICS_ID_DIAL_RESULT_RECORD_INDEX, position + 1));//拨打点击结果
    }

    @Override
    public void onItemUnselected(FlowGroup parent, int position) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_save) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_DIAL_RESULT_SAVE);//拨打点击保存
            updateAfterSave = false;
            saveFollowRecord();
        } else if (id == R.id.tv_save_update) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_DIAL_RESULT_SAVE_UPDATE);//拨打点击保存并更新资料
            updateAfterSave = true;
            saveFollowRecord();
        } else if (id == R.id.btn_request_again) {
            initData();
        }
    }

    private void showDialResultList() {
        dialResultLayout.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
    }

    private void saveFollowRecord() {
        // The request carries the phrase text rather than its index, together with the ids read
        // from the intent.
        if (selectedIndex != -1) {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("storeCode", storeCode));
            params.add(new BasicNameValuePair("recordType", recordType));
            params.add(new BasicNameValuePair("returnVisitResult", phrases.get(selectedIndex)));
            params.add(new BasicNameValuePair("mobile", mobile));
            params.add(new BasicNameValuePair("snCustNum", snCustNum));
            params.add(new BasicNameValuePair("custStoreId", custStoreId));
            presenter.addFollowRecord(params);
        } else {
            ToastUtil.showMessage(this, getResources().getString(R.string.lsy_pos_sales_please_select_dial_result));
        }
    }

    private void showNetError() {
        dialResultLayout.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void addFollowRecordFailure(int errorCode, String flag) {
        // recordSaved stays false, so leaving still asks for confirmation and the user can try
        // saving again.
        ToastUtil.showMessage("服务器开小差，请您稍后再试");
    }

    @Override
    public void addFollowRecordSuccess() {
        // Both branches finish. With the update flag and a non-empty mobile, the edit page starts
        // first and receives the mobile under the same extra key the details screen uses.
        recordSaved = true;
        if (updateAfterSave) {
            if(!TextUtils.isEmpty(mobile)){
                Intent intent = new Intent();
                intent.putExtra("customer_info_details_mobile", mobile);
                intent.setClass(this,MSTNewAddCustomerActivity.class);
                startActivity(intent);
            }
            finish();
        } else {
            finish();
        }
    }
}
