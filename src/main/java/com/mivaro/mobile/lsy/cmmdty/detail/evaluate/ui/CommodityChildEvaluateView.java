/*
 * Shows the product reviews for one filter type as a pull-up-loading list inside a LinearLayout,
 * with a tag flow in the list header and a footer that appears once results arrive. The owner
 * calls onLoadView with labels, score, product and counts, which builds an EvaListAdapter whose
 * filter name comes from filterType. The adapter receives this view as its network result listener
 * and the main-thread handler, so voice playback, tag selection and list, useful-mark and
 * useful-count task results all come back here. releasData drops the adapter, after which late
 * results are ignored because every result branch checks for a live adapter.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.customview.subpage.PullUpLoadListView;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter.EvaListAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview.EvaLuateTitleView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview.TagAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview.TagFlowLayout;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveLuateToplabel;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task.EvaListTask;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.task.EvaSatisfyGetData;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task.EvaSatisfyTask;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task.GetEvaSatisfyTask;
import com.mivaro.service.ebuy.service.statistics.custom.CustomLogManager;

import java.util.ArrayList;
import java.util.List;

public class CommodityChildEvaluateView extends LinearLayout implements SuningNetTask.OnResultListener {

    /**
     * Callback for a tap on a tag in the header flow; pos is the index of the tapped tag in the
     * list given to initTagFlow.
     */
    protected interface OnTagClickListener {
        void onClick(int pos);
    }

    private View headerView;
    private View footerView;
    private TagFlowLayout tagFlowLayout;
    private PullUpLoadListView pullListView;

    private final SuningLsyBaseActivity activity;

    private EvaListAdapter listAdapter;
    private double score;
    private EvaluateProduct product;
    private int totalCount = 0;

    /**
     * Chosen once by the second constructor and never changed here; loadByFilter maps 0 to 7 onto
     * a server filter name, and any other value builds no adapter.
     */
    private int filterType = 0;
    /**
     * Gate used by onLoadView: true lets the next load through, and clearFlag sets it back so a
     * later onLoadView rebuilds the adapter.
     */
    private boolean firstLoad = true;

    private List<EveLuateToplabel> topLabels = null;             // 标签列表

    private OnTagClickListener tagClickListener;

    /**
     * Bound to the main looper so the adapter can post from any thread and the list is still
     * touched on the UI thread; arg1 carries the list position or the tag index.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) { // 绑定主线程Looper
        @Override
        public void handleMessage(Message msg) {
            int position = msg.arg1;
            switch (msg.what) {
                // Sets the voice state for the row at arg1 and then asks the adapter to start
                // playing it, in that order.
                case 1:
                    if (listAdapter != null) {
                        listAdapter.setVoiceState(position, 268);
                        listAdapter.tryPlaying(position);
                    }
                    break;
                case 3:
                    if (listAdapter != null) {
                        listAdapter.setVoiceState(position, 266);
                    }
                    break;
                // Skipped until onLoadView has stored a product and built an adapter, since
                // onLabelSelected uses both.
                case 258:
                    // 标签选中
                    if (product != null && listAdapter != null) {
                        onLabelSelected(position, product);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only stores the activity; no layout is inflated and initViews is not run, so the list views
     * stay null with this constructor.
     */
    public CommodityChildEvaluateView(Context context, SuningLsyBaseActivity cydlCommodityDetailActivity) {
        super(context);
        activity = cydlCommodityDetailActivity;
    }

    /**
     * Inflates the list layout, adds it filling this view, then wires header and footer through
     * initViews before any adapter exists.
     */
    public CommodityChildEvaluateView(SuningLsyBaseActivity cydlCommodityDetailActivity, int filterType) {
        super(cydlCommodityDetailActivity);
        activity = cydlCommodityDetailActivity;
        this.filterType = filterType;
        LayoutInflater mInflater = LayoutInflater
                .from(cydlCommodityDetailActivity);
        View myView = mInflater.inflate(
                R.layout.cydl_goods_evaluate_list, this, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(myView, params);
        initViews();
    }

    /**
     * An index of -1 clears the label and pages by the overall totalCount; any other index takes
     * the name and count of that entry in topLabels, so index 2 with a label count of 15 refreshes
     * with 15. The index must lie within topLabels.
     */
    private void onLabelSelected(int index, EvaluateProduct item) {
        if (index == -1) {
            item.selectPosition = index;
            item.labelName = "";
            refreshList(item, totalCount);
        } else {
            item.selectPosition = index;
            item.labelName = topLabels.get(index).getName();
            refreshList(item, topLabels.get(index).getCount());
        }
    }

    /**
     * Reuses the current adapter rather than building a new one: the new data and page total are
     * set before refresh so the reload sees them.
     */
    private void refreshList(EvaluateProduct item, int count) {
        listAdapter.setData(item);
        listAdapter.setTotalPageNum(count);
        listAdapter.refresh();
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Recycles the old adapter's image loader before replacing it so its images are released; the
     * new adapter gets the shared score, labels, handler and footer plus this view as result
     * listener.
     */
    private void resetAdapter(EvaluateProduct item, int pageNum, String filterName) {
        if (listAdapter != null) {
            listAdapter.recycleImageLoader();
            listAdapter = null;
        }
        listAdapter = new EvaListAdapter(activity, filterName, item, pageNum, score, topLabels, this, handler, footerView);
        pullListView.setAdapter(listAdapter);
    }

    /**
     * Header and footer are inflated against the inner ListView for its layout params without
     * attaching, then added as header and footer; this runs in the constructor, before any
     * setAdapter call.
     */
    private void initViews() {
        LayoutInflater mInflater = LayoutInflater.from(activity);
        pullListView = (PullUpLoadListView) this
                .findViewById(R.id.goodsDetailInfoList);
        if (pullListView != null) {
            pullListView.setNotShowButton(true);
        }
        // Uses pullListView directly, so the inflated layout must contain goodsDetailInfoList.
        footerView = mInflater.inflate(R.layout.cydl_evaluate_done_footer, pullListView.getListView(), false);
        headerView = mInflater.inflate(R.layout.cydl_header_evaluate_tag_info, pullListView.getListView(), false);
        tagFlowLayout = headerView.findViewById(R.id.id_flowlayout);
        pullListView.getListView().addHeaderView(headerView);
        pullListView.getListView().addFooterView(footerView);
        pullListView.getListView().setScrollbarFadingEnabled(true);
        pullListView.setEmptyMessage(R.string.cydl_eva_none);
        pullListView.setEmptyIcon(R.drawable.cydl_nodataplus,
                R.dimen.public_space_0_5px);
        pullListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                firstVisibleItem = pullListView.getListView().getFirstVisiblePosition();
            }
        });
    }

    /**
     * For type 0 the product's selected label wins when it is a valid index into topLabels:
     * selectPosition 1 with three labels sets labelName from label 1 and pages by its count;
     * otherwise the overall totalCount is used. Types 1 to 7 always page by totalCount.
     */
    private void loadByFilter(int type, EvaluateProduct product) {
        switch (type) {
            case 0:
                if (product != null && product.selectPosition != -1 && topLabels != null && topLabels.size() > product.selectPosition) {
                    product.labelName = topLabels.get(product.selectPosition).getName();
                    resetAdapter(product, topLabels.get(product.selectPosition).getCount(), "total");
                } else {
                    resetAdapter(product, totalCount, "total");
                }
                break;
            case 1:
                resetAdapter(product, totalCount, "good");
                break;
            case 2:
                resetAdapter(product, totalCount, "picFlag");
                break;
            case 3:
                resetAdapter(product, totalCount, "normal");
                break;
            case 4:
                resetAdapter(product, totalCount, "bad");
                break;
            case 5:
                resetAdapter(product, totalCount, "again");
                break;
            case 6:
                resetAdapter(product, totalCount, "smallVideo");
                break;
            case 7:
                resetAdapter(product, totalCount, "install");
                break;
            default:
                break;
        }
    }

    public void clearFlag() {
        firstLoad = true;
    }

    /**
     * The listener is stored before the adapter is set because EvaTagAdapter reads
     * tagClickListener when it binds each tag; selectIndex marks which tag shows its upper view.
     */
    protected void initTagFlow(ArrayList<EvaLuateTitleView> list, int selectIndex, OnTagClickListener listener) {
        this.tagClickListener = listener;
        EvaTagAdapter evaTagAdapter = new EvaTagAdapter(list, selectIndex);
        tagFlowLayout.setAdapter(evaTagAdapter);
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    /**
     * After the first load, a call is accepted only when filterType is 0, both the stored and the
     * new product are non-null and their selectPosition values differ. For example, a total-filter
     * view on label 1 reloads when label 3 arrives, while a filterType 2 view ignores every call
     * until clearFlag is called.
     */
    public void onLoadView(List<EveLuateToplabel> labels, double score,
                           EvaluateProduct product, int totalCount, List<EvaListItemInfo> data) {
        if (!firstLoad && (filterType != 0 || this.product == null || product == null ||
                this.product.selectPosition == product.selectPosition))
            return;
        // State is replaced before loadByFilter because it reads topLabels and totalCount from the
        // fields; the data list argument is not used here.
        firstLoad = false;
        this.topLabels = labels;
        this.score = score;
        this.product = product;
        this.totalCount = totalCount;
        loadByFilter(filterType, product);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (task instanceof EvaListTask) {
            // 评价列表
            activity.hideLoadingView();
            // A missing adapter means releasData already ran, and a cancelled one means its load
            // was abandoned; either way the result is dropped.
            if (result.isSuccess()) {
                if (listAdapter != null && !listAdapter.isCancelLoad()) {
                    @SuppressWarnings("unchecked")
                    List<EvaListItemInfo> list = (List<EvaListItemInfo>) result
                            .getData();
                    listAdapter.onLoadCompleted(true, list);
                    // The footer is shown only when this page returned at least one item and
                    // hidden for an empty or null list.
                    if (list != null && list.size() > 0) {
                        footerView.setVisibility(View.VISIBLE);
                    } else {
                        footerView.setVisibility(View.GONE);
                    }
                }
            } else {
                if (listAdapter != null && !listAdapter.isCancelLoad()) {
                    listAdapter.onLoadCompleted(false, null);
                }
            }
            // Each list response is logged through CustomLogManager, success or failure.
            if (activity != null) {
                CustomLogManager.get(activity)
                        .collect(task, activity.getResources().getString(R.string.cydl_eva_list_task), "");
            }
        } else if (task instanceof EvaSatisfyTask) {
            // 评价有用
            if (result.isSuccess()) {
                if (listAdapter != null && !listAdapter.isCancelLoad()) {

                    // The task reports the row index through the result's data type; only the
                    // upper bound is checked before the row is marked as found useful by the user.
                    int position = result.getDataType();
                    if (position < listAdapter.satisfDataList.size()) {
                        if (listAdapter.satisfDataList.get(position) != null) {
                            listAdapter.satisfDataList.get(position).setisUserSatisfy(true);
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }

            } else {
                // A failed useful mark shows the server message as a toast only when it is
                // non-empty.
                String msg = result.getErrorMessage();
                if (msg != null && !"".equals(msg)) {
                    activity.displayToast(msg);
                }
            }
        } else if (task instanceof GetEvaSatisfyTask) {
            //获取有用数
            if (result.isSuccess()) {
                if (listAdapter != null && !listAdapter.isCancelLoad()) {
                    EvaSatisfyGetData data = (EvaSatisfyGetData) result
                            .getData();
                    // On success the row index comes from the returned data; its useful count is
                    // stored and the row is flagged ready before redraw.
                    int position = data.position;
                    if (position < listAdapter.satisfDataList.size()) {
                        if (listAdapter.satisfDataList.get(position) != null) {
                            listAdapter.satisfDataList.get(position).setSatisfyNum(data.usefulCount);
                            listAdapter.satisfDataList.get(position).setisDataReady(true);
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                if (listAdapter != null && !listAdapter.isCancelLoad()) {
                    // On failure the row index comes from the result's data type, and the row's
                    // request flag is cleared.
                    int position = result.getDataType();
                    if (position < listAdapter.satisfDataList.size()) {
                        if (listAdapter.satisfDataList.get(position) != null) {
                            listAdapter.satisfDataList.get(position).setIsrequest(false);
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

    }

    /**
     * Cancels pending loads, then recycles images and drops the adapter; onResult then ignores
     * late responses through its null checks, and the next onLoadView builds a new adapter.
     */
    public void releasData() {
        if (listAdapter != null) {
            listAdapter.cancelLoad();
            listAdapter.recycleImageLoader();
            listAdapter = null;
        }
    }

    /**
     * Binds each tag as a lower and an upper text view showing the same name and bracketed count;
     * selectedIndex is fixed when the adapter is built, so changing the selection takes a new
     * adapter from initTagFlow.
     */
    private class EvaTagAdapter extends TagAdapter<EvaLuateTitleView> {
        private int selectedIndex;

        public EvaTagAdapter(List<EvaLuateTitleView> datas, int selectedIndex) {
            super(datas);
            this.selectedIndex = selectedIndex;
        }

        @Override
        public View getView(FlowLayout parent, int position, EvaLuateTitleView evaLuateTitleView) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.cydl_item_evaluate_tag_info, parent, false);
            TextView belowTv = itemView.findViewById(R.id.tv_evaluate_tag_below);
            TextView aboveTv = itemView.findViewById(R.id.tv_evaluate_tag_above);
            String tagName = evaLuateTitleView.titleName.getText().toString();
            String tagCount = evaLuateTitleView.titleCount.getText().toString();
            belowTv.setText(tagName + activity.getString(R.string.cydl_left) + tagCount + activity.getString(R.string.cydl_right));
            // The lower view is clickable for every tag, but only when a listener was set before
            // this view was bound.
            if (tagClickListener != null) {
                belowTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tagClickListener.onClick(position);
                    }
                });
            }
            aboveTv.setText(tagName + activity.getString(R.string.cydl_left) + tagCount + activity.getString(R.string.cydl_right));
            // The upper view gets a click listener only for unselected tags, yet it is visible
            // only for the selected tag, so tapping the visible upper view of the selected tag
            // does nothing.
            if (tagClickListener != null && selectedIndex != position) {
                aboveTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tagClickListener.onClick(position);
                    }
                });
            }
            if (selectedIndex == position) {
                aboveTv.setVisibility(View.VISIBLE);
            } else {
                aboveTv.setVisibility(View.GONE);
            }
            return itemView;
        }
    }
}
