/*
 * Shows a list of Category items in a three-column vertical grid and tracks one selected item. The
 * constructor inflates the layout and wires the adapter's item clicks to selectCategory.
 * selectCategory marks only the clicked item as selected and redraws, then reports the item to the
 * Listener if one is set. setCategoryData replaces the adapter's list contents in place.
 * setListener may be called at any time, since the click handler reads the field on each click.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.AllCategoryAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.Category;

import java.util.List;

public class CategorySelector extends RelativeLayout {

    public interface Listener {
        void onSelectCategory(Category category);
    }

    private AllCategoryAdapter mAdapter;
    private Listener listener;

    public CategorySelector(Context context) {
        this(context, null);
    }

    /**
     * Compares by reference, so only the exact instance from the adapter's list becomes selected;
     * every other item, even an equal copy, is cleared. A category not in the list leaves all
     * items unselected.
     */
    private void selectCategory(Category category) {
        List<Category> data = mAdapter.getCategoryList();
        for (Category c : data) {
            c.setSelected(c == category);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the entries into the list the adapter already holds rather than swapping the list,
     * then redraws. Selection flags on the new items are kept as given.
     */
    public CategorySelector setCategoryData(List<Category> data) {
        if (mAdapter != null) {
            List<Category> oldData = mAdapter.getCategoryList();
            oldData.clear();
            oldData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public CategorySelector setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public CategorySelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategorySelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_category_selector, this, true);

        RecyclerView mAllCategoryRv = findViewById(R.id.rv_all_category);
        mAllCategoryRv.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new AllCategoryAdapter(context, new AllCategoryAdapter.Callback() {
            @Override
            public void onItemClick(int position, Category category) {
                // Selection is updated and redrawn before the listener runs, so the listener sees
                // the new state.
                selectCategory(category);
                if (listener != null) {
                    listener.onSelectCategory(category);
                }
            }
        });
        mAllCategoryRv.setAdapter(mAdapter);
    }
}
