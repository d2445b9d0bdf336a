/*
 * Lists groups of entries that can be added. Each row shows a GSTipBean title above a nested
 * CustomGridView whose cells come from an AddTipAdapter. The select flag on each entry is the
 * shared state: addRefreshData and deleteData change it on the group lists themselves and then
 * redraw. Each redrawn row builds a fresh AddTipAdapter over the same lists, so the cells pick up
 * the new flags.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.view.CustomGridView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSTipBean;

import java.util.Iterator;
import java.util.List;

public class GSCommonAddListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Passed down to every nested AddTipAdapter. A click on an unselected cell in any group ends
     * up here.
     */
    private OnItemModuleClick onItemModuleClick;

    public interface OnItemModuleClick {
        void onItemModuleClick(GSPageEntryBean GSPageEntryBean);
    }

    private List<GSPageEntryBean> GSPageEntryBeanList;
    private List<GSTipBean> addGSTipBeanList;

    public GSCommonAddListAdapter(Context mContext, List<GSTipBean> datas, OnItemModuleClick onItemModuleClick) {
        this.mContext = mContext;
        addGSTipBeanList = datas;
        this.onItemModuleClick = onItemModuleClick;
    }

    /**
     * 已经选择应用列表中  减少了数据重新刷新一下 flag = false  状态变为可选状态
     * @param GSPageEntryBean
     */
    public void addRefreshData(GSPageEntryBean GSPageEntryBean) {
        // Entries are matched by name across all groups, so every entry with that name becomes
        // selectable again. Entries with a null or empty name are skipped.
        Iterator<GSTipBean> tipBeanIterator = addGSTipBeanList.iterator();
        while (tipBeanIterator.hasNext()) {
            GSTipBean tipBean = tipBeanIterator.next();
            List<GSPageEntryBean> entryBeans = tipBean.getGsGSPageEntryBeanList();
            Iterator<GSPageEntryBean> entryBeanIterator = entryBeans.iterator();
            while (entryBeanIterator.hasNext()) {
                GSPageEntryBean entryBean = entryBeanIterator.next();
                if (GeneralUtils.isNotNullOrZeroLenght(entryBean.getName())) {
                    if (GSPageEntryBean.getName().equals(entryBean.getName())) {
                        entryBean.setSelect(false);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 将名称相同的条目标记为已选择
     */
    public void deleteData(GSPageEntryBean GSPageEntryBean) {
        // Like addRefreshData but sets the flag to true. The entry then shows as already chosen in
        // every group that contains its name.
        Iterator<GSTipBean> tipBeanIterator = addGSTipBeanList.iterator();
        while (tipBeanIterator.hasNext()) {
            GSTipBean tipBean = tipBeanIterator.next();
            List<GSPageEntryBean> entryBeans = tipBean.getGsGSPageEntryBeanList();
            Iterator<GSPageEntryBean> entryBeanIterator = entryBeans.iterator();
            while (entryBeanIterator.hasNext()) {
                GSPageEntryBean entryBean = entryBeanIterator.next();
                if (GeneralUtils.isNotNullOrZeroLenght(entryBean.getName())) {
                    if (GSPageEntryBean.getName().equals(entryBean.getName())) {
                        entryBean.setSelect(true);
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Expects the list given to the constructor to be non-null.
        return addGSTipBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the group bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_common_applications_add, null);
            holder2 = new ViewHolder2();
            holder2.titleView = (TextView) convertView.findViewById(R.id.tv_add_title);
            holder2.gridView = (CustomGridView) convertView.findViewById(R.id.gv_add);
            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }
        // The group's entry list is handed to the nested adapter without copying, so the flags set
        // above are read straight from it.
        List<GSPageEntryBean> GSPageEntryBeanList = addGSTipBeanList.get(position).getGsGSPageEntryBeanList();
        holder2.titleView.setText(addGSTipBeanList.get(position).getGsGSPageEntryBeanListTitle());
        // A new nested adapter is made on every bind, including for recycled rows. This is what
        // makes notifyDataSetChanged redraw the select icons.
        AddTipAdapter adapter = new AddTipAdapter(mContext, GSPageEntryBeanList, onItemModuleClick);
        holder2.gridView.setAdapter(adapter);
        return convertView;
    }

    class ViewHolder2 {
        TextView titleView;
        CustomGridView gridView;
    }
}
