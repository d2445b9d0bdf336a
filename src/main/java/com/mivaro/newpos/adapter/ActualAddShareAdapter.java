/*
 * ListView adapter showing products with an image, a "[code]name" title, a formatted price and an
 * add button for offline price sharing. setProducts copies the products into the adapter's own
 * list, and setAddedCmmdtyList supplies the items already added. getView checks each product
 * against those items to label the button and decide whether it is enabled. Tapping an enabled
 * button hands the product to the callback given at construction. Neither setter notifies, so the
 * caller must refresh.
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
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示商品信息
 *
 */
public class ActualAddShareAdapter extends BaseAdapter {

    private BaseActivity context;

    /**
     * Filled only by the copy in setProducts, so later changes to the caller's list do not affect
     * the rows.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * Null until setAddedCmmdtyList is called; passed unchanged to OfflineShareUtil.isAdded.
     */
    private List<OfflinePriceShareIntentParam> addedCmmdtyList;
    private OnItemClickCallBack onItemClickCallBack;

    public ActualAddShareAdapter(BaseActivity context, OnItemClickCallBack onItemClickCallBack) {
        this.context = context;
        this.onItemClickCallBack = onItemClickCallBack;
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(products) ? 0 : products.size();
    }

    public static interface OnItemClickCallBack {
        public void onAddCmmdty(Product param);
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Product product = products.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pos_addshare_actual, null);
            holder = new ViewHolder();
            holder.iv_product = (ImageView) convertView.findViewById(R.id.iv_product);
            holder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            holder.btn_addshare = (Button) convertView.findViewById(R.id.btn_offline_addshare);
            holder.priceTv = (TextView) convertView.findViewById(R.id.tv_saleprice);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_product_name.setText(String.format("[%s]%s", product.getCmmdtyCode(), StringUtil.nullToString(product.cmmdtyName)));
        GlideUtil.load(context, product.productImage, holder.iv_product);

        holder.priceTv.setTag(product.getCommodityCode());
        holder.priceTv.setTypeface(FunctionUtils.getDinTypeFace(context));
        // An empty price leaves the text blank instead of being formatted.
        String salePrice = TextUtils.isEmpty(product.cmmdtyPrice) ? "" : StringUtil.getDecimalMoneyWithoutSpace(product.cmmdtyPrice, context);
        holder.priceTv.setText(salePrice);
        // An empty price is parsed as 0.00, so the price is hidden (INVISIBLE, keeping its space)
        // when missing, zero or negative; e.g. "12.50" shows, while "" and "0" hide. A non-numeric
        // price makes Double.valueOf throw NumberFormatException.
        Double saleP = Double.valueOf(TextUtils.isEmpty(product.cmmdtyPrice) ? "0.00" : product.cmmdtyPrice);
        holder.priceTv.setVisibility(saleP <= 0 ? View.INVISIBLE : View.VISIBLE);

        boolean isAdded = OfflineShareUtil.isAdded(product.getCmmdtyCode(), addedCmmdtyList);
        holder.btn_addshare.setText(context.getString(isAdded ? R.string.pos_added : R.string.pos_add_cmmdty));
        // The button is enabled only when the share order is "2" and the product is not yet added;
        // e.g. share order "1" stays disabled even when not added.
        if ("2".equals(product.getShareOrder()) && !isAdded) {
            holder.btn_addshare.setEnabled(true);
        } else {
            holder.btn_addshare.setEnabled(false);
        }
        // A new listener is set on each bind so a recycled button reports this row's product; a
        // disabled button gets no clicks.
        holder.btn_addshare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != onItemClickCallBack) {
                    onItemClickCallBack.onAddCmmdty(product);
                }
            }
        });
        return convertView;
    }

    public void setAddedCmmdtyList(List<OfflinePriceShareIntentParam> addedCmmdtyList) {
        this.addedCmmdtyList = addedCmmdtyList;
    }

    public void setProducts(List<Product> products) {
        // Clears before copying; a null argument makes addAll throw NullPointerException after the
        // old rows are gone.
        this.products.clear();
        this.products.addAll(products);
    }

    private class ViewHolder {
        private ImageView iv_product;//商品图标；
        private TextView tv_product_name;//商品名称
        private Button btn_addshare;//添加分享
        private TextView priceTv;//商品价格
    }
}
