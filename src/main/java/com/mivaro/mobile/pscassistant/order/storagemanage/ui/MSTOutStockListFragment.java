/*
 * Shows a paged, pull-to-refresh list of out-stock records for the logged-in store, with an
 * optional search by receiver phone number. The search box, the scan button and the cancel/search
 * label all end in refreshList, which resets to page 1 and has the presenter fetch a page. Results
 * come back through the view callbacks: getMSTOutStockList on success, and the three failure
 * callbacks all go to handleLoadFailure. The fields pageNum, isSearching and outStockList hold the
 * shared state. The adapter, pull modes and empty view are updated from that state.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.DrawableCenterEditText;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.storagemanage.adapter.MSTOutStockListAdapter;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTOutStockBean;
import com.mivaro.mobile.pscassistant.order.storagemanage.custom.MSTStorageManageUtil;
import com.mivaro.mobile.pscassistant.order.storagemanage.event.MSTOutOrInStockEvent;
import com.mivaro.mobile.pscassistant.order.storagemanage.presenter.MSTOutStockListPresenter;
import com.mivaro.mobile.pscassistant.order.storagemanage.util.MSTOutOrInStockUtil;
import com.mivaro.mobile.pscassistant.order.storagemanage.view.MSTOutStockListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own presenter view, click listener and pull-to-refresh listener, so every callback
 * lands in this one instance and shares its paging fields.
 */
