/*
 * Shows one collapsible filter group: a title row with a name, a selected-value text and an arrow,
 * above a non-scrolling grid of options backed by a NewPartFilterAdapter. setAdapter must be
 * called before the title row does anything, because title taps and arrow updates are ignored
 * while the adapter is null. Tapping the title flips the adapter between showing all options and a
 * collapsed set, redraws the arrow, then tells the expand listener. Tapping a grid cell only
 * forwards the click, with this view attached, to the item-click listener, which is expected to
 * change the selection and then call changeImgArrow or notifyDataChanged.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.NewPartFilterAdapter;

public class NewExpandFilterItemView extends LinearLayout
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Root of the inflated layout; every child view below is looked up from it.
     */
    private LinearLayout rootLayout;
    private TextView selectedText;
    private ImageView arrowImage;
    private NoScrollGridView gridView;
    private NewPartFilterAdapter adapter;
    private TextView nameText;
    private OnItemFilterClickListener onItemFilterClickListener;
    private OnFilterItemExpandListener onFilterItemExpandListener;

    public NewExpandFilterItemView(Context context) {
        super(context);
        initView(context);
    }


    public NewExpandFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewExpandFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null parent, so the layout's own root layout params are dropped; the
        // explicit MATCH_PARENT width and WRAP_CONTENT height below replace them before the root
        // is added as the only child.
        rootLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.pos_layout_new_search_filter_expand_item, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(layoutParams);
        addView(rootLayout);
        bindViews();
    }

    private void bindViews() {
        selectedText = (TextView) rootLayout.findViewById(R.id.search_filter_expand_selected);
        arrowImage = (ImageView) rootLayout.findViewById(R.id.search_filter_check_img);
        gridView = (NoScrollGridView) rootLayout.findViewById(R.id.search_filter_list_view);
        nameText = (TextView) rootLayout.findViewById(R.id.search_filter_name);
        // The whole title row, not just the arrow, is the tap target for expanding and collapsing.
        rootLayout.findViewById(R.id.search_filter_expand_title_layout).setOnClickListener(this);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Flips the adapter's show-all state and picks the matching arrow. When collapsing, it shows a
     * yellow closed arrow if the adapter reports a selected option and a plain closed one
     * otherwise; when expanding, it shows the open arrow. Callers must ensure the adapter is
     * non-null.
     */
    private void toggleExpand() {
        if (adapter.getShowAll()) {
            if (adapter.isSeleFilter()) {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_close_yellow);
            } else {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_close);
            }
            adapter.showAllFilter(false);
        } else {
            arrowImage.setImageResource(R.drawable.pos_img_indicator_open);
            adapter.showAllFilter(true);
        }
    }

    /**
     * Redraws the arrow from the adapter's current state without changing that state, using the
     * same three images as toggleExpand; an expanded group shows the open arrow even when
     * something is selected.
     */
    public void changeImgArrow() {
        if (adapter != null) {
            if (adapter.getShowAll()) {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_open);
            } else if (adapter.isSeleFilter()) {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_close_yellow);
            } else {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_close);
            }
        }
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void closeFilterGrid(){

    }
    /**
     * 设置数据变化
     */
    public void notifyDataChanged() {
        // Both the grid cells and the arrow are refreshed; nothing happens before setAdapter has
        // supplied an adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            changeImgArrow();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_filter_expand_title_layout) {
            if (adapter != null) {
                // The expand listener is told after every title tap, whether the group has just
                // opened or just closed.
                toggleExpand();
                if (onFilterItemExpandListener != null) {
                    onFilterItemExpandListener.onFilterItemExpand(this);
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The check on the grid's id means only clicks from this view's own grid are forwarded;
        // passing this lets one listener shared by several groups tell them apart.
        if (parent.getId() == R.id.search_filter_list_view) {
            if (onItemFilterClickListener != null) {
                onItemFilterClickListener.onItemFilterClick(parent, view, position, id, this);
            }
        }
    }

    /**
     * A null adapter is ignored and any previous adapter stays attached; otherwise the grid is
     * rebound and the arrow is synced to the new adapter's state.
     */
    public void setAdapter(NewPartFilterAdapter adapter) {
        if (adapter != null) {
            this.adapter = adapter;
            gridView.setAdapter(adapter);
            changeImgArrow();
        }
    }

    public void setOnFilterItemExpandListener(OnFilterItemExpandListener onFilterItemExpandListener) {
        this.onFilterItemExpandListener = onFilterItemExpandListener;
    }

    public void setOnItemFilterClickListener(OnItemFilterClickListener onItemFilterClickListener) {
        this.onItemFilterClickListener = onItemFilterClickListener;
    }

    public void setSelectVisible(String value) {
        // A null value shows as empty text.
        selectedText.setText(value == null ? "" : value);
    }

    public void setTitle(String title) {
        // Null and empty titles both clear the name.
        if (!TextUtils.isEmpty(title)) {
            nameText.setText(title);
        } else {
            nameText.setText("");
        }
    }

    public interface OnItemFilterClickListener {
        void onItemFilterClick(AdapterView<?> parent, View view, int position, long id, NewExpandFilterItemView filterItemView);
    }

    public interface OnFilterItemExpandListener {
        void onFilterItemExpand(NewExpandFilterItemView view);
    }
}
