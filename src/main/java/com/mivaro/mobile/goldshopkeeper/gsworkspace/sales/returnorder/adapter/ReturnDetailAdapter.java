/*
 * Shows each item of a return order's detail in a RecyclerView, one row per order item.
 * onCreateViewHolder inflates the row layout and caches its views in a DetailViewHolder.
 * onBindViewHolder passes the position on to bindDetail and then bindItem, which fill both the
 * normal layout and the sunshine layout from the same item. bindSunshineVisibility then decides
 * which of the two layouts is shown. The item list, the context and one ImageLoader are set in the
 * constructor and shared by every bind.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.StockUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean.GSReturnOrderDetailBean;

import java.util.List;

/**
 * 类描述：退货申请单详情的 adapter
 */
public class ReturnDetailAdapter extends RecyclerView.Adapter {

    /**
     * Rows come from this list. It may be null, in which case getItemCount reports 0 and
     * bindDetail does nothing.
     */
    private List<GSReturnOrderDetailBean.DataBean.OrderItemBean> orderItems;
    private Context context;
    private ImageLoader imageLoader;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a DetailViewHolder for every view
        // type.
        bindDetail((DetailViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDetailViewHolder(parent, viewType);
    }

    public ReturnDetailAdapter(List<GSReturnOrderDetailBean.DataBean.OrderItemBean> orderItems, Context context) {
        this.orderItems = orderItems;
        this.context = context;
        // One loader is created per adapter and reused for the images of every row.
        imageLoader = new ImageLoader(context);
    }

    public DetailViewHolder createDetailViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_gsreturn_details_goods, parent, false);
        return new DetailViewHolder(view);
    }

    public void bindDetail(DetailViewHolder holder, int position) {
        // This guard matches getItemCount: with a null list no position is ever bound.
        if (null != orderItems) {
            bindItem(holder, orderItems.get(position));
        }
    }

    private void bindItem(DetailViewHolder holder, GSReturnOrderDetailBean.DataBean.OrderItemBean item) {
        // Images load only for a non-empty URL. Both image views get the same 400x400 URL but
        // different placeholder images.
        if (GeneralUtils.isNotNullOrZeroLenght(item.getImageUrl())) {
            imageLoader.loadImage(ImageURIBuilder.getSpellImageUrl(item.getImageUrl(), "400", "400"),
                    holder.productImage, R.mipmap.default_backgroud);
            imageLoader.loadImage(ImageURIBuilder.getSpellImageUrl(item.getImageUrl(), "400", "400"),
                    holder.sunPicView, R.mipmap.sunshine_icon);
        }
        /*商品名称*/
        holder.nameText.setText(StockUtils.emptyIfNull(item.getCmmdtyName()));
        // Both layouts are filled on every bind, whichever of them ends up visible.
        holder.sunNameText.setText(StockUtils.emptyIfNull(item.getCmmdtyName()));
        // The price is formatted to two decimals, and the trailing + "" turns the result into a
        // String for setText.
        holder.sunPriceText.setText(
                SuningTextUtil.getTwoDecimal(StockUtils.emptyIfNull(item.getSellPrice())) + "");
        /*商品数量*/
        holder.countText.setText(StockUtils.emptyIfNull(
                context.getResources().getString(R.string.audit_return_count) + item.getQuantity()));
        // Concatenating with "" turns the quantity into text before the empty check.
        holder.sunNumText.setText(StockUtils.emptyIfNull(item.getQuantity() + ""));
        /*商品货品号*/
        if (!StringUtil.isEmpty(item.getGoodsCode())) {
            // The goods code is passed through GSCommonUtil.trimStartZero before being shown. If
            // the code is empty, the field is not set on this bind.
            holder.codeText.setText(context.getString(R.string.goods_code)
                    + GSCommonUtil.trimStartZero(item.getGoodsCode()));
        }

        /*商品码*/
        if (!StringUtil.isEmpty(item.getImei())) {
            // The IMEI is shown after the product_code label, and only when it is non-empty.
            holder.sunCodeText.setText(context.getString(R.string.product_code)
                    + item.getImei());
        }
        // Visibility is decided last, after both layouts hold this item's data.
        bindSunshineVisibility(holder, item);
    }

    /**
     * 功能描述:     根据商品类型切换普通商品布局与阳光店长布局
     *
     * @param holder holder
     * @param item   item
     */
    private void bindSunshineVisibility(DetailViewHolder holder, GSReturnOrderDetailBean.DataBean.OrderItemBean item) {
        if (!GeneralUtils.isNull(item)) {
            // "1" selects the normal layout and "2" the sunshine layout. Any other value, or a
            // null item, leaves visibility as the row already had it.
            if ("1".equals(item.getItemTargetType())) {
                holder.normalLayout.setVisibility(View.VISIBLE);
                holder.sunshineLayout.setVisibility(View.GONE);

            } else if ("2".equals(item.getItemTargetType())) {
                holder.normalLayout.setVisibility(View.GONE);
                holder.sunshineLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return orderItems == null ? 0 : orderItems.size();
    }

    /**
     * Looks up each view of a row once at creation so that binding does no findViewById calls.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView nameText, countText, codeText;
        private RelativeLayout normalLayout, sunshineLayout;
        private TextView sunNameText, sunCodeText, sunNumText, sunPriceText;
        private ImageView sunPicView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            productImage = (ImageView) itemView.findViewById(R.id.img_return_details);
            nameText = (TextView) itemView.findViewById(R.id.tv_goods_name);
            countText = (TextView) itemView.findViewById(R.id.tv_goods_count);
            codeText = (TextView) itemView.findViewById(R.id.tv_product_code);
            normalLayout = (RelativeLayout) itemView.findViewById(R.id.rl_return_detail_layout);
            sunshineLayout = (RelativeLayout) itemView.findViewById(R.id.rl_return_detail_sunshine);
            sunNameText = (TextView) itemView.findViewById(R.id.tv_return_order_product_detail_name);
            sunPicView = (ImageView) itemView.findViewById(R.id.iv_return_order_product_sun_pic);
            sunCodeText = (TextView) itemView.findViewById(R.id.tv_return_order_product_detail_code);
            sunNumText = (TextView) itemView.findViewById(R.id.tv_return_order_product_detail_num);
            sunPriceText = (TextView) itemView.findViewById(R.id.tv_return_order_product_detail_price);
        }
    }
}
