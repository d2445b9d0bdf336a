/*
 * Lists store names for a drop-down selection dialog and marks the row whose name equals the store
 * name given at construction with a highlight colour and the selected-item icon. The list
 * reference and the selected name are set only in the constructor and have no setter, so showing a
 * different selection needs a new adapter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter;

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

/**
 * 顶部店铺选择下拉列表适配器
 */

public class PSCDialogStoreListAdapter extends BaseAdapter {
    private List<String> mDataList;
    private Context mContext;
    private ImageView imageView;
    /**
     * Compared with TextUtils.equals, so a null here matches a null entry in the list.
     */
    private String mOrgStoreName;

    public PSCDialogStoreListAdapter(Context context, List<String> dataList,String orgStoreName) {
        super();
        mContext = context;
        mDataList = dataList;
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        TextView textView = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_datalist, parent,
                    false);
            textView = (TextView) convertView.findViewById(R.id.value_data);
            // The tag holds the TextView itself, not a holder, so only that view is cached.
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        // The icon is looked up again on every bind because it is not cached in the tag.
        imageView = (ImageView) convertView.findViewById(R.id.dp_title_popup_item_selected);
        // Both branches set the colour and the icon visibility, so a recycled row never keeps a
        // previous highlight.
        if (TextUtils.equals(mOrgStoreName,mDataList.get(position))){
            textView.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
            imageView.setVisibility(View.VISIBLE);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.pub_color_444444));
            imageView.setVisibility(View.GONE);
        }

        if (mDataList != null) {
            String dataList = mDataList.get(position);
            // A null or empty store name leaves the row blank.
            if (!TextUtils.isEmpty(dataList)) {
                textView.setText(dataList);
            } else {
                textView.setText("");
            }
        }
        return convertView;
    }
}
