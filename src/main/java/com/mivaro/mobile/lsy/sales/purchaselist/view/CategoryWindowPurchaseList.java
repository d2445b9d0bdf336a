/*
 * Filter popup for the purchase list that lets the user pick one category or several brands from a
 * grid and reports the choice through OnCategorySelectedListener. The styled attribute type fixes
 * the mode at inflation: 0 means single-select category mode, any other value multi-select brand
 * mode. Callers hand over the item list with setDataList and then call refresh to build the grid;
 * each item's own selected flag is the selection state. Showing the view snapshots those flags and
 * hiding it without confirming restores them, so only the confirm button makes a change stick.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.attention.view.EmptyOrErrorView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.purchaselist.adapter.GoodsCategoryBrandAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryWindowPurchaseList extends RelativeLayout implements GoodsCategoryBrandAdapter.OnSelectedListener, View.OnClickListener {
    private LinearLayout rootLayout;
    private View bottomView;
    private RecyclerView categoryRecycler;
    private EmptyOrErrorView emptyView;
    private Button resetButton;
    private Button confirmButton;
    private ImageView categoryArrow;
    private ImageView brandArrow;
    /**
     * Read once from the lsy_sales_type attribute with default 0; besides the mode it sets the
     * grid width in refresh (3 columns for 0, 2 otherwise) and is passed to the adapter.
     */
    private int type;
    // 以上为类型
    private boolean isCategoryMode; // 是否是分类模式
    private Context context;
    /**
     * Owned by the caller and changed in place: selection lives in each DataBean's selected flag,
     * not in this view.
     */
    private List<GoodsCategoryBean.DataBean> dataList;
    private GoodsCategoryBrandAdapter adapter;
    private OnCategorySelectedListener listener;
    /**
     * Pending choice in category mode: set by onSelected, cleared by reset, rebuilt from the
     * snapshot on cancel, and unused in brand mode.
     */
    private GoodsCategoryBean.DataBean selectedCategory;
    /**
     * The same list object is handed to onSelectedBrand on every brand confirm and is cleared and
     * refilled on the next one.
     */
    private List<String> selectedBrandCodes = new ArrayList<>();
    /**
     * Snapshot of the selected flags, index-aligned with dataList, taken when data is set and each
     * time the view becomes visible.
     */
    private List<Boolean> selectedStates = new ArrayList<>();
    /**
     * Set by confirm just before the hide, so the next INVISIBLE or GONE callback keeps the
     * confirmed selection instead of restoring the snapshot; that callback resets it.
     */
    private boolean skipNextDismiss;

    public CategoryWindowPurchaseList(Context context) {
        this(context, null);
    }

    public CategoryWindowPurchaseList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryWindowPurchaseList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        initViews(attrs, defStyle);
        initEvents();
    }

    public void initEvents() {
        bottomView.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
    }

    public void initViews(AttributeSet attrs, int defStyle) {
        if (context == null) {
            return;
        }
        //加载自定属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_sales_CategoryWindow);

        type = typedArray.getInt(R.styleable.lsy_sales_CategoryWindow_lsy_sales_type, 0);

        typedArray.recycle();

        LayoutInflater factory = LayoutInflater.from(this.context);
        // Inflating with this as root attaches the layout's views directly to this RelativeLayout,
        // so the lookups below search them.
        View view = factory.inflate(R.layout.lsy_sales_attention_category_pop_purchase_list, this);

        bottomView = view.findViewById(R.id.v_bottom);
        categoryRecycler = (RecyclerView) view.findViewById(R.id.rv_category);
        emptyView = (EmptyOrErrorView) view.findViewById(R.id.ev);
        categoryArrow = (ImageView) view.findViewById(R.id.lsy_sales_iv_arrow_category_pop);
        brandArrow = (ImageView) view.findViewById(R.id.lsy_sales_iv_arrow_brand_pop);
        resetButton = (Button) view.findViewById(R.id.lsy_sales_cw_btn_reset);
        confirmButton = (Button) view.findViewById(R.id.lsy_sales_cw_btn_confirm);
        rootLayout = (LinearLayout) view.findViewById(R.id.lsy_sales_ll_cw_root);

        if (type == 0) {
            isCategoryMode = true;
            categoryArrow.setVisibility(VISIBLE);
            brandArrow.setVisibility(GONE);
        } else {
            isCategoryMode = false;
            categoryArrow.setVisibility(GONE);
            brandArrow.setVisibility(VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        // Only the bottom area dismisses; taps on the root layout are handled here just to log, so
        // they do not close the popup.
        if (v.getId() == R.id.v_bottom) {
            dismiss();
        } else if (v.getId() == R.id.lsy_sales_cw_btn_reset) {
            clearSelection();
        } else if (v.getId() == R.id.lsy_sales_cw_btn_confirm) {
            confirmSelection();
        } else if (v.getId() == R.id.lsy_sales_ll_cw_root) {
            SuningLog.d("cwRoot is clicked");
        }
    }

    /**
     * Reset only clears flags and the pending category; the popup stays open and the listener
     * hears nothing until confirm. Needs dataList and adapter, so refresh must have run first.
     */
    private void clearSelection() {
        // 选中状态归零
        for(int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();

        selectedCategory = null;
    }
    private void confirmSelection() {
        // dismiss的时候将选中状态恢复，所以要告诉dismiss此时取消是有code的，不是不选了
        skipNextDismiss = true;
        // 下面是确认逻辑
        if (isCategoryMode) {
            // A null pending category, when nothing is selected, is turned into an empty name and
            // code by dismissCategory.
            dismissCategory(selectedCategory);
        } else {
            dismissBrand();
        }
    }
    // 和恢复selectedState有关
    private void saveSelectionState(){
        // Cleared first so a shorter new list leaves no stale entries; a null list leaves the
        // snapshot empty.
        selectedStates.clear();
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            selectedStates.add(dataList.get(i).isSelected());
        }
    }

    /**
     * 监听被选择的一些具体的数值变动，当选择个新的的时候这些值得更新
     *
     * @param position 索引
     */
    @Override
    public void onSelected(final int position) {
        // Ignores taps when the list is null or empty or the position is out of range.
        if (!GeneralUtils.isNotNullOrZeroSize(dataList) || position < 0 || position >= dataList.size()) {
            return;
        }

        if (isCategoryMode) {
            // 如果已经选中了就不再处理
            if (dataList.get(position).isSelected()) {
                return;
            }
            // 因为分类显示只能选一个所以取消选中
            clearSelection();
            // Example: with B selected, tapping C clears B, then marks C and makes it pending;
            // tapping B itself returns above, so a category cannot be deselected by tapping it.
            dataList.get(position).setSelected(true);
            selectedCategory = dataList.get(position);
        } else {
            // 品牌可多选，切换当前项的选中状态
            if (dataList.get(position).isSelected()) {
                dataList.get(position).setSelected(false);
            } else {
                dataList.get(position).setSelected(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    // 显示时保存选中状态，未确认而隐藏时恢复
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if(dataList == null) {
            return;
        }

        switch (visibility) {
            case VISIBLE:
                // Example in brand mode: shown with A selected and B not gives [true, false];
                // tapping B then closing via the bottom area restores [true, false], while
                // confirming keeps both and reports both codes.
                saveSelectionState();
                break;
            case INVISIBLE:
            case GONE:
                // 由于dismiss的重载，这里也要进行区分
                if (skipNextDismiss) {
                    skipNextDismiss = false;
                    return;
                }
                // Cancelling puts every item back to its state when the popup was shown, and the
                // pending category back to the item that was selected then.
                selectedCategory = null;
                for (int i = 0; i < dataList.size(); i++) {
                    // Expects one snapshot entry per item; setDataList and each show retake the
                    // snapshot.
                    dataList.get(i).setSelected(selectedStates.get(i));
                    if (isCategoryMode && selectedStates.get(i)) {
                        selectedCategory = dataList.get(i);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    public void refresh() {
        if (this.context == null || this.categoryRecycler == null) {
            return;
        }
        // 保险起见
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        // Layout manager and adapter are created only on the first call; later calls reuse them
        // and push the current list through setData.
        if (this.categoryRecycler.getLayoutManager() == null) {
            if (this.type == 0) {
                categoryRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            } else {
                categoryRecycler.setLayoutManager(new GridLayoutManager(context, 2));
            }
        }
        if (adapter == null) {
            adapter = new GoodsCategoryBrandAdapter(context, dataList, type, this);
        }
        if (categoryRecycler.getAdapter() == null) {
            categoryRecycler.setAdapter(adapter);
        } else {
            adapter.setData(dataList);
        }

        if (GeneralUtils.isNull(dataList)) {
            categoryRecycler.setVisibility(View.GONE);
            emptyView.setStatus(7);
        } else {
            categoryRecycler.setVisibility(View.VISIBLE);
            emptyView.setStatus(1);
        }
    }

    public void setDataList(List<GoodsCategoryBean.DataBean> dataList) {
        // Snapshots the flags already set, so preselected items survive a cancel; refresh must
        // follow to show the list.
        this.dataList = dataList;
        saveSelectionState();
    }

    /**
     * 品牌的确认键就是隐藏
     */
    public void dismissBrand() {
        selectedBrandCodes.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelected()) {
                selectedBrandCodes.add(dataList.get(i).getBrandCode());
            }
        }
        // Hiding leads to onVisibilityChanged; on the confirm path the skip flag keeps these
        // selections.
        setVisibility(GONE);
        if (listener != null) {
            listener.onSelectedBrand(selectedBrandCodes);
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }
    // 分类的确认键就是隐藏
    public void dismissCategory(GoodsCategoryBean.DataBean category) {
        // Here onDismiss comes before onSelectedCategory, whereas the brand path reports the
        // selection first.
        setVisibility(GONE);
        if (listener != null) {
            listener.onDismiss();
            if (category == null) {
                listener.onSelectedCategory("", "");
            } else {
                listener.onSelectedCategory(category.getBunName(), category.getBuCode());
            }

        }
    }
    // 正常的默认的隐藏操作
    public void dismiss() {
        // No skip flag is set here, so onVisibilityChanged restores the snapshot taken when the
        // popup was shown.
        setVisibility(GONE);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }


    public interface OnCategorySelectedListener {
        void onSelectedBrand(List<String> codeList);

        void onSelectedCategory(String name, String code);

        void onDismiss();
    }

    public OnCategorySelectedListener getListener() {
        return listener;
    }
}
