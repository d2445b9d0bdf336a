/*
 * Shows a two-level goods category list in an ExpandableListView. Each first-level category is a
 * group row, and its second-level categories appear together as one child row holding a grid. The
 * constructor starts a GoodsCategoryTask bound to this adapter. setData stores the categories and
 * posts a message, so HeaderHandler refreshes the list and passes the categories to the expand
 * listener on the handler's thread. A single string tag, checkedTag, tracks the selection: group
 * rows and grid cells compare it against their own generated tags to pick the highlight colour.
 * Clicking a grid cell updates the tag and reports the combined first- and second-level ids.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.category.CategoryFirstEntity;
import com.mivaro.mobile.psc.cshop.cshop.model.category.CategorySecondEntity;
import com.mivaro.mobile.psc.cshop.cshop.task.GoodsCategoryTask;
import com.mivaro.mobile.psc.cshop.listener.ViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView;

import java.lang.ref.WeakReference;
import java.util.List;

public class GoodsCategoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<CategoryFirstEntity> categories;
    private HeaderHandler handler;
    /**
     * Starts as "-1", which matches no generated tag, so nothing is highlighted until checkedView
     * is called.
     */
    private String checkedTag = "-1";//当前被点击的tag

    /**
     * Receives the category list each time HeaderHandler processes a setData refresh and the list
     * is non-null.
     */
    public interface MyExpandListener {
        <T> void notify(List<T> data);
    }

    private MyExpandListener expandListener;
    private ViewItemClickListener itemClickListener;

    public GoodsCategoryAdapter(CShopBaseActivity context, String paramI, String paramJ, String paramK, String paramL, String paramM, String paramN, SuningNetTask.OnResultListener listener) {
        this.context = context;
        // Created with the no-argument Handler constructor, so its messages are handled on the
        // looper of the thread that builds the adapter.
        handler = new HeaderHandler(this);
        GoodsCategoryTask task = new GoodsCategoryTask(context, this);
        task.setOnResultListener(listener);
        task.setParams(context, paramI, paramJ, paramK, paramL, paramM, paramN);
        // The task is given this adapter and the activity, and results go to the listener passed
        // in.
        task.execute();
    }

    /**
     * Accepts either a group tag such as "groupPosition2" or a cell tag such as
     * "groupPosition2childPosition1", then redraws every row.
     */
    public void checkedView(String checkedTag) {
        this.checkedTag = checkedTag;
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with at least one second-level category reports exactly one child, the grid row,
        // and the grid itself lists all of them. An empty or null list gives 0.
        if (categories == null || categories.size() == 0
                || categories.get(groupPosition).getSecondCates() == null
                || categories.get(groupPosition).getSecondCates().size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public Object getChild(final int groupPosition, int childPosition) {
        return categories.get(groupPosition).getSecondCates().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        View childView;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            childView = LayoutInflater.from(context).inflate(R.layout.cshop_item_category_grid, parent, false);
            childViewHolder.gridView = (MyGridView) childView.findViewById(R.id.grid_category_second);
            childView.setTag(childViewHolder);
        } else {
            childView = convertView;
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Group 0 is the header row, so its child grid is hidden even when that group has
        // second-level categories.
        if (groupPosition == 0) {
            childViewHolder.gridView.setVisibility(View.GONE);
        } else {
            childViewHolder.gridView.setVisibility(View.VISIBLE);
            // A new grid adapter is built on every call, so the grid always reflects the current
            // list and the current checkedTag.
            final GoodsCategorySecondAdapter secondAdapter = new GoodsCategorySecondAdapter(context, groupPosition, categories.get(groupPosition).getSecondCates());
            childViewHolder.gridView.setAdapter(secondAdapter);
            secondAdapter.checkedView(checkedTag);
            childViewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                    // Both adapters store the same cell tag; for example, group 2, cell 1 gives
                    // "groupPosition2childPosition1". After this no group tag matches, so every
                    // group name goes back to the plain colour.
                    checkedView("groupPosition" + groupPosition + "childPosition" + childPosition);
                    secondAdapter.checkedView("groupPosition" + groupPosition + "childPosition" + childPosition);
                    try {
                        // An out-of-range position here throws and is caught and logged below, and
                        // a null entry returns without reporting.
                        CategorySecondEntity secondEntity = categories.get(groupPosition).getSecondCates().get(childPosition);
                        if (secondEntity == null) return;
                        if (itemClickListener != null) {
                            // The two ids are joined with "@@"; for example, first id 12 and
                            // second id 34 give "12@@34".
                            String idString = categories.get(groupPosition).getFirstCategoryId()
                                    + "@@" + secondEntity.getSecondCategoryId();
                            itemClickListener.onItemClick(view, childPosition, idString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return childView;
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Stays 0 until setData supplies a list.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        View groupView;
        // A recycled row keeps all its views in the holder tag, so findViewById runs only for
        // newly inflated rows.
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            groupView = LayoutInflater.from(context).inflate(R.layout.cshop_item_category, parent, false);
            groupViewHolder.headerLayout = (FrameLayout) groupView.findViewById(R.id.fl_header);
            groupViewHolder.allText = (TextView) groupView.findViewById(R.id.tv_category_all);
            groupViewHolder.categoryOneContainer = (FrameLayout) groupView.findViewById(R.id.container_category_one);
            groupViewHolder.categoryName = (TextView) groupView.findViewById(R.id.tv_category_name);
            groupViewHolder.categoryDesc = (TextView) groupView.findViewById(R.id.tv_category_desc);
            groupViewHolder.arrowIcon = (ImageView) groupView.findViewById(R.id.iv_category_arrow);
            groupViewHolder.checkedVertical = (TextView) groupView.findViewById(R.id.tv_checked_vertical);
            groupViewHolder.checkedVerticalAll = (TextView) groupView.findViewById(R.id.tv_checked_vertical_all);
            groupViewHolder.lineView = groupView.findViewById(R.id.line);
            groupViewHolder.categoryOneLayout = groupView.findViewById(R.id.layout_category_one);
            groupView.setTag(groupViewHolder);
        } else {
            groupView = convertView;
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Group 0 shows the header layout instead of the first-level category container, and every
        // other group shows the reverse.
        if (groupPosition == 0) {
            groupViewHolder.headerLayout.setVisibility(View.VISIBLE);
            groupViewHolder.categoryOneContainer.setVisibility(View.GONE);
        } else {
            groupViewHolder.headerLayout.setVisibility(View.GONE);
            groupViewHolder.categoryOneContainer.setVisibility(View.VISIBLE);
        }

        // The separator line shows only under groups with no grid below them. The description
        // stays hidden in both cases.
        if (categories.get(groupPosition).getSecondCates() == null
                || categories.get(groupPosition).getSecondCates().size() == 0) {
            groupViewHolder.lineView.setVisibility(View.VISIBLE);
            groupViewHolder.categoryDesc.setVisibility(View.GONE);
        } else {
            groupViewHolder.lineView.setVisibility(View.GONE);
            groupViewHolder.categoryDesc.setVisibility(View.GONE);
        }
        groupViewHolder.categoryName.setText(categories.get(groupPosition).getFirstCname());
        // The tag is set just before the comparison, so the highlight depends only on whether
        // checkedTag equals "groupPosition" plus this index.
        groupViewHolder.categoryName.setTag("groupPosition" + groupPosition);
        if (groupViewHolder.categoryName.getTag() != null && groupViewHolder.categoryName.getTag().equals(checkedTag)) {
            groupViewHolder.categoryName.setTextColor(ContextCompat.getColor(context, R.color.cshop_color_ff5500));
            groupViewHolder.allText.setTextColor(ContextCompat.getColor(context, R.color.cshop_color_ff5500));
            groupViewHolder.checkedVertical.setVisibility(View.GONE);
            groupViewHolder.checkedVerticalAll.setVisibility(View.GONE);
        } else {
            groupViewHolder.categoryName.setTextColor(ContextCompat.getColor(context, R.color.cshop_color_333333));
            groupViewHolder.allText.setTextColor(ContextCompat.getColor(context, R.color.cshop_color_333333));
            groupViewHolder.checkedVertical.setVisibility(View.GONE);
            groupViewHolder.checkedVerticalAll.setVisibility(View.GONE);
        }

        return groupView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class GroupViewHolder {
        private FrameLayout headerLayout;
        private TextView allText;
        private FrameLayout categoryOneContainer;
        private TextView categoryName;
        private TextView categoryDesc;
        private ImageView arrowIcon;
        private View lineView;
        private TextView checkedVertical;
        private TextView checkedVerticalAll;
        private View categoryOneLayout;
    }

    private class ChildViewHolder {
        private MyGridView gridView;
    }

    /**
     * Static, with only a weak reference to the adapter, so a pending message does not keep the
     * adapter reachable. If the adapter has already been collected, the message does nothing.
     */
    private static class HeaderHandler extends Handler {
        private WeakReference<GoodsCategoryAdapter> weakReference;

        HeaderHandler(GoodsCategoryAdapter adapter) {
            weakReference = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GoodsCategoryAdapter adapter = weakReference.get();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                if (adapter.categories != null && adapter.expandListener != null) {
                    adapter.expandListener.notify(adapter.categories);
                }
            }

        }
    }

    /**
     * The list is stored at once, but the refresh and the expand listener call run only when the
     * handler processes the message.
     */
    public void setData(List<CategoryFirstEntity> categories) {
        this.categories = categories;
        handler.sendEmptyMessage(0);
    }

    public List<CategoryFirstEntity> getData() {
        return categories;
    }

    public void setExpandListener(MyExpandListener listener) {
        expandListener = listener;
    }

    public void setItemClickListener(ViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
