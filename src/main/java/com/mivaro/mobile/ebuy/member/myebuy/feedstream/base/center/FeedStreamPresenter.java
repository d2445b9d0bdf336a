/*
 * Drives a two-column feed list that loads in one of two modes, chosen in start. The streamed mode
 * pages GuessLikeRequest by a start position and a floor id. The feed mode makes one
 * FeedStreamRequest, then pages FeedStreamRequest2 with flag, timeStamp and rowNum tokens.
 * bindView must run first, since it creates the adapter every later step writes to. Responses land
 * in handleFirstLoad, handleNextLoad or appendItems, which update the adapter and the paging
 * fields. The scroll listener and the under-five-items checks start the next request, and results
 * that arrive once the activity is finishing are dropped.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.member.ModuleMember;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamDataHolder;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamRecyclerAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.pulltorefresh.MemberRefreshLoadRecyclerView;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.share.util.DimenUtils;

import java.util.HashMap;
import java.util.List;

public class FeedStreamPresenter {

    private MemberRefreshLoadRecyclerView refreshView;

    private RecyclerView recyclerView;

    private FeedStreamRecyclerAdapter adapter;

    private Activity activity;

    /**
     * Passed on to loadMore. Both start and loadMore replace it.
     */
    private ShopOneHourBean shopBean;

    private ViewStateCallback callback;

    /**
     * Paging token from the last feed-mode response, sent back on each loadMore. start clears it
     * to an empty string.
     */
    private String timeStamp;

    private String rowNum;

    /**
     * Start position for streamed requests. It is 1 after start, then 21, 41, ... as each
     * successful page adds 20. The value 1 also marks the first page, which replaces the list
     * instead of appending to it.
     */
    private int pageNum;

    private boolean streamMode;

    /**
     * Item count at the last scroll-triggered load. The listener fires only when the count differs
     * from it, so one list size starts at most one scroll load.
     */
    private int lastItemCount;

    private HashMap<String, Object> extraParams;

    private String moduleId;

    /**
     * Feed-mode flag. start and handleFirstLoad reset it to 1, and loadMore raises it by one
     * before each request, so the first loadMore sends 2.
     */
    private int requestFlag = 1;

    /**
     * Set only by requestNextPage and cleared when its result arrives, whether the request
     * succeeded or failed.
     */
    private boolean loading = false;

    /**
     * Floor id for the next streamed request. start resets it to this value, and each streamed
     * page replaces it with that page's cursor.
     */
    private int nextFloorId = 139082908;

    /**
     * Sends one streamed request from the current pageNum and nextFloorId. loading is cleared
     * before the finishing check, so even a dropped late result unblocks the scroll listener. A
     * failure on the first page leaves the adapter alone, while on later pages it shows the
     * adapter's load-failed state.
     */
    private void requestNextPage() {
        loading = true;
        GuessLikeRequest homeShopFloorRequest = new GuessLikeRequest(this, nextFloorId);
        homeShopFloorRequest.addParams("startPosition", String.valueOf(pageNum));
        homeShopFloorRequest.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                loading = false;
                if (activity.isFinishing()) {
                    return;
                }
                if (!result.isSuccess()) {
                    if (pageNum != 1) {
                        adapter.onLoadFailed();
                    }
                } else {
                    FeedStreamPage page = (FeedStreamPage) result.getData();
                    handleNextLoad(page);
                }
            }
        });
        homeShopFloorRequest.execute();
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Handles the single feed-mode first response. It replaces the list, keeps the tokens for
     * loadMore, resets the flag so the first loadMore sends 2, and reports the list visible. A
     * successful FeedStreamRequest page always holds at least one item, because parseResponse
     * fails when no feed floor is built, so the loadMore started for a short list has a last item
     * to read.
     */
    private void handleFirstLoad(FeedStreamPage page) {
        adapter.setData(page.getItems());
        rowNum = page.getRowNum();
        requestFlag = 1;
        timeStamp = page.getTimeStamp();
        callback.onStateChanged(true);
        if (adapter.getItemCount() < 5) {    //如果数据少于5，在加载一页
            loadMore(activity, shopBean);
        }
    }

    /**
     * On the first page (pageNum 1) the list is replaced and countBefore is 0; later pages are
     * appended after the existing count. Example: a first page of 3 items moves pageNum to 21, and
     * since 3 > 0 another request follows.
     */
    private void handleNextLoad(FeedStreamPage page) {
        int countBefore = pageNum == 1 ? 0 : adapter.getItemCount();
        if (pageNum == 1) {
            adapter.setData(page.getItems());
        } else {
            adapter.addData(page.getItems());
        }
        pageNum += 20;
        nextFloorId = page.getCursor();
        callback.onStateChanged(true);
        // Chains another request at once while the list is still short and this page added
        // items, with no scroll needed.
        if (adapter.getItemCount() < 5 && adapter.getItemCount() > countBefore) {    //如果数据少于5，在加载一页
            requestNextPage();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void bindView(View rootView) {
        refreshView = rootView.findViewById(R.id.feed_stream_recycler_view);
        refreshView.setPullRefreshEnabled(false);
        refreshView.setPullLoadEnabled(false);
        adapter = new FeedStreamRecyclerAdapter(this);
        recyclerView = (RecyclerView) refreshView.getContentView();
        recyclerView.setAdapter(adapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(DimenUtils.dip2px(Module.getApplication(), 3.0F)));
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        //监听recyclerview的滚动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) FeedStreamPresenter.this.recyclerView.getLayoutManager();
                int childCount = adapter.getItemCount();
                int[] firstVisibleItemPositions = layoutManager.findFirstCompletelyVisibleItemPositions(null);
                int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);
                // Loads when span 0 no longer shows item 0 fully and its last visible item is
                // within the last four (with 20 items, 16 or more). The count must also have
                // changed since the last trigger, exceed one, and no streamed request may be in
                // flight. loading is set only in streamed mode, so in feed mode the lastItemCount
                // check alone limits repeats.
                if (firstVisibleItemPositions[0] != 0 && lastVisibleItemPositions[0] >= childCount - 4 && lastItemCount != childCount && childCount > 1 && !loading) {
                    lastItemCount = childCount;
                    if (streamMode) {
                        requestNextPage();
                    } else {
                        loadMore(activity, shopBean);
                    }
                }
            }
        });
        moduleId = ModuleMember.memberTag;
    }

    public void removeItem(int position) {
        adapter.removeItem(position);
    }

    public HashMap<String, Object> getExtraParams() {
        // When no map was set, each call returns a new empty map, so changes made to it are not
        // kept.
        return extraParams == null ? new HashMap<String, Object>() : extraParams;
    }

    public String getModuleId() {
        return moduleId;
    }

    /**
     * Resets every paging field so the presenter can restart on the same list, then sends the
     * first request for the chosen mode. In feed mode, loadStores must run before addParams so
     * that the store parameters and firstStore are filled. A failed first response is dropped
     * without calling the callback.
     */
    public void start(final Activity activity, final ShopOneHourBean shopBean, final boolean streamMode, final ViewStateCallback viewStateCallback) {
        this.shopBean = shopBean;
        this.activity = activity;
        this.callback = viewStateCallback;
        requestFlag = 1;
        rowNum = "";
        timeStamp = "";
        loading = false;
        lastItemCount = 0;
        pageNum = 1;
        nextFloorId = 139082908;
        this.streamMode = streamMode;
        if (streamMode) {
            requestNextPage();
        } else {
            FeedStreamRequest feedStreamRequest = new FeedStreamRequest(this);
            feedStreamRequest.loadStores(shopBean);
            feedStreamRequest.addParams();
            feedStreamRequest.setOnResultListener(new SuningNetTask.OnResultListener() {
                @Override
                public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                    if (FeedStreamPresenter.this.activity.isFinishing()) {
                        return;
                    }
                    if (!result.isSuccess()) {
                        return;
                    }
                    FeedStreamPage feedStreamPage = (FeedStreamPage) result.getData();
                    handleFirstLoad(feedStreamPage);
                }
            });
            feedStreamRequest.execute();
        }

    }

    /**
     * 加载更多
     */
    public void loadMore(final Activity contex, final ShopOneHourBean shopBean) {
        // Replaces the stored activity and shopBean, which the result callbacks read later.
        this.shopBean = shopBean;
        this.activity = contex;

        // Raised before the request is sent, so a failed request still uses up its number and the
        // next call sends the following one.
        requestFlag = requestFlag + 1;

        FeedStreamRequest2 feedStreamRequest = new FeedStreamRequest2(this);
        feedStreamRequest.setShopBean(shopBean);
        List<FeedStreamDataHolder> items = adapter.getData();
        // The start position is the source id of the list's last item, so the adapter must hold at
        // least one item here.
        FeedStreamDataHolder feedStreamDataHolder = items.get(items.size() - 1);
        FeedStreamBaseData baseData = feedStreamDataHolder.getData();
        String feedPosition = baseData.getSourceId();
        feedStreamRequest.setStartPosition(feedPosition);
        // Only the first loadMore after a first load (flag 2) adds adGoodsSwitch=1. Later calls
        // send 3, 4, ... without it.
        if (requestFlag == 2) {
            feedStreamRequest.addParams("flag", String.valueOf(requestFlag), "timeStamp", timeStamp, "rowNum", rowNum, "adGoodsSwitch", "1");
        } else {
            feedStreamRequest.addParams("flag", String.valueOf(requestFlag), "timeStamp", timeStamp, "rowNum", rowNum);
        }
        feedStreamRequest.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (activity.isFinishing()) {
                    return;
                }
                // A failure here always shows the load-failed state, even on the first loadMore.
                if (!result.isSuccess()) {
                    adapter.onLoadFailed();
                } else {
                    FeedStreamPage feedStreamPage = (FeedStreamPage) result.getData();
                    appendItems(feedStreamPage);
                }
            }
        });
        feedStreamRequest.execute();
    }

    /**
     * Appends the items and keeps the new rowNum and timeStamp for the next loadMore. It neither
     * notifies the callback nor checks for a short list.
     */
    private void appendItems(FeedStreamPage page) {
        adapter.addData(page.getItems());
        rowNum = page.getRowNum();
        timeStamp = page.getTimeStamp();
    }

    public void showContent(boolean show) {
        // Both the refresh wrapper and the inner list are toggled, so the content is fully hidden
        // or shown.
        refreshView.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void refreshItem(int i) {
        adapter.notifyItemChanged(i);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void setExtraParams(HashMap<String, Object> extraParams){
        this.extraParams = extraParams;
    }
}
