/*
 * Runs a paged stock search for the logged-in store, filtered by storage type, sort order, keyword
 * and an optional zero-stock flag. Category group and brand filters come from the launching
 * intent. A horizontal tab row picks the storage type and toggles its sort. Each tap, keyword
 * search or checkbox change calls the presenter, which answers through showGetInventorySuccess.
 * That callback owns currentPage and the shared inventoryList. Three scroll listeners keep the
 * column header and every visible row scrolled to the same horizontal offset.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Explode;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryNewResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockTopBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo.ContentAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo.CustomHorizontalScrollView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo.TopTabAdpater;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter.GsStockQuerySearchPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.IGsStockQuerySearchView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

import java.util.ArrayList;
import java.util.List;

public class GsStockQuerySearchActivity extends SuningLsyBaseActivity<GsStockQuerySearchPresenter, IGsStockQuerySearchView>
		implements IGsStockQuerySearchView, ContentAdapter.OnContentScrollListener {
	public static final String BRAND_CODE_PARAM = "BRAND_CODE_PARAM";
	public static final String CATA_GROUP_ID = "CATA_GROUP_ID";
	private String brandCode = "";
	private String cataGroupId = "";
	private ImageView backImageView;
	private EditText searchEditText;
	private LinearLayout checkZeroLayout;
	private CheckBox zeroShowCheckBox;
	TextView leftTitleTextView;
	RecyclerView tabRecyclerView;
	CustomHorizontalScrollView horScrollView;
	LinearLayout topRootLayout;
	PullToRefreshRecyclerView contentRecyclerView;
	private PSCCart1ErrorView errorView;
	private ContentAdapter contentAdapter;
	private List<GsStockTopBean> topBeanList = new ArrayList<>();
	private String storageType = "6";
	private String sortType = "1";
	private String[] tabNames = new String[]{"可售库存", "门店常规", "自营云仓",
			"门店云仓良品", "门店云仓不良品", "平台商户云仓", "普通样机", "免费样机", "门店冻结", "工程机仓"};
	private String[] storageTypes = new String[]{"6", "1", "5",
			"11", "12", "10", "3", "4", "13", "9"};

	private List<GsStockQueryNewResp.DataBean.InventoryListBean> inventoryList = new ArrayList<>();
	/**
	 * One-based page counter. It is reset to 1 before a fresh query, incremented by pull-to-load,
	 * and overwritten by the page number echoed back in each response.
	 */
	private int currentPage = 1;
	/**
	 * Kept as a string because the presenter takes it that way. showGetInventorySuccess parses it
	 * to decide whether another page may exist.
	 */
	private String pageSize = "15";

	/**
	 * Requests the page held in currentPage. Category group and brand carry the intent values, as
	 * searchInventory does. The last argument is "8" when the zero-stock box is
	 * checked and null otherwise.
	 */
	private void getInventoryList() {
		if (!isNetworkAvailable()) {
			ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
		} else {
			presenter.getInventoryList(storageType, BaseLoginManager.getStoreCode(), searchEditText.getText().toString(),
					TextUtils.isEmpty(cataGroupId) ? "" : cataGroupId, "",
					TextUtils.isEmpty(brandCode) ? "" : brandCode, sortType, currentPage + "", pageSize,
					zeroShowCheckBox.isChecked()?"8":null);
		}

	}

	/**
	 * Single entry point used by tab clicks, refresh and load-more, so all paging requests go
	 * through the network check in getInventoryList.
	 */
	private void getStcokList() {
		getInventoryList();
	}

	private void initData() {
		if (getIntent() != null) {
			brandCode = getIntent().getStringExtra(BRAND_CODE_PARAM);
			cataGroupId = getIntent().getStringExtra(CATA_GROUP_ID);
		}
	}

	/**
	 * Must run after setContentView. Sets up the tab row and content list, then wires tab clicks,
	 * paging and horizontal scroll syncing.
	 */
	private void initList() {

		leftTitleTextView = findViewById(R.id.tv_left_title);
		tabRecyclerView = findViewById(R.id.rv_tab_right);
		horScrollView = findViewById(R.id.hor_scrollview);
		topRootLayout = findViewById(R.id.ll_top_root);
		contentRecyclerView = findViewById(R.id.recycler_content);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
		tabRecyclerView.setLayoutManager(linearLayoutManager);
		TopTabAdpater topTabAdpater = new TopTabAdpater(this);
		tabRecyclerView.setAdapter(topTabAdpater);
		fillTopTabs();
		topTabAdpater.setDatas(topBeanList);

		// Pull-to-refresh is off and pull-to-load is on, so new data arrives through tab and
		// search actions or by appending pages.
		contentRecyclerView.getContentView().setLayoutManager(new LinearLayoutManager(this));
		contentRecyclerView.setPullRefreshEnabled(false);
		contentRecyclerView.setPullLoadEnabled(true);
		contentAdapter = new ContentAdapter(this);
		contentRecyclerView.getContentView().setAdapter(contentAdapter);
		contentAdapter.setOnContentScrollListener(this);


		topTabAdpater.setOnItemClickListener(new TopTabAdpater.OnItemClickListener() {
			@Override
			public void onItemClick(GsStockTopBean bean) {
				// A tab cycles through sort states 0, 1 and 2. Tapping a tab in state 0 clears
				// every tab and sets it to 1 with sortType "1". Tapping it again gives state 2
				// with sortType "0". A third tap returns to state 1 with "1".
				if (bean.getSort() == 1) {
					bean.setSort(2);
					sortType = "0";
				} else if (bean.getSort() == 2) {
					bean.setSort(1);
					sortType = "1";
				} else {
					resetSortState();
					bean.setSort(1);
					sortType = "1";
				}
				storageType = bean.getStorageType();
				topTabAdpater.notifyDataSetChanged();

				// A new sort or storage type invalidates the loaded pages, so the request starts
				// again from page 1.
				currentPage = 1;
				getStcokList();

			}
		});

		contentRecyclerView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
			@Override
			public void onRefresh(RecyclerView view) {
				currentPage = 1;
				getStcokList();
			}
		});
		contentRecyclerView.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
			@Override
			public void onLoad(RecyclerView view) {
				currentPage++;
				getStcokList();
			}
		});

		// When rows scroll vertically, newly bound holders may sit at another horizontal offset.
		// Every cached holder is therefore snapped to the adapter's shared offset.
		contentRecyclerView.getContentView().addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				List<ContentAdapter.ItemViewHolder> mHolderList = contentAdapter.getViewHolderCacheList();
				if (mHolderList != null) {
					int size = mHolderList.size();
					for (int i = 0; i < size; i++) {
						mHolderList.get(i).horItemScrollview.scrollTo(contentAdapter.getOffestX(), 0);
					}
				}
			}
		});

		// Dragging the header scrolls every cached row to the same left offset, keeping columns
		// aligned with their titles.
		horScrollView.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
			@Override
			public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
				List<ContentAdapter.ItemViewHolder> mHolderList = contentAdapter.getViewHolderCacheList();
				if (mHolderList != null) {
					int size = mHolderList.size();
					for (int i = 0; i < size; i++) {
						mHolderList.get(i).horItemScrollview.scrollTo(l, 0);
					}
				}
			}
		});

		contentAdapter.setOnItemClickListener(new ContentAdapter.OnItemClickListener() {
			@Override
			public void onClick(String goodsCode, String storageType) {
				new SuningIntent(GsStockQuerySearchActivity.this).toCloudStorageDetail(goodsCode, storageType);
			}
		});
	}

	private void initListener() {
		backImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// On Lollipop and later, finishAfterTransition lets the Explode exit transition
				// set in onCreate play before the activity closes.
				if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					finishAfterTransition();
				} else {
					finish();
				}
			}
		});

		checkZeroLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Only toggles the box. The checkbox listener below then issues the search, so one
				// tap on the row triggers exactly one request.
				zeroShowCheckBox.setChecked(!zeroShowCheckBox.isChecked());
			}
		});

		zeroShowCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				searchInventory();

			}
		});

		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchInventory();
				}
				// Returning false leaves the keyboard's default handling of the action in place.
				return false;
			}
		});
	}

	private void initView() {
		backImageView = findViewById(R.id.back_iv);
		searchEditText = findViewById(R.id.search_et);
		checkZeroLayout = findViewById(R.id.check_zero_ll);
		zeroShowCheckBox = findViewById(R.id.zero_show_check_cb);

		topRootLayout = findViewById(R.id.ll_top_root);
		leftTitleTextView = findViewById(R.id.tv_left_title);
		tabRecyclerView = findViewById(R.id.rv_tab_right);
		horScrollView = findViewById(R.id.hor_scrollview);
		contentRecyclerView = findViewById(R.id.recycler_content);
		errorView = findViewById(R.id.single_pricing_error_view);

		searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);


	}

	private void fillTopTabs() {
		for (int i = 0; i < tabNames.length; i++) {
			GsStockTopBean gsStockTopBean;
			// Only the first tab starts in sort state 1. This matches the initial storageType "6"
			// and sortType "1", so the highlighted tab agrees with the first query.
			if (i == 0) {
				gsStockTopBean = new GsStockTopBean(tabNames[i], storageTypes[i], 1);
			} else {
				gsStockTopBean = new GsStockTopBean(tabNames[i], storageTypes[i], 0);
			}
			topBeanList.add(gsStockTopBean);
		}
	}

	/**
	 * Always asks for page "1" without touching currentPage. The response's page number then
	 * resets currentPage to 1 in showGetInventorySuccess.
	 */
	private void searchInventory() {
		presenter.getInventoryList(storageType, BaseLoginManager.getStoreCode(), searchEditText.getText().toString(),
				TextUtils.isEmpty(cataGroupId) ? "" : cataGroupId, "",
				TextUtils.isEmpty(brandCode) ? "" : brandCode, sortType, "1", pageSize,
				zeroShowCheckBox.isChecked()?"8":null);
	}


	@Override
	public void showGetInventorySuccess(GsStockQueryNewResp.DataBean resp, String pageNo) {
		if (null != contentRecyclerView) {
			contentRecyclerView.onPullRefreshCompleted();
		}
		errorView.setVisibility(View.GONE);
		if (GeneralUtils.isNotNull(resp)) {


			List<GsStockQueryNewResp.DataBean.InventoryListBean> list = resp.getInventoryList();

			// pageNo must be a numeric string, or Integer.valueOf throws NumberFormatException.
			// Its value becomes the current page, so load-more continues from what the server
			// actually returned.
			int pageNum = Integer.valueOf(pageNo);
			currentPage = pageNum;

			// Page 1 replaces the list, and any later page appends to it. An empty first page
			// switches to the empty-state view instead of showing an empty table.
			if ("1".equals(pageNo)) {

				inventoryList.clear();
				if (GeneralUtils.isNullOrZeroSize(list)) {
					contentAdapter.setDatas(inventoryList);
					noData();
				} else {
					errorView.setVisibility(View.GONE);
					topRootLayout.setVisibility(View.VISIBLE);
					contentRecyclerView.setVisibility(View.VISIBLE);
					inventoryList.addAll(list);
					// A short page means no further pages. With pageSize 15, a first page of 12
					// items disables load-more, while exactly 15 keeps it enabled.
					if (list.size() < Integer.parseInt(pageSize)) {
						contentRecyclerView.setPullLoadEnabled(false); // 加载更多
					} else {
						contentRecyclerView.setPullLoadEnabled(true); // 加载更多
					}
					contentAdapter.setDatas(inventoryList);
					contentRecyclerView.getContentView().scrollToPosition(0);

				}
			} else {
				// An empty later page ends loading with completeLoad(false). The page already
				// shown stays on screen.
				if (GeneralUtils.isNullOrZeroSize(list)) {
					contentRecyclerView.completeLoad(false);
				} else {
					inventoryList.addAll(list);
					contentAdapter.setDatas(inventoryList);
					contentRecyclerView.completeLoad(true);
				}
			}


		} else {
			inventoryList.clear();
			contentAdapter.setDatas(inventoryList);
			noData();
		}
	}

	@Override
	public void noData() {
		// Empty state: shows the placeholder image and message without a retry button. It hides
		// both the column header and the list.
		errorView.setVisibility(View.VISIBLE);
		errorView.setErrorImage(R.drawable.bg_empty);
		errorView.setErrorContent("没找到符合条件的商品");
		errorView.hideButton();
		topRootLayout.setVisibility(View.GONE);
		contentRecyclerView.setVisibility(View.GONE);

	}

	@Override
	public void loadError() {

	}

	/**
	 * Called by ContentAdapter when a row scrolls horizontally. Moving the header lets its change
	 * listener re-align the other rows.
	 */
	@Override
	public void onScroll(int x) {
		if (null != horScrollView) {
			horScrollView.scrollTo(x, 0);
		}
	}

	/**
	 * 重置条目的排序状态
	 */
	private void resetSortState() {
		for (GsStockTopBean bean : topBeanList) {
			bean.setSort(0);
		}
	}

	@Override
	public GsStockQuerySearchPresenter createPresenter() {
		return new GsStockQuerySearchPresenter(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gs_stock_query_search);
		StatusBarCompat.setRootViewFitsSystemWindows(this, true);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		Window window = getWindow();
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.setEnterTransition(new Explode());
			window.setExitTransition(new Explode());
		}
		initView();
		initList();
		initListener();
		initData();
	}


}
