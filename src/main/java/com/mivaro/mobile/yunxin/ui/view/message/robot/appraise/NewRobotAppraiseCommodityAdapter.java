/*
 * Shows a list of commodity reviews as rows, each with an avatar, a nickname and the review text,
 * inside a RecyclerView. setData replaces the list reference and redraws every row.
 * onCreateViewHolder inflates the row layout and stores its three child views on the holder, and
 * onBindViewHolder fills them from the item at that position.
 */
package com.mivaro.mobile.yunxin.ui.view.message.robot.appraise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;
import com.mivaro.mobile.yunxin.ui.view.common.image.RoundImageView;

import java.util.List;

public class NewRobotAppraiseCommodityAdapter extends RecyclerView.Adapter<NewRobotAppraiseCommodityAdapter.ViewHolder> {


    private Context mContext;
    /**
     * Held by reference, not copied; null counts as zero rows in getItemCount.
     */
    private List<Template2MsgEntity.CommodityReview> mArrays;

    public NewRobotAppraiseCommodityAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mArrays == null ? 0 : mArrays.size();
    }

    /**
     * Every change is shown with a full notifyDataSetChanged, so passing null clears all rows.
     */
    public void setData(List<Template2MsgEntity.CommodityReview> arrays) {
        this.mArrays = arrays;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Template2MsgEntity.CommodityReview item = mArrays.get(position);
        if (item != null) {
            // The default contact head drawable is passed as the fallback image for the avatar
            // URL.
            YXImageUtils.loadImageWithDefault(mContext, holder.headIv, item.getImgUrl(), R.drawable.icon_default_contact_head);
            ViewUtils.setViewText(holder.nameTv, item.getNickName());
            ViewUtils.setViewText(holder.contentTv, item.getContent());
        } else {
            // A null entry still gets a row. Resetting the avatar and both texts keeps a recycled
            // row from showing the previous review.
            holder.headIv.setBackgroundResource(R.drawable.icon_default_contact_head);
            holder.headIv.setImageResource(R.drawable.icon_default_contact_head);
            ViewUtils.setViewText(holder.nameTv, "");
            ViewUtils.setViewText(holder.contentTv, "");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_new_robot_appraise_commodity_view, parent, false);
        NewRobotAppraiseCommodityAdapter.ViewHolder holder = new ViewHolder(v);
        holder.nameTv = (TextView) v.findViewById(R.id.name_tv);
        holder.contentTv = (TextView) v.findViewById(R.id.content_tv);
        holder.headIv = (RoundImageView) v.findViewById(R.id.head_iv);
        return holder;
    }

    /**
     * The three fields are set by onCreateViewHolder after construction, not by this constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundImageView headIv;
        TextView nameTv;
        TextView contentTv;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
