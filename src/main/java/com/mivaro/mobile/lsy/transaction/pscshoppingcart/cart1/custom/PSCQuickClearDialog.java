/*
 * Shows a bottom-anchored dialog where the user picks cart goods to remove, group by group. Each
 * group row has a checkbox that selects or clears every item in the group, and under it sits a
 * single child holding a grid of item cells with their own checkboxes. All selection state is kept
 * in the isSelect flags of the PSCQuickClearBean objects held by the data passed to setData. Every
 * checkbox click writes those flags and then calls updateView, which recounts the selection to
 * update the title and the delete button. Pressing delete joins the item numbers of the selected
 * beans with commas and passes them to GoBackListener.clear, so setData must come before
 * updateView or any delete click.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCQuickClearBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCQuickClearItem;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCQuickClearListData;

import java.util.List;

/**
 * 描述：快速清理
 * <p>
 */
public class PSCQuickClearDialog extends Dialog implements ExpandableListView.OnGroupClickListener {
    private ExpandableListView listView;
    private QuickClearAdapter adapter;
    private TextView closeView;
    private TextView deleteView;
    private TextView titleView;
    /**
     * The model from setData; the delete handler and updateView both walk its groups and beans at
     * the time they run.
     */
    PSCQuickClearListData data;
    /**
     * Read by the click handlers when a click happens, not when they are created, so it always
     * refers to the listener from the most recent setCloseListener call.
     */
    GoBackListener listener;

    /**
     * Callback for the two buttons: close for the close view, and clear with the comma-separated
     * item numbers of the selected beans, or an empty string when none are selected.
     */
    public interface GoBackListener {
        void close();

        void clear(String goodsNos);
    }

    public PSCQuickClearDialog(Context context) {
        // The layout must be set before initViews, because findViewById can only find views once
        // the content view is inflated.
        super(context, R.style.lsy_transaction_image_select_dialog);
        setContentView(R.layout.lsy_transaction_psc_dialog_quick_clear_list);
        initViews();
        initWindow();
    }


    /**
     * 初始化窗体
     */
    private void initWindow() {
        // The dialog fills the screen width and takes three quarters of the screen height.
        // Multiplying before dividing keeps the integer result exact enough, for example 1920 * 3
        // / 4 = 1440, whereas 3 / 4 alone would be 0.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        getWindow().getAttributes().height = dm.heightPixels * 3 / 4;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

        getWindow().setWindowAnimations(R.style.lsy_transaction_dialog_style);
        // Touches outside the dialog do not dismiss it, so it closes only when the caller reacts
        // to the close callback or the dialog is cancelled another way.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        closeView = (TextView) findViewById(R.id.close);
        deleteView = (TextView) findViewById(R.id.delete);
        titleView = (TextView) findViewById(R.id.title);
        listView = (ExpandableListView) findViewById(R.id.list_view);
        // Group clicks go to onGroupClick, which consumes them so that the expanded groups can
        // never be collapsed.
        listView.setOnGroupClickListener(this);
        // Delete starts disabled; updateView enables it once at least one item is selected.
        deleteView.setEnabled(false);
    }

