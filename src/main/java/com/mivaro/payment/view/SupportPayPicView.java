/*
 * Shows a horizontal strip of small payment-method icons, one for each PayType in a list the
 * caller supplies. The constructor inflates the layout and attaches one inner adapter.
 * setShowPicData swaps the shared list field and tells the adapter to rebind; the adapter reads
 * that same field on every count and bind. Each row's holder forwards clicks, with the row
 * position, to whatever OnPayPicItemClickListener is set at the moment of the click, so the
 * listener can be set before or after the data.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.PayType;

import java.util.List;

/**
 * 收银台支持的支付方式图标显示
 *
 *
 */
public class SupportPayPicView extends LinearLayout{
    private RecyclerView recyclerView;
    private SupportPicAdapter supportPicAdapter;
    /**
     * 支持的支付图片集合
     */
    private List<PayType> supportPicList;

    /**
     * Read at click time, not bind time, so replacing it takes effect for rows already on screen.
     */
    private OnPayPicItemClickListener onItemClickListener;

    public interface OnPayPicItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public SupportPayPicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.VERTICAL);
        // Inflates into this view itself, so the recycler found below is a child of this layout.
        LayoutInflater.from(context).inflate(R.layout.payment_support_pay_pic, this);
        recyclerView = (RecyclerView)findViewById(R.id.pay_pic_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps the strip from joining nested scrolling with an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        if (supportPicAdapter == null) {
            supportPicAdapter = new SupportPicAdapter();
        }
        recyclerView.setAdapter(supportPicAdapter);
    }

    public void setOnItemClickListener(OnPayPicItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShowPicData(List<PayType> supportPicList) {
        this.supportPicList = supportPicList;
        // The list is stored by reference here, so later changes to it reach the adapter only
        // through another call like this one.
        supportPicAdapter.notifyDataSetChanged();
    }

    private class SupportPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView paySupportIc;

        public SupportPicViewHolder(View itemView) {
            super(itemView);
            paySupportIc = (ImageView)itemView.findViewById(R.id.pay_ic_support);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the row is no
                // longer bound, so listeners should check it before indexing the list.
                onItemClickListener.onItemClickListener(v, getAdapterPosition());
            }
        }
    }

    private class SupportPicAdapter extends RecyclerView.Adapter<SupportPicViewHolder> {
        @Override
        public int getItemCount() {
            // A null or empty list yields zero rows, so onBindViewHolder never runs before data
            // arrives.
            return CommUtil.isEmpty(supportPicList) ? 0 : supportPicList.size();
        }

        @Override
        public void onBindViewHolder(SupportPicViewHolder holder, int position) {
            PayType payPic = supportPicList.get(position);
            // Holders are recycled, so the previous icon is cleared first; a PayType with no
            // branch below then shows no icon rather than a stale one.
            holder.paySupportIc.setBackground(null);
            // New params on every bind restore the default size, so a holder last used for the 12
            // x 14.5 dp red-packet icon goes back to 15 x 15 dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = ScreenUtil.dp2px(getContext(), 15);
            layoutParams.height = ScreenUtil.dp2px(getContext(), 15);
            layoutParams.rightMargin = ScreenUtil.dp2px(getContext(), 5);
            // Only the red-packet icon overrides the size, to 12 by 14.5 dp; the 5 dp right margin
            // still applies.
            if (PayType.SN_CLOUD_STORE == payPic) {//云店红包
                layoutParams.width = ScreenUtil.dp2px(getContext(), 12);
                layoutParams.height = ScreenUtil.dp2px(getContext(), 14.5f);
                holder.paySupportIc.setBackgroundResource(R.mipmap.payment_red_packet_ic);
            } else if (PayType.SN_PAY == payPic) {/*易付宝*/
                holder.paySupportIc.setBackgroundResource(R.mipmap.pay_yifubao_ico);
            } else if (PayType.ALI_PAY == payPic) {
                holder.paySupportIc.setBackgroundResource(R.mipmap.pay_zhifubao_ico);
            } else if (PayType.WX_SCAN_PAY == payPic) {
                holder.paySupportIc.setBackgroundResource(R.mipmap.payment_wx_pay_ic);
            } else if (PayType.UNION_PAY_WALLET == payPic) {
                holder.paySupportIc.setBackgroundResource(R.mipmap.payment_union_pay_wallet);
            }
            // Applied after the branch so the per-type size is the one used.
            holder.paySupportIc.setLayoutParams(layoutParams);
        }

        @Override
        public SupportPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.payment_item_support_pay_pic, parent, false);
            SupportPicViewHolder supportPicViewHolder = new SupportPicViewHolder(view);
            return supportPicViewHolder;
        }
    }
}
