/*
 * Shows returnable items as a two-level expandable list. Each entry of the item list is a group,
 * and that entry's combination-item list, when it has one, supplies the group's children. Group
 * and child rows inflate the same bundle-item layout and fill the same view holder type. A group
 * whose combination flag is "1" is drawn as a title row that carries only the bundle name. Any
 * other group, and every child, is drawn as a full product row with image, price, returnable count
 * and spec text. The list passed to the constructor is stored as given, not copied.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnMealQureyBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.List;

public class MSTReturnMealListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Display-order items; group positions index straight into this list. It must be non-null,
     * since getGroupCount calls size on it directly.
     */
    private List<ReturnMealQureyBean.DataBean.ReturnItemsBean> items;

    public MSTReturnMealListAdapter(List<ReturnMealQureyBean.DataBean.ReturnItemsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getGroupCount() {

        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing combination list counts as zero children, so the group simply has nothing to
        // expand.
        if (items.get(groupPosition).getCombinationItemInfo() == null) {
            return 0;
        } else {
            return items.get(groupPosition).getCombinationItemInfo().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Mirrors getChildrenCount: a group with no combination list yields null here rather than
        // an index error.
        if (items.get(groupPosition).getCombinationItemInfo() == null) {
            return null;
        } else {
            return items.get(groupPosition).getCombinationItemInfo().get(childPosition);
        }
    }

    /**
     * IDs are plain positions. With hasStableIds false, the list does not rely on them across data
     * changes, so child 0 of group 1 and child 0 of group 2 may both report ID 0.
     */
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
        MealItemViewHolder holder;
        // On first use, inflate the shared layout and cache each subview in a holder stored as the
        // tag. Later calls with a reused view read the holder back instead of searching the view
        // tree again.
        if (convertView == null) {
            holder = new MealItemViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.pos_order_mst_list_item_returnchange_product_bundle_item, parent, false);

            holder.titleLayout = (RelativeLayout) convertView.findViewById(R.id.rl_title);
            holder.productLayout = (RelativeLayout) convertView.findViewById(R.id.rl_product_layout);
            holder.bundleNameView = (TextView) convertView.findViewById(R.id.tv_cart1_bundle_name);
            holder.productImage = (ImageView) convertView.findViewById(R.id.iv_cart1_item_img);
            holder.verticalLineOne = convertView.findViewById(R.id.vd_line_1);
            holder.horizontalLine = convertView.findViewById(R.id.hd_line1);
            holder.verticalLineTwo = convertView.findViewById(R.id.vd_line_2);
            holder.productNameView = (TextView) convertView.findViewById(R.id.tv_cart1_product_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.bundle_item_price);
            holder.numberView = (TextView) convertView.findViewById(R.id.product_numb);
            holder.specView = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_1);
            convertView.setTag(holder);
        } else {
            holder = (MealItemViewHolder) convertView.getTag();
        }
        ReturnMealQureyBean.DataBean.ReturnItemsBean bundle = items.get(groupPosition);
        // Flag "1" turns the row into a bundle header: only the title area with the bundle name
        // shows, and the product area is hidden.
        if ("1".equals(items.get(groupPosition).getCombinationFlag())) {
            holder.titleLayout.setVisibility(View.VISIBLE);
            holder.productLayout.setVisibility(View.GONE);
            holder.bundleNameView.setText(bundle.getSnCmmdtyName());
        } else {
            // Any other flag draws a standalone product. The title and all three divider lines are
            // hidden and the product area is shown.
            holder.titleLayout.setVisibility(View.GONE);
            holder.verticalLineOne.setVisibility(View.GONE);
            holder.horizontalLine.setVisibility(View.GONE);
            holder.verticalLineTwo.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.VISIBLE);
            // A non-empty URL is requested at 400 by 400 through the URL builder, with the default
            // background as placeholder. A null or empty URL sets that background directly, so a
            // reused row does not keep the previous item's picture.
            if (!TextUtils.isEmpty(bundle.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(bundle.getImageUrl(), "400", "400"), holder.productImage, R.mipmap.pos_order_default_backgroud);
            } else {
                holder.productImage.setImageResource(R.mipmap.pos_order_default_backgroud);
            }
            holder.productNameView.setText(bundle.getSnCmmdtyName());
            // The price goes through the two-decimal formatter, and the count gets an "x" prefix,
            // so a returnable count of 2 shows as "x2".
            holder.priceView.setText(SuningTextUtil.getTwoDecimal(bundle.getSellPrice()));
            holder.numberView.setText("x" + bundle.getCanReturnNum());
            List<ReturnMealQureyBean.DataBean.ReturnItemsBean.CmmdtyPropertyNameAndValueVO> list = bundle.getProperty();
            // Flag "1" with a non-empty property list joins the values with " | ", so red and 64G
            // give "red | 64G". Flag "2" shows the IMEI. Any other flag clears the spec text.
            if ("1".equals(bundle.getSunPackageFlag()) && GeneralUtils.isNotNullOrZeroSize(list)) {
                StringBuilder desc = new StringBuilder();
                desc.append(list.get(0).value);
                for (int j = 1; j < list.size(); j++) {
                    desc.append(" | ").append(list.get(j).value);
                }
                holder.specView.setText(desc.toString());
            } else if ("2".equals(bundle.getSunPackageFlag())) {
                holder.specView.setText(bundle.getImei());
            } else {
                holder.specView.setText("");
            }
        }
        // A non-clickable group row does not consume the tap, leaving the list's own group-click
        // handling (expand and collapse) in effect.
        convertView.setClickable(false);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MealItemViewHolder holder;
        if (convertView == null) {
            holder = new MealItemViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.pos_order_mst_list_item_returnchange_product_bundle_item, parent, false);
            holder.titleLayout = (RelativeLayout) convertView.findViewById(R.id.rl_title);
            holder.productLayout = (RelativeLayout) convertView.findViewById(R.id.rl_product_layout);
            holder.bundleNameView = (TextView) convertView.findViewById(R.id.tv_cart1_bundle_name);
            holder.productImage = (ImageView) convertView.findViewById(R.id.iv_cart1_item_img);
            holder.verticalLineOne = convertView.findViewById(R.id.vd_line_1);
            holder.horizontalLine = convertView.findViewById(R.id.hd_line1);
            holder.verticalLineTwo = convertView.findViewById(R.id.vd_line_2);
            holder.productNameView = (TextView) convertView.findViewById(R.id.tv_cart1_product_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.bundle_item_price);
            holder.numberView = (TextView) convertView.findViewById(R.id.product_numb);
            holder.specView = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_1);
            convertView.setTag(holder);
        } else {
            holder = (MealItemViewHolder) convertView.getTag();
        }
        // The combination list is read without a null check. This relies on getChildrenCount
        // returning 0 for such groups, so the list never requests a child view for them.
        ReturnMealQureyBean.DataBean.ReturnItemsBean.CombinationItemInfoBean item = items.get(groupPosition).getCombinationItemInfo().get(childPosition);
        int size = items.get(groupPosition).getCombinationItemInfo().size();
        // Only the last child hides the second vertical line. With 3 children, positions 0 and 1
        // show it and position 2 hides it. Both branches set visibility because row views are
        // reused.
        if (childPosition == size - 1) {
            holder.verticalLineTwo.setVisibility(View.GONE);
        } else {
            holder.verticalLineTwo.setVisibility(View.VISIBLE);
        }
        // Children are always product rows, whatever their group's combination flag.
        holder.titleLayout.setVisibility(View.GONE);
        holder.productLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(item.getImageUrl(), "400", "400"), holder.productImage, R.mipmap.pos_order_default_backgroud);
        } else {
            holder.productImage.setImageResource(R.mipmap.pos_order_default_backgroud);
        }
        holder.productNameView.setText(item.getSnCmmdtyName());
        holder.priceView.setText(SuningTextUtil.getTwoDecimal(item.getSellPrice()));
        holder.numberView.setText("x" + item.getCanReturnNum());
        List<ReturnMealQureyBean.DataBean.ReturnItemsBean.CmmdtyPropertyNameAndValueVO> list = item.getProperty();
        // Spec text follows the same flag rules as in getGroupView: "1" joins the property values,
        // "2" shows the IMEI, anything else clears the text.
        if ("1".equals(item.getSunPackageFlag()) && GeneralUtils.isNotNullOrZeroSize(list)) {
            StringBuilder desc = new StringBuilder();
            desc.append(list.get(0).value);
            for (int j = 1; j < list.size(); j++) {
                desc.append(" | ").append(list.get(j).value);
            }
            holder.specView.setText(desc.toString());
        } else if ("2".equals(item.getSunPackageFlag())) {
            holder.specView.setText(item.getImei());
        } else {
            holder.specView.setText("");
        }

        return convertView;
    }

    /**
     * Every child reports selectable, so child taps can reach the list's child-click handling.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the subviews of the bundle-item layout. The two layout fields switch a row between
     * its title and product presentations.
     */
    private class MealItemViewHolder {
        public RelativeLayout productLayout;
        public RelativeLayout titleLayout;
        public TextView bundleNameView;
        public ImageView productImage;
        public View verticalLineOne;
        public View horizontalLine;
        public View verticalLineTwo;
        public TextView productNameView;
        public TextView priceView;
        public TextView numberView;
        public TextView specView;
    }

    public void setSelectedPosition(int parentPosition, int childPosition) {
    }
}
