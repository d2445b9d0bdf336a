/*
 * Each row shows a second-level category: its trimmed name, a divider line, and a flow of tags,
 * one tag per third-level child. A tag is highlighted when its code equals catagroupId. When
 * catagroupId is empty, the tag whose code is "all" is highlighted instead. Tapping a tag sends
 * the child's code and name to the registered listener. A row whose own code is "all" hides its
 * name and divider, so it shows only its tags. Rows with no children hide the tag flow.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.custom.TagAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.custom.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类目二级
 */
public class PSCTwoLevelClassifyAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<GsCategoryListBean.DataBean.DownGroupListBeanX> mData = new ArrayList<>();
    /**
     * Fixed when the adapter is built, since no setter exists. It decides which tag is highlighted
     * for as long as this adapter is used.
     */
    private String catagroupId;

    public PSCTwoLevelClassifyAdapter(Context context, LayoutInflater inflater, List<GsCategoryListBean.DataBean.DownGroupListBeanX> strings, String catagroupId) {
        this.context = context;
        this.inflater = inflater;
        this.catagroupId = catagroupId;
        // Copies the elements, so later changes to the caller's list do not change the rows.
        mData.addAll(strings);
    }

    /**
     * Unlike the other category adapters, this replaces the rows unconditionally, so an empty list
     * clears every row.
     */
    public void setData(List<GsCategoryListBean.DataBean.DownGroupListBeanX> strings) {
        mData.clear();
        mData.addAll(strings);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Position must lie between 0 and the row count minus 1, because ArrayList.get throws
        // outside that range.
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Final so that the anonymous tag adapter and click listener can reach this row's
        // flowLayout.
        final TwoLevelViewHolder twoLevelViewHolder;
        if (convertView == null) {
            twoLevelViewHolder = new TwoLevelViewHolder();
            convertView = inflater.inflate(R.layout.workbench_three_category_layout_b, null);
            twoLevelViewHolder.flowLayout = (TagFlowLayout) convertView.findViewById(R.id.id_flowlayout);
            twoLevelViewHolder.secondName = (TextView) convertView.findViewById(R.id.second_name);
            twoLevelViewHolder.lineView = convertView.findViewById(R.id.line);
            convertView.setTag(twoLevelViewHolder);
        } else {
            twoLevelViewHolder = (TwoLevelViewHolder) convertView.getTag();
        }


        final GsCategoryListBean.DataBean.DownGroupListBeanX item = (GsCategoryListBean.DataBean.DownGroupListBeanX) getItem(position);
        if (item != null) {
            // The name and divider are set back to visible in the other branch because row views
            // are reused. Without that, a row bound after an "all" row could stay hidden.
            if ("all".equals(item.getCatagroupCode())) {
                twoLevelViewHolder.secondName.setVisibility(View.GONE);
                twoLevelViewHolder.lineView.setVisibility(View.GONE);
            }else {
                twoLevelViewHolder.secondName.setVisibility(View.VISIBLE);
                twoLevelViewHolder.lineView.setVisibility(View.VISIBLE);
            }
            twoLevelViewHolder.secondName.setText(item.getCatagroupName().trim());
            // A new TagAdapter is built on every bind, so the tags always match the current item's
            // children.
            if (GeneralUtils.isNotNullOrZeroSize(item.getDownGroupList())) {
                twoLevelViewHolder.flowLayout.setVisibility(View.VISIBLE);
                twoLevelViewHolder.flowLayout.setAdapter(new TagAdapter<GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean>(item.getDownGroupList()) {

                    @Override
                    public View getView(FlowLayout parent, int position, GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean bean) {
                        // Inflated against the flow layout with false, which applies its layout
                        // parameters and leaves adding the tag to the flow layout.
                        View view = PSCTwoLevelClassifyAdapter.this.inflater.inflate(R.layout.workbench_three_category_layout_c,
                                twoLevelViewHolder.flowLayout, false);
                        TextView tv = (TextView) view.findViewById(R.id.category_name);
                        tv.setText(bean.getCatagroupName());
                        // Example: with catagroupId "A1" and tags coded "all", "A1" and "A2", only
                        // "A1" turns blue and gray-stroked tags are used for the other two. With
                        // catagroupId empty, "all" turns blue. With catagroupId "Z9", no tag is
                        // highlighted.
                        if (!TextUtils.isEmpty(catagroupId)) {
                            if (catagroupId.equals(bean.getCatagroupCode())) {
                                tv.setBackgroundResource(R.drawable.shape_blue_stroke_bg2);
                                tv.setTextColor(PSCTwoLevelClassifyAdapter.this.context.getResources().getColor(R.color.pub_color_3377FF));
                            } else {

                                tv.setBackgroundResource(R.drawable.shape_gray_stroke_bg);
                                tv.setTextColor(PSCTwoLevelClassifyAdapter.this.context.getResources().getColor(R.color.pub_color_444444));
                            }
                        } else {
                            if ("all".equals(bean.getCatagroupCode())) {
                                tv.setBackgroundResource(R.drawable.shape_blue_stroke_bg2);
                                tv.setTextColor(PSCTwoLevelClassifyAdapter.this.context.getResources().getColor(R.color.pub_color_3377FF));
                            }else {
                                tv.setBackgroundResource(R.drawable.shape_gray_stroke_bg);
                                tv.setTextColor(PSCTwoLevelClassifyAdapter.this.context.getResources().getColor(R.color.pub_color_444444));
                            }
                        }

                        return view;
                    }
                });
                twoLevelViewHolder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // The tag position is used as an index into the children of the item
                        // captured at bind time. The reported code and name therefore belong to
                        // the tapped tag.
                        if (listener != null) {
                            listener.onGridViewItemClickListener(item.getDownGroupList().get(position).getCatagroupCode(),item.getDownGroupList().get(position).getCatagroupName());
                        }
                        return true;
                    }
                });
            } else {
                // Rows without children keep their name and divider, unless the row's own code is
                // "all".
                twoLevelViewHolder.flowLayout.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    class TwoLevelViewHolder {
        TagFlowLayout flowLayout;
        TextView secondName;
        View lineView;
    }

    /**
     * Read only when a tag is tapped, so registering it later still takes effect for tags already
     * on screen.
     */
    private OnGridViewItemClickListener listener;

    public void setOnGridViewItemClickListener(OnGridViewItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnGridViewItemClickListener {
        /**
         * Receives the code and the display name of the tapped third-level tag.
         */
        void onGridViewItemClickListener(String catagroupCode,String catagroupName);
    }
}
