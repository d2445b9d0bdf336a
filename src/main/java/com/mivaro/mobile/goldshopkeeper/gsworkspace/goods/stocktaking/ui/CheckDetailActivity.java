/*
 * Shows the items of one stock-taking record (its id arrives as the "takeId" intent extra) in a
 * pull-to-refresh list, with a header for the record's status, type, time, operator and remark.
 * Loading goes through getData, which builds a paged request for the presenter; the presenter
 * answers through getTakeItemListSuccess, loadError or noData. pageNum, hasMore, status and
 * nameOrCode are shared between these callbacks, so every new query first sets pageNum to 0 and
 * hasMore to true, then calls getData. Loads are started by pull-to-refresh, by scrolling to the
 * last row, by the status filter popup, by the search screen's result and by clearing the search.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CheckDetailFilterPopWindow;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter.CheckDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.CheckDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter.CheckDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.CheckDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckDetailActivity extends SuningLsyBaseActivity<CheckDetailPresenter, CheckDetailView> implements CheckDetailView, View.OnClickListener {

    /**
     * Sent to the search screen as the caller's label when the keyword box is tapped.
     */
    private String tag = getClass().getSimpleName();
    private PullToRefreshDeleteListView listView;
    private String takeId;
    private CheckDetailAdapter adapter;
    private TextView statusText, checkNumText, checkTypeText, checkTimeText, checkManText, remarkTitleText, remarkText;
    private RelativeLayout searchLayout;
    private TextView statusView;
    private ImageView cancelSearchView;
    private TextView nameOrCodeView;

    /**
     * Number of the page last requested; 0 means nothing has been requested since the last reset,
     * so the next getData asks for page 1.
     */
    private int pageNum = 0;
    /**
     * Set to false once the last loaded page equals the server's total page count; getData then
     * sends no more requests until a reset.
     */
    private boolean hasMore = true;
    /**
     * Status filter sent to the server: "" for all items, "1" for abnormal items, "0" for
     * successful ones, as set by the filter popup.
     */
    private String status = "";
    /**
     * Search keyword from the search screen; it stays null until a search returns or the search is
     * cleared.
     */
    private String nameOrCode;
    private LinearLayout emptyLayout;
    private View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView and initData look up views in it.
        setContentView(R.layout.activity_check_detail, R.color.pub_color_FFFFFF);
        initView();
        // initData needs the list view that initView finds, so the order of these two calls
        // matters.
        initData();
    }

    @Override
    public CheckDetailPresenter createPresenter() {
        return new CheckDetailPresenter(this);
    }

    private void initData() {
        if (getIntent() != null) {
            takeId = getIntent().getStringExtra("takeId");
        }

        adapter = new CheckDetailAdapter();
        // The adapter is created once and kept for the life of the screen; success callbacks clear
        // its list or append to it.
        listView.getRefreshableView().setAdapter(adapter);

        //下拉刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                // A pull-down refresh starts again from the first page and allows paging again.
                pageNum = 0;
                hasMore = true;
                getData();
            }
        });

        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Asks for the next page only when the last row is visible and scrolling has
                // stopped; getData itself ignores the call once hasMore is false.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        getData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        //加载头部信息
        headerView = LayoutInflater.from(this).inflate(R.layout.item_header_view_check_detail, listView, false);

        // Adds the record header as a header row of the inner list, so it scrolls together with
        // the items.
        listView.getRefreshableView().addHeaderView(headerView);

        //做绑定操作
        statusText = headerView.findViewById(R.id.tv_check_status);
        RelativeLayout mHeadLayout = headerView.findViewById(R.id.rl_head_view);
        // The empty layout sits in the activity layout, not in the header, so it stays visible
        // while the list is hidden.
        emptyLayout = findViewById(R.id.ll_empty);

        checkNumText = headerView.findViewById(R.id.tv_check_num);
        checkTypeText = headerView.findViewById(R.id.tv_check_type);
        checkTimeText = headerView.findViewById(R.id.tv_check_time);
        checkManText = headerView.findViewById(R.id.tv_check_man);
        remarkTitleText = headerView.findViewById(R.id.tv_check_remark_title);
        remarkText = headerView.findViewById(R.id.tv_check_remark);

        // Used as the anchor for the status filter popup.
        searchLayout = findViewById(R.id.ll_search);

        statusView = findViewById(R.id.tv_status);
        cancelSearchView = findViewById(R.id.cancel_search);
        nameOrCodeView = findViewById(R.id.et_name_or_code);

        statusView.setOnClickListener(CheckDetailActivity.this);
        nameOrCodeView.setOnClickListener(CheckDetailActivity.this);
        cancelSearchView.setOnClickListener(CheckDetailActivity.this);


        // Loads the first page as soon as the screen is set up.
        getData();
    }

    private void getData() {
        // Resets the list to pull-from-start mode before every request.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // When offline, the refresh spinner is stopped on a later UI pass and pageNum is not
        // advanced, so the same page is asked for again on retry.
        if (!isNetworkAvailable()) {
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.onRefreshComplete();
                }
            });
            return;
        } else {
            if (!hasMore) {
                return;
            }
        }

        // The page number is raised before the request; loadError and noData lower it again, so a
        // failed page is requested again next time.
        pageNum++;

        List<NameValuePair> params = new ArrayList<>();

        // Scopes the query to the current store. The keyword and status fields narrow the item
        // list.
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("takeId", takeId));
        params.add(new BasicNameValuePair("nameOrCode", nameOrCode));
        params.add(new BasicNameValuePair("status", status));
        params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        // Pages hold 10 items. The server's total page count decides when hasMore turns false.
        params.add(new BasicNameValuePair("pageSize", "10"));

        presenter.getAddItemInfo(params);
    }

    private void initView() {
        TextView mTvTitle = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        ImageView mImageView = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        mTvTitle.setText("盘点明细");
        mImageView.setOnClickListener(this);
        listView = (PullToRefreshDeleteListView) findViewById(R.id.lv_list);
    }

    CheckDetailFilterPopWindow filterPopWindow;

    /**
     * Each tap creates a new popup. Each of its three choices sets the label and status filter,
     * resets paging and reloads from page 1.
     */
    private void showFilterPopWindow() {
        filterPopWindow = new CheckDetailFilterPopWindow(this);
        showMyAsDropDown(filterPopWindow, searchLayout, 0, 0);
        filterPopWindow.setPopOnClickListener(new CheckDetailFilterPopWindow.PopOnClickListener() {
            @Override
            public void allClick() {
                statusView.setText("全部");
                status = "";
                pageNum = 0;
                hasMore = true;
                getData();
            }

            @Override
            public void failClick() {
                statusView.setText("异常");
                status = "1";
                pageNum = 0;
                hasMore = true;
                getData();
            }

            @Override
            public void successClick() {
                statusView.setText("成功");
                status = "0";
                pageNum = 0;
                hasMore = true;
                getData();
            }
        });

    }

    /**
     * Maps the record's status and type codes to display text and fills the header. Codes it does
     * not know show as empty text. The remark title and text are hidden together when the remark
     * is empty.
     */
    private void bindHeadInfo(CheckDetailBean bean) {
        CheckDetailBean.DataBean.HeadInfoBean headInfo = bean.getData().getHeadInfo();

        String takeStatus = headInfo.getTakeStatus();
        // Status codes map as follows: "0" not submitted, "1" submitted and pending, "2" all
        // succeeded, "3" all failed, "4" partly succeeded.
        switch (takeStatus) {
            case "0":
                takeStatus = "未提交";
                break;
            case "1":
                takeStatus = "已提交待处理";
                break;
            case "2":
                takeStatus = "全部成功";
                break;
            case "3":
                takeStatus = "全部失败";
                break;
            case "4":
                takeStatus = "部分成功";
                break;
            default:
                takeStatus = "";
                break;
        }

        statusText.setText(takeStatus);
        // The record number comes from the intent extra, not from the response.
        checkNumText.setText(takeId);
        String takeType = headInfo.getTakeType();
        // Type "1" means a full stock-take and "2" a partial one.
        switch (takeType) {
            case "1":
                takeType = "全部盘点";
                break;
            case "2":
                takeType = "部分盘点";
                break;
            default:
                takeType = "";
                break;
        }

        checkTypeText.setText(takeType);

        checkTimeText.setText(headInfo.getTakeTime());
        checkManText.setText(headInfo.getTakeUser());
        if (!TextUtils.isEmpty(headInfo.getRemark())) {
            remarkTitleText.setVisibility(View.VISIBLE);
            remarkText.setVisibility(View.VISIBLE);
            remarkText.setText(headInfo.getRemark());
        } else {
            remarkTitleText.setVisibility(View.GONE);
            remarkText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the popup directly below the anchor. On API 24 and later it is placed at absolute
     * screen coordinates, and on 25 and later it is also sized to fill the rest of the display.
     * For example, with a 1920-pixel display, an anchor top at y=300, an anchor height of 100 and
     * yoff 0, the height becomes 1920-300-100-0=1520 and the popup is shown at y=400.
     */
    public static void showMyAsDropDown(PopupWindow popWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            if (Build.VERSION.SDK_INT >= 25) {
                WindowManager wm = (WindowManager) popWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
                int height = wm.getDefaultDisplay().getHeight() - location[1] - anchor.getHeight() - yoff;
                popWindow.setHeight(height);
            }
            popWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            popWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void getTakeItemListSuccess(CheckDetailBean bean) {
        if (listView != null) {
            listView.onRefreshComplete();
        }
        // If any needed part of the response is missing, the list and header are left as they
        // were.
        if (bean.getData() == null || bean.getData().getItemInfo() == null || bean.getData().getItemInfo().getDataList() == null
                || bean.getData().getHeadInfo() == null) {
            return;
        }
        // pageNum is 1 only for the first page after a reset, so the old rows are cleared. A first
        // page with no items hides the list and shows the empty layout.
        if (pageNum == 1) {
            adapter.getListBeans().clear();
            if (bean.getData().getItemInfo() == null || bean.getData().getItemInfo().getDataList() == null || bean.getData().getItemInfo().getDataList().size() == 0) {
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                bindHeadInfo(bean);
                if (adapter != null && adapter.getListBeans() != null) {
                    adapter.getListBeans().addAll(bean.getData().getItemInfo().getDataList());
                    //当前页码，等于返回的总页码，则不需要上拉加载
                    if (pageNum == bean.getData().getItemInfo().getTotalPageCount()) {
                        hasMore = false;
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Later pages append their rows and bind the header again from the same response.
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            bindHeadInfo(bean);
            if (adapter != null && adapter.getListBeans() != null) {
                adapter.getListBeans().addAll(bean.getData().getItemInfo().getDataList());
                adapter.notifyDataSetChanged();
                //当前页码，等于返回的总页码，则不需要上拉加载
                if (pageNum == bean.getData().getItemInfo().getTotalPageCount()) {
                    hasMore = false;
                }
            }
        }
    }

    @Override
    public void loadError() {
        if (listView != null) {
            listView.onRefreshComplete();
        }
        //回退页码
        pageNum--;
    }

    @Override
    public void noData() {
        if (listView != null) {
            listView.onRefreshComplete();
        }
        //回退页码
        pageNum--;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the search screen's result. Request code 1000 comes from onClick, and the
        // keyword is read from the "key_word" extra.
        if (requestCode == 1000
                && resultCode == 111 && data != null) {
            final String mKeyWord = data.getStringExtra("key_word");
            nameOrCodeView.setText(mKeyWord);
            // The clear button is shown only when a non-empty keyword came back.
            if (GeneralUtils.isNotNullOrZeroLenght(mKeyWord)) {
                cancelSearchView.setVisibility(View.VISIBLE);
            } else {
                cancelSearchView.setVisibility(View.GONE);
            }
            // A new keyword starts a new query from page 1.
            nameOrCode = mKeyWord;
            pageNum = 0;
            hasMore = true;
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_item_tool_bar_back) {
            finish();
        } else if (v.getId() == R.id.tv_status) {
            showFilterPopWindow();
        } else if (v.getId() == R.id.et_name_or_code) {
            // Opens the search screen with the current keyword. Its result returns through
            // onActivityResult with request code 1000.
            new SuningIntent(CheckDetailActivity.this).toGsSearch(CheckDetailActivity.this, nameOrCodeView.getText().toString().trim(), tag, 1000);
        } else if (v.getId() == R.id.cancel_search) {
            // Clearing the search empties the keyword and reloads page 1 with only the status
            // filter applied.
            nameOrCodeView.setText("");
            cancelSearchView.setVisibility(View.GONE);
            pageNum = 0;
            nameOrCode = "";
            hasMore = true;
            getData();
        }
    }
}
