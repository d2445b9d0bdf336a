/*
 * A grid of category tags, four per row, from which one tag is selected at a time. setData
 * rebuilds the rows from a list and gives each tag a fixed computed width and its list position as
 * its tag. A tag tap moves the selected state to that tag and reports its position and data item
 * to the OnItemClickListener passed in. setSelected(int) selects a tag from code through
 * tagViewMap. selectedTag is the shared pointer both paths use to clear the previous selection.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecCategoryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：门店推荐分类tab切换控件
 */

public class StoreManagerRecCategoryView extends LinearLayout {

    private Context context;
    /**
     * Maps each position in the data list to the tag built for it; setData fills it and
     * setSelected(int) reads it.
     */
    private Map<Integer, TextView> tagViewMap;

    /**
     * 当前选中项
     */
    private TextView selectedTag;

    private ViewGroup rowContainer;

    private int itemWidth;
    public StoreManagerRecCategoryView(Context context) {
        this(context, null);
    }

    public StoreManagerRecCategoryView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public StoreManagerRecCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void init(Context context) {
        this.context = context;
        View.inflate(context, R.layout.store_manager_rec_tag_view, this);
        rowContainer = findViewById(R.id.root);
        // Screen width minus five gaps, split into four columns, then reduced by a small margin.
        // If the width were 1080 px and the two dimensions 42 and 2 px: (1080 - 210) / 4 = 217 in
        // integer division, minus 2 gives 215.
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.public_space_42px) * 5) / 4 - context.getResources().getDimensionPixelOffset(R.dimen.public_space_2px);
        // Tags get their taps first, so only touches that land on the gaps reach this listener;
        // returning true stops them there instead of passing them on.
        setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        tagViewMap = new HashMap<>();

    }

    /**
     * 设置数据，每行4个
     */
    public void setData(List<StoreManagerRecCategoryBean.DataBean> data, final OnItemClickListener listener) {
        // Null or empty input returns before removeAllViews, so the rows already shown stay.
        if (data == null || data.isEmpty()) {
            return;
        }
        rowContainer.removeAllViews();
        int count = data.size();
        // The row count is rounded up: 10 items give 10 / 4 = 2 full rows plus a remainder of 2,
        // so 3 rows, the last holding 2 tags.
        int rowCount = count / 4;
        int lastRowItemCount = count % 4;
        if (lastRowItemCount > 0){
            rowCount ++;
        }

        // Running index into data across all rows, advanced once per tag.
        int round = 0;

        for (int i = 0; i < rowCount; i++) {
            // Inflated against this view with attachToRoot false so it gets layout parameters; it
            // is added to rowContainer once its tags are in place.
            View row = LayoutInflater.from(context).inflate(R.layout.store_manager_rec_tag_view_row_item, StoreManagerRecCategoryView.this, false);
            ViewGroup root = row.findViewById(R.id.row_root);
            // 最后一行的特殊处理lastRowItemCount
            int itemCount = (i == rowCount -1 && lastRowItemCount != 0) ? lastRowItemCount : 4;

            for (int j = 0; j < itemCount; j++) {
                final int finalIndex = round;
                // A null or empty name shows as an empty tag.
                String name = TextUtils.isEmpty(data.get(finalIndex).getName())? "" : data.get(finalIndex).getName();
                final TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.store_manager_rec_tag_view_item, StoreManagerRecCategoryView.this, false);
                root.addView(tag);
                tagViewMap.put(finalIndex, tag);
                tag.setText(name);
                // The click handler reads the position back from this tag to pick the data item it
                // reports.
                tag.setTag(finalIndex);
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消上一次的选中
                        if (selectedTag != null) {
                            selectedTag.setSelected(false);
                        }
                        // Selection is exclusive: the previously selected tag is cleared before
                        // this one is set, whether it was chosen by a tap or by setSelected(int).
                        v.setSelected(true);
                        selectedTag = (TextView) v;
                        if (listener != null) {
                            int index = (int) tag.getTag();
                            listener.onTagItemClick(index, data.get(index));
                        }
                    }
                });
                // 内部设置宽度
                if (tag.getLayoutParams() != null){
                    // These parameters come from inflating against this view; the computed
                    // itemWidth replaces the width set in the tag layout.
                    ViewGroup.LayoutParams lp = tag.getLayoutParams();
                    lp.width = itemWidth;
                    tag.setLayoutParams(lp);
                }
                round ++;
            }
            rowContainer.addView(row);
        }
    }

    /**
     * 设置选中状态
     */
    public void setSelected(int index) {
        // An overload that takes a position, separate from View.setSelected(boolean). The index
        // must be one that setData built a tag for: a missing key yields null, and the call on it
        // then fails.
        if (selectedTag != null) {
            selectedTag.setSelected(false);
        }

        if (tagViewMap == null) {
            return;
        }

        TextView selectedTagView = tagViewMap.get(index);
        selectedTagView.setSelected(true);
        selectedTag = selectedTagView;

    }


    public interface OnItemClickListener {
        /**
         * 当有Tag被点击的时候被回调
         *
         * @param position Tag的下标
         */
        void onTagItemClick(int position, StoreManagerRecCategoryBean.DataBean  categoryItemBean);
    }
}
