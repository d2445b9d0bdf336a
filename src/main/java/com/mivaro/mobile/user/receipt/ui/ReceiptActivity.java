/*
 * Screen that lists receipts page by page and lets the user filter them by type and date range in
 * a right-hand drawer. initData asks the presenter for page one and for the type list, and the
 * presenter calls back into the view methods, which fill the adapter and the tag layout. One
 * GetReceiptListParams object is the shared query state: paging, refresh and the drawer's confirm
 * button all edit it before sending it. Drawer controls are copied into the query only when the
 * confirm button is pressed, and copied back from it when the drawer is reopened.
 */
package com.mivaro.mobile.user.receipt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.base.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.user.config.UserSuningIntent;
import com.mivaro.mobile.user.payment.ui.PaymentOrToPayActivity;
import com.mivaro.mobile.user.receipt.ReceiptListAdapter;
import com.mivaro.mobile.user.receipt.base.BaseActivity;
import com.mivaro.mobile.user.receipt.bean.GetReceiptListParams;
import com.mivaro.mobile.user.receipt.bean.ReceiptListResponse;
import com.mivaro.mobile.user.receipt.bean.ReceiptTypeResponse;
import com.mivaro.mobile.user.receipt.presenter.ReceiptPresenter;
import com.mivaro.mobile.user.receipt.view.CustomsEmptyView;
import com.mivaro.mobile.user.receipt.view.FlowLayout;
import com.mivaro.mobile.user.receipt.view.IReceiptView;
import com.mivaro.mobile.user.receipt.view.MyDrawerLayout;
import com.mivaro.mobile.user.receipt.view.TagAdapter;
import com.mivaro.mobile.user.receipt.view.TagFlowLayout;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.ToastUtil;
import com.mivaro.mobile.user.utils.URLUtil;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class ReceiptActivity extends BaseActivity<ReceiptPresenter, IReceiptView> implements
        TagFlowLayout.OnSelectListener,
        IReceiptView, TimePickerView.OnTimeSelectListener,
        ReceiptListAdapter.OnItemClickListener,
        IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView> {

    private MyDrawerLayout drawerLayout;
    private PullToRefreshRecyclerView pullRefreshList;
    private CustomsEmptyView emptyView;
    private TagFlowLayout tagFlowLayout;
    private RelativeLayout startTimeLayout;
    private TextView startTimeText;
    private RelativeLayout endTimeLayout;
    private TextView endTimeText;
    private TextView resetText;
    private TextView sureText;

    /**
     * Created lazily by updateParamsBasic and reused for every request, so page number and filters
     * persist across pull-to-refresh, load-more and filter changes.
     */
    private GetReceiptListParams queryParams;
    private ReceiptListAdapter listAdapter;

    private TimePickerView timePicker;

    /**
     * Set by the start or end time click just before the picker opens, and read in onTimeSelect to
     * decide which field gets the chosen date.
     */
    private boolean isStartTimeSelecting;

    /**
     * Filter types from the server, indexed by the same positions as the tags, so a selected tag
     * position is used to look up its code and name.
     */
    private List<ReceiptTypeResponse.DataBean> receiptTypes;

    @Override
    protected int getActivityLayoutResID() {
        return R.layout.user_activity_receipt_list;
    }

    /**
     * Left empty because the selection is read from the tag layout only when the confirm button is
     * pressed.
     */
    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        // ignore set listener
    }

    /**
     * Rebuilds the tag adapter from receiptTypes and preselects the tag whose name equals type.
     * When type is null or empty, it preselects the tag named by the user_myinfo_all_receipt
     * string. With no types, an adapter with nothing selected is set.
     */
    private void setupFilterTags(String type) {
        TagAdapter<ReceiptTypeResponse.DataBean> adapter = new TagAdapter<ReceiptTypeResponse.DataBean>(receiptTypes) {

            @Override
            public View getView(FlowLayout parent, int position, ReceiptTypeResponse.DataBean dataBean) {
                String str = dataBean.getReceiptTypeName();
                TextView tv = (TextView) LayoutInflater.from(ReceiptActivity.this).inflate(R.layout.user_layout_receipt_tag, tagFlowLayout, false);
                tv.setText(str);
                return tv;
            }

        };
        if (GeneralUtils.isNotNullOrZeroSize(receiptTypes)) {
            for (int i = 0; i < receiptTypes.size(); i++) {
                ReceiptTypeResponse.DataBean dataBean = receiptTypes.get(i);
                if (TextUtils.isEmpty(type)) {
                    if (TextUtils.equals(getString(R.string.user_myinfo_all_receipt), dataBean.getReceiptTypeName())) {
                        adapter.setSelectedList(i);
                    }
                } else {
                    if (TextUtils.equals(type, dataBean.getReceiptTypeName())) {
                        adapter.setSelectedList(i);
                    }
                }
            }
        }
        tagFlowLayout.setAdapter(adapter);
    }

    /**
     * Completes any pending refresh and load on the list first, so each list callback leaves the
     * pull view idle. It then shows either the list or the empty view, never both.
     */
    private void showList(boolean isList) {
        pullRefreshList.completeRefresh(true);
        pullRefreshList.completeLoad(true);
        if (isList) {
            emptyView.setVisibility(View.GONE);
            pullRefreshList.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            pullRefreshList.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the code and name of the first selected tag into the query, and with no selection the
     * query keeps its previous type. Only the first position the set's iterator returns is used,
     * after a bounds check against receiptTypes.
     */
    private void applyFilterType() {
        Set<Integer> selectedList = tagFlowLayout.getSelectedList();
        if (selectedList == null || selectedList.isEmpty()) {
            return;
        }
        Integer integer = selectedList.iterator().next();
        if (receiptTypes != null && integer > -1 && receiptTypes.size() > integer) {
            ReceiptTypeResponse.DataBean dataBean = receiptTypes.get(integer);
            if (dataBean != null) {
                queryParams.setReceiptTypeCode(dataBean.getReceiptTypeCode());
            }
            queryParams.setReceiptTypeName(dataBean.getReceiptTypeName());

        }
    }

    /**
     * Copies the displayed dates as they are, so cleared fields are sent as empty strings.
     */
    private void applyQueryTime() {
        String st = startTimeText.getText().toString().trim();
        String et = endTimeText.getText().toString().trim();
        queryParams.setReceiptStartTime(st);
        queryParams.setReceiptEndTime(et);
    }

    /**
     * Opens the picker on the date already shown in the field being edited, or on today when that
     * field is empty.
     */
    private void setQueryTime() {
        String time;
        if (isStartTimeSelecting) {
            time = startTimeText.getText().toString();
        } else {
            time = endTimeText.getText().toString();
        }
        Date date;
        if (TextUtils.isEmpty(time)) {
            date = new Date();
        } else {
            date = Utils.parseToDate(time);
        }
        timePicker.setTime(date);
        timePicker.show();
    }

    @Override
    public void getReceiptFilterTypeFail(String code, String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void getReceiptFilterTypeSuccess(List<ReceiptTypeResponse.DataBean> list) {
        // An empty or null list keeps the previous types and tags.
        if (GeneralUtils.isNullOrZeroSize(list)) {
            return;
        }
        receiptTypes = list;
        // Null preselects the all-receipts tag.
        setupFilterTags(null);
    }

    @Override
    public void getReceiptListFail(String code, String msg) {
        // A failed load-more rolls the page number back so the next pull asks for the same page
        // again. For example, a failed request for page 3 leaves pageNum at 2 and keeps any rows
        // already shown. A failure on page one shows the empty view.
        if (queryParams != null && queryParams.getPageNum() > 1) {
            queryParams.setPageNum(queryParams.getPageNum() - 1);
            showList(listAdapter != null && listAdapter.getItemCount() > 0);
        } else {
            showList(false);
        }
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void getReceiptListSuccess(ReceiptListResponse.DataBean data) {
        List<ReceiptListResponse.DataBean.DataListBean> dataList = data.getDataList();
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            showList(true);
            if (listAdapter == null) {
                listAdapter = new ReceiptListAdapter(this, new ArrayList<>(), this);
                pullRefreshList.getContentView().setAdapter(listAdapter);
            }
            // Page one replaces the rows, as after refresh or a new filter, while later pages
            // append.
            if (queryParams.getPageNum() == 1) {
                listAdapter.setDataBeanList(dataList);
            } else {
                listAdapter.addDataBeanList(dataList);
            }
            // A short page marks the end. With page size 10, a page of 7 rows turns load-more off
            // until the next rebuild of the query turns it back on.
            if (dataList.size() < queryParams.getPageSize()) {
                pullRefreshList.setPullLoadEnabled(false);
            }
        } else {
            // An empty page one means no receipts match, while an empty later page keeps the rows
            // shown and stops load-more.
            if (queryParams.getPageNum() == 1) {
                showList(false);
            } else {
                if (listAdapter != null && listAdapter.getItemCount() > 0) {
                    showList(true);
                    pullRefreshList.setPullLoadEnabled(false);
                } else {
                    showList(false);
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Relies on initView having found pullRefreshList, because updateParamsBasic enables
        // load-more on it.
        updateParamsBasic(true);
        presenter.getReceiptList(queryParams);
        presenter.getReceiptFilterType();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setHeaderTitle(R.string.user_myinfo_receipt);
        // Clicks on the header action arrive in onClick through this listener.
        setHeaderActionTitle(R.layout.user_view_header_action_text_black, getString(R.string.user_order_filter_title), this);
        drawerLayout = findViewById(R.id.order_drawer_layout);
        pullRefreshList = findViewById(R.id.rv_list);
        emptyView = findViewById(R.id.empty_view);
        tagFlowLayout = findViewById(R.id.flowlayout);
        startTimeLayout = findViewById(R.id.rl_start_query_time);
        startTimeText = findViewById(R.id.tv_start_query_time);
        endTimeLayout = findViewById(R.id.rl_end_query_time);
        endTimeText = findViewById(R.id.tv_end_query_time);
        resetText = findViewById(R.id.tv_reset);
        sureText = findViewById(R.id.tv_sure);

        pullRefreshList.setPullLoadEnabled(true);
        pullRefreshList.setPullRefreshEnabled(true);
        pullRefreshList.setPullAutoLoadEnabled(false);
        pullRefreshList.setOnLoadListener(this);
        pullRefreshList.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = pullRefreshList.getContentView();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);

        // One picker serves both date fields, and isStartTimeSelecting routes its result.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(this);

        tagFlowLayout.setOnSelectListener(this);

        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        resetText.setOnClickListener(this);
        sureText.setOnClickListener(this);
    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }

    @Override
    public void loadError() {
        showList(false);
    }

    @Override
    protected int titleColor() {
        return R.color.pub_color_FAFAFA;
    }

    @Override
    public void noData() {
        showList(false);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open right drawer before it can leave the screen.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.tv_filter) {
            // Reopening the drawer restores its controls from the last confirmed query, so
            // unconfirmed edits are replaced. Empty query values leave the matching controls
            // unchanged.
            if (queryParams != null) {
                if (!TextUtils.isEmpty(queryParams.getReceiptTypeName())) {
                    setupFilterTags(queryParams.getReceiptTypeName());
                }
                if (!TextUtils.isEmpty(queryParams.getReceiptStartTime())) {
                    startTimeText.setText(queryParams.getReceiptStartTime());
                }
                if (!TextUtils.isEmpty(queryParams.getReceiptEndTime())) {
                    endTimeText.setText(queryParams.getReceiptEndTime());
                }
            }
            drawerLayout.openDrawer(Gravity.RIGHT);
        } else if (v.getId() == R.id.rl_start_query_time) {
            isStartTimeSelecting = true;
            setQueryTime();
        } else if (v.getId() == R.id.rl_end_query_time) {
            isStartTimeSelecting = false;
            setQueryTime();
        } else if (v.getId() == R.id.tv_reset) {
            // Reset only clears the drawer controls; the query and list change when the confirm
            // button is pressed.
            setupFilterTags(null);
            startTimeText.setText("");
            endTimeText.setText("");
        } else if (v.getId() == R.id.tv_sure) {
            // Resetting to page one with load-more on comes before the filters are copied, so a
            // filtered search starts from its first page.
            updateParamsBasic(true);
            applyFilterType();
            applyQueryTime();
            presenter.getReceiptList(queryParams);
            if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        }
    }

    @Override
    public void onDetailClick(String orderNum) {
        if (TextUtils.isEmpty(orderNum)) {
            return;
        }
        StringBuffer urlBuffer = new StringBuffer();
        // The URL is the base, the path and "orderNo=" followed by the order number, joined with
        // no separator added here.
        urlBuffer.append(SuningUrl.PAYMENT_E_INVOICE_BASE_URL + URLUtil.PAYMENT_E_INVOICE_URL);
        urlBuffer.append("orderNo=" + orderNum);
        String url = urlBuffer.toString();
        new UserSuningIntent(this).toWebview(url);
    }


    @Override
    public void onReturnClick(ReceiptListResponse.DataBean.DataListBean dataListBean) {
        if (dataListBean == null || TextUtils.isEmpty(dataListBean.getOrderNo())) {
            return;
        }
        // The buttonShow value picks the action: "1" opens the row's return URL in a web view. "2"
        // opens PaymentOrToPayActivity with fragment index 1 and the order number, but only for a
        // franchisee whose account flag is "0"; other users get a toast. Any other value does
        // nothing.
        if (TextUtils.equals("1", dataListBean.getButtonShow())) {
            if (TextUtils.isEmpty(dataListBean.getReturnUrl())) {
                return;
            }
            String returnUrl = dataListBean.getReturnUrl();
            new UserSuningIntent(this).toWebview(returnUrl);
        } else if (TextUtils.equals("2", dataListBean.getButtonShow())) {
            if (getPSCUserService().isFranchisee()) {
                if (getPSCUserService().getAccountFlag().equals("0")) {
                    Intent paymentOrToPayActivity = new Intent();
                    paymentOrToPayActivity.setClass(ReceiptActivity.this, PaymentOrToPayActivity.class);
                    paymentOrToPayActivity.putExtra("fragment_index", 1);
                    paymentOrToPayActivity.putExtra("orderNum", dataListBean.getOrderNo());
                    ReceiptActivity.this.startActivity(paymentOrToPayActivity);
                } else {
                    ToastUtil.showMessage(ReceiptActivity.this, getString(R.string.user_myinfo_home_no_auth));
                }
            } else {
                ToastUtil.showMessage(ReceiptActivity.this, getString(R.string.user_myinfo_home_member_business_no_auth));
            }
        }
    }

    @Override
    public void onTimeSelect(Date date) {
        // Both fields reject dates after the current moment. The start may not fall after a set
        // end, and the end may not fall before a set start. A rejected date leaves the field
        // unchanged and shows a toast.
        Date now = Calendar.getInstance().getTime();
        if (isStartTimeSelecting) {
            if (date.after(now)) {
                SuningToast.showMessage(this, R.string.user_starttime_cannot_after_now);
            } else {
                String endtime = endTimeText.getText().toString();
                if (TextUtils.isEmpty(endtime)) {
                    startTimeText.setText(Utils.formatDate(date));
                } else {
                    // If the end text cannot be parsed, isAfter stays false and the start date is
                    // accepted.
                    boolean isAfter = false;
                    try {
                        Date endDate = Utils.parseToDate(endtime);
                        isAfter = endDate.before(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isAfter) {
                        SuningToast.showMessage(this, R.string.user_endtime_cannot_before_starttime);
                    } else {
                        startTimeText.setText(Utils.formatDate(date));
                    }
                }
            }

        } else {
            if (date.after(now)) {
                SuningToast.showMessage(this, R.string.user_endtime_cannot_after_today);
            } else {
                String starttime = startTimeText.getText().toString();
                if (TextUtils.isEmpty(starttime)) {
                    endTimeText.setText(Utils.formatDate(date));
                } else {
                    Date startDate = Utils.parseToDate(starttime);
                    if (date.before(startDate)) {
                        SuningToast.showMessage(this, R.string.user_endtime_cannot_before_starttime);
                    } else {
                        endTimeText.setText(Utils.formatDate(date));
                    }
                }
            }
        }
    }

    /**
     * With isReBuild true, the query goes back to page 1 with page size 10 and load-more is
     * re-enabled. With false, only the page number grows by one, e.g. from 2 to 3 for load-more.
     */
    public void updateParamsBasic(boolean isReBuild) {
        if (queryParams == null) {
            queryParams = new GetReceiptListParams();
        }
        if (isReBuild) {
            pullRefreshList.setPullLoadEnabled(true);
            queryParams.setPageNum(1);
            queryParams.setPageSize(10);
        } else {
            int page = queryParams.getPageNum();
            page++;
            queryParams.setPageNum(page);
        }
    }

    @Override
    public ReceiptPresenter createPresenter() {
        return new ReceiptPresenter(this);
    }

    @Override
    public void onLoad(RecyclerView rv) {
        // Advances the page before sending, and getReceiptListFail undoes this step if the list
        // callback reports failure.
        updateParamsBasic(false);
        presenter.getReceiptList(queryParams);
    }

    @Override
    public void onRefresh(RecyclerView rv) {
        // Refresh keeps the current filters but restarts from page one.
        updateParamsBasic(true);
        presenter.getReceiptList(queryParams);
    }
}
