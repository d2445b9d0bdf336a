/*
 * List adapter for prize items. It keeps its own list, which setData refills before redrawing.
 * getView inflates a row or reuses one, keeping the looked-up views in a holder stored as the
 * row's tag. It binds the image, the name and the win-probability text, and sends taps on a row to
 * the registered listener together with the bean and its position.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.GiftBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ：云货架 - 奖品列表 Adapter
 */
public class CloudGoodsShelvesAdapter extends BaseAdapter {

    // 点击Item
    private OnMyClickListener listener;

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        // The list is created non-null and never reassigned, so the null branch does not occur.
        return dataList == null ? 0 : dataList.size();
    }

    public List<GiftBean.DataBean.GiftListBean> getDataList() {
        // Returns the adapter's own list object, so callers that change it change what the rows
        // show.
        return dataList;
    }

    private List<GiftBean.DataBean.GiftListBean> dataList = new ArrayList<>();

    class ItemViewHolder {
        ConstraintLayout itemLayout;
        TextView title;
        TextView desc;
        ImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        // The holder is created only for newly inflated rows; recycled rows read it back from the
        // tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_goods_shelves, parent, false);
            itemViewHolder = new ItemViewHolder();
            itemViewHolder.itemLayout = convertView.findViewById(R.id.layout);
            itemViewHolder.image = convertView.findViewById(R.id.iv_img);
            itemViewHolder.title = convertView.findViewById(R.id.tv_title);
            itemViewHolder.desc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        GiftBean.DataBean.GiftListBean bean = dataList.get(position);
        // For a null entry the recycled row keeps whatever it showed before.
        if (bean != null) {
            if (parent.getContext() != null) {
                ImageLoaderUtil.getInstance().displayImage(parent.getContext(), bean.getGiftImgUrl(), itemViewHolder.image);
            }
            // 填充参数
            itemViewHolder.title.setText(bean.getGiftName());
            // %% prints a literal percent sign, so probability "12.5" shows as "中奖概率12.5%".
            itemViewHolder.desc.setText(String.format("中奖概率%s%%", bean.getProbability()));
            // 点击事件
            itemViewHolder.itemLayout.setOnClickListener(view -> onItemClick(bean, position, view));
        }
        return convertView;
    }

    /**
     * item点击事件
     */
    private void onItemClick(GiftBean.DataBean.GiftListBean bean, int position, View view) {
        // With no listener set, taps are ignored.
        if (null != listener) {
            listener.onMyClick(bean, position);
        }
    }

    /**
     * Item点击接口
     */
    public interface OnMyClickListener {
        void onMyClick(GiftBean.DataBean.GiftListBean bean, int position);
    }

    public void setData(List<GiftBean.DataBean.GiftListBean> list) {
        // Elements are copied into the internal list, so later edits to the argument are not
        // reflected. A null argument throws from addAll after the list has already been cleared.
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnMyClickListener(OnMyClickListener listener) {
        // Replaces any earlier listener; passing null turns click handling off.
        this.listener = listener;
    }
}
