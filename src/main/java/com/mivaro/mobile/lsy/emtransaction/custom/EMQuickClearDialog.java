/*
 * Shows a bottom sheet that lists cart goods by group, so the user can pick items to remove. Each
 * group has a header with a select-all checkbox and one child row that holds a grid of item tiles,
 * each tile with its own checkbox. The selection state is stored on the EMQuickClearBean objects.
 * Tile and header clicks write isSelect and then call updateView, which counts the selected beans
 * again to refresh the title and the enabled state of the delete button. setData must run before
 * updateView or a delete tap, because both read listData and the adapter. Delete joins the
 * selected item numbers into one comma-separated string and passes it to the listener's clear.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.emtransaction.R;
import com.mivaro.mobile.lsy.emtransaction.bean.EMQuickClearBean;
import com.mivaro.mobile.lsy.emtransaction.bean.EMQuickClearItem;
import com.mivaro.mobile.lsy.emtransaction.bean.EMQuickClearListData;

import java.util.List;

/**
 * 快速清购
 */
public class EMQuickClearDialog extends Dialog implements ExpandableListView.OnGroupClickListener{
    private ExpandableListView listView;
    private TextView closeButton;
    private TextView deleteButton;
    private TextView titleView;
    private QuickClearAdapter adapter;
    /**
     * Set by setData. Its beans carry the selection state that updateView and the delete handler
     * read.
     */
    EMQuickClearListData listData;
    public interface GoBackListener {
        void close();
        void clear(String items);
    }

    /**
     * Receives the close and clear callbacks. It is set only through setCloseListener and stays
     * null until then.
     */
    GoBackListener goBackListener;

    /**
     * The content view must be set before initViews, otherwise findViewById cannot find the
     * layout's views. initWindow then sizes and places the window.
     */
    public EMQuickClearDialog(Context context) {
        super(context, R.style.lsy_em_image_select_dialog);
        setContentView(R.layout.lsy_transaction_em_dialog_quick_clear_list);
        initViews();
        initWindow();
    }

