/*
 * Binds a list of live-stream entries to card rows in a RecyclerView and styles each card by its
 * live status. The list is held by reference and replaced through setData, which redraws every
 * row, and getItemCount treats a null list as empty. onBindViewHolder shows the first cover
 * picture or a placeholder and sets the title. It then wires two click handlers that forward to
 * optional listeners registered through setOnItemClickListener and setOnRemindListener. Finally it
 * picks one of three layouts: status "1" shows live badges and the viewer count, "0" shows the
 * reminder button and scheduled time, and any other value is styled as a replay.
 */
package com.mivaro.mobile.study.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.live.bean.LiveMainPageListResp;
import com.mivaro.mobile.study.live.customview.musicanim.SLoadingIndicatorView;
import com.mivaro.mobile.study.live.view.GiftFloatLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassLiveListAdapter extends RecyclerView.Adapter<ClassLiveListAdapter.BundleViewHolder> {
    /**
     * Backing list, shared by reference with whoever passed it in; the constructor may store null,
     * which gives zero rows.
     */
    private List<LiveMainPageListResp.DataBean> mSubCmmdtyInfoVOList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Package-private, so code in this package can set it directly as well as through
     * setOnItemClickListener; while it is null, row taps do nothing.
     */
    OnItemClickListener onItemClickListener;
    private OnRemindClickListener remindClickListener;
    private Context context;
    private int screenWidth;

    /**
     * Keeps the context for resources and image loading, builds the inflater that
     * onCreateViewHolder uses, and stores the list by reference together with the screen width.
     */
    public ClassLiveListAdapter(Context context, List<LiveMainPageListResp.DataBean> subCmmdtyInfoVO, int mWidthPixels) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        mSubCmmdtyInfoVOList = subCmmdtyInfoVO;
        screenWidth = mWidthPixels;
    }


    @Override
    public int getItemCount() {
        return mSubCmmdtyInfoVOList == null ? 0 : mSubCmmdtyInfoVOList.size();
    }

    @Override
    public void onBindViewHolder(final BundleViewHolder holder, final int position) {
        // Binding only happens for positions below getItemCount, so a null list never reaches this
        // lookup.
        final LiveMainPageListResp.DataBean subCmmdtyInfoVOBean = mSubCmmdtyInfoVOList.get(position);

        // Registers the five small gift images with the floating gift layout, which is made
        // visible only in the live branch below.
        holder.mGiftFloatLl.addDrawable(R.drawable.lsystudy_live_gift_1_small);
        holder.mGiftFloatLl.addDrawable(R.drawable.lsystudy_live_gift_2_small);
        holder.mGiftFloatLl.addDrawable(R.drawable.lsystudy_live_gift_3_small);
        holder.mGiftFloatLl.addDrawable(R.drawable.lsystudy_live_gift_4_small);
        holder.mGiftFloatLl.addDrawable(R.drawable.lsystudy_live_gift_5_small);

        List<LiveMainPageListResp.DataBean.CoverPicsBean> pics = subCmmdtyInfoVOBean.getCoverPics();
        // Only the first cover picture is used; a null or empty list shows the default round
        // placeholder, which is also passed to the loader as its placeholder when a URL exists.
        if (GeneralUtils.isNotNullOrZeroSize(pics)) {
            LiveMainPageListResp.DataBean.CoverPicsBean coverPicsBean = pics.get(0);
            // The corner radius comes from a dimension resource and is truncated to whole pixels
            // by the int cast.
            ImageLoaderUtil.getInstance().displayRoundImage(context, coverPicsBean.getUrl(), holder.img, R.mipmap.lsystudy_default_round, (int) context.getResources().getDimension(R.dimen.public_space_24px));
        } else {
            holder.img.setImageResource(R.mipmap.lsystudy_default_round);
        }
        holder.tvTitle.setText(subCmmdtyInfoVOBean.getTitle());
        // The handler captures the position at bind time and passes the whole list and the button,
        // so the listener can update the entry and restyle the button itself.
        holder.tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remindClickListener != null) {
                    remindClickListener.onRemindClick(mSubCmmdtyInfoVOList, position, holder.tvRemind);
                }
            }
        });

        // A row tap forwards only the entry's content id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    String contId = subCmmdtyInfoVOBean.getContId();
                    onItemClickListener.onClick(contId);
                }
            }
        });

        // Status is compared as a string, so null or any value other than "1" and "0" falls into
        // the replay branch.
        String liveStatus = subCmmdtyInfoVOBean.getLiveStatus();
        // Each of the three branches sets the visibility of the same six views, which keeps a
        // recycled holder from carrying over the previous entry's state. Live: red corner badge,
        // voice animation, thumbs button and gift layout are shown, and the reminder button is
        // hidden.
        if ("1".equals(liveStatus)) {
            holder.lnTopLeft.setBackgroundResource(R.drawable.lsystudy_bg_left_corner_15px_ff523f);
            holder.ivVoicePlay.setVisibility(View.VISIBLE);
            holder.ivTopLeft.setVisibility(View.GONE);
            holder.tvTopRight.setVisibility(View.VISIBLE);
            holder.mThumbsBtnIv.setVisibility(View.VISIBLE);
            holder.tvRemind.setVisibility(View.GONE);
            holder.mGiftFloatLl.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("直播中");
            // The count is followed by the watching suffix; for a count of 120 the text reads 120
            // and then the suffix. Otherwise the text is cleared, so a recycled row does not keep
            // another entry's count.
            if(GeneralUtils.isNotNull(subCmmdtyInfoVOBean.getPeopleCount())){
                holder.tvTopRight.setText(subCmmdtyInfoVOBean.getPeopleCount()+"人观看");
            } else {
                holder.tvTopRight.setText("");
            }
        } else if ("0".equals(liveStatus)) {
            holder.lnTopLeft.setBackgroundResource(R.drawable.lsystudy_bg_left_corner_15px_ffb727);
            holder.ivVoicePlay.setVisibility(View.GONE);
            holder.ivTopLeft.setVisibility(View.VISIBLE);
            holder.tvTopRight.setVisibility(View.VISIBLE);
            holder.mThumbsBtnIv.setVisibility(View.GONE);
            holder.tvRemind.setVisibility(View.VISIBLE);
            holder.mGiftFloatLl.setVisibility(View.GONE);
            holder.ivTopLeft.setImageResource(R.mipmap.lsystudy_icon_clock_new);
            holder.tvStatus.setText("预告");

            // IsAppt "1" gives the cancel-reminder label in dark text on white. Any other value,
            // including null, gives the start-reminder label in white text on blue.
            if("1".equals(subCmmdtyInfoVOBean.getIsAppt())){
                holder.tvRemind.setText("取消提醒");
                holder.tvRemind.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                holder.tvRemind.setBackgroundResource(R.drawable.lsystudy_bg_corner_15px_ffffff);
            }else {
                holder.tvRemind.setText("开播提醒");
                holder.tvRemind.setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF));
                holder.tvRemind.setBackgroundResource(R.drawable.lsystudy_bg_corner_15px_3377ff);
            }

            // The top-right text is cleared, then shows the scheduled time only when an appointment
            // exists and its time is non-empty.
            holder.tvTopRight.setText("");
            LiveMainPageListResp.DataBean.AppointmentBean appointmentBean = subCmmdtyInfoVOBean.getAppointment();
            if (GeneralUtils.isNotNull(appointmentBean)) {
                String promptTime = appointmentBean.getLiveTime();
                if (!TextUtils.isEmpty(promptTime)) {
                    holder.tvTopRight.setText(promptTime);
                }
            }

        } else {//回放
            holder.lnTopLeft.setBackgroundResource(R.drawable.lsystudy_bg_corner_15px_3377ff);
            holder.ivVoicePlay.setVisibility(View.GONE);
            holder.ivTopLeft.setVisibility(View.VISIBLE);
            holder.tvTopRight.setVisibility(View.GONE);
            holder.mThumbsBtnIv.setVisibility(View.GONE);
            holder.tvRemind.setVisibility(View.GONE);
            holder.mGiftFloatLl.setVisibility(View.GONE);
            holder.ivTopLeft.setImageResource(R.mipmap.lsystudy_icon_reback);
            holder.tvStatus.setText("回放");
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        View convertView = mInflater.inflate(R.layout.lsystudy_item_classlive, null);
        BundleViewHolder holder = new BundleViewHolder(convertView);
        return holder;
    }

    /**
     * Replaces the list reference rather than copying its contents, then redraws all rows; passing
     * null makes the list show nothing.
     */
    public void setData(List<LiveMainPageListResp.DataBean> subCmmdtyInfoVO) {
        mSubCmmdtyInfoVOList = subCmmdtyInfoVO;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row, so binding only has to set properties.
     */
    class BundleViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlLive;

        CardView cardView;
        ImageView img;
        ImageView imgClock;

        ImageView mThumbsBtnIv;

        GiftFloatLinearLayout mGiftFloatLl;
        FrameLayout thumbsFl;

        TextView tvTitle;
        TextView tvStatus;
        TextView tvTopRight;
        TextView tvRemind;
        LinearLayout lnTopLeft;
        SLoadingIndicatorView ivVoicePlay;
        ImageView ivTopLeft;

        public BundleViewHolder(View convertView) {
            super(convertView);
            rlLive = (RelativeLayout) convertView.findViewById(R.id.rl_live);
            cardView = (CardView) convertView.findViewById(R.id.cardView);
            mGiftFloatLl = (GiftFloatLinearLayout) convertView.findViewById(R.id.gift_float_ll);

            mThumbsBtnIv = (ImageView) convertView.findViewById(R.id.thumbs_btn_iv);
            tvRemind = (TextView) convertView.findViewById(R.id.tv_remind);
            tvTopRight = (TextView) convertView.findViewById(R.id.tv_top_right);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            thumbsFl = (FrameLayout) convertView.findViewById(R.id.thumbs_fl);
            tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            imgClock = (ImageView) convertView.findViewById(R.id.img_clock);
            ivVoicePlay = (SLoadingIndicatorView) convertView.findViewById(R.id.voise_playint_icon);
            img = (ImageView) convertView.findViewById(R.id.img);
            lnTopLeft = (LinearLayout) convertView.findViewById(R.id.ln_top_left);
            // ivTopLeft and imgClock are looked up by the same id, so both fields refer to the
            // same view.
            ivTopLeft = (ImageView) convertView.findViewById(R.id.img_clock);
        }

    }

    /**
     * Receives the content id of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(String contId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the list, the tapped position and the remind button, so the listener can change the
     * entry and the button's look.
     */
    public interface OnRemindClickListener {
        void onRemindClick(List<LiveMainPageListResp.DataBean> mSubCmmdtyInfoVOList, int position, TextView tvRemind);
    }

    public void setOnRemindListener(OnRemindClickListener remindClickListener) {
        this.remindClickListener = remindClickListener;
    }
}
