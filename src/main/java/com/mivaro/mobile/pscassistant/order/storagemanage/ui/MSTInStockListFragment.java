/*
 * Shows a paged list of inbound stock orders for the logged-in store, with a search bar that
 * filters by receiver phone number. onCreateView builds the views, wires the listeners and
 * requests page 1. requestInStockList sends the store, the trimmed search text, the page number
 * and the page size to the presenter. The presenter answers through getMSTInStockList on success,
 * or through one of three failure callbacks that all end in handleLoadFailure. pageNum and
 * searchMode are shared by every path: a reload resets pageNum to 1, a pull-up raises it before
 * requesting, and a failed later page lowers it again.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.DrawableCenterEditText;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.pscassistant.order.storagemanage.adapter.MSTInStockListAdapter;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTInStockBean;
import com.mivaro.mobile.pscassistant.order.storagemanage.custom.MSTStorageManageUtil;
import com.mivaro.mobile.pscassistant.order.storagemanage.event.MSTOutOrInStockEvent;
import com.mivaro.mobile.pscassistant.order.storagemanage.presenter.MSTInStockListPresenter;
import com.mivaro.mobile.pscassistant.order.storagemanage.util.MSTOutOrInStockUtil;
import com.mivaro.mobile.pscassistant.order.storagemanage.view.MSTInStockListView;

import java.util.ArrayList;
import java.util.List;

public class MSTInStockListFragment extends SuningLsyBaseFragment<MSTInStockListPresenter, MSTInStockListView>
        implements MSTInStockListView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {
    private DrawableCenterEditText searchEditText;//搜索框
    private ImageView clearKeywordButton;//清除当前搜索值按钮
    private TextView cancelSearchText;//取消或者搜索按钮
    private PullToRefreshListView orderListView;//入库单列表
    private CustomsEmptyView emptyView;
    private View foreheadView;//搜索时覆盖的白色区域（覆盖列表区域）

    /**
     * This is the list handed to the adapter in initView. On a page-1 success the field is
     * reassigned to the returned list, and the adapter is refreshed through updateShowList.
     */
    private List<MSTInStockBean> inStockList = new ArrayList<>();
    private MSTInStockListAdapter adapter;

    //true表示搜索状态（输入框内查询或扫码查询）;false表示非搜索状态
    private boolean searchMode = false;
    /**
     * The 1-based page of the next or current request. getMSTInStockList uses it to choose between
     * replacing the list (page 1) and merging into it (later pages).
     */
    private int pageNum = 1;
    /**
     * Sent with every request. It has no effect on the last-page check, which compares pageNum
     * with the server's totalPage.
     */
    private int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_order_fragment_mstin_stock_list, container, false);
        initView(view);
        initListener();
        // searchMode is false on first creation, so the first page loads at once with whatever
        // text the search box holds.
        reloadInStockList(searchMode);
        return view;
    }

    @Override
    public MSTInStockListPresenter createPresenter() {
        return new MSTInStockListPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos00052_pgcate:10009_pgtitle:入库单列表_lsyshopid_roleid";
    }

    /**
     * Every reload goes back to page 1, so the response replaces the list instead of being merged
     * into it.
     */
    private void reloadInStockList(boolean isSearchMode) {
        searchMode = isSearchMode;
        pageNum = 1;
        requestInStockList();
    }

    private void initListener() {
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            // Counts touch events, not taps. A tap with no move events delivers a down and then an
            // up, which reaches 2 and expands the bar.
            int touchTime = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchTime++;
                if (2 == touchTime) {
                    touchTime = 0;
                    setSearchBarExpanded(true);
                }
                // Returns false so the EditText still gets the touch for focus and cursor
                // placement.
                return false;
            }
        });
        cancelSearchText.setOnClickListener(this);
        clearKeywordButton.setOnClickListener(this);
        orderListView.setOnRefreshListener(this);
        foreheadView.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a valid mobile number starts a search, and returning true consumes the
                // action. Otherwise a toast is shown and false lets default IME handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //调用搜索方法
                    String phoneNum = searchEditText.getText().toString().trim();
                    if (MSTOutOrInStockUtil.isMobileNO(phoneNum)) {
                        searchMode = true;
                        // Hiding the white overlay uncovers the results while the bar stays
                        // expanded.
                        foreheadView.setVisibility(View.GONE);
                        reloadInStockList(searchMode);
                        return true;
                    } else {
                        ToastUtil.showMessage(getString(R.string.pos_order_please_write_right_phone));
                    }
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // The cancel button's label doubles as its state: "search" when the text is a
                // valid phone number, "cancel" otherwise. onClick compares this label to decide
                // what a press does.
                if (value.length() > 0) {
                    clearKeywordButton.setVisibility(View.VISIBLE);
                    String phone = s.toString().trim();
                    if (MSTOutOrInStockUtil.isMobileNO(phone)) {
                        cancelSearchText.setText(getResources().getString(R.string.pos_order_search_tab));
                    } else {
                        cancelSearchText.setText(getResources().getString(R.string.pos_order_pub_cancel));
                    }
                } else {
                    // Emptying the text leaves the button label as it was.
                    clearKeywordButton.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initView(View view) {
        searchEditText = (DrawableCenterEditText) view.findViewById(R.id.et_in_stock_go_search);
        clearKeywordButton = (ImageView) view.findViewById(R.id.img_in_stock_clear_keyword);
        cancelSearchText = (TextView) view.findViewById(R.id.tv_cancel_search_order);
        orderListView = (PullToRefreshListView) view.findViewById(R.id.pv_in_stock_order_list);
        emptyView = (CustomsEmptyView) view.findViewById(R.id.empty_view);
        foreheadView = view.findViewById(R.id.view_order_search_forehead);
        adapter = new MSTInStockListAdapter(getActivity(), inStockList);
        orderListView.setAdapter(adapter);
        orderListView.setEmptyView(emptyView);
        // Starts as pull-down only. Pull-up is enabled once a non-empty page arrives.
        orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    /**
     * Calls onRefreshComplete first so the refresh indicator stops in both branches. A failed page
     * 1 clears the list and shows an empty view that depends on searchMode. A failed later page
     * steps pageNum back, so the next pull-up asks for the same page again: a failure on page 3
     * leaves pageNum at 2, and the next pull-up requests 3.
     */
    private void handleLoadFailure() {
        orderListView.onRefreshComplete();
        if (1 == pageNum) {
            adapter.clearData();
            inStockList.clear();
            adapter.notifyDataSetChanged();
            // With nothing shown there is nothing to page through, so pull-up is turned off.
            orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            emptyView.setVisibility(View.VISIBLE);
            if (searchMode) {
                emptyView.setEmptyMessage(getString(R.string.pos_order_order_list_no_query_in_stock));
                emptyView.setImage(R.mipmap.pos_order_list_search_empty);
            } else {
                emptyView.setEmptyMessage(getString(R.string.pos_order_order_list_no_in_stock));
                emptyView.setImage(R.mipmap.pos_order_list_query_empty);
            }
        } else if (pageNum > 1) {
            --pageNum;
            ToastUtil.showMessage(getActivity().getString(R.string.pos_order_act_search_load_more_failed));
        }

    }

    private void requestInStockList() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        // The current box text is sent on every request, even outside search mode.
        params.add(new BasicNameValuePair("receiverPhone", searchEditText.getText().toString().trim()));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        params.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
        presenter.getInStockList(params);
    }

    /**
     * Expanding moves the search box off centre and shows the overlay and the cancel button.
     * Collapsing hides the keyboard and re-centres the box. Either way the changed rule only takes
     * effect once the params are set back at the end.
     */
    private void setSearchBarExpanded(boolean expanded) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
        if (expanded) {
            // Passing 0 as the subject clears the CENTER_IN_PARENT rule.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            foreheadView.setVisibility(View.VISIBLE);
            cancelSearchText.setVisibility(View.VISIBLE);
            searchEditText.setCenterInParent(false);
        } else {
            MSTStorageManageUtil.hideKeyboard(getActivity());
            searchEditText.setCenterInParent(true);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            foreheadView.setVisibility(View.GONE);
            cancelSearchText.setVisibility(View.GONE);
        }
        searchEditText.setLayoutParams(params);
    }

    @Override
    public void getMSTInStockList(List<MSTInStockBean> inStockBeans, int status, String totalPage) {
        // Only status 2 is acted on. With status 2 and an empty list, the empty view is hidden and
        // the current rows stay.
        if (2 == status) {
            emptyView.setVisibility(View.GONE);
            orderListView.onRefreshComplete();
            orderListView.setVisibility(View.VISIBLE);
            if (GeneralUtils.isNotNullOrZeroSize(inStockBeans)) {
                // A non-empty page allows pulling from both ends; the last-page check below may
                // narrow this again.
                orderListView.setMode(PullToRefreshBase.Mode.BOTH);
                if (1 == pageNum) {
                    adapter.clearData();
                    inStockList.clear();
                    inStockList = inStockBeans;
                    adapter.updateShowList(inStockBeans);
                } else {
                    // Later pages go through cutInRepeat with the rows already shown, and its
                    // result becomes the new backing list.
                    inStockList = MSTOutOrInStockUtil.cutInRepeat(inStockList, inStockBeans);
                    adapter.updateShowList(inStockList);
                }


                // totalPage arrives as a string, so pageNum is compared as text. For example,
                // pageNum 3 against "3" marks the final row as last and turns off pull-up.
                if (String.valueOf(pageNum).equals(totalPage)) {
                    inStockList.get(inStockList.size() - 1).setLast(true);
                    orderListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            }
        }

    }

    @Override
    public void getInStockListError(int errorType) {
        // All three failure callbacks share this recovery, whatever errorType says.
        handleLoadFailure();
    }

    @Override
    public void loadError() {
        handleLoadFailure();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hides the keyboard whenever the activity shows or hides this fragment while switching
        // tabs.
        MSTStorageManageUtil.hideKeyboard(getActivity());
    }

    @Override
    public void noData() {
        handleLoadFailure();
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        // searchMode only chooses which empty message appears. The request still carries the
        // current box text.
        searchMode = false;
        reloadInStockList(searchMode);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        // The page is raised before the request; handleLoadFailure undoes it if the page fails.
        ++pageNum;
        requestInStockList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 256 with result 200 and a non-null intent, and reads just the
        // first entry of the "codelist" extra.
        if (256 == requestCode && 200 == resultCode && null != data) {
            List<String> codeList = data.getStringArrayListExtra("codelist");
            String content = codeList.get(0);
            if (GeneralUtils.isNotNullOrZeroLenght(content)) {
                setSearchBarExpanded(true);
                // setText fires afterTextChanged, which shows the clear button and relabels the
                // cancel button.
                searchEditText.setText(content);
                if (MSTOutOrInStockUtil.isMobileNO(content.trim())) {
                    searchMode = true;
                    reloadInStockList(searchMode);
                    // The overlay is hidden after the reload so the search results are visible.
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.et_in_stock_go_search) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_STOCK_LIST_CLICK_SEARCH);
            setSearchBarExpanded(true);

        } else if (id == R.id.tv_cancel_search_order) {
            // The button's meaning comes from the label set in afterTextChanged. "cancel"
            // collapses the bar and empties the text; any other label runs the search.
            String type = cancelSearchText.getText().toString();
            String tabe = getResources().getString(R.string.pos_order_pub_cancel);
            if (type.equals(tabe)) {
                setSearchBarExpanded(false);
                searchEditText.setText("");
            } else {
                searchMode = true;
                foreheadView.setVisibility(View.GONE);
                reloadInStockList(searchMode);
            }
        } else if (id == R.id.img_in_stock_clear_keyword) {
            // Resets everything before reloading. The text is emptied first so the reload request
            // carries an empty phone filter, and the label goes back to "cancel".
            setSearchBarExpanded(false);
            clearKeywordButton.setVisibility(View.GONE);
            foreheadView.setVisibility(View.GONE);
            searchEditText.setText("");
            cancelSearchText.setText(getResources().getString(R.string.pos_order_pub_cancel));
            //重新加载列表
            searchMode = false;
            reloadInStockList(searchMode);
        } else if (id == R.id.view_order_search_forehead) {
            // Tapping the overlay collapses the bar and empties the text but does not reload the
            // list.
            setSearchBarExpanded(false);
            searchEditText.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onSuningEvent(MSTOutOrInStockEvent event) {
        int type = event.getType();
        // Event type 4 reloads page 1 outside search mode; other types are ignored.
        if (4 == type) {
            searchMode = false;
            reloadInStockList(searchMode);
        }
    }
}
