/*
 * Shows the store's cloud-warehouse allocation list and lets the user change quantities, delete
 * lines, clear invalid goods, pick a shipping address and submit. Each resume calls loadAllocList,
 * which asks the presenter for the list. The presenter answers through onGetAllocList: it copies
 * the valid and invalid lists into fields, fillGoodsBeans turns them into UI beans inside the
 * adapter's own list, and groupGoodsByAllocType orders them by warehouse type. Adapter callbacks
 * save context in currentGoods or pendingDeleteGoods before calling the presenter, and the
 * matching result callbacks read that context back. Submitting goes through a confirm dialog and a
 * mass-retail check, then opens one of two follow-up activities.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.AllocListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.QueryCloudStorageDetailData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.DeleteAllocGoodsParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryCloudStoreDetailParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.UpdateAllocLineNumberParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllocGoodsUiBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.AllocateCloudStorageContract;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonHeader;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom.CommonKVItemView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.AllocateCloudStoragePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils.ListUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.simpleGuide.Page;
import com.mivaro.mobile.lsy.base.util.simpleGuide.PageGuideDispose;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 调拨清单
 */
public class AllocationListActivity extends SuningLsyBaseActivity<AllocateCloudStoragePresenter, AllocateCloudStorageContract.View> implements AllocateCloudStorageContract.View {

	/**
	 * Put into the address picker's bundle under "requestCode"; onActivityResult only handles
	 * results that carry this code.
	 */
	public static final int REQUEST_CODE_101 = 101;

	/**
	 * List number taken from the latest list response and sent with every quantity-update and
	 * delete request; it stays null until onGetAllocList first runs.
	 */
	private String allotNo;

	// 失效商品列表
	private List<QueryCloudStorageDetailData.InvalidAllotList> invalidAllotList = new ArrayList<>();
	// 有效商品列表
	private List<QueryCloudStorageDetailData.ValidAllotList> validAllotList = new ArrayList<>();

	/**
	 * 当前正在修改数量的商品
	 */
	private AllocGoodsUiBean currentGoods;
	/**
	 * Holds the line deleted from a row's delete panel. onDeleteAllocGoods uses it to tell a
	 * single-line delete (non-empty) from a clear-invalid-goods delete (empty).
	 */
	private List<AllocGoodsUiBean> pendingDeleteGoods = new ArrayList<>();

	// 空视图
	private PSCCart1ErrorView errorView;
	private CommonKVItemView allocationDirectionView; // 调拨方向
	private CommonKVItemView deliveryDateView; // 配送日期
	private CommonKVItemView shippingAddressView; // 收货地址
	private RecyclerView goodsListView;
	private AllocListAdapter adapter;

	private View splitLine1; // 分割线
	private View splitLine3; // 分割线
	private View bottomBar; // 底部

	private RelativeLayout selectAllLayout; // 全选布局
	private TextView selectAllView;

	private TextView deleteBatchView; // 批量删除
	private boolean editMode; // 编辑模式

	private TextView submitView; // 提交
	private TextView totalFreightView; // 预计总运费

	/**
	 * The selected address and the fields below it are filled only by updateAddress. They are
	 * later sent to the mass-retail check and passed on to MassRetailActivity.
	 */
	private StoreInfo shippingAddress; // 收货地址
	private String provCode; // 省
	private String cityCode; // 市
	private String districtCode; // 区
	private String townCode; // 乡镇
	private String detailAddress; // 详细收货地址
	private String receiverName; // 商品接受人
	private String receiverMobile; // 接受人手机号码
	private String receiverTelephone; // 接受人固定电话
	/**
	 * Raw total from the server, shown in the fallback submit message when neither self-run nor
	 * platform counts are positive.
	 */
	private String totalGoodsNum = "0"; // 商品总数

	/**
	 * 理论可提交的自营云仓的调拨数
	 * 动态算得
	 * @return 结果值
	 */
	private int getSelfCloudAllotCount() {
		// Sums allotNum over valid groups whose item type is "10". A null or non-numeric value
		// fails Integer.parseInt, is logged and counts as 0; for example "3", "abc" and "2" give
		// 5.
		int count = 0;
		for (QueryCloudStorageDetailData.ValidAllotList group : validAllotList) {
			if ("10".equals(group.getAllocateItemType())) {
				String value = group.getAllotNum();
				int realValue;
				try {
					realValue = Integer.parseInt(value);
				} catch (Exception e) {
					realValue = 0;
					SuningLog.e(TAG, e);
				}
				count += realValue;
			}
		}
		return count;
	}

	/**
	 * 理论可提交的平台商户云仓的调拨数
	 * 动态算得
	 * @return 结果值
	 */
	private int getPlatformCloudAllotCount() {
		// Same summing rule as the self-run count, but only for item type "11".
		int count = 0;
		for (QueryCloudStorageDetailData.ValidAllotList group : validAllotList) {
			if ("11".equals(group.getAllocateItemType())) {
				String value = group.getAllotNum();
				int realValue;
				try {
					realValue = Integer.parseInt(value);
				} catch (Exception e) {
					realValue = 0;
					SuningLog.e(TAG, e);
				}
				count += realValue;
			}
		}
		return count;
	}

