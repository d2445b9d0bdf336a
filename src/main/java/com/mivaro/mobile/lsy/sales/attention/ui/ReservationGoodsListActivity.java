/*
 * Shows the goods of one arrival reservation, named by the "soaNo" intent extra. loadData checks
 * that extra and the network, then asks the presenter for the list. The results arrive through
 * showArrivalGoodsListSuccess, loadError or noData, which switch the page between its content,
 * empty and error states. Searching, clearing the search, pull-down refresh and title changes all
 * reload through loadData, while the search text only travels on to the item and cart pages. The
 * flags needNetworkCheck and loadFailed are shared between loadData, the state methods and both
 * retry listeners, and they decide whether a retry reloads, opens the network check or leaves for
 * home.
 */
package com.mivaro.mobile.lsy.sales.attention.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.adapter.ReservationGoodsListAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.ReservationGoodsListBean;
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.attention.listener.OnSearchListener;
import com.mivaro.mobile.lsy.sales.attention.presenter.ReservationGoodsListPresenter;
import com.mivaro.mobile.lsy.sales.attention.view.EmptyOrErrorView;
import com.mivaro.mobile.lsy.sales.attention.view.IReservationGoodsListView;
import com.mivaro.mobile.lsy.sales.attention.view.SearchView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.PSCCheckNetworkActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateActionSearchActivity;

import java.util.List;

/**
 * 货到预订商品列表页
 */
