/*
 * Shows the current store's collection accounts as a paged pull-to-refresh list and turns each row
 * action from the adapter into a presenter request or a navigation. Paging relies on pageNum,
 * hasMore and isLoading: getData increments pageNum before each request, a success clears hasMore
 * once the last page arrives, and an error or empty reply undoes the increment. Pull-to-refresh,
 * onResume and a successful set or delete each reset to page one and reload. Agreement actions
 * first fetch a URL, and pendingAction, set before the fetch, decides whether that URL opens the
 * verify screen or a routed web page.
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
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter.UnionPayAccountYLAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PaymentListYLBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter.PaymentListYLPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.PaymentYLListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class UnionPayYLAccountActivity extends SuningLsyBaseActivity<PaymentListYLPresenter, PaymentYLListView> implements PaymentYLListView, View.OnClickListener {

    private ImageView backIcon;
    private TextView titleView;
    private TextView currentShopView;
    private TextView tipsView;

    private RelativeLayout contentLayout;
    private PullToRefreshDeleteListView listView;
    private UnionPayAccountYLAdapter adapter;

    private Button addNewButton;

    private EmptyOrErrorViewNewPurchase emptyView;

    /**
     * Number of the last page requested. At 0 the next getData asks for page 1, whose result
     * replaces the adapter contents instead of being appended.
     */
    private int pageNum = 0;
    /**
     * Cleared once pageNum reaches the server's total page count. getData then sends nothing until
     * a reset sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * True while a list page request is outstanding; the scroll listener does not request more
     * then.
     */
    private boolean isLoading = false;

    /**
     * Id of the row whose action was tapped last. The replace dialog and
     * getRequestAgreementSuccess read it from here rather than from the row.
     */
    private String applyId;

    /**
     * "1" sends the fetched agreement URL to UnionPayVerifyActivity; any other value, null
     * included, opens it through page route "1001".
     */
    private String pendingAction;

    private void initView() {
        backIcon = findViewById(R.id.iv_item_tool_bar_back);
        titleView = findViewById(R.id.tv_item_tool_bar_title);
        contentLayout = findViewById(R.id.rl_content);
        currentShopView = findViewById(R.id.tv_current_shop);
        tipsView = findViewById(R.id.tv_tips);
        addNewButton = findViewById(R.id.btn_add_new);
        listView = findViewById(R.id.lv_list);
        emptyView = findViewById(R.id.v_error);

        tipsView.setVisibility(View.GONE);

        titleView.setText(R.string.union_payment_yin_lian_account);
        currentShopView.setText("当前店铺：" + AddressUtil.getCurrentStoreInfo().getStoreName());

        backIcon.setOnClickListener(this);
        addNewButton.setOnClickListener(this);
    }


    private void initData() {
        // Each row reports an action type, the application id and a trade code, and
        // handleItemAction dispatches on the type.
        adapter = new UnionPayAccountYLAdapter(((type, id, code) -> {
            handleItemAction(type, id, code);
        }));
        listView.getRefreshableView().setAdapter(adapter);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                // Resetting both fields makes getData ask for page 1 again, which clears the old
                // rows when the reply arrives.
                pageNum = 0;
                hasMore = true;
                getData();
            }
        });

        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when scrolling stops with the last adapter item visible
                // and no request is in flight. getData itself refuses once hasMore is false.
                if (!isLoading && listView.getRefreshableView().getLastVisiblePosition() == (listView.getRefreshableView().getAdapter().getCount() - 1) && scrollState == SCROLL_STATE_IDLE) {
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    private void getData() {
        // When offline, this ends any refresh spinner and shows the empty view without touching
        // the paging state, so a later attempt repeats the same page.
        if (!isNetworkAvailable()) {
            if (listView != null) {
                listView.onRefreshComplete();
            }

            showEmptyView();
            return;
        }

        // 没有返回更多，终止分页
        if (!hasMore) {
            return;
        }

        // Incremented before the request so that the reply can be compared with the total page
        // count. For example, after page 2 succeeds, the next call asks for page 3 with 20 rows.
        pageNum++;

        // 请求数据
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        list.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        list.add(new BasicNameValuePair("pageSize", "20"));
        // Stays true until getPaymentListSuccess or handleNoData clears it, which blocks
        // scroll-triggered loads in between.
        isLoading = true;
        presenter.queryBranchBankInfo(list);
    }


    private void handleNoData() {
        isLoading = false;
        if (listView != null) {
            listView.onRefreshComplete();
        }

        // Undoes the increment made in getData so the failed page is requested again next time. A
        // failure on page 3 returns pageNum to 2; a failure on page 1 returns it to 0 and shows
        // the empty view.
        pageNum--;
        if (pageNum == 0) {
            showEmptyView();
        }
    }


    private void requestAgreement() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("applyId", applyId));
        list.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        presenter.getRequestAgreementAddress(list);
    }


    private void openApplyPage() {
        Intent intent = new Intent(this, CollectionApplyActivity.class);
        startActivity(intent);
    }


    private void openApplyPageWithId(String applyId) {
        Intent intent = new Intent(this, CollectionApplyActivity.class);
        intent.putExtra("applyId", applyId);
        startActivity(intent);
    }


    private void openAuthorizePage() {
        Intent intent = new Intent(this, AuthorizeActivity.class);
        startActivity(intent);
    }


    /**
     * Reuses the error view as an empty state. Its retry button is restyled as an add-account
     * button and opens a blank application page instead of reloading.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        emptyView.getErrorImage().setImageResource(R.drawable.gs_icon_purchase_no_result);
        emptyView.getErrorContent().setText("您还未申请银联收款账户");

        emptyView.getRetryButton().setBackgroundResource(R.drawable.gs_shape_24px_3377ff);
        emptyView.getRetryButton().setText("新增收款账户");
        emptyView.getRetryButton().setTextColor(getResources().getColor(R.color.pub_color_FFFFFF));
        emptyView.getRetryButton().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_space_30px));

        emptyView.setOnLoadRetryListener(new EmptyOrErrorViewNewPurchase.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int src) {
                openApplyPage();
            }
        });
    }


    private void handleItemAction(int type, String id, String code) {

        // 保存当前选中id
        applyId = id;

        // The id is stored before dispatch so that dialog confirmations and the agreement callback
        // act on this row. Types 3 and 5 share one path, and unknown types do nothing.
        switch (type) {
            // Type 1 binds at once with bindType "0". Type 2 binds with bindType "1", and only
            // through the replace dialog's listener.
            case 1:
                // 设置为收款账户
                submitPayAccount("0", id, code);
                break;
            case 2:
                // 弹窗确认是否替换
                showReplaceAccountDialog(code);
                break;
            case 3:
            case 5:
                // 收款账户申请
                openApplyPageWithId(id);
                break;
            case 4:
                //授权认证
                openAuthorizePage();
                break;
            case 6:
                // 获取协议地址后进入验证页面
                pendingAction = "1";
                requestAgreement();
                break;
            case 7:
                // 获取协议地址后直接打开
                pendingAction = "0";
                requestAgreement();
                break;
            case 8:
                // 删除账户
                showDeleteConfirm(id);
                break;
            default:
                break;
        }
    }


    /**
     * Uses the applyId field as saved by the last row action, since the dialog listener carries
     * only the trade code.
     */
    private void bindAsCollectionAccount(String tradeCode) {
        submitPayAccount("1", applyId, tradeCode);
    }


    /**
     * The same trade code goes out as both tradeCode and tradeCodeNew. Success triggers
     * setPayAccountSuccess, which reloads from page one.
     */
    private void submitPayAccount(String bindType, String contractId, String tradeCode) {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        list.add(new BasicNameValuePair("contractId", contractId));
        list.add(new BasicNameValuePair("tradeCode", tradeCode));
        list.add(new BasicNameValuePair("bindType", bindType));
        list.add(new BasicNameValuePair("tradeCodeNew", tradeCode));
        presenter.setPayAccount(list);
    }


    private void showReplaceAccountDialog(String tradeCode) {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", "设置后，您将使用当前账户作为收款账户，原收款账户将失效，是否确认？");
        bundle.putString("confirm", "确认设置");
        bundle.putString("cancel", "暂不设置");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
        dialog.setListener(()->{
            bindAsCollectionAccount(tradeCode);
        });
    }


    /**
     * The parameter shadows the applyId field, so the lambda deletes the row the dialog was opened
     * for. Success arrives in invalidApplySuccess.
     */
    private void showDeleteConfirm(String applyId) {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", "删除后不可恢复，确认删除？");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
        dialog.setListener(() -> {

            List<NameValuePair> list = new ArrayList<>();
            list.add(new BasicNameValuePair("applyId", applyId));
            presenter.invalidApply(list);
        });
    }


    @Override
    public void getPaymentListSuccess(PaymentListYLBean bean) {

        // Cleared first so that scrolling can request again even when the reply turns out to be
        // unusable.
        isLoading = false;

        // A reply without data returns here, before the refresh spinner is completed and before
        // any change to paging or the list.
        if (bean.getData() == null) {
            // 数据有误
            return;
        }

        listView.onRefreshComplete();

        // 判断是否有更多数据
        String totalPageCount = bean.getData().getTotalPageCount();
        if (!TextUtils.isEmpty(totalPageCount)) {
            // Ends paging when the page just loaded is the last one: a totalPageCount of "3" with
            // pageNum 3 clears hasMore. An empty count leaves hasMore set, and a non-numeric one
            // makes parseInt throw NumberFormatException.
            if (pageNum == Integer.parseInt(totalPageCount)) {
                hasMore = false;
            }
        }

        if (bean.getData().getDataList() != null) {
            // An empty list on any page shows the empty view in place of the content, without
            // touching the adapter.
            if (bean.getData().getDataList().size() == 0) {
                // empty view
                showEmptyView();
                return;
            }

            emptyView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            // Page one replaces the current rows and later pages append. For example, a refresh
            // after three full pages drops all 60 old rows.
            if (pageNum == 1) {
                adapter.getList().clear();
            }

            // 正常渲染列表
            adapter.getList().addAll(bean.getData().getDataList());
            adapter.notifyDataSetChanged();

        } else {
            // empty view
            showEmptyView();
        }
    }


    @Override
    public void getRequestAgreementSuccess(String url) {
        // The literal is compared first, so a null pendingAction falls through to the routed web
        // page.
        if ("1".equals(pendingAction)) {
            Intent intent = new Intent(new Intent(this, UnionPayVerifyActivity.class));
            intent.putExtra("applyId", applyId);
            intent.putExtra("requestUrl", url);
            startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundle);
        }
    }


    @Override
    public void setPayAccountSuccess() {

        // The list is reloaded from page one so the changed account state is shown.
        pageNum = 0;
        hasMore = true;
        // 重新刷新列表数据
        getData();
    }


    @Override
    public void invalidApplySuccess() {

        pageNum = 0;
        hasMore = true;
        // 重新刷新列表数据
        getData();
    }


    @Override
    public void loadError() {
        // Errors and empty replies share handleNoData, which rolls back the page counter.
        handleNoData();
    }

    @Override
    public void noData() {
        handleNoData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
            case R.id.btn_add_new:
                // 收款账户申请
                openApplyPage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_apptools_activity_union_pay_account, R.color.pub_color_FFFFFF);
        // initView must come first, because initData attaches the adapter and listeners to the
        // list found there.
        initView();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Every resume, including the first display after onCreate and returning from the apply or
        // verify pages, reloads from page one.
        pageNum = 0;
        hasMore = true;

        // 重新刷新列表数据
        getData();
    }


    @Override
    public PaymentListYLPresenter createPresenter() {
        return new PaymentListYLPresenter(this);
    }

}
