/*
 * Shows a bottom sheet, three quarters of the screen tall, listing products by group; each child
 * row shows an image, a name, a failure message and colour/version text. After construction the
 * caller passes the groups to setData, and may call setTitleText, setBackGroundText, setStatus and
 * setCloseListener to set up the header and route button taps to a GoBackListener. setData puts a
 * new ProductInventoryAdapter over the list and expands every group, and the list's group-click
 * handler keeps them expanded. The adapter picks one of two layouts for a group and its children
 * from the group's type. Activity groups get a link that opens another page and dismisses the
 * dialog.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.emtransaction.R;
import com.mivaro.mobile.lsy.emtransaction.bean.EMSettleFailedProductData;
import com.mivaro.mobile.lsy.emtransaction.bean.FailedProdsList;
import com.mivaro.mobile.util.TimesUtils;

import java.util.List;

/**
 * 失败商品弹框
 */
public class EMProductInventoryDialog extends Dialog implements ExpandableListView.OnGroupClickListener {
    private TextView closeButton;
    private TextView titleView;
    private TextView goBackView;
    private ExpandableListView listView;
    private ProductInventoryAdapter adapter;
    private GoBackListener listener;
    /**
     * 购物车展示状态
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_SHOPCART2 = 1;
    public static final int STATUS_ADDRESS = 2;

    /**
     * Order matters: setContentView must run before initViews, because findViewById only finds
     * views in the inflated layout, and initWindow then adjusts the window attributes.
     */
    public EMProductInventoryDialog(Context context) {
        super(context, R.style.lsy_em_image_select_dialog);
        setContentView(R.layout.lsy_transaction_psc_dialog_cart2_product_inventory_list);
        initViews();
        initWindow();
    }

    private void initWindow() {
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        DisplayMetrics ds = getContext().getResources().getDisplayMetrics();
        // Uses integer arithmetic, multiplying before dividing; e.g. a height of 1920 gives 1920 *
        // 3 / 4 = 1440 pixels.
        getWindow().getAttributes().height = ds.heightPixels * 3 / 4;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // Touching outside the sheet does not cancel it.
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        closeButton = (TextView) findViewById(R.id.close);
        goBackView = (TextView) findViewById(R.id.go_back_shopcart);
        titleView = (TextView) findViewById(R.id.product_inventory_title);
        listView = (ExpandableListView) findViewById(R.id.list_view);
        // Returning true consumes each group click, so the groups expanded in setData cannot be
        // collapsed by tapping their headers.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
    }

