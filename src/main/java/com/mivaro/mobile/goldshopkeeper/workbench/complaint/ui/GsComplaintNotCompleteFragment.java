/*
 * Hosts the form that records a complaint task as not completed: one remark box with a
 * 500-character counter and a commit button. The task id, store code and an isCustomer flag come
 * from the fragment arguments; commit sends them with the remark through the presenter, with the
 * status value chosen by isCustomer. On success it shows a toast, posts a modify event and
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.event.GsComplaintEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.presenter.GSComplaintModifyNotCompletePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.GsComplaintModifyNotCompleteView;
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
 * 未完成
 */
public class  GsComplaintNotCompleteFragment extends SuningLsyBaseFragment<GSComplaintModifyNotCompletePresenter,
        GsComplaintModifyNotCompleteView> implements View.OnClickListener, GsComplaintModifyNotCompleteView {

    private Context activity;
    private EditText remarkEdit;
    private TextView wordCountText;
    private TextView commitButton;

    /**
     * 传值
     */
    private String taskId;
    private String storeCode;
    /**
     * False when the argument is absent; it picks which of two fixed status values is sent.
     */
    private boolean isCustomer = false;

    /**
     * Its 500 argument matches the denominator of the word counter.
     */
    private InputFilter[] remarkFilters = new InputFilter[]{
            new RemarksInputFilter(500, true)};

    private void initView(View view) {
        if (getArguments() != null) {
            Bundle data = getArguments();
            taskId = data.getString("taskId");
            storeCode = data.getString("storeCode");
            isCustomer = data.getBoolean("isCustomer", false);

        }

        remarkEdit = view.findViewById(R.id.et_deal_details);
        wordCountText = view.findViewById(R.id.tv_num);

        commitButton = view.findViewById(R.id.tv_commit);

        remarkEdit.setFilters(remarkFilters);

        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence data, int i, int i1, int i2) {
                // The button follows the remark alone: enabled for any non-empty text, including
                // spaces only, which submit then rejects.
                if (TextUtils.isEmpty(data.toString())) {
                    wordCountText.setText("0/500");
                    commitButton.setEnabled(false);
                } else {
                    commitButton.setEnabled(true);
                    // e.g. 8 characters shows a dark 8 followed by /500.
                    wordCountText.setText(Html.fromHtml("<font color='#333333'>" + data.toString().length() + "</font>/500"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        commitButton.setOnClickListener(this);


    }

    public boolean isHasEditContent() {
        // Counts whitespace as content, unlike the trimmed check in submitNotCompleteOrder.
        return !TextUtils.isEmpty(remarkEdit.getText().toString());
    }


    // 维护未完成单接口
    private void submitNotCompleteOrder() {
        // A remark of only spaces gets past the button but is stopped here with a toast.
        if (GeneralUtils.isNullOrZeroLenght(remarkEdit.getText().toString().trim())) {
            ToastUtil.showMessage(R.string.gs_complaint_modify_finish_reason_error);
            return;
        }

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("taskId", taskId));
        // Falls back to the logged-in store code when the argument store code is null or empty.
        params.add(new BasicNameValuePair("storeCode", GeneralUtils.isNotNullOrZeroLenght(storeCode) ? storeCode : BaseLoginManager.getStoreCode()));
        // isCustomer true sends 07, otherwise 02.
        params.add(new BasicNameValuePair("sysStatus", isCustomer ? "07" : "02"));
        params.add(new BasicNameValuePair("remark", remarkEdit.getText().toString()));
        presenter.modifyCompleteOrder(params);
    }

    @Override
    public void modifyOrderSuccess() {
        ToastUtil.showMessage(R.string.gs_complaint_modify_success_tip);
        //发送投诉单修改事件
        EventBusProvider.postEvent(new GsComplaintEvent(GsComplaintEvent.TYPE_MODIFY_COMPLAINT_ORDER));
        // Closes the hosting activity after the modify event has been posted.
        getActivity().finish();
    }


    @Override
    public void onClick(View v) {
        // Only the commit button is registered with this listener.
        switch (v.getId()) {
            case R.id.tv_commit:
                // 维护未完成提交
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_SUBMIT_CLICK);
                submitNotCompleteOrder();
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_complaint_not_complete, container, false);
        activity = getActivity();
        initView(view);
        return view;
    }

    @Override
    public GSComplaintModifyNotCompletePresenter createPresenter() {
        return new GSComplaintModifyNotCompletePresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
