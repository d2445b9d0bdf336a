package com.mivaro.mobile.goldshopkeeper.base.share.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Grid adapter for share targets. texts and imgId are parallel arrays indexed by position, and
 * getCount follows texts, so imgId must be at least as long as texts.
 */
public class ShareAdapter extends BaseAdapter {

    private String[] texts = null;
    private int[] imgId = null;
    private Context context = null;
    private boolean needShowShare2getGift;
    private String iconUrl;

    public ShareAdapter(Context context, String[] text, int[] imgId, boolean needShowShare2getGift) {
        this.texts = text;
        this.imgId = imgId;
        this.context = context;
        this.needShowShare2getGift = needShowShare2getGift;
    }

    /**
     * iconUrl is read only for the last cell, and only when needShowShare2getGift is true, so set
     * it before the grid is drawn.
     */
    public void setShare2getGiftData(String imgUrl) {
        this.iconUrl = imgUrl;
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not a data object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_share_gridview, null);
            holder = new ItemHolder();
            holder.title = (TextView) convertView.findViewById(R.id.item_share_text);
            holder.image = (ImageView) convertView.findViewById(R.id.item_share_image);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // With the gift entry on, the last cell loads iconUrl from the network. It is sized to the
        // pixel size of R.drawable.new_share_weixin_friends, so it lines up with the other icons.
        if (needShowShare2getGift && position == texts.length - 1) {
            Meteor.with(context).loadImage(iconUrl, holder.image);
            Bitmap map = BitmapFactory.decodeResource(context.getResources(), R.drawable.new_share_weixin_friends);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(map.getWidth(), map.getHeight());
            holder.image.setLayoutParams(params);
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.title.setText(texts[position]);

        } else {
            holder.title.setText(texts[position]);
            holder.image.setImageResource(imgId[position]);
        }

        return convertView;
    }

    private class ItemHolder {
        TextView title = null;
        ImageView image = null;
    }
}
