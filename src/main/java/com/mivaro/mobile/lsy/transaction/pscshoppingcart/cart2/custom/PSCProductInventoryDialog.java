/*
 * Shows, as a bottom sheet three quarters of the screen tall, a list of out-of-stock products
 * grouped by the failure data passed to setData, with every group expanded and group taps
 * consumed. The inner adapter picks a normal or active layout for each group from the group's type
 * string. Active groups offer a link that routes to another page and dismisses the dialog. The
 * caller supplies a GoBackListener through setCloseListener to react to the close and back
 * buttons, and uses setStatus, setTitleText and setBackGroundText to choose which buttons show and
 * what they say. Those two buttons never dismiss the dialog themselves; that is left to the
 * listener.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.FailedProdsList;
import com.mivaro.mobile.util.TimesUtils;

import java.util.List;

/**
 * 描述：库存状态弹窗
 */

public class PSCProductInventoryDialog extends Dialog implements ExpandableListView.OnGroupClickListener {
    /**
     * Values accepted by setStatus; any other value gets the same treatment as STATUS_SHOPCART2
     * and only hides the close button.
     */
    public static final int STATUS_NORMAL = 0;
    //购物车2
    public static final int STATUS_SHOPCART2 = 1;
    //收货地址
    public static final int STATUS_ADDRESS = 2;
    private ExpandableListView listView;
    /**
     * Replaced by a new instance on each setData call.
     */
    private ProductInventoryAdapter adapter;
    private TextView closeButton;
    private TextView goBackButton;
    private TextView titleView;
    /**
     * 返回购物车或关闭弹窗接口
     */
    private GoBackListener goBackListener;

    /**
     * The layout must be set before bindViews, because its findViewById calls look up views inside
     * that content; the window is sized once the views exist.
     */
    public PSCProductInventoryDialog(Context context) {
        super(context, R.style.lsy_transaction_image_select_dialog);
        setContentView(R.layout.lsy_transaction_psc_dialog_cart2_product_inventory_list);

        bindViews();
        setupWindow();
    }

    private void setupWindow() {
        // Width spans the screen, and height comes from the display height: a 1920 px display
        // gives 1920 * 3 / 4 = 1440 px, with integer division dropping any fraction.
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        getWindow().getAttributes().height = dm.heightPixels * 3 / 4;
        // The sheet is anchored to the bottom edge with the sheet animation style, and touches
        // outside it do not cancel it.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.lsy_transaction_dialog_style);
        setCanceledOnTouchOutside(false);
    }

