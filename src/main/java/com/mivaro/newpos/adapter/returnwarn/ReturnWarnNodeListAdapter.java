/*
 * Draws a vertical timeline of Node entries. Position 0 is highlighted with a blue step icon and
 * dark text, and later positions are grey. Each row joins its neighbours with top and bottom line
 * segments. The row shows the node's time as separate date and time texts, a title, an optional
 * second description, and a row of picture thumbnails. Tapping a thumbnail opens
 * ShowLargePicDialog on the full picture list at that picture's index. setData must supply the
 * list before binding. Binding runs setStepLine first, then setNodeContent, which draws the texts
 * and calls setPicList.
 */
package com.mivaro.newpos.adapter.returnwarn;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ShowLargePicDialog;
import com.mivaro.newpos.entity.returnwarn.Node;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateFormatUtil;
import com.mivaro.newpos.utils.GlideImageUtil;
import com.mivaro.newpos.view.RoundRectImageView;

import java.util.Date;
import java.util.List;

public class ReturnWarnNodeListAdapter extends RecyclerView.Adapter<ReturnWarnNodeListAdapter.NodeHolder> {
    private final Context mContext;
    private List<Node> mList;

    public ReturnWarnNodeListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only the segment joining the first and second rows is blue. For 3 nodes: row 0 has no top
     * line and a blue bottom line; row 1 has a blue top line and a grey bottom line; row 2 has a
     * grey top line and no bottom line.
     */
    private void setStepLine(NodeHolder holder, int position) {
        holder.topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (position == 1) {
            holder.topLine.setBackgroundColor(mContext.getResources().getColor(R.color.pos_color_3377ff));
        } else {
            holder.topLine.setBackgroundColor(mContext.getResources().getColor(R.color.color_cc));
        }
        // The last row has no bottom line, so the timeline ends at its step icon. A single node
        // shows neither line.
        if (position < mList.size() - 1) {
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }
        if (position == 0) {
            holder.bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.pos_color_3377ff));
        } else {
            holder.bottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.color_cc));
        }

        holder.mIvStep.setImageResource(position == 0 ? R.drawable.pos_ic_step_blue : R.drawable.pos_ic_step_prey);
    }

    /**
     * Every text is recoloured on each bind, because a recycled holder may have been row 0 before.
     */
    private void setTextColorWithPosition(NodeHolder holder, int position) {
        if (position == 0) {
            holder.mTvDate.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.mTvTime.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.mTvReason.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            holder.mTvDate.setTextColor(mContext.getResources().getColor(R.color.color_cc));
            holder.mTvTime.setTextColor(mContext.getResources().getColor(R.color.color_cc));
            holder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_cc));
            holder.mTvReason.setTextColor(mContext.getResources().getColor(R.color.color_cc));
        }
    }

    private void setNodeContent(NodeHolder holder, int position) {
        final Node node = mList.get(position);
        // A null entry returns before any text or picture view is touched.
        if (node == null) {
            return;
        }
        setTextColorWithPosition(holder, position);
        // The node time must match "yyyy/MM/dd HH:mm:ss". It is then shown as "MM/dd" in the date
        // text and "HH:mm" in the time text. A value that parses to null blanks both texts, so
        // stale text from a recycled row is not left behind.
        Date date = DateFormatUtil.stringToDate(node.getNodeTime(), "yyyy/MM/dd HH:mm:ss");
        if (date != null) {
            holder.mTvDate.setText(DateFormatUtil.dateToString(date, "MM/dd"));
            holder.mTvTime.setText(DateFormatUtil.dateToString(date, "HH:mm"));
        } else {
            holder.mTvDate.setText("");
            holder.mTvTime.setText("");
        }

        holder.mTvTitle.setText(node.getNodeDesc());
        // The second description is hidden when null or empty, and shown otherwise.
        if (TextUtils.isEmpty(node.getNodeDescSec())) {
            holder.mTvReason.setVisibility(View.GONE);
        } else {
            holder.mTvReason.setVisibility(View.VISIBLE);
            holder.mTvReason.setText(node.getNodeDescSec());
        }
        setPicList(holder, node.getNodePics());
    }

    /**
     * Rebuilds the thumbnails from scratch. removeAllViews drops the images a recycled holder
     * added for an earlier node.
     */
    private void setPicList(NodeHolder holder, final List<String> picList) {
        if (CommonUtil.isEmpty(picList)) {
            holder.mLlPicParent.setVisibility(View.GONE);
        } else {
            holder.mLlPicParent.setVisibility(View.VISIBLE);
            holder.mLlPicParent.removeAllViews();
            for (int i = 0; i < picList.size(); i++) {
                RoundRectImageView imageView = new RoundRectImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setRaduis(3, 3);
                // Each thumbnail is 53dp square with a 6dp gap after every thumbnail except the
                // last. Three pictures take 3×53 + 2×6 = 171dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dp2px(mContext, 53), ScreenUtil.dp2px(mContext, 53));
                if (i < picList.size() - 1) {
                    params.rightMargin = ScreenUtil.dp2px(mContext, 6);
                } else {
                    params.rightMargin = 0;
                }
                imageView.setLayoutParams(params);
                GlideImageUtil.load(mContext, picList.get(i), imageView);
                holder.mLlPicParent.addView(imageView);
                // The listener cannot use the loop variable i, since Java lets an inner class
                // capture only effectively final locals. It looks up the tapped view's index among
                // the row's children instead, which equals the picture's index because the
                // children were added in list order.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = holder.mLlPicParent.indexOfChild(v);
                        // The bounds check keeps the dialog from receiving an index outside the
                        // picture list.
                        if (index >= 0 && index < picList.size()) {
                            showBigImage(picList, index);
                        }
                    }
                });
            }
        }
    }

    /**
     * Passes the full list with the start index, so the dialog opens on the tapped picture.
     */
    private void showBigImage(final List<String> picList, final int index) {
        ShowLargePicDialog showBigPhotoDialog = new ShowLargePicDialog(mContext, picList,index);
        showBigPhotoDialog.show();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows.
        if (!CommonUtil.isEmpty(mList)) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Keeps the given list by reference. Its order defines the timeline, with index 0 drawn as the
     * highlighted step.
     */
    public void setData(List<Node> retrieveGetByIdBeans) {
        mList = retrieveGetByIdBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(NodeHolder holder, int position) {
        setStepLine(holder, position);
        setNodeContent(holder, position);
    }

    @Override
    public NodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pos_item_return_warn_node_list, parent, false);
        return new NodeHolder(itemView);
    }

    public class NodeHolder extends RecyclerView.ViewHolder {
        View topLine;
        View bottomLine;
        ImageView mIvStep;
        TextView mTvDate;
        TextView mTvTime;
        TextView mTvTitle;
        TextView mTvReason;
        LinearLayout mLlPicParent;

        public NodeHolder(View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.view_top_line);
            bottomLine = itemView.findViewById(R.id.view_bottom_line);
            mIvStep = (ImageView) itemView.findViewById(R.id.iv_step);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvReason = (TextView) itemView.findViewById(R.id.tv_reason);
            mLlPicParent = (LinearLayout) itemView.findViewById(R.id.ll_pic_parent);
        }
    }
}
