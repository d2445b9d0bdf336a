/*
 * A RecyclerView adapter that binds a JSON array of picture entries to bubble item views, each
 * with a background, a product image, a title and an optional coloured description.
 * setPictureSource supplies the array and the Context used for image loading, then triggers a full
 * rebind. onBindViewHolder maps each adapter position to an array index shifted by one and fills
 * the holder's views from that entry's string fields. Clicks are reported through the registered
 * OnItemClickListener, using the tag stored on the clicked view as the position.
 */
package com.mivaro.mobile.weex.view.bubble;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.R;
import com.mivaro.mobile.weex.util.ScreenUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.BubbleViewHolder> {

    private Context context;
    /**
     * The array reference given to setPictureSource; a null array means the list shows no items.
     */
    private JSONArray pictures;
    public OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.length();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Until this runs, getItemCount returns 0, so no binding reaches the Meteor calls that need
     * the stored context.
     */
    public void setPictureSource(JSONArray jsonArray, Context context) {
        this.pictures = jsonArray;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BubbleViewHolder viewHolder, int position) {
        if(pictures == null || pictures.length() <= 0) {
            return;
        }
        // items are shown shifted by one relative to the source array
        int index = (position+1)%pictures.length();
        // Holds the shifted array index: with 3 entries, position 0 gives index 1, position 1
        // gives 2 and position 2 wraps to 0.
        viewHolder.itemLayout.setTag(index);
        try {
            // get throws JSONException for an out-of-range index; the outer catch handles it and
            // leaves the views unchanged.
            JSONObject object = (JSONObject) pictures.get(index);
            if(object == null) {
                return;
            }
            // optString gives "" for a missing key, so that image is not loaded and the recycled
            // view is cleared of its earlier content.
            String background = object.optString("background");
            if(!TextUtils.isEmpty(background)) {
                Meteor.with(context).loadImage(background, viewHolder.bottomBg);
            } else {
                viewHolder.bottomBg.setImageDrawable(null);
            }
            String productImg = object.optString("productImg");
            if(!TextUtils.isEmpty(productImg)) {
                Meteor.with(context).loadImage(productImg, viewHolder.productImage);
            } else {
                viewHolder.productImage.setImageDrawable(null);
            }
            // The product image is tagged with the raw adapter position, not the shifted index
            // that the item layout carries.
            viewHolder.productImage.setTag(position);
            String title = object.optString("title");
            if(!TextUtils.isEmpty(title)) {
                viewHolder.titleView.setText(title);
            } else {
                viewHolder.titleView.setText("");
            }
            String desc = object.optString("desc");
            String descColor = object.optString("descColor");
            if(TextUtils.isEmpty(desc)) { //desc内容为空，隐藏
                // INVISIBLE rather than GONE keeps the description's space, so item heights stay
                // the same whether or not an entry has text.
                viewHolder.descView.setVisibility(View.INVISIBLE);
            } else { //desc内容不为空，显示,并设置内容和颜色
                viewHolder.descView.setText(desc);
                try {
                    // A missing descColor gives an empty string, which parseColor rejects; the
                    // exception is logged and the recycled view keeps its earlier text colour.
                    int color = Color.parseColor(descColor);
                    viewHolder.descView.setTextColor(color);
                } catch (Exception e) {
                    SuningLog.e(e.toString());
                }
                viewHolder.descView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // malformed entry: leave the item as it is
        }
    }

    @Override
    public BubbleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Runs on the parent's context before every inflation, so each item is inflated after this
        // ScreenUtil call.
        ScreenUtil.auto720Density(viewGroup.getContext());
        BubbleViewHolder holder = new BubbleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bubble_layout_item, viewGroup, false));
        return holder;
    }

    class BubbleViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        ImageView productImage;
        TextView descView;
        RoundImageView bottomBg;
        TextView titleView;

        BubbleViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.item);
            bottomBg = view.findViewById(R.id.bottom_bg);
            bottomBg.setRoundType(1);
            // The corner radius is 17dp converted to pixels for this view's display.
            bottomBg.setRoundRadius(ScreenUtil.Dp2px(bottomBg.getContext(), 17.0f));
            productImage = view.findViewById(R.id.iv);
            titleView = view.findViewById(R.id.name_tv);
            descView = view.findViewById(R.id.desc_tv);
            // One listener per holder; it reads the tag of the clicked root view, casts it to int
            // and passes that as the position, doing nothing if no listener is registered.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, (int)view.getTag());
                    }
                }
            });
        }
    }
}
