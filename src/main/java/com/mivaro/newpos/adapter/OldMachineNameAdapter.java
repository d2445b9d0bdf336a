/*
 * Supplies a list view with one row per string. Each row shows its string, with a null string
 * passed through StringUtil.nullToString, and a divider line under it except on the last row. Row
 * views are built once and then reused, with their child views cached in a holder stored as the
 * view's tag.
 */
package com.mivaro.newpos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class OldMachineNameAdapter extends BaseAdapter {
    private final List<String> stringList;

    public OldMachineNameAdapter(List<String> stringList) {
        this.stringList = stringList;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty list, so the view asks for no rows.
        return stringList == null ? 0 : stringList.size();
    }

    @Override
    public Object getItem(int position) {
        return stringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OldMachineNameViewHolder oldMachineNameViewHolder;
        if (convertView == null) {
            oldMachineNameViewHolder = new OldMachineNameViewHolder();
            // The parent is passed only so the layout's own layout parameters apply; attachToRoot
            // is false because the list view adds the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_old_machine_name, parent, false);
            oldMachineNameViewHolder.tvOldMachineName = (TextView) convertView.findViewById(R.id.tv_old_machine_name);
            oldMachineNameViewHolder.viewLine = convertView.findViewById(R.id.view_line);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups.
            convertView.setTag(oldMachineNameViewHolder);
        } else {
            oldMachineNameViewHolder = (OldMachineNameViewHolder) convertView.getTag();
        }

        String machineName = stringList.get(position);
        oldMachineNameViewHolder.tvOldMachineName.setText(StringUtil.nullToString(machineName));
        // The divider under the last row is hidden, and INVISIBLE keeps its space so every row has
        // the same height. With 3 names, position 2 gives 3 == 2 + 1, so it is hidden; positions 0
        // and 1 stay VISIBLE.
        oldMachineNameViewHolder.viewLine.setVisibility(stringList.size() == (position + 1) ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    private static class OldMachineNameViewHolder {
        TextView tvOldMachineName;
        View viewLine;
    }
}