	/**
	 * 理论可提交的调拨数
	 * 动态算得
	 * @return 结果值
	 */
	private int getTotalAllotCount() {
		// Sums allotNum over every valid group whatever its type, so type "12" and untyped groups
		// count too; unparseable values add 0.
		int count = 0;
		for (QueryCloudStorageDetailData.ValidAllotList group : validAllotList) {
			String value = group.getAllotNum();
			int realValue;
			try {
				realValue = Integer.parseInt(value);
			} catch (Exception e) {
				realValue = 0;
				SuningLog.e(TAG, e);
			}
			count += realValue;
		}
		return count;
	}

	/**
	 * 关闭删除面板
	 */
	private void closeDeletePanel() {
		// Asks the adapter first so a touch with no panel open does nothing.
		if (adapter != null && adapter.isShownDeletePanel()) {
			adapter.hideDeletePanel();
		}
	}

	/**
	 * Rejects only negative adapter positions; there is no upper-bound check here.
	 */
	private boolean isValidPosition(int position) {
		if (position < 0) {
			return false;
		}
		return true;
	}

	/**
	 * 更新全选按钮状态
	 */
	private void updateSelectAllState() {
		if (adapter == null) {
			return;
		}

		// Counts selected beans across the adapter list, including the invalid title and invalid
		// rows. When the count equals the list size the select-all button turns on; an empty list
		// gives 0 == 0, so it also turns on.
		int selectCount = 0;
		List<AllocGoodsUiBean> group = adapter.getAllocGoodsUiBeanList();
		for (AllocGoodsUiBean goods : group) {
			if (goods.isSelected()) {
				selectCount++;
			}
		}
		if (selectCount == adapter.getAllocGoodsUiBeanList().size()) {
			selectAllView.setSelected(true);
		} else {
			selectAllView.setSelected(false);
		}
	}

	/**
	 * 用户点击了提交调拨
	 * @param view 视图
	 */
	private void onSubmitClick(View view) {
		checkMassRetailAndSubmit();
	}


	/**
	 * 打开地址列表页勾选
	 */
	private void openShippingAddressSelect(View view) {
		// The picker type is "cart3" for franchisees and "cart2" otherwise. The current cart2
		// address id is passed so the picker can preselect it, and requestCode lets
		// onActivityResult recognise the reply.
		Bundle bundle = new Bundle();
		if (getPSCUserService().isFranchisee()) {
			bundle.putString("type", "cart3");
		} else {
			bundle.putString("type", "cart2");
		}
		StoreInfo storeInfo = AddressUtil.getCart2Address();
		if (GeneralUtils.isNotNull(storeInfo)) {
			bundle.putString("address_selected_addresscode", storeInfo.getAddressId());
		}
		bundle.putInt("requestCode", REQUEST_CODE_101);
		// Opens routed page "1075" through the module bridge with the prepared bundle.
		BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1075", bundle);
	}

	/**
	 * 重载调拨清单列表
	 */
	private void loadAllocList() {
		// Queries by the logged-in store code only; the reply arrives in onGetAllocList or
		// onGetAllocListError.
		QueryCloudStoreDetailParams params = new QueryCloudStoreDetailParams();
		params.setStoreCode(BaseLoginManager.getStoreCode());
		presenter.queryAllocList(params);
	}

	/**
	 * 向购物车通知当前调拨数
	 */
	private void postCartNumEvent(int count) {
		// Posts an app-wide event with id 1 and the count as payload so other screens can update
		// their allocation badge.
		SuningApplication.getInstance().postEvent(new SuningEvent(1, Integer.valueOf(count)));
	}

	/**
	 * 将调拨数据按调拨类型分组
	 * 规定顺序：自营云仓>门店云仓>平台商户云仓
	 */
	private List<List<AllocGoodsUiBean>> groupGoodsByAllocType() {
		// 将list拆分为多个list
		List<List<AllocGoodsUiBean>> cloneGroups = ListUtils.dividerList(adapter.getAllocGoodsUiBeanList(), new Comparator<AllocGoodsUiBean>() {
			// Two beans belong together only when both are non-null and have equal, non-empty item
			// types. Any bean with an empty type never matches another.
			@Override
			public int compare(AllocGoodsUiBean o1, AllocGoodsUiBean o2) {
				if (o1 == null) {
					return o2 == null ? 0 : 1;
				}
				if (o2 == null || TextUtils.isEmpty(o1.getAllocateItemType()) || TextUtils.isEmpty(o2.getAllocateItemType())) {
					return 1;
				}
				return o1.getAllocateItemType().equals(o2.getAllocateItemType()) ? 0 : 1;
			}
		});

		// Only the first bean of each group is named and numbered, because the sort below reads
		// only get(0). The ranks are "10" = 1, "12" = 2 and "11" = 3, and an empty type gets 1000.
		// Any other non-empty type falls through the switch and keeps the bean's existing
		// orderNum. Each group must be non-empty for get(0) to work.
		int orderNum;
		for (List<AllocGoodsUiBean> group : cloneGroups) {
			AllocGoodsUiBean uiBean = group.get(0);
			String allocateItemType = uiBean.getAllocateItemType();
			if (ObjectUtils.isNotEmpty(allocateItemType)) {
				orderNum = 0;
				switch (allocateItemType) {
					case "10":
						orderNum = 1;
						// 自营云仓
						uiBean.setAllocateItemName("自营云仓");
						uiBean.setOrderNum(orderNum);
						break;
					case "11":
						orderNum = 3;
						// 平台商户云仓
						uiBean.setAllocateItemName("平台商户云仓");
						uiBean.setOrderNum(orderNum);
						break;
					case "12":
						orderNum = 2;
						// 门店云仓
						uiBean.setAllocateItemName("门店云仓");
						uiBean.setOrderNum(orderNum);
						break;
				}
			} else {
				uiBean.setAllocateItemName("");
				uiBean.setOrderNum(1000);
			}
		}
		// Sorts ascending by the first bean's orderNum. Groups of types "11", "10" and "12" become
		// "10", "12", "11". The subtraction cannot overflow with ranks this small, and
		// Collections.sort is stable, so equal ranks keep their divided order.
		Collections.sort(cloneGroups, new Comparator<List<AllocGoodsUiBean>>() {
			@Override
			public int compare(List<AllocGoodsUiBean> o1, List<AllocGoodsUiBean> o2) {
				return o1.get(0).getOrderNum() - o2.get(0).getOrderNum();
			}
		});
		return cloneGroups;
	}

