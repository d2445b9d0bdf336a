package com.mivaro.mobile.yunxin.ui.view.message.robot.presale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;

import java.util.List;

/**
 * The actions of a pre-sale card as a row of buttons; a tap reports the action.
 */
public class RobotPreSaleActionAdapter extends RecyclerView.Adapter<RobotPreSaleActionAdapter.ViewHolder> {

    private final Context mContext;
    private final List<Template2MsgEntity.ActionObj> mList;
    private IRobotPreSaleClickListener mClickListener;

    public interface IRobotPreSaleClickListener {
        void clickContent(Template2MsgEntity.ActionObj actionObj);
    }

    public RobotPreSaleActionAdapter(Context context, List<Template2MsgEntity.ActionObj> list) {
        mContext = context;
        mList = list;
    }

    public void setClickListener(IRobotPreSaleClickListener listener) {
        mClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.yx_item_robot_pre_sale_action, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Template2MsgEntity.ActionObj action = mList.get(position);
        holder.text.setText(action == null ? "" : action.getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.clickContent(action);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_pre_sale_action);
        }
    }
}
