/*
 * Backs an alphabetically indexed brand list for a filter. Each row shows a value's description,
 * then either a letter header or a divider line depending on whether its index letter repeats the
 * previous row's, plus a tick when the value is in the selection map. The SectionIndexer methods
 * let a letter sidebar jump to the first row whose index starts with a given character. The values
 * list is taken by reference at construction and exposed through getList. The selection map is
 * read on every bind, so changes to it only appear after notifyDataSetChanged.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllBrandAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Never null after construction: a null values list from the filter is replaced by an empty
     * one, so getCount returns 0 instead of failing.
     */
    private List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> mList = null;
    /**
     * Keyed by filter name; only the "brand_Id_Name" entry is consulted, and the map itself may be
     * null.
     */
    private Map<String, List<String>> mCheckValue;
    private LayoutInflater mInflater;

    public AllBrandAdapter(Context context, CpsGoodsBean.DataBean.FilterBean data, Map<String,List<String>> checkValue) {
        mCheckValue = checkValue;
        mList = data.getValues();
        mInflater = LayoutInflater.from(context);
        if (mList == null) {
            mList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> getList() {
        return mList;
    }

    @Override
    public CpsGoodsBean.DataBean.FilterBean.ValuesBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 对listitem根据获取到的首字母进行分类
     *
     * @param sectionCode 首字母
     * @return
     */
    @Override
    public int getPositionForSection(int sectionCode) {
        // Linear scan returning the first row whose index, upper-cased, starts with sectionCode.
        // For example, sectionCode 66 ('B') matches a row whose index is "b". Null rows and rows
        // with an empty index are skipped, and the result is -1 when nothing matches, including
        // for an empty list.
        for (int i = 0; i < getCount(); i++) {
            if (!GeneralUtils.isNotNullOrZeroSize(mList)
                    || !GeneralUtils.isNotNull(mList.get(i))){
                continue;
            }
            String sortStr = mList.get(i).getDescIndex();
                SuningLog.e("sortStr",sortStr + "===");
            if (!TextUtils.isEmpty(sortStr)) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionCode) {
                    SuningLog.e("sortStr pos", sectionCode + "===" + i);
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first character of the row's index as stored, as an int (an index of "A"
        // gives 65). Returns -2 for an empty list, a null row or an empty index.
        if (!GeneralUtils.isNotNullOrZeroSize(mList)
                || !GeneralUtils.isNotNull(mList.get(position)) || TextUtils.isEmpty(mList.get(position).getDescIndex())) {
            return -2;
        }
        return mList.get(position).getDescIndex().charAt(0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LetterViewHolder holder;
        // The holder pattern inflates and looks up views only for new rows; recycled rows reuse
        // the holder stored in the view tag.
        if (convertView == null) {
            holder = new LetterViewHolder();
            convertView = mInflater.inflate(R.layout.pos_layout_new_search_letter_item, null);
            holder.descText = (TextView) convertView.findViewById(R.id.tv_new_search_title_desc);
            holder.letterText = (TextView) convertView.findViewById(R.id.tv_new_search_title_letter);
            holder.letterLine = convertView.findViewById(R.id.tv_new_search_letter_line);
            holder.selectIcon = (ImageView)convertView.findViewById(R.id.iv_isSelect);
            convertView.setTag(holder);
        } else {
            holder = (LetterViewHolder) convertView.getTag();
        }

        CpsGoodsBean.DataBean.FilterBean.ValuesBean bean = mList.get(position);
        if (bean != null) {
            String value = bean.getValueDesc();
               holder.descText.setText(value);

            // The first row always gets a header. A later row gets a header only when its index
            // differs, ignoring case, from the previous row's index; otherwise it gets a divider
            // line. For example, indexes "A", "a", "B" give header A, a line, then header B.
            if (position > 0) {
                //不是第一项
                if (mList.get(position - 1) != null) {
                    String descIndex = mList.get(position - 1).getDescIndex();
                    if (bean.getDescIndex() != null){
                        if (bean.getDescIndex().equalsIgnoreCase(descIndex)) {
                            holder.letterLine.setVisibility(View.VISIBLE);
                            holder.letterText.setVisibility(View.GONE);
                        } else {
                            holder.letterLine.setVisibility(View.GONE);
                            holder.letterText.setVisibility(View.VISIBLE);
                            holder.letterText.setText(bean.getDescIndex());
                        }
                    }
                }
            } else {
                //第一项
                holder.letterLine.setVisibility(View.GONE);
                holder.letterText.setVisibility(View.VISIBLE);
                holder.letterText.setText(bean.getDescIndex());
            }

            // The tick and the selected text state are set when the list under "brand_Id_Name"
            // contains this row's value. Both branches set the state, so a recycled row never
            // keeps an old tick.
            if (mCheckValue != null && mCheckValue.size() > 0
                    && mCheckValue.containsKey("brand_Id_Name")
                    && mCheckValue.get("brand_Id_Name").contains(bean.getValue())) {
                holder.selectIcon.setVisibility(View.VISIBLE);
                holder.descText.setSelected(true);
            } else {
                holder.selectIcon.setVisibility(View.GONE);
                holder.descText.setSelected(false);
            }

        }
        return convertView;
    }

    /**
     * Caches the four row views so getView avoids repeated findViewById calls.
     */
    class LetterViewHolder {
        TextView letterText;
        TextView descText;
        View letterLine;
        ImageView selectIcon;
    }
}
