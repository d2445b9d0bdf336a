/*
 * Shows the mall page: a pull-to-refresh list of floors fed by PSCHomeAdapter, with a search bar,
 * a scroll-to-top button and an error view. onCreateView runs init to wire views and listeners. It
 * then runs initData, which fills the list and search hint from the data cached in
 * FloorViewManager and HotWordManager before refreshData issues the floor and hot-word requests.
 * Both requests report to onResult, which tells them apart by the id set on each task (66048 for
 * floors, 10 for hot words), updates the adapter and search text, and writes fresh results back to
 * those caches. Pull-to-refresh, the refresh text and login/logout events all go through
 * refreshData.
 */
package com.mivaro.mobile.home.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.PSCHomeAdapter;
import com.mivaro.mobile.home.bean.PSCHotWordModel;
import com.mivaro.mobile.home.manager.FloorViewManager;
import com.mivaro.mobile.home.manager.HotWordManager;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.task.GetHotWordsTask;
import com.mivaro.mobile.home.task.PSCFloorTask;
import com.mivaro.mobile.home.utils.FunctionUtil;
import com.mivaro.mobile.home.utils.SuningFunctionUtils;
import com.mivaro.mobile.home.utils.TimesUtils;
import com.mivaro.mobile.home.view.FloorListView;
import com.mivaro.mobile.home.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;

import org.json.JSONObject;

/**
 * 商城页面代码
 */
