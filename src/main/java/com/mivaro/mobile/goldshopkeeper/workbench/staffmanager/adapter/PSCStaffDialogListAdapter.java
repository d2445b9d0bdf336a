/*
 * Shows plain strings in a dialog list. The entry equal to the store name given at construction
 * gets blue text and a visible check image. Rows are reused by keeping the text view in the view
 * tag. Each bind sets the text color and image visibility again, so a reused row never keeps an
 * earlier highlight.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter;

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
    private List<String> mDataList;
    private Context mContext;
    private String mOrgStoreName;
    /**
     * Holds the image view of whichever row was bound last; each getView call overwrites it.
     */
    private ImageView imageView;

    public PSCStaffDialogListAdapter(Context context, List<String> mDataList, String orgStoreName) {
        mContext = context;
        this.mDataList = mDataList;
        // mOrgStoreName is compared with equals on every row, so it must be non-null. Matching is
        // exact and case-sensitive, and every entry equal to it is highlighted if the list has
        // duplicates.
        mOrgStoreName = orgStoreName;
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
        TextView mValue;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_datalist, parent, false);
            mValue = (TextView) convertView.findViewById(R.id.value_data);
            // The tag holds only the text view, so the check image is found again on each bind.
            convertView.setTag(mValue);
        } else {
            mValue = (TextView) convertView.getTag();
        }
        imageView = (ImageView) convertView.findViewById(R.id.dp_title_popup_item_selected);
        // Example: with store name "A" and list ["A","B"], row 0 gets blue text and a visible
        // image, and row 1 gets grey text and a hidden image.
        if (mOrgStoreName.equals(mDataList.get(position))) {
            mValue.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
            imageView.setVisibility(View.VISIBLE);
        } else {
            mValue.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
            imageView.setVisibility(View.GONE);
        }

        if (mDataList != null) {
            String value = mDataList.get(position);
            // Null or empty entries leave the row blank.
            if (!TextUtils.isEmpty(value)) {
                mValue.setText(value);
            } else {
                mValue.setText("");
            }
        }

        return convertView;
    }
}
