/*
 * Renders second-level categories as rows, each with a name, a select icon and a TagFlowLayout of
 * third-level tags. Selection never changes a bean here: clicks cast the Context to
 * MSTQAllCateActivity and call checkSelect2, checkSelect3 or selectAll3 with the negated current
 * flag, then notifyDataSetChanged redraws from whatever flags the activity left on the beans. The
 * adapter therefore has to be created with that activity as its Context, or a click throws
 * ClassCastException. Tag taps are also reported through TagFlowLayout's tag-click callback to the
 * optional OnGridViewItemClickListener as a code and name pair. setData swaps the whole list and
 * refreshes.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CategoryListBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.ui.MSTQAllCateActivity;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.flowlayout.TagAdapter;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TwoLevelClassifyAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryListBean.DataBean.DownGroupListBeanX> mData = new ArrayList<>();
    private OnGridViewItemClickListener listener;
    private LayoutInflater inflater;
    private String cateGroupId;

    public TwoLevelClassifyAdapter(Context context, LayoutInflater inflater, String cateGroupId) {
        this.context = context;
        this.inflater = inflater;
        this.cateGroupId = cateGroupId;
    }

    @Override
    public int getCount() {
        // mData is initialised at declaration and only cleared or refilled, so this is its size, 0
        // before setData.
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
        ItemViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ItemViewHolder();
            convertView = inflater.inflate(R.layout.workbench_three_category_layout_b2, null);
            viewHolder.flowLayout = (TagFlowLayout) convertView.findViewById(R.id.id_flowlayout);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.second_name);
            viewHolder.divider = convertView.findViewById(R.id.line);
            viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }
        // Reads mData directly rather than through getItem, so the row and the click handlers
        // below capture this exact bean.
        final CategoryListBean.DataBean.DownGroupListBeanX item = mData.get(position);
        if (item != null) {
            // Made visible first, but the "all" check below can hide it again in the same bind.
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
            // Replaced on every bind so a recycled row's icon reports the current position, not
            // the one it was first built for.
            viewHolder.selectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MSTQAllCateActivity) context).checkSelect2(position, !item.isSelected());

                    notifyDataSetChanged();
                }
            });
            if (item.isSelected()) {
                viewHolder.selectIcon.setImageResource(R.mipmap.selected);
            } else {
                viewHolder.selectIcon.setImageResource(R.mipmap.staff_pm_unselected);
            }
            // A row whose code is "all" shows only its tag area: name, divider and icon are
            // hidden, and the else branch restores them because views are reused.
            if ("all".equals(item.getCatagroupCode())) {
                viewHolder.nameText.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
                viewHolder.selectIcon.setVisibility(View.GONE);
            } else {
                viewHolder.nameText.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.VISIBLE);
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            }
            viewHolder.nameText.setText(item.getCatagroupName().trim());
            // The flow layout is shown only when the helper reports the third-level list as
            // non-empty; otherwise it is hidden explicitly so a reused row drops stale tags.
            if (GeneralUtils.isNotNullOrZeroSize(item.getDownGroupList())) {
                viewHolder.flowLayout.setVisibility(View.VISIBLE);
                // A fresh TagAdapter over this row's third-level list is built on each bind, so
                // tags always mirror the current bean states.
                viewHolder.flowLayout.setAdapter(new TagAdapter<CategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean>(item.getDownGroupList()) {
                    @Override
                    public View getView(FlowLayout flowLayout, final int index, final CategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean bean) {
                        // Inflated against the flow layout for its layout params but not attached;
                        // the TagAdapter caller adds the returned view.
                        View v = inflater.inflate(
                                R.layout.workbench_three_category_layout_c,
                                viewHolder.flowLayout, false);
                        TextView tagTV = (TextView) v.findViewById(R.id.category_name);
                        tagTV.setText(bean.getCatagroupName());
                        tagTV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 如果是点击的全部
                                if (TextUtils.equals("all", bean.getCatagroupCode())) {
                                    ((MSTQAllCateActivity) context).selectAll3(!bean.isSelected());
                                } else {
                                    ((MSTQAllCateActivity) context).checkSelect3(position, index, !bean.isSelected());
                                }
                                notifyDataSetChanged();
                            }
                        });

                        // Both branches set background and text color, so a tag never keeps
                        // another tag's style.
                        if (bean.isSelected()) {
                            tagTV.setBackgroundResource(R.drawable.shape_blue_stroke_bg2);
                            tagTV.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                        } else {
                            tagTV.setBackgroundResource(R.drawable.shape_gray_stroke_bg);
                            tagTV.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
                        }
                        return v;
                    }
                });
                viewHolder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int index, FlowLayout parent) {
                        if (listener != null) {
                            // Looks up the tapped child by index in the same list the TagAdapter
                            // was built from, passing its code and name.
                            listener.onGridViewItemClickListener(item.getDownGroupList().get(index).getCatagroupCode(), item.getDownGroupList().get(index).getCatagroupName());
                        }
                        // Returning true reports the tap as handled to the flow layout.
                        return true;
                    }
                });
            } else {
                viewHolder.flowLayout.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    private void checkSelect(int position) {
    }

    /**
     * Unlike the first-level adapter, an empty list is accepted here and clears all rows.
     */
    public void setData(List<CategoryListBean.DataBean.DownGroupListBeanX> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnGridViewItemClickListener(OnGridViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the code and name of a tapped third-level tag; only called when a listener has been
     * set.
     */
    public interface OnGridViewItemClickListener {
        void onGridViewItemClickListener(String code, String name);
    }

    class ItemViewHolder {
        TagFlowLayout flowLayout;
        TextView nameText;
        View divider;
        ImageView selectIcon;
    }
}
