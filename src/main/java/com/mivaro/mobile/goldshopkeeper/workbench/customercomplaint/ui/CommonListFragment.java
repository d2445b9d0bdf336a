/*
 * Shared base for the task-form and duty-form list screens. It inflates a pull-to-refresh list
 * with an error view, wires the pull gestures to the presenter and reacts to the presenter's load
 * outcomes. After the view is created it finds the views, attaches listeners, then feeds the
 * arguments to the presenter and starts it. That order matters, because the listeners and the
 * presenter's callbacks touch the views found first. Pull-down, retry taps and complaint events
 * reload FIRST_PAGE_NUM, while pull-up asks for the next page only when the presenter allows it.
 * Subclasses supply the presenter types and getEmptyContent.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.network.PSCNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.event.GsComplaintEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter.BaseCommonListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter.CommonListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.ICommonListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

/**
 * 任务单列表、值责单列表的公共父类
 *
 */

public abstract class CommonListFragment<A extends CommonListPresenter, B extends ICommonListView>
        extends SuningLsyBaseFragment<A, B> implements ICommonListView {

    /**
     * 接收传入业务类型参数的键
     */
    protected static final String BUSINESS_TYPE = "BUSINESS_TYPE";
    /**
     * 接收传入服务类型参数的键
     */
    protected static final String SERVICE_TYPE = "SERVICE_TYPE";

    /**
     * 接收传入筛选条件参数的键
     */
    public static final String FILTER_CONTENT = "FILTER_CONTENT";

    /**
     * 首页页码值
     */
    public static final int FIRST_PAGE_NUM = 1;

    /**
     * 任务单列表
     */
    public static final int TASK_TYPE = 1;
    /**
     * 值责单列表
     */
    public static final int DUTY_TYPE = 2;

    /**
     * 错误界面
     */
    protected PSCCart1ErrorView mHintiew;
    /**
     * Pull-to-refresh list. Every outcome handler calls onRefreshComplete on it so the refresh
     * indicator never stays spinning.
     */
    protected PullToRefreshListView mListPrlv;
    /**
     * The error and empty handlers branch on this. When it is null they hide the list and show the
     * full error view; otherwise they keep the list and only show a toast or message.
     */
    protected BaseCommonListAdapter mListAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view =  LayoutInflater.from(getActivity()).inflate(R.layout.fragment_common_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initData();
    }

    /**
     * Every GsComplaintEvent reloads from the first page, whatever the event holds.
     */
    public void onSuningEvent(GsComplaintEvent gsComplaintEvent){
        presenter.requestListData(FIRST_PAGE_NUM);
    }

    private void initListener() {
        mListPrlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // While a request is in flight, a pull-down only ends the refresh animation, so no
                // second overlapping request starts.
                if(presenter.isRequesting()){
                    mListPrlv.onRefreshComplete();
                    return;
                }
                // The page argument restarts the list; the no-argument call below asks the
                // presenter for its next page.
                presenter.requestListData(FIRST_PAGE_NUM);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if(presenter.isCanLoad()){
                    presenter.requestListData();
                }else{
                    // With nothing more to load, ending the refresh is posted to a later UI-loop
                    // pass instead of being called inside this gesture callback. The field is
                    // checked again when the runnable runs.
                    mListPrlv.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != mListPrlv) {
                                mListPrlv.onRefreshComplete();
                            }
                        }
                    });
                }
            }
        });


    }

    private void initView(View view) {
        mListPrlv = (PullToRefreshListView) view.findViewById(R.id.list_pullToRefresh);
        mHintiew = (PSCCart1ErrorView) view.findViewById(R.id.error_view);

        //设置模式(下拉刷新、上拉加载、仅下拉刷新、仅上拉加载)
        mListPrlv.setMode(PullToRefreshBase.Mode.BOTH);


    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments the presenter is neither configured nor started, so nothing loads
        // until a pull or an event.
        if(bundle!=null){
            presenter.setBusinessType(getArguments().getString(BUSINESS_TYPE));
            // A missing filter becomes the empty string. The business type is passed through as is
            // and may be null.
            presenter.setFilterContent(bundle.getString(FILTER_CONTENT, ""));
            presenter.initData();
        }

    }

    @Override
    public void showNetworkErrorToast() {
        super.showNetworkErrorToast();
        // Clearing the flag matters: otherwise the isRequesting check would swallow every later
        // pull-down.
        presenter.setIsRequesting(false);
        mListPrlv.onRefreshComplete();
    }

    @Override
    public void showNoNet() {
        // Ending the refresh is posted, just like the pull-up path, and the field is checked again
        // when the runnable runs.
        mListPrlv.post(new Runnable() {
            @Override
            public void run() {
                if (null != mListPrlv) {
                    mListPrlv.onRefreshComplete();
                }
            }
        });
        // Nothing is on screen yet, so the list is replaced by a no-network page whose retry
        // reloads page one.
        if (mListAdapter == null) {
            mListPrlv.setVisibility(View.INVISIBLE);
            mHintiew.setErrorContentVisibility(true);
            mHintiew.setVisibility(View.VISIBLE);
            mHintiew.setErrorImage(R.mipmap.gs_shopping_cart_network_loadfail);
            mHintiew.setErrorContent(getString(R.string.act_network_error));
            mHintiew.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                @Override
                public void onLoadRetry(int flag) {
                    presenter.requestListData(FIRST_PAGE_NUM);
                }
            });
            mHintiew.setRetryButton(getString(R.string.act_cart1_load_retry));
            mHintiew.showButton();
        } else {
            displayToast(getString(R.string.act_network_error));
        }
    }

    @Override
    public void loadError(boolean needAutoLogin, String errorCode, String errorMessage) {
        mListPrlv.onRefreshComplete();
        if (mListAdapter == null) {
            mListPrlv.setVisibility(View.INVISIBLE);
            mHintiew.setErrorContentVisibility(true);
            mHintiew.setVisibility(View.VISIBLE);
            mHintiew.setErrorImage(R.mipmap.chart_no_data);
            // The text comes from the server's error code and message. With data already shown,
            // the same pair is shown as a transient message instead.
            mHintiew.setErrorContent(PSCNetBackUtils.getFailedMessage(errorCode, errorMessage));
            mHintiew.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                @Override
                public void onLoadRetry(int flag) {
                    presenter.requestListData(FIRST_PAGE_NUM);
                }
            });
            mHintiew.setRetryButton(getString(R.string.act_cart1_load_retry));
            mHintiew.showButton();
        } else {
            PSCNetBackUtils.showFailedMessage(errorCode, errorMessage);
        }
    }

    @Override
    public void loadError() {
        mListPrlv.onRefreshComplete();
        // This generic failure uses a fixed failure string rather than server-provided text.
        if (mListAdapter == null) {
            mListPrlv.setVisibility(View.INVISIBLE);
            mHintiew.setErrorContentVisibility(true);
            mHintiew.setVisibility(View.VISIBLE);
            mHintiew.setErrorImage(R.mipmap.chart_no_data);
            mHintiew.setErrorContent(getString(R.string.get_data_fail));
            mHintiew.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                @Override
                public void onLoadRetry(int flag) {
                    presenter.requestListData(FIRST_PAGE_NUM);
                }
            });
            mHintiew.showButton();
        } else {
            displayToast(getString(R.string.get_data_fail));
        }

    }

    @Override
    public void noData() {
        mListPrlv.onRefreshComplete();
        // An empty result replaces the list only before any adapter exists. Once there is one,
        // only the refresh ends and the current rows stay.
        if (mListAdapter == null) {
            mListPrlv.setVisibility(View.INVISIBLE);
            mHintiew.setErrorContentVisibility(true);
            mHintiew.setVisibility(View.VISIBLE);
            mHintiew.setErrorImage(R.mipmap.chart_no_data);
            // The empty-state text differs per list and comes from the subclass.
            mHintiew.setErrorContent(getEmptyContent());
            mHintiew.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                @Override
                public void onLoadRetry(int flag) {
                    presenter.requestListData(FIRST_PAGE_NUM);
                }
            });
            mHintiew.setRetryButton(getString(R.string.click_refresh));
            mHintiew.showButton();
        }
    }

    /**
     * 获取缺省显示的文字
     */
    public abstract String getEmptyContent();
}
