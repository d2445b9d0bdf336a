/*
 * Shows the sub-packs of a combo pack as expandable groups, with each group's pool products as
 * child rows, for an expandable list. The list comes in through setComboPackPoolCmmdtyData and is
 * held by reference; every getter and view builder indexes into it. Each child row works out
 * whether the product can be sold from its reference price and status, then either shows the price
 * and enables the quantity button or shows a reason from getNoSaleDes. Stock text for a row is
 * built by getInventoryInfo from the product's ATP check results, using beforeToday to ignore
 * arrivals still in the future. Taps on the quantity button go to the listener along with the
 * row's sub-pack and product.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.InventoryResult;
import com.mivaro.newpos.entity.SubPkgProduct;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.cmmdtypool.PoolProduct;

import java.util.Calendar;
import java.util.List;

/**
 * 组包购池子商品明细列表适配器
 */
public class ComboPackPoolCmmdtyAdapter extends BaseExpandableListAdapter {

    /**
     * Used for string resources, image loading and money formatting in the rows; views are
     * inflated from the parent's context instead.
     */
    private Context context;

    /**
     * Din字体
     */
    private final Typeface dinTypeFace;

    /**
     * 点击事件回调接口
     */
    private OnPoolCmmdtyClickListener onPoolCmmdtyClickListener;

    /**
     * 组合包池明细商品子包列表
     */
    private List<SubPkgProduct> subPkgProductList;

    /**
     * The DIN typeface is loaded once here and reused by every enabled price row in getChildView.
     */
    public ComboPackPoolCmmdtyAdapter(Context context) {
        this.context = context;
        dinTypeFace = FunctionUtils.getDinTypeFace(context);
    }

    /**
     * The checks run in order and the first match wins. Status "1" with a non-empty price matches
     * no branch and returns an empty string. For example, status "2" with price "9.90" skips the
     * first four checks and returns pos_no_stock.
     */
    public static String getNoSaleDes(Context context, String refPrice, String status){
        String noSaleTip = "";
        //从货架上撤下
        if("3".equals(status)){
            noSaleTip = context.getString(R.string.pos_not_shelf);
        }else if("4".equals(status)){//非可卖品
            noSaleTip = context.getString(R.string.pos_not_selection);
        }else if("5".equals(status)){//门店非正常营业
            noSaleTip = context.getString(R.string.pos_store_not_open);
        }else if("1".equals(status) && TextUtils.isEmpty(refPrice)){//售价为空
            noSaleTip = context.getString(R.string.pos_no_price);
        }else if(!"1".equals(status) && TextUtils.isEmpty(refPrice)){//售价为空&&门店无货
            noSaleTip = context.getString(R.string.pos_no_price_stock);
        }
        else if(!"1".equals(status) && !TextUtils.isEmpty(refPrice)){//售价不为空&&门店无货
            noSaleTip = context.getString(R.string.pos_no_stock);
        }
        return noSaleTip;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups.
        return CommonUtil.isEmpty(subPkgProductList) ? 0 : subPkgProductList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null sub-pack, or one with no product list, has zero children.
        SubPkgProduct subPkgProduct = subPkgProductList.get(groupPosition);
        List<PoolProduct> productList = subPkgProduct != null ? subPkgProduct.getProductList() : null;
        return CommonUtil.isEmpty(productList) ? 0 : productList.size();
    }

    @Override
    public SubPkgProduct getGroup(int groupPosition) {
        return subPkgProductList.get(groupPosition);
    }

    @Override
    public PoolProduct getChild(int groupPosition, int childPosition) {
        SubPkgProduct subPkgProduct = subPkgProductList.get(groupPosition);
        if (subPkgProduct != null && !CommonUtil.isEmpty(subPkgProduct.getProductList())) {
            return subPkgProduct.getProductList().get(childPosition);
        }
        return null;
    }

