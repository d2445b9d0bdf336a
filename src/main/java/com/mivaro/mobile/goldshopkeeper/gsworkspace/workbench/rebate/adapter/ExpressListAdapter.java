/*
 * Drives an express-company picker list whose first row is a grid of hot companies and whose other
 * rows are entries grouped under letter headers. Callers supply both lists through updateListView,
 * which stores them and triggers a redraw. getView picks the layout from getItemViewType. It
 * builds a fresh HotExpressGridAdapter for row 0 and recycles ViewHolders for the rest. Headers
 * and dividers come from comparing a row's section, the char code of its first sort letter, with
 * the first position holding that code. Taps in both parts report the express name and number
 * through OnExpressClickListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;

import java.util.List;

public class ExpressListAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Row source for the whole list. Index 0 is taken by the hot-grid row, so the entry stored
     * there is never drawn as a named row, and letter rows start at index 1.
     */
    private List<ExpressBean> list = null;
    private Context mContext;
    /**
     * Called for taps in both the hot grid and the letter rows, with no null check, so it must be
     * non-null.
     */
    private OnExpressClickListener onItemClickShow;
    private static final int VIEW_TYPE_COUNT = 2;
    /**
     * Source for the hot grid in row 0. It is null until updateListView sets it, and the grid then
     * shows no cells.
     */
    private List<ExpressBean> hotList;

    public ExpressListAdapter(Context mContext, List<ExpressBean> list, OnExpressClickListener onItemClickShow) {
        this.mContext = mContext;
        this.list = list;
        this.onItemClickShow =onItemClickShow;
    }


    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0 (hot grid) and every later position to type 1. This matches
        // VIEW_TYPE_COUNT of 2, so a recycled view is only handed back to a row of its own layout.
        if (position >= 1) {
            return 1;
        } else {
            return position;
        }
    }

    public interface OnExpressClickListener{

        void onExpressClick(String expressName,String expressNo);
    }

    /**
     * Both references are kept as given, so later changes to the caller's lists appear on the next
     * redraw.
     */
    public void updateListView(List<ExpressBean> list,List<ExpressBean> hotList) {
        this.list = list;
        this.hotList = hotList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows, so the hot-grid row is hidden as well.
        return GeneralUtils.isNotNullOrZeroSize(list)?list.size():0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        switch (getItemViewType(position)){
            case 0:
                // The hot row is inflated on every call, ignoring convertView, so the grid adapter
                // is always built on the current hotList.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_express_hot, null);
                MyGridView gridview = (MyGridView) convertView.findViewById(R.id.gridview_hot_city);
                HotExpressGridAdapter hotExpressGridAdapter = new HotExpressGridAdapter(mContext, hotList);
                gridview.setAdapter(hotExpressGridAdapter);
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Here position is the grid cell index, which shadows the outer row
                        // position.
                        if (GeneralUtils.isNotNullOrZeroSize(hotList) && hotList.get(position)!=null){
                            onItemClickShow.onExpressClick(hotList.get(position).getExpressName(),hotList.get(position).getExpressNo());
                        }
                    }
                });
            break;
            case 1:
                if (convertView == null) {
                    viewHolder = new ViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_express, null);
                    viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
                    viewHolder.catalogView = (TextView) convertView.findViewById(R.id.catalog);
                    viewHolder.subheadView = (TextView) convertView.findViewById(R.id.subhead);
                    viewHolder.chooseView = convertView.findViewById(R.id.it_choose_view);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }


                // Binding is skipped for row 0 and for null entries.
                if (position>=1 && GeneralUtils.isNotNullOrZeroSize(list) && list.get(position)!=null){
                    final ExpressBean expressBean = list.get(position);

                    //根据position获取分类的首字母的Char ascii值
                    int section = getSectionForPosition(position);

                    //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
                    if(position == getPositionForSection(section)){
                        // Example: with sort letters "#", "A", "A", "B" at indexes 0 to 3,
                        // getPositionForSection('A') returns 1 and getPositionForSection('B')
                        // returns 3. Rows 1 and 3 therefore show a header and row 2 does not.
                        viewHolder.catalogView.setVisibility(View.VISIBLE);
                        viewHolder.catalogView.setText(expressBean.getSortLetters());
                    }else{
                        viewHolder.catalogView.setVisibility(View.GONE);
                    }

                    // The divider is hidden when the next row starts a new letter, so no line sits
                    // directly above a header. The last row ends its section, so it is hidden too.
                    if (position<list.size()-1){
                        int nextSection = getSectionForPosition(position + 1);
                        if (position+1==getPositionForSection(nextSection)){
                            viewHolder.chooseView.setVisibility(View.GONE);
                        }else {
                            viewHolder.chooseView.setVisibility(View.VISIBLE);
                        }
                    }else {
                        viewHolder.chooseView.setVisibility(View.GONE);
                    }

                    viewHolder.titleView.setText(list.get(position).getExpressName());
                    // The listener is set again on every bind, so a recycled title always reports
                    // the bean captured for its current row.
                    viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickShow.onExpressClick(expressBean.getExpressName(),expressBean.getExpressNo());
                        }
                    });

                }
                break;
        }

        return convertView;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the first sort letter, for example 66 for "B". It returns -1
        // when the list is empty, the entry is null or its sort letters are null.
        return GeneralUtils.isNotNullOrZeroSize(list) && list.get(position)!=null && list.get(position).getSortLetters()!=null?list.get(position).getSortLetters().charAt(0):-1;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from index 0, which includes row 0's entry, and compares the uppercased first
        // letter with the section code. It returns the first matching index, or -1. Each call
        // walks the list, and getView makes up to two calls per row.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Maps a string to its first character after trimming, uppercased, or "#" if that character is
     * not A to Z. For example, " sf" gives "S" and a string starting with a digit gives "#".
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Caches the views of a type-1 row so a recycled row skips findViewById.
     */
    final static class ViewHolder {
        TextView catalogView;
        TextView titleView;
        TextView subheadView;
        View chooseView;
    }

}
