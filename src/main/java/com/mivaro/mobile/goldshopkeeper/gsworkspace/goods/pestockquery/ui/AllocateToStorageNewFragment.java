/*
 * Shows a paged, pull-to-refresh list of stock allocation in/out records of one type, filtered by
 * a date range and a search keyword, and opens the matching order screen when a record is tapped.
 * onViewCreated sets a default date window and binds the views, then initData reads the type
 * argument, wires up the list and requests the first page through the presenter. The success and
 * failure callbacks share curPage, totalPage and isRequesting with the scroll listener that loads
 * further pages. A new keyword from the search screen, a cleared search, a pull-to-refresh or
 * setData each reload from page 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationRecordNewListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.AllocateToStorageNewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllocateToStorageRespNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter.AllocateToStoragePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.IAllocateToStorageViewNew;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;

import java.util.Calendar;
import java.util.Date;

/**
 * 新调拨出入库
 */
public class AllocateToStorageNewFragment extends SuningLsyBaseFragment<AllocateToStoragePresenter, IAllocateToStorageViewNew>
        implements IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView>, BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<AllocateToStorageRespNewBean.DailyCmmdtyGroupBean>, View.OnClickListener, IAllocateToStorageViewNew {
    /**
     * Read from the "type" argument and passed to both the adapter and the presenter; the value 0
     * also changes how sales-order taps are routed.
     */
    private int allocateType;  //出入库类型
    private PullToRefreshRecyclerView pullRecyclerView;//调拨出入库列表
    private AllocateToStorageNewAdapter adapter;//调拨出入库适配器
    private TextView filterView;//筛选
    /**
     * One-based page number: it is advanced before a next-page request and decremented again when
     * that request fails.
     */
    private int curPage = 1;//当前页
    /**
     * Parsed from the server's total page count; it falls back to 1 when parsing fails, and it is
     * compared with curPage to decide whether more pages exist.
     */
    private int totalPage = 1;//总页数
    /**
     * Stops the scroll listener from starting a second page request while one is running;
     * hideLoadingAnimation clears it.
     */
    private boolean isRequesting;//请求进行中
    protected PSCCart1ErrorView viewDataEmpty;//空页面
    /**
     * Both dates go through BgmUtils.formatDate for every request; onViewCreated sets the defaults
     * and setData replaces them.
     */
    private Date startDate; //开始时间
    private Date endDate; //结束时间
    private RelativeLayout searchInputLayout;//搜索框全部布局
    private LinearLayout searchTagLayout;//搜索关键字
    private TextView searchButtonView;//搜索
    private TextView searchKeywordView;//搜索关键字
    private ImageView cancelSearchButton;//取消搜索按钮

    /**
     * 初始化ui
     */
    private void initView(View view, Bundle savedInstanceState) {
        searchTagLayout = (LinearLayout) view.findViewById(R.id.search_txt_tag_ll);
        searchKeywordView = (TextView) view.findViewById(R.id.search_txt_tv);

        pullRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.rv_list);
        filterView = (TextView) view.findViewById(R.id.tv_filter);
        // The filter, search-box and cancel-search views all send their clicks to onClick, which
        // tells them apart by view id.
        filterView.setOnClickListener(this);

        viewDataEmpty = (PSCCart1ErrorView) view.findViewById(R.id.view_data_empty);
        viewDataEmpty.setStatus(2);
        viewDataEmpty.setErrorContent("暂无搜索记录");
        viewDataEmpty.setErrorImage(R.drawable.bg_empty_tuo_ke_search);

        searchInputLayout = (RelativeLayout) view.findViewById(R.id.rl_input_search);
        searchInputLayout.setOnClickListener(this);
        searchButtonView = (TextView) view.findViewById(R.id.tv_search);
        cancelSearchButton = (ImageView) view.findViewById(R.id.cancel_search);
        cancelSearchButton.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle bundle = getArguments();
        // The fragment must be created through newInstance, which stores this key; Bundle.getInt
        // returns 0 if the key is absent.
        allocateType = bundle.getInt("type");//出入库类型

        // Pull-to-load and auto-load are off, so later pages are loaded only by the scroll
        // listener below; pull-to-refresh calls onRefresh.
        pullRecyclerView.setPullLoadEnabled(false);
        pullRecyclerView.setPullRefreshEnabled(true);
        pullRecyclerView.setPullAutoLoadEnabled(false);
        pullRecyclerView.setOnLoadListener(this);
        pullRecyclerView.setOnRefreshListener(this);
        adapter = new AllocateToStorageNewAdapter(getSuningActivity(), allocateType);
        adapter.setClickListener(this);
        RecyclerView rv = pullRecyclerView.getContentView();
        LinearLayoutManager manager = new LinearLayoutManager(getSuningActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        // Turns off item animations when the adapter's data is replaced or appended.
        rv.setItemAnimator(null);
        rv.setAdapter(adapter);
        pullRecyclerView.getContentView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastPosition = manager.findLastVisibleItemPosition();
                // The bottom has been reached when the last visible position equals the adapter's
                // last index; with 20 items, that is position 19.
                if (lastPosition == pullRecyclerView.getContentView().getAdapter().getItemCount() - 1) {
                    //最后一项数据是否已经展示完全,表示滚到底部了
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && totalPage > curPage && !isRequesting) {
                        //加载更多
                        curPagePlusPlus();
                        request();
                    }
                }
            }
        });
        // Requests the first page once the list is wired and the default dates are set.
        request();
    }

    private void request(){
        // Only a first-page request checks the network first; when offline, it stops the
        // indicators and shows the error view instead. Later pages go straight to the presenter,
        // and the failure callback undoes their page step.
        if (curPage == 1) {
            if (isNetworkAvailable()) {
                requestByPresenter();
            } else {
                hideLoadingAnimation();
                showNetError();
            }
        } else {
            requestByPresenter();
        }
    }

    private void curPageMinusMinus() {
        curPage -= 1;
    }

    private void curPagePlusPlus() {
        curPage += 1;
    }

    private void resetCurPage() {
        // Pull-to-refresh resets through this method, so pull-load is turned back on.
        curPage = 1;
        enableLoadMore();
    }

    private void showNetError() {

    }

    /**
     * 网络请求
     */
    private void requestByPresenter() {
        // curPage is 1-based, and the keyword is sent trimmed.
        // Offline, the net task returns without a callback, so the guard is not raised then.
        isRequesting = isNetworkAvailable();
        // Arguments are the type, the formatted start and end dates, the keyword and the page; the
        // answer arrives in getAllocateToStorageListSuccess or getAllocateToStorageListFailure.
        presenter.getAllocateToStorageList(allocateType, BgmUtils.formatDate(startDate), BgmUtils.formatDate(endDate), searchKeywordView.getText().toString().trim(), curPage);
    }

    @Override
    public void getAllocateToStorageListSuccess(AllocateToStorageRespNewBean.AllocateToStorageBean allocateToStorageBean) {
        // The loading indicators are stopped and the request guard is cleared even when the
        // response bean is null.
        hideLoadingAnimation();
        if (allocateToStorageBean != null) {
            try {
                // A count of "3" gives 3. Integer.parseInt throws NumberFormatException on null or
                // non-numeric text, and then totalPage becomes 1.
                totalPage = Integer.parseInt(allocateToStorageBean.getTotalPageCount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                totalPage = 1;
            }
            // Page 1 replaces the adapter's data, or shows the empty view when the list is null or
            // empty; later pages are appended.
            if (curPage == 1) {
                if (GeneralUtils.isNotNullOrZeroSize(allocateToStorageBean.getDataList())) {
                    showDataList();
                    adapter.setData(allocateToStorageBean.getDataList());
                } else {
                    showDataEmpty();
                }
            } else {
                adapter.addData(allocateToStorageBean.getDataList());
            }
            // Once the loaded page reaches the total, for example curPage 2 of totalPage 2,
            // pull-to-load is turned off.
            if (totalPage <= curPage) {
                disableLoadMore();
            }
        }
    }

    private void hideLoadingAnimation() {
        // Runs on every response path and on an offline first page, so the scroll listener can
        // request again afterwards.
        isRequesting = false;
        pullRecyclerView.completeRefresh(true);
        pullRecyclerView.completeLoad(true);
    }

    /**
     * The page step is undone here, so the next bottom scroll asks for the same page again; if
     * page 3 fails, curPage returns to 2 and the next load requests 3 again.
     */
    @Override
    public void getAllocateToStorageListFailure(BaseRespBean baseRespBean) {
        hideLoadingAnimation();
        if (curPage == 1) {
            showNetError();
            PSCNetBackUtils.showFailedMessage(baseRespBean);
        } else {
            curPageMinusMinus();
            PSCNetBackUtils.showFailedMessage(baseRespBean);
        }
    }

    @Override
    public AllocateToStoragePresenter createPresenter() {
        // The presenter receives this fragment as its view, so its list callbacks arrive in this
        // class.
        return new AllocateToStoragePresenter(this);
    }

    /**
     * 显示数据空页面
     */
    private void showDataEmpty() {
        // The list and the empty view swap visibility, and showDataList reverses this.
        pullRecyclerView.setVisibility(View.GONE);
        viewDataEmpty.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(searchKeywordView.getText().toString().trim()) && startDate == null && endDate == null) {
            viewDataEmpty.setErrorContent("暂无搜索记录");
        } else {
            viewDataEmpty.setErrorContent("暂无搜索记录");
        }
    }

    /**
     * 显示数据列表
     */
    private void showDataList() {
        pullRecyclerView.setVisibility(View.VISIBLE);
        viewDataEmpty.setVisibility(View.GONE);
    }
    /**
     * Stores the type under the "type" key that initData reads.
     */
    public static AllocateToStorageNewFragment newInstance(int type) {
        AllocateToStorageNewFragment fragment = new AllocateToStorageNewFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Keeps the current keyword, sets a new date range and reloads from page 1.
     */
    public void setData(int allocateType, Date startDate, Date endDate) {
        // 初始化各个参数
        this.curPage = 1;
        this.startDate = startDate;
        this.endDate = endDate;
        request();
    }
    private void disableLoadMore() {
        pullRecyclerView.setPullLoadEnabled(false);
    }

    private void enableLoadMore() {
        pullRecyclerView.setPullLoadEnabled(true);
    }
    /**
     * 点击附加的
     *
     * @param clickType
     * @param groupId
     * @param position
     */
    @Override
    public void onRecyclerViewAdapterClick(String clickType, int groupId, int position, int type, int viewId, AllocateToStorageRespNewBean.DailyCmmdtyGroupBean bean) {
        // Only clicks on a record's sub-container are handled; position indexes into that group's
        // daily list.
        if (viewId == R.id.rl_sub_container) {
            if (bean != null && GeneralUtils.isNotNullOrZeroSize(bean.getDailyList())) {
                 AllocateToStorageRespNewBean.CmmdtyBean record = bean.getDailyList().get(position);
                if(record != null){
                    // The action label decides the destination; labels not matched here are
                    // ignored.
                    switch (clickType){
                        case "查看采购单":
                            Bundle purchaseBundle = new Bundle();
                            // For the purchase action, the record's business code goes to the page
                            // router as "order_id".
                            purchaseBundle.putString("order_id",record.getBusinessCode());
                            BridgeFactory.getInstance().getModuleManager().pageRouter(getSuningActivity(), "17004", purchaseBundle);
                            break;
                        case "查看销售单":
                            Bundle saleBundle = new Bundle();
                            // When allocateType is 0 and the record's business type is "1", the
                            // return-details screen opens. Every other record, and every record of
                            // other types, opens the sales order page with "order_code".
                            if(allocateType == 0) {
                                if(TextUtils.equals("1", record.getBusinessType())){
                                        new PosOrderSuningIntent(getActivity()).
                                                toMSTReturnDetailsActivity(record.getBusinessCode(), "");
                                }else {
                                    saleBundle.putString("order_code",record.getBusinessCode());
                                    BridgeFactory.getInstance().getModuleManager().pageRouter(getSuningActivity(), "18021",saleBundle);
                                }
                            }else{
                                saleBundle.putString("order_code",record.getBusinessCode());
                                BridgeFactory.getInstance().getModuleManager().pageRouter(getSuningActivity(), "18021",saleBundle);
                            }
                            break;
                        case "查看调拨单":
                            // The transfer action opens the allocation record list without any
                            // extras.
                            Intent intent = new Intent(getSuningActivity(), AllocationRecordNewListActivity.class);
                            this.getSuningActivity().startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search screen started from onClick uses request code 1000; its result must also
        // carry result code 111 and non-null data.
        if (requestCode == 1000 && resultCode == 111 && null != data) {
            String name = data.getStringExtra("key_word");
            searchKeywordView.setText(name);
            //显示关键字还是“输入”
            if (GeneralUtils.isNotNullOrZeroLenght(name)) {
                searchTagLayout.setVisibility(View.VISIBLE);
                searchButtonView.setVisibility(View.GONE);
            } else {
                searchTagLayout.setVisibility(View.GONE);
                searchButtonView.setVisibility(View.VISIBLE);
            }
            // A new keyword starts the list again from page 1 with the current dates.
            curPage = 1;
            request();
        }
    }
    /**
     * 点击事件
     *
     * @param v 点击的view
     */
    @Override
    public void onClick(View v) {
        // The filter drawer belongs to the host activity, so this cast requires the fragment to be
        // hosted by StockInOutRecordNewActivity.
        if (v.getId() == R.id.tv_filter) {
            ((StockInOutRecordNewActivity) getActivity()).openDrawer();
        } else if (v.getId() == R.id.rl_input_search) {
            SuningIntent suningIntent = new SuningIntent(getActivity());
            // Passes the current keyword, this class's simple name and request code 1000, so the
            // result comes back to onActivityResult.
            suningIntent.toGsStockInOutSearch(AllocateToStorageNewFragment.this, searchKeywordView.getText().toString().trim(), "", AllocateToStorageNewFragment.this.getClass().getSimpleName(), 1000);
        }else if(v.getId() == R.id.cancel_search){
            // Clearing the search empties the keyword, shows the search button again and reloads
            // from page 1 without a keyword.
            searchKeywordView.setText("");
            searchTagLayout.setVisibility(View.GONE);
            searchButtonView.setVisibility(View.VISIBLE);
            curPage = 1;
            request();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned view.
        return inflater.inflate(R.layout.fragment_allocate_to_storage_two, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The default range starts 29 days before now and ends now, so it covers 30 calendar days
        // counting today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -29);
        startDate = calendar.getTime();
        endDate = new Date();

        // The dates are set before initData, because its first request formats them.
        initView(view, savedInstanceState);
        initData();
    }

    /**
     * 加载更多
     *
     * @param view recyclerView
     */
    @Override
    public void onLoad(RecyclerView view) {

    }

    /**
     * 刷新
     *
     * @param view recyclerView
     */
    @Override
    public void onRefresh(RecyclerView view) {
        // A pull-to-refresh returns to page 1, turns pull-load back on and requests that page
        // again.
        resetCurPage();
        request();
    }
    /**
     * Item点击事件
     *
     * @param groupPosition 父位置
     * @param childPosition 子位置
     * @param viewId        id
     * @param data          对象
     */
    @Override
    public void onRecyclerViewAdapterClick(int groupPosition, int childPosition, int viewId, AllocateToStorageRespNewBean.DailyCmmdtyGroupBean data) {

    }

    /**
     * 数据加载失败
     */
    @Override
    public void loadError() {

    }
    /**
     * 暂时无数据
     */
    @Override
    public void noData() {

    }
}
