/*
 * Shows logistics tracking for an order: a horizontal strip of thumbnails, one per sub-order or
 * logistics entry, above a list of tracking steps for the selected one. Startup reads the order id
 * and an optional sub-order list from the intent extras. It then asks the presenter for tracking
 * of the first sub-order, or of the whole order when there is none. Two success callbacks handle
 * the results: getOrderFollowSuccess takes a list of entries and getOrderItemFollowSuccess takes a
 * single one. Both rebuild the strip and hand the chosen entry to showFollowDetails. A thumbnail
 * click either requests another sub-order's tracking or shows an already loaded entry locally,
 * with selectedIndex as the shared cursor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter.MiningSalesOrderFollowAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.adapter.MiningSalesOrderImageListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.LogisticList;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.OrderlogisticInfo;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter.MiningSalesOrderFollowPresenter;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view.IRequestMiningSalesOrderFollowView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单物流页面
 */

public class GSPurchaseOrderLogisticsActivity extends SuningLsyBaseActivity<MiningSalesOrderFollowPresenter,
        IRequestMiningSalesOrderFollowView> implements View.OnClickListener,
        IRequestMiningSalesOrderFollowView, MiningSalesOrderFollowAdapter.ClickPhoneListener {

    private LinearLayout headBackLayout;
    private TextView titleView;

    private LayoutInflater inflater;

    private HorizontalListView logisticsImageList;// 显示图片控件
    private PullToRefreshListView orderFollowListView;// 订单跟踪列表控件
    private MiningSalesOrderImageListAdapter imageListAdapter;// 子订单图片列表
    private MiningSalesOrderFollowAdapter followAdapter;

    private LinearLayout orderEmptyLayout;// 订单详情为空
    private LinearLayout subOrderEmptyLayout;// 当前子订单详情为空
    private ImageView backgroundLine;// 背景线

    /**
     * Entries from the last getOrderFollowSuccess call, indexed by strip position when there are
     * no sub-orders. It starts empty and is replaced by reference in that callback.
     */
    private List<OrderlogisticInfo.LogisticDetailBean> logisticDetails;// 物流详情列表
    /**
     * One list instance reused by buildImageList and the click handler; the click handler toggles
     * its select flags in place before notifying the strip adapter.
     */
    private List<LogisticList> imageSelectList;// 图片选择集合
    /**
     * Sub-orders passed in as the "order_list" extra. May be null, in which case clicks are served
     * from logisticDetails.
     */
    private List<MiningSalesOrderDeatils.DataBean.OrderItemListBean> orderItems;// 子订单

    /**
     * Strip position last clicked, starting at 0. buildImageList marks the entry at this index as
     * selected, so the highlight survives the strip being rebuilt after a sub-order request.
     */
    private int selectedIndex;// 选择位置
    /**
     * Starts as the "order_id" extra but is replaced by the first sub-order's item number when
     * sub-orders exist.
     */
    private String orderId;// 订单Id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_mining_sales_order_follow, R.color.pub_color_F9F9F9);
        inflater = getLayoutInflater();
        // initView must run first because initListener attaches listeners to the views it looks
        // up, and initData starts the first request, whose callbacks write to those views.
        initView();
        initListener();
        initData();
    }

    @Override
    public MiningSalesOrderFollowPresenter createPresenter() {
        return new MiningSalesOrderFollowPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initListener() {
        // 图片点击事件
        logisticsImageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedIndex = position;
                // selectedIndex is updated even when this guard fails. A click before both
                // adapters exist, or outside the strip list, changes nothing on screen.
                if (imageListAdapter != null && followAdapter != null
                        && imageSelectList != null && imageSelectList.size() > position) {
                    clearSelection(imageSelectList);
                    imageSelectList.get(position).setSelect(true);
                    imageListAdapter.notifyDataSetChanged();
                    if (imageSelectList.size() == 0) {
                        subOrderEmptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        subOrderEmptyLayout.setVisibility(View.GONE);
                        // With sub-orders, the clicked one is fetched from the presenter. A null
                        // entry at that index falls back to the whole order id from the intent.
                        if (GeneralUtils.isNotNullOrZeroSize(orderItems)) {
                            if (null != orderItems.get(selectedIndex)) {
                                requestOrderItemFollow(orderItems.get(selectedIndex).getOrderItemNo());
                            } else {
                                requestOrderItemFollow(getIntent().getExtras().getString("order_id"));
                            }
                        } else {
                            // Without sub-orders the entries are already loaded, so the clicked
                            // one is shown directly. An empty step list re-shows the
                            // empty-sub-order layout hidden just above.
                            if (null == logisticDetails.get(position).getLogisticDetailList()
                                    || logisticDetails.get(position).getLogisticDetailList().size() == 0) {
                                subOrderEmptyLayout.setVisibility(View.VISIBLE);
                            }
                            showFollowDetails(logisticDetails.get(position));
                        }
                    }
                }
            }
        });
        // 返回按钮点击事件
        headBackLayout.setOnClickListener(this);
    }

    private void initView() {
        headBackLayout = findViewById(R.id.ll_head_back);
        titleView = findViewById(R.id.mining_sales_result_tv_title);
        titleView.setText(getString(R.string.mining_sales_order_follow_title));
        TextView cutView = findViewById(R.id.mining_sales_tv_cut);
        cutView.setVisibility(View.GONE);
        logisticsImageList = findViewById(R.id.center_follow_img_list);
        orderFollowListView = findViewById(R.id.center_order_follow_list);
        orderEmptyLayout = findViewById(R.id.center_order_empty_layout);
        subOrderEmptyLayout = findViewById(R.id.center_sub_order_empty_layout);
        backgroundLine = findViewById(R.id.background_line);
    }

    /**
     * Resets every select flag so only the entry flagged afterwards is highlighted.
     */
    private void clearSelection(List<LogisticList> imageSelectList) {
        for (LogisticList logisticList : imageSelectList) {
            logisticList.setSelect(false);
        }
    }

    private void initData() {
        // Without extras the activity closes before any request is made.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }
        Bundle extra = getIntent().getExtras();
        orderId = extra.getString("order_id");
        orderItems = extra.getParcelableArrayList("order_list");
        logisticDetails = new ArrayList<>();
        imageSelectList = new ArrayList<>();
        requestInitialFollow();
    }

    private void requestInitialFollow() {
        // Example: with sub-orders X and Y the first request uses X's item number; with no
        // sub-order list it uses the "order_id" extra.
        if (GeneralUtils.isNotNullOrZeroSize(orderItems) && null != orderItems.get(0)) {
            orderId = orderItems.get(0).getOrderItemNo();
        }
        requestOrderItemFollow(orderId);
    }

    /**
     * 请求订单跟踪
     *
     * @param orderId 子订单号
     */
    private void requestOrderItemFollow(String orderId) {
        presenter.getOrderItemFollow(orderId);
    }

    @Override
    public void clickPhone(String phone) {
        Utils.dialDialog(this, phone);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        // Reuses the order-empty layout for failures; the strip and follow list keep whatever they
        // showed before.
        orderEmptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 获取大订单物流信息成功
     */
    @Override
    public void getOrderFollowSuccess(List<OrderlogisticInfo.LogisticDetailBean> list) {
        logisticDetails = list;
        // A null or empty result leaves logisticDetails null or empty and only reveals the
        // order-empty layout.
        if (null == logisticDetails || 0 == logisticDetails.size()) {
            orderEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        orderEmptyLayout.setVisibility(View.GONE);
        imageListAdapter = new MiningSalesOrderImageListAdapter(getApplicationContext(), inflater);
        logisticsImageList.setAdapter(imageListAdapter);
        // 加载图片列表
        if (GeneralUtils.isNotNullOrZeroSize(logisticDetails) && logisticDetails.size() > 1) {
            imageListAdapter = new MiningSalesOrderImageListAdapter(getApplicationContext(), inflater);
            imageListAdapter.setData(buildImageList(false));
            logisticsImageList.setAdapter(imageListAdapter);
        } else {
            logisticsImageList.setVisibility(View.GONE);
            backgroundLine.setVisibility(View.VISIBLE);
        }

        // The first entry is shown initially. It is flagged selected only when it has tracking
        // steps; otherwise the empty-sub-order layout is shown.
        if (null == logisticDetails.get(0).getLogisticDetailList() || logisticDetails.get(0).getLogisticDetailList().size() == 0) {
            subOrderEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            logisticDetails.get(0).setSelected(true);
        }
        showFollowDetails(logisticDetails.get(0));
    }

    /**
     * 获取子订单物流信息成功
     */
    @Override
    public void getOrderItemFollowSuccess(OrderlogisticInfo.LogisticDetailBean bean) {
        if (null == bean) {
            orderEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        orderEmptyLayout.setVisibility(View.GONE);
        // The strip is rebuilt from the sub-orders on every result, including results triggered by
        // a thumbnail click, and selectedIndex keeps the clicked thumbnail highlighted. One
        // sub-order or none hides the strip.
        if (GeneralUtils.isNotNullOrZeroSize(orderItems) && orderItems.size() > 1) {
            imageListAdapter = new MiningSalesOrderImageListAdapter(getApplicationContext(), inflater);
            imageListAdapter.setData(buildImageList(true));
            logisticsImageList.setAdapter(imageListAdapter);
        } else {
            logisticsImageList.setVisibility(View.GONE);
            backgroundLine.setVisibility(View.VISIBLE);
        }

        if (null == bean.getLogisticDetailList() || bean.getLogisticDetailList().size() == 0) {
            subOrderEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            bean.setSelected(true);
        }
        showFollowDetails(bean);
    }

    /**
     * 订单跟踪
     */
    private void showFollowDetails(OrderlogisticInfo.LogisticDetailBean bean) {
        // The follow adapter is created once, on the first result, with this activity as its
        // phone-click listener; later calls only swap its data source.
        if (null == followAdapter) {
            followAdapter = new MiningSalesOrderFollowAdapter(getApplicationContext(), bean.getLogisticDetailList(), inflater, this);
            orderFollowListView.getRefreshableView().setAdapter(followAdapter);
        } else {
            followAdapter.setDataSource(bean.getLogisticDetailList());
        }
    }

    /**
     * 构建图片列表
     */
    private List<LogisticList> buildImageList(boolean fromOrderItems) {
        // Clears and refills the shared imageSelectList, then returns that same instance. Each
        // source entry gives one thumbnail holding the first URL of its image list, or none when
        // that list is empty or the entry is null. Example: three sub-orders with selectedIndex 1
        // yield select flags false, true, false.
        imageSelectList.clear();
        if (fromOrderItems) {
            if (GeneralUtils.isNullOrZeroSize(orderItems)) {
                return imageSelectList;
            }
            for (int i = 0; i < orderItems.size(); i++) {
                LogisticList list = new LogisticList();
                if (GeneralUtils.isNotNull(orderItems.get(i)) && GeneralUtils.isNotNullOrZeroSize(orderItems.get(i).getImageUrlList())) {
                    list.setImageUrl(orderItems.get(i).getImageUrlList().get(0));
                }
                list.setSelect(i == selectedIndex);
                imageSelectList.add(list);
            }
            return imageSelectList;
        }

        if (GeneralUtils.isNullOrZeroSize(logisticDetails)) {
            return imageSelectList;
        }
        for (int i = 0; i < logisticDetails.size(); i++) {
            LogisticList list = new LogisticList();
            if (GeneralUtils.isNotNull(logisticDetails.get(i)) && GeneralUtils.isNotNullOrZeroSize(logisticDetails.get(i).getImageUrlList())) {
                list.setImageUrl(logisticDetails.get(i).getImageUrlList().get(0));
            }
            list.setSelect(i == selectedIndex);
            imageSelectList.add(list);
        }
        return imageSelectList;
    }

}