    /**
     * Group and child ids are just the positions passed in.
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
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ComboPackPoolCmmdtyHolder holder;
        // A new row is inflated only when there is no recycled view; its holder rides in the view
        // tag so a recycled view can reuse its looked-up children.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_combo_pack_pool_cmmdty_group_view, parent, false);
            holder = new ComboPackPoolCmmdtyHolder();
            convertView.setTag(holder);
            holder.cmmdtyPoolName = (TextView) convertView.findViewById(R.id.cmmdty_pool_name);
            holder.buyLimit = (TextView) convertView.findViewById(R.id.buy_limit);
        } else {
            holder = (ComboPackPoolCmmdtyHolder) convertView.getTag();
        }

        final SubPkgProduct subPkgProduct = subPkgProductList.get(groupPosition);
        holder.cmmdtyPoolName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.cmmdtyPoolName.setText(StringUtil.nullToString(subPkgProduct.getSubProductName()));

        // The sub-pack's product quantity is turned into text by StringUtil.getInt and filled into
        // the pos_pool_limit_count format string.
        String limitedCount = StringUtil.getInt(subPkgProduct.getProductQty());
        String str = String.format(context.getString(R.string.pos_pool_limit_count), limitedCount);
        holder.buyLimit.setText(str);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ComboPackPoolCmmdtyHolder holder;
        // Child rows use the same holder class as group rows but fill in only the child fields.
        if (convertView == null) {
            holder = new ComboPackPoolCmmdtyHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_combo_pack_pool_cmmdty_child_view,
                    parent, false);

            holder.subCmmdtyPic = (ImageView) convertView.findViewById(R.id.sub_cmmdty_pic);

            holder.subCmmdtyCode = (TextView) convertView.findViewById(R.id.sub_cmmdty_code);
            holder.subCmmdtyName = (TextView)convertView.findViewById(R.id.sub_cmmdty_name);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.comboPackPrice = (TextView) convertView.findViewById(R.id.combo_pack_price);
            holder.tvModityQty = (TextView) convertView.findViewById(R.id.tv_modity_qty);
            holder.storeCenterStock = (TextView) convertView.findViewById(R.id.store_center_stock);
            holder.viewLine = convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        } else {
            holder = (ComboPackPoolCmmdtyHolder) convertView.getTag();
        }
        final SubPkgProduct subPkgProduct = subPkgProductList.get(groupPosition);
        final PoolProduct poolProduct = subPkgProduct.getProductList().get(childPosition);
        holder.subCmmdtyCode.setText(ProductController.getInstance().getNormalCode(poolProduct.getCommdtyCode()));
        holder.subCmmdtyName.setText(StringUtil.nullToString(poolProduct.getCmmdtyName()));
        GlideUtil.load(this.context, poolProduct.getPictureLink(), holder.subCmmdtyPic);

        String refPrice = poolProduct.getRefPrice();
        String status = poolProduct.getStatus();
        final boolean enabled;
        // A product is sellable only if it has a non-empty reference price and status "1"; that
        // one flag drives the price style, the button state and its background.
        if(!TextUtils.isEmpty(refPrice) && "1".equals(status)){
            enabled = true;
        }else{
            enabled = false;
        }

        if(enabled) {
            holder.tvPrice.setTypeface(dinTypeFace);
            holder.tvPrice.getPaint().setAntiAlias(true);
            // setFlags replaces every paint flag, so this both strikes the reference price through
            // and keeps anti-aliasing on.
            holder.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tvPrice.setText(StringUtil.getDecimalMoneyWithoutSpace(refPrice,context));
        }else{
            // Recycled views may carry the strike-through and DIN font from an enabled row, so
            // both are cleared before the reason text is shown.
            holder.tvPrice.getPaint().setFlags(0);
            holder.tvPrice.setTypeface(null);
            holder.tvPrice.getPaint().setAntiAlias(false);
            String noSaleDes = getNoSaleDes(context, refPrice, status);
            holder.tvPrice.setText(noSaleDes);
        }

        //按钮是否可点
        holder.tvModityQty.setEnabled(enabled);
        holder.tvModityQty.setBackgroundResource(enabled? R.drawable.pos_green_add_icon :R.drawable.pos_green_add_icon_gray);

        // The listener is set again on every bind so the captured sub-pack and product match the
        // row now shown, not the one the view was first made for.
        holder.tvModityQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != onPoolCmmdtyClickListener) {
                    onPoolCmmdtyClickListener.modifyPoolCmmdtyQty(subPkgProduct, poolProduct);
                }
            }
        });

        holder.comboPackPrice.setText(StringUtil.getDecimalMoneyWithoutSpace(poolProduct.getCommdtyPrice(), context));
        String inventoryInfo = getInventoryInfo(context,poolProduct);
        holder.storeCenterStock.setText(inventoryInfo);

        // The divider is always made visible first because recycled views may have had it hidden;
        // only the very last child of the last group hides it.
        holder.viewLine.setVisibility(View.VISIBLE);
        if (subPkgProductList.size()==groupPosition+1 && subPkgProduct.getProductList().size()==childPosition+1) {
            holder.viewLine.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Returns the query-failed text when there are no check results or when every result failed.
     * Otherwise successful results are walked in order, and later ones overwrite values set by
     * earlier ones. A location starting with "0" sets the stock label: more than 20 gives
     * goods_chongzhu, 1 to 20 gives goods_jinzhang. Any other location sets the count, capped at
     * "99+". Arrivals after today are skipped. For example, qty 150 at location "1" gives atp
     * "99+", and qty 15 at location "01" gives goods_jinzhang.
     */
    private String getInventoryInfo(Context context,PoolProduct poolProduct){
        StringBuilder msg = new StringBuilder();
        String atp = "0";
        String goodsStockStr = "";
        if (poolProduct!=null && !CommonUtil.isEmpty(poolProduct.getAtpCheckList())) {
            List<InventoryResult.Inventory> mInventoryList = poolProduct.getAtpCheckList();
            int failCount = 0;
            String invLocat = "";
            long arrivalDate;
            boolean beforeToday;
            for (InventoryResult.Inventory inventory : mInventoryList) {
                if("Y".equals(inventory.successFlag)) {
                    // The arrival quantity is cast to int, so any fractional part is dropped
                    // before the thresholds are checked.
                    int qty = (int) inventory.arrivalQty;
                    arrivalDate = inventory.arrivalDate;
                    beforeToday = beforeToday(arrivalDate);
                    invLocat =inventory.invLocat;
                    if (invLocat != null && invLocat.startsWith("0")) {
                        if (beforeToday) {
                            if (qty > 20) {
                                goodsStockStr = context.getString(R.string.goods_chongzhu);
                            } else if (qty > 0 && qty <= 20) {
                                goodsStockStr = context.getString(R.string.goods_jinzhang);
                            } else {
                                goodsStockStr = "";
                            }
                        }
                    } else {
                        if (beforeToday) {
                            if(qty > 99){
                                atp = "99+";
                            } else {
                                atp = qty + "";
                            }
                        }
                    }
                }else{
                    failCount ++;
                }
            }
            if(failCount == mInventoryList.size()){
                msg.append(context.getString(R.string.query_kc_fail));
                return msg + "";
            }
            // If no result at a "0" location set a label, goods_wuhuo is used.
            if(TextUtils.isEmpty(goodsStockStr)){
                goodsStockStr = context.getString(R.string.goods_wuhuo);
            }
            msg.append(String.format(context.getString(R.string.goods_stock),atp,goodsStockStr));
        } else {
            msg.append(context.getString(R.string.query_kc_fail));
        }
        return msg + "";
    }

