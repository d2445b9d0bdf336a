/*
 * Shows one review tab: a pull-up list with a tag header and a footer, backed by an EvaListAdapter
 * built for the tab's category. The owner calls onLoadView with labels, score, product and total
 * count. The view stores these, maps listType to a status string in loadByType and creates a new
 * adapter, handing it this view and the main-thread handler. onResult routes review-list,
 * mark-useful and useful-count results into the adapter, and handler messages switch labels or
 * voice state. After releasData the adapter is null, so results and messages skip all adapter
 * updates.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.customview.subpage.PullUpLoadListView;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.TagAdapter;
import com.mivaro.mobile.lsy.goodsdetail.detail.view.flowlayout.TagFlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.adapter.EvaListAdapter;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.EvaLuateTitleView;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EveLuateToplabel;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.task.EvaListTask;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.task.EvaSatisfyGetData;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.task.EvaSatisfyTask;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.task.GetEvaSatisfyTask;
import com.mivaro.service.ebuy.service.statistics.custom.CustomLogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Commodity child evaluate view.
 */
public class CommodityChildEvaluateView extends LinearLayout implements SuningNetTask.OnResultListener {
    /**
     * Used for inflation, strings, toasts and logging. The two-argument constructor stores its
     * second argument here while the Context goes to the superclass.
     */
    private final Activity activity;
    private PullUpLoadListView listView;
    private EvaListAdapter adapter;
    /**
     * Tab index from the constructor. loadByType maps 0 to 7 onto status strings, and only tab 0
     * can rebuild after its first load.
     */
    private int listType = 0;
    /**
     * Stays true until onLoadView has built the first adapter. clearFlag sets it back so the next
     * onLoadView rebuilds on any tab.
     */
    private boolean firstLoad = true;
    /**
     * Count handed to the adapter unless a label is selected, in which case the label's own count
     * replaces it.
     */
    private int totalCount = 0;
    /**
     * Label list from onLoadView, indexed by selectPosition and by the label index of message 258.
     */
    private List<EveLuateToplabel> labelList = null;
    private double score;
    private View footerView;
    private View headerView;
    private TagFlowLayout tagLayout;
    private OnTagClickListener tagClickListener;
    /**
     * Last product stored by onLoadView. Message 258 is only handled while it is non-null, and
     * selectLabel writes the choice into this same object.
     */
    private EvaluateProduct product;
    /**
     * Passed unchanged to every adapter this view creates.
     */
    private String adapterTag;


    /**
     * Instantiates a new Commodity child evaluate view.
     *
     * @param activity the activity
     */
    public CommodityChildEvaluateView(Context activity, SuningLsyBaseActivity suningBaseActivity) {
        // This constructor neither inflates the layout nor calls initViews, so listView, tagLayout
        // and footerView stay null for views built this way.
        super(activity);
        this.activity = suningBaseActivity;
    }

