/*
 * Shows a paged, pull-to-refresh list of subscriptions for the logged-in customer and routes a tap
 * on an item to the page its action names. On creation it checks login, then fetches the user
 * info, stores the customer number and requests the first page through
 * QueryCustNoFollowsProcessor, which reports back through mHandler. The handler appends each page
 * to mDataArray and advances pageNum, and refreshAdapter decides from the page size whether
 * load-more stays enabled. Refresh and load-more run one second later on the same handler, and the
 * empty layout replaces the list whenever no items are held.
 */
package com.mivaro.mobile.yunxin.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.ShopListAdapter;
import com.mivaro.mobile.yunxin.base.PluginUserInvokeListener;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionListEntity;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionsEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryCustNoFollowsProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.view.xlist.XListView;
import com.mivaro.plugin.EbuyResManager;
import com.mivaro.service.ebuy.service.user.LoginListener;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends YunxinBaseFragment implements XListView.IXListViewListener {
    private static final String TAG = "ShopFragment";
    /**
     * Page size threshold: a response with at least 20 items keeps the footer and load-more
     * enabled, and fewer means the last page was reached; e.g. 20 items keeps paging on, 7 items
     * turns it off.
     */
    private static final int MSG_NUMBER = 20;
    private XListView mListView;
    /**
     * Total page count from the last successful response; it stays 0 until one arrives, so a
     * load-more with pageNum 1 before that stops paging instead of querying.
     */
    private int totalPage = 0;
    /**
     * Next page to request, counted from 1; it is reset to 1 on refresh and incremented after each
     * successful response, so after page 3 loads it holds 4.
     */
    private int pageNum = 1;
    /**
     * Customer number from the user info callback; it is null until getLoginUserInfo succeeds and
     * is passed to every query.
     */
    private String custNum;
    private LinearLayout mEmptyLayout;
    private ShopListAdapter mAdapter;
    /**
     * Host activity from the one-argument constructor; with the no-argument constructor it stays
     * null, and onCreateView then closes the hosting activity instead of building the list.
     */
    private SuningBaseActivity mActivity;

    @SuppressLint("ValidFragment")
    public ShopFragment(SuningBaseActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    /**
     * Leaves mActivity null, which onCreateView treats as unusable.
     */
    public ShopFragment() {
    }

    /**
     * Items shown by the adapter, which receives this same list; pages are appended here and equal
     * items are skipped.
     */
    private List<SubscriptionListEntity> mDataArray = new ArrayList<>();

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Responses can arrive after the activity has finished, and dropping them keeps them
            // from touching its views.
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                // query succeeded
                case 589894:
                    // Advanced only on success, so a failed page is requested again on the next
                    // load-more.
                    pageNum++;
                    mActivity.hideInnerLoadView();
                    // msg.obj may be null; refreshAdapter treats that as the end of the data.
                    refreshAdapter((SubscriptionsEntity) msg.obj);
                    break;
                // query failed
                case 589895:
                    mActivity.hideInnerLoadView();
                    // Items already loaded stay visible; the empty layout appears only when none
                    // are held.
                    refreshEmptyLayout();
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.activity_shop, container, false);
        // Without a host activity nothing can be loaded, so the hosting activity is finished and
        // the bare layout is returned.
        if (mActivity == null) {
            SuningLog.i(TAG, "mActivity is null");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return mRootView;
        }
        initView(mRootView);
        // When login is still needed, the login callback calls getLoginUserInfo itself, so loading
        // starts only once.
        if (!checkNeedLogin()) {
            getLoginUserInfo();
        }
        return mRootView;
    }

    /**
     * Returns true when loading must wait, either because there is no activity or because login
     * was just started; false means the user is logged in and loading can begin now.
     */
    private boolean checkNeedLogin() {
        if (null == mActivity) {
            return true;
        }
        if (!mActivity.isLogin()) {
            mActivity.gotoLogin(new LoginListener() {
                @Override
                public void onLoginResult(int resultStatus) {
                    // 3: login canceled, 1: login succeeded
                    if (resultStatus == 3) {
                        // Cancelling login closes the host, since no customer number can be
                        // obtained.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mActivity.finish();
                        }
                    } else if (resultStatus == 1) {
                        getLoginUserInfo();
                    }
                }
            });
            return true;
        }
        return false;
    }


    private void initView(View view) {
        mListView = (XListView) view.findViewById(R.id.xlistview);
        mEmptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout);
        if (mAdapter == null) {
            // Created once and reused if the view is rebuilt, so it keeps showing the same
            // mDataArray.
            mAdapter = new ShopListAdapter(mActivity.that, mDataArray, mActivity);
        }
        mListView.setAdapter(mAdapter);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(this);
        mListView.pullRefreshing();
        mListView.setDividerHeight(0);
        mListView.setOnItemClickListener(mItemClick);
    }

    private AdapterView.OnItemClickListener mItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A tap that resolves to no item is ignored.
            SubscriptionListEntity msgEntity = (SubscriptionListEntity) parent.getItemAtPosition(position);
            if (msgEntity == null) {
                return;
            }

            // A non-empty action string is routed directly; otherwise pageRouter gets the action
            // type with 0 as its second argument.
            if (!TextUtils.isEmpty(msgEntity.getAction())) {
                ActivityJumpUtils.jumpPageRouter(mActivity, msgEntity.getAction());
            } else {
                ActivityJumpUtils.pageRouter(mActivity, 0, msgEntity.getAction(), msgEntity.getActionType(), null);
            }
        }
    };

    @Override
    public String getPagerStatistics() {
        return null;
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void onTouchDown() {

    }

    @Override
    public void onRefresh() {
        // After a one-second delay the list is cleared and pageNum reset before the query, so the
        // first page replaces the old items instead of being appended.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearAdapter();
                pageNum = 1;
                getMsgList();
                // The refresh header is stopped right after the query is sent, not when its
                // response arrives.
                mListView.stopRefresh();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pageNum is one past the last loaded page; with totalPage 3 and pages 1 to 3
                // loaded it is 4, so paging stops instead of requesting a fourth page.
                if (pageNum > totalPage) {
                    mListView.hideFooterView();
                    mListView.setPullLoadEnable(false);
                } else {
                    getMsgList();
                    mListView.stopLoadMore();
                }
            }
        }, 1000);
    }

    private void clearAdapter() {
        mDataArray.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void getMsgList() {
        // The loading view is shown only while no items are held, such as the first page after a
        // refresh.
        if (mDataArray.isEmpty()) {
            mActivity.displayInnerLoadView();
        }
        // The result comes back on mHandler as one of the two message codes handled there.
        new QueryCustNoFollowsProcessor(mActivity.that, mHandler).post(custNum, pageNum, "6");
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    private void refreshAdapter(SubscriptionsEntity entity) {
        // A null response ends paging and falls back to the empty-layout check.
        if (null == entity) {
            mListView.hideFooterView();
            mListView.setPullLoadEnable(false);
            refreshEmptyLayout();
            return;
        }

        totalPage = entity.getTotalPage();

        List<SubscriptionListEntity> list = entity.getSubscriptionsListEntity();

        if (list != null && list.size() >= MSG_NUMBER) {
            mListView.showFooterView();
            mListView.setPullLoadEnable(true);
        } else {
            mListView.hideFooterView();
            mListView.setPullLoadEnable(false);
            mAdapter.setHideDvider(true);
        }

        if (list != null && !list.isEmpty()) {
            for (SubscriptionListEntity msg : list) {
                // contains relies on SubscriptionListEntity.equals, so an item returned again by a
                // repeated request is kept once.
                if (!mDataArray.contains(msg)) {
                    mDataArray.add(msg);
                }
            }
            // Saving and restoring the first visible position keeps the scroll place after
            // notifyDataSetInvalidated rebuilds the rows.
            int currentTop = mListView.getFirstVisiblePosition();
            mAdapter.notifyDataSetInvalidated();
            mListView.setSelection(currentTop);
            mListView.setSelected(true);
        } else {
            // An empty page shows the empty layout only if nothing was loaded before.
            refreshEmptyLayout();
        }
    }

    private void refreshEmptyLayout() {

        if (mDataArray == null || mDataArray.isEmpty()) {
            showData(false);
        } else {
            showData(true);
        }
    }

    /**
     * true shows the list and hides the empty layout; false does the reverse and also sets the
     * empty image.
     */
    private void showData(boolean hasData) {
        if (hasData) {
            mEmptyLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            try {
                // A configured image resource is used first, otherwise a resource looked up
                // through EbuyResManager becomes the background; any exception is only logged, so
                // the empty layout still appears.
                if (YunXinConfig.getInstance().getMsgNoDataImage() != 0) {
                    ((ImageView) mEmptyLayout.findViewById(R.id.empty_IV)).setImageResource(YunXinConfig.getInstance().getMsgNoDataImage());
                } else {
                    mEmptyLayout.findViewById(R.id.empty_IV).setBackground(ContextCompat.getDrawable(mActivity.that.getApplication(), EbuyResManager.getResId(100000)));
                }
            } catch (Exception e) {
                SuningLog.w(TAG, e);
            }
            mListView.setVisibility(View.GONE);
        }
    }

    /**
     * On success it stores custNum and starts the first query only when nothing is loaded yet;
     * otherwise it just hides the loading view.
     */
    public void getLoginUserInfo() {
        if (mActivity != null) {
            mActivity.getUserInfo(new PluginUserInvokeListener() {
                @Override
                public void sucess(YXUserInfo userInfo) {
                    custNum = userInfo.custNum;
                    if (mDataArray.isEmpty()) {
                        getMsgList();
                    } else if (mActivity != null) {
                        mActivity.hideInnerLoadView();
                    }
                }

                @Override
                public boolean fail() {
                    // Failure leaves custNum unset, so no query is sent.
                    if (mActivity != null) {
                        mActivity.hideInnerLoadView();
                    }
                    return false;
                }


            });
        }
    }

}
