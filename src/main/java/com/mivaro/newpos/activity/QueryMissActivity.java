/*
 * Hosts a QueryMissFragment in "current" mode inside fl_content. Around it the activity wires a
 * top bar whose right button opens the fragment's record dialog, a dismissible hint, and a link to
 * QueryMissSearchActivity. Activity results are forwarded to the fragment.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.R;
import com.mivaro.newpos.fragment.QueryMissFragment;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;

/**
 * 描述:
 * <p>挂失查询页
 */
public class QueryMissActivity extends BaseActivity implements View.OnClickListener {
    private QueryMissFragment mMissFragment;
    private TopbarView mTopbarView;
    private TextView mGotoSearch;
    private ImageView mClose;
    private LinearLayout mHitTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlugin();
    }

    @Override
    protected void bindViews() {
        mTopbarView = (TopbarView) findViewById(R.id.activity_balance_topbar);
        mGotoSearch = (TextView) findViewById(R.id.tv_goto_search);
        mClose = (ImageView) findViewById(R.id.iv_close_hit);
        mHitTips = (LinearLayout) findViewById(R.id.ll_hint);

    }

    @Override
    protected void loadData() {
        addFragment();
    }

    /**
     * Reuses the fragment if it already exists, and replace keeps a single fragment in fl_content.
     * commitAllowingStateLoss lets the commit proceed instead of throwing when the activity state
     * has already been saved.
     */
    private void addFragment() {
        if (mMissFragment == null) {
            mMissFragment = QueryMissFragment.getNewInstance("current");
        }
        mMissFragment.setContext(QueryMissActivity.this);
        getFragmentManager().beginTransaction().replace(R.id.fl_content, mMissFragment).commitAllowingStateLoss();
    }

    /**
     * The top bar's right area is made visible here and labelled with the payment-record text;
     * onClick handles its taps as top_bar_right_layout.
     */
    @Override
    protected void setEventListener() {
        mClose.setOnClickListener(this);
        mGotoSearch.setOnClickListener(this);
        mTopbarView.setViewByData(getString(R.string.pos_qry_miss_title), QueryMissActivity.this);
        mTopbarView.setTopRightLayoutVisiable(View.VISIBLE);
        mTopbarView.setTopRightText(getResources().getString(R.string.payment_record));
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_miss_layout;
    }

    /**
     * Every result is forwarded unfiltered to the fragment, if it has been created.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mMissFragment != null) {
            mMissFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();
        } else if (id == R.id.top_bar_right_layout) {
            // Guarded because the fragment is created only in loadData.
            if (mMissFragment != null) {
                mMissFragment.showRecordDialog();
            }

        } else if (id == R.id.tv_goto_search) {
            PluginManger.startActivity(QueryMissActivity.this, new PluginIntent(QueryMissActivity.this, QueryMissSearchActivity.class));
        } else if (id == R.id.iv_close_hit) {
            mHitTips.setVisibility(View.GONE);
        }
    }
}
