/*
 * Lists a member's unpaid sundry orders page by page, lets the user tick orders, and settles the
 * ticked ones. queryForPayOrder requests page currentPage, and onQueryOrderRsult replaces
 * orderList on page 1 or appends later pages, moving currentPage forward only after a non-empty
 * page. orderList is the state shared with the adapter, which reports tick changes through
 * onCheckChange; that call syncs the select-all box and the total, while checkAll goes the other
 * way. onBtnSettleClick sends the ticked order IDs and passes the returned merge number, amount
 * and card number to BalanceUtil's sundry payment screen.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SundryForPayOrderAdapter;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QuerySundryForPayParams;
import com.mivaro.newpos.entity.QuerySundryForPayResult;
import com.mivaro.newpos.entity.SundryForPayOrder;
import com.mivaro.newpos.entity.SundrySettleOneParams;
import com.mivaro.newpos.entity.SundrySettleOneResult;
import com.mivaro.newpos.utils.BalanceUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.IntentPayParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SundryHomeActivity extends BaseActivity implements View.OnClickListener,
        SundryForPayOrderAdapter.OnItemCheckChangeListener {

    private TopbarViewTwo topBar;

    private PullToRefreshListView rvOrderList;

    private View clBottom;

    private CheckBox cbSelectAll;

    private TextView tvTotalAmount;

    private QryMemberResult.MemberInfo memberInfo;

    private View frOrderList;

    private View emptyView;

    /**
     * 查询杂项订单列表时，当前页码
     */
    private int currentPage = 1;

    /**
     * The adapter was built on this very object, and the code only clears and appends to it rather
     * than replacing it.
     */
    private List<SundryForPayOrder> orderList = new ArrayList<>();

    /**
     * Built during field initialisation with this activity as the tick-change listener, before
     * bindViews attaches it to the list view.
     */
    private SundryForPayOrderAdapter orderAdapter =
            new SundryForPayOrderAdapter(orderList, this);

    /**
     * 全选|反选
     */
    private void checkAll(final boolean check) {
        // Sets the flag on every order loaded so far, including those appended by later pages.
        for (SundryForPayOrder order : orderList) {
            order.isChecked = check;
        }
        orderAdapter.notifyDataSetChanged();

        // The total is recomputed from the flags rather than reset to zero or the full sum.
        tvTotalAmount.setText(StringUtil.getDecimalMoney(getCheckedAmount(), this));
    }

    /**
     * 获取已选订单的应收金额
     */
    private String getCheckedAmount() {
        // Sums the string prices of ticked orders exactly with BigDecimal and skips ticked orders
        // that have no price. For example, "12.50" and "3.20" give 15.70, and no ticked orders
        // give "0.0".
        BigDecimal orderSaleTotalPrice = BigDecimal.valueOf(0.0);
        for (SundryForPayOrder order : orderList) {
            if (order.isChecked && null != order.salePrice) {
                orderSaleTotalPrice = orderSaleTotalPrice.add(new BigDecimal(order.salePrice));
            }
        }
        // toPlainString keeps the sum free of exponent notation before StringUtil formats it as
        // money.
        return orderSaleTotalPrice.toPlainString();
    }

    /**
     * 返回已选订单列表
     */
    private List<SundryForPayOrder> getCheckedList() {
        // Keeps list order, so the settle request sends order IDs in the order they are displayed.
        List<SundryForPayOrder> orders = new ArrayList<>(orderList.size());
        for (SundryForPayOrder order : orderList) {
            if (order.isChecked) {
                orders.add(order);
            }
        }
        return orders;
    }

    private void onBtnSettleClick() {
        List<SundryForPayOrder> checkedList = getCheckedList();
        // An empty selection stops here, before the loading dialog or any request.
        if (checkedList.isEmpty()) {
            displayErrorToast(getString(R.string.sundry_selected_orders_empty));
            return;
        }

        displayLoading("");
        SundrySettleOneParams params = new SundrySettleOneParams(this);
        // The member's custNum is sent as the card number, the same value used to query the list.
        params.memInCardNo = memberInfo.custNum;
        params.orderNoList = new ArrayList<>();
        for (SundryForPayOrder order : checkedList) {
            // Adds one posOrderId for each ticked order.
            params.orderNoList.add(order.posOrderId);
        }

        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<SundrySettleOneResult>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<SundrySettleOneResult> result, Call call,
                                  Response response) {
                cancelLoading();
                if (result.isOK) {
                    SundrySettleOneResult data = result.data;
                    IntentPayParam payParam = new IntentPayParam();
                    // Without data the payment screen still opens, with an IntentPayParam whose
                    // fields are left at their defaults.
                    if (null != data) {
                        payParam.setPosMergeId(data.mergeNo);
                        payParam.setRealPayAmount(data.salePrice);
                        payParam.setMemInCardNo(data.memInCardNo);
                    }
                    BalanceUtil.getInstance().startSundryPayActivity(SundryHomeActivity.this,
                            payParam);
                } else {
                    BaseResultT.Error error = result.error;
                    if (null != error) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    /**
     * 返回了查询待支付杂项结果，刷新下列表页面
     */
    private void onQueryOrderRsult(final QuerySundryForPayResult result) {
        List<SundryForPayOrder> zxOrderInfos = result.zxOrderInfos;
        if (null != zxOrderInfos
                && !zxOrderInfos.isEmpty()) {
            // Page 1 is a fresh load or a pull-down, so it replaces the old rows and shows the
            // list and bottom bar.
            if (currentPage == 1) {
                orderList.clear();
                frOrderList.setVisibility(View.VISIBLE);
                clBottom.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            orderList.addAll(result.zxOrderInfos);
            orderAdapter.notifyDataSetChanged();
            // Advances only after a non-empty page, so a pull-up that returns nothing asks for the
            // same page again next time.
            ++currentPage;

            // New rows can change whether every order is ticked. For example, 3 of 3 ticked plus 2
            // new unticked rows gives 3 of 5, which clears the select-all box.
            onCheckChange();
        } else if (currentPage == 1) {
            frOrderList.setVisibility(View.GONE);
            clBottom.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // An empty later page only shows a toast and keeps the rows already loaded.
            showToast(R.string.pull_no_data);
        }
    }

    /**
     * 查询未支付的杂项订单列表
     */
    private void queryForPayOrder() {
        // The blocking dialog is shown only for page 1; later pages rely on the pull indicator.
        if (currentPage == 1) {
            displayLoading("");
        }
        QuerySundryForPayParams params = new QuerySundryForPayParams(this);
        params.currentPageNumber = currentPage;
        params.memberCustId = memberInfo.custNum;
        params.orderStatus = "10";

        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<QuerySundryForPayResult>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                // Both outcomes end the pull animation, or the list would stay in the refreshing
                // state.
                rvOrderList.onRefreshComplete();
                displayErrorToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseResultT<QuerySundryForPayResult> result, Call call,
                                  Response response) {
                cancelLoading();
                rvOrderList.onRefreshComplete();
                if (result.isOK && null != result.data) {
                    onQueryOrderRsult(result.data);
                } else {
                    BaseResultT.Error error = result.error;
                    if (null != error) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    @Override
    protected void bindViews() {
        topBar = findViewById(R.id.topBar);

        rvOrderList = findViewById(R.id.rv_order_list);
        clBottom = findViewById(R.id.cl_bottom);
        cbSelectAll = findViewById(R.id.cb_select_all);
        tvTotalAmount = findViewById(R.id.tv_total_amount);
        frOrderList = findViewById(R.id.fr_order_list);
        emptyView = findViewById(R.id.empty_layout);

        findViewById(R.id.tv_new_order).setOnClickListener(this);
        findViewById(R.id.tv_select_all).setOnClickListener(this);
        findViewById(R.id.btn_settle).setOnClickListener(this);

        // BOTH enables pull-down to reload and pull-up to load more.
        rvOrderList.setMode(PullToRefreshBase.Mode.BOTH);
        rvOrderList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // Resets the page first so the result is treated as page 1 and replaces the list.
                currentPage = 1;
                queryForPayOrder();
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // Uses currentPage as already advanced by the last non-empty page.
                queryForPayOrder();
            }

            @Override
            public void onMoveToRefresh(final PullToRefreshBase<ListView> refreshView) {

            }
        });
        rvOrderList.setAdapter(orderAdapter);

        topBar.setViewByData(getString(R.string.sundry_title), this);
        topBar.setTopRightText(getString(R.string.sundry_history_order));
        topBar.setRightLayoutVisible();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sundry_home;
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        memberInfo = intent.getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        // No query is made without a member, since the request needs its custNum.
        if (null != memberInfo) {
            currentPage = 1;
            queryForPayOrder();
        }
    }

    @Override
    protected void setEventListener() {
        cbSelectAll.setOnClickListener(this);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (R.id.tv_select_all == id) {
            // The label forwards to the checkbox. performClick toggles the box and calls onClick
            // again with the box's id, so the next branch sees the new state.
            cbSelectAll.performClick();
        } else if (R.id.cb_select_all == id) {
            // isChecked already holds the toggled value when this runs.
            checkAll(cbSelectAll.isChecked());
        } else if (R.id.btn_settle == id) {
            onBtnSettleClick();
        } else if (R.id.tv_new_order == id) {
            SundryCreateActivity.startActivity(this, memberInfo);
        } else if (R.id.top_bar_left_layout == id) {
            finish();
        } else if (R.id.top_bar_right_layout == id) {
            // The history screen is opened without the member extra.
            openActivity(new PluginIntent(this, SundryOrderActivity.class));
        }
    }

    public static void startActivity(BaseActivity activity, QryMemberResult.MemberInfo memberInfo) {
        PluginIntent intent = new PluginIntent(activity, SundryHomeActivity.class);
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
        activity.openActivity(intent);
    }

    @Override
    public void onCheckChange() {
        int size = getCheckedList().size();
        // The box is ticked only when every loaded order is ticked. For example, 2 of 3 leaves it
        // clear, and 0 of 0 also leaves it clear because size must be nonzero.
        cbSelectAll.setChecked(size != 0 && size == orderList.size());

        tvTotalAmount.setText(StringUtil.getDecimalMoney(getCheckedAmount(), this));
    }
}
