/*
 * Shows a list of Product records as rows of the item_store_shop_shelf layout and hands each row's
 * button taps to an OnOrderListener. The constructor flags fix the mode for the adapter's
 * lifetime. When isAddCmmdtyShare is true, each row shows only the add button, and
 * showAddCmmdtyBtn sets its label and enabled state. Otherwise each row shows the order and shelf
 * buttons, plus share and seckill buttons when the product supports them. setProducts replaces the
 * rows but does not call notifyDataSetChanged, so the caller must do that.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.SecKillController;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.StoreOfflinePriceShareUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class StoreShopSearchAdapter extends BaseAdapter {
    private BaseActivity context;
    private List<Product> products = new ArrayList<>();
    /**
     * Optional callback. Each click handler reads it when the tap happens, so it can be set or
     * replaced after rows are already bound.
     */
    private OnOrderListener onOrderListener;
    /**
     * When true, the operate button uses the add-to-cart label, and the share and seckill buttons
     * stay hidden.
     */
    private boolean fromShopCart;
    /**
     * When true, getView hides every row button except the add button.
     */
    private boolean isAddCmmdtyShare;

    public StoreShopSearchAdapter(BaseActivity context, boolean fromShopCart, boolean isAddCmmdtyShare) {
        this.context = context;
        this.fromShopCart = fromShopCart;
        this.isAddCmmdtyShare = isAddCmmdtyShare;
    }

    /**
     * 根据条码是否添加到持续，设置添加按钮（已添加/添加/无货）状态样式
     *
     * @param holder
     * @param product
     * @param isCanShare
     */
    private void showAddCmmdtyBtn(ViewHolder holder, Product product, boolean isCanShare) {
        // The already-added check comes before the stock check. An added product shows the added
        // label, disabled, even if its status is not "Y". Only a status "Y" product that is not
        // yet added gets the add label, and it is enabled only when isCanShare is true.
        if (OfflineShareUtil.isAdded(product.getCmmdtyCode(), StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList())) {
            holder.addCmmdtyBtn.setText(context.getString(R.string.pos_added));
            holder.addCmmdtyBtn.setEnabled(false);
        } else {
            if (!"Y".equals(product.status)) {
                holder.addCmmdtyBtn.setText(context.getString(R.string.sell_out_str));
                holder.addCmmdtyBtn.setEnabled(false);
            } else {
                holder.addCmmdtyBtn.setText(context.getString(R.string.pos_add_cmmdty));
                holder.addCmmdtyBtn.setEnabled(isCanShare);
            }
        }
    }

    @Override
    public int getCount() {
        // products is created in the field initializer and setProducts only clears and refills it,
        // so an empty list gives 0 rows.
        return CommUtil.isEmpty(products) ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever setProducts reorders or replaces the
        // list.
        return position;
    }

    @Override

    public int getItemViewType(int position) {
        // The product's isSample value is the view type; getView inflates the same layout for
        // every type.
        return products.get(position).isSample;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row finds its views once and stores them in a holder tagged on the view; a
        // recycled row reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_store_shop_shelf, null);
            holder.productImageView = (ImageView) convertView.findViewById(R.id.iv_product);
            holder.jkFlagImageView = (ImageView) convertView.findViewById(R.id.image_jk);
            holder.nameTv = (TextView) convertView.findViewById(R.id.tv_product_name);
            holder.cmmdtyCodeTV = (TextView) convertView.findViewById(R.id.cmmdtyCodeTV);
            holder.inventoryTv = (TextView) convertView.findViewById(R.id.tv_location);
            holder.priceTv = (TextView) convertView.findViewById(R.id.tv_price);
            holder.operateBtn = (Button) convertView.findViewById(R.id.btn_kaidan);
            holder.offShelfBtn = (Button) convertView.findViewById(R.id.off_shelf_btn);
            holder.shareBtn = (Button) convertView.findViewById(R.id.pos_bt_offline_share);
            holder.addCmmdtyBtn = (Button) convertView.findViewById(R.id.pos_bt_add_share);
            holder.secKillBtn = (Button) convertView.findViewById(R.id.pos_bt_seckill);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The product is final so the click listeners set below capture this row's product. The
        // listeners are set again on every bind, so a recycled view never fires for the row it
        // showed before.
        final Product product = products.get(position);
        holder.priceTv.setTypeface(FunctionUtils.getDinTypeFace(context));
        GlideUtil.load(context, product.productImage, holder.productImageView);
        if ("Y".equals(product.jkFlag)) {
            holder.jkFlagImageView.setVisibility(View.VISIBLE);
        } else {
            holder.jkFlagImageView.setVisibility(View.GONE);
        }
        String productName = StringUtil.nullToString(product.cmmdtyName);
        holder.nameTv.setText(productName + "");
        // 店内商品编码
        holder.cmmdtyCodeTV.setText(context.getResources().getString(R.string.cmmdtyCode)
                + ProductController.getInstance().getNormalCode(product.getCmmdtyCode()));
        holder.priceTv.setTag(product.getCommodityCode());
        holder.priceTv.setTypeface(FunctionUtils.getDinTypeFace(context));
        holder.priceTv.setText(TextUtils.isEmpty(product.cmmdtyPrice) ? "" : StringUtil.getDecimalMoneyWithoutSpace(product.cmmdtyPrice, context));
        // An empty price counts as 0.00 and hides the price view. For example, "0" is hidden and
        // "12.50" is shown. A non-empty price that is not a number makes Double.valueOf throw
        // NumberFormatException.
        Double price = Double.valueOf(TextUtils.isEmpty(product.cmmdtyPrice) ? "0.00" : product.cmmdtyPrice);
        holder.priceTv.setVisibility(price <= 0.00 ? View.GONE : View.VISIBLE);

        // 是否支持分享条码
        boolean isCanShare = StoreOfflinePriceShareUtil.isCanShare(product, context);
        // Every button's visibility is set explicitly in both branches, so a recycled view keeps
        // nothing from its earlier row.
        if (isAddCmmdtyShare) {
            holder.operateBtn.setVisibility(View.GONE);
            holder.offShelfBtn.setVisibility(View.GONE);
            holder.shareBtn.setVisibility(View.GONE);
            holder.secKillBtn.setVisibility(View.GONE);
            holder.addCmmdtyBtn.setVisibility(View.VISIBLE);
            showAddCmmdtyBtn(holder, product, isCanShare);
        } else {
            holder.operateBtn.setVisibility(View.VISIBLE);
            holder.offShelfBtn.setVisibility(View.VISIBLE);
            holder.offShelfBtn.setText(context.getString(R.string.search_pos_uppershelf));
            // The shelf button always reads as "up shelf". It is enabled only when the product is
            // not on shelf, ProductController allows shelving, and the xpFlag is not "001".
            boolean enabled = !product.isOn && ProductController.getInstance().getOnShelfEnabled() && !"001".equals(product.getXpFlag());
            holder.offShelfBtn.setEnabled(enabled);
            // Even when the checks above pass, the button is disabled if this product's cmmdtyCode
            // equals the commodityCode of any product in the cached shelf map. A null cmmdtyCode
            // never matches.
            Collection<Product> values = CacheData.getShelfMap().values();
            if (!CommUtil.isEmpty(values)) {
                for (Product value : values) {
                    if (product.getCmmdtyCode() != null && product.getCmmdtyCode().equals(value.getCommodityCode())) {
                        holder.offShelfBtn.setEnabled(false);
                        break;
                    }
                }
            }
            holder.operateBtn.setText(fromShopCart ? context.getString(R.string.dialog_shopcart_add) : context.getString(R.string.commodity_operate));
            // A status other than "Y" disables the operate button and replaces its label with the
            // sell-out text, overriding the shop-cart label set just above.
            if ("Y".equals(product.status)) {
                holder.operateBtn.setEnabled(true);
            } else {
                holder.operateBtn.setEnabled(false);
                holder.operateBtn.setText(context.getString(R.string.sell_out_str));
            }
            holder.addCmmdtyBtn.setVisibility(View.GONE);
            // 是否支持分享条码
            if (!fromShopCart && isCanShare) {
                holder.shareBtn.setVisibility(View.VISIBLE);
            } else {
                holder.shareBtn.setVisibility(View.GONE);
            }
            //是否支持秒杀
            if (!fromShopCart && SecKillController.isSupportSecKill(product, context)) {
                holder.secKillBtn.setVisibility(View.VISIBLE);
            } else {
                holder.secKillBtn.setVisibility(View.GONE);
            }
        }

        // Listeners are attached in both modes. Hidden buttons cannot be tapped, so only the
        // visible ones take effect.
        holder.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderListener != null) {
                    onOrderListener.shareProduct(product);
                }
            }
        });
        holder.operateBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onOrderListener != null) {
                    onOrderListener.onOrder(product);
                } else {
                    // With no listener set, tapping the operate button clears the shared
                    // Common.product field.
                    Common.product = null;
                }
            }
        });
        holder.offShelfBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onOrderListener != null) {
                    onOrderListener.onShelf(product);
                }
            }
        });
        holder.addCmmdtyBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onOrderListener != null) {
                    onOrderListener.addProduct(product);
                }
            }
        });
        holder.secKillBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onOrderListener != null) {
                    onOrderListener.seckill(product);
                }
            }
        });
        return convertView;
    }

    public void setOnOrderListener(OnOrderListener onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the rows until setProducts is called again.
     */
    public void setProducts(List<Product> products) {
        this.products.clear();
        this.products.addAll(products);
    }

    /**
     * Has one callback per row button: onOrder for the operate button, onShelf for the shelf
     * button, seckill, shareProduct and addProduct for the others. Each receives the product bound
     * to that row.
     */
    public interface OnOrderListener {
        void onOrder(Product product);

        void onShelf(Product product);

        /**
         * 秒杀商品
         *
         * @param product
         */
        void seckill(Product product);

        /**
         * 分享条码
         *
         * @param product
         */
        void shareProduct(Product product);

        void addProduct(Product product);
    }

    /**
     * Holds a row's views, looked up once when the row is inflated and stored as the row view's
     * tag.
     */
    private class ViewHolder {

        private ImageView productImageView;
        private ImageView jkFlagImageView;
        public TextView nameTv;
        public TextView cmmdtyCodeTV;
        private TextView inventoryTv;
        public TextView priceTv;
        public Button operateBtn;
        public Button shareBtn;//分享
        public Button addCmmdtyBtn; // 操作：添加门店条码
        private Button secKillBtn;//秒杀按钮
        public Button offShelfBtn;
    }
}
