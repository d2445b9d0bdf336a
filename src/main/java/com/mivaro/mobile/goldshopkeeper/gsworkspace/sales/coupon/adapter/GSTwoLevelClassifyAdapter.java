/*
 * Lists second-level categories as rows, each with a name, a divider, a select icon and a flow
 * layout of third-level tags. Clicking a row icon or a tag does not change selection here: it
 * passes the flipped flag to the hosting GSQAllCateActivity, which the context must be, and then
 * redraws the whole list so icons and tag colours pick up the new bean state. A tag click also
 * sends that tag's code and name to an optional listener. setData replaces the rows with a copy of
 * the given list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.custom.TagAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.custom.TagFlowLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui.GSQAllCateActivity;

import java.util.ArrayList;
import java.util.List;

public class GSTwoLevelClassifyAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Owned list: setData copies into it rather than keeping the caller's list, so later changes
     * to the caller's list do not show until setData is called again.
     */
    private List<GsCategoryListBean.DataBean.DownGroupListBeanX> mData = new ArrayList<>();
    private String cateGroupId;
    private OnGridViewItemClickListener listener;

    /**
     * Clears then copies, so the previous rows are dropped; a null list throws
     * NullPointerException from addAll after the clear, leaving the adapter empty.
     */
    public void setData(List<GsCategoryListBean.DataBean.DownGroupListBeanX> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public GSTwoLevelClassifyAdapter(Context context, LayoutInflater inflater, String cateGroupId) {
        this.context = context;
        this.inflater = inflater;
        this.cateGroupId = cateGroupId;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TwoLevelViewHolder holder = null;
        View view = convertView;
        // Inflate only when no recycled view is offered; the holder is stored as the tag so
        // recycled rows skip the findViewById lookups.
        if (convertView == null) {
            holder = new TwoLevelViewHolder();
            view = inflater.inflate(R.layout.workbench_three_category_layout_b2, null);
            holder.flowLayout = view.findViewById(R.id.id_flowlayout);
            holder.secondNameView = view.findViewById(R.id.second_name);
            holder.lineView = view.findViewById(R.id.line);
            holder.selectView = view.findViewById(R.id.iv_select);
            view.setTag(holder);
        } else {
            holder = (TwoLevelViewHolder) convertView.getTag();
        }

        // Reads the list directly, so position must be below getCount(); a null element leaves the
        // recycled row showing its previous content.
        final GsCategoryListBean.DataBean.DownGroupListBeanX item = mData.get(position);
        if (item != null) {
            holder.selectView.setVisibility(View.VISIBLE);
            // The click listener is set again on every bind because a recycled row now stands for
            // a different position and item, which the listener captures.
            holder.selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        ((GSQAllCateActivity) context).checkSelect2(position, !item.isSelected());
                        notifyDataSetChanged();
                }
            });
            if (item.isSelected()) {
                holder.selectView.setImageResource(R.mipmap.selected);
            } else {
                holder.selectView.setImageResource(R.mipmap.staff_pm_unselected);
            }
            // The "all" row hides its name, divider and select icon and shows only its tags; this
            // runs after the VISIBLE call above, so it decides the icon's final visibility.
            if ("all".equals(item.getCatagroupCode())) {
                holder.secondNameView.setVisibility(View.GONE);
                holder.lineView.setVisibility(View.GONE);
                holder.selectView.setVisibility(View.GONE);
            } else {
                holder.secondNameView.setVisibility(View.VISIBLE);
                holder.lineView.setVisibility(View.VISIBLE);
                holder.selectView.setVisibility(View.VISIBLE);
            }
            // trim() means a null category name throws NullPointerException here.
            holder.secondNameView.setText(item.getCatagroupName().trim());
            // The flow layout is hidden when there are no third-level entries, so a recycled row
            // does not keep the tags of the item it showed before.
            if (GeneralUtils.isNotNullOrZeroSize(item.getDownGroupList())) {
                holder.flowLayout.setVisibility(View.VISIBLE);
                // The holder variable is reassigned above and so cannot be captured by the
                // anonymous adapter; this final copy can.
                final TwoLevelViewHolder finalHolder = holder;
                // A new tag adapter is built on every bind, so each redraw rebuilds all tag views
                // from the current bean flags.
                holder.flowLayout.setAdapter(new TagAdapter<GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean>(
                        item.getDownGroupList()) {
                    @Override
                    public View getView(FlowLayout parent, int childPosition, final GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean bean) {
                        // Inflating with the flow layout as parent but not attaching lets the tag
                        // take its layout params from that parent.
                        View view = inflater.inflate(R.layout.workbench_three_category_layout_c, finalHolder.flowLayout, false);


                        TextView categoryNameView = view.findViewById(R.id.category_name);
                        categoryNameView.setText(bean.getCatagroupName());
                        categoryNameView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                    // An "all" tag flips every third-level entry through
                                    // selectAll3; any other tag flips only the entry at this row
                                    // and tag index.
                                    if (TextUtils.equals("all", bean.getCatagroupCode())) {
                                        ((GSQAllCateActivity) context).selectAll3(!bean.isSelected());
                                    } else {
                                        ((GSQAllCateActivity) context).checkSelect3(position, childPosition, !bean.isSelected());
                                    }
                                    // The outer adapter is named because a bare
                                    // notifyDataSetChanged() here would resolve to the tag
                                    // adapter; redrawing the outer list rebuilds every tag adapter
                                    // with the new colours.
                                    GSTwoLevelClassifyAdapter.this.notifyDataSetChanged();
                            }
                        });
                        if (bean.isSelected()) {
                            categoryNameView.setBackgroundResource(R.drawable.shape_blue_stroke_bg2);
                            categoryNameView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                        } else {
                            categoryNameView.setBackgroundResource(R.drawable.shape_gray_stroke_bg);
                            categoryNameView.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
                        }
                        return view;
                    }
                });
                holder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position1, FlowLayout parent) {
                        if (listener != null) {
                            // Sends the code and name of the tapped tag, looked up by its index in
                            // this row's third-level list; nothing is sent when no listener is
                            // set.
                            listener.onGridViewItemClickListener(item.getDownGroupList().get(position1).getCatagroupCode(), item.getDownGroupList().get(position1).getCatagroupName());
                        }
                        return true;
                    }
                });
            } else {
                holder.flowLayout.setVisibility(View.GONE);
            }
        }
        return view;
    }

    private void checkSelect(int position) {
    }

    class TwoLevelViewHolder {
        TagFlowLayout flowLayout;
        TextView secondNameView;
        View lineView;
        ImageView selectView;
    }

    public void setOnGridViewItemClickListener(OnGridViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the code and name of the third-level tag the user tapped.
     */
    public interface OnGridViewItemClickListener {
        void onGridViewItemClickListener(String categoryCode, String categoryName);
    }

}
