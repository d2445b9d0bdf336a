/*
 * ListView adapter for followed stores. Each row shows the distributor name and logo, brand and
 * category tag rows, an entry button whose label depends on cStorePageSwitchOpen, and a swipe-open
 * cancel button. Every bound row's SideslipView is recorded by position in mViews, so opening one
 * row closes any other open row. Button and foreground taps go to the Callback. setData, addData
 * and deleteDataFromPosition clear mViews before notifying, so the next binds rebuild it from the
 * rows shown.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.base.BaseAttentionAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.customerview.TagsHorizonLayout;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.purchaselist.view.DeleteItemViewNewPurchase;
import com.mivaro.mobile.lsy.sales.purchaselist.view.SideslipView;

import java.util.ArrayList;
import java.util.List;

public class PSCPurchaseAttentionShopAdapter extends BaseAttentionAdapter {

    private Context mContext;
    private List<CollectionStoreBean.DataBean.DataListBean> mDataList = new ArrayList<>();
    /**
     * Maps a position to the swipe view of a row bound since the last clear; with recycling, one
     * view may appear under several positions.
     */
    private SparseArray<SideslipView> mViews = new SparseArray<>(); // 记录打开的view 每次只能有一个打开
    private boolean isOpen = true;
    private Callback mCallback;
    /**
     * Chooses the entry button label.
     */
    private boolean cStorePageSwitchOpen;

    public PSCPurchaseAttentionShopAdapter(Context context, Callback callback, boolean cStorePageSwitchOpen) {
        mContext = context;
        mCallback = callback;
        this.cStorePageSwitchOpen = cStorePageSwitchOpen;
        mViews.clear();
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0; // ListView长度
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are found once when a row is inflated and kept in the tag; recycled rows reuse
        // that holder.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_adp_purchase_attention_shop_item, parent, false);
            MyViewHolder newHolder = new MyViewHolder(convertView);
            newHolder.distributorNameView = (TextView) convertView.findViewById(R.id.tv_distributor_name);
            newHolder.allProductView = (TextView) convertView.findViewById(R.id.tv_distributor_all_product);
            newHolder.brandLayout = (TagsHorizonLayout) convertView.findViewById(R.id.flowlayout_brandList);
            newHolder.categoryLayout = (TagsHorizonLayout) convertView.findViewById(R.id.flowlayout_categoryList);
            newHolder.deleteView = (DeleteItemViewNewPurchase) convertView.findViewById(R.id.dv_delete);
            newHolder.sideslipView = (SideslipView) convertView.findViewById(R.id.sidelslip_view);
            newHolder.cancelButton = (FrameLayout) convertView.findViewById(R.id.canel_btn);
            ConstraintLayout containerLayout = (ConstraintLayout) convertView.findViewById(R.id.main_contaner_layout);
            newHolder.logoView = (RoundImageView) convertView.findViewById(R.id.stora_image_iv);
            convertView.setTag(newHolder);
        }
        final MyViewHolder holder = (MyViewHolder) convertView.getTag();

        // A position past the list or a null entry returns the row without rebinding, so it keeps
        // whatever it showed before.
        if (null == mDataList || mDataList.size() <= position) {    //容错处理
            return convertView;
        }
        final CollectionStoreBean.DataBean.DataListBean dataBean = mDataList.get(position);
        if (dataBean == null) {
            return convertView;
        }

        holder.distributorNameView.setText(dataBean.getDistributorName());
        // The delete view starts hidden on every bind.
        holder.deleteView.setVisibility(View.GONE);
        // A recycled row must not keep the swipe state of the row it was bound to before.
        if (holder.sideslipView.isOpen()) {
            holder.sideslipView.close();
        }

        if (cStorePageSwitchOpen) {
            holder.allProductView.setText("全部商品");
        } else {
            holder.allProductView.setText("进入店铺");
        }

        // The listeners capture this bind's position and bean and are replaced on every bind, so a
        // recycled row reports its current item.
        holder.allProductView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the delete view is showing, a tap hands it to changeDeleteItem with false
                // instead of reporting the click.
                if (holder.deleteView.getVisibility() == View.VISIBLE) {
                    changeDeleteItem(holder.deleteView, false);
                } else {
                    if (mCallback != null) {
                        mCallback.onItemClick(dataBean, position);
                    }
                }
            }
        });

        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // The cancel button reports the position through onItemLongClick, which the
                    // Callback documents as unfollowing, and then closes the swipe.
                    mCallback.onItemLongClick(position);
                }
                holder.sideslipView.close();
            }
        });

        // Records this row's swipe view under its position so cancelOpen can reach it.
        mViews.put(position, holder.sideslipView);
        ImageLoaderUtil.getInstance().displayRoundImage(mContext, dataBean.getDistributorLogo(), holder.logoView, R.mipmap.default_store_logo, 12);

        // 每次只能有一个打开：打开时关闭其他已打开的条目，点击前景时回调 onItemClick
        holder.sideslipView.setDragStateListener(new SideslipView.DragStateListener() {
            @Override
            // 在拖动即要打开的时候，把其他打开的条目关闭
            public void onOpened(SideslipView mSwipeLayout) {
                // Passing the row's own view leaves it open while the others animate closed.
                cancelOpen(holder.sideslipView);

            }

            @Override
            public void onClosed(SideslipView mSwipeLayout) {
            }

            @Override
            public void onForegroundViewClick(SideslipView mSwipeLayout, View e) {
                if (mCallback != null) {
                    mCallback.onItemClick(dataBean, position);
                }
            }

            @Override
            public void onBackgroundViewClick(SideslipView mSwipeLayout, View e) {
            }

            @Override
            public void onForeClickDo(SideslipView mSwipeLayout) {
            }
        });

        // Tags are rebuilt on every bind because the tag layouts are recycled with the row.
        setBrandFlowLayout(holder.brandLayout, dataBean.getBrandList());
        setCategoryFlowLayout(holder.categoryLayout, dataBean.getCategoryList());

        return convertView;
    }


    // 设置品牌标签
    private void setBrandFlowLayout(TagsHorizonLayout brandFlowLayout, List<CollectionStoreBean.DataBean.DataListBean.BrandListBean> brandList) {
        // Old tags are removed first, so a null or empty list leaves the layout empty.
        brandFlowLayout.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(brandList)) {
            for (CollectionStoreBean.DataBean.DataListBean.BrandListBean brandBean : brandList) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_item_tv_attenttion_shop_brand, brandFlowLayout, false);
                textView.setText(brandBean.getBrandName());
                // Brand tags get an extra background drawable; category tags keep the one from
                // their layout.
                textView.setBackgroundResource(R.drawable.lsy_sales_bg_btn_stroke_radius_6px_3377ff);
                brandFlowLayout.addView(textView);
            }
        }
    }

    private void setCategoryFlowLayout(TagsHorizonLayout categoryFlowLayout, List<CollectionStoreBean.DataBean.DataListBean.CategoryListBean> categoryList) {
        categoryFlowLayout.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(categoryList)) {
            for (CollectionStoreBean.DataBean.DataListBean.CategoryListBean categoryBean : categoryList) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_item_tv_attenttion_shop_category, categoryFlowLayout, false);
                textView.setText(categoryBean.getCategoryName());
                categoryFlowLayout.addView(textView);
            }
        }
    }

    public void setData(List<CollectionStoreBean.DataBean.DataListBean> dataList) {
        // The contents are replaced in place rather than the list reference; a null or empty
        // argument leaves an empty list.
        if (mDataList == null) {
            mDataList = new ArrayList<CollectionStoreBean.DataBean.DataListBean>();
        }
        // Positions are about to change meaning, so swipe views recorded under old positions are
        // dropped.
        mViews.clear();
        mDataList.clear();
        if (null != dataList && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }


    public static class MyViewHolder {
        TextView distributorNameView;
        TextView allProductView;
        View itemView;
        TagsHorizonLayout brandLayout;
        TagsHorizonLayout categoryLayout;
        DeleteItemViewNewPurchase deleteView;
        SideslipView sideslipView;
        FrameLayout cancelButton;
        RoundImageView logoView;

        public MyViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }


    private void cancelOpen(SideslipView mView) {
        // 每次只打开一个，只关闭打开状态的条目
        for (int i = 0; i < mViews.size(); i++) {
            SideslipView v = mViews.valueAt(i);
            // Views are compared by reference, so a recycled row recorded under several positions
            // is still skipped when it is the one being opened.
            if (v.isOpen() && v != mView) {
                v.closeAnimation();
            }
        }
    }

    public void deleteDataFromPosition(int deletePosition) {
        // An out-of-range position or an empty list does nothing, not even the toast. On success
        // the toast shows, then the row is removed and the list redrawn.
        if (GeneralUtils.isNotNullOrZeroSize(mDataList) && deletePosition >= 0 && deletePosition < mDataList.size()) {
            ToastUtil.showMessage(mContext, "取消关注成功");
            mViews.clear();
            mDataList.remove(deletePosition);
            notifyDataSetChanged();
        }
    }

    public String getDataBeanDistributorCode(int deletePosition) {
        // Returns null for an out-of-range position or a null entry, so callers must check the
        // result before using it.
        if (mDataList != null && deletePosition >= 0 && deletePosition < mDataList.size()) {
            CollectionStoreBean.DataBean.DataListBean dataBean = mDataList.get(deletePosition);
            if (dataBean != null) {
                return dataBean.getDistributorCode();
            }
        }
        return null;
    }

    /**
     * 获取关注的门店数量
     */
    public int getListSize() {
        // Zero for a null or empty list.
        return GeneralUtils.isNotNullOrZeroSize(mDataList) ? mDataList.size() : 0;
    }

    /**
     * 添加数据
     */
    public void addData(List<CollectionStoreBean.DataBean.DataListBean> dataList) {
        if (mDataList == null) {
            mDataList = new ArrayList<CollectionStoreBean.DataBean.DataListBean>();
        }
        // New rows are appended after the existing ones, yet mViews is still cleared, so the swipe
        // map is rebuilt on the next binds.
        mViews.clear();
        if (null != dataList && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * onItemClick receives the bean captured at bind time along with its position. onItemLongClick
     * fires from the cancel button, not from a long press.
     */
    public interface Callback {
        /**
         * 全部商品或进入店铺
         */
        void onItemClick(CollectionStoreBean.DataBean.DataListBean dataBean, int position);

        /**
         * 取消关注
         */
        void onItemLongClick(int choosedItemPos);
    }


}
