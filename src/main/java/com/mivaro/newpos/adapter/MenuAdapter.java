/*
 * Feeds an adapter view with menu entries, each drawn as an icon and a label taken from a
 * MenuItem. A null or empty list reports a count of zero, so the view can be attached before any
 * data exists. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.mivaro.newpos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.MenuItem;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

    private List<MenuItem> mMenuList;

    public MenuAdapter(List<MenuItem> menuList) {
        this.mMenuList = menuList;
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list means getItem and getView are never called, so neither needs
        // its own null check.
        return CommUtil.isEmpty(mMenuList) ? 0 : mMenuList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMenuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is inflated from the parent's context because this adapter holds no
            // context of its own.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pos_menu, null);
            holder = new ViewHolder();
            holder.menuPic = (ImageView) convertView.findViewById(R.id.pos_menu_pic);
            holder.menuName = (TextView) convertView.findViewById(R.id.pos_menu_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MenuItem item = mMenuList.get(position);
        // A resource id of -1 means the item has no icon, and a placeholder drawable is shown
        // instead; the icon is set as the background, not as the image source.
        if(item.getResId() == -1){
            holder.menuPic.setBackgroundResource(R.drawable.pic_nor);
        } else {
            holder.menuPic.setBackgroundResource(item.getResId());
        }
        holder.menuName.setText(StringUtil.nullToString(item.getMenuName()));
        return convertView;
    }

    private class ViewHolder {

        private ImageView menuPic;
        private TextView menuName;

    }

}