	/**
	 * 全选按钮点击
	 */
	private void toggleSelectAll() {
		if (adapter == null) {
			return;
		}

		// Flips the button first, then copies its new state to every bean, including invalid rows,
		// and redraws the whole list.
		selectAllView.setSelected(!selectAllView.isSelected());
		// 将全部商品的选中状态与全选按钮同步
		for (AllocGoodsUiBean goods : adapter.getAllocGoodsUiBeanList()) {
			goods.setSelected(selectAllView.isSelected());
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * 显示首次进入遮罩
	 */
	private void showPageGuide() {
		// Chains two guide pages; the second is shown after the first. Each is passed its own
		// layout and key to PageGuideDispose.
		Page page = new Page(R.layout.layout_guide_alloc_list, "alloc_list_1");
		Page page2 = new Page(R.layout.layout_guide_alloc_list_2, "alloc_list_2");
		page.setNext(page2);
		PageGuideDispose.showPageGuide(this, page);
	}

	/**
	 * 展示空列表界面
	 */
	private void setEmptyState(boolean isEmpty) {
		// The empty branch sets status 2, shows the empty message, hides every content view and
		// the header's right button, and clears the select-all state. The non-empty branch leaves
		// selectAllLayout alone because edit mode controls it. It also calls showPageGuide on
		// every non-empty list load.
		if (isEmpty) {
			errorView.setStatus(2);
			errorView.setErrorContent("您还未添加商品到调拨清单");
			errorView.setVisibility(View.VISIBLE);
			allocationDirectionView.setVisibility(View.GONE);
			deliveryDateView.setVisibility(View.GONE);
			goodsListView.setVisibility(View.GONE);
			splitLine1.setVisibility(View.GONE);
			splitLine3.setVisibility(View.GONE);
			bottomBar.setVisibility(View.GONE);
			selectAllView.setSelected(false);
			selectAllLayout.setVisibility(View.GONE);
			shippingAddressView.setVisibility(View.GONE);
			CommonHeader header = findViewById(R.id.header);
			header.getRightTv().setVisibility(View.GONE);
		} else {
			errorView.setVisibility(View.GONE);
			allocationDirectionView.setVisibility(View.VISIBLE);
			deliveryDateView.setVisibility(View.VISIBLE);
			goodsListView.setVisibility(View.VISIBLE);
			splitLine1.setVisibility(View.VISIBLE);
			splitLine3.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			shippingAddressView.setVisibility(View.VISIBLE);
			CommonHeader header = findViewById(R.id.header);
			TextView rightButton = header.getRightTv();
			if (rightButton.getVisibility() == View.GONE) {
				rightButton.setVisibility(View.VISIBLE);
			}
			showPageGuide();
		}

	}

	/**
	 * 提交调拨
	 */
	private void checkMassRetailAndSubmit() {
		// 判断是否包含tips商品
		if (adapter.isInvolveTips()) {
			return;
		}
		// Submission stops silently when the adapter reports tips goods. It stops with a toast
		// when any invalid goods remain, because the server list still holds them.
		if (invalidAllotList.size() > 0) {
			ToastUtil.showMessage("列表中有失效商品，请删除失效商品后再发起调拨");
			return;
		}

		// The dialog text is chosen from the two typed counts. For example, self-run 2 and
		// platform 0 picks the second message, "共2件…自营云仓…". A list holding only type "12" goods
		// falls to the last branch, which uses the server's totalGoodsNum.
		int selfCount = getSelfCloudAllotCount();
		int platformCount = getPlatformCloudAllotCount();
		String msg;
		if (selfCount > 0 && platformCount > 0) {
			msg = "共" + selfCount + "件商品由自营云仓调拨至门店，\n共" + platformCount + "件商品由平台商户云仓调拨至\n门店，点击确定后将跳转至付费发货页面（调拨运费以实际支付为准）";
		} else if (selfCount > 0) {
			msg = "共" + selfCount + "件商品由自营云仓调拨至门店\n点击确定后将跳转至运费支付页面(调拨运费以实际支付为准)";
		} else if (platformCount > 0) {
			msg = "共" + platformCount + "件商品由平台商户云仓调拨至\n门店，点击确定后将跳转至付费发货页面（调拨运费以实际支付为准）";
		} else {
			msg = "共" + totalGoodsNum + "件商品由云仓调拨至门店，点击确定后将跳转至付费发货页面";
		}

		// Only the confirm button starts the mass-retail check, using the region codes from
		// updateAddress; these are still null if no address was ever found. The result comes back
		// in onNotifyMassRetailDetailResp.
		showCustomizeDialog(null, msg, null, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.checkMassRetail(provCode, cityCode, districtCode, townCode);
			}
		});
	}

