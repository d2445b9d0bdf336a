/*
 * A payment-method picker made of a grid of PayItem options in an ExpandGridView, plus a separate
 * share-order button. A tap on a grid item goes from ExpandPayGridAdapter through
 * onItemClickListener to the CardViewPayListener set by the caller. setExpandPayData loads the
 * options. Its two-argument form also switches the share button between enabled and disabled
 * styling. That button's click handler is supplied separately through setShareOnclick.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.payment.R;
import com.mivaro.payment.adapter.ExpandPayGridAdapter;
import com.mivaro.payment.entity.PayItem;

import java.util.List;

public class CardPayView extends RelativeLayout {
    private ExpandGridView expandPayGridView;

    private ExpandPayGridAdapter expandPayGridAdapter;

    private List<PayItem> supportPays;

    private RelativeLayout rlPay;

    private TextView tvPayName;

    private TextView tvLeaveStorePayTitle;

    private LinearLayout llShareOrder;

    private CardViewPayListener cardViewPayListener;

    public interface CardViewPayListener {

        void selectCardViewPay(PayItem payBean);
    }

    private void initData(Context ctx) {
        if (expandPayGridAdapter == null) {
            expandPayGridAdapter = new ExpandPayGridAdapter(ctx);
        }
        expandPayGridView.setAdapter(expandPayGridAdapter);
        expandPayGridAdapter.setOnItemClickListener(onItemClickListener);
    }

    private void initView(Context ctx) {
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        View view = layoutInflater.inflate(R.layout.payment_card_pay_view, this);
        expandPayGridView = view.findViewById(R.id.expand_pay_grid_view);
        llShareOrder = view.findViewById(R.id.ll_share_order);
        tvLeaveStorePayTitle = view.findViewById(R.id.tv_leave_store_pay_title);
        rlPay = view.findViewById(R.id.rl_pay);
        tvPayName = view.findViewById(R.id.tv_pay_name);
    }

    public int getShareVisibility() {
        return llShareOrder.getVisibility();
    }

    /**
     * Field initialisers run right after super() and before the rest of each constructor, so this
     * listener already exists when initData registers it. cardViewPayListener is read at click
     * time, so setCardPayListener may be called after construction.
     */
    private final ExpandPayGridAdapter.OnItemClickListener onItemClickListener = new ExpandPayGridAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(PayItem payItem) {
            if (cardViewPayListener != null) {
                cardViewPayListener.selectCardViewPay(payItem);
            }
        }
    };

    public void setCardPayListener(CardViewPayListener cardViewPayListener) {
        this.cardViewPayListener = cardViewPayListener;
    }

    public CardPayView(Context context) {
        super(context);
        // initView must come first, because initData sets the adapter on the expandPayGridView
        // that initView finds.
        initView(context);
        initData(context);
    }

    public CardPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initData(context);
    }

    public void setExpandPayData(List<PayItem> supportPays) {
        this.supportPays = supportPays;
        if (expandPayGridAdapter != null) {
            expandPayGridAdapter.setSupportPays(supportPays);
        }
    }

    public void setExpandPayData(List<PayItem> supportPays, boolean isCanMergePerBuy) {
        this.supportPays = supportPays;
        if (expandPayGridAdapter != null) {
            expandPayGridAdapter.setSupportPays(supportPays);
        }

        // Background, enabled state, title text and title colour all follow isCanMergePerBuy, so
        // the share row looks the way it behaves.
        tvPayName.setText(getContext().getString(R.string.share_order));
        rlPay.setBackgroundResource(isCanMergePerBuy ? R.mipmap.payment_card_order_share : R.mipmap.payment_card_order_share_dis);
        // A disabled view does not run its OnClickListener, so the handler from setShareOnclick
        // fires only when merging is allowed.
        rlPay.setEnabled(isCanMergePerBuy);
        tvLeaveStorePayTitle.setText(getContext().getString(isCanMergePerBuy ? R.string.payment_leave_pay_support_merge : R.string.payment_leave_pay_not_support_merge));
        tvLeaveStorePayTitle.setTextColor(getContext().getResources().getColor(isCanMergePerBuy ? R.color.color_333333 : R.color.color_bcbcbc));
    }


    public void setShareOnclick(OnClickListener listener) {
        rlPay.setOnClickListener(listener);
    }

    public void setShareVisibility(int visibility) {
        llShareOrder.setVisibility(visibility);
    }

}
