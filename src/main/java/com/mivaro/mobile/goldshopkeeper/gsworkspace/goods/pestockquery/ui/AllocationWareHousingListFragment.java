/*
 * Shows one page at a time of allocation records waiting to be put into storage, filtered by
 * store, search keyword and a date window, and sends single or batch storage and rejection
 * requests through the presenter. Each trigger (first load, pull-down, scrolling to the bottom, a
 * search result, a filter confirm, a successful submit) sets pageNum and then calls
 * loadRecordList, which builds the query parameters from the current fields. The presenter answers
 * through the view callbacks, which fill the adapter, show the empty or error view, or roll
 * pageNum back. The adapter reports item actions and selection changes back through its callback
 * methods, which open the confirmation dialogs or update the bottom bar.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.GSAllotWareHousingAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllotWareHousingRecordListItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.AllotWareHousingRecordResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.DailyAllotPending;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.DailyAllotPendingParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter.AllocationWareHousingListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.IAllocationWareHousingListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.event.GsNumEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 类的功能描述:配货入库
 */
public class AllocationWareHousingListFragment extends SuningLsyBaseFragment<AllocationWareHousingListPresenter,
        IAllocationWareHousingListView> implements IAllocationWareHousingListView
        , View.OnClickListener
        , PullToRefreshBase.OnRefreshListener2<ListView>
        , GSAllotWareHousingAdapter.CallBack,ICmmdtyCategoryCallBack {
    private PullToRefreshListView storageListView;
    /**
     * Total page count from the last successful response. Loading more only goes on while it is
     * greater than pageNum.
     */
    private int totalPageCount ;
    private LinearLayout searchTagLl;
    private TextView searchTxtTv;
    private RelativeLayout bottomChooseRl;
    private ImageView allChooseIv;
    private TextView hadChooseNumTv;
    private TextView batchCommitTv;
    private GSAllotWareHousingAdapter adapter;
    private PSCCart1ErrorView errorView;
    /**
     * One-based page to request next. Paging paths raise it before loading, and the failure paths
     * lower it again so that a failed page can be requested again.
     */
    private int pageNum = 1;
    private int pageSize = 10 ;
    /**
     * Set to the first page's list from the last first-page response. Later pages go only into the
     * adapter.
     */
    private List<AllotWareHousingRecordListItem> recordList = new ArrayList<>() ;
    private RelativeLayout searchRl;
    private TextView searchHintTv;
    private ImageView cancelSearchIv;
    /**
     * Request code for the search screen. onActivityResult reacts only to this code.
     */
    public static final   int  SEARCH_KEY = 0x2001 ;
    /**
     * True while a non-empty keyword is applied. noData uses it to choose between the empty-search
     * message and the plain empty message.
     */
    private boolean searching = false;
    /**
     * Mirrors the select-all state. It is toggled by the select-all icon and overwritten by the
     * adapter through chooseStatusChange.
     */
    private boolean allChosen = false;

    // 时间区间
    private Date startDate;
    /**
     * Start and end of the date filter sent with every list request. confirm replaces them and
     * reset sets them to null.
     */
    private Date endDate;
    private TextView commdtyCategoryTV;

    /**
     * Factory that attaches an empty arguments Bundle.
     */
    public static AllocationWareHousingListFragment newInstance(){
        Bundle args = new Bundle();
        AllocationWareHousingListFragment fragment = new AllocationWareHousingListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_allocation_ware_housing, container, false);
    }

    @Override
    public AllocationWareHousingListPresenter createPresenter() {
        return new AllocationWareHousingListPresenter(this) ;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default window runs from 29 days before now up to now, which is 30 days counting
        // today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE,-29);
        startDate = calendar.getTime();
        endDate = new Date() ;
        initView(view);
    }

    private void initView(View view) {
        searchTagLl = view.findViewById(R.id.search_txt_tag_ll);
        searchTxtTv = view.findViewById(R.id.search_txt_tv);
        bottomChooseRl = view.findViewById(R.id.bottom_choose_rl);
        allChooseIv = view.findViewById(R.id.all_choose_iv);
        hadChooseNumTv = view.findViewById(R.id.had_choose_num_tv);
        batchCommitTv = view.findViewById(R.id.batch_commit_tv);
        allChooseIv.setOnClickListener(this);
        batchCommitTv.setOnClickListener(this);
        commdtyCategoryTV = view.findViewById(R.id.tv_choice_commdty_category);
        commdtyCategoryTV.setOnClickListener(this);
        searchRl = view.findViewById(R.id.rl_input_search);
        searchRl.setOnClickListener(this);
        searchHintTv = view.findViewById(R.id.tv_search);
        cancelSearchIv = view.findViewById(R.id.cancel_search);
        cancelSearchIv.setOnClickListener(this);
        storageListView = view.findViewById(R.id.lv_storage_purchaing);
        errorView = view.findViewById(R.id.single_pricing_error_view);
        adapter = new GSAllotWareHousingAdapter(getActivity(), this);
        storageListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        storageListView.setAdapter(adapter);
        storageListView.setOnRefreshListener(this);
        storageListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page once scrolling stops with the last adapter row visible. For
                // example, with 10 rows the last index is 9; if totalPageCount is 3 and pageNum is
                // 1, pageNum becomes 2 and page 2 is requested.
                if (storageListView.getRefreshableView().getLastVisiblePosition()
                        == storageListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    // 已经到达列表底部
                    if (totalPageCount > pageNum) {
                        pageNum++;
                        loadRecordList();
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The first load starts from pageNum 1.
        loadInitialData();
    }

    /**
     * 请求列表数据
     */
    private void loadRecordList() {
        // Without a network no request is made. The refresh spinner is stopped and pageNum is
        // undone, so the next scroll asks for the same page again.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            storageListView.onRefreshComplete();
            if (pageNum > 1) {
                pageNum--;
            }
        } else {
            // Every request carries the current search text and the formatted start and end dates,
            // so a change to any of these applies only when the next load runs.
            List<NameValuePair> paramsList = new ArrayList<>();
            paramsList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
            paramsList.add(new BasicNameValuePair("searchText", searchTxtTv.getText().toString().trim()));
            paramsList.add(new BasicNameValuePair("startDate", BgmUtils.formatDate(startDate)));
            paramsList.add(new BasicNameValuePair("endDate", BgmUtils.formatDate(endDate)));
            paramsList.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
            paramsList.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
            paramsList.add(new BasicNameValuePair("businessType", "11"));
            // 调库存列表
            presenter.getAllotWareHousingRecordList(paramsList);
        }
    }
    private void loadInitialData() {
        loadRecordList();
    }


    /**
     * Success callback. A non-empty list on page 1 replaces the adapter contents, and a non-empty
     * list on a later page is appended. A missing or empty list goes to noData, which on a later
     * page rolls pageNum back.
     */
    @Override
    public void getAllotWHRecordList(AllotWareHousingRecordResp resp) {
        errorView.setVisibility(View.GONE);
        storageListView.onRefreshComplete();
        storageListView.setVisibility(View.VISIBLE);
        bottomChooseRl.setVisibility(View.VISIBLE);
        if(GeneralUtils.isNotNull(resp) && GeneralUtils.isNotNull(resp.getData()) && GeneralUtils.isNotNullOrZeroSize(resp.getData().getDataList())){
            // Posts the total record count on the application event bus, together with the fixed
            // value 2.
            SuningApplication.getInstance().postEvent(new GsNumEvent(2 , resp.getData().getTotalCount()));
            // The page count arrives as a string and is parsed here. Loading more is possible only
            // while this value is above pageNum.
            totalPageCount = StringUtil.parseIntByString(resp.getData().getTotalPageCount());
            if(1 == pageNum){
                adapter.clearData();
                recordList.clear();
                recordList = resp.getData().getDataList();
                adapter.setData(resp.getData().getDataList());
            }else {
                adapter.addData(resp.getData().getDataList());
            }
            if(pageNum == totalPageCount){
                storageListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }else {
            noData();
        }
    }

    /**
     * Request failures share the same handling as loadError.
     */
    @Override
    public void getAllotWHRecordListError() {
        loadError();
    }

    /**
     * After a successful batch or single put-in, the list reloads from page 1 so that handled
     * records disappear.
     */
    @Override
    public void putInStorageSuccess() {
        //刷新列表
        pageNum = 1;
        loadRecordList();
        displayToast("入库成功");
    }

    @Override
    public void putInStorageFail(String errorMessage) {
        // Falls back to a local message when the server sends none.
        if(TextUtils.isEmpty(errorMessage)){
            errorMessage = "入库失败" ;
        }
        ToastUtil.showMessage(errorMessage);
    }

    /**
     * operationType 0 is reported as a rejection and 1 as a put-in. Either way the list reloads
     * from page 1.
     */
    @Override
    public void overStoreInStorageSuccess(int operationType) {
        //刷新列表
        pageNum = 1;
        loadRecordList();
        if(operationType == 0){
            displayToast("拒收成功");
        }else if(1 == operationType){
            displayToast("入库成功");
        }
    }

    @Override
    public void overStoreInStorageFail(String errorMessage, int operationType) {
        if(TextUtils.isEmpty(errorMessage)){
            if(operationType == 0){
                displayToast("拒收失败");
            }else if(1 == operationType){
                displayToast("入库失败");
            }
        }else {
            displayToast(errorMessage);
        }
    }

    /**
     * On page 1 the list and bottom bar are replaced by the error view, whose retry button reloads
     * from page 1. On a later page only that page is undone and a toast is shown, so rows already
     * loaded stay visible.
     */
    @Override
    public void loadError() {
        storageListView.onRefreshComplete();
        if(1 == pageNum){
            bottomChooseRl.setVisibility(View.GONE);
            storageListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.gs_server_error));
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1 ;
                    loadRecordList();
                }
            });
        }else if(pageNum > 1){
            pageNum--;
            //加载更多失败
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * Empty result. On page 1 the empty view takes the list's place. On a later page pageNum is
     * stepped back, just as a failed load-more is.
     */
    @Override
    public void noData() {
        bottomChooseRl.setVisibility(View.GONE);
        storageListView.onRefreshComplete();
        if(1 == pageNum){
            storageListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            if(searching){
                errorView.setErrorContent(getString(R.string.dont_find_commodity_by_search));
                errorView.setErrorImage(R.drawable.bg_empty_tuo_ke_search);
            }else {
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorContent(getString(R.string.gs_dont_in_commodity));
            }
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1 ;
                    loadRecordList();
                }
            });
        }else if(pageNum > 1){
            pageNum--;
            //加载更多失败
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * Handles the keyword returned by the search screen under result code 0x6F. The keyword is
     * written into searchTxtTv, which loadRecordList reads as searchText. An empty keyword clears
     * the search state, and both cases reload from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH_KEY && resultCode == 0x6F) {
            if (null != data) {
                String key = data.getStringExtra("key_word");
                searchTxtTv.setText(key);
                if(GeneralUtils.isNotNullOrZeroLenght(key)){
                    searchTagLl.setVisibility(View.VISIBLE);
                    searchHintTv.setVisibility(View.GONE);
                    searching = true;
                }else {
                    searchTagLl.setVisibility(View.GONE);
                    searchHintTv.setVisibility(View.VISIBLE);
                    searching = false;
                }
                pageNum = 1;
                loadRecordList();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_search:
                // Clearing the search empties the text that loadRecordList sends, then reloads
                // from page 1.
                searchTxtTv.setText("");
                searching = false;
                searchTagLl.setVisibility(View.GONE);
                searchHintTv.setVisibility(View.VISIBLE);
                pageNum = 1;
                loadRecordList();
                break;
            case R.id.rl_input_search:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK);
                // Opens the search screen with the current keyword and SEARCH_KEY, so its result
                // comes back through onActivityResult.
                new SuningIntent(getActivity()).toGsSearch(this, searchTxtTv.getText().toString().trim(), getClass().getSimpleName(), SEARCH_KEY);
                break;
            case R.id.tv_choice_commdty_category:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_OUT_LIST_CHOOSE_CLICK);
                // The category drawer opens only when the host activity implements
                // ICmmdtyCategoryOp. Otherwise the click does nothing.
                if(getActivity() instanceof ICmmdtyCategoryOp){
                    ICmmdtyCategoryOp op = (ICmmdtyCategoryOp)getActivity() ;
                    op.openDrawer();
                }
                break ;
            case R.id.all_choose_iv:
                // Flips the select-all state and applies it to the adapter, which reports the new
                // count back through chooseStatusChange.
                allChosen = !allChosen;
                adapter.chooseAll(allChosen);
                break;
            case R.id.batch_commit_tv:
                submitChosenPending();
                break;
            default:
                break;
        }
    }
    // 提交配货入库
    private void submitChosenPending() {
        List<DailyAllotPendingParam> choosePending = adapter.getChoosePending();
        if(GeneralUtils.isNotNullOrZeroSize(choosePending)){
            List<NameValuePair> params = new ArrayList<>() ;
            params.add(new BasicNameValuePair("storeCode",BaseLoginManager.getStoreCode())) ;
            params.add(new BasicNameValuePair("inItemReqList", GsonHelper.toJson(choosePending))) ;
            presenter.requestPutInStorage(params);
        }
    }

    /**
     * Pull-down always restarts from page 1. In the success callback, page 1 replaces the adapter
     * data.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum = 1 ;
        loadRecordList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum ++ ;
        loadRecordList();
    }

    /**
     * Business types "6" and "20" open the quantity dialog, where the user picks how many to put
     * in. Type "11" opens the confirmation dialog with operationType 1. Any other type does
     * nothing.
     */
    @Override
    public void appForPending(DailyAllotPending pending) {
        if("6".equals(pending.getBusinessType()) || "20".equals(pending.getBusinessType())){
            // 弹出dialog
            AllotWareHousingCheckDialog dialog = new AllotWareHousingCheckDialog(getActivity());
            // requestWindowFeature has to run before the dialog's content is set, so it comes
            // before show(), which runs the dialog's onCreate.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCallBack(new AllotWareHousingCheckDialog.CallBack() {
                @Override
                public void commit(DailyAllotPending pending, int currentNum) {
                    List<DailyAllotPendingParam> params = new ArrayList<>() ;
                    // Sends the quantity chosen in the dialog rather than the full pending
                    // quantity.
                    params.add(new DailyAllotPendingParam(pending.getAllotItemNo(),pending.getAllotNo(), String.valueOf(currentNum))) ;
                    List<NameValuePair> paramsList = new ArrayList<>() ;
                    paramsList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode())) ;
                    paramsList.add(new BasicNameValuePair("inItemReqList",GsonHelper.toJson(params))) ;
                    presenter.requestPutInStorage(paramsList);
                }
            });
            // show() comes first because the dialog finds its views in onCreate, and setData
            // writes into those views.
            dialog.show();
            dialog.setData(pending);
        }else if("11".equals(pending.getBusinessType())){
            showOverStoreInStorageDialog(pending,1);
        }
    }

    /**
     * Rejection uses the same confirmation dialog with operationType 0.
     */
    @Override
    public void rejForPending(DailyAllotPending pending) {
        showOverStoreInStorageDialog(pending,0);
    }

    /**
     * Confirmation for a put-in (1) or a rejection (0). The request carries the record's full
     * pending quantity and the operation type, and the presenter reports back through the
     * overStoreInStorage callbacks.
     */
    public void showOverStoreInStorageDialog(DailyAllotPending pending, int operationType) {
        OverStoreInStorageDialog dialog = new OverStoreInStorageDialog(getActivity()); ;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCallBack(new OverStoreInStorageDialog.CallBack() {
            @Override
            public void sure(DailyAllotPending pending, int operationType) {
                List<DailyAllotPendingParam> params = new ArrayList<>() ;
                params.add(new DailyAllotPendingParam(pending.getAllotItemNo(),pending.getAllotNo(), pending.getPendingNum())) ;
                List<NameValuePair> paramsList = new ArrayList<>() ;
                paramsList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode())) ;
                paramsList.add(new BasicNameValuePair("inItemReqList",GsonHelper.toJson(params))) ;
                paramsList.add(new BasicNameValuePair("operationType",String.valueOf(operationType))) ;
                presenter.requestOpOverStoreInStorage(paramsList);
            }
        });
        dialog.show();
        // Data is bound after show(), the same order the quantity dialog uses.
        dialog.bindData(pending,operationType);
    }

    /**
     * Called by the adapter whenever the selection changes. It keeps allChosen in step with the
     * adapter, shows the selected count, and greys the batch button when the count is 0.
     */
    @Override
    public void chooseStatusChange(int num, boolean chooseAll) {
        allChosen = chooseAll;
        hadChooseNumTv.setText(String.valueOf(num));
        allChooseIv.setImageResource(chooseAll ? R.mipmap.selected : R.mipmap.non_selected);
        if(num == 0){
            batchCommitTv.setBackgroundResource(R.drawable.gs_color_cccccc_radius_24_btn_bg);
        }else {
            batchCommitTv.setBackgroundResource(R.drawable.gs_color_3377ff_radius_24_btn_bg);
        }
    }

    /**
     * Applies the dates picked in the filter drawer and reloads from page 1.
     */
    @Override
    public void confirm(Date startTime, Date endTime, String brandCode) {
        // 查询
        this.startDate = startTime;
        this.endDate = endTime;
        pageNum = 1;
        loadRecordList();
    }

    /**
     * Clears the date window and pageNum without reloading. The cleared values go out with the
     * next request.
     */
    @Override
    public void reset() {
        // 重置
        pageNum = 1;
        this.startDate = null;
        this.endDate = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
