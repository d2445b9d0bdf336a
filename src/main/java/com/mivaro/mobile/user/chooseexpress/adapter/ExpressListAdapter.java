/*
 * Backs the express-company picker. Row 0 is a header holding a grid of the companies in hotList,
 * and each later row shows one company, with a letter heading on the first row of each sort
 * letter. updateListView supplies both lists. getView picks a layout by view type and uses the
 * section methods to place the headings and dividers. A tap on a grid cell or on a row title
 * reaches the OnItemClickShow callback as the company's name and express number.
 */
package com.mivaro.mobile.user.chooseexpress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class ExpressListAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Index 0 is counted by getCount but drawn as the header, so its element is never shown;
     * company rows start at index 1.
     */
    private List<ExpressBean> list = null;
    private Context mContext;
    /**
     * Null until updateListView first runs, which leaves the header grid empty.
     */
    private List<ExpressBean> hotList;
    private static final int VIEW_TYPE_COUNT = 2;
    private OnItemClickShow onItemClickShow ;

    public ExpressListAdapter(Context mContext, List<ExpressBean> list,OnItemClickShow onItemClickShow) {
        this.mContext = mContext;
        this.list = list;
        this.onItemClickShow = onItemClickShow;

    }

    @Override
    public int getCount() {
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Position 0 gives type 0 and every later position gives type 1, so recycled header views
     * never reach company rows and the tag cast in getView holds.
     */
    @Override
    public int getItemViewType(int position) {
        return position < 1 ? position : 1;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemViewHolder cell;
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // The header ignores convertView and is rebuilt on each call, with a new grid
                // adapter over the current hotList.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.user_item_express_hot, null);
                GridView gridView = (MyGridView) convertView.findViewById(R.id.gridview_hot_city);
                gridView.setAdapter(new HotExpressGridAdapter(mContext, hotList));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if(GeneralUtils.isNotNullOrZeroSize(hotList) && hotList.get(position) != null){
                            onItemClickShow.onItemClickShow(hotList.get(position).getExpressName(),hotList.get(position).getExpressNo());
                        }
                    }
                });

                break;
            case 1:
                if(convertView == null){
                    cell = new ItemViewHolder();
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.user_item_choose_express, null);
                    cell.titleView = (TextView) convertView.findViewById(R.id.title);
                    cell.catalogView = (TextView) convertView.findViewById(R.id.catalog);
                    cell.subheadView = (TextView) convertView.findViewById(R.id.subhead);
                    cell.chooseView = convertView.findViewById(R.id.it_choose_view);
                    convertView.setTag(cell);
                }else{
                    cell = (ItemViewHolder) convertView.getTag();
                }
                // Position 0 is never a company row; a missing list or null entry returns the row
                // still showing whatever it last held.
                if (position < 1 || !GeneralUtils.isNotNullOrZeroSize(list) || list.get(position) == null) {
                    return convertView;
                }
                // Sections are keyed by the char code of the first sort letter. With rows 1 and 2
                // sorted "A" and row 3 "B", row 3 gets key 66 and getPositionForSection(66) is 3,
                // so it shows the heading. Row 2 gets 65, whose first row is 1, so it hides the
                // heading.
                final ExpressBean expressBean = list.get(position);
                // 根据position获取分类的首字母的Char ascii值
                int section = getSectionForPosition(position);

                //　是当前分类的第一个出现的位置，就去显示分类标题, 否则隐藏
                if (position == getPositionForSection(section)) {
                    cell.catalogView.setVisibility(View.VISIBLE);
                    cell.catalogView.setText(expressBean.getSortLetters());
                } else {
                    cell.catalogView.setVisibility(View.GONE);
                }
                // chooseView is hidden on the last row of a section, where the next row starts a
                // new letter. The final row of the list ends its section, so it is hidden too.
                if (position < list.size() - 1) {
                    if ((position + 1) == getPositionForSection(getSectionForPosition(position + 1))) {
                        cell.chooseView.setVisibility(View.GONE);
                    } else {
                        cell.chooseView.setVisibility(View.VISIBLE);
                    }
                } else {
                    cell.chooseView.setVisibility(View.GONE);
                }
                cell.titleView.setText(this.list.get(position).getExpressName());
                // The listener reports the bean captured in this binding, so a recycled row
                // reports the company it now shows.
                cell.titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickShow.onItemClickShow(expressBean.getExpressName() , expressBean.getExpressNo());
                    }
                });

                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Both lists are kept by reference, not copied.
     */
    public void updateListView(List<ExpressBean> list, List<ExpressBean> hotList) {
        this.list = list;
        this.hotList = hotList;
        notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan from row 0 that returns the first row whose upper-cased first sort letter
        // equals sectionIndex, or -1 if none.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw, not upper-cased, first char as an int ("B" gives 66), or -1 when the
        // list, the entry or its sort letter is missing.
        if (GeneralUtils.isNotNullOrZeroSize(list) && list.get(position) != null && list.get(position).getSortLetters() != null) {
            return list.get(position).getSortLetters().charAt(0);
        }
        return -1;
    }

    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    /**
     * Holds a row's subviews in the row's tag so recycled rows skip the lookups.
     */
    final static class ItemViewHolder {
        TextView catalogView;
        TextView titleView;
        TextView subheadView;
        View chooseView;

    }
    public interface OnItemClickShow{
       //显示点击的name和code
         void onItemClickShow(String name,String code);
    }
}
