/*
 * Binds one RecyclerView row per PSCCart2NewProducts entry. Each row shows a picture, name, price,
 * optional purchase status, colour and spec, quantity, a freight note, two tag rows and a nested
 * list of activity options. The product list is created once and exposed through getList, so
 * callers fill it and then notify the adapter themselves. Each ViewHolder owns its own
 * YjhInStockAdapter for the nested list. On every bind, that adapter's selection flags are rebuilt
 * from the product and the current payMode is handed down. Nested check events are forwarded to
 * the outer CheckListener with the product's car2ItemNo attached.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.TagInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.TagShowInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CheckListenerBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2NewProducts;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.CheckListener;

import java.util.ArrayList;
import java.util.List;

public class YjhGoodsDetailAdapter extends RecyclerView.Adapter<YjhGoodsDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * Final and never reassigned. getList hands out this same instance, so edits made through it
     * are exactly what getItemCount and onBindViewHolder see.
     */
    private final List<PSCCart2NewProducts> products;
    /**
     * May be null; nested check events are then ignored.
     */
    private CheckListener checkListener;
    /**
     * Read at bind time, so a setPayMode call reaches only rows bound after it.
     */
    private String payMode;

    public YjhGoodsDetailAdapter(Context context) {
        this.products = new ArrayList<>();
        this.context = context;
    }

    /**
     * Rebuilds the selection flags from the product's selectedSubActivityId. Every option is
     * cleared first, then options with a matching subActivityId and an empty out-of-stock message
     * are selected. Example: with selected id B and options A, B (carrying an out-of-stock
     * message) and C, nothing is selected. The activity list must be non-null; bindProduct checks
     * this before calling.
     */
    private void resetActivitySelection(PSCCart2NewProducts products) {
        for (PSCCart2NewProducts.YjhActivityInfo ai : products.getYjhActivityInfoList()) {
            ai.setSelected(false);
        }
        if (!TextUtils.isEmpty(products.getSelectedSubActivityId())) {
            for (PSCCart2NewProducts.YjhActivityInfo ai : products.getYjhActivityInfoList()) {
                if (TextUtils.isEmpty(ai.getOutOfStockMsg())) {
                    if (products.getSelectedSubActivityId().equals(ai.getSubActivityId())) {
                        ai.setSelected(true);
                    }
                }
            }
        }
    }
    /**
     * Commodity tags fill the upper container and activity tags the lower one. Each container is
     * shown only when its own list has entries, and both are hidden when the tag info is absent or
     * both lists are empty.
     */
    private void bindTagViews(ViewHolder holder, TagShowInfo tagShowInfo) {
        if (tagShowInfo == null) {
            holder.tagsBottom.setVisibility(View.GONE);
            holder.tags.setVisibility(View.GONE);
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(tagShowInfo.getActivityTags()) && GeneralUtils.isNullOrZeroSize(tagShowInfo.getCmmdtyTags())) {
            holder.tagsBottom.setVisibility(View.GONE);
            holder.tags.setVisibility(View.GONE);
            return;
        }
        if (GeneralUtils.isNotNullOrZeroSize(tagShowInfo.getCmmdtyTags())) {
            holder.tags.setVisibility(View.VISIBLE);
            addCommodityTags(holder.tags, tagShowInfo.getCmmdtyTags());
        } else {
            holder.tags.setVisibility(View.GONE);
        }
        if (GeneralUtils.isNotNullOrZeroSize(tagShowInfo.getActivityTags())) {
            holder.tagsBottom.setVisibility(View.VISIBLE);
            addActivityTags(holder.tagsBottom, tagShowInfo.getActivityTags());
        } else {
            holder.tagsBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one single-line outlined label per non-empty tag with no width budget, so every such
     * tag is added however long the list. The container is cleared first so a recycled row keeps
     * no earlier labels.
     */
    private void addActivityTags(LinearLayout tags, List<TagInfo> list) {
        tags.removeAllViews();
        for (TagInfo tag : list) {
            if (GeneralUtils.isNullOrZeroLenght(tag.getContent())) {
                continue;
            }
            TextView textView = new TextView(context);
            textView.setText(tag.getContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_3377ff_stroke_bg);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
            int padding = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int gap = (int) context.getResources().getDimension(R.dimen.public_space_10px);
            params.setMargins(0, 0, gap, 0);
            textView.setLayoutParams(params);
            tags.addView(textView);
        }
    }

    /**
     * Builds commodity labels with the same background, colour, padding, text size and right-hand
     * gap as addActivityTags, so both tag rows look alike.
     */
    private void addCommodityTags(LinearLayout tags, List<TagInfo> list) {
        tags.removeAllViews();
        for (TagInfo tag : list) {
            if (GeneralUtils.isNullOrZeroLenght(tag.getContent())) {
                continue;
            }
            TextView textView = new TextView(context);
            textView.setText(tag.getContent());
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.lsy_transaction_shape_3377ff_stroke_bg);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
            int padding = (int) context.getResources().getDimension(R.dimen.public_space_5px);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.public_text_size_20px));
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int gap = (int) context.getResources().getDimension(R.dimen.public_space_10px);
            params.setMargins(0, 0, gap, 0);
            textView.setLayoutParams(params);
            tags.addView(textView);
        }
    }

    /**
     * Each optional section is explicitly shown or hidden on every bind, because the holder may
     * still carry a previous product's state.
     */
    private void bindProduct(ViewHolder viewHolder, PSCCart2NewProducts product) {
        if (product == null) return;
        // Only the first image URL is loaded, at 400 by 400. Otherwise the drawable is cleared so
        // a recycled row shows no stale picture.
        if (GeneralUtils.isNotNullOrZeroSize(product.getImageUrlList())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(product.getImageUrlList().get(0), "400", "400"), viewHolder.image);
        } else {
            viewHolder.image.setImageDrawable(null);
        }
        viewHolder.name.setText(product.getCommodityName());
        viewHolder.price.setText(context.getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(product.getUnitOriginalPrice())));
        WaterMarkUtils.setPriceCoverLayer(viewHolder.price);
        // The status block needs both the short description and its detail; if either is empty,
        // the block is hidden. The label colour comes from the product's colour string through
        // Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
        if(TextUtils.isEmpty(product.getPurchaseDesc()) || TextUtils.isEmpty(product.getPurchaseDescDetail())) {
            viewHolder.yjhStateLayout.setVisibility(View.GONE);
        }else {
            viewHolder.yjhStateLayout.setVisibility(View.VISIBLE);
            viewHolder.yjhState.setText(product.getPurchaseDesc());
            viewHolder.yjhStateDesc.setText(product.getPurchaseDescDetail());
            viewHolder.yjhState.setTextColor(Color.parseColor(product.getPurchaseDescColor()));
        }
        // Joins colour and spec the same way as the expandable cart rows: two spaces between them,
        // and the view hidden when both are empty.
        String specStr = "";
        if (GeneralUtils.isNotNullOrZeroLenght(product.getColor())) {
            specStr = product.getColor() + "  ";
        }
        if (GeneralUtils.isNotNullOrZeroLenght(product.getSpec())) {
            specStr = specStr + product.getSpec();
        }
        if (GeneralUtils.isNotNullOrZeroLenght(specStr)) {
            viewHolder.specification.setText(specStr);
            viewHolder.specification.setVisibility(View.VISIBLE);
        } else {
            viewHolder.specification.setVisibility(View.GONE);
        }
        viewHolder.quantity.setText("x" + product.getQuantity());
        // The freight note is shown only when present and is hidden otherwise, so a recycled row
        // does not keep another product's note.
        if (!TextUtils.isEmpty(product.getYjhFreightDesc())) {
            viewHolder.yjhFreightDesc.setText(product.getYjhFreightDesc());
            viewHolder.yjhFreightDesc.setVisibility(View.VISIBLE);
        } else {
            viewHolder.yjhFreightDesc.setVisibility(View.GONE);
        }
        bindTagViews(viewHolder, product.getTagShowInfo());
        // The layout manager and adapter are assigned again on each bind. Selection flags are
        // recomputed before the options are copied into the nested adapter, so it receives the
        // updated state together with the current payMode.
        if (product.getYjhActivityInfoList() != null && product.getYjhActivityInfoList().size() > 0) {
            viewHolder.goodsList.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.goodsList.setAdapter(viewHolder.inStockAdapter);
            resetActivitySelection(product);
            viewHolder.inStockAdapter.setPayMode(payMode);
            viewHolder.inStockAdapter.getList().clear();
            viewHolder.inStockAdapter.getList().addAll(product.getYjhActivityInfoList());
            viewHolder.inStockAdapter.notifyDataSetChanged();
            // A fresh listener per bind captures this product, so a check in a recycled row is
            // reported with the car2ItemNo of the product bound now. The bean returned by
            // setCar2ItemNo is what gets passed on.
            viewHolder.inStockAdapter.setCheckListener(new CheckListener() {
                @Override
                public void onChecked(CheckListenerBean listenerBean) {
                    if (checkListener != null) {
                        checkListener.onChecked(listenerBean.setCar2ItemNo(product.getCar2ItemNo()));
                    }
                }
            });
        } else {
            // Empties the nested list so a recycled row does not keep showing activity options
            // from its previous product.
            viewHolder.inStockAdapter.getList().clear();
            viewHolder.inStockAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it appear only after the
     * caller notifies the adapter.
     */
    public List<PSCCart2NewProducts> getList() {
        return products;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindProduct(holder, products.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the layout params resolve
        // against the RecyclerView while the RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_transaction_item_yjh_goods_detail, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Static, so it keeps no reference to the adapter. Sub-views are looked up once here, and the
     * nested YjhInStockAdapter created here lives as long as the holder and is reused across
     * binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView name;
        private TextView specification;
        private TextView quantity;
        private TextView price;
        private TextView yjhFreightDesc;
        private LinearLayout tags;
        private LinearLayout tagsBottom;
        private LinearLayout yjhStateLayout;
        private AppCompatTextView yjhState;
        private AppCompatTextView yjhStateDesc;
        private RecyclerView goodsList;
        private YjhInStockAdapter inStockAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            RelativeLayout oneProduct = (RelativeLayout) itemView.findViewById(R.id.fl_cart2_one_product);
            image = (ImageView) itemView.findViewById(R.id.iv_cart1_invalid_item_img);
            name = (TextView) itemView.findViewById(R.id.tv_cart2_product_name);
            price = (TextView) itemView.findViewById(R.id.tv_cart2_product_price);
            specification = (TextView) itemView.findViewById(R.id.tv_cart2_product_specification);
            quantity = (TextView) itemView.findViewById(R.id.tv_cart2_product_num);
            yjhFreightDesc = (TextView) itemView.findViewById(R.id.tv_cart2_yjh_freight_desc);
            tagsBottom = (LinearLayout) itemView.findViewById(R.id.ll_tags_bottom);
            tags = (LinearLayout) itemView.findViewById(R.id.ll_tags);
            yjhStateLayout = (LinearLayout) itemView.findViewById(R.id.ll_yjh_state);
            yjhState = (AppCompatTextView) itemView.findViewById(R.id.tv_yjh_state);
            yjhStateDesc = (AppCompatTextView) itemView.findViewById(R.id.tv_yjh_state_desc);
            goodsList = (RecyclerView) itemView.findViewById(R.id.rv_goods);
            inStockAdapter = new YjhInStockAdapter();
        }
    }
}
