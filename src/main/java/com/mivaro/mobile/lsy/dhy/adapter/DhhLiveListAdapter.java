/*
 * Binds a list of live-stream cards from LiveMainPageListResp.DataBean entries. Each card shows a
 * cover image, up to two product thumbnails with a count badge, a title, the anchor's name and
 * avatar, and a header that depends on the live status. setData replaces the list and redraws
 * everything. A partial rebind with the payload "notice" rebuilds only the reminder button, so its
 * state can change without reloading images. Clicks are passed outward: the card sends its
 * contentId to OnItemClickListener, and the reminder button sends the list, position and button to
 * OnRemindClickListener. Both listeners are set after construction, and each is skipped while
 * null.
 */
package com.mivaro.mobile.lsy.dhy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.dhy.R;
import com.mivaro.mobile.lsy.dhy.bean.LiveMainPageListResp;
import com.mivaro.mobile.lsy.dhy.customview.musicanim.SLoadingIndicatorView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform;

import java.util.ArrayList;
import java.util.List;

public class DhhLiveListAdapter extends RecyclerView.Adapter<DhhLiveListAdapter.LiveViewHolder> {

    /**
     * Holds the caller's list reference itself, so later changes the caller makes to that list
     * show up on the next bind. It may be null, which getItemCount treats as empty.
     */
    private List<LiveMainPageListResp.DataBean> items = new ArrayList<>();
    private Context context;
    /**
     * Created once from the constructor's context and reused for every card inflation.
     */
    private LayoutInflater inflater;
    /**
     * Package-private. While it is null, a tap on a card does nothing.
     */
    OnItemClickListener itemClickListener;

