/*
 * Backs a picture grid in which each cell loads the image at its path and is marked as chosen when
 * that path is in a selection set. The constructor keeps the caller's own list and set by
 * reference, so edits the caller makes to either show up the next time cells are drawn.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;
import java.util.Set;

public class SelectPictureAdapter extends BaseAdapter {

    private Context context;
    private List<String> paths;
    private LayoutInflater inflater;
    private Set<String> mSelectedPicPaths;

    public SelectPictureAdapter(Context context, List<String> paths, Set<String> mSelectedPicPaths) {
        this.context = context;
        this.paths = paths;
        this.mSelectedPicPaths = mSelectedPicPaths;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int i) {
        return paths.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id changes whenever the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder2 holder;
        // A recycled cell brings its holder in the tag, so the child views are looked up only once
        // per inflated cell.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.select_picture_grid_item, null);
            holder = new ViewHolder2();
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.coverView = convertView.findViewById(R.id.view_cover);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.img_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        // The default small image resource is passed as the fallback shown for this cell.
        ImageLoaderUtil.getInstance().displayImage(context, paths.get(i), holder.imageView, R.mipmap.default_small);
        // Both branches set the cover and the icon, so a recycled cell never keeps the previous
        // path's mark. A null set leaves every cell unmarked.
        if (mSelectedPicPaths != null && mSelectedPicPaths.contains(paths.get(i))) {
            holder.coverView.setVisibility(View.VISIBLE);
            holder.selectIcon.setImageResource(R.mipmap.checkbox_pic_select);
        } else {
            holder.coverView.setVisibility(View.GONE);
            holder.selectIcon.setImageResource(R.mipmap.checkbox_pic_normal);
        }
        return convertView;
    }

    class ViewHolder2 {
        ImageView imageView;
        ImageView selectIcon;
        View coverView;
    }
}
