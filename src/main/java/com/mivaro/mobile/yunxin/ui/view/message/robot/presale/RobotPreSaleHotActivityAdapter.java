package com.mivaro.mobile.yunxin.ui.view.message.robot.presale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;

import java.util.List;

/**
 * The hot activities of a pre-sale card side by side; a tap reports the activity's event and
 * title.
 */
public class RobotPreSaleHotActivityAdapter extends RecyclerView.Adapter<RobotPreSaleHotActivityAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Template2MsgEntity.ActivityObj> mList;
    private final SuningBaseActivity mActivity;
    private IRobotPreSaleClickListener mClickListener;

    public interface IRobotPreSaleClickListener {
        void onClick(Template2MsgEntity.EventObj eventObj, String value);
    }

    public RobotPreSaleHotActivityAdapter(Context context, List<Template2MsgEntity.ActivityObj> list,
                                          SuningBaseActivity activity) {
        mContext = context;
        mList = list;
        mActivity = activity;
    }

    public void setClickListener(IRobotPreSaleClickListener listener) {
        mClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.yx_item_robot_pre_sale_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Template2MsgEntity.ActivityObj activity = mList.get(position);
        if (activity == null) {
            return;
        }
        holder.title.setText(activity.getTitle());
        YXImageUtils.loadImageWithDefault(mActivity, holder.image, activity.getImgUrl(), R.drawable.default_background_small);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick(activity.getEvent(), activity.getTitle());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_pre_sale_activity);
            title = (TextView) itemView.findViewById(R.id.tv_pre_sale_activity);
        }
    }
}
