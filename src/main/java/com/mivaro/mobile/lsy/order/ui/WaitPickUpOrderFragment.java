/*
 * Shows one store's orders that are waiting for pickup, as a paged list, with a time filter that
 * appears only for the free type. initData reads the factory arguments and sets up the list
 * adapter, row spacing, empty view and filter tags. A filter pick, a refresh event or a feedback
 * event resets to page 1 and calls request, which passes store, search text, type and page to the
 * presenter. The presenter replies through getWaitPickUpOrderSuccess or getWaitPickUpOrderFailure,
 * which set load-more from the total page count and either replace or append rows. The inherited
 * mCurPage is the paging state shared by all of these steps.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.lsy.order.adapter.TimeFilterAdapter;
import com.mivaro.mobile.lsy.order.adapter.WaitPickUpOrderAdapter;
import com.mivaro.mobile.lsy.order.bean.TagItem;
import com.mivaro.mobile.lsy.order.bean.WaitPickUpOrderRespBean;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.event.FeedBackSuccessEvent;
import com.mivaro.mobile.lsy.order.event.RefreshWaitPickUpEvent;
import com.mivaro.mobile.lsy.order.presenter.WaitPickUpOrderPresenter;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.IWaitPickUpOrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter, the list adapter and the filter group all call back into this one instance: as
 * view, as row-click listener and as selection listener.
 */
