/*
 * Renders the second cart step as an expandable list: each group is one PSCCart2ProdDetails (a
 * supplier and its freight total), and each child is one PSCProds entry from that group's
 * getProds(). Callers pass data in through notifyData, which also sets the display-mode string.
 * The group and child binders branch on that string: "normal" colours the freight amount, and
 * "prototype" replaces the price with a to-be-determined message. Both row kinds use the
 * convert-view pattern: a holder is built once, stored as the view's tag, and re-bound on every
 * call. Child binding then defers tag layout until the product name has a measured width.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.TagInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2ProdDetails;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCProds;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-row state of its own; every row is rebuilt from productGroups and displayMode at
 * bind time.
 */
public class PSCProductAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Created once and never replaced; notifyData clears and refills this same list, so getGroup,
     * getChild and the counts all read one instance.
     */
    private List<PSCCart2ProdDetails> productGroups;
    /**
     * Null until the first notifyData call. Then neither mode string matches, so group headers
     * show no freight text and children take the price branch.
     */
    private String displayMode;

    public PSCProductAdapter(Context context) {
        this.context = context;
        productGroups = new ArrayList<>();
    }

    /**
     * Reuses convertView when the list supplies one, reading its ProductNormalHolder from the tag.
     * Otherwise it inflates the child layout and caches every sub-view lookup in a new holder, so
     * findViewById runs once per row view. Binding always runs because a recycled view still shows
     * the previous child's data.
     */
    private View buildChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view,
                                ViewGroup parent) {
        final ProductNormalHolder holder;
        if (null == view) {
            holder = new ProductNormalHolder();
            view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart2_product_child,
                    null, false);
            holder.image = (ImageView) view.findViewById(R.id.iv_cart2_invalid_item_img);
            holder.name = (TextView) view.findViewById(R.id.tv_cart2_product_name);
            holder.specification = (TextView) view.findViewById(R.id.tv_cart2_product_specification);
            holder.price = (TextView) view.findViewById(R.id.tv_cart2_product_price);
            holder.quantity = (TextView) view.findViewById(R.id.tv_cart2_product_num);
            holder.frightLayout = (LinearLayout) view.findViewById(R.id.ll_cart2_child_fright);
            holder.frightText = (TextView) view.findViewById(R.id.tv_cart2_child_fright);
            holder.frightArrow = (ImageView) view.findViewById(R.id.iv_cart2_child_fright_arrow);
            holder.frightArea = (LinearLayout) view.findViewById(R.id.ll_cart2_child_fright_area);
            holder.frightRule = (TextView) view.findViewById(R.id.cart2_shop_list_fright_rule);
            holder.frightStart = (TextView) view.findViewById(R.id.cart2_shop_list_fright_start);
            holder.frightEnd = (TextView) view.findViewById(R.id.cart2_shop_list_fright_end);
            holder.tags = (LinearLayout) view.findViewById(R.id.ll_tags);
            holder.tagsBottom = (LinearLayout) view.findViewById(R.id.ll_tags_bottom);
            holder.bottomLine = view.findViewById(R.id.v_pay_mode_line);
            view.setTag(holder);
        } else {
            holder = (ProductNormalHolder) view.getTag();
        }
        // getChild indexes directly into the group's product list, so both positions must lie
        // within getGroupCount and getChildrenCount.
        bindChildView(holder, getChild(groupPosition, childPosition), getGroup(groupPosition), groupPosition,
                childPosition);
        return view;
    }

    /**
     * Builds or reuses the supplier header the same way as child rows, with a two-field holder
     * kept in the view's tag.
     */
    private View buildGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        ProductGroupHolder holder;
        if (null == view) {
            holder = new ProductGroupHolder();
            view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_psc_list_item_cart2_product_group,
                    null, false);
            holder.name = (TextView) view.findViewById(R.id.tv_cart2_shop_name);
            holder.fright = (TextView) view.findViewById(R.id.tv_cart2_shop_fright);
            view.setTag(holder);
        } else {
            holder = (ProductGroupHolder) view.getTag();
        }

        PSCCart2ProdDetails group = getGroup(groupPosition);
        if (null != group) {
            holder.name.setText(group.getSupplierName());
            // Cleared first so a recycled header never keeps another supplier's freight text when
            // the mode is not "normal".
            holder.fright.setText("");
            if ("normal".equals(displayMode)) {
                // A freight string containing a digit is treated as an amount and highlighted; any
                // other string is shown verbatim as a message.
                if (GeneralUtils.isContainNumber(group.getTotalFreightShow())) {
                    //含有数字，标红处理
                    StringBuffer priceBuffer = new StringBuffer();
                    priceBuffer.append(context.getString(R.string.lsy_transaction_psc_cart2_total_freight_title))
                            .append("  ");
                    // The colour span covers only the amount. If the title were four characters,
                    // the two spaces put numStartIndex at 6, and a formatted "12.50" puts numEnd
                    // at 11, so characters 6 to 10 are coloured.
                    int numStartIndex = priceBuffer.length();
                    priceBuffer.append(GeneralUtils.formatDoubleReservedTwo(group.getTotalFreightShow()));
                    int numEnd = priceBuffer.length();
                    SpannableStringBuilder ssb = new SpannableStringBuilder(priceBuffer.toString());//设置部分字体颜色
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.cart2_price_num));
                    // Exclusive at both ends, so text later inserted at either edge of the amount
                    // would not take the colour.
                    ssb.setSpan(colorSpan, numStartIndex, numEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.fright.setText(ssb);
                } else {
                    //没有数字，认为是文字说明，不标红
                    holder.fright.setText(group.getTotalFreightShow());
                }
            }
        }
        return view;
    }

    /**
     * Does nothing if the product or its group is null. Otherwise every section is set explicitly,
     * because the holder may carry a previous row's state.
     */
    private void bindChildView(final ProductNormalHolder holder, final PSCProds products, PSCCart2ProdDetails details, int groupPosition, int childPosition) {
        if (null == products || details == null) {
            return;
        }
        // Only the first image URL is used, requested at 400 by 400. Clearing the drawable in the
        // other case keeps a recycled row from showing another product's picture.
        if (products.getImageUrlList() != null && GeneralUtils.isNotNullOrZeroSize(products.getImageUrlList())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(products.getImageUrlList().get(0), "400", "400"), holder.image);
        } else {
            holder.image.setImageDrawable(null);
        }
        holder.name.setText(products.getCommodityName());
        holder.specification.setText("");
        // Colour and spec are joined with two spaces. With only a spec the text is the spec alone,
        // with only a colour it ends in two spaces, and with neither the view is hidden.
        String specStr = "";
        if (GeneralUtils.isNotNullOrZeroLenght(products.getColor())) {
            specStr = products.getColor() + "  ";
        }
        if (GeneralUtils.isNotNullOrZeroLenght(products.getSpec())) {
            specStr = specStr + products.getSpec();
        }
        if (GeneralUtils.isNotNullOrZeroLenght(specStr)) {
            holder.specification.setText(specStr);
            holder.specification.setVisibility(View.VISIBLE);
        } else {
            holder.specification.setVisibility(View.GONE);
        }
        holder.quantity.setText("x" + products.getQuantity());
        // The freight row and its detail area are reset on every bind. INVISIBLE keeps the row's
        // space in the layout, while GONE collapses the detail area.
        holder.frightLayout.setVisibility(View.INVISIBLE);
        holder.frightArea.setVisibility(View.GONE);
        if ("prototype".equals(displayMode)) {
            //样机 显示待定
            holder.price.setText(context.getString(R.string.lsy_transaction_cart1_price_to_be_determined));
        } else {
            holder.price.setText("￥" + products.getUnitOriginalPrice());
            WaterMarkUtils.setPriceCoverLayer(holder.price);
            // Per-item freight appears only when the group's supplier code equals this fixed
            // literal; every other supplier leaves the freight row invisible.
            if ("0000000000".equals(details.getSupplierCode())) {
                // With an amount, the arrow is shown and the rule and the start and end cities are
                // filled in for the expandable detail. Without one, the message is shown with the
                // arrow hidden.
                if (GeneralUtils.isContainNumber(products.getItemUnitFreightShow())) {
                    //含有数字，有运费
                    holder.frightLayout.setVisibility(View.VISIBLE);
                    holder.frightText.setText(context.getString(R.string.lsy_transaction_cart1_child_product_fright, products.getItemUnitFreightShow()));
                    holder.frightArrow.setVisibility(View.VISIBLE);
                    holder.frightRule.setText(products.getFreightRuleMsg());
                    holder.frightStart.setText(products.getSourceCityName());
                    holder.frightEnd.setText(products.getDestCityName());
                } else {
                    //没有数字，无运费
                    holder.frightText.setText(products.getItemUnitFreightShow());
                    holder.frightArrow.setVisibility(View.GONE);
                    holder.frightLayout.setVisibility(View.VISIBLE);
                }
            } else {
                holder.frightLayout.setVisibility(View.INVISIBLE);
            }
        }
        // A new listener replaces the previous one on every bind. It toggles the detail area only
        // while the arrow is visible: the amount branch shows the arrow, and the message branch
        // hides it.
        holder.frightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.frightArrow.getVisibility() == View.VISIBLE) {
                    if (holder.frightArea.getVisibility() == View.VISIBLE) {
                        holder.frightArea.setVisibility(View.GONE);
                    } else {
                        holder.frightArea.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        bindTags(holder, products);
        WaterMarkUtils.setEncryptionLine(holder.bottomLine, context.getResources().getColor(R.color.pub_color_E3E3E3));
    }

    /**
     * Manages only the upper tag container. With no tag info or no commodity tags, it hides the
     * container at once. Otherwise the tags are sized against the name's width, which is zero
     * before layout, so the work waits for a pre-draw pass.
     */
    private void bindTags(final ProductNormalHolder holder, final PSCProds products) {
        if (products.getTagShowInfo() == null) {
            holder.tags.setVisibility(View.GONE);
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(products.getTagShowInfo().getCmmdtyTags())) {
            holder.tags.setVisibility(View.GONE);
            return;
        }
        holder.name.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Pre-draw can fire before the name is measured. The listener stays registered
                // until a positive width arrives, then re-checks the tag list, fills the
                // container, and removes itself so later frames skip it.
                if (holder.name.getWidth() > 0) {
                    if (GeneralUtils.isNotNullOrZeroSize(products.getTagShowInfo().getCmmdtyTags())) {
                        holder.tags.setVisibility(View.VISIBLE);
                        addTagViews(holder.tags, holder.name.getWidth(), products.getTagShowInfo().getCmmdtyTags());
                    } else {
                        holder.tags.setVisibility(View.GONE);
                    }
                    if (holder.name.getViewTreeObserver().isAlive()) {
                        holder.name.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                }
                // Returning true lets the current frame draw instead of cancelling it.
                return true;
            }
        });
    }

    /**
     * Fits tags into one row no wider than the product name. Each tag's text width, both side
     * paddings and its right margin are subtracted from the remaining width. The loop stops at the
     * first tag that would overrun, so later tags are dropped even if they are shorter.
     */
    private void addTagViews(LinearLayout tags, int nameWidth, List<TagInfo> list) {
        // Cleared first so a recycled container never keeps tags from an earlier bind.
        tags.removeAllViews();
        int remain = nameWidth;
        for (TagInfo tag : list) {
            // Empty tags are skipped without using any width.
            if (GeneralUtils.isNullOrZeroLenght(tag.getContent())) {
                continue;
            }
            TextView textView = new TextView(context);
            textView.setText(tag.getContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_ff8a00_stroke_bg);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            int padding = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);
            //计算剩余宽度
            remain = remain - padding * 2 - (int) textView.getPaint().measureText(tag.getContent());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int gap = (int) context.getResources().getDimension(R.dimen.public_space_10px);
            params.setMargins(0, 0, gap, 0);
            textView.setLayoutParams(params);
            remain = remain - gap;
            // With a width of 300, padding of 5 and a gap of 10, tags measuring 80, 120 and 90
            // leave 200, then 60, then -50. The third tag and all after it are not added.
            if (remain < 0) {
                break;
            }
            tags.addView(textView);
        }
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        return buildChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for an out-of-range position, a null group or a null product list instead of
        // throwing, so that group simply shows no children.
        if (null != productGroups && productGroups.size() > groupPosition && productGroups.get(groupPosition) != null && productGroups.get(groupPosition).getProds() != null)
            return productGroups.get(groupPosition).getProds().size();
        else
            return 0;
    }

    @Override
    public int getGroupCount() {
        return productGroups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return buildGroupView(groupPosition, isExpanded, convertView, parent);
    }

    /**
     * The ids below are plain positions, which shift when notifyData replaces the list, so they
     * are declared unstable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The mode is stored even when data is null. Only non-null data replaces the groups and
     * triggers a refresh, so a null call changes just how rows look the next time they are bound.
     */
    public void notifyData(List<PSCCart2ProdDetails> data, String displayMode1) {
        displayMode = displayMode1;
        if (null != data) {
            productGroups.clear();
            productGroups.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public PSCProds getChild(int groupPosition, int childPosition) {
        // Expects the group and its product list to be non-null; if either is missing, a
        // NullPointerException is thrown here.
        return productGroups.get(groupPosition).getProds().get(childPosition);
    }

    @Override
    public PSCCart2ProdDetails getGroup(int groupPosition) {
        return productGroups.get(groupPosition);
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
     * Filled once in buildChildView and kept as the child view's tag. The fright fields form the
     * freight row and its expandable detail, which holds the rule and the start and end cities.
     */
    public class ProductNormalHolder {
        public ImageView image;
        public TextView name;
        public TextView specification;
        public TextView price;
        private TextView quantity;
        private LinearLayout frightLayout;
        private TextView frightText;
        private ImageView frightArrow;
        private LinearLayout frightArea;
        private TextView frightRule;
        private TextView frightStart;
        private TextView frightEnd;
        public LinearLayout tags;
        public LinearLayout tagsBottom;
        public View bottomLine;
    }

    /**
     * Kept as the group view's tag: the supplier name and the freight summary text.
     */
    public class ProductGroupHolder {
        public TextView name;
        public TextView fright;
    }
}