    public DhhLiveListAdapter(Context context, List<LiveMainPageListResp.DataBean> dataList, int i) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = dataList;
    }

    @Override
    public int getItemCount() {
        //RecyclerView显示条目的总数量
        return items == null ? 0 : items.size();
    }

    /**
     * Swaps in the new reference and redraws every row. A null list gives zero rows.
     */
    public void setData(List<LiveMainPageListResp.DataBean> dataList) {
        this.items = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.lsy_dhy_item_livelist, parent, false);
        return new LiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int position, List<Object> payloads) {
        // With no payloads, this falls back to the full bind. Each payload is matched by its
        // String.valueOf text, and unknown keys are ignored. For example,
        // notifyItemChanged(position, "notice") restyles only the reminder button to match the
        // current isAppt value.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                String key = String.valueOf(payload);
                switch (key) {
                    case "notice":
                      LiveMainPageListResp.DataBean dataBean = items.get(position);
                        if (dataBean == null) {
                            // Returning exits the whole loop, so the remaining payloads for this
                            // holder are skipped too.
                            return;
                        }
                        if ("1".equals(dataBean.getIsAppt())) {
                            holder.remindButton.setText("取消提醒");
                            holder.remindButton.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                            holder.remindButton.setBackgroundResource(R.drawable.lsy_dhy_bg_corner_18px_ffffff);
                        } else {
                            holder.remindButton.setText("开播提醒");
                            holder.remindButton.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
                            holder.remindButton.setBackgroundResource(R.drawable.lsy_dhy_bg_corner_18px_3377ff);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int position) {
        LiveMainPageListResp.DataBean dataBean = items.get(position);
        // Unlike the payload path, this bind assumes the entry at the position is non-null.
        List<LiveMainPageListResp.DataBean.CoverPicsBean> pics = dataBean.getCoverPics();
        List<LiveMainPageListResp.DataBean.ProductInfos> productInfos = dataBean.getProductInfos();
        if (GeneralUtils.isNotNullOrZeroSize(pics)) {
            if (!TextUtils.isEmpty(pics.get(0).getUrl())) {

                // Only the first cover URL is used. Just the top two corners are rounded, with the
                // public_space_24px radius, and the background drawable serves as both placeholder
                // and fallback.
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, (int) (context.getResources().getDimension(R.dimen.public_space_24px)));
                roundedCornersTransform.setNeedCorner(true, true, false, false);

                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.lsy_dhy_live_list_goods_bg)
                        .transform(roundedCornersTransform);
                Glide.with(context).asBitmap().load(pics.get(0).getUrl()).apply(requestOptions).into(holder.coverImage);
            } else {
                holder.coverImage.setImageResource(R.drawable.lsy_dhy_live_list_goods_bg);
            }
        } else {
            holder.coverImage.setImageResource(R.drawable.lsy_dhy_live_list_goods_bg);
        }

        if (GeneralUtils.isNotNullOrZeroSize(productInfos)) {

            // The count must be empty or a decimal integer string, since Integer.parseInt throws
            // on anything else. An empty count leaves totleNum at 0.
            String count = dataBean.getTotalNum();
            int totleNum = 0;
            if (!TextUtils.isEmpty(count)) {
                totleNum = Integer.parseInt(count);
            }

            holder.imagesLayout.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().displayRoundImage(context, productInfos.get(0).getProductImgurl(), holder.oneImage, R.drawable.lsy_dhy_icon_bg, (int) context.getResources().getDimension(R.dimen.public_space_14px));
            // A total of 1 shows one thumbnail. A total of 2 shows two thumbnails and no badge.
            // Any other total, including 0 from an empty count, shows two thumbnails plus a badge:
            // "5" becomes "5+", and an empty count gives an empty badge. Both the second and third
            // branches read productInfos.get(1), so they need at least two product entries.
            if (totleNum == 1) {
                holder.twoImage.setVisibility(View.GONE);
                holder.numText.setVisibility(View.GONE);
            } else if (totleNum == 2) {
                holder.twoImage.setVisibility(View.VISIBLE);
                holder.numText.setVisibility(View.GONE);
                ImageLoaderUtil.getInstance().displayRoundImage(context, productInfos.get(1).getProductImgurl(), holder.twoImage, R.drawable.lsy_dhy_icon_bg, (int) context.getResources().getDimension(R.dimen.public_space_14px));
            } else {
                holder.twoImage.setVisibility(View.VISIBLE);
                holder.numText.setVisibility(View.VISIBLE);
                holder.numText.setText(TextUtils.isEmpty(count) ? "" : count + "+");
                ImageLoaderUtil.getInstance().displayRoundImage(context, productInfos.get(1).getProductImgurl(), holder.twoImage, R.drawable.lsy_dhy_icon_bg, (int) context.getResources().getDimension(R.dimen.public_space_14px));
            }

        } else {
            holder.imagesLayout.setVisibility(View.GONE);
        }

        holder.titleText.setText(dataBean.getTitle());

        // The position is captured when the card is bound and passed along with the whole list, so
        // the listener decides what to change and can then send the "notice" payload.
        holder.remindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remindListener != null) {
                    remindListener.onRemindClick(items, position, holder.remindButton);
                }
            }
        });

        // Reports the contentId of the entry captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    String contentId = dataBean.getContentId();
                    itemClickListener.onClick(contentId);
                }
            }
        });

        holder.nameText.setText(dataBean.getNickName());
        // The avatar is rounded with the public_space_8px radius, and the head drawable is the
        // fallback.
        ImageLoaderUtil.getInstance().displayRoundImage(context, dataBean.getAnchorLogo(), holder.headerImage, R.drawable.lsy_dhy_head_scu, (int) context.getResources().getDimension(R.dimen.public_space_8px));

        // This block runs after the thumbnail block, so it sets the final visibility of the
        // product images. Status "1" shows the live indicator, the images and the viewer count,
        // and hides the clock and reminder. Status "0" hides the images even when products exist,
        // and shows the clock, the start time and the reminder button.
        String status = dataBean.getInteractiveLiveStatus();
        if ("1".equals(status)) {//直播中
            //直播状态 0未开始 1直播中
            holder.topLeftLayout.setBackgroundResource(R.drawable.lsy_dhy_bg_corner_18px_ff0000);
            holder.loadingIndicator.setVisibility(View.VISIBLE);
            holder.imagesLayout.setVisibility(View.VISIBLE);
            holder.clockImage.setVisibility(View.GONE);
            holder.topRightText.setVisibility(View.VISIBLE);
            holder.remindButton.setVisibility(View.GONE);
            holder.statusText.setText("直播中");
            // With a null count, the top-right text is cleared.
            if (GeneralUtils.isNotNull(dataBean.getOnlineCount())) {
                // For example, an online count of 120 shows as "120人观看".
                holder.topRightText.setText(dataBean.getOnlineCount() + "人观看");
            } else {
                holder.topRightText.setText("");
            }
        } else if ("0".equals(status)) {//预告
            holder.topLeftLayout.setBackgroundResource(R.drawable.lsy_dhy_bg_corner_18px_ff8a00);
            holder.loadingIndicator.setVisibility(View.GONE);
            holder.imagesLayout.setVisibility(View.GONE);
            holder.clockImage.setVisibility(View.VISIBLE);
            holder.topRightText.setVisibility(View.VISIBLE);
            holder.remindButton.setVisibility(View.VISIBLE);
            holder.clockImage.setImageResource(R.mipmap.lsy_dhy_icon_clock);
            holder.statusText.setText("预告");
            // The styling is the same as in the "notice" payload branch, so a full bind and a
            // partial bind give the button the same look.
            if ("1".equals(dataBean.getIsAppt())) {
                holder.remindButton.setText("取消提醒");
                holder.remindButton.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                holder.remindButton.setBackgroundResource(R.drawable.lsy_dhy_bg_corner_18px_ffffff);
            } else {
                holder.remindButton.setText("开播提醒");
                holder.remindButton.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
                holder.remindButton.setBackgroundResource(R.drawable.lsy_dhy_bg_corner_18px_3377ff);
            }

            String startTime = dataBean.getStartTime();
            if (!TextUtils.isEmpty(startTime)) {
                // The start time is shown exactly as received, with no parsing or formatting.
                holder.topRightText.setText(startTime);
            } else {
                holder.topRightText.setText("");
            }
        }
    }



    @Override
    public long getItemId(int position) {
        //获取当前条目在集合中的位置
        return position;
    }

    /**
     * Receives the contentId of the tapped card.
     */
    public interface OnItemClickListener {
        void onClick(String id);
    }

    private OnRemindClickListener remindListener;

    public void setOnRemindListener(OnRemindClickListener remindListener) {
        this.remindListener = remindListener;
    }

    /**
     * Receives the live list, the position bound to the tapped card, and its reminder button, so
     * the reminder state can be changed in place.
     */
    public interface OnRemindClickListener {
        void onRemindClick(List<LiveMainPageListResp.DataBean> liveInfos, int position, TextView remindText);
    }

    /**
     * Caches the card's views once per holder so that binding does not repeat findViewById calls.
     */
    class LiveViewHolder extends RecyclerView.ViewHolder {
        TextView remindButton;
        TextView topRightText;
        TextView titleText;
        TextView statusText;
        SLoadingIndicatorView loadingIndicator;
        ImageView coverImage;
        ImageView clockImage;
        LinearLayout topLeftLayout;
        RelativeLayout imagesLayout;
        TextView nameText;
        ImageView headerImage;
        ImageView oneImage;
        ImageView twoImage;
        TextView numText;

        public LiveViewHolder(View itemView) {
            super(itemView);

            RelativeLayout rootLayout = itemView.findViewById(R.id.rl_live);
            remindButton = itemView.findViewById(R.id.tv_remind);
            topRightText = itemView.findViewById(R.id.tv_top_right);
            titleText = itemView.findViewById(R.id.tv_title);
            statusText = itemView.findViewById(R.id.tv_status);
            clockImage = itemView.findViewById(R.id.img_clock);
            loadingIndicator = itemView.findViewById(R.id.voise_playint_icon);
            coverImage = itemView.findViewById(R.id.img);
            clockImage = itemView.findViewById(R.id.img_clock);
            topLeftLayout = itemView.findViewById(R.id.ln_top_left);
            imagesLayout = itemView.findViewById(R.id.ln_imgs);
            nameText = itemView.findViewById(R.id.tv_name);
            headerImage = itemView.findViewById(R.id.img_header);
            oneImage = itemView.findViewById(R.id.img_one);
            twoImage = itemView.findViewById(R.id.img_two);
            numText = itemView.findViewById(R.id.tv_num);
        }
    }

}
