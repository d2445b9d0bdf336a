/*
 * Grid adapter over a list of picture paths that marks the selected ones. It reuses cells through
 * a ViewHolder kept in the view tag. Each bind reloads the thumbnail and reads selection state
 * from the caller's set, so callers change that set and then call notifyDataSetChanged. Item ids
 * are simply positions.
 */
package com.mivaro.mobile.lsy.base.webview.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;
import java.util.Set;

public class SelectPictureAdapter extends BaseAdapter {
    private Context context;
    private List<String> paths;
    /**
     * Held by reference, not copied; a null set is treated as nothing selected.
     */
    private Set<String> mSelectedPicPaths;

    private LayoutInflater inflater;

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
    public Object getItem(int position) {
        // Returns the path string itself; PicFromFolders2Activity casts it back to String.
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and its three child views are cached in the holder only when
        // nothing can be reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lsy_base_select_picture_grid_item, null);
            holder = new ViewHolder();
            holder.imgPic = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.vCover = convertView.findViewById(R.id.view_cover);
            holder.imgSelect = (ImageView) convertView.findViewById(R.id.img_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Loads the thumbnail on every bind, showing the small default image until it arrives.
        ImageLoaderUtil.getInstance().displayImage(context, paths.get(position), holder.imgPic,
                R.mipmap.lsy_base_default_small);

        // Both branches set the cover and the checkbox icon, so a recycled cell never shows the
        // previous position's selection.
        if (mSelectedPicPaths != null && mSelectedPicPaths.contains(paths.get(position))) {
            holder.vCover.setVisibility(View.VISIBLE);
            holder.imgSelect.setImageResource(R.mipmap.lsy_base_checkbox_pic_select);
        } else {
            holder.vCover.setVisibility(View.GONE);
            holder.imgSelect.setImageResource(R.mipmap.lsy_base_checkbox_pic_normal);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView imgPic;
        View vCover;
        ImageView imgSelect;
    }
}
