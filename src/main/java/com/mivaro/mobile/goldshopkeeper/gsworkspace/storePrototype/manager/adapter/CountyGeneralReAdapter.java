/*
 * Lists recommendation records, each showing a creation time, a recommender, and a row of product
 * views built from its goods list. Rows with more than three goods start collapsed to the first
 * three and offer a toggle that flips the item's own expand flag and redraws the list, so the
 * state lives in the bean and survives view recycling. Data is appended through addDatas, and taps
 * on a row that has goods go to the CallBack with the item's period and header code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.SampleRecommendBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.CountyGeneralItemView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class CountyGeneralReAdapter extends BaseAdapter {
    private Context mContext;
    private List<SampleRecommendBean.DataList> mDataList = new ArrayList<>();
    private CallBack mCallBack;

    public CountyGeneralReAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public SampleRecommendBean.DataList getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountyGeneralViewHolder holder;
        if (convertView != null) {
            holder = (CountyGeneralViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_county_recommend, parent, false);
            holder = new CountyGeneralViewHolder(convertView);
            convertView.setTag(holder);
        }
        final SampleRecommendBean.DataList item = getItem(position);
        initData(holder, item, position);
        return convertView;
    }

    private void initData(CountyGeneralViewHolder holder, final SampleRecommendBean.DataList item, int position) {

        holder.timeView.setText(item.getCreateTime());
        // The name line is cleared when there is no recommender so a recycled row does not keep a
        // previous item's name.
        if (GeneralUtils.isNotNull(item.getRecommendPerson())) {
            holder.nameView.setText("推荐人:" + item.getRecommendPerson());
        } else {
            holder.nameView.setText("");
        }
        if (GeneralUtils.isNotNullOrZeroSize(item.getGoodsInfoVOS())) {
            // For example, 5 goods collapsed show three views and the label reads 查看全部5件商品;
            // expanded, all five show and the label reads 收起.
            if (item.getGoodsInfoVOS().size() > 3) {
                holder.moreLayout.setVisibility(View.VISIBLE);
                holder.moreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag lives in the bean, not the holder, so notifyDataSetChanged
                        // rebinds the rows and this one redraws with its new state.
                        item.setExpand(!item.isExpand());
                        notifyDataSetChanged();
                    }
                });
                if (item.isExpand()) {
                    holder.moreTextView.setText("收起");
                    holder.moreTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.allot_record_up_arrow), null);
                } else {
                    holder.moreTextView.setText("查看全部" + item.getGoodsInfoVOS().size() + "件商品");
                    holder.moreTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.allot_record_down_arrow), null);
                }
            } else {
                // Three or fewer goods always show in full, because the index test below covers
                // them whether expanded or not.
                holder.moreLayout.setVisibility(View.GONE);
            }
            // Old child views are removed before rebuilding because the container may belong to a
            // recycled row.
            holder.imagesContainer.removeAllViews();
            for (int i = 0; i < item.getGoodsInfoVOS().size(); i++) {
                if (item.isExpand() || i < 3) {
                    // Null goods entries are skipped but still count toward the first three, so a
                    // collapsed row can show fewer than three views.
                    if (item.getGoodsInfoVOS().get(i) != null) {
                        CountyGeneralItemView view = new CountyGeneralItemView(mContext);
                        view.setData(item.getGoodsInfoVOS().get(i));
                        holder.imagesContainer.addView(view);
                    }
                }
            }
            holder.itemRecommendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires setmCallBack to have been called before the row is tapped.
                    mCallBack.onClick(item.getPeriod(), item.getHeaderCode());
                }
            });
        } else {
            // Without goods the row shows only time and name, and its click listener is removed so
            // a recycled row cannot report a previous item.
            holder.moreLayout.setVisibility(View.GONE);
            holder.imagesContainer.removeAllViews();
            holder.itemRecommendLayout.setOnClickListener(null);
        }
    }


    /**
     * Appends rather than replaces and drops null entries before refreshing the view.
     */
    public void addDatas(List<SampleRecommendBean.DataList> results) {
        for (SampleRecommendBean.DataList data : results) {
            if (data != null) {
                mDataList.add(data);
            }

        }
        notifyDataSetChanged();
    }

    public void setmCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void onClick(String period, String headerCode);
    }

    /**
     * No change notification is sent here; the next addDatas call refreshes the view.
     */
    public void clearData() {
        mDataList.clear();
    }

    class CountyGeneralViewHolder {
        LinearLayout imagesContainer;
        TextView timeView;
        TextView nameView;
        TextView moreTextView;
        FrameLayout moreLayout;
        LinearLayout itemRecommendLayout;

        /**
         * Looks up every child view once per inflated row so later binds reuse the cached
         * references.
         */
        public CountyGeneralViewHolder(View itemView) {
            imagesContainer = itemView.findViewById(R.id.cr_ll);
            timeView = itemView.findViewById(R.id.cr_time);
            nameView = itemView.findViewById(R.id.cr_name);
            moreTextView = itemView.findViewById(R.id.more_txt_tv);
            moreLayout = itemView.findViewById(R.id.more_fl);
            itemRecommendLayout = itemView.findViewById(R.id.item_recommend);
        }
    }
}
