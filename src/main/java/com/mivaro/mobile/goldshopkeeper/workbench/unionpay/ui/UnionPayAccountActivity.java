/*
 * Shows the current store's aggregate payment accounts as a paged list, ten per request, and lets
 * the user apply for, bind, delete or authorize them. getData drives paging through pageNum,
 * hasMore and isLoading: it advances pageNum before each request, and the success and failure
 * callbacks either add the page or step pageNum back. Resume, pull-down, a successful bind and a
 * successful delete each reset pageNum to 0 and hasMore to true before calling getData, so the
 * next request is for page 1 and the list is rebuilt. Row actions arrive from the adapter as a
 * numeric type and are dispatched in initData.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.CommonDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter.UnionPayAccountAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PaymentListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter.PaymentListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.PaymentListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚合支付账户列表
 */
public class UnionPayAccountActivity extends SuningLsyBaseActivity<PaymentListPresenter, PaymentListView> implements PaymentListView, View.OnClickListener {

    private ImageView backIcon;
    private TextView titleView;
    private TextView currentShopView;
    private TextView tipsView;
    private Button addNewButton;
    private RelativeLayout contentLayout;
    private EmptyOrErrorViewNewPurchase emptyView;

    private PullToRefreshDeleteListView listView;

    /**
     * pageNum is the last page requested, with 0 meaning none yet; hasMore turns false once the
     * last reported page has loaded.
     */
    private int pageNum = 0;
    private boolean hasMore = true;
    /**
     * True while a list page request is outstanding; the scroll listener does not request more
     * then.
     */
    private boolean isLoading = false;

