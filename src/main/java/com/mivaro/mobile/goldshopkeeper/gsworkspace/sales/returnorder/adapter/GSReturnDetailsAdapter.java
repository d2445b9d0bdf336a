/*
 * Binds each returned order item to one row in a RecyclerView on a return order's detail screen.
 * The item list and the order-level data are fixed at construction, and the order's mark name
 * appears as a channel label on every row. bindGoods fills in the name, quantity, goods code and
 * serial number, and chooses a layout from the item's target type. Type "2" loads the raw image
 * URL and hides the per-item quantity and price; any other type loads a 400 by 400 URL and shows
 * both. showDetailLayout then shows the detail layout and hides the sunshine layout for any
 * non-null item.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.GSOutOrInStockUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean.GSReturnOrderDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean.GSReturnOrderDetailBean.DataBean.OrderItemBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;

import java.util.List;

public class GSReturnDetailsAdapter extends RecyclerView.Adapter<GSReturnDetailsAdapter.GoodsViewHolder> {

    /**
     * May be null; getItemCount then returns 0, so the RecyclerView binds no rows.
     */
    private List<OrderItemBean> items;
    /**
     * Must be non-null while items has entries, because bindGoods calls getOrderMark on it for
     * every row.
     */
    private GSReturnOrderDetailBean.DataBean orderData;
    private Context context;

    public GSReturnDetailsAdapter(List<OrderItemBean> items, GSReturnOrderDetailBean.DataBean data, Context context) {
        this.items = items;
        this.context = context;
        this.orderData = data;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        if (items != null) {
            OrderItemBean itemBean = items.get(position);
            bindGoods(holder, itemBean);
        }
    }

    private void bindGoods(GoodsViewHolder holder, OrderItemBean item) {
        // The channel label is shown only when the mark exists and its name is non-empty;
        // otherwise it is set to GONE, so a recycled row does not keep the previous order's label.
        if (GeneralUtils.isNotNull(orderData.getOrderMark()) && GeneralUtils.isNotNullOrZeroLenght(orderData.getOrderMark().getName())) {
            holder.orderChannel.setVisibility(View.VISIBLE);
            holder.orderChannel.setText(orderData.getOrderMark().getName());
        } else {
            holder.orderChannel.setVisibility(View.GONE);
        }
        //商品名
        holder.goodsName.setText(GSOutOrInStockUtil.returnShowString(item.getCmmdtyName()));
        holder.detailName.setText(GSOutOrInStockUtil.returnShowString(item.getCmmdtyName()));

        // The label is the audit_return_count resource text followed directly by the quantity,
        // e.g. the prefix plus "3" for three units.
        String numDesc = context.getResources().getString(R.string.audit_return_count) + item.getQuantity();
        holder.count.setText(GSOutOrInStockUtil.returnShowString(numDesc));

        // The constant comes first in the comparison, so a null target type takes the else branch.
        if (("2").equals(item.getItemTargetType())) {
            ImageLoaderUtil.getInstance().displayImage(context, item.getImageUrl(), holder.image, R.mipmap.default_backgroud);
            holder.detailNum.setVisibility(View.GONE);
            holder.detailPrice.setVisibility(View.GONE);
        } else {
            // The raw image URL is passed to ImageURIBuilder with width and height arguments of
            // "400"; the default_backgroud mipmap serves as the placeholder.
            String urlInfo = ImageURIBuilder.getSpellImageUrl(item.getImageUrl(), "400", "400");
            ImageLoaderUtil.getInstance().displayImage(context,
                    urlInfo, holder.image, R.mipmap.default_backgroud);
            holder.detailNum.setVisibility(View.VISIBLE);
            holder.detailPrice.setVisibility(View.VISIBLE);
            // The sell price is passed through returnShowString, formatted by getTwoDecimal and
            // prefixed with ￥.
            holder.detailPrice.setText("￥" + SuningTextUtil.getTwoDecimal(GSOutOrInStockUtil.returnShowString(item.getSellPrice())));
            holder.detailNum.setText(GSOutOrInStockUtil.returnShowString("x" + item.getQuantity()));
        }
        if (!StringUtil.isEmpty(item.getGoodsCode())) {
            // The goods code goes through GSCommonUtil.trimStartZero and is prefixed with the
            // goods_code resource string.
            holder.productCode.setText(context.getString(R.string.goods_code) + GSCommonUtil.trimStartZero(item.getGoodsCode()));
        } else {
            // Both the code and serial views are cleared when the value is empty, so a recycled
            // row shows no stale text.
            holder.productCode.setText("");
        }
        if (!StringUtil.isEmpty(item.getImei())) {
            //串码
            holder.detailCode.setText(context.getString(R.string.product_code) + item.getImei());
        } else {
            holder.detailCode.setText("");
        }
        showDetailLayout(holder, item);
    }

    private void showDetailLayout(GoodsViewHolder holder, OrderItemBean item) {

        // A null item returns early and leaves the two layouts as the recycled view had them.
        if (GeneralUtils.isNull(item)) {
            return;
        }

        // 非阳光易购商品
        holder.detailLayout.setVisibility(View.VISIBLE);
        holder.sunshineLayout.setVisibility(View.GONE);
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gsreturn_details_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    /**
     * Each holder looks up its views once when its row is inflated, and bindGoods reuses them on
     * every rebind.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView goodsName;
        TextView count;
        TextView productCode;
        private TextView orderChannel;
        private RelativeLayout detailLayout;
        private RelativeLayout sunshineLayout;
        private TextView detailName;
        private TextView detailCode;
        private TextView detailNum;
        private TextView detailPrice;

        public GoodsViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.img_return_details);
            goodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            count = (TextView) itemView.findViewById(R.id.tv_goods_count);
            productCode = (TextView) itemView.findViewById(R.id.tv_product_code);

            detailLayout = (RelativeLayout) itemView.findViewById(R.id.rl_return_detail_layout);
            sunshineLayout = (RelativeLayout) itemView.findViewById(R.id.rl_return_detail_sunshine);
            detailName = itemView.findViewById(R.id.tv_return_order_product_detail_name);
            ImageView imgAdd = itemView.findViewById(R.id.iv_return_order_product_sun_pic);
            detailCode = itemView.findViewById(R.id.tv_return_order_product_detail_code);
            detailNum = itemView.findViewById(R.id.tv_return_order_product_detail_num);
            detailPrice = itemView.findViewById(R.id.tv_return_order_product_detail_price);
            orderChannel = itemView.findViewById(R.id.tv_order_channel);

        }
    }
}