    /**
     * 设置关闭弹框的监听
     *
     * @param goBackListener
     */
    public void setCloseListener(GoBackListener goBackListener) {
        listener = goBackListener;
        // A null listener removes both click handlers, so the buttons do nothing until a new
        // listener is set.
        if (goBackListener == null) {
            closeView.setOnClickListener(null);
            deleteView.setOnClickListener(null);
        } else {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.close();
                }
            });
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the id string from every selected bean in every group. For example,
                    // selected items "A1" and "B2," give "A1,B2,", because an id that already ends
                    // in a comma gets no extra one; the last comma is then removed.
                    String goodsNos = "";
                    List<PSCQuickClearItem> pscQuickClearItems = data.getQuickCleanItems();
                    if (GeneralUtils.isNotNullOrZeroSize(pscQuickClearItems)) {
                        for (PSCQuickClearItem clearItem : pscQuickClearItems) {
                            if (clearItem != null && GeneralUtils.isNotNullOrZeroSize(clearItem.getGroupItems())) {
                                for (PSCQuickClearBean clearBean : clearItem.getGroupItems()) {
                                    if (clearBean.isSelect()) {
                                        goodsNos += clearBean.getItemNo();
                                        if (!clearBean.getItemNo().endsWith(",")) {
                                            goodsNos += ",";
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The trailing comma is removed only when something was collected, so an empty
                    // selection sends an empty string.
                    if (GeneralUtils.isNotNullOrZeroLenght(goodsNos)) {
                        goodsNos = goodsNos.substring(0, goodsNos.length() - 1);
                    }
                    listener.clear(goodsNos);
                }
            });
        }

    }

    /**
     * 设置数据
     *
     * @param pscQuickClearListData
     */
    public void setData(PSCQuickClearListData pscQuickClearListData) {
        // Each call replaces the model and builds a new adapter. It also disables delete again,
        // because the title and button go back to the no-selection state until updateView runs.
        data = pscQuickClearListData;
        titleView.setText("现有" + pscQuickClearListData.getQuantity() + "件商品，购物车容量上限120件");
        deleteView.setEnabled(false);
        adapter = new QuickClearAdapter(pscQuickClearListData.getQuickCleanItems(), getContext());
        listView.setAdapter(adapter);
        // Every group is expanded here. Group clicks are consumed, so this is the only way the
        // item grids become visible.
        for (int position = 0; position < adapter.getGroupCount(); position++)
            listView.expandGroup(position);
    }

    /**
     * 更新视图的方法
     */
    public void updateView() {
        // Redraws the rows so that group checkboxes follow the child flags, then counts the
        // selected beans across all groups. For example, groups with 2 and 1 selected items give 3
        // and the title "已选3件商品". A count of 0 restores the quantity title and disables delete.
        adapter.notifyDataSetChanged();

        int tag = 0;
        List<PSCQuickClearItem> pscQuickClearItems = data.getQuickCleanItems();
        if (GeneralUtils.isNotNullOrZeroSize(pscQuickClearItems)) {
            for (PSCQuickClearItem clearItem : pscQuickClearItems) {
                if (clearItem != null && GeneralUtils.isNotNullOrZeroSize(clearItem.getGroupItems())) {
                    for (PSCQuickClearBean clearBean : clearItem.getGroupItems()) {
                        if (clearBean.isSelect()) {
                            tag++;
                        }
                    }
                }
            }
        }
        if (tag == 0) {
            titleView.setText("现有" + data.getQuantity() + "件商品，购物车容量上限120件");
            deleteView.setEnabled(false);
        } else {
            titleView.setText("已选" + tag + "件商品");
            deleteView.setEnabled(true);
        }
    }


    /**
     * Returning true marks the click as handled, so ExpandableListView does not toggle the group's
     * expanded state.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    /**
     * Adapter for the outer list: one group per PSCQuickClearItem, each with exactly one child
     * that shows that item's beans in a grid.
     */
    class QuickClearAdapter extends BaseExpandableListAdapter {
        private List<PSCQuickClearItem> items;
        private Context context;

        public QuickClearAdapter(List<PSCQuickClearItem> lists, Context ctx) {
            items = lists;
            context = ctx;
        }

        @Override
        public int getGroupCount() {
            if (items == null) {
                return 0;
            } else {
                return items.size();
            }
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // There is always exactly one child per group, holding the whole grid of that group's
            // beans.
            return 1;
        }

        @Override
        public PSCQuickClearItem getGroup(int groupPosition) {
            return items.get(groupPosition);
        }

        @Override
        public PSCQuickClearItem getChild(int groupPosition, int childPosition) {
            // The child is the group object itself; buildChildView takes its bean list to fill the
            // grid.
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
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
            return buildGroupView(groupPosition, isExpanded, view, parent);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view,
                                 ViewGroup parent) {
            return buildChildView(groupPosition, childPosition, isLastChild, view, parent);

        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Reuses the row's holder when the view is recycled, but creates a new ChildAdapter on
         * every bind. Setting a null adapter for an empty group stops a recycled grid from showing
         * another group's cells.
         */
        private View buildChildView(final int groupPosition, int childPosition, boolean isLastChild, View view,
                                    ViewGroup parent) {
            GridHolder holder;
            if (view == null) {
                holder = new GridHolder();
                view = LayoutInflater.from(context).inflate(
                        R.layout.lsy_transaction_psc_list_item_quicl_clear_child, null);
                holder.gridView = (MyGridView) view.findViewById(R.id.gv_quick_clear);
                view.setTag(holder);

            } else {
                holder = (GridHolder) view.getTag();
            }
            final PSCQuickClearItem pscQuickClearItem = getChild(groupPosition, childPosition);
            if (pscQuickClearItem != null && GeneralUtils.isNotNullOrZeroSize(pscQuickClearItem.getGroupItems())) {
                ChildAdapter adapter = new ChildAdapter(pscQuickClearItem.getGroupItems(), context);
                holder.gridView.setAdapter(adapter);
            } else {
                holder.gridView.setAdapter(null);
            }
            return view;
        }

        private View buildGroupView(final int groupPosition, boolean isExpanded, View convertView,
                                    ViewGroup parent) {
            ProductGroupHolder holder;

            View view;

            if (convertView == null) {

                holder = new ProductGroupHolder();
                view = LayoutInflater.from(context).inflate(
                        R.layout.lsy_transaction_psc_list_item_quicl_clear_group, null, false);
                holder.icon = (CheckBox) view.findViewById(R.id.cb_icon);
                holder.name = (TextView) view.findViewById(R.id.tv_name);

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ProductGroupHolder) view.getTag();
            }
            final PSCQuickClearItem pscQuickClearItem = getGroup(groupPosition);
            if (pscQuickClearItem != null) {
                holder.name.setText(pscQuickClearItem.getGroupName());
                // The listener is set again on every bind so that it acts on the group currently
                // shown in this row and not on the one it showed before recycling.
                holder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When onClick runs, the CheckBox has already toggled itself, so its new
                        // state is copied to every bean in the group. updateView then redraws the
                        // rows and counts the selection again.
                        boolean b = ((CheckBox) view).isChecked();
                        if (GeneralUtils.isNotNullOrZeroSize(pscQuickClearItem.getGroupItems())) {
                            for (PSCQuickClearBean clearBean : pscQuickClearItem.getGroupItems()) {
                                clearBean.setSelect(b);
                            }
                        }
                        updateView();
                    }
                });
                // The group box is checked only if every bean is selected; the first unselected
                // bean stops the loop. A group with no beans shows unchecked.
                if (GeneralUtils.isNotNullOrZeroSize(pscQuickClearItem.getGroupItems())) {
                    boolean t = true;
                    for (PSCQuickClearBean clearBean : pscQuickClearItem.getGroupItems()) {
                        if (!clearBean.isSelect()) {
                            t = false;
                            break;
                        }
                    }
                    holder.icon.setChecked(t);

                } else {
                    holder.icon.setChecked(false);
                }
            }
            return view;
        }

        class GridHolder {
            private MyGridView gridView;
        }

        /**
         * Adapter for one group's grid; it reads each cell's bean straight from the list instead
         * of through getItem.
         */
        class ChildAdapter extends BaseAdapter {
            private List<PSCQuickClearBean> quickClearBeanList;
            private Context mContext;

            /**
             * 构造方法
             *
             * @param list
             * @param context
             */
            public ChildAdapter(List<PSCQuickClearBean> list, Context context) {
                quickClearBeanList = list;
                mContext = context;
            }

            /**
             * 得到个数
             *
             * @return
             */
            @Override
            public int getCount() {
                // buildChildView creates this adapter only with a non-empty list, so the size is
                // at least 1.
                return quickClearBeanList.size();
            }

            /**
             * 得到对象实例
             *
             * @param position
             * @return
             */
            @Override
            public Object getItem(int position) {
                return null;
            }

            /**
             * 得到Id
             *
             * @param position
             * @return
             */
            @Override
            public long getItemId(int position) {
                return 0;
            }

            /**
             * 得到View
             *
             * @param position
             * @param convertView
             * @param parent
             * @return
             */
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view;
                final ChildItemHolder holder;
                if (convertView == null) {
                    holder = new ChildItemHolder();
                    view = LayoutInflater.from(mContext).inflate(
                            R.layout.lsy_transaction_psc_list_item_quicl_clear_child_item, null);
                    holder.icon = (ImageView) view.findViewById(R.id.icon);
                    holder.validText = (TextView) view.findViewById(R.id.valid);
                    holder.checkBox = (CheckBox) view.findViewById(R.id.cb_icon);

                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (ChildItemHolder) view.getTag();
                }
                final PSCQuickClearBean clearBean = quickClearBeanList.get(position);
                if (clearBean != null) {
                    if (GeneralUtils.isNotNullOrZeroLenght(clearBean.getImageUrl())) {
                        // The image view is tagged with the same built URL that is passed to the
                        // loader, with the default goods drawable as placeholder. Beans without an
                        // image URL get that drawable directly.
                        holder.icon.setTag(ImageURIBuilder.getSpellImageUrl(clearBean.getImageUrl(), "400", "400"));
                        ImageLoaderUtil.getInstance().displayImage(
                                mContext, ImageURIBuilder.getSpellImageUrl(clearBean.getImageUrl(), "400", "400"),
                                holder.icon, R.drawable.bg_default_goods_img_120);
                    } else {
                        holder.icon.setImageResource(R.drawable.bg_default_goods_img_120);
                    }
                    // The valid-status label is shown only when the bean has a non-empty status
                    // string.
                    holder.validText.setVisibility(GeneralUtils.isNotNullOrZeroLenght(clearBean.getValidStatus()) ? View.VISIBLE : View.GONE);

                    // The checkbox has already toggled when the click arrives, so its new state is
                    // stored in the bean and the dialog updates its title and button.
                    holder.checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            boolean b = ((CheckBox) view).isChecked();
                            clearBean.setSelect(b);
                            updateView();
                        }
                    });
                    // Tapping the picture toggles the checkbox in code. setChecked does not run
                    // the checkbox's click listener, so the bean is written only once, here.
                    holder.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            holder.checkBox.setChecked(!holder.checkBox.isChecked());
                            clearBean.setSelect(holder.checkBox.isChecked());
                            updateView();
                        }
                    });
                    // Set after the listeners so that a recycled cell shows this bean's flag;
                    // setChecked does not fire the click listeners above.
                    holder.checkBox.setChecked(clearBean.isSelect());
                }
                return view;
            }

            class ChildItemHolder {
                private ImageView icon;
                private CheckBox checkBox;
                private TextView validText;
            }
        }

        public class ProductGroupHolder {
            public CheckBox icon;
            public TextView name;
        }
    }
}
