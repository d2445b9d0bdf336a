/*
 * Feeds a horizontal row of self-help channel tiles, each with an icon and a caption, and reports
 * taps through CallBack. The constructor takes the channel list, a from flag that chooses between
 * the float and welcome tile layouts, and an activity whose real screen width fixes every tile's
 * width. onCreateViewHolder applies that width to each tile's root, and onBindViewHolder loads the
 * icon, sets the caption and attaches the click handler.
 */
package com.mivaro.mobile.yunxin.ui.view.message.robot.firstask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.utils.YXSystemUIUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;

import java.util.List;

public class RobotFirstAskChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference; getItemCount reads its size directly, so the list must be non-null.
     */
    private List<RobotMsgTemplate.IconList> mList;
    private Context mContext;
    private CallBack mCallBack;
    private int mRootWidth;
    private SuningBaseActivity mActivity;
    /**
     * Only compared against FROM_FLOAT; any other value, including FROM_WELCOME, selects the
     * welcome tile layout.
     */
    private String mFrom;




    public static final String FROM_WELCOME = "welcome";
    public static final String FROM_FLOAT = "float";

    public RobotFirstAskChannelsAdapter(Context context, List<RobotMsgTemplate.IconList> channelList, String from, CallBack callBack,SuningBaseActivity activity) {
        mContext = context;
        mList = channelList;
        mCallBack = callBack;
        mActivity=activity;
        this.mFrom = from;
        // The screen width minus 137dp is split three ways, so about three tiles fit across.
        // Example: if the real width is 1080px and 137dp converts to 411px, each tile is (1080 -
        // 411) / 3 = 223px wide.
        mRootWidth = (YXSystemUIUtils.getRealWidth(mActivity.that) - DimenUtils.dip2px(mContext, 137)) / 3;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemCount() > position){
            ItemHolder itemHolder = (ItemHolder) holder;
            // The icon is loaded before the null check below, with the robot self-help drawable as
            // the placeholder.
            YXImageUtils.loadImage(mContext, itemHolder.channelIV, mList.get(position).getIcon(), R.drawable.robot_self_help_new,mList.get(position).getIcon(),104,104);

            if(mList.get(position) != null){
                itemHolder.channelTV.setText(mList.get(position).getText());
                // The listener captures the bound position and reads the item from mList again
                // when tapped.
                itemHolder.rootLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mCallBack != null){
                            mCallBack.onClick(mList.get(position),position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (FROM_FLOAT.equals(mFrom)) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_float_info_msg_view, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_robot_first_welcome_self_help, parent, false);
        }
        ItemHolder holder = new ItemHolder(view);
        holder.rootLL = (LinearLayout) view.findViewById(R.id.rootLL);
        // Falls back to 82dp wide when the computed width is zero or negative, for example on a
        // screen narrower than 137dp. Height is fixed at 100dp, with 4dp of spacing to the right
        // of each tile.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mRootWidth > 0 ? mRootWidth : DimenUtils.dip2px(mContext, 82), DimenUtils.dip2px(mContext, 100));
        layoutParams.rightMargin = DimenUtils.dip2px(mContext, 4);
        holder.rootLL.setLayoutParams(layoutParams);
        holder.channelIV = (ImageView) view.findViewById(R.id.channel_iv);
        holder.channelTV = (TextView) view.findViewById(R.id.channel_tv);
        return holder;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout rootLL;
        ImageView channelIV;
        TextView channelTV;

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }

   /**
    * Implemented by the hosting view, which receives the tapped item and its position.
    */
   public interface CallBack {
        void onClick(RobotMsgTemplate.IconList iconList, int position);
    }
}
