/*
 * Lists goods for a discount activity in one of two modes chosen by the state passed to the
 * constructor. In state 0 a row click toggles the goods in or out of the caller's selected list,
 * matched by currency code, and a check icon shows whether it is picked. In any other state each
 * row shows a delete icon that removes the goods from that selected list. Both actions then call
 * the OnClickListener set through setListener, so the owning screen can react. getView binds each
 * row through setParams and attaches new click handlers on every bind.
 */
package com.mivaro.mobile.lsy.sales.discount.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.discount.bean.Goods;

import java.util.List;

/***
 *  选择商品列表Adapter
 */
public class GoodsListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<Goods> dataList;
    /**
     * The caller's selected list, shared by reference and changed in place by clicks and deletes;
     * when null, clicks in state 0 do nothing.
     */
    private List<Goods> selectList;
    /**
     * 0 means selection mode; every other value means delete mode.
     */
    private int state;

    public GoodsListAdapter(Context context, List<Goods> data, List<Goods> selectedData, int selectState, LayoutInflater inflater) {
        mContext = context;
        dataList = data;
        selectList = selectedData;
        state = selectState;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (dataList == null || dataList.size() <= position) {
            return null;
        }
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder = null;
        if (null == convertView) {
            holder = new GoodsViewHolder();
            convertView = inflater.inflate(R.layout.lsy_sales_item_discount_goods, parent, false);
            holder.rootView = convertView;

            holder.nameView = convertView.findViewById(R.id.goods_name);
            holder.codeView = convertView.findViewById(R.id.goods_code);
            holder.stockView = convertView.findViewById(R.id.goods_stock);
            holder.priceView = convertView.findViewById(R.id.goods_price);
            holder.checkView =  convertView.findViewById(R.id.img_check);
            holder.imageView = convertView.findViewById(R.id.goods_img);
            holder.deleteView = convertView.findViewById(R.id.img_delete);
            holder.activityTipView = convertView.findViewById(R.id.tv_in_activity_tip);

            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        // Handlers are attached only for a non-null item; they capture this row's goods, so a
        // recycled view acts on the item it shows now.
        if (GeneralUtils.isNotNullOrZeroSize(dataList) && !GeneralUtils.isNull(dataList.get(position))) {
            final Goods goods = dataList.get(position);
            setParams(holder, goods);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing in delete mode or when there is no selected list.
                    if (state == 0 && selectList != null) {
                        if (contains(goods)){
                            remove(goods);
                        } else {
                            // Goods without a currency code are never added, since contains and
                            // remove match only on that code; the listener's onClick is still
                            // called for them.
                            if (goods.getCurrencyCode()!=null)
                                selectList.add(goods);
                        }
                        // The adapter does not redraw the row here; the listener hears about the
                        // goods after the selected list has already changed.
                        if (listener!=null){
                            listener.onClick(goods);
                        }
                    }
                }
            });
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This handler is attached in every state, but setParams makes the delete icon
                    // visible only outside state 0.
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_DELETE);
                    remove(goods);
                    if (listener!=null){
                        listener.onDelete(goods);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null turns callbacks
     * off.
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    private OnClickListener listener;

    /***
     * 是否包含商品
     * @param goods 商品
     * @return 是否包含
     */
    private boolean contains(Goods goods) {
        // Two goods count as the same when both currency codes are non-null and equal; a goods
        // with a null code is never found, and a null or empty list returns false.
        if (GeneralUtils.isNotNullOrZeroSize(selectList) && goods!=null){
            for (Goods g: selectList){
                if (g!=null&&g.getCurrencyCode()!=null&&g.getCurrencyCode().equals(goods.getCurrencyCode())){
                    return true;
                }
            }
        }
        return false;
    }

    /***
     * 删除商品
     * @param goods 商品
     */
    private void remove(Goods goods) {
        if (GeneralUtils.isNotNullOrZeroSize(selectList) && goods!=null){
            // The loop swaps in the list's own element with the same code, so a different object
            // with an equal code still removes the stored entry; with no match, the passed object
            // itself is tried.
            for (Goods g: selectList){
                if (g!=null&&g.getCurrencyCode()!=null&&g.getCurrencyCode().equals(goods.getCurrencyCode())){
                    goods = g;
                    break;
                }
            }
            // Only the first entry with the matching code is removed, because the loop stops at
            // the first hit and remove drops a single occurrence.
            if (selectList.contains(goods)){
                selectList.remove(goods);
            }
        }
    }

    /***
     * 设置参数
     * @param holder ViewHolder
     * @param goods 商品
     */
    private void setParams(GoodsViewHolder holder, Goods goods) {
        // State 0 shows the check icon, picked or not according to contains; other states show the
        // delete icon instead.
        if (state == 0) {
            holder.deleteView.setVisibility(View.GONE);
            holder.checkView.setVisibility(View.VISIBLE);
            if (contains(goods)){
                holder.checkView.setImageResource(R.drawable.lsy_sales_goods_selected);
            } else {
                holder.checkView.setImageResource(R.drawable.lsy_sales_goods_no_selected);
            }
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.checkView.setVisibility(View.GONE);
        }

        if (goods!=null){
            holder.nameView.setText(goods.getGoodsName());
            holder.codeView.setText(goods.getCurrencyCode());
            holder.stockView.setText(goods.stockNum);
            // A null or empty price shows the text 暂无价格 in its place.
            if (!TextUtils.isEmpty(goods.price)){
                holder.priceView.setText(goods.price);
            } else {
                holder.priceView.setText("暂无价格");
            }
            // The image value is handed to ImageLoaderUtil along with a default mipmap resource.
            ImageLoaderUtil.getInstance().displayImage(mContext, goods.image, holder.imageView, R.mipmap.lsy_sales_shop_default_backgroud);
            // The in-activity tip appears only in selection mode and only when checkResult is
            // exactly "1"; null or any other value hides it.
            if (state == 0 && "1".equals(goods.checkResult)){
                holder.activityTipView.setVisibility(View.VISIBLE);
            } else {
                holder.activityTipView.setVisibility(View.GONE);
            }
        }
    }

    /***
     * Listener回调
     */
    public interface OnClickListener {
        /**
         * onClick follows a selection toggle in state 0; onDelete follows a removal through the
         * delete icon.
         */
        void onClick(Goods goods);
        void onDelete(Goods goods);
    }

    /***
     *  商品ViewHolder
     */
    private class GoodsViewHolder {
        /**
         * Stored as the row's tag; each field points at one child of the inflated goods item
         * layout.
         */
        View rootView;
        TextView nameView;
        TextView codeView;
        TextView stockView;
        TextView priceView;
        ImageView checkView;
        ImageView imageView;
        ImageView deleteView;
        TextView activityTipView;
    }

}
