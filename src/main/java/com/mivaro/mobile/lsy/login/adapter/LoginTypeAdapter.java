/*
 * Feeds an adapter view with icon cells, one per drawable id in mList, in list order. It recycles
 * convertView when the host passes one back, and the constructor fills the list.
 */
package com.mivaro.mobile.lsy.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.login.R;

import java.util.ArrayList;
import java.util.List;

public class LoginTypeAdapter extends BaseAdapter {
    public LoginTypeAdapter(Context context) {
        mContext = context;
        // Five entries, all showing the WeChat icon
        mList = new ArrayList<>();
        mList.add(R.mipmap.lsy_login_wechat_icon);
        mList.add(R.mipmap.lsy_login_wechat_icon);
        mList.add(R.mipmap.lsy_login_wechat_icon);
        mList.add(R.mipmap.lsy_login_wechat_icon);
        mList.add(R.mipmap.lsy_login_wechat_icon);
    }

    private Context mContext;
    /**
     * Public and mutable, so callers can replace or edit the icon ids; getCount and getItem report
     * 0 and null when it is set to null.
     */
    public List<Integer> mList;

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null root, so any layout params set on the item's root in XML are
            // dropped and the adapter view applies its defaults.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_login_item_login_type, null);
        }
        ImageView iv_login_type = convertView.findViewById(R.id.iv_login_type);
        // Overwriting the drawable on each call is what replaces a recycled cell's previous icon
        // with the one for this position.
        iv_login_type.setImageResource(mList.get(position));
        return convertView;
    }
}
