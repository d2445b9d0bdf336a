/*
 * Displays extension service choices for one cart commodity of an order and hands any edit result
 * back to the caller. onCreate builds the views and adapter itself, then reads the order and
 * commodity from intent extras. mHandler is passed to the adapter. A message whose what is 798
 * stores its EditExtendCmmdtyResult and pushes it into the adapter, while a message whose what is
 * 799 shows a service error toast. Leaving through the system back key or the top bar returns the
 * stored result with RESULT_OK if one arrived.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ExtendAdapter;
import com.mivaro.newpos.entity.EditExtendCmmdtyResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.view.TopbarView;

public class ExtendListActivity extends BaseActivity implements View.OnClickListener {

    private ListView mListView;
    private ExtendAdapter mAdapter;
    private TopbarView mTopbarView;
    private Button saveButton;
    private OrderResult.ShowCartCommdtyInfo mCommdty;
    private OrderResult mOrderResult;
    private EditExtendCmmdtyResult result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_yanbao;
    }

    @Override
    protected void bindViews() {

    }


    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData calls mAdapter, which only initView
        // creates.
        initView();
        initData();
        //埋点标题
        setStatisticsTitle(getString(R.string.buy_extend));
    }

    private void initData() {
        // The extras are keyed by simple class names, so the starting activity must use the same
        // keys.
        mOrderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
        mCommdty = getIntent().getParcelableExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName());
        // If either extra is missing, the adapter is left without data and the list stays empty.
        if (mOrderResult != null && mCommdty != null) {
            mAdapter.setData(mOrderResult, mCommdty);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        mTopbarView = (TopbarView) findViewById(R.id.topBar);
        mTopbarView.setViewByData(getResources().getString(R.string.buy_extend), this);
        mListView = (ListView) findViewById(R.id.extendLv);
        saveButton = (Button) findViewById(R.id.sureBt);
        saveButton.setOnClickListener(this);
        // The save button gets this activity as its listener but starts hidden, and onClick acts
        // on no click from it.
        saveButton.setVisibility(View.GONE);
        mAdapter = new ExtendAdapter(this, this, mHandler);
        mListView.setAdapter(mAdapter);
    }

    /**
     * As a field initializer this runs when the object is constructed, before onCreate, so
     * mHandler is already set when initView passes it to the adapter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The loading indicator is dismissed for every message, including what codes that no
            // case matches.
            cancelLoading();
            switch (msg.what) {
                case 798:
                    result = (EditExtendCmmdtyResult) msg.obj;
                    mAdapter.setData(result);
                    break;
                case 799:
                    displayErrorToast(getResources().getString(R.string.service_error));
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_left_layout:
                onBack();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * The system back key and the top bar both come here, so both exits behave the same way.
     */
    private void onBack() {
        // Without a result, finish runs with no setResult call, so the caller receives Android's
        // default RESULT_CANCELED.
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra(EditExtendCmmdtyResult.class.getSimpleName(), result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }
}
