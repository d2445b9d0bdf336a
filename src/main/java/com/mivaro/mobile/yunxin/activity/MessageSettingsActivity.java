package com.mivaro.mobile.yunxin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXNotificationUtils;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.CategoryDirEntity;
import com.mivaro.mobile.yunxin.ui.bean.CategorySwitchEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.ConfigPushProcessor;
import com.mivaro.mobile.yunxin.ui.network.task.GetCategoryDirTask;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Message settings: whether the system lets the app notify (a tap opens the system page), and the
 * push categories with their switches. A switch is changed on the server first (2 off, 4 on) and
 * redrawn when that succeeded; the conversations of a muted category are muted locally too.
 */
public class MessageSettingsActivity extends SuningBaseActivity {

    private final List<CategorySwitchEntity> mCategories = new ArrayList<>();
    private CategoryAdapter mAdapter;
    private TextView mNotificationState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_activity_message_settings, true);
        setBackBtnOnClickListener(null);
        setPageTitle(getString(R.string.yx_message_settings_title));
        mNotificationState = (TextView) findViewById(R.id.tv_notification_state);
        findViewById(R.id.ll_notification_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YXNotificationUtils.enterNotificationSwitchPage(MessageSettingsActivity.this);
            }
        });
        ListView listView = (ListView) findViewById(R.id.lv_categories);
        mAdapter = new CategoryAdapter();
        listView.setAdapter(mAdapter);
        loadCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
        mNotificationState.setText(YXNotificationUtils.isNotificationsEnabled(this) ? "已开启" : "已关闭");
    }

    private void loadCategories() {
        displayInnerLoadView();
        GetCategoryDirTask task = new GetCategoryDirTask(this);
        task.setParams(DataBaseManager.getLoginId(this), ConnectionManager.getInstance().getSessionId());
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                hideInnerLoadView();
                if (isFinishing()) {
                    return;
                }
                mCategories.clear();
                if (result != null && result.isSuccess() && result.getData() instanceof CategoryDirEntity
                        && ((CategoryDirEntity) result.getData()).getCategorySwitchEntityList() != null) {
                    mCategories.addAll(((CategoryDirEntity) result.getData()).getCategorySwitchEntityList());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        task.execute();
    }

    private void toggle(final CategorySwitchEntity category) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            displayToast("网络不可用,请检查网络设置");
            return;
        }
        final boolean on = !category.isCategorySwitch();
        displayInnerLoadView();
        new ConfigPushProcessor(this).post(category.getCategoryCode(), on ? 4 : 2, new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                hideInnerLoadView();
                if (result != null && result.isSuccess()) {
                    category.setCategorySwitch(on);
                    DataBaseManager.updateBlockMute(MessageSettingsActivity.this, category.getCategoryCode(), on ? 4 : 2);
                    mAdapter.notifyDataSetChanged();
                } else {
                    displayToast("设置失败，请稍后重试");
                }
            }
        });
    }

    private class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCategories.size();
        }

        @Override
        public CategorySwitchEntity getItem(int position) {
            return mCategories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.yx_item_message_setting, parent, false);
            }
            final CategorySwitchEntity category = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_setting_name)).setText(category.getCategoryName());
            ((TextView) convertView.findViewById(R.id.tv_setting_desc)).setText(category.getCatalogDesc());
            View switchView = convertView.findViewById(R.id.iv_setting_switch);
            switchView.setBackgroundResource(category.isCategorySwitch() ? R.drawable.yunxin_switch_open : R.drawable.yunxin_switch_off);
            switchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(category);
                }
            });
            return convertView;
        }
    }
}
