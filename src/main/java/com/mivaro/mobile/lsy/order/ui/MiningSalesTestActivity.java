/*
 * Shows order lists in a five-page ViewPager, with a store picker in the title bar. onCreate
 * builds the tab helper, wires the click listeners and then reads the store list from AddressUtil.
 * Whether or not stores come back, showView installs a BasePagerAdapter built with the current
 * storeCode, and initData then picks the starting page from the "fromFlag" extra. Later store
 * choices and tab taps are not passed to the adapter; they are broadcast as GetStoreEvent on the
 * event bus. storeInfos, selectedStoreIndex and storeCode are shared by applyStoreList, the store
 * popup and showView, so storeCode must be settled before showView reads it.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BasePagerAdapter;
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;
import com.mivaro.mobile.lsy.order.custom.OnMainTabListChange;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesListPresenter2;
import com.mivaro.mobile.lsy.order.utils.OrderTypeViewHelper;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesList2;
import com.mivaro.mobile.lsy.order.view.OrderStockQueryTitleListWindow;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class MiningSalesTestActivity extends SuningLsyBaseActivity<MiningSalesListPresenter2, IRequestMiningSalesList2> implements IRequestMiningSalesList2 {
	private OrderTypeViewHelper orderTypeViewHelper;
	private List<StoreInfo> storeInfos = new ArrayList<>();
	/**
	 * Index into storeInfos; applyStoreList resets it to 0, and the popup receives it to mark the
	 * current row.
	 */
	private int selectedStoreIndex = 0;//默认选择
	/**
	 * Stays "" for a main user or when no stores load, holds comma-joined codes for role "1" with
	 * several stores, and otherwise holds the single selected store's code.
	 */
	private String storeCode = "";

	private String sourceFrom;

	/**
	 * Keeps the tab highlight in step when the user swipes between pages; only onPageSelected does
	 * any work.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int i, float v, int i1) {

		}

		@Override
		public void onPageSelected(int i) {
			orderTypeViewHelper.tabView(i);
		}

		@Override
		public void onPageScrollStateChanged(int i) {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lsy_order_activity_mining_sales_test2, R.color.pub_color_FFFFFF);
		// initView must run first because both initListener and loadData use views held by
		// orderTypeViewHelper, which initView creates.
		initView();
		initListener();
		loadData();
	}

	private void initListener() {
		orderTypeViewHelper.llTitleStore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With no stores loaded, tapping the title does nothing.
				if (storeInfos != null && storeInfos.size() > 0) {

					OrderStockQueryTitleListWindow titleListWindow = new OrderStockQueryTitleListWindow(MiningSalesTestActivity.this, storeInfos, selectedStoreIndex);
					titleListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
						@Override
						public void onDismiss() {
							// Restores full window opacity, undoing the 0.4 dim applied just
							// before the popup is shown.
							Util.backgroundAlpha(getWindow(), 1.0f);
						}
					});
					titleListWindow.setOnMainTabListChange(new OnMainTabListChange() {
						@Override
						public void mainListViewTabChange(int position) {
							// Picking the row that is already selected posts no event and leaves
							// the title unchanged.
							if (selectedStoreIndex != position) {
								selectedStoreIndex = position;
								orderTypeViewHelper.vTitle.setText(storeInfos.get(selectedStoreIndex).getStoreName());
								storeCode = storeInfos.get(selectedStoreIndex).getStoreCode();

								// The pager adapter is not rebuilt here, so this event is the only
								// thing that carries the new store code.
								EventBusProvider.postEvent(new GetStoreEvent("1", storeCode));
							}

						}
					});
					Util.backgroundAlpha(getWindow(), 0.4f);
					titleListWindow.showAsDropDown(view, 0, DimenUtils.dip2px(MiningSalesTestActivity.this, 10));
				}
			}
		});
		orderTypeViewHelper.vBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				back();
			}
		});
		orderTypeViewHelper.rlOrderAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				orderTypeViewHelper.viewPager.setCurrentItem(0, false);
				// Each of the five tab areas jumps to its page without animation and posts the
				// same GetStoreEvent("0", "0000000"), whatever store is selected.
				EventBusProvider.postEvent(new GetStoreEvent("0", "0000000"));
			}
		});
		orderTypeViewHelper.rlOrderPay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				orderTypeViewHelper.viewPager.setCurrentItem(1, false);
				EventBusProvider.postEvent(new GetStoreEvent("0", "0000000"));

			}
		});
		orderTypeViewHelper.rlOrderReceive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				orderTypeViewHelper.viewPager.setCurrentItem(2, false);
				EventBusProvider.postEvent(new GetStoreEvent("0", "0000000"));

			}
		});
		orderTypeViewHelper.rlOrderFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				orderTypeViewHelper.viewPager.setCurrentItem(3, false);
				EventBusProvider.postEvent(new GetStoreEvent("0", "0000000"));

			}
		});
		orderTypeViewHelper.rlOrderCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				orderTypeViewHelper.viewPager.setCurrentItem(4, false);
				EventBusProvider.postEvent(new GetStoreEvent("0", "0000000"));

			}
		});
	}

	private void initView() {

		orderTypeViewHelper = new OrderTypeViewHelper(this);
		orderTypeViewHelper.tabView(0);
	}

	private void loadData() {
		// An exception from AddressUtil is printed and treated like an empty list, so the pages
		// still appear with storeCode left as "".
		ArrayList<StoreInfo> storeInfoList = null;
		try {
			storeInfoList = AddressUtil.getStoreInfoList();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		if (storeInfoList == null || storeInfoList.isEmpty()) {
			showView();
		} else {
			getStoreList(storeInfoList);
		}
	}

	@Override
	public void getStoreList(ArrayList<StoreInfo> list) {
		// loadData calls this directly with a non-empty list; it also serves as the view-interface
		// callback.
		applyStoreList(list);
		showView();
	}

	@Override
	public void getStoreListError() {
		showView();
	}

	/**
	 * For example, role "1" with stores A and B: storeCode becomes "A,B", then getStoreName
	 * inserts an all-stores entry carrying "A,B" at the front, giving [all, A, B] with the title
	 * showing the all-stores name. A main user gets the same front entry, but with code "".
	 */
	private void applyStoreList(List<StoreInfo> list) {
		storeInfos.clear();
		storeInfos.addAll(list);
		int index = 0;
		this.selectedStoreIndex = index;

		if (isMainUser()) {
			storeCode = "";
			getStoreName();
		} else {//不是主账号
			// Only role code "1" with more than one store gets the combined entry; any other role
			// code uses the first store alone.
			if (getPSCUserService().getRoleCode() != null && getPSCUserService().getRoleCode().equals("1")) {
				if (storeInfos.size() > 1) {
					getStoreIds(storeInfos);
					getStoreName();
				} else {
					storeCode = storeInfos.get(selectedStoreIndex).getStoreCode();
				}
			} else {
				storeCode = storeInfos.get(selectedStoreIndex).getStoreCode();
			}
		}
		// Index 0 is either the inserted all-stores entry or the first real store.
		String name = storeInfos.get(selectedStoreIndex).getStoreName();
		orderTypeViewHelper.vTitle.setText(name);

	}


	private void showView() {
		// The adapter receives storeCode only here, at construction.
		BasePagerAdapter adapter = new BasePagerAdapter(MiningSalesTestActivity.this, getSupportFragmentManager(), storeCode);
		orderTypeViewHelper.viewPager.setAdapter(adapter);
		orderTypeViewHelper.viewPager.setOnPageChangeListener(pageChangeListener);
		initData();
	}


	private void initData() {
		// The extra is compared against the five tab label strings to pick pages 0 to 4; an absent
		// or unmatched value leaves the current page. sourceFrom is also read here for the back
		// handlers.
		String fromFlag = (String) getIntent().getSerializableExtra("fromFlag");
		sourceFrom = (String) getIntent().getSerializableExtra("source_from");
		if (getString(R.string.lsy_order_mining_sales_tab_all_order).equals(fromFlag)) {
			orderTypeViewHelper.viewPager.setCurrentItem(0, false);
		} else if (getString(R.string.lsy_order_mining_sales_tab_not_pay).equals(fromFlag)) {
			orderTypeViewHelper.viewPager.setCurrentItem(1, false);
		} else if (getString(R.string.lsy_order_mining_sales_tab_not_send).equals(fromFlag)) {
			orderTypeViewHelper.viewPager.setCurrentItem(2, false);
		} else if (getString(R.string.lsy_order_mining_sales_tab_not_recive).equals(fromFlag)) {
			orderTypeViewHelper.viewPager.setCurrentItem(3, false);

		} else if (getString(R.string.lsy_order_mining_sales_tab_cancle).equals(fromFlag)) {
			orderTypeViewHelper.viewPager.setCurrentItem(4, false);

		}
	}

	@Override
	protected boolean onBackKeyPressed() {
		// Coming from the "购物车" source, back opens the shopping-cart tab and returns true to
		// consume the key; otherwise false leaves the key unhandled here.
		if ("购物车".equals(sourceFrom)) {
			LsyOrderSuningIntent suningIntent = new LsyOrderSuningIntent(this);
			suningIntent.toTabShopCart();
			return true;
		}

		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Runs initData again, which reads its extras from getIntent().
		initData();
	}

	@Override
	public MiningSalesListPresenter2 createPresenter() {
		return new MiningSalesListPresenter2(this);
	}

	/**
	 * These presenter callbacks have no effect on this screen.
	 */
	@Override
	public void loadError() {

	}

	@Override
	public void noData() {

	}

	@Override
	public void queryImpOrderNumSuccess(OrderNumInfo.OrderNumVo orderNum) {

	}

	@Override
	public void queryImpOrderNumFailure(BaseRespBean errorVo) {

	}

	/**
	 * Appends each code plus a comma, then cuts the final comma: codes A and B give "A,B," and
	 * then "A,B". applyStoreList calls it only when there are at least two stores.
	 */
	public void getStoreIds(List<StoreInfo> storeInfos) {
		storeCode = "";
		for (int i = 0; i < storeInfos.size(); i++) {
			storeCode += storeInfos.get(i).getStoreCode()+",";
		}
		storeCode=storeCode.substring(0, storeCode.length() - 1);
	}

	/**
	 * Puts an all-stores entry at index 0 that uses the current storeCode, so storeCode must
	 * already be set when this runs.
	 */
	public  void getStoreName() {
		StoreInfo storeInfo1 = new StoreInfo();
		storeInfo1.setStoreName(getString(R.string.lsy_order_mining_sales_tab_all_store_name));
		storeInfo1.setStoreCode(storeCode);
		storeInfos.add(0, storeInfo1);
	}



	/**
	 * Title back button: opens the cart tab for the "购物车" source, otherwise finishes the activity.
	 */
	private void back() {
		if ("购物车".equals(sourceFrom)) {
			LsyOrderSuningIntent suningIntent = new LsyOrderSuningIntent(this);
			suningIntent.toTabShopCart();
		} else {
			finish();
		}
	}
}
