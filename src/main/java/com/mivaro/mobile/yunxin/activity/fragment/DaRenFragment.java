package com.mivaro.mobile.yunxin.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.ShopListAdapter;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionListEntity;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionsEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryCustNoFollowsProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The "da ren" accounts (feed type 3) the user follows, page by page as the list reaches its end;
 * a tap opens the account's page.
 */
public class DaRenFragment extends YunxinBaseFragment {

    private static final String FEED_TYPE_DAREN = "3";

    private final List<SubscriptionListEntity> mList = new ArrayList<>();
    private ShopListAdapter mAdapter;
    private View mEmptyView;
    private int mPageNum = 1;
    private int mTotalPage = 1;
    private boolean mLoading;

    public DaRenFragment() {
    }

    @SuppressLint("ValidFragment")
    public DaRenFragment(SuningBaseActivity activity) {
        super(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.yx_fragment_daren, container, false);
        if (mActivity == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return view;
        }
        ListView listView = (ListView) view.findViewById(R.id.lv_daren);
        mEmptyView = view.findViewById(R.id.ll_daren_empty);
        mAdapter = new ShopListAdapter(mActivity.that, mList, mActivity);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                SubscriptionListEntity entity = mList.get(position);
                if (!TextUtils.isEmpty(entity.getAction())) {
                    ActivityJumpUtils.jumpPageRouter(mActivity, entity.getAction());
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView v, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView v, int first, int visible, int total) {
                if (total > 0 && first + visible >= total) {
                    load();
                }
            }
        });
        load();
        return view;
    }

    private void load() {
        if (mLoading || mPageNum > mTotalPage) {
            return;
        }
        mLoading = true;
        new QueryCustNoFollowsProcessor(mActivity.that, getHandler()).post(DataBaseManager.getLoginId(mActivity),
                mPageNum, FEED_TYPE_DAREN);
    }

    @Override
    public void handleMessage(Message msg) {
        mLoading = false;
        if (msg.what == 589894 && msg.obj instanceof SubscriptionsEntity) {
            SubscriptionsEntity entity = (SubscriptionsEntity) msg.obj;
            mTotalPage = entity.getTotalPage();
            mPageNum++;
            if (entity.getSubscriptionsListEntity() != null) {
                mList.addAll(entity.getSubscriptionsListEntity());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mTotalPage = 0;
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }
}