    /**
     * Integer division truncates toward zero, so any arrival less than a full day ahead gives 0
     * days and counts as already arrived. For example, an arrival 23 hours from now gives
     * 82,800,000 / 86,400,000 = 0.
     */
    private boolean beforeToday(long arrivalDate){
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        long date = arrivalDate - now;
        long days=date / (1000 * 60 * 60 * 24);
        if(days<=0){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows cannot be selected; the only interaction is the quantity button's click listener.
        return false;
    }

    /**
     * The list is held by reference, not copied, so changes made to it elsewhere show up after the
     * next refresh.
     */
    public void setComboPackPoolCmmdtyData(List<SubPkgProduct> subPkgProductList) {
        this.subPkgProductList = subPkgProductList;
        notifyDataSetChanged();
    }

    public void setOnPoolCmmdtyClickListener(OnPoolCmmdtyClickListener onPoolCmmdtyClickListener) {
        this.onPoolCmmdtyClickListener = onPoolCmmdtyClickListener;
    }

    public interface OnPoolCmmdtyClickListener {
        /**
         * 修改商品数量点击回调事件
         *
         * @param subPkgProduct 子包商品
         * @param poolProduct   池子商品
         */
        void modifyPoolCmmdtyQty(SubPkgProduct subPkgProduct, PoolProduct poolProduct);

        /**
         * Item点击回调事件
         *
         * @param view     点击视图
         * @param position 点击位置
         */
        void onItemClickListener(View view, int position);
    }

    /**
     * One holder type serves both group and child layouts; each path fills in only the fields its
     * layout has.
     */
    public class ComboPackPoolCmmdtyHolder {
        /**
         * 池子名称、库存、限购数
         */
        private TextView cmmdtyPoolName, storeCenterStock, buyLimit;
        private TextView comboPackPrice;
        private TextView subCmmdtyCode, subCmmdtyName;
        private TextView tvPrice;
        private TextView tvModityQty;
        private ImageView subCmmdtyPic;
        private View viewLine;
    }
}