    private UnionPayAccountAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_apptools_activity_union_pay_account, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so this is also the first load; coming back from the explain or
        // authorize pages reloads from page 1.
        pageNum = 0;
        hasMore = true;
        getData();
    }

    private void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        titleView = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        currentShopView = (TextView) findViewById(R.id.tv_current_shop);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        addNewButton = (Button) findViewById(R.id.btn_add_new);

        listView = (PullToRefreshDeleteListView) findViewById(R.id.lv_list);
        emptyView = (EmptyOrErrorViewNewPurchase) findViewById(R.id.v_error);

        titleView.setText(R.string.union_payment_account);
        currentShopView.setText("当前店铺：" + AddressUtil.getCurrentStoreInfo().getStoreName());

        backIcon.setOnClickListener(this);
        addNewButton.setOnClickListener(this);
    }

    private void initData() {
        // Types 1 and 2 both bind the row's account and differ only in the bindType sent ("0" or
        // "1"); 3 reopens the explanation with the row's applyId, 4 opens authorization and 5 asks
        // before deleting.
        adapter = new UnionPayAccountAdapter((type, applyId) -> {
            switch (type) {
                case 1:
                    bindAccount("0", applyId);
                    break;
                case 2:
                    bindAccount("1", applyId);
                    break;
                case 3:
                    openExplainDetail(applyId);
                    break;
                case 4:
                    openAuthorize();
                    break;
                case 5:
                    confirmDelete(applyId);
                    break;
                default:
                    break;
            }
        });

        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                pageNum = 0;
                hasMore = true;
                getData();
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when scrolling stops with the last row visible and no
                // request outstanding; getData itself sends nothing once hasMore is false.
                if (!isLoading && listView.getRefreshableView().getLastVisiblePosition() == (listView.getRefreshableView().getAdapter().getCount() - 1)) {
                    if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
                        getData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
            case R.id.btn_add_new:
                openExplainPage();
                break;
            default:
                break;
        }
    }

    // 跳转到申请说明页面
    private void openExplainPage() {
        Intent intent = new Intent(this, UnionPayExplainActivity.class);
        startActivity(intent);
    }

    // 带申请编号打开申请说明页面
    private void openExplainDetail(String applyId) {
        Intent intent = new Intent(this, UnionPayExplainActivity.class);
        intent.putExtra("applyId", applyId);
        startActivity(intent);
    }

    // 打开授权页面
    private void openAuthorize() {
        Intent intent = new Intent(this, AuthorizeActivity.class);
        intent.putExtra("from", "juhe");
        startActivity(intent);
    }


    private void getData() {
        if (!isNetworkAvailable()) {
            // Offline, the empty view is shown even when earlier pages are already listed.
            if (listView != null) listView.onRefreshComplete();
            showEmptyView();
            return;
        }

        // After the last page, scrolling to the bottom sends nothing more.
        if (!hasMore) {
            return;
        }

        // Incremented before the request, so from 0 it asks for page 1; handleNoData undoes this
        // when the request fails.
        pageNum ++;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        params.add(new BasicNameValuePair("pageSize", "10"));
        // Cleared again by getPaymentListSuccess and handleNoData; until then the scroll listener
        // requests nothing.
        isLoading = true;
        presenter.queryBranchBankInfo(params);
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);

        emptyView.getErrorImage().setImageResource(R.drawable.gs_icon_purchase_no_result);
        emptyView.getErrorContent().setText("您还未申请聚合支付账户");
        emptyView.getRetryButton().setBackgroundResource(R.drawable.gs_shape_24px_3377ff);
        emptyView.getRetryButton().setText("立即申请");
        emptyView.getRetryButton().setTextColor(getResources().getColor(R.color.pub_color_FFFFFF));
        emptyView.getRetryButton().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_space_30px));
        // The retry button is repurposed to start a new application rather than to reload.
        emptyView.setOnLoadRetryListener(it -> openExplainPage());
    }

    /**
     * 账户绑定
     */
    private void bindAccount(String bindType, String contractId) {
        // Sends the store, the row's applyId as contractId, a fixed trade code and bindType;
        // success reloads the list through setPayAccountSuccess.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("contractId", contractId));
        params.add(new BasicNameValuePair("tradeCode", "UNIONPAY"));
        params.add(new BasicNameValuePair("bindType", bindType));
        presenter.setPayAccount(params);
    }

    /**
     * 删除 提示
     */
    private void confirmDelete(String applyId) {
        CommonDialog commonDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", "删除后不可恢复，确认删除？");
        commonDialog.setArguments(bundle);
        commonDialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
        // The delete request is sent only when the dialog's listener fires; deletePaymentSuccess
        // then reloads from page 1.
        commonDialog.setListener(() -> {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("applyId", applyId));
            presenter.deletePayment(params);
        });
    }

    @Override
    public PaymentListPresenter createPresenter() {
        return new PaymentListPresenter(this);
    }

    @Override
    public void getPaymentListSuccess(PaymentListBean paymentListBean) {
        isLoading = false;
        // A response without a data body changes nothing on screen.
        if (paymentListBean.getData() == null) return;
        listView.onRefreshComplete();
        String totalCount = paymentListBean.getData().getTotalPageCount();
        if (!TextUtils.isEmpty(totalCount)) {
            // With totalPageCount "3", hasMore turns false after page 3 loads, so later scrolls
            // send nothing; an empty count leaves hasMore as it was.
            if (pageNum == Integer.parseInt(totalCount)) hasMore = false;
        }
        if (paymentListBean.getData().getDataList() != null) {
            if (paymentListBean.getData().getDataList().size() == 0) {
                // 显示空态
                showEmptyView();
            } else {
                //取消空态
                emptyView.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                // Page 1 replaces the list, since every reset starts there; later pages are
                // appended.
                if (pageNum == 1) {
                    adapter.getList().clear();
                }
                adapter.getList().addAll(paymentListBean.getData().getDataList());
                adapter.notifyDataSetChanged();
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    public void deletePaymentSuccess() {
        // Reload from page 1 so the deleted account leaves the list.
        pageNum = 0;
        hasMore = true;
        getData();
    }

    @Override
    public void setPayAccountSuccess() {
        pageNum = 0;
        hasMore = true;
        getData();
    }

    @Override
    public void loadError() {
        handleNoData();
    }

    @Override
    public void noData() {
        handleNoData();
    }

    private void handleNoData() {
        isLoading = false;
        if (listView != null) {
            listView.onRefreshComplete();
        }

        // Steps back over the page that failed: if page 3 fails, pageNum returns to 2 and the next
        // bottom scroll asks for page 3 again; if page 1 fails, it returns to 0 and the empty view
        // shows.
        pageNum--;
        if (pageNum == 0) showEmptyView();
    }
}