    /**
     * Writes the visibility only when it differs; showView below does the same for VISIBLE.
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

    public void setBackGroundText(String bgText) {
        goBackView.setText(bgText);
    }

    /**
     * Null detaches both click handlers. Otherwise each handler reads the listener field when
     * clicked, so a later call here changes the target without rebinding.
     */
    public void setCloseListener(GoBackListener closeListener) {
        this.listener = closeListener;
        if (listener == null) {
            closeButton.setOnClickListener(null);
            goBackView.setOnClickListener(null);
        } else {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.close();
                }
            });
            goBackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated fast taps are dropped through TimesUtils.isFastDoubleClick, so
                    // goBackToShopCart fires once per burst; the close button has no such check.
                    if (TimesUtils.isFastDoubleClick()) {
                        return;
                    }
                    listener.goBackToShopCart();
                }
            });
        }
    }

    /**
     * Replaces any earlier adapter with one holding a reference to this list, not a copy. A null
     * list throws here, because getGroupCount calls products.size().
     */
    public void setData(List<EMSettleFailedProductData> products) {
        adapter = new ProductInventoryAdapter(products, getContext());
        listView.setAdapter(adapter);
        // Expansion has to follow setAdapter, since expandGroup acts on the adapter currently set;
        // every group from 0 to getGroupCount() - 1 is opened.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    /**
     * STATUS_SHOPCART2 hides the close button, STATUS_ADDRESS shows it, STATUS_NORMAL shows both
     * close and go-back, and any other value hides close. Only STATUS_NORMAL touches the go-back
     * view, so the other statuses leave its visibility as it was.
     */
    public void setStatus(int status) {
        if (status == STATUS_SHOPCART2) {
            hideView(closeButton);
        } else if (status == STATUS_ADDRESS) {
            showView(closeButton);
        } else if (status == STATUS_NORMAL) {
            showView(closeButton);
            showView(goBackView);
        } else {
            hideView(closeButton);
        }
    }

    public void setTitleText(String titleTxt) {
        titleView.setText(titleTxt);
    }

    /**
     * Consumes group clicks; the list view itself uses the separate handler set in initViews.
     */
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        return true;
    }

    /**
     * Backs the expandable list with two group types and two child types, both taken from the
     * group's getGroupType value, so a header and all its children share one type. Because the
     * type counts are 2, the list only reuses a convertView for a row of the same type, which lets
     * each builder cast getTag to its own holder class.
     */
    class ProductInventoryAdapter extends BaseExpandableListAdapter {
        private List<EMSettleFailedProductData> products;
        private Context context;

        public ProductInventoryAdapter(List<EMSettleFailedProductData> datas, Context context) {
            this.products = datas;
            this.context = context;
        }

        @Override
        public FailedProdsList getChild(int groupPosition, int childPosition) {
            // Throws if an index is out of range or the group's failure list is null. The list
            // only asks for positions below getChildrenCount, which is 0 in that null case.
            return products.get(groupPosition).getFailCmmdtyList().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Binds a child row of an activity group. Unlike normal rows, it manages a divider under
         * each row.
         */
        private View buildActiveChildView(final int groupPosition, int childPosition,
                                          boolean isLastChild, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            if (convertView == null) {
                holder = new ItemViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart2_product_active, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_cart2_invalid_item_img);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_cart2_product_name);
                holder.descView = (TextView) convertView.findViewById(R.id.tv_cart2_product_desc);
                holder.specialView = (TextView) convertView.findViewById(R.id.tv_cart1_product_special);
                holder.dividerView = convertView.findViewById(R.id.dl_vertical_down);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            final FailedProdsList child = getChild(groupPosition, childPosition);
            if (child != null) {
                // Loads the first image URL at 400 by 400 through ImageURIBuilder, with the
                // default goods drawable as placeholder, and also stores that URL as the view's
                // tag. With no URLs the placeholder is set directly, so a reused row does not keep
                // an old image.
                if (child.getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(child.getImageUrlList())) {
                    holder.imageView.setTag(ImageURIBuilder.getSpellImageUrl(child.getImageUrlList().get(0), "400", "400"));
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(child.getImageUrlList().get(0), "400", "400"), holder.imageView, R.drawable.bg_default_goods_img_120);
                } else {
                    holder.imageView.setImageResource(R.drawable.bg_default_goods_img_120);
                }
                holder.nameView.setText(child.getCommodityName());
                holder.descView.setText(child.getInvFailMsg());
                holder.descView.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                // Builds the spec line as colour, two spaces, then version; e.g. colour "Black"
                // and version "128G" give "Black  128G". With only a colour the two spaces stay at
                // the end. With neither, the text is empty, which also clears a reused row.
                String color = "";
                if (GeneralUtils.isNotNullOrZeroLenght(child.getColorName())) {
                    color = child.getColorName() + "  ";
                }
                String msg = color;
                if (GeneralUtils.isNotNullOrZeroLenght(child.getVersionName())) {
                    msg = color + child.getVersionName();
                }
                holder.specialView.setText(msg);
                // Hides the divider only on the last child of the group; e.g. with 3 children,
                // positions 0 and 1 show it and position 2 hides it. Both branches set visibility
                // because a reused row may carry the other state.
                if (childPosition == getChildrenCount(groupPosition) - 1) {
                    holder.dividerView.setVisibility(View.GONE);
                } else {
                    holder.dividerView.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }

        // group type "1" is an activity group, everything else is a normal group
        @Override
        public int getChildType(int groupPosition, int childPosition) {
            if ("1".equals(getGroup(groupPosition).getGroupType())) {
                return 1;
            }
            return 0;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            // Type 0 uses the normal layout and type 1 the activity layout, matching
            // getChildTypeCount.
            if (getChildType(groupPosition, childPosition) == 0) {
                return buildNormalChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            } else {
                return buildActiveChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            }
        }

        @Override
        public int getChildTypeCount() {
            return 2;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Returns 0 for a null list, a position past the end, a null group or a null failure
            // list, so such a group shows only its header.
            if (products != null && products.size() > groupPosition && products.get(groupPosition) != null && products.get(groupPosition).getFailCmmdtyList() != null) {
                return products.get(groupPosition).getFailCmmdtyList().size();
            }
            return 0;
        }

        @Override
        public EMSettleFailedProductData getGroup(int groupPosition) {
            return products.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return products.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public int getGroupType(int groupPosition) {
            if ("1".equals(getGroup(groupPosition).getGroupType())) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getGroupTypeCount() {
            return 2;
        }

        public View buildNormalChildView(final int groupPosition, int childPosition,
                                         boolean isLastChild, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            if (convertView == null) {
                holder = new ItemViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart2_product_inventory, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_cart2_invalid_item_img);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_cart2_product_name);
                holder.descView = (TextView) convertView.findViewById(R.id.tv_cart2_product_desc);
                holder.specialView = (TextView) convertView.findViewById(R.id.tv_cart1_product_special);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            // The separator line in the normal item layout is hidden on every row.
            convertView.findViewById(R.id.product_inventory_line).setVisibility(View.GONE);
            final FailedProdsList child = getChild(groupPosition, childPosition);
            if (child != null) {
                if (child.getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(child.getImageUrlList())) {
                    holder.imageView.setTag(ImageURIBuilder.getSpellImageUrl(child.getImageUrlList().get(0), "400", "400"));
                    ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(child.getImageUrlList().get(0), "400", "400"), holder.imageView, R.drawable.bg_default_goods_img_120);
                } else {
                    holder.imageView.setImageResource(R.drawable.bg_default_goods_img_120);
                }
                holder.nameView.setText(child.getCommodityName());
                holder.descView.setText(child.getInvFailMsg());
                holder.descView.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                String color = "";
                if (GeneralUtils.isNotNullOrZeroLenght(child.getColorName())) {
                    color = child.getColorName() + "  ";
                }
                String msg = color;
                if (GeneralUtils.isNotNullOrZeroLenght(child.getVersionName())) {
                    msg = color + child.getVersionName();
                }
                holder.specialView.setText(msg);
            }
            return convertView;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            // Dispatches on the same group type as getChildType, so a header and its children
            // always use matching layouts.
            if (getGroupType(groupPosition) == 0) {
                return buildNormalGroupView(groupPosition, isExpanded, convertView, parent);
            } else {
                return buildActiveGroupView(groupPosition, isExpanded, convertView, parent);
            }
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions, so they are not stable across data changes.
            return false;
        }

        private View buildNormalGroupView(final int groupPosition, boolean isExpanded,
                                          View convertView, ViewGroup parent) {
            // Inflates a fresh view on every call and ignores convertView. The line view is hidden
            // for group 0 and shown for every later group.
            View view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_failed_group_normal, null, false);
            if (groupPosition == 0) {
                view.findViewById(R.id.line).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
            return view;
        }

        private View buildActiveGroupView(final int groupPosition, boolean isExpanded,
                                          View convertView, ViewGroup parent) {
            GroupActiveHolder holder;
            if (convertView == null) {
                holder = new GroupActiveHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_em_list_item_cart_failed_group_active, null, false);
                holder.msg = (TextView) convertView.findViewById(R.id.tv_msg);
                holder.checkMore = (LinearLayout) convertView.findViewById(R.id.ll_check_more);
                convertView.setTag(holder);
            } else {
                holder = (GroupActiveHolder) convertView.getTag();
            }
            if (groupPosition == 0) {
                convertView.findViewById(R.id.line).setVisibility(View.GONE);
            } else {
                convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
            }
            // The click listener is set again on every bind, so it captures the data of the group
            // now shown, even when a reused header moves to another group.
            if (getGroup(groupPosition) != null) {
                final EMSettleFailedProductData groupData = getGroup(groupPosition);
                holder.msg.setText(groupData.getGroupMsg());
                holder.checkMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // open the activity page for this group
                        Bundle bundle = new Bundle();
                        // Passes the group's activity code, type and message to the module page
                        // router under route "1032".
                        bundle.putString("activityId", groupData.getActivityCode());
                        bundle.putString("activityType", groupData.getActivityType());
                        bundle.putString("activityMsg", groupData.getGroupMsg());
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1032", bundle);
                        // Calls the enclosing dialog's dismiss, since the adapter is a non-static
                        // inner class, so the sheet closes once the page is opened.
                        dismiss();
                    }
                });
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows cannot be selected; they only display information.
            return false;
        }

        /**
         * dividerView is filled only by buildActiveChildView; rows built by buildNormalChildView
         * leave it null.
         */
        class ItemViewHolder {
            private ImageView imageView;
            private TextView nameView;
            private TextView descView;
            public TextView specialView;
            private View dividerView;
        }

        public class GroupActiveHolder {
            public LinearLayout checkMore;
            public TextView msg;
        }
    }

    /**
     * Callbacks for the close button and for the go-back view, which setCloseListener wires.
     */
    public interface GoBackListener {
        public void close();

        public void goBackToShopCart();
    }

}
