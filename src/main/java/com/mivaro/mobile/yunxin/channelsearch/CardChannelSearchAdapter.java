/*
 * Binds a channel's stored messages to RecyclerView rows showing an order number, date, image,
 * product name and price. For each row, onBindViewHolder parses the message content as JSON into
 * an order-card object through MessageUtils. It then fills the ChatCardViewHolder views and
 * installs a click handler that reports the row position to the OnItemClickListener set by the
 * owning activity. The list is held by reference and replaced through setDataList, so the caller
 * must notify the change itself afterwards.
 */
package com.mivaro.mobile.yunxin.channelsearch;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderCardInfoEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.mobile.yunxin.ui.view.common.image.RoundImageView;

import java.util.List;

import org.json.JSONObject;

public class CardChannelSearchAdapter extends RecyclerView.Adapter<CardChannelSearchAdapter.ChatCardViewHolder> {

    private String TAG = "CardChannelSearchAdapter";

    /**
     * Shared by reference with the caller; null counts as an empty list.
     */
    private List<MsgEntity> mDataList;
    /**
     * May be null; onCreateViewHolder then takes the parent's context instead.
     */
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public CardChannelSearchAdapter(Context context, List<MsgEntity> mDataList) {
        mContext = context;
        this.mDataList = mDataList;
    }

    public List<MsgEntity> getDataList() {
        return mDataList;
    }

    public void setDataList(List<MsgEntity> mDataList) {
        this.mDataList = mDataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ChatCardViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (mContext == null) {
            // This fallback keeps inflation working when the adapter was built with a null
            // context.
            mContext = parent.getContext();
        }
        View view;
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // while leaving the attaching to the RecyclerView.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_card, parent, false);
        return new ChatCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatCardViewHolder holder, final int position) {
        MsgEntity chatEntity = mDataList.get(position);
        if (chatEntity == null) {
            return;
        }
        // Starts from an empty card, so blank content or a parse failure still binds the row with
        // empty fields. If getOrderCardInfo returns null, the field block is skipped, but the
        // divider below is still set.
        OrderCardInfoEntity cardInfo = new OrderCardInfoEntity();
        try {
            if (!TextUtils.isEmpty(chatEntity.getMsgContent())) {
                // The round trip through JSONObject makes malformed content throw here; the
                // exception is logged and the empty card is kept.
                JSONObject object = new JSONObject(chatEntity.getMsgContent());
                cardInfo = MessageUtils.getOrderCardInfo(object.toString());
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "exception=" + e);
        }
        if (cardInfo != null) {
            // 单号
            holder.cardNum.setText(cardInfo.getOrderNo());
            //日期
            holder.cardTime.setText(cardInfo.getOrderDate());
            // Image loading is skipped when no context is available.
            if (mContext != null) {
                Meteor.with(mContext).loadImage(cardInfo.getOrderImageUrl(),
                        holder.cardImg, R.drawable.default_background_small);
            }
            // 内容
            holder.cardName.setText(cardInfo.getProductName());

            String productPrice = cardInfo.getOrderPrice();
            // 价格
            if (TextUtils.isEmpty(productPrice)) {
                ViewUtils.setViewsVisibility(View.GONE, holder.cardPrice);
            } else {
                ViewUtils.setViewsVisibility(View.VISIBLE, holder.cardPrice);
                // Float.valueOf serves only as a numeric test: "99.00" parses and becomes the
                // symbol string plus "99.00", while text such as "TBD" throws and is shown as is.
                try {
                    // 仅当价格是数字时才加货币符号
                    Float.valueOf(productPrice);
                    productPrice = mContext.getString(R.string.prcie_symbol) + productPrice;
                } catch (Exception e) {
                }
                StringUtils.setPriceTextView(mContext, holder.cardPrice, 16, productPrice);
            }
            //设置点击事件
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                // A fresh listener is installed on each bind, so the captured position matches the
                // data currently bound to this row.
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a listener set after binding
                    // still receives taps.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        // Hides the divider under the last row only; with 3 items, position 2 gets GONE and
        // positions 0 and 1 stay VISIBLE.
        holder.cardDivider.setVisibility(position == mDataList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Looks up each row's child views once per inflated row, so later binds skip findViewById.
     */
    static class ChatCardViewHolder extends RecyclerView.ViewHolder {

        View cardView;
        LinearLayout cardDesc;
        TextView cardNum;
        TextView cardTime;
        RoundImageView cardImg;
        TextView cardName;
        TextView cardPrice;
        View cardDivider;

        private ChatCardViewHolder(View itemView) {
            super(itemView);
            cardView = itemView;
            cardDesc = (LinearLayout) itemView.findViewById(R.id.card_desc);
            cardNum = (TextView) itemView.findViewById(R.id.txt_num);
            cardTime = (TextView) itemView.findViewById(R.id.txt_time);
            cardImg = (RoundImageView) itemView.findViewById(R.id.image_card);
            cardName = (TextView) itemView.findViewById(R.id.txt_name);
            cardPrice = (TextView) itemView.findViewById(R.id.txt_price);
            cardDivider = itemView.findViewById(R.id.bottom_divider);
        }
    }

    /**
     * Receives the adapter position of the tapped row; the activity uses it to index its own
     * reference to the same list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
