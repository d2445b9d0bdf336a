/*
 * Shows a paged, pull-to-refresh list of orders waiting to be returned, filtered by a time tag and
 * an optional order keyword. onCreateView builds the five time-filter entries, wires the views and
 * requests page 1 through the presenter. The presenter answers through the IWaitReturnView
 * callbacks, which merge the rows into returnOrders, choose the pull mode from the page count and
 * switch between the list and the empty view. timeTag, keyWord, pageIndex and totalPageCount are
 * the shared request state: the time popup, pull-down and the search-keyword event reset to page 1
 * through initGetData, while pull-up advances pageIndex. Tapping a row asks the presenter for a
 * detail URL, which opens in a web view.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.customview.OnReturnTabChange;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.WaitReturnAdapter;
import com.mivaro.mobile.lsy.order.bean.MeunTimeData;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordTagInfo;
import com.mivaro.mobile.lsy.order.bean.WaitReturnInfo;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.order.event.WaitReturnSearchKeyWord;
import com.mivaro.mobile.lsy.order.interfaces.IWaitReturnClick;
import com.mivaro.mobile.lsy.order.presenter.WaitReturnFragmentPresenter;
import com.mivaro.mobile.lsy.order.utils.ViewUtil;
import com.mivaro.mobile.lsy.order.view.IWaitReturnView;
import com.mivaro.mobile.lsy.order.view.RefundsRecordTimeQueryWindow;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @class describe 待我退货
 */
