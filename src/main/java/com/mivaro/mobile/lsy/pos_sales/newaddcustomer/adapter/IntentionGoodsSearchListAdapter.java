/*
 * Shows goods search results as RecyclerView rows, each with name, price, image and a button that
 * adds or removes the goods' part number from a selected set capped at five. The selected set is
 * seeded by the constructor and replaced by setDataList and addDataList. Taps on the button change
 * that set, rebind every row, and report through OnBtnClickListener: onAddGoods or
 * onCancelAddGoods after a change that went through, then onBtnClick with the whole current set
 * after every tap. addDataList appends a further page of results, while clearList empties the
 * results but keeps the selected set.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ProductListBean;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.utils.NewAddCustomerUtils;

import java.util.ArrayList;
import java.util.List;

public class IntentionGoodsSearchListAdapter extends RecyclerView.Adapter<IntentionGoodsSearchListAdapter.IntentionGoodsSearchViewHolder> {

    private Context context;
    /**
     * Rows in display order. setDataList swaps in the caller's list object itself, and addDataList
     * appends to whichever list is held at that moment.
     */
    private List<ProductListBean> goodsList = new ArrayList<>();
    private List<String> addedPartNumbers = new ArrayList<>(); //已添加的商品编号
    private OnBtnClickListener listener;

    /**
     * The incoming part numbers are copied into the adapter's own list, so later taps change that
     * copy and not the caller's list.
     */
    public IntentionGoodsSearchListAdapter(Context context, ArrayList<String> addedPartNumbers) {
        this.context = context;
        this.addedPartNumbers.addAll(addedPartNumbers);
    }

    /**
     * Results are appended after the existing rows, but the selected set is replaced wholesale by
     * the given numbers.
     */
    public void addDataList(List<ProductListBean> goodsList, ArrayList<String> addedPartNumbers) {
        this.goodsList.addAll(goodsList);
        this.addedPartNumbers.clear();
        this.addedPartNumbers.addAll(addedPartNumbers);
        notifyDataSetChanged();
    }

    /**
     * Only results are dropped. Selected part numbers stay, so goods shown again later still bind
     * in the cancel state.
     */
    public void clearList() {
        this.goodsList.clear();
        notifyDataSetChanged();
    }

    @Override
    public IntentionGoodsSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IntentionGoodsSearchViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.lsy_pos_sales_item_search_intention_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final IntentionGoodsSearchViewHolder holder, int position) {
        // Empty results or a null row leave the holder as it was last bound.
        if (!GeneralUtils.isNotNullOrZeroSize(goodsList)) {
            return;
        }
        final ProductListBean goods = goodsList.get(position);
        if (!GeneralUtils.isNotNull(goods)) {
            return;
        }
        // With a purchase channel name, the goods name is drawn with that label. Otherwise plain
        // text is used, and a null name clears the text.
        if (GeneralUtils.isNotNullOrZeroLenght(goods.getPurchaseChannelName())) {
            NewAddCustomerUtils.setLabelStrockText(holder.goodsNameView, goods.getCmmdtyName(), goods.getPurchaseChannelName());
        } else {
            if (goods.getCmmdtyName() != null) {
                holder.goodsNameView.setText(goods.getCmmdtyName());
            } else {
                holder.goodsNameView.setText("");
            }
        }
        // A null or empty price shows the no-price text. Otherwise the currency string is prefixed
        // to the formatted price.
        if (!TextUtils.isEmpty(goods.getRetailPrice())) {
            holder.goodsPriceView.setText(context.getString(R.string.lsy_pos_sales_global_yuan) + StringUtil.formatPrice(goods.getRetailPrice()));
        } else {
            holder.goodsPriceView.setText(context.getString(R.string.lsy_pos_sales_havent_price));
        }

        // Only the first image URL is used. It is resized to 400 by 400 and stored as the view's
        // tag before loading, with the default image passed for both drawable arguments.
        String goodsIcon = "";
        if (GeneralUtils.isNotNullOrZeroSize(goods.getImageUrlList())) {
            goodsIcon = goods.getImageUrlList().get(0);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(goodsIcon)) {
            String spellBigImageUrl = ImageURIBuilder.getSpellImageUrl(goodsIcon, "400", "400");
            holder.goodsIconView.setTag(spellBigImageUrl);
            ImageLoaderUtil.getInstance().displayImage(context, spellBigImageUrl, holder.goodsIconView, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
        } else {
            holder.goodsIconView.setImageResource(R.mipmap.default_backgroud);
        }

        // The button's label and colours come only from whether this row's part number is in the
        // selected set.
        if (addedPartNumbers.contains(goods.getPartNumber())) {
            holder.addButton.setText("取消");
            holder.addButton.setTextColor(context.getResources().getColor(R.color.pub_color_545266));
            holder.addButton.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_6px_545266);
        } else {
            holder.addButton.setText("添加");
            holder.addButton.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
            holder.addButton.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_6px_ff7b2b);
        }

        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Membership is checked again at tap time, because the set may have changed since
                // this row was bound.
                if (addedPartNumbers.contains(goods.getPartNumber())) {
                    addedPartNumbers.remove(goods.getPartNumber());
                    // A full refresh is needed because one change of the set can flip the button
                    // state of any row showing the same part number.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onCancelAddGoods(goods);
                    }
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.INTENTION_GOODS_CLICK_CANCEL);
                    ToastUtil.showMessage("取消成功");
                } else {
                    // The add event is recorded before the limit check, so it is counted even when
                    // the add is refused.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.INTENTION_GOODS_CLICK_ADD);
                    // With four numbers selected, a tap adds the fifth. With five selected, a
                    // sixth tap only shows the limit toast and leaves the set at five.
                    if (addedPartNumbers.size() < 5) {
                        addedPartNumbers.add(goods.getPartNumber());
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onAddGoods(goods);
                        }
                        ToastUtil.showMessage("添加成功");
                    } else {
                        ToastUtil.showMessage("意向商品不能超过5个");
                    }
                }
                // Runs after every tap, including a refused add, and always passes the adapter's
                // live list.
                if (listener != null) {
                    listener.onBtnClick(addedPartNumbers);
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return null == goodsList ? 0 : goodsList.size();
    }

    class IntentionGoodsSearchViewHolder extends RecyclerView.ViewHolder {

        TextView goodsNameView;
        TextView goodsPriceView;
        TextView addButton;
        ImageView goodsIconView;

        public IntentionGoodsSearchViewHolder(View itemView) {
            super(itemView);
            goodsNameView = itemView.findViewById(R.id.tv_goods_name);
            goodsPriceView = itemView.findViewById(R.id.tv_goods_price);
            addButton = itemView.findViewById(R.id.tv_add);
            goodsIconView = itemView.findViewById(R.id.iv_gooods_icon);
        }
    }

    /**
     * Unlike addDataList, the results list is replaced by reference and not copied. The caller and
     * the adapter then share it.
     */
    public void setDataList(List<ProductListBean> goodsList, ArrayList<String> addedPartNumbers) {
        this.goodsList = goodsList;
        this.addedPartNumbers.clear();
        this.addedPartNumbers.addAll(addedPartNumbers);
        notifyDataSetChanged();
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {
        void onAddGoods(ProductListBean goods);

        void onCancelAddGoods(ProductListBean goods);

        void onBtnClick(List<String> mIntentionGoodsList);
    }
}
