/*
 * Shows the goods of one order so the user can choose which lines to report as out of stock, then
 * passes the chosen line numbers to FeedBackEmptyStockActivity. initData reads the order number,
 * item-line numbers and store id from the launching intent and asks the presenter for the goods,
 * which arrive through the success or failure callback. Two running counts, totalQuantity and
 * selectedQuantity, are summed from each item's quantity and drive the select-all box, the
 * selected-count text and whether the feedback button is enabled. Items whose complaint flag is
 * "1" are left out of the total and out of the selection passed on.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.lsy.order.adapter.EmptyStockFeedBackSelectGoodsAdapter;
import com.mivaro.mobile.lsy.order.bean.EmptyStockFeedBackSelectGoodsRespBean;
import com.mivaro.mobile.lsy.order.event.FeedBackSuccessEvent;
import com.mivaro.mobile.lsy.order.presenter.EmptyStockFeedBackSelectGoodsPresenter;
import com.mivaro.mobile.lsy.order.view.IEmptyStockFeedBackSelectGoodsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 无货反馈 - 选择商品
 */
public class EmptyStockFeedBackSelectGoodsActivity extends BaseListActivity<EmptyStockFeedBackSelectGoodsPresenter, IEmptyStockFeedBackSelectGoodsView, EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean>
        implements View.OnClickListener, IEmptyStockFeedBackSelectGoodsView, BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean> {

    // 商品列表
    private EmptyStockFeedBackSelectGoodsAdapter goodsAdapter;
    // 全选
    private LinearLayout checkAllLayout;
    // 全选checkbox
    private CheckBox checkAllBox;
    // 反馈
    private TextView feedBackButton;
    // 已选反馈数量
    private TextView feedBackNumText;
    // 订单编号
    private String orderNo;
    // 订单子单号
    private ArrayList<String> omsOrderItemNos;
    // 总商品数量
    private int totalQuantity = 0;
    // 已选商品数量
    private int selectedQuantity = 0;
    // 店铺id
    private String storeId;

    @Override
    protected int getLayoutResID() {
        return R.layout.lsy_order_activity_empty_stock_feed_back_select_goods;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.ll_header_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_header_title)).setText("选择订单");

        checkAllLayout = findViewById(R.id.ll_check_all);
        checkAllLayout.setOnClickListener(this);
        checkAllBox = findViewById(R.id.cb_check_all);
        checkAllBox.setOnClickListener(this);
        feedBackButton = findViewById(R.id.tv_feed_back);
        feedBackButton.setOnClickListener(this);
        feedBackNumText = findViewById(R.id.tv_feed_back_num);

        // Select-all stays disabled until calculateTotalQuantity finds at least one unit of goods
        // without a complaint.
        checkAllLayout.setEnabled(false);
        checkAllBox.setEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // 禁用刷新
        rvList.setPullRefreshEnabled(false);
        // 禁用加载更多
        disableLoadMore();
        // 设置item间隔
        final int itemSpacing = getResources().getDimensionPixelSize(R.dimen.public_space_1px);
        // Each row gets a gap below it of one dimension resource and no offset on its other sides.
        rvList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, itemSpacing);
            }
        });
        // 设置点击监听
        adapter.setClickListener(this);

        // A missing extra stays null and is handed to the presenter or the next screen as is; the
        // "constant_omsOrderItemNo" key is the same one used when forwarding the selection.
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra("orderNo");
            omsOrderItemNos = getIntent().getStringArrayListExtra("constant_omsOrderItemNo");
            storeId = getIntent().getStringExtra("storeId");
        }

        // Must run after the extras are read, because request passes orderNo and omsOrderItemNos
        // to the presenter.
        request();
    }

    @Override
    protected void request() {
        presenter.getEmptyStockFeedBackSelectGoods(orderNo, omsOrderItemNos);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * The concrete adapter is kept in goodsAdapter so selectAll can call setAllChecked on it.
     */
    @Override
    protected BaseRecyclerViewAdapter<EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean> getListAdapter(Context context) {
        goodsAdapter = new EmptyStockFeedBackSelectGoodsAdapter(context);
        return goodsAdapter;
    }

    @Override
    public EmptyStockFeedBackSelectGoodsPresenter createPresenter() {
        return new EmptyStockFeedBackSelectGoodsPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_header_back) {
            finish();
        } else if (v.getId() == R.id.ll_check_all) {
            // A tap on the row leaves the box unchanged, so the new state is the negation of the
            // current one. For example, an unchecked box calls selectAll(true) and is then set to
            // checked.
            selectAll(!checkAllBox.isChecked());
            checkAllBox.setChecked(!checkAllBox.isChecked());
        } else if (v.getId() == R.id.cb_check_all) {
            // A tap on the CheckBox itself has already toggled it, so isChecked is the new state.
            selectAll(checkAllBox.isChecked());
        } else if (v.getId() == R.id.tv_feed_back) {
            List<EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean> list = adapter.getData();
            // A null or empty list ends the click without opening anything.
            if (!GeneralUtils.isNotNullOrZeroSize(list)) {
                return;
            }
            ArrayList<String> selectedOmsOrderItemNos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean item = list.get(i);
                // Null rows and rows already complained about are skipped even if they are
                // checked.
                if (item != null && !TextUtils.equals(item.getHasComplain(), "1")) {
                    // 非无货投诉订单
                    if (item.isChecked()) {
                        selectedOmsOrderItemNos.add(item.getOmsOrderItemNo());
                    }
                }
            }
            // Nothing is opened when no eligible row is checked.
            if (selectedOmsOrderItemNos.size() == 0) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(this, FeedBackEmptyStockActivity.class);
            intent.putStringArrayListExtra("constant_omsOrderItemNo", selectedOmsOrderItemNos);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("storeId", storeId);
            startActivity(intent);
        }
    }

    /**
     * 提交反馈成功 - 关闭
     */
    public void onSuningEvent(FeedBackSuccessEvent event) {
        // Closes this picker when a FeedBackSuccessEvent is passed in. Nothing in this class calls
        // it, so it relies on whoever delivers that event.
        finish();
    }

    @Override
    public void onRecyclerViewAdapterClick(int position, int subPosition, int type, EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean data) {
        if (data == null) {
            return;
        }
        // The item's isChecked is taken as its state after the tap. Checking an item with quantity
        // 3 adds 3, and unchecking it subtracts 3.
        if (type == R.id.cb_item) {
            if (data.isChecked()) {
                selectedQuantity += GeneralUtils.parseInt(data.getQuantity());
            } else {
                selectedQuantity -= GeneralUtils.parseInt(data.getQuantity());
            }
            // With a total of 5, checking items of 2 and 3 gives 5 and ticks the box. A total of 0
            // never ticks it, because of the nonzero test.
            if (selectedQuantity != 0 && selectedQuantity == totalQuantity) {
                checkAllBox.setChecked(true);
            } else {
                checkAllBox.setChecked(false);
            }
            refreshFeedBackView();
        }
    }

    /**
     * The overload with a subType is not used by this screen.
     */
    @Override
    public void onRecyclerViewAdapterClick(int position, int subPosition, int type, int subType, EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean data) {

    }

    @Override
    public void getEmptyStockFeedBackSelectGoodsSuccess(List<EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean> result) {
        // The total is computed before setData so select-all is enabled by the time the rows
        // appear.
        if (GeneralUtils.isNotNullOrZeroSize(result)) {
            // 设置总数量
            calculateTotalQuantity(result);
            adapter.setData(result);
        } else {
            // An empty result shows the failure message with no response bean, and the list keeps
            // its previous data.
            PSCNetBackUtils.showFailedMessage(null);
        }
    }

    @Override
    public void getEmptyStockFeedBackSelectGoodsFailure(BaseRespBean respBean) {
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    /**
     * No handling for load errors on this screen.
     */
    @Override
    public void loadError() {

    }

    /**
     * No empty-state handling here; an empty result is reported in
     * getEmptyStockFeedBackSelectGoodsSuccess instead.
     */
    @Override
    public void noData() {

    }

    /**
     * 计算商品总数量
     */
    private void calculateTotalQuantity(List<EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean> list) {
        // Items with quantities 2 and 3 and no complaint, plus one of 4 flagged "1", add 5. The
        // sum is added to the current field value.
        for (EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean item : list) {
            if (!TextUtils.equals(item.getHasComplain(), "1")) {
                // 未投诉
                totalQuantity += GeneralUtils.parseInt(item.getQuantity());
            }
        }
        if (totalQuantity > 0) {
            checkAllLayout.setEnabled(true);
            checkAllBox.setEnabled(true);
        }
    }

    /**
     * 全选
     */
    private void selectAll(boolean checked) {
        // selectedQuantity is set straight to the total rather than summed from the rows, so it
        // matches the uncomplained total that onRecyclerViewAdapterClick compares against.
        goodsAdapter.setAllChecked(checked);
        if (checked) {
            selectedQuantity = totalQuantity;
        } else {
            selectedQuantity = 0;
        }
        refreshFeedBackView();
    }

    /**
     * 刷新已选数量及反馈按钮
     */
    private void refreshFeedBackView() {
        // The count is shown as plain text, and the button is enabled only while at least one unit
        // is selected.
        feedBackNumText.setText(selectedQuantity + "");
        if (selectedQuantity == 0) {
            feedBackButton.setEnabled(false);
        } else {
            feedBackButton.setEnabled(true);
        }
    }
}
