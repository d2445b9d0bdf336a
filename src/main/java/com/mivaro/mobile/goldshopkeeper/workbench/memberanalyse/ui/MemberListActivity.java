/*
 * Paged member list with search, pull-to-refresh and a tap to call a member. request sends the
 * current keyword and pageIndex to the presenter, and the IMemberListView callbacks decide between
 * list and empty views. They also set whether load-more is allowed, and either replace or append
 * adapter data. pageIndex and totalPages are shared by request, onLoad, onRefresh and the
 * callbacks. Search runs through a result-returning activity under request code 5. Calling a
 * member is two steps: the item tap asks the presenter for the phone, and the phone callback opens
 * the dial sheet using the name kept in customerName.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.adapter.MemberListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean.MemberListRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean.MemberPhoneRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.presenter.MemberListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.view.IMemberListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

/**
 * 智慧管店 会员列表
 */
public class MemberListActivity extends SuningLsyBaseActivity<MemberListPresenter, IMemberListView> implements IMemberListView,
        View.OnClickListener, IPullAction.OnLoadListener<RecyclerView>, IPullAction.OnRefreshListener<RecyclerView>,
        MemberListAdapter.OnMemberListItemClickListener {

    private RelativeLayout backLayout;
    private LinearLayout searchLayout;
    private ImageView clearSearchView;
    private TextView searchText;
    private TextView totalAmountText;
    private PullToRefreshRecyclerView pullRefreshList;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyText;

    private MemberListAdapter adapter;
    /**
     * Starts at 1, so the first onLoad before any reply cannot go past page 1.
     */
    private int totalPages = 1;
    private int pageIndex = 1;
    /**
     * An empty keyword means an unfiltered list and picks the "no members" empty state rather than
     * "no search results".
     */
    private String keyWord = "";
    /**
     * Set when a dial tap requests a phone number; the phone callbacks read it and reset it to
     * empty.
     */
    private String customerName = "";

    /**
     * 电话联系弹窗
     */
    private void showCallDialog(String name, String phone) {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_member_dial, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView nameText = (TextView) view.findViewById(R.id.tv_name);
        TextView phoneText = (TextView) view.findViewById(R.id.tv_phone);
        nameText.setText(name);
        phoneText.setText("拨打电话：" + phone);
        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The sheet is dismissed first, so an empty number only leaves a toast and no
                // dialer is opened.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage("电话号码为空");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // The window attributes are changed after setContentView so the sheet spans the full
        // width, wraps its height and sits at the bottom.
        dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.show();
    }

    /**
     * 禁止加载更多
     */
    private void disableLoadMore() {
        pullRefreshList.setPullLoadEnabled(false);
    }

    /**
     * 允许加载更多
     */
    private void enableLoadMore() {
        pullRefreshList.setPullLoadEnabled(true);
    }

    /**
     * 隐藏加载动画
     */
    private void hideLoadingAnimation() {
        // Both indicators are ended because a reply may answer either a refresh or a load-more.
        pullRefreshList.completeRefresh(true);
        pullRefreshList.completeLoad(true);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        pullRefreshList.setPullRefreshEnabled(true);
        // With auto-load off, the next page is fetched only through onLoad from an explicit pull.
        pullRefreshList.setPullAutoLoadEnabled(false);
        pullRefreshList.setOnLoadListener(this);
        pullRefreshList.setOnRefreshListener(this);
        adapter = new MemberListAdapter(getApplicationContext());
        adapter.setClickListener(this);
        RecyclerView recyclerView = pullRefreshList.getContentView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With no item animator, appended pages are not animated in.
        recyclerView.setItemAnimator(null);
        final int spaceSize = getResources().getDimensionPixelSize(R.dimen.public_space_18px);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the last included, gets only a bottom gap of the 18px dimension.
                outRect.set(0, 0, 0, spaceSize);
            }
        });
        recyclerView.setAdapter(adapter);
        // The first fetch uses the initial state: page 1 and an empty keyword.
        request();
    }

    /**
     * 初始化View
     */
    private void initView() {
        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        clearSearchView = (ImageView) findViewById(R.id.iv_clear_search);
        searchText = (TextView) findViewById(R.id.tv_search);
        totalAmountText = (TextView) findViewById(R.id.tv_total_amount);
        pullRefreshList = (PullToRefreshRecyclerView) findViewById(R.id.rv_data);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        emptyImage = (ImageView) findViewById(R.id.iv_empty);
        emptyText = (TextView) findViewById(R.id.tv_empty);

        backLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        clearSearchView.setOnClickListener(this);

    }

    /**
     * 显示List空状态
     */
    private void showEmptyState() {
        // The empty message depends on keyWord, so it must already hold the search that produced
        // the empty reply.
        if (TextUtils.isEmpty(keyWord)) {
            emptyImage.setBackgroundResource(R.drawable.lsy_base_empty_two);
            emptyText.setText("暂无会员");
        } else {
            emptyImage.setBackgroundResource(R.drawable.lsy_base_empty_six);
            emptyText.setText("暂无搜索记录");
        }
        pullRefreshList.setVisibility(View.GONE);
        totalAmountText.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示List非空状态
     */
    private void showListState() {
        pullRefreshList.setVisibility(View.VISIBLE);
        totalAmountText.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * 请求会员列表
     */
    private void request() {
        // On page 1, totalPages is reset so a stale count from a previous search cannot allow
        // load-more before the new reply arrives.
        if (pageIndex == 1) {
            totalPages = 1;
        }
        // The page number is sent as a string, e.g. "2".
        presenter.getMemberList(keyWord, "" + pageIndex);
    }

    @Override
    public void getMemberListError(BaseRespBean errorBean) {
        hideLoadingAnimation();
        // This undoes the increment from onLoad: if a request for page 3 fails, pageIndex goes
        // back to 2 and the next pull asks for 3 again. On page 1 there is nothing to undo.
        if (pageIndex != 1) {
            pageIndex--;
        }
        PSCNetBackUtils.showFailedMessage(errorBean);
    }

    @Override
    public void getMemberListSuccess(MemberListRespBean.MemberListBean responseBean) {
        hideLoadingAnimation();
        // The list state is shown first, and showEmptyState below may override it when page 1
        // comes back empty.
        showListState();
        try {
            // A missing or non-numeric count throws NumberFormatException, which falls back to 1
            // page and so disables load-more.
            totalPages = Integer.parseInt(responseBean.getTotalPageCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            totalPages = 1;
        }
        // The total label is left unchanged when the reply has no count, so it may still show an
        // earlier search's number.
        if (!TextUtils.isEmpty(responseBean.getTotalCount())) {
            String totalCount = responseBean.getTotalCount();
            totalAmountText.setText("共" + totalCount + "位会员");
        }
        // For example, totalPages 3 with pageIndex 3 disables load-more, while pageIndex 2 keeps
        // it on.
        if (totalPages <= pageIndex) {
            disableLoadMore();
        } else {
            enableLoadMore();
        }
        // Page 1 replaces the adapter data and later pages append. An empty page 1 switches to the
        // empty view without clearing the adapter.
        if (pageIndex == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(responseBean.getDataList())) {
                adapter.setData(responseBean.getDataList());
            } else {
                showEmptyState();
            }
        } else {
            adapter.addData(responseBean.getDataList());
        }
    }

    @Override
    public void getMemberPhoneError(BaseRespBean errorBean) {
        customerName = "";
        PSCNetBackUtils.showFailedMessage(errorBean);
    }

    @Override
    public void getMemberPhoneSuccess(MemberPhoneRespBean.MemberPhoneBean responseBean) {
        if (!TextUtils.isEmpty(responseBean.getMobilephoneNumber())) {
            // customerName was stored when the dial tap sent this request.
            showCallDialog(customerName, responseBean.getMobilephoneNumber());
        } else {
            // A reply without a number is shown as a failure through the shared message helper
            // with a null bean.
            PSCNetBackUtils.showFailedMessage(null);
        }
        customerName = "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5 is the request code used when the search screen is started; the result carries the new
        // keyword under "key_word".
        if (resultCode == RESULT_OK && requestCode == 5) {
            keyWord = data.getStringExtra("key_word");
            searchText.setText(keyWord);
            if (!TextUtils.isEmpty(keyWord)) {
                clearSearchView.setVisibility(View.VISIBLE);
            } else {
                clearSearchView.setVisibility(View.GONE);
            }
            // A new keyword always restarts from page 1 so the first-page branch replaces the old
            // results.
            pageIndex = 1;
            request();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        } else if (v.getId() == R.id.ll_search) {
            Intent intent = new Intent(this, MemberPhoneSearchActivity.class);
            intent.putExtra("key_word", keyWord);
            // The current keyword is passed in so the search screen can start from it; the reply
            // is handled in onActivityResult.
            startActivityForResult(intent, 5);
        } else if (v.getId() == R.id.iv_clear_search) {
            // Clearing the search resets the state that onActivityResult sets and reloads the
            // unfiltered first page.
            keyWord = "";
            pageIndex = 1;
            searchText.setText("");
            clearSearchView.setVisibility(View.GONE);
            request();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    @Override
    public void onRecyclerViewAdapterClick(int position, int viewId, MemberListRespBean.MemberItemBean itemBean) {
        if (viewId == R.id.ll_contact_dial) {
            // The name is stored right after the request is sent; the phone callbacks later read
            // it to label the dial sheet.
            presenter.getMemberPhone(itemBean.getCustNo());
            customerName = itemBean.getCustName();
        }
    }

    @Override
    public MemberListPresenter createPresenter() {
        return new MemberListPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onLoad(RecyclerView view) {
        // Guards against loading past the last page; pageIndex is incremented before the request
        // and rolled back by getMemberListError if it fails.
        if (pageIndex < totalPages) {
            pageIndex++;
            request();
        }
    }

    @Override
    public void onRefresh(RecyclerView view) {
        pageIndex = 1;
        // Load-more stays off until the page-1 reply re-enables it from the new totalPages.
        disableLoadMore();
        request();
    }
}