public class PSCMallFragment extends SuningLsyBaseFragment implements
        SuningNetTask.OnResultListener, View.OnClickListener {
    /**
     * Scroll-to-top button; visible only while the list's first visible item is past position 0.
     */
    private ImageView upButton;
    private PullToRefreshListView pullListView;
    private FloorListView floorListView;
    private LinearLayout loadingLayout, errorLayout;
    private TextView refreshText;
    private FloorViewManager floorViewManager;
    private PSCHomeAdapter homeAdapter;
    /**
     * Handed to FloorViewManager and PSCHomeAdapter; refreshData sets the floor task's title from
     * a separate literal with the same text.
     */
    private String title = "商城";
    private RelativeLayout searchBar;
    private TextView searchText;
    private ImageView bottomImage;
    private View footerView;
    private ImageView scanButton;
    private ImageView telButton;
    /**
     * Set to the host activity in onCreateView; the scan and phone click handlers read it, so they
     * depend on the view having been created.
     */
    private Context context;

    /**
     * 加载热点关键词
     */
    private void loadHotWords() {
        // The id 10 is the key onResult switches on, so changing it here means changing that case
        // too.
        SuningNetTask<JSONObject> hotWordTask = new GetHotWordsTask();
        hotWordTask.setId(10);
        hotWordTask.setOnResultListener(this);
        hotWordTask.execute();
    }

    /**
     * 功能描述：界面的初始化
     */
    private void init(View contentView) {
        // Every view field assigned here is used later by initData, refreshData and the listeners,
        // so init must run before them.
        pullListView = (PullToRefreshListView) contentView.findViewById(R.id.home_floor_listview);
        upButton = (ImageView) contentView.findViewById(R.id.iv_up);
        upButton.setOnClickListener(this);
        errorLayout = (LinearLayout) contentView.findViewById(R.id.main_error_ll);
        refreshText = (TextView) contentView.findViewById(R.id.tv_refresh);
        refreshText.setOnClickListener(this);
        searchBar = (RelativeLayout) contentView.findViewById(R.id.rel_search);

        searchText = (TextView) contentView.findViewById(R.id.tv_search);
        scanButton = (ImageView) contentView.findViewById(R.id.iv_scan);
        telButton = (ImageView) contentView.findViewById(R.id.iv_tel);

        scanButton.setOnClickListener(this);
        searchText.setOnClickListener(this);
        telButton.setOnClickListener(this);

        // Only pull-down refresh is enabled; pulling up at the bottom starts nothing.
        pullListView.setPullLoadEnabled(false);
        pullListView.setPullRefreshEnabled(true);

        // The pull wrapper's content view is the list that receives the footer, adapter and scroll
        // listener.
        floorListView = (FloorListView) pullListView.getContentView();
        floorViewManager = new FloorViewManager(getSuningActivity(),
                title, getChildFragmentManager());
        homeAdapter = new PSCHomeAdapter(getSuningActivity(),
                title, getChildFragmentManager(), floorViewManager);
        // The bottom image stays hidden until floor data arrives, either from the cache in
        // initData or from onResult.
        footerView = getActivity().getLayoutInflater().inflate(R.layout.lsy_home_psc_footerview, null);
        bottomImage = footerView.findViewById(R.id.img_bottom);
        bottomImage.setVisibility(View.GONE);
        // The footer is added before setAdapter, which older ListView versions require.
        floorListView.addFooterView(footerView);
        floorListView.setAdapter(homeAdapter);
        floorListView.setOnScrollListener(scrollListener);
        pullListView.setOnRefreshListener(refreshListener);
        pullListView.setAnimationHintText(getResources()
                .getString(R.string.lsy_home_pull_to_refresh_footer_hint_ready));
        loadingLayout = (LinearLayout) contentView.findViewById(R.id.loadingview);
        // 滚动状态为2时隐藏搜索条
        pullListView.setOnScrollChangedListener(new PullToRefreshListView.OnScrollChangedListener() {
            @Override
            public void onScroll(int y) {
                // Any value other than 2 shows the bar again, so it reappears as soon as the
                // reported state changes.
                if (y == 2) {
                    searchBar.setVisibility(View.GONE);
                } else {
                    searchBar.setVisibility(View.VISIBLE);
                }

            }
        });
        ImageView image = (ImageView) contentView.findViewById(R.id.back_icon);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * 功能描述：初始化数据
     */
    private void initData() {
        // When the floor cache is empty, the list stays empty until onResult delivers data, and
        // the cached hot word is not consulted. Either way, refreshData always runs afterwards.
        PSCFloorModelNew model = FloorViewManager.getMallFloorData();
        if (model != null) {
            homeAdapter.setFloorData(model.getData());
            bottomImage.setVisibility(View.VISIBLE);
            PSCHotWordModel pscHotWordModel = HotWordManager.getHotWordInfo();
            if (pscHotWordModel != null && pscHotWordModel.getData() != null && pscHotWordModel.getData().size() > 0) {
                // The same check is made in onResult: the first entry must carry
                // HOTWORD_MODELFULLCODE and at least one tag. For example, data [{code =
                // HOTWORD_MODELFULLCODE, tags [A, B]}] sets the search text to A.
                if (PSCHotWordModel.HOTWORD_MODELFULLCODE.equals(pscHotWordModel
                        .getData().get(0).getModelFullCode()) && pscHotWordModel
                        .getData().get(0).getTag() != null && pscHotWordModel.getData().get(0).getTag().size() > 0) {
                    String elementName = pscHotWordModel
                            .getData().get(0).getTag().get(0).getElementName();
                    searchText.setText(elementName);
                }
            }
        }
        refreshData();
    }

    /**
     * Used only to post delayed runnables; no messages are handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }

    };

    /**
     * 销毁handler
     */
    public void destroyHandler() {
        // Removing with null drops every pending delayed runnable, so no refresh-finish runs after
        // destroy; the null check lets this run more than once.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }

    }

    /**
     * 下拉刷新监听
     */
    private final IPullAction.OnRefreshListener refreshListener = new IPullAction.OnRefreshListener<ListView>() {
        // Delegates to the fragment's method so the Runnable below can call it by its simple name.
        private void finishPullRefresh() {
            PSCMallFragment.this.finishPullRefresh();
        }

        @Override
        public void onRefresh(ListView refreshView) {
            // Offline, the spinner stops at once, with no request and no timestamp update.
            if (!isNetworkAvailable()) {
                finishPullRefresh();
                return;
            }
            // The last refresh time is kept in preferences under "psc_mall", so the throttle holds
            // across fragment instances; the default of 0 lets the first pull through.
            long pulLastTime = SuningSP.getInstance().getPreferencesVal(
                    "psc_mall", 0L);

            long currentTime = System.currentTimeMillis();
            // Throttles to one request per five seconds. With last = 10000 and now = 14000, the
            // difference of 4000 is not over 5000, so the indicator just closes after one second.
            // With now = 15001 the data refreshes and 15001 is stored. A gap of exactly 5000
            // counts as too soon.
            if (currentTime - pulLastTime > 5 * 1000) {
                refreshData();
                SuningSP.getInstance().putPreferencesVal("psc_mall",
                        currentTime);
            } else {
                // In the throttled case the indicator closes after a 1000 ms delay instead of at
                // once.
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishPullRefresh();
                    }
                }, 1000);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending refresh-finish callbacks, then releases the floor manager; nulling it
        // makes a repeated call skip the destroy.
        destroyHandler();
        if (floorViewManager != null) {
            floorViewManager.destroy();
            floorViewManager = null;
        }
    }

    private void finishPullRefresh() {
        // The null check covers calls that arrive before init has assigned the list.
        if (pullListView != null) {
            pullListView.onPullRefreshCompleted();
        }
    }

    /**
     * 请求首页楼层列表
     */
    private void refreshData() {
        // Shows the list and search bar before any result arrives. Each call starts both the floor
        // and hot-word requests, and onResult handles each result as it comes back.
        hideFragmentLoadingView();
        pullListView.setVisibility(View.VISIBLE);
        searchBar.setVisibility(View.VISIBLE);
        PSCFloorTask task = new PSCFloorTask();
        task.setTitle("商城");
        // The id 66048 must match the floor case in onResult.
        task.setId(66048);
        task.setOnResultListener(this);
        task.execute();
        loadHotWords();
    }

    /**
     * 功能描述：监听滑动添加
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // The up button shows once the first row has scrolled off.
            if (firstVisibleItem == 0) {
                upButton.setVisibility(View.GONE);
            } else {
                upButton.setVisibility(View.VISIBLE);
            }
            // The search bar is restyled through updateSearchBar1 with the colour string on every
            // scroll callback.
            SuningFunctionUtils.updateSearchBar1(view, searchBar, "#ffce0a");
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Applied again when scrolling settles, so the final position decides the bar's look.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                SuningLog.i("======2===seven  onScrollStateChanged " + scrollState);
                SuningFunctionUtils.updateSearchBar1(view, searchBar, "#ffce0a");
            }
        }
    };

    @Override
    public <T> void onResult(final SuningNetTask<T> task, final SuningNetResult result) {
        // A null task or result is ignored, and the pull indicator is left as it is.
        if (task == null || result == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 66048:
                // Success and failure both end the pull refresh; the error layout is only hidden
                // here, never shown.
                if (result.isSuccess() && result.getData() != null) {
                    finishPullRefresh();
                    errorLayout.setVisibility(View.GONE);
                    PSCFloorModelNew mall = (PSCFloorModelNew) result.getData();
                    // A model with a null list leaves the adapter's current floors and the cache
                    // unchanged.
                    if (mall.getData() != null) {
                        homeAdapter.setFloorData(mall.getData());
                        bottomImage.setVisibility(View.VISIBLE);
                        // Cached so that initData in a later instance can show these floors before
                        // its own request returns.
                        FloorViewManager.putMallFloorData(mall);
                    }
                } else {
                    finishPullRefresh();
                    SuningLog.e("get floor data error");
                }
                break;
            case 10:
                // A failed hot-word result leaves the current search text unchanged.
                if (result.isSuccess()) {
                    PSCHotWordModel pscHotWordModel = (PSCHotWordModel) result.getData();
                    if (pscHotWordModel != null && pscHotWordModel.getData() != null && pscHotWordModel.getData().size() > 0) {
                        if (PSCHotWordModel.HOTWORD_MODELFULLCODE.equals(pscHotWordModel
                                .getData().get(0).getModelFullCode()) && pscHotWordModel
                                .getData().get(0).getTag() != null && pscHotWordModel.getData().get(0).getTag().size() > 0) {
                            String elementName = pscHotWordModel
                                    .getData().get(0).getTag().get(0).getElementName();
                            searchText.setText(elementName);
                            // The result is cached only when getCustNo() returns an empty string;
                            // otherwise the hint is shown but the cache keeps its old value.
                            if ("".equals(getPSCUserService().getCustNo())) {
                                HotWordManager.putHotWordInfo(pscHotWordModel);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The up, scan and search actions ignore fast repeat taps through
        // TimesUtils; phone and refresh do not.
        int id = v.getId();
        if (id == R.id.iv_up) {
            if (TimesUtils.isFastDoubleClick())
                return;
            floorListView.setSelection(0);
        } else if (id == R.id.iv_scan) {
            if (TimesUtils.isFastDoubleClick())
                return;
            // Scan routes with the stored context and search with getActivity(); both refer to the
            // host activity set in onCreateView.
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1015", null);
        } else if (id == R.id.tv_search) {
            if (TimesUtils.isFastDoubleClick())
                return;
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1077", null);
        } else if (id == R.id.iv_tel) {
            // Opens FunctionUtil's phone dialog with the number passed twice, plus cancel and
            // confirm labels taken from resources.
            FunctionUtil.telDialog(
                    context,
                    "400-000-0000",
                    "400-000-0000",
                    context.getString(R.string.app_dialog_cancel),
                    context.getString(R.string.app_dialog_confirm),
                    "askShop"
            );
        } else if (id == R.id.tv_refresh) {
            // The error view's refresh text reissues the same two requests.
            refreshData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // init must run before initData because initData writes into the adapter and views that
        // init creates.
        View view = inflater.inflate(R.layout.lsy_home_psc_fragment_mall, container, false);
        context = getActivity();
        init(view);
        initData();
        return view;
    }

    @Override
    public String getPagerStatistics() {
        // Page name reported for statistics.
        return "商城-10X";
    }

    public void onSuningEvent(SrcUserEvent event) {
        //登录、退出
        if (event.getEventType() == 1) {
            refreshData();
        }
    }
    /**
     * 隐藏loadingview
     */
    public void hideFragmentLoadingView() {
        // Guarded because loadingLayout is assigned late in init.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 展示loadingview
     */
    public void showFragmentLoadingView() {
        // refreshData hides this view again as soon as the next request starts.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }
}