public class ReservationGoodsListActivity extends SuningLsyBaseActivity<ReservationGoodsListPresenter, IReservationGoodsListView> implements IReservationGoodsListView,
        PullToRefreshBase.OnRefreshListener2<DeleteItemListView>, EmptyOrErrorView.OnLoadRetryListener, SearchView.OnSearhViewClickListener, OnSearchListener,
        View.OnClickListener, ReservationGoodsListAdapter.Callback {
    /**
     * Request code for the search page; onActivityResult acts on it only when resultCode is 1 and
     * data is present.
     */
    public static final int REQUESTCODE_TO_SEARCH = 1;

    /**
     * Sent inside StandardParams to the add-to-cart page; onActivityResult here does not check for
     * it.
     */
    public static final int REQUESTCODE_TO_ADDCART = 2;
    /**
     * Intent extra key read by loadData; a missing or empty value stops loading with a toast.
     */
    public static final String SOANO = "soaNo";
    /**
     * Reset on each loadData pass and true only when no network was found; both retry listeners
     * then open PSCCheckNetworkActivity instead of reloading.
     */
    private boolean needNetworkCheck = false;
    /**
     * Set only by showErrorState and cleared by the empty and content states, so onLoadRetry can
     * tell a failed load from an empty result.
     */
    private boolean loadFailed = false;
    /**
     * Nothing in this class assigns it, so the adapter receives its default false.
     */
    private boolean editable;
    private ReservationGoodsListAdapter adapter;

    /**
     * 标题
     */
    private TextView titleText;
    /**
     * 到货时间
     */
    private TextView timeText;

    /**
     * 到货地点
     */
    private TextView addressText;

    /**
     * 购物车数量
     */
    private TextView cartNumsText;
    /**
     * 查看购物车
     */
    private RelativeLayout cartLayout;
    /**
     * Badge background, chosen by the number of digits in cartNumsText.
     */
    private ImageView cartNumsImage;
    /**
     * Header holding the arrival time and address; only the content state makes it visible.
     */
    private RelativeLayout titleLayout;
    /**
     * 搜索框
     */
    private SearchView searchView;
    private PullToRefreshDeleteListView listView;
    /**
     * Status 1 is used at start and for content, and status 5 for both the empty and error states,
     * so only loadFailed tells those two apart on retry.
     */
    private EmptyOrErrorView emptyOrErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.lsy_sales_activity_reservation_goods_list, true);
        setHeaderTitle(R.string.lsy_sales_supplier_reback_details_title);
        setSatelliteMenuVisible(false);
        setHeaderActionVisible(false);
        initView();
        // Runs after initView because its failure path calls showErrorState, which needs listView,
        // adapter and the header views.
        loadData();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // 购物车
        cartLayout = findViewById(R.id.rl_goods_cart);
        cartLayout.setOnClickListener(this);
        // Hidden from the start; no code in this class makes it visible again.
        cartLayout.setVisibility(View.GONE);
        cartNumsText = findViewById(R.id.tv_cart_nums);
        cartNumsImage = findViewById(R.id.iv_cart_nums);
        cartNumsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String nums = s.toString();
                // An empty count or "0" hides both the number and its badge.
                if (!TextUtils.isEmpty(nums) && !"0".equals(nums)) {
                    cartNumsText.setVisibility(View.VISIBLE);
                    cartNumsImage.setVisibility(View.VISIBLE);
                    // The digit count picks the badge: "7" gets the one-digit image, "42" the
                    // two-digit image, "250" the wide image. "1200" is rewritten as "999".
                    int length = nums.length();
                    if (length < 2) {
                        cartNumsImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_one));
                    } else if (length < 3) {
                        cartNumsImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_two));
                    } else if (length < 4) {
                        cartNumsImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                    } else {
                        // This setText fires the watcher again with "999". Its length of 3 lands
                        // in the branch above, so the recursion stops after one pass.
                        cartNumsText.setText("999");
                        cartNumsImage.setImageDrawable(getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                    }
                } else {
                    cartNumsText.setVisibility(View.GONE);
                    cartNumsImage.setVisibility(View.GONE);
                }
            }
        });
        searchView = findViewById(R.id.sv_search);
        searchView.setSearchHint(getString(R.string.lsy_sales_attention_action_search_hint));
        searchView.setOnSearhViewClickListener(this);
        // Hidden, but onSearch and onItemClick still read and write its text.
        searchView.setVisibility(View.GONE);

        listView = findViewById(R.id.lv_list);
        // Pulling is disabled, so the refresh listener set below is registered without any pull
        // gesture to trigger it.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The activity implements ReservationGoodsListAdapter.Callback, and it is passed to the
        // adapter together with the editable flag.
        adapter = new ReservationGoodsListAdapter(this, this, editable);
        if (adapter != null) {
            listView.getRefreshableView().setAdapter(adapter);
        }
        listView.setOnRefreshListener(this);
        emptyOrErrorView = findViewById(R.id.v_error);
        // The first retry handler. It stays active until showErrorState or showEmptyState replaces
        // it with onLoadRetry, and it reloads only for page state 5.
        emptyOrErrorView.setOnLoadRetryListener(new EmptyOrErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int pageState) {
                if (needNetworkCheck) {
                    //未开启网络
                    startActivity(new Intent(ReservationGoodsListActivity.this, PSCCheckNetworkActivity.class));
                } else {
                    if (5 == pageState) {
                        loadData();
                    }
                }
            }
        });
        // Starts in status 1, the same status the content state uses.
        emptyOrErrorView.setStatus(1);
        titleLayout = findViewById(R.id.rl_title);
        titleText = findViewById(R.id.tv_title);
        timeText = findViewById(R.id.tv_time);
        addressText = findViewById(R.id.tv_address);
    }

    private void loadArrivalGoods(String soaNo) {
        // Only loadData calls this, after the soaNo and network checks pass.
        presenter.getArrivalGoodsList(soaNo);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // These early returns show a toast but leave the page state and both flags as they were.
        if (getIntent() == null) {
            displayToast(R.string.lsy_sales_fail_to_get_data);
            return;
        }
        String soaNo = getIntent().getStringExtra(SOANO);
        if (TextUtils.isEmpty(soaNo)) {
            displayToast(R.string.lsy_sales_fail_to_get_data);
            return;
        }
        // Without network a toast is shown and the error state offers the network check.
        if (!isNetworkAvailable()) {
            needNetworkCheck = true;
            displayToast(R.string.lsy_sales_network_withoutnet);
            showErrorState();
        } else {
            needNetworkCheck = false;
            loadArrivalGoods(soaNo);
        }
    }

    private void showErrorState() {
        listView.onRefreshComplete();
        // Clears the list so stale rows do not show behind the error view.
        adapter.setData(null);
        emptyOrErrorView.setStatus(5);
        loadFailed = true;
        // The error and empty states replace the retry listener set in initView with this
        // activity. After a failure, retry goes to onLoadRetry below, which reloads or opens the
        // network check.
        emptyOrErrorView.setOnLoadRetryListener(this);
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * Looks the same as the error state, but because loadFailed is false, a retry from here goes
     * to the home tab and finishes this page.
     */
    private void showEmptyState() {
        listView.onRefreshComplete();
        loadFailed = false;
        adapter.setData(null);
        emptyOrErrorView.setStatus(5);
        emptyOrErrorView.setOnLoadRetryListener(this);
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * The size is not used; the caller has already given the adapter its rows.
     */
    private void showContentState(int size) {
        listView.onRefreshComplete();
        loadFailed = false;
        emptyOrErrorView.setStatus(1);
        titleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError() {
        showErrorState();
    }

    @Override
    public void noData() {
        showEmptyState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 counts, and the returned key_word is treated as a new search.
        if (requestCode == REQUESTCODE_TO_SEARCH && resultCode == 1) {
            if (data != null) {
                onSearch(data.getStringExtra("key_word"));
            }
        }
    }

    @Override
    public void onClearButtonClick() {
        // Clearing the search reloads the same soaNo.
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_goods_cart) {
            // Opens router page "1006" with no bundle.
            BridgeFactory.getInstance().getModuleManager().pageRouter(ReservationGoodsListActivity.this, "1006", null);
        }
    }

    @Override
    public void onEditTextClick(EditText edit) {
        Intent intent = new Intent(this, RebateActionSearchActivity.class);
        intent.putExtra("hint_word", getString(R.string.lsy_sales_attention_action_search_hint));
        intent.putExtra("search_history_key", "attentiongoods");
        // The current box text goes in as key_word, and the chosen keyword returns through
        // onActivityResult.
        intent.putExtra("key_word", edit.getText().toString().trim());
        startActivityForResult(intent, REQUESTCODE_TO_SEARCH);
    }

    @Override
    public void onItemClick(ReservationGoodsListBean.DataBean.DataListBean goodsListBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", goodsListBean.getDistributorCode());
        bundle.putString("cmmdtyCode", goodsListBean.getCmmdtyCode());
        // searchText is added only when the search box holds text.
        if (!TextUtils.isEmpty(searchView.getSearchString())) {
            bundle.putString("searchText", searchView.getSearchString());
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(ReservationGoodsListActivity.this, "1013", bundle);
    }

    @Override
    public void onItemLongClick(int position) {

    }

    /**
     * This is the retry handler installed by the error and empty states. After a failure it
     * reloads, or opens the network check; otherwise it opens the home tab and finishes this page.
     */
    @Override
    public void onLoadRetry(int pageState) {
        if (loadFailed) {
            if (needNetworkCheck) {
                startActivity(new Intent(ReservationGoodsListActivity.this, PSCCheckNetworkActivity.class));
            } else {
                loadData();
            }
            return;
        }
        // Reached only when the last state was empty or content, never after a failure.
        SuningIntent suningIntent = new SuningIntent(this);
        suningIntent.toTabHome();
        finish();
    }

    @Override
    public void onPopUpWindowDismiss() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
        // Runs a full reload, the same as a retry.
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSearch(String searchText) {
        // The keyword is stored in the search view before reloading, so later item and cart taps
        // forward it.
        searchView.setSearchString(searchText);
        loadData();
    }

    @Override
    public void onShopCartClick(ReservationGoodsListBean.DataBean.DataListBean goodsListBean, int position) {
        StandardParams params = new StandardParams();
        // Builds the add-to-cart parameters with fromWhere "1", no standard list, and
        // REQUESTCODE_TO_ADDCART. The search text is passed even when it is empty.
        params.setPositionForGoods(position).setCmmdtyCode(goodsListBean.getCmmdtyCode())
                .setDistributorCode(goodsListBean.getDistributorCode()).setSearchText(searchView.getSearchString())
                .setStanList(null).setFromWhere("1").setRequestCode(REQUESTCODE_TO_ADDCART);
        Bundle bundle = new Bundle();
        bundle.putParcelable("STANDARD_KEY_PARAMS", params);
        BridgeFactory.getInstance().getModuleManager().pageRouter(ReservationGoodsListActivity.this, "1010", bundle);
    }

    @Override
    public void onTitleChange(String lastTitle, String title) {
        // Skips the reload when a title change arrives while no presenter exists.
        if (presenter == null) {
            return;
        }
        loadData();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void showArrivalGoodsListSuccess(ReservationGoodsListBean.DataBean goodsListBean) {
        if (goodsListBean != null) {
            // The time range is "begin-end"; for example, 09:00 and 18:00 give "09:00-18:00"
            // inside the format string.
            timeText.setText(getString(R.string.lsy_sales_arrival_goods_time, goodsListBean.getBeginTime() + "-" + goodsListBean.getEndTime()));
            List<String> addressList = goodsListBean.getCityNameList();
            StringBuilder sb = new StringBuilder();
            for (String address : addressList) {
                // The ideographic comma is added only when text exists and does not already end
                // with one. For example, ["A","","B"] gives "A、B" rather than "A、、B".
                if (!TextUtils.isEmpty(sb.toString().trim()) && !sb.toString().trim().endsWith("\u3001")) {
                    sb.append("\u3001");

                }
                sb.append(address);
            }
            addressText.setText(getString(R.string.lsy_sales_arrival_goods_address, sb.toString().trim()));
            List<ReservationGoodsListBean.DataBean.DataListBean> bookActNoticeCmmdtyList = goodsListBean.getBookActNoticeCmmdtyList();
            // A non-empty goods list fills the adapter and shows the content state; a null or
            // empty list falls through to the empty state.
            if (GeneralUtils.isNotNullOrZeroSize(bookActNoticeCmmdtyList)) {
                if (adapter == null) {
                    adapter = new ReservationGoodsListAdapter(ReservationGoodsListActivity.this, ReservationGoodsListActivity.this, editable);
                }
                adapter.setData(bookActNoticeCmmdtyList);
                showContentState(bookActNoticeCmmdtyList.size());
            } else {
                noData();
            }

        } else {
            // A null response body is treated the same as an empty list, not as a failure.
            noData();
        }
    }

    @Override
    public ReservationGoodsListPresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new ReservationGoodsListPresenter(ReservationGoodsListActivity.this);
    }
}