    private void bindViews() {
        closeButton = findViewById(R.id.close);
        goBackButton = findViewById(R.id.go_back_shopcart);
        titleView = findViewById(R.id.product_inventory_title);
        listView = (ExpandableListView) findViewById(R.id.list_view);
        // Returning true consumes the group tap, so ExpandableListView never runs its default
        // expand or collapse and the groups expanded in setData stay open.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) { //这个方法加上不管是一组还是多组都是不可点击的
                return true;
            }
        });
    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    /**
     * Two-level adapter in which each PSCSettleFailedProductData is a group and its
     * getFailCmmdtyList entries are the children. Group and child views each come in two types
     * keyed by the group's type string, so the list recycles a convertView only into a view of the
     * same type.
     */
    class ProductInventoryAdapter extends BaseExpandableListAdapter {
        private List<PSCSettleFailedProductData> groups;
        private Context context;

        public ProductInventoryAdapter(List<PSCSettleFailedProductData> data, Context context) {
            this.groups = data;
            this.context = context;
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Counts 0 children for a null list, an out-of-range position, a null group or a null
            // child list.
            if (groups != null && groups.size() > groupPosition && groups.get(groupPosition) != null &&
                    groups.get(groupPosition).getFailCmmdtyList() != null) {
                return groups.get(groupPosition).getFailCmmdtyList().size();
            }
            return 0;
        }

        @Override
        public PSCSettleFailedProductData getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public FailedProdsList getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).getFailCmmdtyList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions, and hasStableIds reports false, so ids are not treated as
            // identity across data changes.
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

        /**
         * Inflates a fresh layout on every call and does not use convertView. The divider line is
         * hidden for the first group only, so groups are separated from each other but nothing
         * sits above the first row.
         */
        private View getNormalGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart1_failed_group_normal, null, false);
            if (groupPosition == 0) {
                convertView.findViewById(R.id.line).setVisibility(View.GONE);
            } else {
                convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        /**
         * A recycled view brings its holder from the view tag; the getGroupType split means that
         * recycled view came from this same active layout, so the cast matches.
         */
        private View getActiveGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupActiveHolder groupActiveHolder;
            if (convertView == null) {
                groupActiveHolder = new GroupActiveHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart1_failed_group_active, null, false);
                groupActiveHolder.msg = convertView.findViewById(R.id.tv_msg);
                groupActiveHolder.checkMore = convertView.findViewById(R.id.ll_check_more);
                convertView.setTag(groupActiveHolder);
            } else {
                groupActiveHolder = (GroupActiveHolder) convertView.getTag();
            }
            // Set on every bind, not only on inflation, because a recycled view may have been
            // showing a different position.
            if (groupPosition == 0) {
                convertView.findViewById(R.id.line).setVisibility(View.GONE);
            } else {
                convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
            if (getGroup(groupPosition) != null) {
                final PSCSettleFailedProductData groupData = getGroup(groupPosition);
                groupActiveHolder.msg.setText(groupData.getGroupMsg());
                // The listener captures this group's data, so each bind replaces the handler left
                // by the previous position on a reused view.
                groupActiveHolder.checkMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the group's activity code, activity type and message to the page
                        // router, then dismisses this dialog.
                        Bundle bundle = new Bundle();
                        bundle.putString("activityId", groupData.getActivityCode());
                        bundle.putString("activityType", groupData.getActivityType());
                        bundle.putString("activityMsg", groupData.getGroupMsg());
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1032", bundle);
                        PSCProductInventoryDialog.this.dismiss();
                    }
                });
            }
            return convertView;
        }

        /**
         * Two child types and two group types match the two layouts per level; getGroupType and
         * getChildType must return only 0 or 1 to stay inside these counts.
         */
        @Override
        public int getChildTypeCount() {
            return 2;
        }

        @Override
        public int getGroupTypeCount() {
            return 2;
        }

        @Override
        public int getGroupType(int groupPosition) {
            // Only a group type string of exactly "1" selects the active layout. For example, "1"
            // gives 1, while "0", null or any other value gives the normal layout, 0.
            if ("1".equals(getGroup(groupPosition).getGroupType())) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            // Children follow their group's type, so every child in an active group uses the
            // active row layout; childPosition plays no part.
            if ("1".equals(getGroup(groupPosition).getGroupType())) {
                return 1;
            } else {
                //0表示非活动商品，1表示活动商品
                return 0;
            }
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (getChildType(groupPosition, childPosition) == 0) {
                return getInventoryChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            } else {
                return getActiveChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            }
        }

        /**
         * Rows cannot be selected or clicked as list items.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (getGroupType(groupPosition) == 0) {
                return getNormalGroupView(groupPosition, isExpanded, convertView, parent);
            } else {
                return getActiveGroupView(groupPosition, isExpanded, convertView, parent);
            }
        }

        /**
         * Binds one product row for a normal group; the layout is inflated only when no recycled
         * view is given, and its views are cached in a ProductInventoryItemHolder.
         */
        public View getInventoryChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ProductInventoryItemHolder holder;
            if (convertView == null) {
                holder = new ProductInventoryItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart2_product_inventory, null);
                holder.productImage = (ImageView) convertView.findViewById(R.id.iv_cart2_invalid_item_img);
                holder.productName = (TextView) convertView.findViewById(R.id.tv_cart2_product_name);
                holder.productDesc = (TextView) convertView.findViewById(R.id.tv_cart2_product_desc);
                holder.specialText = (TextView) convertView.findViewById(R.id.tv_cart1_product_special);
                convertView.setTag(holder);
            } else {
                holder = (ProductInventoryItemHolder) convertView.getTag();
            }
            // The inventory line is hidden on every row of a normal group, unlike active rows,
            // which hide their divider only on the last child.
            convertView.findViewById(R.id.product_inventory_line).setVisibility(View.GONE);
            FailedProdsList item = getChild(groupPosition, childPosition);
            // A null entry returns the view without rebinding, so a recycled view keeps whatever
            // it last showed.
            if (item == null) {
                return convertView;
            }
            //图片
            if (item.getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(item.getImageUrlList())) {
                // Only the first image URL is used, built at 400x400. The same URL is stored as
                // the view tag before loading, and the placeholder drawable covers both the load
                // and the no-image case.
                holder.productImage.setTag(ImageURIBuilder.getSpellImageUrl(item.getImageUrlList().get(0), "400", "400"));
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(item.getImageUrlList().get(0), "400", "400"), holder.productImage, R.drawable.bg_default_goods_img_120);
            } else {
                holder.productImage.setImageResource(R.drawable.bg_default_goods_img_120);
            }
            //商品名称
            holder.productName.setText(item.getCommodityName());
            //无货
            holder.productDesc.setText(item.getInvFailMsg());
            // The failure message colour is reapplied on every bind from the same colour resource.
            holder.productDesc.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
            //规格
            String guigeStr = "";
            // Spec text joins colour and version with two spaces: colour "Red" and version "128G"
            // give "Red  128G", only a version gives "128G", only a colour gives "Red  " with
            // trailing spaces, and neither gives an empty string.
            if (GeneralUtils.isNotNullOrZeroLenght(item.getColorName())) {
                guigeStr = item.getColorName() + "  ";
            }
            if (GeneralUtils.isNotNullOrZeroLenght(item.getVersionName())) {
                guigeStr += item.getVersionName();
            }
            holder.specialText.setText(guigeStr);

            return convertView;
        }

        /**
         * Same binding as getInventoryChildView but for active groups, using a layout that also
         * holds a divider view.
         */
        private View getActiveChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ProductInventoryItemHolder holder;
            if (convertView == null) {
                holder = new ProductInventoryItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart2_product_active, null);
                holder.productImage = (ImageView) convertView.findViewById(R.id.iv_cart2_invalid_item_img);
                holder.productName = (TextView) convertView.findViewById(R.id.tv_cart2_product_name);
                holder.productDesc = (TextView) convertView.findViewById(R.id.tv_cart2_product_desc);
                holder.specialText = (TextView) convertView.findViewById(R.id.tv_cart1_product_special);
                holder.divider = convertView.findViewById(R.id.dl_vertical_down);
                convertView.setTag(holder);
            } else {
                holder = (ProductInventoryItemHolder) convertView.getTag();
            }

            FailedProdsList item = getChild(groupPosition, childPosition);
            if (item == null) {
                return convertView;
            }
            //图片
            if (item.getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(item.getImageUrlList())) {
                holder.productImage.setTag(ImageURIBuilder.getSpellImageUrl(item.getImageUrlList().get(0), "400", "400"));
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(item.getImageUrlList().get(0), "400", "400"), holder.productImage, R.drawable.bg_default_goods_img_120);
            } else {
                holder.productImage.setImageResource(R.drawable.bg_default_goods_img_120);
            }
            //商品名称
            holder.productName.setText(item.getCommodityName());
            //无货
            holder.productDesc.setText(item.getInvFailMsg());
            holder.productDesc.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
            //规格
            String guigeStr = "";
            if (GeneralUtils.isNotNullOrZeroLenght(item.getColorName())) {
                guigeStr = item.getColorName() + "  ";
            }
            if (GeneralUtils.isNotNullOrZeroLenght(item.getVersionName())) {
                guigeStr += item.getVersionName();
            }
            holder.specialText.setText(guigeStr);

            // The divider is hidden only on the group's last child; with 3 children, positions 0
            // and 1 show it and position 2 hides it.
            if (childPosition == getChildrenCount(groupPosition) - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        /**
         * Row view cache kept in the row's tag; divider is set only for the active layout and
         * stays null for normal rows.
         */
        class ProductInventoryItemHolder {

            private ImageView productImage;
            private TextView productName;
            private TextView productDesc;
            public TextView specialText;
            private View divider;
        }

        /**
         * Caches the message text and the check-more link of an active group row.
         */
        public class GroupActiveHolder {
            public TextView msg;
            public LinearLayout checkMore;
        }
    }

    /**
     * Callbacks for the two buttons: close fires from the close button and goBackToShopCart from
     * the back button.
     */
    public interface GoBackListener {
        void close();

        void goBackToShopCart();
    }

    /**
     * Each of these helpers writes visibility only when it differs from the current value.
     */
    private void hideView(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    private void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置返回按钮文字
     */
    public void setBackGroundText(String backGroundText) {
        goBackButton.setText(backGroundText);
    }

    /**
     * 设置返回购物车或关闭弹窗按钮监听
     *
     * @param listener 返回购物车或关闭弹窗接口
     */
    public void setCloseListener(GoBackListener listener) {
        // A null listener detaches both buttons' click handlers, so taps on them then do nothing.
        goBackListener = listener;
        if (goBackListener == null) {
            closeButton.setOnClickListener(null);
            goBackButton.setOnClickListener(null);
        } else {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBackListener.close();
                }
            });
            goBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is ignored while TimesUtils.isFastDoubleClick reports a rapid repeat;
                    // the close button has no such check.
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    goBackListener.goBackToShopCart();
                }
            });
        }
    }

    /**
     * 设置列表数据
     *
     * @param data 无货商品分组数据
     */
    public void setData(List<PSCSettleFailedProductData> data) {
        // Each call builds a new adapter over the given list, holding that list rather than a
        // copy. It then expands every group so all children show, and group taps cannot collapse
        // them afterwards.
        adapter = new ProductInventoryAdapter(data, getContext());
        listView.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    /**
     * 改变按钮显示状态
     *
     * @param type STATUS_NORMAL、STATUS_SHOPCART2 或 STATUS_ADDRESS
     */
    public void setStatus(int type) {
        // Only STATUS_NORMAL touches the back button, showing it. STATUS_SHOPCART2 and any unknown
        // value hide the close button, and STATUS_ADDRESS shows it; in those three cases the back
        // button keeps its current visibility.
        if (type == STATUS_SHOPCART2) {
            hideView(closeButton);
        } else if (type == STATUS_ADDRESS) {
            showView(closeButton);
        } else if (type == STATUS_NORMAL) {
            showView(closeButton);
            showView(goBackButton);
        } else {
            hideView(closeButton);
        }
    }

    /**
     * 设置标题文字
     */
    public void setTitleText(String titleTxt) {
        titleView.setText(titleTxt);
    }


}
