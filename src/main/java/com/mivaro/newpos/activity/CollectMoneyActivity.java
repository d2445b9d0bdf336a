/*
 * Settings screen that shows the current collection mode and print setting read from CacheData,
 * with each row opening its own settings activity. loadData hides the collection row, then fills
 * it from a cached collection state or, when none exists, from the role's cashType, storing "0" or
 * "1" for later; an empty print state defaults to "2". onResume rereads both caches so changes
 * made in the child screens show on return, and onNewIntent runs loadData again.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.view.TopbarView;

/**
 * 运营——收款模式设定&&打印设置
 */
public class CollectMoneyActivity extends BaseActivity implements View.OnClickListener {

    // 收款模式选择
    private TextView mCollectMoney;
    // 收款方式选择
    private RelativeLayout mCollectParent;
    // 打印设置
    private RelativeLayout mPrentParent;
    private TopbarView mTopBarView;
    private TextView mPrintSelect;

    /**
     * 根据缓存的收款模式显示对应文案
     */
    private void setCollectSta() {
        // Any cached value other than "1" or "0" leaves the text as it was.
        if (TextUtils.equals("1", CacheData.getCollectState(CollectMoneyActivity.this))) {
            mCollectMoney.setText(getResources().getString(R.string.pos_common_collect_money));
        } else if (TextUtils.equals("0", CacheData.getCollectState(CollectMoneyActivity.this))) {
            mCollectMoney.setText(getResources().getString(R.string.pos_fast_deal_money));
        }
    }

    /**
     * Writes the tag back to the cache and shows the matching label for "1", "2" or "3"; any other
     * value, including null or empty, changes nothing.
     */
    private void setTextPrint(String iTag) {
        if (TextUtils.equals(iTag, "1")) {
            CacheData.setPrintState(CollectMoneyActivity.this, iTag);
            mPrintSelect.setText(getResources().getString(R.string.pos_print_one_setting));
        } else if (TextUtils.equals(iTag, "2")) {
            CacheData.setPrintState(CollectMoneyActivity.this, iTag);
            mPrintSelect.setText(getResources().getString(R.string.pos_print_two_setting));
        } else if (TextUtils.equals(iTag, "3")) {
            CacheData.setPrintState(CollectMoneyActivity.this, iTag);
            mPrintSelect.setText(getResources().getString(R.string.pos_print_three_setting));
        }
    }

    @Override
    protected void bindViews() {
        mCollectMoney = (TextView) findViewById(R.id.tv_common_collect);
        mPrintSelect = (TextView) findViewById(R.id.print_select);
        mTopBarView = (TopbarView) findViewById(R.id.activity_balance_topbar);
        mCollectParent = (RelativeLayout) findViewById(R.id.rl_collect_parent);
        mPrentParent = (RelativeLayout) findViewById(R.id.rl_print_parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_money;
    }

    @Override
    protected void loadData() {
        // The row stays hidden when there is no cached state and the role info is null or its
        // cashType is not 0, 1 or 2.
        mCollectParent.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(CacheData.getCollectState(CollectMoneyActivity.this))) {
            setCollectSta();
            mCollectParent.setVisibility(View.VISIBLE);
        } else {
            RoleInfo info = CacheData.getRoleInfo(this);
            if (info != null) {
                if ("0".equals(info.cashType)) { // 快速收银模式(收银台）
                    mCollectParent.setVisibility(View.VISIBLE);
                    mCollectMoney.setText(getResources().getString(R.string.pos_fast_deal_money));
                    CacheData.setCollectState(CollectMoneyActivity.this, "0");
                } else if ("1".equals(info.cashType)) { // 普通收银模式 (收银机)
                    mCollectParent.setVisibility(View.VISIBLE);
                    mCollectMoney.setText(getResources().getString(R.string.pos_common_collect_money));
                    CacheData.setCollectState(CollectMoneyActivity.this, "1");
                } else if ("2".equals(info.cashType)) {// 不开收银功能
                    mCollectParent.setVisibility(View.VISIBLE);
                    // cashType "2" shows the row with empty text and stores no state, so every
                    // load goes back through the role info.
                    mCollectMoney.setText("");
                }
            }
        }
        // Only fills a missing print state; an existing choice is kept.
        if (TextUtils.isEmpty(CacheData.getPrintState(CollectMoneyActivity.this))) {
            setTextPrint("2");
        }
    }

    @Override
    protected void setEventListener() {
        // The top bar gets this activity as click listener, so its left layout reaches onClick and
        // finishes the screen.
        mTopBarView.setViewByData(getResources().getString(R.string.pos_cash_model),this);
        mCollectParent.setOnClickListener(this);
        mPrentParent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_collect_parent) {
            startActivity(new Intent(CollectMoneyActivity.this, CollectMoneyModeActivity.class));
        } else if (v.getId() == R.id.rl_print_parent) {
            startActivity(new Intent(CollectMoneyActivity.this, PrintSettingActivity.class));
        } else if (v.getId() == R.id.top_bar_left_layout) {
            finish();
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the cached print state on every resume, rewriting the same value to the cache.
        setTextPrint(CacheData.getPrintState(CollectMoneyActivity.this));
        setCollectSta();
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }
}
