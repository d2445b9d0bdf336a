/*
 * One collapsible filter group: a title row with an arrow icon above a grid of options supplied by
 * SMRPlatformFilterChildItemAdapter. A tap on the title flips the adapter between showing all
 * options and the collapsed set, and updates the arrow. A tap on an option is forwarded with this
 * view to OnItemFilterClickListener, so the owner can change the selection and call
 * changeImgArrow. The arrow image is always derived from the adapter's getShowAll and
 * isSeleFilter, and title taps do nothing until setAdapter has been called.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter.SMRPlatformFilterChildItemAdapter;

public class SMRPlatformFilterItemView extends LinearLayout implements AdapterView.OnItemClickListener, View.OnClickListener, IBaseView {

    private Context context;
    private LinearLayout rootView;
    private TextView filterNameView;
    private SMRMyGridView filterGridView;
    private ImageView arrowImage;

    private OnItemFilterClickListener itemFilterClickListener;
    private OnFilterItemExpandListener filterItemExpandListener;
    private SMRPlatformFilterChildItemAdapter childAdapter;

    public SMRPlatformFilterItemView(Context context) {
        super(context);
        init(context);
    }

    public SMRPlatformFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SMRPlatformFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with a null root drops the XML root's layout parameters. Explicit MATCH_PARENT
        // by WRAP_CONTENT params are therefore set before the layout is added as the only child.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lsy_apptools_smr_layout_platform_filter, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(params);
        this.addView(rootView);
        bindViews();
    }

    private void bindViews() {
        // Looked up from this rather than rootView; either works because rootView is the only
        // child.
        arrowImage = (ImageView) findViewById(R.id.iv_filter_check);
        filterNameView = (TextView) rootView.findViewById(R.id.tv_filter_name);
        filterGridView = (SMRMyGridView) rootView.findViewById(R.id.gv_filter);
        filterGridView.setOnItemClickListener(this);
        findViewById(R.id.rl_filter_title).setOnClickListener(this);
    }

    //改变前头箭头
    private void toggleFilterExpand() {
        // Collapsing shows the yellow close icon when isSeleFilter() is true, otherwise the plain
        // one. Only expanding notifies filterItemExpandListener.
        if (childAdapter.getShowAll()) {
            if (childAdapter.isSeleFilter()) {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_close_yellow);
            } else {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_close);
            }
            childAdapter.showAllFilter(false);
        } else {
            arrowImage.setImageResource(R.drawable.pos_img_indicator_open);
            childAdapter.showAllFilter(true);
            if (filterItemExpandListener != null) {
                filterItemExpandListener.onFilterItemExpand(this);
            }
        }
    }

    /**
     * Uses the same icon mapping as toggleFilterExpand but does not flip the state. Call it after
     * the selection changes so the arrow matches the adapter.
     */
    public void changeImgArrow() {
        if (childAdapter != null) {
            if (childAdapter.getShowAll()) {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_open);
            } else {
                if (childAdapter.isSeleFilter()) {
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close_yellow);
                } else {
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close);
                }
            }
        }
    }

    public BaseAdapter getAdapter() {
        return childAdapter;
    }

    /**
     * Refreshes the grid and the arrow together, so a selection change also updates the icon.
     */
    public void notifyDataChanged() {
        if (childAdapter != null) {
            childAdapter.notifyDataSetChanged();
            changeImgArrow();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title row toggles the group, and only once an adapter is set. Without the
        // adapter check, toggleFilterExpand would fail on its first line.
        if (v.getId() == R.id.rl_filter_title) {
            if(childAdapter != null){
                toggleFilterExpand();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from the option grid are forwarded, with this view added so the receiver can
        // update its arrow.
        if (parent.getId() == R.id.gv_filter) {
            if (itemFilterClickListener != null) {
                itemFilterClickListener.onItemFilterClick(parent, view, position, id, this);
            }
        }
    }

    /**
     * A null adapter is ignored, so the previous adapter and arrow stay in place.
     */
    public void setAdapter(SMRPlatformFilterChildItemAdapter itemAdapter) {
        if (itemAdapter != null) {
            childAdapter = itemAdapter;
            filterGridView.setAdapter(itemAdapter);
            changeImgArrow();
        }
    }

    public void setOnFilterItemExpandListener(OnFilterItemExpandListener listener) {
        this.filterItemExpandListener = listener;
    }

    /**
     * 设置子项被点击的监听器
     *
     * @param listener
     */
    public void setOnItemFilterClickListener(OnItemFilterClickListener listener) {
        this.itemFilterClickListener = listener;
    }

    /**
     * 设置标题
     *
     * @param name
     */
    public void setTitle(String name) {
        // A null or empty name clears the title instead of leaving earlier text.
        if (!TextUtils.isEmpty(name)) {
            filterNameView.setText(name);
        } else {
            filterNameView.setText("");
        }
    }

    /**
     * 当点击了各个子项时的监听器
     */
    public interface OnItemFilterClickListener {
        void onItemFilterClick(AdapterView<?> parent, View view, int position, long id, SMRPlatformFilterItemView filterView);
    }

    /**
     * 当一个过滤项的子项组展开时回调
     */
    public interface OnFilterItemExpandListener {
        void onFilterItemExpand(SMRPlatformFilterItemView filterView);
    }
}