	/**
	 * 修改某个型号的商品数量
	 * @param q 型号数量
	 * @param uiBean 对象
	 */
	private void updateLineNumber(int position, int q, AllocGoodsUiBean uiBean) {
		// Logs a click statistic, then sends the new quantity as a string with the line's
		// allotItemNo and the list's allotNo. Success returns through onChangeLineNumber and
		// failure through onChangeLineNumberError.
		if (uiBean == null) {
			return;
		}
		StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_NUMBER_MODIFY);
		UpdateAllocLineNumberParams params = new UpdateAllocLineNumberParams(BaseLoginManager.getStoreCode(), String.valueOf(q), uiBean.getAllotItemNo(), this.allotNo);
		presenter.changeAllocNumber(params);
	}

	/**
	 * 计算总调拨数
	 */
	@SuppressLint("SetTextI18n")
	private void refreshAllocCount() {
		getTotalAllotCount();
	}

	@SuppressLint("ClickableViewAccessibility")
	private void init() {
		// Styles the header's centre and right texts from resources before wiring its callback.
		CommonHeader header = findViewById(R.id.header);
		header.getCenterTv().setTextColor(getResources().getColor(R.color.pub_color_333333));
		header.getCenterTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
		header.getCenterTv().setTypeface(Typeface.DEFAULT_BOLD);
		header.getRightTv().setTextColor(getResources().getColor(R.color.pub_color_222222));
		header.getRightTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
		// The right header button toggles editMode and switches its label between "编辑" and "完成". A
		// click statistic is logged only when entering edit mode.
		header.setCallback(new CommonHeader.Callback() {
			@Override
			public void onBack() {
				finish();
			}

			@Override
			public void toNext() {
				if (editMode) {
					editMode = false;
					header.setRightText("编辑");
					exitEditMode();
				} else {
					StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_EDIT);
					editMode = true;
					header.setRightText("完成");
					enterEditMode();
				}
			}
		});

		errorView = findViewById(R.id.error_view);
		allocationDirectionView = findViewById(R.id.kv_allocation_direction);
		deliveryDateView = findViewById(R.id.kv_delivery_date);
		shippingAddressView = findViewById(R.id.kv_shipping_address);
		splitLine1 = findViewById(R.id.v_split_line_1);
		splitLine3 = findViewById(R.id.v_split_line_3);
		bottomBar = findViewById(R.id.rv_bottom);
		submitView = findViewById(R.id.tv_submit_allocate);
		submitView.setOnClickListener(this::onSubmitClick);
		totalFreightView = findViewById(R.id.tv_total_estimate_freight);

		goodsListView = findViewById(R.id.rv_goods_list);
		selectAllLayout = findViewById(R.id.rl_activity_allocate_list_select_all);
		selectAllView = findViewById(R.id.tv_activity_allocate_list_select_all);
		selectAllView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleSelectAll();
			}
		});

		deleteBatchView = findViewById(R.id.tv_delete_batch);
		deleteBatchView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteSelectedGoods();
			}
		});

		LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		goodsListView.setLayoutManager(layoutManager);
		goodsListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
		// Any touch on the list closes an open delete panel. It returns false so the RecyclerView
		// still gets the event for scrolling and row clicks.
		goodsListView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				closeDeletePanel();
				return false;
			}
		});
		adapter = new AllocListAdapter(this, goodsListView, new AllocListAdapter.Callback() {
			@Override
			public void onSelected() {
				updateSelectAllState();
			}

			@Override
			public void onDeleteGoodsLine(AllocGoodsUiBean uiBean, int position) {
				if (!isValidPosition(position)) {
					return;
				}

				// Positions at or beyond the valid list size are ignored, so rows after the valid
				// goods never start a single-line delete. The bean is remembered before the
				// request so onDeleteAllocGoods can find and remove it.
				pendingDeleteGoods.clear();
				if (position < validAllotList.size()) {
					pendingDeleteGoods.add(uiBean);
					DeleteAllocGoodsParams params = new DeleteAllocGoodsParams(BaseLoginManager.getStoreCode(), uiBean.getAllotItemNo(), AllocationListActivity.this.allotNo);
					presenter.deleteAllocGoods(params);
				}
			}

			@Override
			public void onClearInvalidGoods() {
				// Clearing invalid goods only runs after the user confirms the dialog's right
				// button.
				showCustomizeDialog("", "确定清空全部失效商品吗？", null, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						deleteAllInvalidGoods();
					}
				});
			}

			@Override
			public void onAdd(int position, int itemIndex, int q, AllocGoodsUiBean uiBean) {
				if (!isValidPosition(position)) {
					return;
				}
				// The add, subtract and edit callbacks all do the same thing. They remember the
				// bean with its expected quantity q, then request the change. onChangeLineNumber
				// relies on currentGoods still being this bean when the reply arrives.
				AllocationListActivity.this.currentGoods = uiBean;
				AllocationListActivity.this.currentGoods.setExpectedGoodsNumber(String.valueOf(q));

				updateLineNumber(position, q, uiBean);
			}

			@Override
			public void onSub(int position, int itemIndex, int q, AllocGoodsUiBean uiBean) {
				if (!isValidPosition(position)) {
					return;
				}
				AllocationListActivity.this.currentGoods = uiBean;
				AllocationListActivity.this.currentGoods.setExpectedGoodsNumber(String.valueOf(q));

				updateLineNumber(position, q, uiBean);
			}

			@Override
			public void onEdit(int position, int itemIndex, int q, AllocGoodsUiBean uiBean) {
				if (!isValidPosition(position)) {
					return;
				}

				AllocationListActivity.this.currentGoods = uiBean;
				AllocationListActivity.this.currentGoods.setExpectedGoodsNumber(String.valueOf(q));

				updateLineNumber(position, q, uiBean);
			}
		});
		goodsListView.setAdapter(adapter);

		// 获得Windows点击事件，处理关闭删除面板
		getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				closeDeletePanel();
				return false;
			}
		});
		shippingAddressView.setOnClickListener(this::openShippingAddressSelect);
		// Shows the current cart address as soon as the views exist.
		updateAddress();
	}

	/**
	 * 展示自定义Dialog，支持传入关联回调
	 * @param title 标题
	 * @param content 内容
	 * @param leftListener 左边点击事件
	 * @param rightListener 右边点击事件
	 */
	private void showCustomizeDialog(String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener) {
		// setContentView is called after show() so the custom view replaces the content
		// AlertDialog installs when it is first shown.
		final AlertDialog dialog = new AlertDialog.Builder(AllocationListActivity.this).create();
		View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_customize, null);
		dialog.show();
		dialog.setContentView(dialogView);

		Window window = dialog.getWindow();
		if (window != null) {
			// A transparent window background lets the layout draw its own shape, and the width is
			// fixed to the 540px dimension.
			window.setBackgroundDrawable(new ColorDrawable(0x00000000));
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
			window.setAttributes(params);
		}

		TextView titleView = dialogView.findViewById(R.id.tv_dialog_customize_title);
		TextView contentView = dialogView.findViewById(R.id.tv_dialog_customize_content);
		TextView leftButton = dialogView.findViewById(R.id.tv_dialog_customize_left);
		TextView rightButton = dialogView.findViewById(R.id.tv_dialog_customize_right);

		// A null or empty title or content hides that view, so callers passing null get a dialog
		// without a title.
		if (TextUtils.isEmpty(title)) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}

		if (TextUtils.isEmpty(content)) {
			contentView.setVisibility(View.GONE);
		} else {
			contentView.setVisibility(View.VISIBLE);
			contentView.setText(content);
		}

		// Each button runs its listener if one was given, then dismisses. A null left listener
		// therefore works as a plain cancel.
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (leftListener != null) {
					leftListener.onClick(v);
				}
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});

		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (rightListener != null) {
					rightListener.onClick(v);
				}
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});

	}

	/**
	 * 根据请求的数据填充到目标集合
	 * @param goodsBeans 目标集合引用
	 */
	@SuppressLint("SetTextI18n")
	private void fillGoodsBeans(List<QueryCloudStorageDetailData.InvalidAllotList> invalidAllotList, List<QueryCloudStorageDetailData.ValidAllotList> validAllotList, @NotNull List<AllocGoodsUiBean> goodsBeans) {
		// The target list is cleared and refilled in place; it is the adapter's own list. Valid
		// goods come first, one bean per group, and then the invalid section.
		goodsBeans.clear();
		if (validAllotList != null) {
			for (QueryCloudStorageDetailData.ValidAllotList group : validAllotList) {
				String q = group.getAllotNum();
				int realValue;
				try {
					realValue = Integer.parseInt(q);
				} catch (Exception e) {
					realValue = 0;
					SuningLog.e(TAG, e);
				}

				String cloudSellInventory = group.getCloudSellInventory();
				int realCloudSellInventory;
				try {
					// Unparseable stock is logged and treated as 0. Only positive stock sets
					// maxAllocNum, so "5" caps the line at 5, while "0" or "abc" leaves the bean's
					// default cap.
					realCloudSellInventory = Integer.parseInt(cloudSellInventory);
				} catch (Exception e) {
					realCloudSellInventory = 0;
					SuningLog.e(TAG, e);
				}
				// The hint text is built from the raw stock string, not the parsed number.
				String information = "仅剩" + group.getCloudSellInventory() + "件";
				AllocGoodsUiBean allocGoodsUiBean = new AllocGoodsUiBean(group.getCmmdtyName(), group.getSnCmmdtyCode(), q, group.getAllotItemNo(), group.getAllocateItemType(), group.getWpoint(), group.getWpointName(), group.getTips(), group.getCloudSellInventory(),
						group.getSizeAttribute(), group.getVolume(), group.getWeight());
				allocGoodsUiBean.setNegativeSaleRemind(group.getNegativeSaleRemind());
				allocGoodsUiBean.setNegativeSaleContent(group.getNegativeSaleContent());
				if (!TextUtils.isEmpty(group.getIsYJH())) {
					allocGoodsUiBean.setIsYJH(group.getIsYJH());
				}
				if (!TextUtils.isEmpty(information)) {
					allocGoodsUiBean.setInformation(information);
				}
				if (realCloudSellInventory > 0) {
					allocGoodsUiBean.setMaxAllocNum(realCloudSellInventory);
				}
				goodsBeans.add(allocGoodsUiBean);
			}
		}

		// A null invalid list ends the method after the valid rows. The title row is added only
		// when there is at least one invalid item.
		if (invalidAllotList == null) {
			return;
		}

		// 处理失效商品对象
		int invalidCount = invalidAllotList.size();
		if (invalidCount > 0) {
			goodsBeans.add(new AllocGoodsUiBean.InvalidTitle(null, null, null, null, null, null, null));
			for (QueryCloudStorageDetailData.InvalidAllotList group : invalidAllotList) {
				// Invalid beans get no quantity or type and empty display fields. The server's
				// type is kept separately through setLoseEfficacyAllocateItemType, and the bean is
				// marked invalid so later steps can filter it.
				AllocGoodsUiBean uiBean = new AllocGoodsUiBean(group.getCmmdtyName(), group.getSnCmmdtyCode(), null, group.getAllotItemNo(), null, "", "", "", "", "", "", "");
				uiBean.setLoseEfficacyAllocateItemType(group.getAllocateItemType());
				uiBean.setInvalid(true);
				goodsBeans.add(uiBean);
			}
		}
	}

	/**
	 * 更新当前选中的控件上显示的地址
	 * 地址相关的字段，都是从当前选中的地址(shippingAddress)中摘取的
	 */
	private void updateAddress() {
		// Reads the cart2 address each time. When it is null, the view and every address field
		// keep their previous values.
		shippingAddress = AddressUtil.getCart2Address();
		if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(shippingAddress)) {
			shippingAddressView.setValue(shippingAddress.get4PageShownAddress());
			shippingAddressView.getKeyView().setVisibility(View.GONE);
			shippingAddressView.getValueView().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_allocate_address), null, null, null);
			provCode = shippingAddress.getProvCode();
			cityCode = shippingAddress.getCityCode();
			districtCode = shippingAddress.getDistrictCode();
			townCode = shippingAddress.getTownCode();
			detailAddress = shippingAddress.getDetailAddress();
			receiverName = shippingAddress.getContactPerson();
			receiverMobile = shippingAddress.getMobile();
			receiverTelephone = shippingAddress.getContactPhone();
		}
	}

	/**
	 * 删除选中的
	 */
	private void deleteSelectedGoods() {
		// Joins the allotItemNo of every selected bean with commas; "A1" and "B2" become "A1,B2".
		// When nothing is selected it returns before any dialog.
		StringBuilder stringBuilder = new StringBuilder();
		for (AllocGoodsUiBean bean : adapter.getAllocGoodsUiBeanList()) {
			if (bean.isSelected()) {
				stringBuilder.append(bean.getAllotItemNo());
				stringBuilder.append(",");
			}
		}

		if (stringBuilder.toString().length() <= 0) {
			return;
		}

		// 删除末尾逗号
		stringBuilder.deleteCharAt(stringBuilder.length() - 1);
		String allotNos = stringBuilder.toString();

		// 显示弹窗
		showCustomizeDialog(null, "确定要删除选中的商品吗？", null, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DeleteAllocGoodsParams params = new DeleteAllocGoodsParams(BaseLoginManager.getStoreCode(), allotNos, AllocationListActivity.this.allotNo);
				presenter.deleteAllocGoodsBatch(params);
			}
		});

	}

	/**
	 * 删除全部失效商品
	 */
	private void deleteAllInvalidGoods() {
		// Joins every invalid line number with commas and sends them through the single-delete
		// request. pendingDeleteGoods stays as it is, so a cleared list routes the reply to the
		// invalid-removal branch of onDeleteAllocGoods.
		if (invalidAllotList != null) {
			List<String> nos = new ArrayList<>();
			for (QueryCloudStorageDetailData.InvalidAllotList goods : invalidAllotList) {
				nos.add(goods.getAllotItemNo());
			}
			StringBuilder stringBuilder = new StringBuilder();
			for (String str : nos) {
				stringBuilder.append(str);
				stringBuilder.append(",");
			}
			stringBuilder.deleteCharAt(stringBuilder.length() - 1);
			DeleteAllocGoodsParams params = new DeleteAllocGoodsParams(BaseLoginManager.getStoreCode(), stringBuilder.toString(), AllocationListActivity.this.allotNo);
			presenter.deleteAllocGoods(params);
		}
	}

	/**
	 * 进入编辑模式
	 */
	private void enterEditMode() {
		// Edit mode swaps the submit bar for the select-all row, then tells the adapter rows are
		// editable.
		bottomBar.setVisibility(View.GONE);
		splitLine3.setVisibility(View.GONE);
		selectAllLayout.setVisibility(View.VISIBLE);
		if (adapter == null) {
			return;
		}
		adapter.setEditable(true);
	}

	/**
	 * 退出编辑模式
	 */
	private void exitEditMode() {
		// Restores the submit bar and hides the select-all row. This runs before every list
		// rebuild as well as on "完成".
		splitLine3.setVisibility(View.VISIBLE);
		bottomBar.setVisibility(View.VISIBLE);
		selectAllLayout.setVisibility(View.GONE);
		if (adapter == null) {
			return;
		}
		adapter.setEditable(false);
		refreshAllocCount();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only on this screen's request code with RESULT_OK and data. The address is
		// refreshed when the returned id is non-empty and differs from the current one, or when
		// the picker flags a modification. The same id with no modification changes nothing.
		if (requestCode == REQUEST_CODE_101 && resultCode == Activity.RESULT_OK && data != null) {
			String id = data.getStringExtra("address_selected_addresscode");
			boolean isModified = data.getBooleanExtra("address_modify", false);
			// 判断地址是否有修改
			if ((com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroLenght(id)
					&& (shippingAddress == null || !id.equals(shippingAddress.getAddressId())))
					|| isModified) {
				updateAddress();
			}
		}
	}

	@Override
	public void onChangeLineNumber(AllocGoodsUiBean goods) {
		// Finds the row whose goods code and allotItemNo match currentGoods and copies its
		// expected quantity into it. It writes the same index in validAllotList and redraws that
		// row. Rows with a null goods code never match.
		int indexOfCurrent = -1;
		List<AllocGoodsUiBean> goodsList = adapter.getAllocGoodsUiBeanList();

		AllocGoodsUiBean currentGoods = this.currentGoods;
		for (int i = 0; i < goodsList.size(); i++) {
			AllocGoodsUiBean uiBean = goodsList.get(i);
			if (uiBean.getGoodsCode() != null && TextUtils.equals(uiBean.getGoodsCode(), currentGoods.getGoodsCode()) && TextUtils.equals(uiBean.getAllotItemNo(), currentGoods.getAllotItemNo())) {
				uiBean.setGoodsNumber(currentGoods.getExpectedGoodsNumber());
				indexOfCurrent = i;
				break;
			}
		}
		if (indexOfCurrent >= 0) {
			validAllotList.get(indexOfCurrent).setAllotNum(String.valueOf(currentGoods.getExpectedGoodsNumber()));
			adapter.notifyItemChanged(indexOfCurrent);
		}
		// 调拨数量修改时重新刷新调拨列表
		loadAllocList();
		refreshAllocCount();
		postCartNumEvent(getTotalAllotCount());
	}

	@Override
	public void onChangeLineNumberError(String msg) {
		ToastUtil.showMessage(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allocate_list);
		init();
	}

	@Override
	public void onDeleteAllocGoods(List<AllocGoodsUiBean> goodsBeans) {
		// A non-empty pendingDeleteGoods means a single-line delete. Each pending bean is removed
		// from the adapter list and from validAllotList at the same index, then the panel closes
		// and the badge updates. Otherwise the invalid title and invalid rows are stripped through
		// the iterator, which avoids ConcurrentModificationException.
		if (pendingDeleteGoods.size() > 0) {
			for (AllocGoodsUiBean del : pendingDeleteGoods) {
				List<AllocGoodsUiBean> goodList = adapter.getAllocGoodsUiBeanList();
				if (goodList == null) {
					continue;
				}
				int index = goodList.indexOf(del);
				if (index >= 0) {
					goodList.remove(del);
					validAllotList.remove(index);
				}
			}
			adapter.notifyDataSetChanged();
			closeDeletePanel();
			refreshAllocCount();
			postCartNumEvent(getTotalAllotCount());
			pendingDeleteGoods.clear();
		} else {
			// 移除失效商品及其标题
			Iterator<AllocGoodsUiBean> iterator = adapter.getAllocGoodsUiBeanList().iterator();
			while (iterator.hasNext()) {
				AllocGoodsUiBean group = iterator.next();
				if (group instanceof AllocGoodsUiBean.InvalidTitle || group.isInvalid()) {
					iterator.remove();
				}
			}
			adapter.notifyDataSetChanged();
		}
		// 重新刷新列表
		loadAllocList();
		// 更新视图
		setEmptyState(adapter.getAllocGoodsUiBeanList().size() == 0);
	}

	@Override
	public void onDeleteAllocGoodsBatchFail(String errorMessage) {
		ToastUtil.showMessage(errorMessage);
	}

	@Override
	public void onDeleteAllocGoodsBatchSuccess() {
		// 延迟刷新列表
		goodsListView.postDelayed(new Runnable() {
			@Override
			public void run() {
				loadAllocList();
			}
		}, 300);
	}

	@Override
	public void onDeleteAllocGoodsError(String errorMessage) {
		ToastUtil.showMessage(errorMessage);
		// Clears the pending line so a later delete reply is not treated as a single-line delete.
		pendingDeleteGoods.clear();
	}

	@Override
	public void onGetAllocList(QueryCloudStorageDetailData queryCloudStorageDetailData) {
		// A null response is ignored. Otherwise edit mode is forced off and the label reset to
		// "编辑" before the list is rebuilt.
		if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNull(queryCloudStorageDetailData)) {
			return;
		}
		editMode = false;

		CommonHeader header = findViewById(R.id.header);
		header.setRightText("编辑");
		exitEditMode();

		this.allotNo = queryCloudStorageDetailData.getAllotNo();
		List<QueryCloudStorageDetailData.InvalidAllotList> invalidAllotList = queryCloudStorageDetailData.getInvalidAllotList();
		List<QueryCloudStorageDetailData.ValidAllotList> validAllotList = queryCloudStorageDetailData.getValidAllotList();
		// Each field list is replaced only when the response has it. A null list keeps the old
		// field contents, but fillGoodsBeans receives the null and omits those rows.
		if (validAllotList != null) {
			this.validAllotList.clear();
			this.validAllotList.addAll(validAllotList);
		}
		if (invalidAllotList != null) {
			this.invalidAllotList.clear();
			this.invalidAllotList.addAll(invalidAllotList);
		}
		// 填充商品信息集合
		fillGoodsBeans(invalidAllotList, validAllotList, adapter.getAllocGoodsUiBeanList());
		adapter.notifyDataSet(groupGoodsByAllocType());
		// 更新视图
		setEmptyState(adapter.getAllocGoodsUiBeanList().size() == 0);

		String estimateFreight = queryCloudStorageDetailData.getEstimateFreight();
		if (TextUtils.isEmpty(estimateFreight)) {
		} else {
			if ("0".equals(estimateFreight)) {
			} else {
			}
		}
		String storeCloudEstimateFreight = queryCloudStorageDetailData.getStoreCloudEstimateFreight();
		if (TextUtils.isEmpty(storeCloudEstimateFreight)) {
		} else {
			if ("0".equals(storeCloudEstimateFreight)) {
			} else {
			}
		}
		// The submit label shows the server's total, such as "提交调拨(3)". The button turns grey when
		// the adapter reports tips goods, and submission then stops at the same check.
		this.totalGoodsNum = queryCloudStorageDetailData.getTotalGoodsNum();
		// 更新提交按钮内容
		submitView.setText("提交调拨(" + queryCloudStorageDetailData.getTotalGoodsNum() + ")");
		// 若含有Tips商品锁死不能提交，置灰背景
		submitView.setBackgroundResource(adapter.isInvolveTips() ? R.drawable.bg_btn_radius_30px_cccccc : R.drawable.bg_btn_radius_30px_3377ff);

		queryCloudStorageDetailData.getAddressListQuantityFlag();
		// The address row is clickable, and shows its arrow, only when the response flag equals
		// "1".
		shippingAddressView.setEnabled(TextUtils.equals("1", queryCloudStorageDetailData.getAddressListQuantityFlag()));
		shippingAddressView.getArrowRightBtn().setVisibility(TextUtils.equals("1", queryCloudStorageDetailData.getAddressListQuantityFlag()) ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onGetAllocListError(String errorMessage) {
		// A failed load shows the message and switches to the empty layout.
		ToastUtil.showMessage(errorMessage);
		refreshAllocCount();
		// 更新视图
		setEmptyState(true);
	}

	@Override
	public void onNotifyMassRetailDetailResp(MassRetailResp result) {
		// A null response or null data counts as not mass retail. Mass retail opens
		// MassRetailActivity with the delivery text, address text, retail data, receiver details
		// and region codes. Any other result opens AllocationConfirmActivity with only the
		// delivery and address texts.
		MassRetailResp.MassRetailData massRetailData = null;
		if (result != null) {
			massRetailData = result.getData();
		}
		if (massRetailData != null && massRetailData.isMassRetail()) {
			Intent intent = new Intent();
			intent.setClass(this, MassRetailActivity.class);
			intent.putExtra("deliveryTime", deliveryDateView.getValue());
			intent.putExtra("deliveryAddress", shippingAddressView.getValue());
			intent.putExtra("massRetailData", massRetailData);
			intent.putExtra("receiverName", receiverName);
			intent.putExtra("receiverMobile", receiverMobile);
			intent.putExtra("receiverTelephone", receiverTelephone);
			intent.putExtra("provCode", provCode);
			intent.putExtra("cityCode", cityCode);
			intent.putExtra("districtCode", districtCode);
			intent.putExtra("townCode", townCode);
			intent.putExtra("detailAddress", detailAddress);
			startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.setClass(this, AllocationConfirmActivity.class);
			intent.putExtra("deliveryTime", deliveryDateView.getValue());
			intent.putExtra("deliveryAddress", shippingAddressView.getValue());
			startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so returning from the picker or the follow-up pages shows fresh
		// data.
		loadAllocList();
	}

	@Override
	public void onStartAlloc(String versionNo) {
		// Resets the cart badge to 0 before opening routed page "2057" with an empty bundle.
		postCartNumEvent(0);
		Bundle bundle = new Bundle();
		BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2057", bundle);
	}

	@Override
	public void onStartAllocError(String errorMessage) {
		// Shows only a non-empty message, but closes the screen either way.
		if (GeneralUtils.isNotNullOrZeroLenght(errorMessage)) {
			ToastUtil.showMessage(errorMessage);
		}
		finish();
	}

	@Override
	public void loadError() {

	}

	@Override
	public void noData() {

	}

	@Override
	public AllocateCloudStoragePresenter createPresenter() {
		// Supplies the presenter that the base activity uses for every request made here.
		return new AllocateCloudStoragePresenter(this);
	}

}
