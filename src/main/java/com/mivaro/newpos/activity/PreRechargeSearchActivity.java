/*
 * Searches pre-recharge orders by phone number. The number is typed in, checked with
 * ChineseChangeUtil, and passed to an embedded PreRechargeRecordFragment, which runs the query and
 * shows the rows. The search button and the keyboard's Done action both go through
 * checkPreChargeOrder. That method relies on loadData having already created the fragment.
 */
package com.mivaro.newpos.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.fragment.PreRechargeRecordFragment;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.view.TopbarView;

/**
 * Description: 代充搜索页面
 */

public class PreRechargeSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText etInputPhoneNumber;
    private TextView tvSearch;
    private PreRechargeRecordFragment preRechargeRecordFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_pre_recharge_search;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        TopbarView topbarView = findViewById(R.id.top_bar);
        topbarView.setViewByData(getString(R.string.pos_pre_recharge_search), this);
        etInputPhoneNumber = findViewById(R.id.et_input_phone_number);
        tvSearch = findViewById(R.id.tv_search);
        FrameLayout flRecordData = findViewById(R.id.fl_record_data);
    }

    @Override
    protected void setEventListener() {
        tvSearch.setOnClickListener(this);
        etInputPhoneNumber.setOnEditorActionListener(inputPhoneEditorActionListener);
    }

    @Override
    protected void loadData() {
        // Created with this activity's name so the fragment knows it is in search mode; setContext
        // hands it this activity.
        preRechargeRecordFragment = PreRechargeRecordFragment.newInstance(PreRechargeSearchActivity.class.getSimpleName());
        preRechargeRecordFragment.setContext(this);
        getFragmentManager().beginTransaction().replace(R.id.fl_record_data, preRechargeRecordFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.top_bar_left_layout) {
            finish();
        } else if (viewId == R.id.tv_search) {
            checkPreChargeOrder();
        }
    }


    private final TextView.OnEditorActionListener inputPhoneEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Done action triggers a search, and returning true consumes it. Any other
            // action returns false, so the system handles it by default.
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                checkPreChargeOrder();
                return true;
            }
            return false;
        }
    };

    /**
     * Reads the current text and checks it. An invalid number only shows a toast and sends no
     * query; a valid one is passed on unchanged.
     */
    private void checkPreChargeOrder() {
        String phoneNum = etInputPhoneNumber.getText().toString();
        if (!ChineseChangeUtil.isChinaPhoneLegan(phoneNum, true)) {
            showToast(getString(R.string.phone_input_error));
            return;
        }

        preRechargeRecordFragment.qryPreChargeOrder(phoneNum);
    }
}
