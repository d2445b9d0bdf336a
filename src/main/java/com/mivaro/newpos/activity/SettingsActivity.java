package com.mivaro.newpos.activity;

import android.content.Loader;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.UpdateUtil;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;

/**
 * 设置: shows the app version, checks for an update and opens the print setting.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    private TopbarView mTopbarView;
    private TextView mTvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_settings;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        mTopbarView = (TopbarView) findViewById(R.id.activity_settings_topbar);
        mTvVersion = (TextView) findViewById(R.id.tv_version);
    }

    @Override
    protected void loadData() {
        try {
            mTvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            mTvVersion.setText("");
        }
    }

    @Override
    protected void setEventListener() {
        mTopbarView.setViewByData(getString(R.string.pos_setting_title), this);
        findViewById(R.id.ll_check_update).setOnClickListener(this);
        findViewById(R.id.ll_print_setting).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_bar_left_layout) {
            finish();
        } else if (v.getId() == R.id.ll_check_update) {
            UpdateUtil.queryVersionNew(this, false, getCurrentHandler());
        } else if (v.getId() == R.id.ll_print_setting) {
            openActivity(new PluginIntent(this, PrintSettingActivity.class.getName()));
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
    }
}
