/*
 * Shows goods categories as a three-column grid inside a full-size overlay and reports the one the
 * user picks. The host passes a list to setDataList, calls refresh to build or update the grid,
 * and listens through OnCategorySelectedListener. Taps in the grid arrive at onSelected. It moves
 * the selected flag held on each DataBean, rebinds the rows that changed and closes the overlay
 * through dissmiss. Taps on the top or bottom areas close it without a choice.
 */
package com.mivaro.mobile.lsy.sales.attention.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.adapter.GoodsCategoryListAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Package名称：com.mivaro.mobile.lsy.sales.attention.view</p>
 * <p>类描述：商品分类悬浮窗 CategoryWindow</p>
 **/
public class CategoryWindow extends RelativeLayout implements GoodsCategoryListAdapter.OnSelectedListener, View.OnClickListener {
    /**
     * Used for inflation, the layout manager and the adapter; refresh does nothing while it is
     * null.
     */
    private Context context;

    private View topView;
    private View bottomView;
    private EmptyOrErrorView emptyOrErrorView;
    private RecyclerView categoryRecyclerView;
    /**
     * The adapter is built over this same list, so the selected state kept in each item's
     * isSelected flag is what the grid shows.
     */
    private List<GoodsCategoryBean.DataBean> categoryList;
    private GoodsCategoryListAdapter categoryAdapter;

    private OnCategorySelectedListener categorySelectedListener;
    /**
     * Set by setAllCategoryItemCanSelect and cleared in onSelected. While it is set, tapping the
     * item that is already selected still reports that item and closes the overlay.
     */
    private boolean allCategoryItemCanSelect;

    public CategoryWindow(Context context) {
        super(context);
        init(context);
    }

    public CategoryWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CategoryWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * initViews must run before initEvents, because initEvents sets listeners on the views that
     * initViews looks up.
     */
    public void init(Context context) {
        this.context = context;
        initViews();
        initEvents();
    }


    public void initViews() {
        if (context == null) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.lsy_sales_attention_category_pop, this);

        topView = findViewById(R.id.v_top);
        bottomView = findViewById(R.id.v_bottom);

