/*
 * Renders a pick-up list in which group header rows (SaleOutGoodsGroupVo) and goods rows
 * (SaleOutGoodsVO) share one flat List<Object>, and each entry's type decides its layout and
 * binding. Headers show the group name followed by a smaller grey locked or unlocked status. Goods
 * rows show a picture, name, quantity and a pick-up button. Tapping an unlocked goods button
 * records a click statistic and hands that goods entry to the GoPickUp callback. Data arrives
 * through setData, and isOnlyPickUp inspects it for a lone unlocked group.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SaleOutGoodsGroupVo;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SaleOutGoodsVO;

import java.util.List;

/**
 * 提货列表 ListAdapter
 */
public class MSTPickUpListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Flat list in display order; any entry that is not a SaleOutGoodsVO is cast to
     * SaleOutGoodsGroupVo when bound.
     */
    private List<Object> mData;
    /**
     * One listener is shared by every goods button; it recovers the goods entry from the tag that
     * getView puts on the button.
     */
    private View.OnClickListener clickListener;
    private GoPickUp goPickUp;

    public MSTPickUpListAdapter(Context mContext, GoPickUp goPickUp) {
        this.mContext = mContext;
        this.goPickUp = goPickUp;
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                if (tag != null && tag instanceof SaleOutGoodsVO) {
                    if (MSTPickUpListAdapter.this.goPickUp != null) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_2微店订单核销_微店订单核销_提货);//统计
                        MSTPickUpListAdapter.this.goPickUp.pickUp((SaleOutGoodsVO) tag);
                    }
                }
            }
        };
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both values that getItemViewType returns, so the ListView recycles header
        // rows and goods rows separately and a convertView always has the matching layout and
        // holder fields.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for goods rows and 0 for every other entry, which is treated as a header.
        return mData.get(position) instanceof SaleOutGoodsVO ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Object item = mData.get(position);
        PickUpViewHolder holder;
        if (convertView == null) {
            holder = new PickUpViewHolder();
            // Only the fields for this row type are looked up; the other type's holder fields stay
            // null.
            if (getItemViewType(position) == 0) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_pick_up_title, parent, false);
                holder.titleText = convertView.findViewById(R.id.tv_pick_up_title);
                holder.dividerView = convertView.findViewById(R.id.title_divider);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_order_item_pick_up_content, parent, false);
                holder.productImage = convertView.findViewById(R.id.iv_pick_order_product_pic);
                holder.productNameText = convertView.findViewById(R.id.tv_pick_order_product_name);
                holder.productInfoText = convertView.findViewById(R.id.tv_pick_order_product_info);
                holder.productButton = convertView.findViewById(R.id.tv_pick_order_product_button);
                holder.dividerView = convertView.findViewById(R.id.title_divider);
            }
            convertView.setTag(holder);
        } else {
            holder = (PickUpViewHolder) convertView.getTag();
        }

        if (getItemViewType(position) == 0) {
            SaleOutGoodsGroupVo groupVo = (SaleOutGoodsGroupVo) item;
            // Group status "00" selects the unlocked text; any other value, including null,
            // selects the locked text.
            String status = "00".equals(groupVo.getGroupStatus()) ?
                    mContext.getResources().getString(R.string.pos_order_unlocked_pick_up) :
                    mContext.getResources().getString(R.string.pos_order_locked_pick_up);
            // The spans start at the group name's length, so only the space and the status are
            // restyled: for name "A" and status "S" the text "A S" gets grey colour and the
            // smaller size on indices 1 to 3.
            SpannableString titleString = new SpannableString(groupVo.getGroupName() + " " +  status);
            //部分改色处理
            titleString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_999999)),
                    groupVo.getGroupName().length(), titleString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // 改文字大小
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
            // The size span was built with its dip flag set to true, so 12 is in
            // density-independent pixels, not raw pixels.
            titleString.setSpan(absoluteSizeSpan, groupVo.getGroupName().length(), titleString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.titleText.setText(titleString);
            // The header divider is hidden at positions 0 and 1 and shown from position 2 onward,
            // separating a later group from the rows above it.
            holder.dividerView.setVisibility(position - 1 <= 0 ? View.GONE : View.VISIBLE);

        } else {
            SaleOutGoodsVO goodsVo = (SaleOutGoodsVO) item;
            ImageLoaderUtil.getInstance().displayImage(mContext, goodsVo.getImageUrl(), holder.productImage);
            holder.productNameText.setText(goodsVo.getGoodsName());
            holder.productInfoText.setText(mContext.getResources().getString(R.string.pos_order_goods_count) + goodsVo.getQuantity());

            // The button's tag carries the goods entry that clickListener passes to pickUp.
            holder.productButton.setTag(item);
            // Lock status "1" dims the button to 40% opacity and removes its listener; setting
            // null also clears a listener left over on a recycled view.
            holder.productButton.setAlpha("1".equals(goodsVo.getLockStatus()) ? 0.4f : 1f);
            holder.productButton.setOnClickListener("1".equals(goodsVo.getLockStatus()) ? null : clickListener);

            // The divider is shown only when the previous row is also goods, so the first goods
            // row under a header has no divider.
            Object lastItem = mData.get(position - 1);
            holder.dividerView.setVisibility(lastItem != null && lastItem instanceof SaleOutGoodsVO ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    class PickUpViewHolder {
        private TextView titleText;

        private ImageView productImage;
        private TextView productNameText;
        private TextView productInfoText;
        private TextView productButton;

        private View dividerView;
    }

    /**
     * True only when the data has exactly two entries and the first is a group with status "00";
     * the second entry is not checked.
     */
    public boolean isOnlyPickUp() {
        if (mData != null && mData.size() == 2) {
            if (mData.get(0) instanceof SaleOutGoodsGroupVo) {
                SaleOutGoodsGroupVo groupVo = (SaleOutGoodsGroupVo) mData.get(0);
                if ("00".equals(groupVo.getGroupStatus())) return true;
            }
        }
        return false;
    }

    public List<Object> getData() {
        return mData;
    }

    public void setData(List<Object> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped goods entry; it is only called for unlocked goods, because locked
     * buttons carry no listener.
     */
    public interface GoPickUp {
        void pickUp(SaleOutGoodsVO goodsVO);
    }

    /**
     * Forwards mContext to the shared ImageLoaderUtil instance's destroy.
     */
    public void destroyImageLoader() {
        ImageLoaderUtil.getInstance().destroy(mContext);
    }
}