public class MSTOutStockListFragment extends SuningLsyBaseFragment<MSTOutStockListPresenter, MSTOutStockListView> implements MSTOutStockListView,
        View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {
    private DrawableCenterEditText searchEditText;
    private ImageView scanImage;  // 扫码
    private ImageView clearKeywordImage;  // 清空关键字
    private TextView cancelSearchText;  // 取消/搜索
    private PullToRefreshListView orderListView;
    private MSTOutStockListAdapter adapter;   // 适配器
    private List<MSTOutStockBean> outStockList = new ArrayList<>();  // 提货出库列表集合
    private CustomsEmptyView emptyView;  // 空View
    private View foreheadView;  // 搜索时，出现的遮罩
    /**
     * Page to request next: refreshList resets it to 1, pull-up increments it, and a failed later
     * page decrements it back.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every request; it is never changed.
     */
    private int pageSize = 10;
    /**
     * Chooses between the search-miss and the plain-empty message and image when page 1 fails.
     */
    private boolean isSearching = false;  // 是否为搜索状态

    @Override
    public MSTOutStockListPresenter createPresenter() {
        return new MSTOutStockListPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before listeners are attached, and the arguments are read before the
        // first refreshList so that a phone passed in is part of the first request.
        View view = inflater.inflate(R.layout.pos_order_fragment_mstout_stock_list, container, false);
        initView(view);
        initListener();
        loadSearchArguments();
        refreshList(isSearching);
        return view;
    }

    private void initListener() {
        searchEditText.setOnTouchListener(new View.OnTouchListener() {

            // Counts touches per listener instance; every second touch enters search mode, and
            // returning false lets the edit text still take focus and place the cursor.
            int touchCount = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                touchCount ++;
                if(touchCount == 2){
                    touchCount = 0;
                    setSearchMode(true);
                }
                return false;
            }
        });
        scanImage.setOnClickListener(this);
        cancelSearchText.setOnClickListener(this);
        clearKeywordImage.setOnClickListener(this);
        orderListView.setOnRefreshListener(this);
        foreheadView.setOnClickListener(this);

        // Only the keyboard's search action starts a search, and only when the trimmed text passes
        // isMobileNO; otherwise a toast asks for a valid phone and the action is not consumed.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (MSTOutOrInStockUtil.isMobileNO(searchEditText.getText().toString().trim())) {
                            isSearching = true;
                            foreheadView.setVisibility(View.GONE);
                            refreshList(isSearching);
                            return true;
                        } else {
                            ToastUtil.showMessage(getString(R.string.pos_order_please_write_right_phone));
                        }
                        break;
                }
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text swaps the scan icon for the clear icon; the label reads search
                // for a valid phone and cancel otherwise, and onClick relies on that label text to
                // decide what a tap does.
                if(editable.toString().length() > 0){
                    clearKeywordImage.setVisibility(View.VISIBLE);
                    scanImage.setVisibility(View.GONE);
                    if (MSTOutOrInStockUtil.isMobileNO(editable.toString().trim())) {
                        cancelSearchText.setText(getResources().getString(R.string.pos_order_search_tab));
                    }else{
                        cancelSearchText.setText(getResources().getString(R.string.pos_order_pub_cancel));
                    }
                }else{
                    clearKeywordImage.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView(View view) {
        searchEditText = view.findViewById(R.id.et_out_stock_go_search);
        scanImage = view.findViewById(R.id.iv_scan);
        clearKeywordImage = view.findViewById(R.id.out_stock_clear_keyword);
        cancelSearchText = view.findViewById(R.id.tv_cancel_search_order);
        orderListView = view.findViewById(R.id.pv_out_stock_order_list);
        emptyView = view.findViewById(R.id.empty_view);
        foreheadView = view.findViewById(R.id.view_order_search_forehead);

        adapter = new MSTOutStockListAdapter(getActivity(), outStockList);
        orderListView.setAdapter(adapter);
        orderListView.setEmptyView(emptyView);
        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }
 /**
     * 读取传入的搜索内容,有则进入搜索状态
     */
    private void loadSearchArguments() {
        // Setting the text here also runs the text watcher, so the clear icon and the label match
        // the passed phone before the first request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String receiverPhone = (String) bundle.get("search_content");
            if (!TextUtils.isEmpty(receiverPhone)) {
                isSearching = true;
                searchEditText.setText(receiverPhone);
            }
        }
    }

    // 刷新列表
    private void refreshList(boolean isSearching) {
        // Stores the flag, goes back to page 1 and requests, so the page-1 branch in
        // getMSTOutStockList replaces rather than appends.
        this.isSearching = isSearching;
        pageNum = 1;
        requestOutStockList();
    }

    //加载失败
    private void handleLoadFailure() {
        // Mode is forced back to pull-from-start, which disables pull-up until a later success
        // sets BOTH again.
        orderListView.onRefreshComplete();
        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // On page 1 the list is emptied and the empty view is shown with a message chosen by
        // isSearching.
        if (1 == pageNum) {
            adapter.clearData();
            outStockList.clear();
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.VISIBLE);
            if(isSearching){
                emptyView.setEmptyMessage(getString(R.string.pos_order_order_list_no_query_out_stock));
                emptyView.setImage(R.mipmap.pos_order_list_search_empty);
            }else {
                emptyView.setEmptyMessage(getString(R.string.pos_order_order_list_no_out_stock));
                emptyView.setImage(R.mipmap.pos_order_list_query_empty);
            }
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getActivity().getString(R.string.pos_order_act_search_load_more_failed));
        }
    }

    // 请求提货出库列表
    private void requestOutStockList(){
        // The phone is always read from the search box, so it is an empty string whenever the box
        // is clear and the request is then unfiltered by phone.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode",MSTLoginManager.getStoreID()));
        params.add(new BasicNameValuePair("receiverPhone",searchEditText.getText().toString().trim()));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        params.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
        presenter.getOutStockList(params);
    }

    /**
     * @param isSearchState 是否为搜索
     */
    private void setSearchMode(boolean isSearchState) {
        // Edits the edit text's existing RelativeLayout params in place and reapplies them at the
        // end so the centering rule change takes effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
        if (isSearchState) {
            // Passing 0 removes the centering rule so the box can sit beside the now visible
            // cancel/search label.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            foreheadView.setVisibility(View.VISIBLE);
            cancelSearchText.setVisibility(View.VISIBLE);
            scanImage.setVisibility(View.GONE);
            searchEditText.setCenterInParent(false);
        } else {
            // Leaving search mode hides the keyboard, recenters the box and brings back the scan
            // icon.
            MSTStorageManageUtil.hideKeyboard(getActivity());
            searchEditText.setCenterInParent(true);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            foreheadView.setVisibility(View.GONE);
            scanImage.setVisibility(View.VISIBLE);
            cancelSearchText.setVisibility(View.GONE);
        }
        searchEditText.setLayoutParams(params);
    }

    @Override
    public void getMSTOutStockList(List<MSTOutStockBean> list, int resultCode, String totalPage) {
        // Only resultCode 1 updates the list; other codes leave the views and the refresh spinner
        // as they are.
        if (1 == resultCode) {
            emptyView.setVisibility(View.GONE);
            orderListView.onRefreshComplete();
            // An empty successful page keeps the current rows and pull mode.
            if (GeneralUtils.isNotNullOrZeroSize(list)) {
                orderListView.setMode(PullToRefreshBase.Mode.BOTH);
                if (1 == pageNum) {
                    adapter.clearData();
                    outStockList.clear();
                    // Page 1 replaces the list with the returned one, so the field now refers to
                    // that list object.
                    outStockList = list;
                    adapter.updateShowList(list);
                } else {
                    // Later pages are combined through cutOutRepeat, and the adapter is given the
                    // combined list.
                    outStockList = MSTOutOrInStockUtil.cutOutRepeat(outStockList, list);
                    adapter.updateShowList(outStockList);
                }
                // totalPage arrives as a string, so the page number is compared as text; e.g.
                // pageNum 3 with totalPage "3" marks the final row as last and turns pull-up off.
                if (String.valueOf(pageNum).equals(totalPage)) { //当前页码与总页数相等
                    outStockList.get(outStockList.size() - 1).setLast(true);
                    orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            }
        }
    }

    @Override
    public void getOutStockListError(int errorType) {
        handleLoadFailure();
    }

    @Override
    public void loadError() {
        handleLoadFailure();
    }

    @Override
    public void noData() {
        handleLoadFailure();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reply to the scan started with request code 256 in onClick, and only with
        // result code 200 and data, is handled here.
        if (256 == requestCode
                && 200 == resultCode && data != null) {
            // Just the first entry of the code list is used as the search text.
            String strScan = data.getStringArrayListExtra("codelist").get(0);
            if (GeneralUtils.isNotNullOrZeroLenght(strScan)) {
                setSearchMode(true);
                searchEditText.setText(strScan);
                // A scanned phone starts the search at once; any other code stays in the box with
                // a toast and no request is sent.
                if (MSTOutOrInStockUtil.isMobileNO(strScan.trim())) {
                    isSearching = true;
                    refreshList(isSearching);
                    foreheadView.setVisibility(View.GONE);
                } else {
                    ToastUtil.showMessage(getString(R.string.pos_order_please_write_right_phone));
                }
            } else {
                ToastUtil.showMessage(getString(R.string.pos_order_scan_error_please_again));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps are dispatched by view id; several branches count the click for statistics first.
        int id = view.getId();
        if (R.id.et_out_stock_go_search == id) { //搜索
            StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_STOCK_LIST_CLICK_SEARCH); // 运营加点统计-点击搜索
            setSearchMode(true);
        } else if (R.id.iv_scan == id) { //扫码
            StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_STOCK_LIST_CLICK_SCAN); // 运营加点统计-点击扫码
            // The scan page is opened only when the network is available.
            if(!isNetworkAvailable()){
                displayToast(getString(R.string.pos_order_eva_net_error));
            }else{
                PosOrderSuningIntent intent = new PosOrderSuningIntent(getActivity());
                intent.toCommonScanPage(256);
            }
        } else if (R.id.tv_cancel_search_order == id) { //取消/搜索
            // The label text decides the action: cancel leaves search mode and clears the text,
            // and the search label hides the mask and runs the phone query.
            if(cancelSearchText.getText().equals(getResources().getString(R.string.pos_order_pub_cancel))){
                setSearchMode(false);
                searchEditText.setText("");
            }else{
                foreheadView.setVisibility(View.GONE);
                isSearching = true;
                refreshList(isSearching);
            }
        } else if (R.id.out_stock_clear_keyword == id) { //清空文字
            // Clearing also resets the label to cancel and reloads the unfiltered first page.
            setSearchMode(false);
            clearKeywordImage.setVisibility(View.GONE);
            foreheadView.setVisibility(View.GONE);
            searchEditText.setText("");
            cancelSearchText.setText(getResources().getString(R.string.pos_order_pub_cancel));
            isSearching = false;
            refreshList(isSearching);
        } else if (R.id.view_order_search_forehead == id) { //蒙层
            setSearchMode(false);
            searchEditText.setText("");
        }
    }

    public void onSuningEvent(MSTOutOrInStockEvent msgEvent){
        // An event of type 3 reloads the first page in non-search mode.
        if (3 == msgEvent.getType()){
            isSearching = false;
            refreshList(isSearching);
        }
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos00049_pgcate:10009_pgtitle:\u63d0\u8d27\u51fa\u5e93\u5217\u8868_lsyshopid_roleid";
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        isSearching = false;
        refreshList(isSearching);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up is enabled only after a successful non-empty page that is not the last one, and
        // it asks for the next page.
        pageNum++;
        requestOutStockList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The keyboard is hidden each time the fragment is shown or hidden.
        super.onHiddenChanged(hidden);
        MSTStorageManageUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