        // 内容层
        RelativeLayout rlList = (RelativeLayout) findViewById(R.id.rl_list);
        categoryRecyclerView = (RecyclerView) findViewById(R.id.rv_category);
        emptyOrErrorView = (EmptyOrErrorView) findViewById(R.id.ev);
    }


    public void initEvents() {
        topView.setOnClickListener(this);
        bottomView.setOnClickListener(this);
    }

    @Override
    public void onSelected(int selectedPosition) {
        // Returns early when the GeneralUtils list check fails or selectedPosition lies outside 0
        // to size-1, so the loop below never indexes past the list.
        if (!GeneralUtils.isNotNullOrZeroSize(categoryList) || selectedPosition < 0 || selectedPosition >= categoryList.size()) {
            return;
        }

        boolean hasLastSelectedItem = false;
        GoodsCategoryBean.DataBean selectedItem = null;
        int lastSelectedPosition = -1;// 列表中上次被选中的Item的position
        for (int i = 0; i < categoryList.size(); i++) {
            GoodsCategoryBean.DataBean item = categoryList.get(i);
            if (item == null) {
                continue;
            }

            // Each item falls into one of three cases. The tapped item, if already selected, is
            // kept and reported only while allCategoryItemCanSelect is set. A tapped item that is
            // not selected becomes selected and clears that flag. Any other selected item is
            // cleared and its index kept. A tapped item that is already selected while the flag is
            // clear matches no case, and selectedItem stays null.
            if (selectedPosition == i && item.isSelected() && allCategoryItemCanSelect) {
                // 选中当前item, 未初始化数据时，选中全部
                item.setSelected(true);
                selectedItem = item;
            } else if (selectedPosition == i && !item.isSelected()) {
                // 选中当前Item
                item.setSelected(true);
                allCategoryItemCanSelect = false;
                selectedItem = item;
            } else if (selectedPosition != i && item.isSelected()) {
                // 取消之前选中的Item(在非全部的Item时)
                item.setSelected(false);
                // If several other items were selected, this ends as the highest such index, and
                // only that row is notified below.
                lastSelectedPosition = i;
            }
        }
        if (lastSelectedPosition > -1) {
            hasLastSelectedItem = true;
        }

        // Example: item 0 is selected and the user taps item 2. Item 2 is selected and item 0 is
        // cleared with lastSelectedPosition 0, so rows 2 and 0 are rebound and item 2 is reported.
        // Tapping an item when none was selected and the flag is clear enters neither branch, so
        // no row is notified and the overlay stays open.
        if (hasLastSelectedItem) {// 选择两项时才刷新列表，选择一项时只在下面刷新
            categoryAdapter.notifyItemChanged(selectedPosition);
            categoryAdapter.notifyItemChanged(lastSelectedPosition);

            dissmiss(selectedItem);
        } else if (allCategoryItemCanSelect) {// 数据初始化完成后选中全部
            allCategoryItemCanSelect = false;
            dissmiss(selectedItem);
        }
    }

    /**
     * Can be called repeatedly, since the list, the three-column layout manager and the adapter
     * are each created only on first use. An empty list hides the grid and puts emptyOrErrorView
     * into the category-error state.
     */
    public void refresh() {
        if (context == null || categoryRecyclerView == null) {
            return;
        }

        if (categoryList == null) {
            categoryList = new ArrayList<>();
        }

        if (categoryRecyclerView.getLayoutManager() == null) {
            categoryRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        }

        if (categoryAdapter == null) {
            categoryAdapter = new GoodsCategoryListAdapter(context, categoryList, this);
        }

        // The first call attaches the adapter, which already holds categoryList. Later calls pass
        // the list again through setData, which picks up a list that setDataList has replaced.
        if (categoryRecyclerView.getAdapter() == null) {
            categoryRecyclerView.setAdapter(categoryAdapter);
        } else {
            categoryAdapter.setData(categoryList);
        }

        if (GeneralUtils.isNullOrZeroSize(categoryList)) {
            categoryRecyclerView.setVisibility(View.GONE);
            emptyOrErrorView.setStatus(EmptyOrErrorView.STATUS_CATEGORY_ERROR);
        } else {
            categoryRecyclerView.setVisibility(View.VISIBLE);
            emptyOrErrorView.setStatus(EmptyOrErrorView.STATUS_HIDE);
        }
    }

    /**
     * Hides the overlay first. It reports name and code only when both an item and a listener are
     * present, then calls onDismiss if a listener is set, so a listener sees the choice before the
     * close.
     */
    public void dissmiss(GoodsCategoryBean.DataBean categoryItem) {
        setVisibility(View.GONE);

        if (categoryItem != null && categorySelectedListener != null) {
            categorySelectedListener.onSelectedCategory(categoryItem.getBunName(), categoryItem.getBuCode());
        }
        if (categorySelectedListener != null) {
            categorySelectedListener.onDismiss();
        }
    }

    /**
     * Only the top and bottom areas are handled here; they close the overlay and call onDismiss
     * without reporting a category.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.v_bottom || view.getId() == R.id.v_top) {
            setVisibility(View.GONE);
            if (categorySelectedListener != null) {
                categorySelectedListener.onDismiss();
            }
        }
    }

    /**
     * Stores the reference only; nothing changes on screen until refresh runs.
     */
    public void setDataList(List<GoodsCategoryBean.DataBean> dataList) {
        categoryList = dataList;
    }

    public void setAllCategoryItemCanSelect() {
        allCategoryItemCanSelect = true;
    }

    public interface OnCategorySelectedListener {
        void onSelectedCategory(String categoryName, String categoryCode);

        void onDismiss();
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener categorySelectedListener) {
        this.categorySelectedListener = categorySelectedListener;
    }

    public OnCategorySelectedListener getListener() {
        return categorySelectedListener;
    }
}