public class WaitPickUpOrderFragment extends BaseListFragment<WaitPickUpOrderPresenter, IWaitPickUpOrderView, WaitPickUpOrderRespBean.WaitPickUpOrderBean>
        implements IWaitPickUpOrderView, BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<WaitPickUpOrderRespBean.WaitPickUpOrderBean>, FlowGroup.OnItemSelectedListener {

    /**
     * 免费待提货
     */
    public static final int CONSTANT_TYPE_FREE = 1;
    /**
     * 收费待提货
     */
    public static final int CONSTANT_TYPE_CHARGE = 2;
    /**
     * This type, like any value other than CONSTANT_TYPE_FREE, hides the time filter and uses the
     * presenter call without a filter value.
     */
    public static final int CONSTANT_TYPE_ALL = 0;
    /**
     * Argument key written by the factory and read back in initData.
     */
    public static final String CONSTANT_WAIT_PICK_UP_TYPE = "constant_wait_pick_up_type";

    /**
     * Read from the arguments; it stays 0, the same as CONSTANT_TYPE_ALL, when there are no
     * arguments.
     */
    private int pickUpType;

    /**
     * Set from each successful response and compared with mCurPage to decide whether load-more
     * stays on.
     */
    private int totalPageCount = 1;

    private FlowGroup timeFilterGroup;
    private LinearLayout emptyView;

    private List<TagItem> tagItems = new ArrayList<>();

    /**
     * Starts from the arguments, then is replaced by each refresh event.
     */
    private String storeId = "";
    private String searchText = "";
    /**
     * Sent only for the free type; it is empty while the first tag is selected.
     */
    private String selectedFilterValue = "";

    /**
     * Matches tagItems by index, so positions 0, 1 and 2 map to the values of the tags "all", "3
     * days" and "7 days".
     */
    private List<String> filterValues = new ArrayList<>();

    /**
     * Filter position to preselect for the free type; initData clamps it to 0..2.
     */
    private int subTabIndex = 0;

    /**
     * Filling the list here means onItemSelected can map positions as soon as the filter reports a
     * pick.
     */
    public WaitPickUpOrderFragment() {
        //可选的筛选值
        filterValues.add("");
        filterValues.add("3");
        filterValues.add("7");
    }

    /**
     * The store and sub-tab keys are plain literals and must match the ones initData reads.
     */
    public static WaitPickUpOrderFragment createWaitPickUpOrderFragment(int pickUpType, String storeId, int subTabIndex) {
        WaitPickUpOrderFragment fragment = new WaitPickUpOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CONSTANT_WAIT_PICK_UP_TYPE, pickUpType);
        bundle.putString("storeId", storeId);
        bundle.putInt("constant_sub_tab_index", subTabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.lsy_order_fragment_wait_pickup_order;
    }

    @Override
    protected BaseRecyclerViewAdapter<WaitPickUpOrderRespBean.WaitPickUpOrderBean> getListAdapter(Context context) {
        return new WaitPickUpOrderAdapter(context);
    }

    /**
     * 获取待提货列表失败
     *
     * @param respBean
     */
    @Override
    public void getWaitPickUpOrderFailure(BaseRespBean respBean) {
        hideLoadingAnimation();

        // A failed later page steps the page back, so the next scroll asks for the same page
        // again; a failed first page stays on page 1.
        if (mCurPage != 1) {
            curPageMinusMinus();
        }
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    /**
     * 获取待提货列表成功
     *
     * @param waitPickUpOrderDataBean
     */
    @Override
    public void getWaitPickUpOrderSuccess(WaitPickUpOrderRespBean.WaitPickUpOrderDataBean waitPickUpOrderDataBean) {
        hideLoadingAnimation();

        showDataList();

        // A null or non-numeric count throws NumberFormatException and falls back to 1, which
        // turns load-more off.
        try {
            totalPageCount = Integer.parseInt(waitPickUpOrderDataBean.getTotalPageCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            totalPageCount = 1;
        }

        // Example: with a total of 3, page 2 keeps load-more on and page 3 turns it off.
        if (totalPageCount <= mCurPage) {
            disableLoadMore();
        } else {
            enableLoadMore();
        }

        // Page 1 replaces the rows (resetCurPage has already cleared them), while later pages
        // append; only an empty first page brings up the empty view.
        if (mCurPage == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(waitPickUpOrderDataBean.getDataList())) {
                adapter.setData(waitPickUpOrderDataBean.getDataList());
            } else {
                showDataEmpty();
            }
        } else {
            adapter.addData(waitPickUpOrderDataBean.getDataList());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            pickUpType = getArguments().getInt(CONSTANT_WAIT_PICK_UP_TYPE);
            storeId = getArguments().getString("storeId", "");
            subTabIndex = getArguments().getInt("constant_sub_tab_index", 0);
            // Clamp to the three filter tags so select() below gets a valid position.
            if (subTabIndex < 0 || subTabIndex >= 3) {
                subTabIndex = 0;
            }
        }

        // Load-more stays off until the first response reports more pages.
        disableLoadMore();
        adapter.setClickListener(this);
        final int itemSpacing = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_16px);
        rvList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // The first row gets spacing above and below, and every other row only below, so
                // each gap between rows is one spacing unit and the list has equal top and bottom
                // margins.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, itemSpacing, 0, itemSpacing);
                } else {
                    outRect.set(0, 0, 0, itemSpacing);
                }
            }
        });

        viewDataEmpty.setEmptyMessage("暂无订单");
        viewDataEmpty.setImage(R.drawable.lsy_order_icon_empty);

        // The tag order must match filterValues.
        tagItems.add(TagItem.createTagItem("全部", ""));
        tagItems.add(TagItem.createTagItem("3天内开始计费", "3"));
        tagItems.add(TagItem.createTagItem("7天内开始计费", "7"));
        // This local adapter is for the filter tags only; in the rest of this method it hides the
        // list adapter field.
        TimeFilterAdapter adapter = new TimeFilterAdapter(tagItems);
        timeFilterGroup.setItemAdapter(adapter);
        timeFilterGroup.setOnFlowLayoutItemSelectedListener(this);

        // Only non-free types call request() here; for the free type, loading goes through
        // onItemSelected after the preset tag is selected.
        if (pickUpType == CONSTANT_TYPE_FREE) {
            timeFilterGroup.setVisibility(View.VISIBLE);
            timeFilterGroup.select(subTabIndex);
        } else {
            timeFilterGroup.setVisibility(View.GONE);
            request();
        }


    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // initData, showDataEmpty and showDataList use these views, so they must be bound first.
        timeFilterGroup = (FlowGroup) rootView.findViewById(R.id.fg_time_filter);
        emptyView = (LinearLayout)rootView.findViewById(R.id.ll_empty);
    }

    @Override
    public void onItemSelected(FlowGroup parent, int position) {
        // A position out of range keeps the previous filter value but still reloads from page 1.
        if (position >= 0 && position < filterValues.size()) {
            selectedFilterValue = filterValues.get(position);
        }
        resetCurPage();
        request();
    }

    @Override
    public void onItemUnselected(FlowGroup parent, int position) {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void showNetError() {

    }

    @Override
    public void loadError() {

    }

    @SuppressWarnings("unused")
    public void onSuningEvent(RefreshWaitPickUpEvent event) {
        // A null event is ignored; otherwise the store and search text come from the event, and
        // the list reloads from page 1.
        if (event == null) {
            return;
        }
        this.storeId = event.getStoreCode();
        this.searchText = event.getSearchText();
        resetCurPage();
        request();
    }

    @Override
    protected void request() {
        requestByPresenter();
    }

    @Override
    protected void requestByPresenter() {
        // Only the free type sends the time filter value.
        if (pickUpType == CONSTANT_TYPE_FREE) {
            presenter.getWaitPickUpOrder(storeId, searchText, pickUpType, selectedFilterValue, mCurPage);
        } else {
            presenter.getWaitPickUpOrder(storeId, searchText, pickUpType, mCurPage);
        }
    }

    @Override
    protected void resetCurPage() {
        mCurPage = 1;
        // Clearing the adapter means a reload shows no rows until the first page arrives.
        adapter.setData(null);
    }

    @Override
    protected void showDataEmpty() {
        rvList.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showDataList() {
        rvList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public WaitPickUpOrderPresenter createPresenter() {
        return new WaitPickUpOrderPresenter(this);
    }

    @Override
    public void onRecyclerViewAdapterClick(int position, int childPosition, int viewId, WaitPickUpOrderRespBean.WaitPickUpOrderBean bean) {
        if (bean == null) {
            return;
        }
        // A whole-row click does nothing; self pickup opens the order detail with three order
        // numbers; empty-stock feedback opens the goods-selection screen.
        if (viewId == R.id.ll_container) {
            //整项点击不做处理
        } else if (viewId == R.id.tv_self_pick_up) {
            new LsyOrderSuningIntent(getSuningActivity()).toMiningSalesOrderDetail(bean.getOrderNo(), bean.getB2cOrderNo(), bean.getOmsOrderNo());
        } else if (viewId == R.id.tv_empty_stock_feedback) {
            Intent intent = new Intent(getSuningActivity(), EmptyStockFeedBackSelectGoodsActivity.class);
            // Collects the item number of each non-null item, in list order; an order with no
            // items sends an empty list.
            ArrayList<String> orderItemNoArray = new ArrayList<>();

            if (GeneralUtils.isNotNullOrZeroSize(bean.getOrderItemList())) {
                for (int i = 0; i < bean.getOrderItemList().size(); i++) {
                    WaitPickUpOrderRespBean.WaitPickUpOrderItemBean itemBean = bean.getOrderItemList().get(i);
                    if (itemBean != null) {
                        orderItemNoArray.add(itemBean.getOmsOrderItemNo());
                    }
                }
            }
            // These extra keys must match the ones the feedback activity reads.
            intent.putExtra("orderNo", bean.getOrderNo());
            intent.putStringArrayListExtra("constant_omsOrderItemNo", orderItemNoArray);
            intent.putExtra("storeId", bean.getStoreCode());
            getSuningActivity().startActivity(intent);
        }

    }

    @Override
    public void onRecyclerViewAdapterClick(int position, int childPosition, int subPosition, int viewId, WaitPickUpOrderRespBean.WaitPickUpOrderBean bean) {
        if (bean == null) {
            return;
        }
        // This overload carries child and sub positions for views inside an item row; here only
        // the charge-rule view is handled.
        if (viewId == R.id.tv_goods_charge_rule) {
            // childPosition indexes the order's item list, so it is range-checked first.
            if (GeneralUtils.isNotNullOrZeroSize(bean.getOrderItemList()) && childPosition >= 0 && childPosition < bean.getOrderItemList().size()) {
                WaitPickUpOrderRespBean.WaitPickUpOrderItemBean itemBean = bean.getOrderItemList().get(childPosition);
                if (itemBean == null) {
                    return;
                }
                // The fee shown comes from the bean and is not computed here; the text spells it
                // out, e.g. a standard of 2, 3 charged days and 4 items reads as fee = 2 yuan * 3
                // days * 4 items.
                displayDialog("", Utils.getString(itemBean.getTransportTypeName()) + "：" + Utils.getString(itemBean.getChargeStandard()) + "元/件/天" + "\n预估费用¥" + Utils.getString(itemBean.getWillChargeMoney()) + "=" + Utils.getString(itemBean.getChargeStandard()) + "元*" + Utils.getString(itemBean.getAfterChargeDays()) + "天*" + Utils.getString(itemBean.getQuantity()) + "件", false, "", null, "", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, "#3377FF");
            }
        }
    }

    @SuppressWarnings("unused")
    public void onSuningEvent(FeedBackSuccessEvent event) {
        // Reloads from page 1 and keeps the current store, search text and filter.
        resetCurPage();
        request();
    }

}