    /**
     * Instantiates a new Commodity child evaluate view.
     *
     * @param activity the activity
     * @param position the position
     */
    public CommodityChildEvaluateView(Activity activity, int position, String tag) {
        super(activity);
        adapterTag = tag;
        this.activity = activity;
        this.listType = position;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // The layout must be added before initViews, which finds goodsDetailInfoList among this
        // view's children.
        addView(layoutInflater.inflate(R.layout.pos_goods_evaluate_list, this, false), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        initViews();
    }

    /**
     * Reuses the existing adapter instead of creating one. For a label index, that label's name
     * and count replace the totals; for -1 the name is cleared and totalCount is restored.
     */
    private void selectLabel(int position, EvaluateProduct product) {
        if (position != -1) {
            product.selectPosition = position;
            product.labelName = labelList.get(position).getName();
            refreshAdapter(product, labelList.get(position).getCount());
        } else {
            product.selectPosition = position;
            product.labelName = "";
            refreshAdapter(product, totalCount);
        }
    }

    /**
     * The product and count are set before refresh, so the reload works from the new selection;
     * notifyDataSetChanged then redraws the list.
     */
    private void refreshAdapter(EvaluateProduct product, int totalCount) {
        adapter.setData(product);
        adapter.setTotalPageNum(totalCount);
        adapter.refresh();
        adapter.notifyDataSetChanged();
    }

    private void createAdapter(EvaluateProduct product, int totalCount, String pageType) {
        // Each call discards the previous adapter, so every tab load starts from a fresh adapter
        // built with the current score and labels.
        if (adapter != null) {
            adapter.recycleImageLoader();
            adapter = null;
        }
        adapter = new EvaListAdapter(activity, pageType, product, totalCount, score, labelList, this, handler, footerView, adapterTag);
        listView.setAdapter(adapter);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        listView = (PullUpLoadListView) findViewById(R.id.goodsDetailInfoList);
        if (null != listView) {
            listView.setNotShowButton(true);
        }
        // Header and footer are inflated against the inner ListView and added here, before
        // createAdapter ever sets an adapter, which older ListView versions require for header
        // views.
        footerView = inflater.inflate(R.layout.pos_evaluate_done_footer, listView.getListView(), false);
        headerView = inflater.inflate(R.layout.pos_header_evaluate_tag_info, listView.getListView(), false);
        tagLayout = headerView.findViewById(R.id.id_flowlayout);
        listView.getListView().addHeaderView(headerView);
        listView.getListView().addFooterView(footerView);
        listView.getListView().setScrollbarFadingEnabled(true);
        listView.setEmptyMessage(R.string.eva_none);
        listView.setEmptyIcon(R.mipmap.posevaluateempty, R.dimen.public_space_0_5px);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                listView.getListView().getFirstVisiblePosition();
            }
        });
    }

    /**
     * Maps the tab index to the status string given to the adapter: 0 total, 1 good, 2 picFlag, 3
     * normal, 4 bad, 5 again, 6 smallVideo, 7 install. Any other index creates no adapter.
     */
    private void loadByType(int tabIndex, final EvaluateProduct product) {
        switch (tabIndex) {
            case 0:
                // A stored label selection is reused only while it still fits the new label list.
                // For example, selectPosition 3 with four labels uses label 3's name and count;
                // with three labels it falls back to totalCount.
                if (product != null && product.selectPosition != -1 && labelList != null && labelList.size() > product.selectPosition) {
                    product.labelName = labelList.get(product.selectPosition).getName();
                    createAdapter(product, labelList.get(product.selectPosition).getCount(), "total");
                } else {
                    createAdapter(product, totalCount, "total");
                }
                break;
            case 1:
                createAdapter(product, totalCount, "good");
                break;
            case 2:
                createAdapter(product, totalCount, "picFlag");
                break;
            case 3:
                createAdapter(product, totalCount, "normal");
                break;
            case 4:
                createAdapter(product, totalCount, "bad");
                break;
            case 5:
                createAdapter(product, totalCount, "again");
                break;
            case 6:
                createAdapter(product, totalCount, "smallVideo");
                break;
            case 7:
                createAdapter(product, totalCount, "install");
                break;
            default:
                break;
        }
    }

    /**
     * Clear flag.
     */
    public void clearFlag() {
        // Lets the next onLoadView rebuild even on tabs other than 0.
        this.firstLoad = true;
    }

    /**
     * Init tag flow.
     *
     * @param list the list
     * @param position the selected position
     * @param listener the tag click listener
     */
    protected void initTagFlow(ArrayList<EvaLuateTitleView> list, int position, OnTagClickListener listener){
        // The listener is stored before the adapter is set, because TagLabelAdapter.getView reads
        // it when the tags are drawn.
        tagClickListener = listener;
        TagLabelAdapter adapter = new TagLabelAdapter(list, position);
        tagLayout.setAdapter(adapter);
    }

    /**
     * Is first load boolean.
     *
     * @return the boolean
     */
    public boolean isFirstLoad() {
        return  firstLoad;
    }

    /**
     * On load view.
     *
     * @param labels the labels
     * @param score the score
     * @param product the product
     * @param totalCount the total count
     * @param datas the datas
     */
    public void onLoadView(List<EveLuateToplabel> labels, double score, EvaluateProduct product, int totalCount, List<EvaListItemInfo> datas) {
        // Runs on the first call for any tab. On later calls it runs only for tab 0 when both
        // products are present and the selected label differs. For example, tab 0 loaded with
        // selectPosition 1 rebuilds when called with 2 but returns early when called with 1 or
        // with a null product.
        if (firstLoad || listType == 0) {
            if (!firstLoad && (this.product == null || product == null || this.product.selectPosition == product.selectPosition)) {
                return;
            }
            firstLoad = false;
            this.labelList = labels;
            this.score = score;
            this.product = product;
            this.totalCount = totalCount;
            loadByType(listType, product);
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Results are dispatched by task class, and each branch changes the adapter only while it
        // exists and reports no cancelled load.
        if (task instanceof EvaListTask) {
            if (activity instanceof SuningLsyBaseActivity) {
                ((SuningLsyBaseActivity) activity).hideLoadingView();
            }
            if (result.isSuccess()) {
                if(null != adapter && !adapter.isCancelLoad()) {
                    List<EvaListItemInfo> datas = (List<EvaListItemInfo>) result.getData();
                    adapter.onLoadCompleted(true, datas);
                    // The footer is shown only when the returned page holds at least one item.
                    if(datas != null && datas.size() >0){
                        footerView.setVisibility(View.VISIBLE);
                    }else{
                        footerView.setVisibility(View.GONE);
                    }
                }
            } else {
                if(null != adapter && !adapter.isCancelLoad()) {
                    adapter.onLoadCompleted(false, null);
                }
            }
            if (activity != null) {
                // Every review-list result, successful or not, is logged with the eva_list_task
                // string.
                CustomLogManager.get(activity).collect(task, activity.getResources().getString(R.string.eva_list_task), "");
            }
        } else if (task instanceof EvaSatisfyTask) {
            if (result.isSuccess()) {
                if(null != adapter && !adapter.isCancelLoad()) {
                    // dataType is the row position given to EvaSatisfyTask.setParams. It must be
                    // below the size of satisfDataList, so position 5 with five entries is
                    // ignored.
                    int dataType = result.getDataType();
                    if (dataType < adapter.satisfDataList.size() && adapter.satisfDataList.get(dataType) != null) {
                        adapter.satisfDataList.get(dataType).setisUserSatisfy(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Only a non-empty message is shown, so network errors and replies without
                // returnMsg stay silent.
                String errorMsg = result.getErrorMessage();
                if (errorMsg != null && !"".equals(errorMsg)) {
                    ToastUtil.showMessage(activity, errorMsg);
                }
            }

        } else if (task instanceof GetEvaSatisfyTask) {
            if (result.isSuccess()) {
                if(null != adapter && !adapter.isCancelLoad()) {
                    // The position inside EvaSatisfyGetData plays the role that dataType has in
                    // the other branches.
                    EvaSatisfyGetData satisfyGetData = (EvaSatisfyGetData) result.getData();
                    int dataType = satisfyGetData.position;
                    if (dataType < adapter.satisfDataList.size() && adapter.satisfDataList.get(dataType) != null) {
                        adapter.satisfDataList.get(dataType).setSatisfyNum(satisfyGetData.usefulCount);
                        adapter.satisfDataList.get(dataType).setisDataReady(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                if(null != adapter && !adapter.isCancelLoad()) {
                    int dataType = result.getDataType();
                    if (dataType < adapter.satisfDataList.size() && adapter.satisfDataList.get(dataType) != null) {
                        // On failure only the request flag is reset; the count and the ready flag
                        // keep their values.
                        adapter.satisfDataList.get(dataType).setIsrequest(false);
                        adapter.notifyDataSetChanged();

                    }
                }
            }

        }
    }

    /**
     * Releas data.
     */
    public void releasData() {
        // cancelLoad runs before the adapter is dropped. Afterwards adapter is null, so onResult
        // and the handler skip adapter work until createAdapter runs again.
        if (adapter != null) {
            adapter.cancelLoad();
            adapter.recycleImageLoader();
            adapter = null;
        }
    }

    /**
     * The Handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 258:
                    // arg1 is the label index passed to selectLabel, or -1 for none. The message
                    // is ignored until onLoadView has stored a product, and after releasData.
                    int position = msg.arg1;
                    if (product != null && adapter != null) {
                        selectLabel(position, product);
                    }
                    break;
                case 3:
                    // arg1 is a row position; messages 3 and 1 set different voice states on that
                    // row, and message 1 also starts playback for it.
                    int pos0 = msg.arg1;
                    if (null != adapter) {
                        adapter.setVoiceState(pos0, 266);
                    }
                    break;
                case 1:
                    int pos1 = msg.arg1;
                    if (null != adapter) {
                        adapter.setVoiceState(pos1, 268);
                        adapter.tryPlaying(pos1);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Implemented by the owner; receives the index of the tapped tag.
     */
    protected interface OnTagClickListener {
        void onClick(int position);
    }

    /**
     * Draws each title as a tag with two stacked texts. Only the tag at selectedIndex shows the
     * focused text, and both texts forward taps with the tag's index.
     */
    private class TagLabelAdapter extends TagAdapter<EvaLuateTitleView> {

        /**
         * Fixed at construction, so moving the highlight needs a new adapter through initTagFlow.
         */
        private int selectedIndex;

        public TagLabelAdapter(List<EvaLuateTitleView> datas, int index) {
            super(datas);
            selectedIndex = index;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(FlowLayout parent, final int position, EvaLuateTitleView viewTitle) {
            View view = LayoutInflater.from(activity).inflate(R.layout.pos_item_evaluate_tag_info, parent, false);
            TextView tvTagName = view.findViewById(R.id.tv_evaluate_tag_below);
            TextView tvTagNameFocused = view.findViewById(R.id.tv_evaluate_tag_above);
            // The tag label is the title view's name followed by its count between the left and
            // right strings.
            String name = viewTitle.titleName.getText().toString();
            String titleNum = viewTitle.titleCount.getText().toString();

            //未选中状态
            tvTagName.setText(name + activity.getString(R.string.left) + titleNum + activity.getString(R.string.right));
            if (tagClickListener != null) {
                // Both texts get the same listener, so a tap works on whichever one is visible.
                tvTagName.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tagClickListener.onClick(position);
                    }
                });
            }

            //选中状态
            tvTagNameFocused.setText(name + activity.getString(R.string.left) + titleNum + activity.getString(R.string.right));
            if (tagClickListener != null) {
                tvTagNameFocused.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tagClickListener.onClick(position);
                    }
                });
            }

            //记录选中状态
            if (selectedIndex == position) {
                tvTagNameFocused.setVisibility(VISIBLE);
            } else {
                tvTagNameFocused.setVisibility(GONE);
            }

            return view;
        }

    }

}
