/*
 * Shows product categories in a three-column grid and keeps one of them marked as selected. The
 * categories live in the adapter's own list, which setCategoryData refills in place. A tap on an
 * item comes back through the adapter callback into updateSelection before the outside Listener is
 * told, so the selection flags are already updated when onSelectCategory runs.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.pickup.adapter.AllCategoryAdapter;
import com.mivaro.mobile.lsy.sales.pickup.bean.Category;

import java.util.List;

/**
 * 文件说明：商品分类选择器
 */
public class CategorySelector extends RelativeLayout {

    /**
     * Created once in the constructor; its category list is the only copy of the data this view
     * displays.
     */
    private AllCategoryAdapter adapter;
    private Listener listener;

    public CategorySelector(Context context) {
        this(context, null);
    }

    public CategorySelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategorySelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lsy_sales_layout_category_selector, this, true);
        RecyclerView mRVAllCategory = (RecyclerView) findViewById(R.id.rv_all_category);
        // 设置RecyclerView为三列网格
        mRVAllCategory.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        adapter = new AllCategoryAdapter(context, new AllCategoryAdapter.Callback() {
            @Override
            public void onItemClick(int position, Category category) {
                updateSelection(category);
                if (listener != null) {
                    listener.onSelectCategory(category);
                }
            }
        });
        mRVAllCategory.setAdapter(adapter);
    }

    private void updateSelection(Category category) {
        for (Category item : adapter.getCategoryList()) {
            // Matching is by object identity, not equals, so only the exact instance from the
            // adapter's list is selected and every other item is cleared; tapping the second of
            // three items leaves the flags false, true, false.
            if (item == category) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the items into the adapter's existing list instead of replacing it, so the adapter
     * keeps the same list object and later changes to the caller's list are not seen; categoryList
     * must not be null, and any selected flags already on the items are shown as they are.
     */
    public CategorySelector setCategoryData(List<Category> categoryList) {
        if (adapter != null) {
            List<Category> oldCategory = adapter.getCategoryList();
            oldCategory.clear();
            oldCategory.addAll(categoryList);
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public CategorySelector setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public interface Listener {
        void onSelectCategory(Category category);
    }
}