public class WaitReturnFragment extends SuningLsyBaseFragment<WaitReturnFragmentPresenter, IWaitReturnView>
        implements View.OnClickListener, IWaitReturnView, IWaitReturnClick, PullToRefreshBase.OnRefreshListener2 {
    /**
     * Created in initView, which runs before the first request, so every callback that calls
     * setDataInfo finds it set.
     */
    private WaitReturnAdapter adapter;
    //标题View
    private RelativeLayout titleLayout;
    //筛选文本
    private TextView timeFilterText;
    //筛选图标
    private ImageView arrowIcon;
    //订单列表
    private PullToRefreshListView refreshListView;

    //空界面
    public CustomsEmptyView mEmptyView;
    //时间筛选弹窗
    private RefundsRecordTimeQueryWindow timeQueryWindow;
    //时间筛选里面默认值，时间筛选条件的tag，如7d，3M，2018
    private String timeTag = "7D";
    //关键字条件
    private String keyWord = null;
    // 每页最大的条数
    private String pageSize = "10";
    //总页数
    private int totalPageCount;
    //当前页
    private int pageIndex = 1;
    //展示列表的数据
    private List<WaitReturnInfo.PaginationVo.ReturnOrderVo> returnOrders = new ArrayList<WaitReturnInfo.PaginationVo.ReturnOrderVo>();
    //时间筛选默认选择的条件
    private int selectedTimeIndex = 0;
    //时间筛选的条件，有默认值
    private List<MeunTimeData> timeMenuList = new ArrayList<MeunTimeData>();

    /**
     * The presenter is handed this fragment and reports back through the IWaitReturnView methods
     * below.
     */
    @Override
    public WaitReturnFragmentPresenter createPresenter() {
        return new WaitReturnFragmentPresenter(this);
    }

    /**
     * Reached from the adapter, which gets this fragment as its click listener in initView.
     */
    @Override
    public void clicked(WaitReturnInfo.PaginationVo.ReturnOrderVo returnOrder) {
        requestReturnOrderDetail(returnOrder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_order_activity_wait_return, container, false);
        // initView must run before initGetData, because the list callbacks use adapter and
        // refreshListView.
        initData();
        initView(view);
        initGetData();
        return view;
    }

    /**
     * @description 网络请求处理
     */
    private void dealError() {
        // Clears every page loaded so far, pushes the empty list to the adapter and stops any
        // running refresh animation.
        returnOrders.clear();
        adapter.setDataInfo(returnOrders);
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
    }

    //网络上拉下拉
    private void requestReturnOrderList() {
        // Page numbers go out as strings, for example pageIndex 2 and pageSize "10" become "2" and
        // "10".
        presenter.getReturnOrderList(timeTag, keyWord, pageIndex + "", pageSize);
    }

    /**
     * @description 初始化时间筛选数据
     */
    private void initData() {
        // The year is read once per view creation, so the two year entries are the current year Y
        // and Y-1.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Clearing first keeps the menu at five entries when the view is created again.
        timeMenuList.clear();
        // List order fixes the indices used by selectedTimeIndex: 0 is 7D, 1 is 3M, 2 is 6M, 3 is
        // the current year, 4 is the previous year.
        MeunTimeData week = new MeunTimeData();
        week.setName("近7天内待退货订单");
        week.setTag("7D");
        timeMenuList.add(week);
        MeunTimeData month = new MeunTimeData();
        month.setName("近3月内待退货订单");
        month.setTag("3M");
        timeMenuList.add(month);
        MeunTimeData halfYear = new MeunTimeData();
        halfYear.setName("近6月内待退货订单");
        halfYear.setTag("6M");
        timeMenuList.add(halfYear);
        MeunTimeData currentYearList = new MeunTimeData();
        currentYearList.setName(currentYear + "年订单");
        currentYearList.setTag(currentYear + "");
        timeMenuList.add(currentYearList);
        MeunTimeData lastYear = new MeunTimeData();
        // currentYear - 1 is computed before the string is appended, so the label starts with the
        // previous year's number.
        lastYear.setName(currentYear - 1 + "年订单");
        lastYear.setTag((currentYear - 1) + "");
        timeMenuList.add(lastYear);
    }

    //初始化加载
    private void initGetData() {
        // Resetting totalPageCount to 0 means that, if the response has no page count, the list
        // falls back to pull-down only.
        pageIndex = 1;
        totalPageCount = 0;
        requestReturnOrderList();
    }

    //初始化界面
    private void initView(View view) {
        titleLayout = view.findViewById(R.id.rl_fitle_layout);
        timeFilterText = view.findViewById(R.id.tv_filter_time);
        arrowIcon = view.findViewById(R.id.iv_way_icon);
        refreshListView = view.findViewById(R.id.lv_wait_return_list);
        mEmptyView = view.findViewById(R.id.wait_empty_view);
        // 初始化下拉刷新文案
        ILoadingLayout layout = refreshListView.getLoadingLayoutProxy(false, true);
        layout.setLoadingDrawable(null);
        layout.setPullLabel(getString(R.string.pull_to_refresh_from_bottom_pull_label));
        layout.setRefreshingLabel(getString(R.string.pull_to_refresh_refreshing_label));
        layout.setReleaseLabel(getString(R.string.pull_to_refresh_from_bottom_release_label));
        // The adapter receives this fragment as IWaitReturnClick, so row taps reach clicked.
        adapter = new WaitReturnAdapter(getActivity(), this);
        refreshListView.setOnRefreshListener(this);
        refreshListView.getRefreshableView().setAdapter(adapter);
        titleLayout.setOnClickListener(this);
    }

    //获取待退货订单详情地址
    private void requestReturnOrderDetail(WaitReturnInfo.PaginationVo.ReturnOrderVo returnOrder) {
        presenter.getReturnOrderDetailUrl(returnOrder);
    }

    private void showEmptyView() {
        refreshListView.setVisibility(View.GONE);
        // Disabling pull stops both refresh and paging while the list is empty. Only a new load
        // from the time filter or the search keyword can make the list visible again, because that
        // load ends in a success that resets the mode.
        refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setEmptyMessage("还没有待退货列表");
    }

    /**
     * @description 接口返回处理
     */
    @Override
    public void getReturnOrderDetailUrlTaskError(String rspCode, String rspDesc) {
        // A detail-URL failure only shows the message and leaves the list as it is.
        PSCNetBackUtils.showFailedMessage(rspCode,rspDesc);
    }

    @Override
    public void getReturnOrderDetailUrlTaskSuccess(RefundsRecordTagInfo refundsRecordTagInfo) {
        String url = refundsRecordTagInfo.getData();
        // A null or empty URL is ignored without any feedback.
        if (!TextUtils.isEmpty(url)) {
            new LsyOrderSuningIntent(getActivity()).toWebview(url);
        }
    }

    @Override
    public void getReturnOrderListTaskError(String rspCode, String rspDesc) {
        // Any list failure drops all loaded pages, not just the page that failed.
        dealError();
        showEmptyView();
    }

    @Override
    public void getReturnOrderListTaskSuccess(WaitReturnInfo waitReturnInfo) {
        // The refresh animation is stopped first, so it ends whatever the payload holds.
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
        WaitReturnInfo.PaginationVo paginationVo = waitReturnInfo.getData();
        if (paginationVo != null) {
            // An empty count keeps the previous totalPageCount. A non-numeric count would make
            // parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(paginationVo.getTotalPageCount())) {
                totalPageCount = Integer.parseInt(paginationVo.getTotalPageCount());
            }
            // With 3 total pages, pageIndex 1 or 2 allows pull in both directions. At pageIndex 3
            // only pull-down remains and the footer loader is hidden.
            if (totalPageCount > 1 && pageIndex < totalPageCount) {
                refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (refreshListView.getFooterLoadingView() != null) {
                    refreshListView.getFooterLoadingView().setVisibility(View.GONE);
                }
            }
            List<WaitReturnInfo.PaginationVo.ReturnOrderVo> returnOrderVoList = paginationVo.getDataList();
            if (GeneralUtils.isNotNullOrZeroSize(returnOrderVoList)) {
                refreshListView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                // Later pages are appended, while page 1 replaces the whole list.
                if (pageIndex > 1) {
                    returnOrders.addAll(returnOrderVoList);
                } else {
                    returnOrders.clear();
                    returnOrders.addAll(returnOrderVoList);
                }
                adapter.setDataInfo(returnOrders);
            } else {
                // An empty page, even a later one, wipes all rows and shows the empty view.
                showEmptyView();
                returnOrders.clear();
                adapter.setDataInfo(returnOrders);
            }
        } else {
            // With no data object the rows stay in returnOrders but are hidden behind the empty
            // view.
            showEmptyView();
        }
    }

    @Override
    public void loadError() {
        dealError();
        // Handled the same way as a list error: rows are cleared and the empty view is shown.
        showEmptyView();
    }

    @Override
    public void noData() {
        dealError();
        showEmptyView();
    }

    /**
     * @description 点击事件响应
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_iv_search) {
            // Fast repeated taps are dropped.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            } else {
                new LsyOrderSuningIntent(getActivity()).toWaitReturnSearch("");
            }
        } else if (v.getId() == R.id.rl_fitle_layout) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            } else {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REFUND_TOP_TIME);
                // Opening the time filter drops the keyword. The list only reloads without it once
                // a different entry is picked.
                keyWord = null;
                arrowIcon.setImageResource(R.mipmap.lsy_order_arrow_top_icon);
                // A new popup is built on each open, with the current selection marked.
                timeQueryWindow = new RefundsRecordTimeQueryWindow(getActivity(), timeMenuList, selectedTimeIndex);
                timeQueryWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Whatever the popup's outcome, dismissing it turns the arrow back down.
                        arrowIcon.setImageResource(R.mipmap.lsy_order_arrow_down_icon);
                    }
                });
                timeQueryWindow.setOnMainTabListChange(new OnReturnTabChange() {
                    @Override
                    public void mainListViewTabChange(int position) {
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REFUND_TOP_TIME_CHANGE);
                        // Picking the entry that is already selected leaves both the data and the
                        // label unchanged.
                        if (selectedTimeIndex != position) {
                            selectedTimeIndex = position;
                            timeFilterText.setText(timeMenuList.get(selectedTimeIndex).getName());
                            timeTag = timeMenuList.get(selectedTimeIndex).getTag();
                            arrowIcon.setImageResource(R.mipmap.lsy_order_arrow_down_icon);
                            // Reloads from page 1 with the new tag and no keyword.
                            initGetData();
                        }
                    }

                    @Override
                    public void cancelDialog() {

                    }
                });
                ViewUtil.showMyAsDropDown(timeQueryWindow, v, 0, 0);
            }
        }
    }

    /**
     * @description 页面刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts at page 1 with the current filters.
        initGetData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before the request. If that page fails, the whole list is cleared
        // through dealError.
        pageIndex++;
        requestReturnOrderList();
    }

    /**
     * 待我退货订单号搜索关键字
     *
     * @param mEvent
     */
    public void onSuningEvent(WaitReturnSearchKeyWord mEvent) {
        // Keeps the keyword from the event, which is null or whatever string the event carries,
        // and reloads page 1 under the current time tag.
        keyWord = mEvent.getKeyWords();
        initGetData();
    }
}
