/*
 * Lists plain strings for a dialog and highlights the string that equals the store name passed at
 * construction. The highlighted row gets blue text and a visible selected mark; every other row
 * gets grey text and a hidden mark.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.List;

public class PSCStaffDialogListAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mDataList;
    /**
     * Reassigned on every getView call, so after binding it holds only the mark of the last row
     * bound.
     */
    private ImageView imageView;
    private String mOrgStoreName;

    public PSCStaffDialogListAdapter(Context context, List<String> list, String s) {
        this.mContext = context;
        this.mDataList = list;
        this.mOrgStoreName = s;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView value = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_datalist, parent, false);
            value = (TextView) convertView.findViewById(R.id.value_data);
            // Only the TextView is kept in the tag, so the selection image is looked up again on
            // each bind.
            convertView.setTag(value);
        } else {
            value = (TextView) convertView.getTag();
        }
        imageView = (ImageView) convertView.findViewById(R.id.dp_title_popup_item_selected);
        // Color and mark are set on every bind, so a recycled row drops the highlight of the
        // string it showed before.
        if (mOrgStoreName.equals(mDataList.get(position)))
        {
            value.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
            imageView.setVisibility(View.VISIBLE);
        }else {
            value.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
            imageView.setVisibility(View.GONE);
        }
        if (mDataList == null) {
            return convertView;
        }
        String str = mDataList.get(position);
        // An empty string clears the text, so the recycled row does not keep its old value.
        if (TextUtils.isEmpty(str)) {
            value.setText("");
            return convertView;
        }
        value.setText(str);

        return convertView;
    }
}
