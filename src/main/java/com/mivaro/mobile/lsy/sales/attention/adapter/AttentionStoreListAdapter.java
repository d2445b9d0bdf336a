/*
 * Feeds a list widget with rows for collected distributors, each showing a name, an entry button
 * and two rows of brand and category tags. setData replaces the rows, addData appends to them and
 * deleteDataFromPosition removes one, and each then calls notifyDataSetChanged. getView binds a
 * row and wires two handlers. Tapping the entry button either dismisses a visible delete view or
 * forwards the bean to Callback.onItemClick. A long press is handed to ItemLongClickListener,
 * which together with DeleteButtonClickListener uses the package-visible mCallback and the base
 * class's changeDeleteItem.
 */
package com.mivaro.mobile.lsy.sales.attention.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.base.BaseAttentionAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.customerview.TagsHorizonLayout;
import com.mivaro.mobile.lsy.sales.attention.view.DeleteItemView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class AttentionStoreListAdapter extends BaseAttentionAdapter {
    private Context mContext;

    /**
     * The adapter keeps its own list and only copies entries into it, so clearing it never touches
     * a list the caller passed in.
     */
    private List<CollectionStoreBean.DataBean.DataListBean> mDataList = new ArrayList<>();//收藏分销商列表结果
    /**
     * Package-visible so DeleteButtonClickListener can reach it; it may be null, and every call
     * through it checks for that first.
     */
    Callback mCallback;
    /**
     * Picks which of two fixed labels the entry button shows; it is fixed at construction.
     */
    private boolean cStorePageSwitchOpen;

    public AttentionStoreListAdapter(Context mContext, Callback callback, boolean cStorePageSwitchOpen) {
        this.mContext = mContext;
        this.mCallback = callback;
        this.cStorePageSwitchOpen = cStorePageSwitchOpen;
    }

    /**
     * Calls removeAllViews first so that a recycled row never keeps the previous distributor's
     * tags, and a null or empty list leaves the row empty. Each tag is inflated against the flow
     * layout with attachToRoot false, which gives it that layout's params, and is then added by
     * hand.
     */
    private void setBrandFlowLayout(TagsHorizonLayout flowLayout, List<CollectionStoreBean.DataBean.DataListBean.BrandListBean> flowDataList) {
        flowLayout.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(flowDataList)) {
            for (CollectionStoreBean.DataBean.DataListBean.BrandListBean flowData : flowDataList) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_item_distributor_flowlayout_textview, flowLayout, false);
                tv.setText(flowData.getBrandName());
                flowLayout.addView(tv);
            }
        }
    }

    /**
     * Works the same way as setBrandFlowLayout, but fills the row with category names.
     */
    private void setCategoryFlowLayout(TagsHorizonLayout flowLayout, List<CollectionStoreBean.DataBean.DataListBean.CategoryListBean> flowDataList) {
        flowLayout.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(flowDataList)) {
            for (CollectionStoreBean.DataBean.DataListBean.CategoryListBean flowData : flowDataList) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_item_distributor_flowlayout_textview, flowLayout, false);
                tv.setText(flowData.getCategoryName());
                flowLayout.addView(tv);
            }
        }
    }

    /**
     * Clears the list before copying, so a null or empty argument leaves the adapter with zero
     * rows. For example, setData of 3 items after 10 were shown leaves 3.
     */
    public void setData(List<CollectionStoreBean.DataBean.DataListBean> data) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.clear();
        if (data != null && data.size() > 0) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Used to append a further page of rows; a null or empty argument changes nothing but still
     * triggers a refresh.
     */
    public void addData(List<CollectionStoreBean.DataBean.DataListBean> data) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (data != null && data.size() > 0) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions are ignored without an error. With 5 rows, -1 or 5 do nothing and 4
     * removes the last row.
     */
    public void deleteDataFromPosition(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(mDataList) && position >= 0 && position < mDataList.size()) {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the same number as getCount.
     */
    public int getListSize() {
        if (GeneralUtils.isNotNullOrZeroSize(mDataList)) {
            return mDataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * The holder is built once per inflated row and kept as the view's tag, and later binds reuse
     * it. Each bind resets every piece of row state, including the delete view, the labels, both
     * listeners and both tag rows, so a recycled row shows nothing left over. A null bean returns
     * the view without rebinding, so it keeps whatever it last showed.
     */
    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.lsy_sales_act_psc_distributor_item, parent, false);
            MyViewHolder viewHolder = new MyViewHolder(v);
            viewHolder.nameView = (TextView) v.findViewById(R.id.tv_distributor_name);
            viewHolder.allProductView = (TextView) v.findViewById(R.id.tv_distributor_all_product);
            viewHolder.brandLayout = (TagsHorizonLayout) v.findViewById(R.id.flowlayout_brandList);
            viewHolder.categoryLayout = (TagsHorizonLayout) v.findViewById(R.id.flowlayout_categoryList);
            viewHolder.deleteView = (DeleteItemView) v.findViewById(R.id.dv_delete);
            v.setTag(viewHolder);
        }
        final MyViewHolder holder = (MyViewHolder) v.getTag();
        if (mDataList != null && mDataList.size() > position) {
            final CollectionStoreBean.DataBean.DataListBean bean = mDataList.get(position);
            if (bean == null) {
                return v;
            }
            holder.nameView.setText(bean.getDistributorName());
            // A fresh bind always starts with the delete view hidden, even if it was shown on this
            // recycled row.
            holder.deleteView.setVisibility(View.GONE);
            if (cStorePageSwitchOpen) {
                holder.allProductView.setText("全部商品");
            } else {
                holder.allProductView.setText("进入店铺");
            }
            holder.allProductView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the delete view is showing, a tap only dismisses it and does not open
                    // the distributor.
                    if (holder.deleteView.getVisibility() == View.VISIBLE) {
                        changeDeleteItem(holder.deleteView, false);
                    } else {
                        if (mCallback != null) {
                            mCallback.onItemClick(bean, position);
                        }
                    }
                }
            });
            // A new listener is built on each bind so that it carries this bind's position and
            // holder.
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, position));

            setBrandFlowLayout(holder.brandLayout, bean.getBrandList());
            setCategoryFlowLayout(holder.categoryLayout, bean.getCategoryList());
        }
        return v;
    }

    public static class MyViewHolder {

        /**
         * The row's root view, which takes the long press.
         */
        View itemView;

        TextView nameView;
        TextView allProductView;
        TagsHorizonLayout brandLayout;
        TagsHorizonLayout categoryLayout;
        DeleteItemView deleteView;

        public MyViewHolder(View view) {
            this.itemView = view;
        }
    }

    /**
     * Returns null for a position out of range or a null bean.
     */
    public String getDataBeanDistributorCode(int position) {
        if (mDataList != null && position >= 0 && position < mDataList.size()) {
            CollectionStoreBean.DataBean.DataListBean bean = mDataList.get(position);
            if (bean != null) {
                return bean.getDistributorCode();
            }
        }
        return null;
    }

    public interface Callback {
        void onItemClick(CollectionStoreBean.DataBean.DataListBean bean, int position);

        /**
         * Called only after the delete button is pressed, not on the long press itself.
         */
        void onItemLongClick(int position);
    }
}
