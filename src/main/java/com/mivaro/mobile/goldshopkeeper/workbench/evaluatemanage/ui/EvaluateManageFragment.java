/*
 * Shows one tab of buyer reviews as a pull-to-refresh list that loads ten rows per page. loadData
 * sends the page request through the presenter, which answers with showEvaluateList, noData or
 * loadError. These update the shared dataList behind the adapter and hand over to onLoadFinished,
 * which clears the loading flag and uses the row count to decide whether more pages exist. Pulling
 * down reloads from page 1, and stopping the scroll at the last row asks for the next page.
 * Tapping a buyer's contact opens a reused popup that can start the phone dialer.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomPopWindow;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.adapter.EvaluateManageAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.bean.EvaluateManageBean;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.presenter.EvaluateManagePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view.EvaluateManageRequestView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class EvaluateManageFragment extends SuningLsyBaseFragment<EvaluateManagePresenter, EvaluateManageRequestView> implements EvaluateManageAdapter.OnContactListener, EvaluateManageRequestView, PullToRefreshBase.OnRefreshListener2 {
    private EvaluateManageAdapter adapter;
    private PullToRefreshDeleteListView listView;
    private EmptyOrErrorViewNewPurchase emptyView;
    /**
     * Backing list shared with the adapter. It is cleared only when page 1 arrives and grows with
     * each later page.
     */
    private List<EvaluateManageBean.DataBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Page last requested. A value of 1 also marks the first load, which decides whether errors
     * show the full-screen error view.
     */
    private int pageNum = 1;
    /**
     * False until a page returns, so scroll paging does nothing before the first load completes.
     */
    private boolean hasMore;
    /**
     * True while a request is out, so repeated idle scrolls don't send the same page twice.
     */
    private boolean loading;
    private View footerView;
    /**
     * Review level sent with each request, set once in onCreateView from the fragment arguments.
     */
    private String evaluateType;
    private CustomPopWindow popWindow;
    private TextView phoneText, callText, cancelText;
    private View popupView;

    /**
     * refresh bypasses both guards; a plain next-page load runs only when more pages exist and
     * none is in flight. Example: pageNum 2, hasMore true, loading false, so pageNum becomes 3 and
     * page 3 is requested with size 10.
     */
    private void loadData(boolean refresh) {
        if ((!hasMore || loading) && !refresh) {
            return;
        }
        // Offline, a later page keeps its rows and only shows a toast, while the first page shows
        // the error view. pageNum is not advanced here, so the next try asks for the same page.
        if (!isNetworkAvailable()) {
            if (pageNum > 1) {
                displayToast(R.string.network_withoutnet);
                listView.onRefreshComplete();
            } else {
                loadError();
            }
        } else {
            if (refresh) {
                this.pageNum = 1;
                // The end-of-list footer is removed so the refreshed list can page again.
                listView.getRefreshableView().removeFooterView(footerView);
            } else {
                this.pageNum++;
            }
            loading = true;
            // Page size is fixed at 10, matching the threshold in onLoadFinished.
            presenter.getEvaluateList(evaluateType, "" + pageNum, "10");
        }
    }

    private void onRetryLoad(int status) {
        // Only status 5, the one loadError sets, restarts loading from page 1.
        if (5 == status) {
            loadData(true);
        }
    }

    /**
     * Stores the tab type in the arguments Bundle, which survives fragment recreation;
     * onCreateView reads it back.
     */
    public static EvaluateManageFragment getInstance(int evaluateType) {
        EvaluateManageFragment fragment = new EvaluateManageFragment();
        Bundle args = new Bundle();
        args.putInt("evaluate_type", evaluateType);
        fragment.setArguments(args);
        return fragment;
    }

    private void showEmptyState() {
        emptyView.hideButton();
        emptyView.setErrorContent("暂无评价");
        emptyView.setErrorImage(R.drawable.gs_icon_purchase_no_result);
    }

    private void initEmptyView() {
        // Arguments go left, right, top, bottom, so the 330px value becomes the image's top
        // margin.
        setViewMargin(emptyView.getErrorImage(), 0, 0,
                getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_330px), 0);
        emptyView.setErrorContentTextColor(getActivity().getResources().getColor(R.color.pub_color_000000));
        emptyView.setErrorContentTextSize(TypedValue.COMPLEX_UNIT_PX,
                getActivity().getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.lv_list);
        emptyView = view.findViewById(R.id.v_error);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        initEmptyView();
        adapter = new EvaluateManageAdapter(getActivity(), this, dataList);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is requested only when scrolling stops with the last row in view.
                // loadData itself rejects the call if no more pages exist or one is already
                // loading.
                if (listView.getRefreshableView().getLastVisiblePosition() ==
                        listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    SuningLog.d("lvList  onScrollStateChanged");
                    loadData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        emptyView.setOnLoadRetryListener(status -> onRetryLoad(status));
        emptyView.setStatus(1);
        // The first load is posted to the list's queue, so it runs after onCreateView has returned
        // and the view is attached.
        listView.post(new Runnable() {
            @Override
            public void run() {
                loadData(true);
            }
        });
    }

    /**
     * count is the row count to judge by. Under 10 means the last page, so paging stops and the
     * end footer is shown; 10 or more leaves paging on. Example: a full page of 10 keeps hasMore
     * true, while a page of 4 turns it off.
     */
    private void onLoadFinished(int count) {
        loading = false;
        listView.onRefreshComplete();
        emptyView.setStatus(1);
        if (count < 10) {
            hasMore = false;
            // The footer is inflated once and reused for later pages.
            if (footerView == null && getActivity() != null) {
                footerView = LayoutInflater.from(getActivity()).inflate(R.layout.gs_act_psc_new_purchase_footer_view, null);
            }
            listView.getRefreshableView().addFooterView(footerView);
        } else {
            hasMore = true;
        }
    }

    /**
     * Reuses the view's margin params when it has them; otherwise it wraps the current params in
     * new margin params. Returns null for a null view.
     */
    public static ViewGroup.LayoutParams setViewMargin(View view, int leftm, int rightm, int topm, int bottomm) {
        if (view == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutPar = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marPar = null;
        if (layoutPar instanceof ViewGroup.MarginLayoutParams) {
            marPar = (ViewGroup.MarginLayoutParams) layoutPar;
        } else {
            marPar = new ViewGroup.MarginLayoutParams(layoutPar);
        }
        marPar.setMargins(leftm, topm, rightm, bottomm);
        view.setLayoutParams(marPar);
        return marPar;
    }

    @Override
    public void loadError() {
        loading = false;
        if (pageNum == 1) { //仅在第一次加载时错误需要显示错误界面
            listView.onRefreshComplete();
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setStatus(5);
            emptyView.getRetryButton().setVisibility(View.VISIBLE);
        } else {
            // A failed later page is treated as the end of the list, keeping the rows already
            // shown.
            onLoadFinished(0);
        }
    }

    @Override
    public void noData() {
        loading = false;
        if (pageNum == 1) { //仅在第一次加载时需要显示无数据界面
            listView.onRefreshComplete();
            emptyView.setVisibility(View.VISIBLE);
            showEmptyState();
        } else {
            // An empty later page likewise ends paging.
            onLoadFinished(0);
        }
    }


    @Override
    public void onContact(String phone) {
        // The popup view and its labels are built once and reused for every contact tap.
        if (popupView == null) {
            popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_item_evaluate_manage, null);
            phoneText = popupView.findViewById(R.id.tv_popup_item_evaluate_manage_phone);
            callText = popupView.findViewById(R.id.tv_popup_item_evaluate_manage_call);
            cancelText = popupView.findViewById(R.id.tv_popup_item_evaluate_manage_cancel);
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                }
            });
        }
        if (popWindow == null) {
            popWindow = new CustomPopWindow(popupView, getActivity());
        }
        if (phoneText != null) {
            phoneText.setText(phone);
        }
        if (callText != null) {
            // The call listener is set again on each tap, so it dials the phone number passed this
            // time, not the first one.
            callText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            });
        }
        popWindow.show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_apptools_fragment_evaluate_manage, container, false);
        setSatelliteMenuVisible(false);
        // Types 1 to 3 pass through as text. Any other value, including the default 0, sends an
        // empty review level.
        int index = getArguments().getInt("evaluate_type", 0);
        switch (index) {
            case 1:
                evaluateType = "1";
                break;
            case 2:
                evaluateType = "2";
                break;
            case 3:
                evaluateType = "3";
                break;
            default:
                evaluateType = "";
                break;
        }
        initView(view);
        return view;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadData(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void showEvaluateList(EvaluateManageBean bean) {
        // A missing data block and a total of zero pages both take the no-data path.
        if (bean.getData() == null) {
            noData();
            return;
        }
        if (bean.getData().getTotalPageCount() == 0) {
            noData();
            return;
        }
        if (pageNum >= bean.getData().getTotalPageCount()) {
            hasMore = false;
        }
        // Page 1 replaces the list, and any later page is appended.
        if (pageNum == 1) {
            dataList.clear();
        }
        dataList.addAll(bean.getData().getDataList());
        adapter.notifyDataSetChanged();
        // On the last page a count of 0 forces the end state even when the page is full. Example:
        // totalPageCount 3 and pageNum 3 with 10 rows passes 0, so hasMore becomes false and the
        // footer appears.
        onLoadFinished(pageNum >= bean.getData().getTotalPageCount() ? 0 : bean.getData().getDataList().size());
    }

    @Override
    public EvaluateManagePresenter createPresenter() {
        // Hands this fragment to the presenter, which binds it to the net task through the
        // repository.
        return new EvaluateManagePresenter(this);
    }
}
