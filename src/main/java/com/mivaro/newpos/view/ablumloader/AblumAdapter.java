package com.mivaro.newpos.view.ablumloader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.GlideUtil;

import java.util.List;

/**
 * Photo grid of the album. In multi-select mode a checked photo shows its number (flagNum), and
 * once the limit is reached the unchecked photos are covered by a clickable overlay that takes
 * their taps.
 */
public class AblumAdapter extends BaseAdapter {

    private final Context mContext;
    private final boolean isSingle;
    private List<ImageInfo.SingleImageInfo> mImages;
    private boolean isMengCeng;

    public AblumAdapter(Context context, List<ImageInfo.SingleImageInfo> images, boolean isSingle) {
        mContext = context;
        mImages = images;
        this.isSingle = isSingle;
    }

    public void setImageListData(List<ImageInfo.SingleImageInfo> images) {
        mImages = images;
        isMengCeng = false;
        notifyDataSetChanged();
    }

    /**
     * Covers the unchecked photos while at least selectedNum photos are checked.
     */
    public void setImageListDataIsMengCeng(List<ImageInfo.SingleImageInfo> images, String selectedNum) {
        mImages = images;
        int checked = 0;
        for (ImageInfo.SingleImageInfo image : images) {
            if ("1".equals(image.isCheck)) {
                checked++;
            }
        }
        isMengCeng = checked >= Integer.parseInt(selectedNum);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mImages == null ? 0 : mImages.size();
    }

    @Override
    public ImageInfo.SingleImageInfo getItem(int position) {
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_item_ablum_photo, parent, false);
            holder = new ViewHolder();
            holder.ivPhoto = convertView.findViewById(R.id.iv_ablum_photo);
            holder.tvFlagNum = convertView.findViewById(R.id.tv_ablum_flag_num);
            holder.vMengceng = convertView.findViewById(R.id.v_ablum_mengceng);
            holder.vMengceng.setClickable(true);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageInfo.SingleImageInfo image = getItem(position);
        GlideUtil.load(mContext, image.ablum, holder.ivPhoto);
        boolean checked = !isSingle && "1".equals(image.isCheck);
        holder.tvFlagNum.setVisibility(checked ? View.VISIBLE : View.GONE);
        holder.tvFlagNum.setText(checked ? image.flagNum : "");
        holder.vMengceng.setVisibility(!isSingle && isMengCeng && !checked ? View.VISIBLE : View.GONE);
        return convertView;
    }

    private static class ViewHolder {
        ImageView ivPhoto;
        TextView tvFlagNum;
        View vMengceng;
    }
}
