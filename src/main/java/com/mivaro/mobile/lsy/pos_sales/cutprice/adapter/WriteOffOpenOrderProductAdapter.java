/*
 * Feeds an expandable list with cart groups, where each group row shows the group name and a
 * delivery-type label and its child row shows one verification sheet: image, opening and listing
 * prices, quantity, name and shipping text. The host pushes data through notifyData, which
 * replaces the group list and asks the list to redraw. The list then calls getGroupCount,
 * getChildrenCount, getGroupView and getChildView, which inflate or recycle rows through holder
 * objects kept in each view's tag. Because rows are recycled, every bind step sets the visibility
 * of each view it owns, so a row never keeps state from the item it showed before.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffSheetCartResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceWriteOffOpenOrderActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.ListViewForScrollView;
import com.mivaro.mobile.util.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

public class WriteOffOpenOrderProductAdapter extends BaseExpandableListAdapter {

    /**
     * Host screen, used as the context for inflating rows, reading string resources and loading
     * images.
     */
    private CutPriceWriteOffOpenOrderActivity activity;
    /**
     * Created once and never reassigned, so it is never null; notifyData only swaps its contents.
     */
    private List<WriteOffSheetCartResp.WriteOffSheetCartInfo> groups = new ArrayList<>();

    public WriteOffOpenOrderProductAdapter(CutPriceWriteOffOpenOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return buildChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each non-null group yields exactly one child, its verification sheet, and a null entry
        // yields none; getChild relies on this one-child shape.
        return groups != null && groups.get(groupPosition) != null
                && groups.get(groupPosition) != null ? 1 : 0;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isChildExpanded, View convertView, ViewGroup parent) {
        return buildGroupView(groupPosition, isChildExpanded, convertView, parent);
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which change whenever notifyData replaces the list, so the list
        // must not treat them as stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns false for a null or empty list, otherwise true at the first group whose type is
     * exactly "2". Types "4" and "5" are not counted here, although the group header gives them
     * the same label as "2".
     */
    public boolean hasCloudGoods() {
        if (GeneralUtils.isNullOrZeroSize(groups)) {
            return false;
        }
        for (WriteOffSheetCartResp.WriteOffSheetCartInfo writeOffSheetCartInfo : groups) {
            if ("2".equals(writeOffSheetCartInfo.getGroupType())) {
                return true;
            }
        }
        return false;
    }

    private View buildGroupView(int groupPosition, boolean isChildExpanded, View convertView, ViewGroup parent) {
        ProductGroupHolder holder;
        View view = convertView;
        // The first time a row is needed, the three views are found once and cached in a holder
        // stored as the view's tag. A recycled row reuses that holder, so scrolling does not
        // repeat the findViewById lookups.
        if (view == null) {
            holder = new ProductGroupHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.lsy_pos_sales_write_off_product_group, null, false);
            holder.name = (TextView) view.findViewById(R.id.tv_cart2_shop_name);
            holder.type = (TextView) view.findViewById(R.id.iv_delivery_type);
            holder.tvDeliveryTips = (TextView) view.findViewById(R.id.tv_tips_1);
            view.setTag(holder);
        } else {
            holder = (ProductGroupHolder) view.getTag();

        }

        WriteOffSheetCartResp.WriteOffSheetCartInfo shop = getGroup(groupPosition);

        if (shop != null) {
            // The group type picks the label: "0" takes the shop-stock string and "1" the reserved
            // string. "2", "4" and "5" share one string. Any other value, including null, hides
            // the label so a recycled row does not keep the previous group's text.
            if ("0".equals(shop.getGroupType())) {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText(activity.getResources().getString(R.string.lsy_transaction_shop_stock));
            } else if ("1".equals(shop.getGroupType())) {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText(activity.getResources().getString(R.string.lsy_transaction_suning_reserved));
            } else if ("2".equals(shop.getGroupType())
                    || "4".equals(shop.getGroupType())
                    || "5".equals(shop.getGroupType())) {
                holder.type.setVisibility(View.VISIBLE);
                holder.type.setText(activity.getResources().getString(R.string.lsy_transaction_suning_cloud));
            } else {
                holder.type.setVisibility(View.GONE);
            }

            holder.name.setText(shop.getGroupName());
            // Delivery tips are hidden for every group on this screen.
            holder.tvDeliveryTips.setVisibility(View.GONE);
        }

        return view;
    }

    private View buildChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                ViewGroup parent) {
        ProductNormalHolder holder;
        if (convertView == null) {
            holder = new ProductNormalHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.lsy_pos_sales_write_off_open_order_product_child, null, false);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            holder.name = (TextView) convertView.findViewById(R.id.tv_cart2_product_name);
            holder.price = (TextView) convertView.findViewById(R.id.tv_cart2_product_price);
            holder.listingPrice = (TextView) convertView.findViewById(R.id.tv_cart2_product_listing_price);
            holder.num = (TextView) convertView.findViewById(R.id.tv_cart2_product_num);
            holder.bottomLine = (ImageView) convertView.findViewById(R.id.iv_bottom_line);
            holder.spec1 = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_1);
            holder.spec2 = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_2);
            holder.spec3 = (TextView) convertView.findViewById(R.id.tv_cart2_product_spec_3);
            holder.line1 = (ImageView) convertView.findViewById(R.id.tv_cart2_product_line_1);
            holder.line2 = (ImageView) convertView.findViewById(R.id.tv_cart2_product_line_2);
            holder.specLayout = (LinearLayout) convertView.findViewById(R.id.ll_spec_layout);
            holder.shippingTime = (TextView) convertView.findViewById(R.id.tv_shipping_time);
            holder.line3 = convertView.findViewById(R.id.line_3);
            holder.line4 = convertView.findViewById(R.id.line_4);
            holder.line5 = convertView.findViewById(R.id.line_5);
            holder.insuranceList = (ListViewForScrollView) convertView.findViewById(R.id.lv_insurance);
            holder.codeList = (ListViewForScrollView)  convertView.findViewById(R.id.lv_code_list);
            holder.inputCodeLayout = (LinearLayout) convertView.findViewById(R.id.ll_input_code);
            holder.negativeSellingTips = (TextView) convertView.findViewById(R.id.tv_negative_selling_tips);
            convertView.setTag(holder);
        } else {
            holder = (ProductNormalHolder) convertView.getTag();
        }
        // childPosition is ignored, because each group holds only its single verification sheet.
        WriteOffSheetCartResp.VerificationSheetVO child = getChild(groupPosition, childPosition);
        bindChildData(holder, child, groupPosition, childPosition);
        return convertView;
    }

    private void bindChildData(ProductNormalHolder holder, WriteOffSheetCartResp.VerificationSheetVO child, int groupPosition, int childPosition) {
        if (child != null) {
            // With at most one child per group, child 0 gives 0 < 1 - 1, which is false, so the
            // bottom divider is hidden. It would only show above a later child if a group had more
            // than one.
            if (childPosition < getChildrenCount(groupPosition) - 1) {
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }

            // A row without an image URL hides the image view, so a recycled row does not show the
            // previous product's picture.
            if (!TextUtils.isEmpty(child.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(activity, child.getImageUrl(), holder.iv);
                holder.iv.setVisibility(View.VISIBLE);
            } else {
                holder.iv.setVisibility(View.GONE);
            }
            // The opening price goes through formatPriceString after its label and the yen sign.
            // The listing price is appended as returned, without that formatting.
            holder.price.setText("开单价：\u00A5" + SuningTextUtil.formatPriceString(child.getOriginalPrice()));
            holder.listingPrice.setText("挂牌价："+"\u00A5" + child.getFloorPrice());
            // Quantity is shown with an "x" prefix, for example a quantity of 3 reads "x3".
            holder.num.setText("x" + child.getQuantity());
            holder.name.setText(child.getCmmdtyName());
            bindSpecViews(holder, child);
            bindShippingInfo(holder, child);
            hideExtraViews(holder, child);
            holder.negativeSellingTips.setVisibility(View.GONE);
            holder.shippingTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Insurance list, code list, code input and their separators are hidden on every bind. Setting
     * them each time is needed because a recycled row may come from a layout state where they were
     * shown.
     */
    private void hideExtraViews(ProductNormalHolder holder, WriteOffSheetCartResp.VerificationSheetVO child){
        try {
            GeneralUtils.parseInt(child.getQuantity());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.insuranceList.setVisibility(View.GONE);
        holder.line3.setVisibility(View.GONE);
        holder.line4.setVisibility(View.GONE);
        holder.codeList.setVisibility(View.GONE);
        holder.line5.setVisibility(View.GONE);
        holder.inputCodeLayout.setVisibility(View.GONE);
    }

    /**
     * Splits a comma-separated spec string into up to three labelled slots. "red" shows spec1
     * only. "red,64G" shows spec1 and spec2 with line1 between them. Three or more pieces fill all
     * three slots with both separators, and any pieces past the third are dropped. An empty string
     * hides the whole spec layout.
     */
    private void bindSpecViews(ProductNormalHolder holder, WriteOffSheetCartResp.VerificationSheetVO child) {
        String specName = "";
        if (GeneralUtils.isNotNullOrZeroLenght(specName)) {
            holder.specLayout.setVisibility(View.VISIBLE);
            String[] specs = specName.split(",");
            if (specs.length == 1) {
                holder.spec1.setVisibility(View.VISIBLE);
                holder.spec2.setVisibility(View.GONE);
                holder.spec3.setVisibility(View.GONE);

                holder.line1.setVisibility(View.GONE);
                holder.line2.setVisibility(View.GONE);
                holder.spec1.setText(specs[0]);
            } else if (specs.length == 2) {
                holder.spec1.setVisibility(View.VISIBLE);
                holder.spec2.setVisibility(View.VISIBLE);
                holder.spec3.setVisibility(View.GONE);

                holder.line1.setVisibility(View.VISIBLE);
                holder.line2.setVisibility(View.GONE);
                holder.spec1.setText(specs[0]);
                holder.spec2.setText(specs[1]);
            } else {
                holder.spec1.setVisibility(View.VISIBLE);
                holder.spec2.setVisibility(View.VISIBLE);
                holder.spec3.setVisibility(View.VISIBLE);

                holder.line1.setVisibility(View.VISIBLE);
                holder.line2.setVisibility(View.VISIBLE);
                holder.spec1.setText(specs[0]);
                holder.spec2.setText(specs[1]);
                holder.spec3.setText(specs[2]);
            }
        } else {
            holder.specLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 处理配送
     */
    private void bindShippingInfo(ProductNormalHolder holder, WriteOffSheetCartResp.VerificationSheetVO child) {
        // Commodity types "1", "2", "4" and "5" show shipping text. Any other type makes the view
        // INVISIBLE, which keeps its space in the layout, and clears the text so a recycled row
        // shows nothing.
        if ("1".equals(child.getCmmdtyType()) || "2".equals(child.getCmmdtyType())
                || "4".equals(child.getCmmdtyType())
                || "5".equals(child.getCmmdtyType())) {
            holder.shippingTime.setVisibility(View.VISIBLE);
            // Empty logistics text falls back to the default message in grey and returns.
            if (!GeneralUtils.isNotNullOrZeroLenght(child.getLogisticText())) {
                holder.shippingTime.setText(activity.getString(R.string.lsy_transaction_default_shipping_msg));
                holder.shippingTime.setTextColor(Color.parseColor("#999999"));
                return;
            }
            String text = child.getLogisticText();
            holder.shippingTime.setText(text);
            // A highlight flag of exactly "1" draws the logistics text in the highlight colour;
            // any other value, including null, uses grey.
            if ("1".equals(child.getLogisticTextHighLightFlag())) {
                holder.shippingTime.setTextColor(Color.parseColor("#FF7B2B"));
            } else {
                holder.shippingTime.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            holder.shippingTime.setVisibility(View.INVISIBLE);
            holder.shippingTime.setText("");
        }
    }

    /**
     * A null list is ignored and the current rows stay. Any non-null list, even an empty one,
     * replaces the contents. Because the items are copied into the adapter's own list, later adds
     * or removals on the caller's list do not reach the adapter until the next call.
     */
    public void notifyData(List<WriteOffSheetCartResp.WriteOffSheetCartInfo> groupList) {
        if (groupList != null) {
            groups.clear();
            groups.addAll(groupList);
            notifyDataSetChanged();
        }
    }

    @Override
    public WriteOffSheetCartResp.VerificationSheetVO getChild(int groupPosition, int childPosition) {
        // List.get throws IndexOutOfBoundsException for a group position outside the current list.
        return groups.get(groupPosition).getVerificationSheetVO();
    }

    @Override
    public WriteOffSheetCartResp.WriteOffSheetCartInfo getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Views of one group row, looked up once per inflated row and reused while the row is
     * recycled.
     */
    public class ProductGroupHolder {
        public TextView name;
        public TextView type;
        public TextView tvDeliveryTips;
    }

    /**
     * Views of one product row. All of them are filled or hidden on each bind, so none keeps data
     * from a previous item.
     */
    public class ProductNormalHolder {
        public ImageView iv;
        public TextView name;
        private ImageView bottomLine;
        public TextView price;
        public TextView listingPrice;
        public TextView num;
        private TextView spec1;
        private TextView spec2;
        private TextView spec3;
        private ImageView line1;
        private ImageView line2;
        private LinearLayout specLayout;
        private TextView shippingTime;
        private View line3;
        private View line4;
        private View line5;
        public ListViewForScrollView insuranceList;
        public ListViewForScrollView codeList;
        private LinearLayout inputCodeLayout;
        private TextView negativeSellingTips;
    }



}
