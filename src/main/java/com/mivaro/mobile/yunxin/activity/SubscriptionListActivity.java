package com.mivaro.mobile.yunxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.ShopListAdapter;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionListEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.task.SubscriptionListTask;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts the user follows ("我的订阅"); a tap opens the account's messages (a brand, feed
 * type 5, in the brand page).
 */
public class SubscriptionListActivity extends SuningBaseActivity {

    private final List<SubscriptionListEntity> mList = new ArrayList<>();
    private ShopListAdapter mAdapter;
    private View mEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_activity_subscription_list, true);
        setBackBtnOnClickListener(null);
        setPageTitle(getString(R.string.yx_subscription_list_title));
        mEmptyView = findViewById(R.id.ll_subscription_empty);
        ListView listView = (ListView) findViewById(R.id.lv_subscription);
        mAdapter = new ShopListAdapter(this, mList, this);
        mAdapter.setHideDvider(true);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(mList.get(position));
            }
        });
        load();
    }

    private void open(SubscriptionListEntity entity) {
        Intent intent = new Intent(this, entity.getFeedType() == 5 ? BrandActivity.class : NewSubscribeMsgActivity.class);
        intent.putExtra("categoryType", entity.getCategoryType());
        intent.putExtra("categoryCode", PushUtils.unprefixPushChannelId(entity.getCategoryCode()));
        intent.putExtra("subscriptionShopId", entity.getShopId());
        startPluginActivity(intent);
    }

    private void load() {
        displayInnerLoadView();
        SubscriptionListTask task = new SubscriptionListTask(this);
        task.setParams(DataBaseManager.getLoginId(this), 1, 100);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                hideInnerLoadView();
                if (isFinishing()) {
                    return;
                }
                mList.clear();
                if (result != null && result.isSuccess()) {
                    mList.addAll((List<SubscriptionListEntity>) result.getData());
                }
                mAdapter.notifyDataSetChanged();
                mEmptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        task.execute();
    }
}
