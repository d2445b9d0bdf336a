/*
 * Binds a list of gift goods, set through setDataList, into rows that show an image, a
 * "[code]name" title and a count label when some have already been chosen. Rows are recycled
 * through a ViewHolder kept in the view tag. Each bind attaches a click handler to the add area,
 * and that handler reports the row position to the OnAddGiftClickListener registered with
 * setOnAddGiftClickListener.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.GiftShowResult;
import com.mivaro.newpos.utils.GlideUtil;

import java.util.List;

public class GoodsGiftAdapter extends BaseAdapter {
    private Context context;
    private List<GiftShowResult.GoodsGift> dataList;
    /**
     * The listener is read when the add area is clicked, not when the row is bound, so registering
     * it after rows are shown still takes effect for them.
     */
    OnAddGiftClickListener listener;

    public interface OnAddGiftClickListener {
        public void onAddGiftBtnClick(int position);
    }

    public GoodsGiftAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reports zero rows while no list has been set, so getView is never asked to call
        // dataList.get on a null list.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_gift_main_goods, null);
            holder.ivGoodsImg = (ImageView) convertView.findViewById(R.id.iv_goods_img);
            holder.tvNumberName = (TextView) convertView.findViewById(R.id.tv_number_name);
            holder.rlAddGift = (RelativeLayout) convertView.findViewById(R.id.rl_add_gift);
            holder.tvAddGift = (TextView) convertView.findViewById(R.id.tv_add_gift);
            holder.tvAddedGiftAmmount = (TextView) convertView.findViewById(R.id.tv_gift_ammount);
            // The holder is stored in the tag so that a recycled convertView skips the
            // findViewById lookups on later binds.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GiftShowResult.GoodsGift goodsGift = dataList.get(position);
        GlideUtil.load(context, goodsGift.productImage, holder.ivGoodsImg);
        // Code "1001" and name "Tea" give "[1001]Tea", with no space after the closing bracket.
        final String goodsTitle = "[" + goodsGift.cmmdtyCode + "]" + goodsGift.cmmdtyName;
        holder.tvNumberName.setText(goodsTitle);
        // A selected count of zero or less hides the label. The text colour is set in both
        // branches because the holder's views are reused across rows.
        if (goodsGift.selectOptmodel <= 0) {
            int color = ContextCompat.getColor(context, R.color.color_999999);
            holder.tvAddedGiftAmmount.setTextColor(color);
            holder.tvAddedGiftAmmount.setVisibility(View.GONE);
        } else {
            holder.tvAddedGiftAmmount.setVisibility(View.VISIBLE);
            int color = ContextCompat.getColor(context, R.color.color_333333);
            holder.tvAddedGiftAmmount.setTextColor(color);
            // A selectOptmodel of 2 yields the gift_select_left string, then "2", then the unit_ge
            // string.
            String gift = context.getString(R.string.gift_select_left) + goodsGift.selectOptmodel +
                    context.getString(R.string.unit_ge);
            holder.tvAddedGiftAmmount.setText(gift);
        }
        // A new click handler is set on every bind and captures this bind's final position, so a
        // recycled row reports its current position rather than the one it was created for.
        holder.rlAddGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddGiftBtnClick(position);
            }
        });
        return convertView;
    }

    public void setDataList(List<GiftShowResult.GoodsGift> dataList) {
        this.dataList = dataList;
        // Stores the given list object as is and redraws the rows at once.
        notifyDataSetChanged();
    }

    public void setOnAddGiftClickListener(OnAddGiftClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder {
        ImageView ivGoodsImg;
        TextView tvNumberName;
        RelativeLayout rlAddGift;
        TextView tvAddGift;
        TextView tvAddedGiftAmmount;
    }
}
