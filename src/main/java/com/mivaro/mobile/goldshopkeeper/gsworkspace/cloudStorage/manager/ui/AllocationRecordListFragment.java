/*
 * Shows a paged, pull-to-refresh list of allocation records for the current store, narrowed by a
 * status passed in at creation, a search keyword, a date range and an allocation type.
 * onViewCreated binds the views, installs the refresh listener and sends the first request. Later
 * reloads go through refresh(), which goes back to page 1, while pull-up moves to the next page.
 * requestRecords builds the query from the fragment's fields and the keyword TextView, and the
 * presenter answers through showRecordData, noData and the cancel result methods. A host activity
 * that implements ICmmdtyCategoryOp supplies the filter drawer, and its choices come back through
 * confirm and reset.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.AllocationRecordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.DailyAllotFlowListItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.ReqAlloRecListItem;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.IAllocationRecordListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.AllocationRecordListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.ICmmdtyCategoryCallBack;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.ICmmdtyCategoryOp;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Summary: 调拨记录列表
 */
public class AllocationRecordListFragment extends SuningLsyBaseFragment<AllocationRecordListPresenter, IAllocationRecordListView>
        implements IAllocationRecordListView, View.OnClickListener, ICmmdtyCategoryCallBack {

    /**
     * Created lazily on the first non-empty result in showRecordData and then kept, so later pages
     * are appended to the same adapter.
     */
    private AllocationRecordAdapter recordAdapter;

    /**
     * 页码
     */
    private int pageNum = 1;

    /**
     * 每页个数
     */
    private int pageSize = 15;

    /**
     * 调拨类型
     */
    private String allotType = "";

    /**
     * 筛选状态，由创建时的参数传入
     */
    private String filterStatus;

    /**
     * 开始时间
     */
    private Date startDate;

    /**
     * 结束时间
     */
    private Date endDate;

    /**
     * 搜索
     */
    public static final int SEARCH_KEY = 8193;

    /**
     * Request code for CancelAllocationActivity. It must differ from SEARCH_KEY, because
     * onActivityResult tells the two results apart only by this value.
     */
    public static final int REQUEST_CANCEL_ALLOT = 8194;

    /**
     * 搜索词标签布局
     */
    private LinearLayout searchTagLayout;

    /**
     * 输入查询框右边，叉按钮
     */
    private ImageView cancelSearchIcon;

    /**
     * 查询关键词文本
     */
    private TextView searchKeywordView;

    /**
     * 输入查询布局
     */
    private RelativeLayout inputSearchLayout;

    /**
     * 搜索文本
     */
    private TextView searchTextView;

    /**
     * 后退按钮
     */
    private View backIcon;

    /**
     * 筛选
     */
    private TextView categoryChoiceView;

    /**
     * 加载更多列表
     */
    private PullToRefreshListView pullRefreshListView;

    /**
     * 无数据或出错页面
     */
    private PSCCart1ErrorView errorView;

    /**
     * 请求记录
     */
    private void requestRecords() {
        // 网络环境判断
        if (!isNetworkAvailable()) {
            // Without a network the request is skipped entirely, so pageNum and the list stay as
            // they were.
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
            // The keyword is read back from the displayed tag text, so that TextView is the only
            // store of the current search term; clearing it and refreshing sends an empty
            // searchText.
            String query = searchKeywordView.getText().toString().trim();
            params.add(new BasicNameValuePair("searchText", query));
            params.add(new BasicNameValuePair("startTime", BgmUtils.formatDate(startDate)));
            params.add(new BasicNameValuePair("endTime", BgmUtils.formatDate(endDate)));
            params.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
            params.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
            params.add(new BasicNameValuePair("filterStatus", filterStatus));
            params.add(new BasicNameValuePair("isNewVersion", "1"));
            // allotType is sent only when non-empty, so after reset() sets it to "" the parameter
            // is left out of the request.
            if (!TextUtils.isEmpty(allotType)) {
                params.add(new BasicNameValuePair("allotType", allotType));
            }
            // The page number is passed on its own as well as inside params, so the presenter
            // receives it directly.
            presenter.requestRecordData(params, pageNum);
        }
    }

    private void initData() {
        // Relies on the arguments bundle set by newInstance; the status read here is then sent
        // unchanged with every request.
        filterStatus = getArguments().getString("filterStatus");
        requestRecords();
    }

    private void initListener() {
        // BOTH enables pull-down (reload from page 1) and pull-up (next page) on the same list.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // While a request is already running, the pull-down indicator is closed at once,
                // so no second overlapping request is started.
                if (presenter.isRequesting()) {
                    pullRefreshListView.onRefreshComplete();
                } else {
                    refresh();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request is sent. For example, with pageNum at 2, a
                // pull-up requests page 3 with 15 rows.
                if (presenter.isCanLoad() && isNetworkAvailable()) {
                    pageNum++;
                    requestRecords();
                } else {
                    // Completion is posted to the view's message queue, so it runs after this
                    // refresh callback has returned; the null check guards the field at that later
                    // point.
                    pullRefreshListView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pullRefreshListView != null) {
                                pullRefreshListView.onRefreshComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Must run before initListener and initData, since both use the view fields assigned here.
     */
    private void initView(View view) {
        searchTagLayout = (LinearLayout) view.findViewById(R.id.search_txt_tag_ll);
        searchKeywordView = (TextView) view.findViewById(R.id.search_txt_tv);
        backIcon = view.findViewById(R.id.back_iv);
        pullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.list_pullToRefresh);
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.error_view);
        inputSearchLayout = (RelativeLayout) view.findViewById(R.id.rl_input_search);
        inputSearchLayout.setOnClickListener(this);
        searchTextView = (TextView) view.findViewById(R.id.tv_search);
        cancelSearchIcon = (ImageView) view.findViewById(R.id.cancel_search);
        cancelSearchIcon.setOnClickListener(this);
        categoryChoiceView = (TextView) view.findViewById(R.id.tv_choice_commdty_category);
        categoryChoiceView.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater fragmentInflater = LayoutInflater.from(getActivity());
        View view = fragmentInflater.inflate(R.layout.activity_allocation_record_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first, then the listener is installed, and only then is the first
        // request sent; a reply cannot reach null views.
        initView(view);
        initListener();
        initData();
    }

    @Override
    public void showRecordData(List<ReqAlloRecListItem> datas) {
        // The refresh indicator is closed on every result, whether empty or not.
        pullRefreshListView.onRefreshComplete();
        // The empty page is shown only when nothing has been loaded yet; once an adapter exists,
        // an empty later page just appends nothing and the existing rows stay visible.
        if (recordAdapter == null && GeneralUtils.isNullOrZeroSize(datas)) {
            noData();
            return;
        }
        pullRefreshListView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        if (recordAdapter == null) {
            recordAdapter = new AllocationRecordAdapter(getActivity());
            recordAdapter.setmCallBack(new AllocationRecordAdapter.CallBack() {
                @Override
                public void cancel(DailyAllotFlowListItem item) {
                    // Records that are platform-side and not in status "11" are cancelled in a
                    // separate screen opened for a result; every other record is confirmed here
                    // with a dialog.
                    if (!TextUtils.equals("11", item.getAllotStatus()) && item.isPlatform()) {
                        Intent intent = new Intent(getSuningActivity(), CancelAllocationActivity.class);
                        intent.putExtra("allotNo", item.getAllotNo());
                        startActivityForResult(intent, REQUEST_CANCEL_ALLOT);
                    } else {
                        // For status "16" the dialog text depends on preSendNum. For example, "1"
                        // gives the freight-refund message, "3" gives the message about cancelling
                        // the whole order's unsent goods, and "0" or a negative value shows no
                        // dialog.
                        if (ObjectUtils.equals("16", item.getAllotStatus())) {
                            if (ObjectUtils.isNotEmpty(item.getPreSendNum())) {
                                try {
                                    int preSendNum = Integer.parseInt(item.getPreSendNum());
                                    if (preSendNum == 1) {
                                        showCancelConfirmDialog("确定要取消调拨吗？", "取消成功后运费原路退回", item);
                                    } else if (preSendNum > 1) {
                                        showCancelConfirmDialog("确定要取消调拨吗？",
                                                "同一订单内未发货商品需一起取消，运费原路退回",
                                                item);
                                    }
                                } catch (Exception e) {
                                    // A preSendNum that is not an integer is only logged, and no
                                    // dialog appears.
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Any other status not sent to the cancel screen gets the general
                            // warning that paid shipping will no longer be possible.
                            showCancelConfirmDialog("确定要取消调拨吗？", "取消调拨后，将无法进行付费发货，物流将无法进行发货作业", item);
                        }
                    }
                }

                @Override
                public void cancelV2(DailyAllotFlowListItem item) {

                }

                @Override
                public void goPay(DailyAllotFlowListItem item) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderItemCode", item.getOrderItemCode());
                    bundle.putString("allotNo", item.getAllotNo());
                    // Opens a page through the module router, passing the order item code and
                    // allocation number in the bundle.
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getSuningActivity(),
                            "17007", bundle);
                }
            });
            pullRefreshListView.setAdapter(recordAdapter);
        }
        // Rows are appended rather than replaced; clearing before a new page-1 load happens only
        // through clearData.
        recordAdapter.addDatas(datas);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void showNoMore() {

    }

    /**
     * The view argument is not used. The cancel outcome comes back asynchronously through
     * cancelAllotSuccess or cancelAllotFail.
     */
    private void cancelAllocation(DailyAllotFlowListItem item, View view) {
        presenter.requestCancel(item);
    }

    private void showCancelConfirmDialog(String title, String message, DailyAllotFlowListItem item) {
        // The dialog is shown only when the host is a SuningLsyBaseActivity; with any other host,
        // nothing happens on cancel.
        if (getActivity() instanceof SuningLsyBaseActivity) {
            final SuningLsyBaseActivity activity = (SuningLsyBaseActivity) getActivity();
            CustomDialog dialog = new CustomDialog.Builder()
                    .setTitle(title)
                    .setTileBold(true)
                    .setTitleSize(getResources().getDimensionPixelSize(R.dimen.public_text_size_34px))
                    .setMessage(message)
                    .setContentSize(getResources().getDimensionPixelSize(R.dimen.public_text_size_28px))
                    .setDialogRadius(getResources().getDimension(R.dimen.public_space_36px))
                    .setContentGravity(Gravity.CENTER)
                    .setDialogWidth(0.85f)
                    .setLeftButton(SpanUtils.with(null).append("取消").setForegroundColor(ContextCompat
                                    .getColor(activity, R.color.pub_color_999999))
                                    .setFontSize((int) getResources()
                                                    .getDimension(R.dimen.public_text_size_30px)
                                            , false).create(),
                            new View.OnClickListener() {
                                // The left button runs no action of its own here.
                                @Override
                                public void onClick(View v) {

                                }
                            })
                    .setRightButton(SpanUtils.with(null).append("确定")
                                    .setForegroundColor(ContextCompat.getColor(activity,
                                            R.color.pub_color_3377FF))
                                    .setBold()
                                    .setFontSize(
                                            (int) getResources().getDimension(R.dimen.public_text_size_30px)
                                            , false)
                                    .create(),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the right button starts the cancel request for the
                                    // captured item.
                                    cancelAllocation(item, v);
                                }
                            }).create();
            activity.showDialog(dialog);
        }
    }

    /**
     * 创建实例
     *
     * @return
     */
    public static AllocationRecordListFragment newInstance(String filterStatus) {
        // The status is stored in the arguments bundle so that initData can read it once the view
        // exists.
        Bundle bundle = new Bundle();
        bundle.putString("filterStatus", filterStatus);
        AllocationRecordListFragment fragment = new AllocationRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets to the first page before requesting, so a later pull-up continues from page 2.
     */
    private void refresh() {
        pageNum = 1;
        requestRecords();
        // Also asks the host to update its record count, when the host implements
        // ICmmdtyCategoryOp.
        if (getActivity() instanceof ICmmdtyCategoryOp) {
            ((ICmmdtyCategoryOp) getActivity()).allotRecordCount();
        }
    }

    /**
     * 无数据显示
     */
    @Override
    public void noData() {
        // Hides the list and reuses the error view as an empty-state page with no action button.
        pullRefreshListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorContent("还没有调拨记录");
        errorView.hideButton();
        errorView.setErrorImage(R.drawable.bg_empty);
    }

    @Override
    public AllocationRecordListPresenter createPresenter() {
        return new AllocationRecordListPresenter(this);
    }

    @Override
    public void cancelAllotSuccess() {
        // The adapter is notified before refresh() reloads page 1.
        if (recordAdapter != null) {
            recordAdapter.notifyDataSetChanged();
        }
        ToastUtil.showMessage("取消调拨成功");
        refresh();
    }

    @Override
    public void cancelAllotFail() {
        ToastUtil.showMessage("取消调拨失败");
    }

    @Override
    public void clearData() {
        // Empties the adapter's rows when an adapter exists; before the first non-empty result
        // there is nothing to clear.
        if (recordAdapter != null) {
            recordAdapter.clearData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this result code with SEARCH_KEY is treated as a search result; a null intent
        // returns without reloading.
        if (requestCode == SEARCH_KEY && resultCode == 111) {
            if (data == null) {
                return;
            }
            // 获取搜索文本
            String keyword = data.getStringExtra("key_word");
            // Storing the keyword in the tag view is what makes requestRecords send it on the next
            // request.
            searchKeywordView.setText(keyword);
            // A non-empty keyword shows the tag and hides the placeholder search text; an empty or
            // null keyword does the reverse.
            if (GeneralUtils.isNotNullOrZeroLenght(keyword)) {
                searchTagLayout.setVisibility(View.VISIBLE);
                searchTextView.setVisibility(View.GONE);
            } else {
                searchTagLayout.setVisibility(View.GONE);
                searchTextView.setVisibility(View.VISIBLE);
            }
            refresh();
        } else if (REQUEST_CANCEL_ALLOT == requestCode) {
            refresh();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clearing the keyword, then refreshing, reloads page 1 with an empty searchText.
        if (id == R.id.cancel_search) {
            // 删除关键字
            searchKeywordView.setText("");
            searchTagLayout.setVisibility(View.GONE);
            searchTextView.setVisibility(View.VISIBLE);
            refresh();
        } else if (id == R.id.rl_input_search) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_SEARCH);
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK);
            // 输入关键字检索
            new SuningIntent(getActivity()).toGsStockInOutSearch(this, searchKeywordView.getText().toString().trim(),
                    "请输入商品名称和商品编码查询", this.getClass().getSimpleName(), SEARCH_KEY);
        } else if (id == R.id.tv_choice_commdty_category) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_OUT_LIST_CHOOSE_CLICK);
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_FLITER);
            // The filter drawer belongs to the host activity, which reports the user's choice back
            // through confirm or reset.
            if (getActivity() instanceof ICmmdtyCategoryOp) {
                ((ICmmdtyCategoryOp) getActivity()).openDrawer();
            }
        }
    }

    @Override
    public void confirm(Date startDate, Date endDate, String allotType) {
        // The new date range and type replace the old ones before refresh() sends them in the
        // page-1 request.
        this.startDate = startDate;
        this.endDate = endDate;
        this.allotType = allotType;
        refresh();
    }

    @Override
    public void reset() {
        // Clears every drawer filter; the search keyword and filterStatus are left as they are.
        this.startDate = null;
        this.endDate = null;
        this.allotType = "";
        refresh();
    }
}
