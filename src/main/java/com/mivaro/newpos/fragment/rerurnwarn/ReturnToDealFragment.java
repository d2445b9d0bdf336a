/*
 * Loads the list of returns still waiting to be handled from the server and shows it in a
 * pull-to-refresh list with a red-highlighted tip banner and an empty or error view. The arguments
 * bundle picks one of two modes: a search mode, where the key is sent as a phone number or an
 * order id and pull-to-refresh and tips are hidden, and a normal mode with pull-down refresh. The
 * first load, a pull-down, the retry button and a RefreshEvent all go through reFreshData. A good
 * response fills the adapter, starts the host activity's countdown, then updates the empty view
 * and the tip text. A failure, or having no network, leaves existing rows in place and shows the
 * error view only when the list is empty.
 */
package com.mivaro.newpos.fragment.rerurnwarn;

import android.content.Loader;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.NetworkUtil;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.returnwarn.ReturnWarnListActivity;
import com.mivaro.newpos.activity.returnwarn.ReturnWarnSearchActivity;
import com.mivaro.newpos.adapter.returnwarn.ReturnToDealGroupAdapter;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.entity.QueryToDealListParam;
import com.mivaro.newpos.entity.RefreshEvent;
import com.mivaro.newpos.entity.returnwarn.RetrieveCommodity;
import com.mivaro.newpos.entity.returnwarn.RetrieveOrder;
import com.mivaro.newpos.entity.returnwarn.ToDealData;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.EmptyView;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnToDealFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private PullToRefreshListView refreshListView;
    public static final String IS_SEARCH = "search";
    public static final String IS_KEY = "key";
    private boolean isSearch = false;
    private String mKey;
    private ReturnToDealGroupAdapter dealGroupAdapter;
    private EmptyView mEmpty;
    private TextView mDealTips;
    private RelativeLayout mTopTipsParent;

    /**
     * Packs both values into the arguments bundle that bindViews reads. The key is stored in
     * either mode but is only put into the request when isSearch is true.
     */
    public static ReturnToDealFragment newInstance(boolean isSearch, String key) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_SEARCH, isSearch);
        bundle.putString(IS_KEY, key);
        ReturnToDealFragment instance = new ReturnToDealFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_to_deal;
    }

    @Override
    protected void bindViews(final View convertView) {
        // With no arguments the fragment stays in normal mode with a null key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isSearch = bundle.getBoolean(IS_SEARCH);
            mKey = bundle.getString(IS_KEY);
        }
        refreshListView = (PullToRefreshListView) convertView.findViewById(R.id.refresh_list_view);
        // The adapter must exist before any load, because showEmpty and setTextTips read its row
        // count and hasData.
        dealGroupAdapter = new ReturnToDealGroupAdapter(getActivity());
        refreshListView.setAdapter(dealGroupAdapter);
        mTopTipsParent = convertView.findViewById(R.id.rl_tips);
        mDealTips = convertView.findViewById(R.id.tv_top_tips);
        mEmpty = convertView.findViewById(R.id.empty_view);

        // In search mode refreshing is disabled, so data only comes from loadData, the retry
        // button or a RefreshEvent. In normal mode a pull-down calls onPullDownToRefresh on this
        // fragment.
        if (isSearch) {
            mTopTipsParent.setVisibility(View.GONE);
            refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            mTopTipsParent.setVisibility(View.VISIBLE);
            refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            refreshListView.setOnRefreshListener(this);
        }
    }

    @Override
    protected void loadData() {
        // The first fetch uses the same path as pull-down, retry and event refreshes.
        reFreshData();
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        reFreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    public void reFreshData() {
        // When offline, no request is sent: the refresh header is stopped and the error view is
        // shown if the list has no rows.
        if (!NetworkUtil.isConnected(getActivity())) {
            refreshListView.onRefreshComplete();
            showEmpty(true);
            return;
        }
        QueryToDealListParam toDealListParam = new QueryToDealListParam();
        // In normal mode both query fields stay unset.
        if (isSearch) {
            // For example, "13912345678" goes into phoneNo, while "A20001" or a 10-digit number
            // goes into omsOrderId.
            if (isMobile(mKey)) {
                toDealListParam.phoneNo = mKey;
            } else {
                toDealListParam.omsOrderId = mKey;
            }
        }
        OkHttpManager.getInstance().httpCall(toDealListParam, new JsonCallBack<CommonResult<List<ToDealData>>>(getActivity()) {
            @Override
            public void onSuccess(CommonResult<List<ToDealData>> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                // Each callback branch ends the refresh so the pull header never stays spinning.
                refreshListView.onRefreshComplete();
                if (result != null && result.success) {
                    // A successful response with null data keeps the previous rows and does not
                    // start the countdown, but the empty view and tips are still updated from
                    // whatever the adapter holds.
                    if (result.data != null) {
                        dealGroupAdapter.setData(result.data);
                        // The countdown starts only after new rows have been handed to the
                        // adapter.
                        startTime();
                    }
                    showEmpty(false);
                    setTextTips();
                } else {
                    // Only rejected responses reach here. The error view appears only if the
                    // adapter holds no rows.
                    ToastUtils.showToast(getActivity(), YMGResultUtil.getErrorMsg(getActivity(), result));
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                refreshListView.onRefreshComplete();
                ToastUtils.showToast(getActivity(), errMsg);
                showEmpty(true);
            }
        });
    }

    /**
     * Chooses one of two tip texts depending on whether the adapter has any rows after the load.
     */
    private void setTextTips() {
        if (dealGroupAdapter != null && dealGroupAdapter.getCount() > 0) {
            // Span ends are exclusive, so 29 to 37 colours characters 29 through 36. Both indices
            // must stay within the string's length, or setSpan throws IndexOutOfBoundsException
            // when the text changes.
            mDealTips.setText(getRedSpannableString("超时未处理将扣除一定经验值，这会影响您的服务等级，甚至造成工资和提成的损失，请务必及时处理", 29, 37));
        } else {
            mDealTips.setText(getRedSpannableString("及时跟进处理，有助于挽回顾客避免损失，更可以提高服务等级，赢取更高的工资和提成哦", 22, 40));
        }
    }

    private SpannableString getRedSpannableString(String content, int start, int end) {
        SpannableString spannableString = new SpannableString(content);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking the
        // red colour.
        spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_FF3300)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private boolean isMobile(String mobiles) {
        // Checks only the first character and the length, not whether all characters are digits.
        // "13912345678" gives true, "23912345678" gives false, and "1391234567" (10 characters)
        // gives false.
        return !TextUtils.isEmpty(mobiles) && mobiles.startsWith("1") && mobiles.length() == 11;
    }

    private void showEmpty(boolean isError) {
        // The view is hidden first, so whenever the adapter has rows the list shows, whichever
        // branch runs.
        mEmpty.setVisibility(View.GONE);
        if (isError) {
            // With rows already shown, a failed refresh keeps them and relies on the toast.
            if (dealGroupAdapter != null && !dealGroupAdapter.hasData()) {
                mEmpty.setVisibility(View.VISIBLE);
                mEmpty.setEmptyMsg("网络开小差了");
                mEmpty.setEmptyViewResoure(R.drawable.common_error_page_unfound);
                mEmpty.setmTvRequestAgainVisable(View.VISIBLE);
                mEmpty.setRequestAgainClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry goes back through reFreshData, which checks the network again.
                        reFreshData();
                    }
                });
            }
        } else {
            if (dealGroupAdapter != null && !dealGroupAdapter.hasData()) {
                mEmpty.setVisibility(View.VISIBLE);
                // The message and image depend on the mode, and the retry button is hidden in both
                // because nothing failed.
                if (isSearch) {
                    mEmpty.setEmptyMsg("没有符合条件的搜索结果");
                    mEmpty.setEmptyViewResoure(R.drawable.bg_search_no_data);
                } else {
                    mEmpty.setEmptyMsg("恭喜，没有要处理的退货");
                    mEmpty.setEmptyViewResoure(R.drawable.bg_empty_no_data);
                    // The image is set to 183dp square only in normal mode.
                    mEmpty.setEmptyViewResoureSize(FunctionUtils.dp2px(getActivity(), 183), FunctionUtils.dp2px(getActivity(), 183));
                }
                mEmpty.setmTvRequestAgainVisable(View.GONE);
            }
        }
    }

    private void startTime() {
        // Starts the countdown on whichever of the two host activities holds this fragment. Any
        // other host gets no countdown.
        if (getActivity() instanceof ReturnWarnSearchActivity) {
            ((ReturnWarnSearchActivity) getActivity()).startDowntime();
        } else if (getActivity() instanceof ReturnWarnListActivity) {
            ((ReturnWarnListActivity) getActivity()).startDowntime();
        }
    }

    /**
     * Delivered on the main thread because reFreshData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent event) {
        reFreshData();
    }

    /**
     * Builds one ToDealData with a 2000 timeout and two orders, each holding num commodities.
     */
    private ToDealData build(String name, String phone, int num) {
        ToDealData toDealData = new ToDealData();
        toDealData.setCustName(name);
        toDealData.setCustPhoneNo(phone);
        toDealData.setTimeoutMin(2000L);
        List<RetrieveOrder> retrieveOrderList = new ArrayList<>();
        retrieveOrderList.add(buildRetrieveOrder(num));
        retrieveOrderList.add(buildRetrieveOrder(num));
        toDealData.setRetrieveOrderList(retrieveOrderList);
        return toDealData;
    }

    private RetrieveOrder buildRetrieveOrder(int size) {
        RetrieveOrder retrieveOrder = new RetrieveOrder();
        retrieveOrder.setTimeoutNum(100L);
        retrieveOrder.setReturnDescSec("退货原因：7天无理由-未按约定时间发货");
        List<RetrieveCommodity> commodityList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            commodityList.add(buildRetrieveCommodity());
            // The item type is set only when size is at least 1. With size 0 the order gets an
            // empty commodity list and no type.
            if (i == 0) {
                retrieveOrder.setOrderItemType("Z01");
            }
        }
        retrieveOrder.setRetrieveCommodityList(commodityList);
        return retrieveOrder;
    }

    /**
     * Every commodity gets the same fixed picture value and name.
     */
    private RetrieveCommodity buildRetrieveCommodity() {
        RetrieveCommodity commodity = new RetrieveCommodity();
        commodity.setCommodityPicUrl("123");
        commodity.setCommodityName("飞利浦（Philips） 电动剃须刀 S5078/04 干湿两用三刀头全身水");
        return commodity;
    }
}
