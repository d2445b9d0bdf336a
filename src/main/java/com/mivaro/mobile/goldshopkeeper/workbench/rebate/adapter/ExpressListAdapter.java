/*
 * Backs a letter-grouped list of express companies: row 0 is a grid of popular companies, and
 * every later row shows a single name. getView picks a layout from getItemViewType. For name rows
 * it asks getSectionForPosition and getPositionForSection whether the row opens or closes a letter
 * group, which decides the letter header and the divider. Both lists are set by updateListView, so
 * the grid has nothing to show until that is called. Every tap, from the grid or from a name row,
 * reaches the same OnItemClickShow callback with a name and a number.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView;

import java.util.List;

/**
 * 快递公司列表适配器
 */
public class ExpressListAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Full sorted list. Its size is the row count and row n reads index n, so index 0 is never
     * drawn as a name, because row 0 holds the hot grid.
     */
    private List<ExpressBean> list = null;
    private Context mContext;
    private OnItemClickShow onItemClickShow;
    /**
     * Only set by updateListView; while it is null the grid row builds an adapter over null and
     * shows no cells.
     */
    private List<ExpressBean> hotList;
    /**
     * One layout for the hot grid row and one for name rows, matching the two values
     * getItemViewType returns.
     */
    private static final int VIEW_TYPE_COUNT = 2;

    public ExpressListAdapter(Context mContext, List<ExpressBean> list, OnItemClickShow clickShow) {
        this.mContext = mContext;
        this.list = list;
        this.onItemClickShow = clickShow;
    }

    public int getCount() {
        // A null or empty list yields zero rows, so no row, not even the hot grid, is drawn.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            return this.list.size();
        } else {
            return 0;
        }

    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // The hot row ignores convertView and inflates a fresh layout and a new grid
                // adapter over hotList on every bind, so it always reflects the current hotList.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_express_hot, null);
                MyGridView hotCityGridView = (MyGridView) convertView.findViewById(R.id.gridview_hot_city);
                HotExpressGridAdapter mHotCityAdapter = new HotExpressGridAdapter(mContext, hotList);
                hotCityGridView.setAdapter(mHotCityAdapter);
                hotCityGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The list and the cell are checked again at tap time, because the
                        // listener reads the hotList field when the tap happens, not when the row
                        // was bound.
                        if (GeneralUtils.isNotNullOrZeroSize(hotList) && hotList.get(position) != null) {
                            onItemClickShow.onItemClickShow(hotList.get(position).getExpressName(), hotList.get(position).getExpressNo());
                        }

                    }
                });
                break;
            case 1:
                final ExpressViewHolder viewHolder;
                // Name rows reuse a recycled view and its holder; the tag set below lets the next
                // bind skip the findViewById calls.
                if (convertView == null) {
                    viewHolder = new ExpressViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_express, null);
                    viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
                    viewHolder.catalogView = (TextView) convertView.findViewById(R.id.catalog);
                    viewHolder.subheadView = (TextView) convertView.findViewById(R.id.subhead);
                    viewHolder.chooseView = convertView.findViewById(R.id.it_choose_view);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ExpressViewHolder) convertView.getTag();
                }
                if (position >= 1) {
                    if (GeneralUtils.isNotNullOrZeroSize(list) && list.get(position) != null) {
                        final ExpressBean expressBean = list.get(position);
                        // A section is the char code of the first character of the item's sort
                        // letters, so 'S' gives 83.
                        int section = getSectionForPosition(position);
                        // 当前项是该首字母分组的第一项时显示分组字母
                        if (position == getPositionForSection(section)) {
                            viewHolder.catalogView.setVisibility(View.VISIBLE);
                            viewHolder.catalogView.setText(expressBean.getSortLetters());
                        } else {
                            viewHolder.catalogView.setVisibility(View.GONE);
                        }
                        // The divider is hidden when the next row starts a new letter group,
                        // because that row shows its own letter header. The last row ends its
                        // group, so it is hidden too.
                        if (position < list.size() - 1) {
                            //如果下一个的首字母和上一个相同显示横线
                            int nextSection = getSectionForPosition(position + 1);
                            if (position + 1 == getPositionForSection(nextSection)) {
                                viewHolder.chooseView.setVisibility(View.GONE);
                            } else {
                                viewHolder.chooseView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewHolder.chooseView.setVisibility(View.GONE);
                        }

                        viewHolder.titleView.setText(this.list.get(position).getExpressName());
                        // The click is attached to the title only and captures this row's bean, so
                        // rebinding a recycled view replaces it with the new row's bean.
                        viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onItemClickShow.onItemClickShow(expressBean.getExpressName(), expressBean.getExpressNo());
                            }
                        });
                    }


                }
                break;
        }
        return convertView;
    }


    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 returns 0, the hot grid type, and every later position returns 1.
        if (position < 1) {
            return position;
        } else {
            return 1;
        }
    }

    /**
     * 提取字母
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    static final class ExpressViewHolder {
        TextView titleView;
        TextView catalogView;
        TextView subheadView;
        View chooseView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from index 0 for the first item whose upper-cased sort letters start with the
        // given char code. For sort letters S, S, Y at indexes 1 to 3, section 83 returns 1, so
        // row 1 shows the S header and row 2 does not. Returns -1 when nothing matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns -1 for an empty list, a null item or null sort letters. Such a row shows no
        // header, because getPositionForSection(-1) matches no char and returns -1, which never
        // equals a row position of 1 or more.
        if (GeneralUtils.isNotNullOrZeroSize(list) && list.get(position) != null && list.get(position).getSortLetters() != null) {
            return list.get(position).getSortLetters().charAt(0);
        }
        return -1;
    }

    /**
     * Called with the express name first and the express number second, from both the grid cells
     * and the name rows.
     */
    public interface OnItemClickShow {
        void onItemClickShow(String cityName, String cityCode);
    }

    /**
     * 更新列表
     */
    public void updateListView(List<ExpressBean> list, List<ExpressBean> hotList) {
        // Keeps the caller's lists by reference, without copying, then refreshes every row
        // including the hot grid.
        this.list = list;
        this.hotList = hotList;
        notifyDataSetChanged();

    }

}
