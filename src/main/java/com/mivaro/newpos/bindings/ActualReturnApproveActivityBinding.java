/*
 * Binds the views of the return-approval screen, covering order summary, applicant, approve and
 * refuse buttons, receipt section and approval history, into public fields for the activity to
 * use. As with the other bindings, all lookups run once in the constructor, which needs the
 * activity's layout to be inflated already. unBind clears only the stored activity.
 */
package com.mivaro.newpos.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualReturnApproveActivity;
import com.mivaro.newpos.view.ActualReturnProductView;
import com.mivaro.newpos.view.HistoryApproveView;
import com.mivaro.newpos.view.ReturnTicketView;

public class ActualReturnApproveActivityBinding {

    /**
     * Package-private. It is read during bind and nulled by unBind.
     */
    ActualReturnApproveActivity mActivity;

    public ImageView mIvBack;
    public ActualReturnProductView mActualReturnProductView;
    public TextView mTvOrderNum;
    public TextView mTvOrderQty;
    public TextView mTvSumMoney;
    public TextView mTvYzYhq;
    public TextView mTvApplyPerson;
    public TextView mTvTagContent;
    public TextView mTvRefuse;
    public TextView mTvAgree;

    public ScrollView mScrollView;
    public LinearLayout mLlApprove;
    public LinearLayout mLlLoadError;

    public LinearLayout mLlHasReceipt;
    public TextView mTvHasReceipt;
    public HistoryApproveView mHistoryApproveView;
    public RelativeLayout mRlTittle;
    public ReturnTicketView returnTicketView;

    /**
     * Lookups run right away, so construct this only after the activity's content view has been
     * set.
     */
    public ActualReturnApproveActivityBinding(ActualReturnApproveActivity activity) {
        mActivity = activity;
        bind();
    }

    /**
     * Each result is cast to its expected widget type. A layout whose id names a different view
     * class fails here with ClassCastException.
     */
    private void bind(){
        mIvBack = (ImageView) mActivity.findViewById(R.id.iv_back);
        mActualReturnProductView = (ActualReturnProductView) mActivity.findViewById(R.id.actual_return_product_view);
        mTvOrderNum = (TextView) mActivity.findViewById(R.id.tv_order_num);
        mTvOrderQty = (TextView) mActivity.findViewById(R.id.tv_order_qty);
        mTvSumMoney = (TextView) mActivity.findViewById(R.id.tv_sum_money);
        mTvYzYhq = (TextView) mActivity.findViewById(R.id.tv_yz_yhq);
        mTvApplyPerson = (TextView) mActivity.findViewById(R.id.tv_apply_person);
        mTvTagContent = (TextView) mActivity.findViewById(R.id.tv_tag_content);
        mTvRefuse = (TextView) mActivity.findViewById(R.id.tv_refuse);
        mTvAgree = (TextView) mActivity.findViewById(R.id.tv_agree);
        mScrollView = (ScrollView) mActivity.findViewById(R.id.scrollview);
        mLlApprove = (LinearLayout) mActivity.findViewById(R.id.ll_approve);
        mLlLoadError = (LinearLayout) mActivity.findViewById(R.id.ll_load_error);
        mLlHasReceipt = (LinearLayout) mActivity.findViewById(R.id.ll_has_receipt);
        mTvHasReceipt = (TextView) mActivity.findViewById(R.id.tv_has_receipt);
        mHistoryApproveView = (HistoryApproveView) mActivity.findViewById(R.id.historyApproveView);
        mRlTittle = (RelativeLayout) mActivity.findViewById(R.id.rl_tittle);
        returnTicketView = (ReturnTicketView) mActivity.findViewById(R.id.return_ticket_view);
    }

    /**
     * Only the activity reference is cleared; the looked-up views stay referenced by their fields.
     */
    public void unBind(){
        mActivity = null;
    }
}