    private void initWindow() {
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
        // Multiplying before dividing keeps the integer result exact enough. For example, a
        // 2340-pixel-tall display gives 2340*3/4 = 1755 pixels of dialog height.
        int height = metrics.heightPixels * 3 / 4;
        getWindow().getAttributes().height = height;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.lsy_em_dialog_style);
        // With this off, a tap outside the dialog does not dismiss it, so only the close button or
        // the listener ends it.
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        closeButton = (TextView) findViewById(R.id.close);
        deleteButton = (TextView) findViewById(R.id.delete);
        titleView = (TextView) findViewById(R.id.title);
        listView = (ExpandableListView) findViewById(R.id.list_view);
        // Group clicks go to onGroupClick, which consumes them so tapping a header never collapses
        // its grid.
        listView.setOnGroupClickListener(this);
        // The delete button starts disabled and becomes enabled only when updateView counts at
        // least one selected bean.
        deleteButton.setEnabled(false);
    }

    /**
     * Passing null removes both click handlers. Otherwise each handler calls the stored listener
     * when it runs.
     */
    public void setCloseListener(final GoBackListener listener) {
        this.goBackListener = listener;
        if (listener == null) {
            closeButton.setOnClickListener(null);
            deleteButton.setOnClickListener(null);
            return;
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackListener.close();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<EMQuickClearItem> groups = listData.getQuickCleanItems();
                // Walks every non-null group and appends the item number of each selected bean,
                // adding a comma unless the number already ends with one. For example, selecting
                // A1 and B2 builds "A1,B2,".
                String items = "";
                if (GeneralUtils.isNotNullOrZeroSize(groups)){
                    for (EMQuickClearItem group : groups) {
                        if (group == null) {
                            continue;
                        }
                        if (GeneralUtils.isNotNullOrZeroSize(group.getGroupItems())) {
                            for (EMQuickClearBean bean : group.getGroupItems()) {
                                if (bean.isSelect()){
                                    items += bean.getItemNo();
                                    if (!(bean.getItemNo().endsWith(","))){
                                        items += ",";
                                    }

                                }

                            }
                        }
                    }
                }
                // The string always ends with a comma when it is non-empty, so removing the last
                // character turns "A1,B2," into "A1,B2". With nothing selected, an empty string is
                // passed to clear.
                if (GeneralUtils.isNotNullOrZeroLenght(items)){
                    items = items.substring(0,items.length() - 1);
                }

                goBackListener.clear(items);
            }
        });
    }

    /**
     * Resets the title and disables delete, because a new data set arrives with no counted
     * selection. It then builds a new adapter over the groups.
     */
    public void setData(EMQuickClearListData listData) {
        this.listData = listData;
        titleView.setText("现有" + listData.getQuantity() +"件商品，购物车容量上限120件");
        deleteButton.setEnabled(false);
        adapter = new QuickClearAdapter(listData.getQuickCleanItems(),getContext());
        listView.setAdapter(adapter);
        // Expands every group so each group's grid is visible. onGroupClick keeps the groups
        // expanded afterwards.
        for(int i =0; i < adapter.getGroupCount(); i++){
            listView.expandGroup(i);
        }
    }

    /**
     * 更新view；
     * */
    public void updateView(){
        // First redraws the rows so the header checkboxes match the beans. It then counts the
        // selected beans across all groups, skipping null groups and empty lists. For example,
        // three ticked tiles give a count of 3.
        adapter.notifyDataSetChanged();
        List<EMQuickClearItem> groups = listData.getQuickCleanItems();
        int i = 0;
        if (GeneralUtils.isNotNullOrZeroSize(groups)){
            for (EMQuickClearItem group : groups) {
                if (group == null) {
                    continue;
                }
                if (GeneralUtils.isNotNullOrZeroSize(group.getGroupItems())) {
                    for (EMQuickClearBean bean : group.getGroupItems()) {
                        if (bean.isSelect()){
                            i++;
                        }

                    }
                }
            }
        }
        // A count of zero restores the title that shows the total quantity and disables delete.
        // Any other count shows the number selected and enables delete.
        if (i == 0){
            titleView.setText("现有" + listData.getQuantity() +"件商品，购物车容量上限120件");
            deleteButton.setEnabled(false);
        }else {
            titleView.setText("已选" + i +"件商品");
            deleteButton.setEnabled(true);
        }

    }


    /**
     * Returning true consumes the header click, so the list never expands or collapses a group
     * when its header is tapped.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    /**
     * Adapter over the groups. Each group maps to exactly one child row, and that row hosts a grid
     * of the group's beans.
     */
    class QuickClearAdapter extends BaseExpandableListAdapter {

        private List<EMQuickClearItem> items;
        private Context context;

        public QuickClearAdapter(List<EMQuickClearItem> items, Context context) {
            this.items = items;
            this.context = context;
        }


        @Override
        public int getGroupCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // There is always one child, the grid row for the whole group, even when the group
            // holds no beans.
            return 1;
        }

        @Override
        public EMQuickClearItem getGroup(int groupPosition) {
            return items.get(groupPosition);
        }

        @Override
        public EMQuickClearItem getChild(int groupPosition, int childPosition) {
            // The child is the group object itself, whose bean list buildChildView reads.
            return items.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            return buildGroupView(groupPosition, isExpanded, convertView, parent);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return buildChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }


        /**
         * Reuses the holder of a recycled row when one is given. A new ChildAdapter is built on
         * every bind, so the grid always matches the current group. A null group or an empty bean
         * list sets a null adapter, so a recycled row shows no tiles from another group.
         */
        private View buildChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildGridHolder holder;
            if (convertView == null) {
                holder = new ChildGridHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_quicl_clear_child, null);
                holder.gridView = (MyGridView) convertView.findViewById(R.id.gv_quick_clear);
                convertView.setTag(holder);
            } else {
                holder = (ChildGridHolder) convertView.getTag();
            }
            EMQuickClearItem item = getChild(groupPosition, childPosition);
            if (item == null) {
                holder.gridView.setAdapter(null);
                return convertView;
            }
            if (GeneralUtils.isNotNullOrZeroSize(item.getGroupItems())) {
                ChildAdapter adapter = new ChildAdapter(item.getGroupItems(), context);
                holder.gridView.setAdapter(adapter);
            } else {
                holder.gridView.setAdapter(null);
            }
            return convertView;
        }

        /**
         * Caches the views of one grid tile so a recycled tile skips findViewById.
         */
        class ChildItemHolder {
            private ImageView icon;
            private CheckBox checkBox;
            private TextView validText;
        }
        class ChildGridHolder {
            private MyGridView gridView;
        }

        /**
         * Grid adapter over one group's beans. Tiles are bound by position, and every toggle
         * writes back into the shared bean objects.
         */
        class ChildAdapter extends BaseAdapter {

            private List<EMQuickClearBean> quickClearBeanList;
            private Context mContext;

            public ChildAdapter(List<EMQuickClearBean> quickClearBeanList, Context context) {
                this.quickClearBeanList = quickClearBeanList;
                this.mContext = context;
            }

            @Override
            public int getCount() {
                // The list is non-null here because buildChildView creates this adapter only for a
                // non-empty bean list.
                return quickClearBeanList.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ChildItemHolder holder;
                View cView = convertView;
                if (cView == null) {
                    holder = new ChildItemHolder();
                    cView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_em_list_item_quicl_clear_child_item, null);
                    holder.icon = (ImageView) cView.findViewById(R.id.icon);
                    holder.validText = (TextView) cView.findViewById(R.id.valid);
                    holder.checkBox = (CheckBox) cView.findViewById(R.id.cb_icon);
                    cView.setTag(holder);
                } else {
                    holder = (ChildItemHolder) cView.getTag();
                }
                final EMQuickClearBean bean = quickClearBeanList.get(position);
                if (bean == null) {
                    return cView;
                }
                // With an image URL, the 400x400 variant is loaded into the icon and the same URL
                // is stored as the icon's tag. Otherwise the default goods drawable is set, so a
                // recycled tile does not keep another item's picture.
                if(GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl()) ){
                    holder.icon.setTag(ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"));
                    ImageLoaderUtil.getInstance().displayImage(mContext,ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"), holder.icon, R.drawable.bg_default_goods_img_120);
                }else{
                    holder.icon.setImageResource(R.drawable.bg_default_goods_img_120);
                }
                // The validity label is shown only when the bean has a non-empty valid status.
                holder.validText.setVisibility(GeneralUtils.isNotNullOrZeroLenght(bean.getValidStatus()) ? View.VISIBLE : View.GONE);
                // Captured as a final copy so the icon handler can toggle this tile's checkbox.
                final ChildItemHolder holderRef = holder;
                // Listeners are attached again on every bind, so a recycled tile acts on the bean
                // it currently shows.
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean checked = ((CheckBox)v).isChecked();
                        bean.setSelect(checked);
                        EMQuickClearDialog.this.updateView();
                    }
                });

                // Tapping the image toggles the checkbox and copies its new state into the bean.
                // The effect is the same as tapping the checkbox itself.
                holder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holderRef.checkBox.setChecked(!holderRef.checkBox.isChecked());
                        bean.setSelect(holderRef.checkBox.isChecked());
                        EMQuickClearDialog.this.updateView();
                    }
                });
                // This runs after the listeners are attached. setChecked does not fire an
                // OnClickListener, so binding the tile never changes the bean.
                holder.checkBox.setChecked(bean.isSelect());
                return cView;
            }

        }

        public class ProductGroupHolder {
            public CheckBox icon;
            public TextView name;
        }

        /**
         * Builds or reuses a header row and shows the group name. Its checkbox selects or clears
         * every bean in the group, and then updateView counts the selection again.
         */
        private View buildGroupView(int groupPosition, boolean isExpand, View convertView, ViewGroup parent) {
            ProductGroupHolder groupHolder;
            View gView = convertView;
            if (gView == null) {
                groupHolder = new ProductGroupHolder();
                gView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_quicl_clear_group, null, false);
                groupHolder.icon = (CheckBox) gView.findViewById(R.id.cb_icon);
                groupHolder.name = (TextView) gView.findViewById(R.id.tv_name);

                gView.setTag(groupHolder);
            } else {
                groupHolder = (ProductGroupHolder) convertView.getTag();
            }
            final EMQuickClearItem groupItem = getGroup(groupPosition);
            if (groupItem == null) {
                return gView;
            }
            groupHolder.name.setText(groupItem.getGroupName());
            groupHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean checked = ((CheckBox)view).isChecked();
                    if (GeneralUtils.isNotNullOrZeroSize(groupItem.getGroupItems())) {
                        for (EMQuickClearBean bean : groupItem.getGroupItems()) {
                            bean.setSelect(checked);
                        }
                    }
                    updateView();
                }
            });
            // The header box is checked only when every bean in the group is selected. For
            // example, two of three selected leaves it unchecked.
            if (GeneralUtils.isNotNullOrZeroSize(groupItem.getGroupItems())) {
                boolean isSelect = true;
                for (EMQuickClearBean bean : groupItem.getGroupItems()) {
                    if (!bean.isSelect()){
                        isSelect = false;
                        break;
                    }
                }
                groupHolder.icon.setChecked(isSelect);
            }
            return gView;
        }
    }

}
