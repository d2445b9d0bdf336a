/*
 * Shows a paged two-column grid of single-item posters fetched through the presenter, and lets the
 * user open a share dialog for a poster or delete it after a confirmation dialog. onCreateView
 * builds the views, wires the adapter and the scroll listener, then asks for page one; the
 * presenter answers through getSinglePosterDataListSuccess, which replaces the list for page one
 * and appends for later pages. mCurPage, mTotalPage and isLoadMore are shared between the request
 * triggers (bottom scroll, pull-load, refresh, delete, save event) and that result handler. The
 * page must be set before each request, because the handler reads mCurPage to choose between
 * replacing and appending.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.DividerGridItemDecoration;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.SinglePosterListAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PublishActSingleReqBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillListBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SaveShareBillSuccessEvent;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.SingleGoodPosterView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.PSCSingleGoodPosterPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;

public class SingleGoodPosterFragment extends SuningLsyBaseFragment<PSCSingleGoodPosterPresenter, SingleGoodPosterView> implements SinglePosterShareBillFragment.SaveListener, IPullAction.OnLoadListener<RecyclerView>,
        IPullAction.OnRefreshListener<RecyclerView>, SingleGoodPosterView, View.OnClickListener {
    /**
     * Content view of the pull-to-refresh wrapper, laid out as a two-column grid in initView; the
     * scroll listener's cast depends on that layout manager.
     */
    private RecyclerView mRecyckerView;
    private Context mContext;
    private PullToRefreshRecyclerView vPullToRefreshListView;
    private PSCCart1ErrorView mEmptyView;
    SinglePosterListAdapter singlePosterListAdapter;
    private LayoutInflater mInflater;
    /**
     * Set by the result handler when more pages remain; onLoad only advances the page while it is
     * true.
     */
    private boolean isLoadMore;
    /**
     * One-based number of the page last requested; it is raised before a request and lowered again
     * by showCouponEmptyView when a later page comes back empty.
     */
    private int mCurPage = 1;
    /**
     * Page count from the last non-empty response, used by the scroll listener to decide whether
     * another page exists.
     */
    private int mTotalPage = 1;
    /**
     * Footer inflated once in initView and added only when the last page has loaded; every result
     * removes it first, so it never appears twice.
     */
    private View mFootView;

    /**
     * Pull-load starts disabled in initView, so this is the only place in the class that turns it
     * on, reached through a refresh.
     */
    private void enableLoadMore() {
        vPullToRefreshListView.setPullLoadEnabled(true);
    }

    /**
     * Must run after initView, since it sets the adapter on mRecyckerView; the adapter starts with
     * an empty list that the first result replaces.
     */
    private void initData() {
        singlePosterListAdapter = new SinglePosterListAdapter(mContext, new ArrayList<ActivityInfoBean.ActivityInfo>());
        singlePosterListAdapter.setImageClickListener(new SinglePosterListAdapter.ImageClickListener() {
            @Override
            public void click(ActivityInfoBean.ActivityInfo shareBillModelBean) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_LIST_SHARE_SINGLE);
                // Tapping a poster image and tapping a grid item both build the same request from
                // activityImg and shareCopywriting and open the share dialog.
                PublishActSingleReqBean publishActSingleReqBean = new PublishActSingleReqBean();
                publishActSingleReqBean.activityImg = shareBillModelBean.activityImg;
                publishActSingleReqBean.shareCopywriting = shareBillModelBean.shareCopywriting;
                showDialog(publishActSingleReqBean);
            }

            @Override
            public void deleteClick(ActivityInfoBean.ActivityInfo shareBillModelBean) {
                // The empty title hides the title view, and the left button is shown but has no
                // callback, so it only closes the dialog; the right button deletes, and
                // deletSuccess then reloads page one.
                showCustomizeDialog("", "确定要将该海报删除？",
                        true, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_DELETE_BILL_LIST_SHARE_SINGLE);
                                presenter.deleteActivityInfo(shareBillModelBean.activityid);
                            }
                        });
            }
        });
        singlePosterListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SHARE_BILL_LIST_SHARE_SINGLE);
                ActivityInfoBean.ActivityInfo activityInfo = (ActivityInfoBean.ActivityInfo) adapter.getItem(position);
                PublishActSingleReqBean publishActSingleReqBean = new PublishActSingleReqBean();
                publishActSingleReqBean.activityImg = activityInfo.activityImg;
                publishActSingleReqBean.shareCopywriting = activityInfo.shareCopywriting;
                showDialog(publishActSingleReqBean);
            }
        });
        mRecyckerView.setAdapter(singlePosterListAdapter);

    }

    /**
     * Provides paging by scroll, separate from the pull-load in onLoad; both can raise mCurPage.
     */
    private void initListener() {
        mRecyckerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = ((GridLayoutManager) (recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                // Fires only once scrolling has stopped with the last adapter item visible; for
                // example mCurPage 1 and mTotalPage 3 request page 2, while at mCurPage 3 nothing
                // happens.
                if (lastVisibleItemPosition == mRecyckerView.getAdapter().getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 说明滑到底部
                    if (mTotalPage > mCurPage) {
                        mCurPage++;
                        requestModelList();
                    }
                }
            }
        });

    }

    private void initView(View view) {
        mEmptyView = (PSCCart1ErrorView) view.findViewById(R.id.error_view);
        vPullToRefreshListView = (PullToRefreshRecyclerView) view.findViewById(R.id.mining_sales_order_list);
        mRecyckerView = vPullToRefreshListView.getContentView();
        mRecyckerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyckerView.addItemDecoration(new DividerGridItemDecoration(14));
        // Refresh is on from the start, while pull-load and auto-load stay off until
        // enableLoadMore runs.
        vPullToRefreshListView.setPullLoadEnabled(false);
        vPullToRefreshListView.setPullRefreshEnabled(true);
        vPullToRefreshListView.setPullAutoLoadEnabled(false);
        vPullToRefreshListView.setOnLoadListener(this);
        vPullToRefreshListView.setOnRefreshListener(this);
        mFootView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_pos_sales_new_purchase_footer_view, null);
        // The empty view stays hidden until an empty first page arrives, and its button is hidden
        // because it offers no retry.
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.hideButton();
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }

    /**
     * Does nothing while the presenter is absent; the page number goes to the presenter as a
     * decimal string.
     */
    private void requestModelList() {
        if (presenter != null) {
            presenter.getSinglePosterDataList(mCurPage + "");
        }
    }

    /**
     * Only the first page is gated on network availability; when offline nothing is requested and
     * the list and hidden empty view stay as initView left them.
     */
    private void requestShareModelList() {
        if (mCurPage == 1) {
            boolean networkAvailable = isNetworkAvailable();
            if (networkAvailable) {
                requestModelList();
            }
        } else {
            requestModelList();
        }
    }

    /**
     * Used by refresh only; deletSuccess and the save event reset the page directly without
     * enabling pull-load.
     */
    private void resetCurPage() {
        mCurPage = 1;
        enableLoadMore();
    }

    /**
     * 显示单品海报分享Dialog
     *
     * @param publishActSingleReqBean 要分享的海报
     */
    private void showDialog(PublishActSingleReqBean publishActSingleReqBean) {
        SinglePosterShareBillFragment singlePosterDialog = new SinglePosterShareBillFragment();
        Bundle bundle = new Bundle();
        // The dialog reads the poster under the key "bean" and its source under "from", here 1.
        bundle.putSerializable("bean", publishActSingleReqBean);
        bundle.putInt("from", 1);
        singlePosterDialog.setArguments(bundle);
        // Registering this fragment makes the dialog call saveSuccess, which does nothing here.
        singlePosterDialog.setListener(this);
        singlePosterDialog.show(getChildFragmentManager(), SinglePosterShareBillFragment.class.getSimpleName());
    }

    @Override
    public void saveSuccess() {

    }

    /**
     * 无数据时，界面显示
     */
    private void showCouponEmptyView() {
        // An empty first page swaps the list for the empty view with the text "暂无海报" (no posters).
        // An empty later page rolls the page back, for example from 3 to 2, and keeps load-more on
        // so the next pull retries page 3.
        if (mCurPage == 1) {
            vPullToRefreshListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.setErrorContent("暂无海报");
            isLoadMore = false;
        } else {
            mCurPage--;
            isLoadMore = true;
            vPullToRefreshListView.completeLoad(true);
        }
    }

    /**
     * 自定义文本内容的dialog
     *
     * @param title
     * @param contentText
     */
    private void showCustomizeDialog(String title, String contentText, final boolean showLeft, final View.OnClickListener listenerLeft, final View.OnClickListener listenerRight) {
        // The layout is set after show(), so the AlertDialog's own content, installed when it is
        // first shown, does not replace it.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View dialogLayout = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        dialog.show();
        dialog.setContentView(dialogLayout);
        Window window = dialog.getWindow();
        if (null != window) {
            // A transparent window background lets the custom layout's own shape show, and the
            // width comes from a fixed dimension resource.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(lp);
        }
        TextView tvTitle = (TextView) dialogLayout.findViewById(R.id.tv_dialog_customize_title);
        TextView tvContent = (TextView) dialogLayout.findViewById(R.id.tv_dialog_customize_content);
        TextView tvLeft = (TextView) dialogLayout.findViewById(R.id.tv_dialog_customize_left);
        TextView tvRight = (TextView) dialogLayout.findViewById(R.id.tv_dialog_customize_right);
        View line = dialogLayout.findViewById(R.id.view_line_vertical);

        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            // Content text is left-aligned only when a title is shown above it.
            tvContent.setGravity(Gravity.LEFT);
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(contentText)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(contentText);
        }
        if (showLeft) {
            tvLeft.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            // With no left button, the right one is relabelled "我知道了" (got it) and the divider
            // line is hidden.
            tvRight.setText("我知道了");
            tvLeft.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Each button runs its callback, if one was given, and then dismisses the dialog when it
        // is still showing.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerLeft != null) {
                    listenerLeft.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerRight != null) {
                    listenerRight.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void deletSuccess(String success) {
        // Reloads from page one, so the first result replaces the whole list and the deleted
        // poster disappears.
        mCurPage = 1;
        requestModelList();
    }

    @Override
    public void getSinglePosterDataListSuccess(ShareBillListBean shareBillListBean) {
        // Ends the refresh spinner and drops any footer from an earlier last page before deciding
        // the new state.
        vPullToRefreshListView.completeRefresh(true);
        singlePosterListAdapter.removeFooterView(mFootView);
        //获取到数据
        if (shareBillListBean != null && shareBillListBean.data != null && GeneralUtils.isNotNullOrZeroSize(shareBillListBean.data.dataList)) {
            // A missing or unparsable totalPageCount is given 1 as its fallback, which makes the
            // current page count as the last.
            int totalPage = StringUtil.stringToInt(shareBillListBean.data.totalPageCount, 1);
            mTotalPage = totalPage;
            vPullToRefreshListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            // For example mCurPage 2 with totalPage 2 is the last page: the footer is added and
            // load-more is closed with completeLoad(false).
            if (mCurPage < totalPage) {
                // 设置可加载更多
                isLoadMore = true;
                vPullToRefreshListView.completeLoad(true);
            } else {
                isLoadMore = false;
                singlePosterListAdapter.addFooterView(mFootView);
                //设置不可加载更多
                vPullToRefreshListView.completeLoad(false);
            }
            // Page one replaces the adapter data, so refreshes and reloads never keep stale
            // posters; later pages are appended.
            if (mCurPage == 1) {
                // 重置海报数据, 并更新界面adapter
                singlePosterListAdapter.setNewData(shareBillListBean.data.dataList);
            } else {
                // 更新列表时使用追加的方式
                singlePosterListAdapter.addData(shareBillListBean.data.dataList);
            }
        } else {
            //未获取到数据
            showCouponEmptyView();
        }

    }

    @Override
    public void getSinglePosterDataListFail() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_pos_sales_fragment_share_bill_select_model_list, container, false);
        mContext = getActivity();
        mInflater = LayoutInflater.from(mContext);
        initView(view);
        initData();
        initListener();
        requestShareModelList();
        return view;
    }

    /**
     * Only events of type 1 reload the list, starting again at page one.
     */
    public void onSuningEvent(final SaveShareBillSuccessEvent saveShareBillSuccessEvent) {
        if (saveShareBillSuccessEvent.type == 1) {
            mCurPage = 1;
            requestModelList();
        }
    }

    @Override
    public PSCSingleGoodPosterPresenter createPresenter() {
        return new PSCSingleGoodPosterPresenter(this);
    }

    @Override
    public void onLoad(RecyclerView refreshView) {
        // Ignored while isLoadMore is false, so pull-load cannot request past the last known page.
        if (isLoadMore) {
            mCurPage++;
            requestModelList();
        }
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        // Resets to page one and re-enables pull-load before requesting, so the response replaces
        // the list.
        resetCurPage();
        requestModelList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }
}
