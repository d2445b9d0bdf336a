/*
 * Lists the goods of one pick-up ticket, one row per order detail, with striped row backgrounds
 * and a per-row delay-pickup control. setData copies rows into the adapter's own list, and getItem
 * and updateItemView read from that list. Tapping the blue row button opens a confirmation dialog
 * through the hosting activity. Its confirm button passes the ticket's getBolNo and getOmsOrderNo
 * values and the row's getCmmdtyCode value to the view model. The view model and ticket bean are
 * set once in the constructor and shared by every row.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.PickUpTicketsRespBean;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.viewmodel.PickUpTicketGoodsViewModel;

import java.util.ArrayList;
import java.util.List;

public class PickUpTicketGoodsAdapter extends BaseListAdapter {

    /**
     * The adapter owns this list and never replaces it. setData copies into it, so later changes
     * to the caller's list do not appear until setData is called again.
     */
    private final List<PickUpTicketsRespBean.OrderDetailBean> mDatas = new ArrayList<>();
    private SuningLsyBaseActivity mActivity;
    private PickUpTicketGoodsViewModel viewModel;
    private PickUpTicketsRespBean.PickUpTicketsBean pickUpTicketsBean;
    public PickUpTicketGoodsAdapter(SuningLsyBaseActivity activity, PickUpTicketGoodsViewModel viewModel, PickUpTicketsRespBean.PickUpTicketsBean pickUpTicketsBean) {
        super(activity);
        this.mActivity = activity;
        this.viewModel = viewModel;
        this.pickUpTicketsBean = pickUpTicketsBean;
    }


    /**
     * Nothing is sent unless both the view model and the ticket bean are non-null, so in that case
     * a confirm tap has no effect.
     */
    private void submitUnBindAppoint(PickUpTicketsRespBean.OrderDetailBean orderDetailBean, View view) {
        if (GeneralUtils.isNotNull(viewModel) && GeneralUtils.isNotNull(pickUpTicketsBean)) {
            viewModel.getSubmitUnBindAppointApi(pickUpTicketsBean.getBolNo(),orderDetailBean.getCmmdtyCode(),pickUpTicketsBean.getOmsOrderNo());
        }
    }

    /**
     * The dialog is rebuilt on each tap. Its confirm button captures the same row bean that was
     * bound when the button's listener was set, so the request always carries that row's commodity
     * code. The dialog also gets 0.72 as its width and pixel sizes read from dimension resources.
     */
    private void showDelayPickUpDialog(PickUpTicketsRespBean.OrderDetailBean orderDetailBean, View view) {
        if(GeneralUtils.isNotNull(mActivity)) {
            mActivity.showDialog(new CustomDialog.Builder()
                        .setMessage("该商品延期提货申请提交后，将重新生成提货联，有货后您可以单独提货")
                    .setContentSize((int)mActivity.getResources().getDimension(com.mivaro.mobile.lsy.order.R.dimen.public_text_size_28px))
                        .setDialogRadius((int)mActivity.getResources().getDimension(R.dimen.public_space_36px))
                    .setDialogWidth(0.72f)
                    .setLeftButton(SpanUtils.with(null).append("取消").setForegroundColor(ContextCompat.getColor(mActivity, com.mivaro.mobile.lsy.order.R.color.pub_color_999999)).setFontSize((int)mActivity.getResources().getDimension(com.mivaro.mobile.lsy.order.R.dimen.public_text_size_30px),false).create(),null)
                    .setRightButton(SpanUtils.with(null).append("提交申请").setForegroundColor(ContextCompat.getColor(mActivity, com.mivaro.mobile.lsy.order.R.color.pub_color_3377FF)).setBold().setFontSize((int)mActivity.getResources().getDimension(com.mivaro.mobile.lsy.order.R.dimen.public_text_size_30px),false).create(),v -> submitUnBindAppoint(orderDetailBean,v)).create()
            );
    }
} 

    @Override
    public int getCount() {
        return GeneralUtils.isNotNullOrZeroSize(mDatas) ? mDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list or a position at or past the end. For example, with 3
        // rows, position 3 gives null.
        return (!GeneralUtils.isNotNullOrZeroSize(mDatas) || mDatas.size() <= position)?null:mDatas.get(position);
    }

    @Override
    protected int getItemViewTypeCount() {
        // Every row uses the same layout, so there is one view type and its index is always 0.
        return 1;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int position, int layoutType) {
        return R.layout.lsy_order_item_pick_up_ticket_goods;
    }

    /**
     * A null or empty list is ignored and the rows already shown stay. This method therefore
     * cannot clear the list.
     */
    public void setData(List<PickUpTicketsRespBean.OrderDetailBean> orderItemList) {
        if(!GeneralUtils.isNotNullOrZeroSize(orderItemList)){
            return;
        }
        mDatas.clear();
        mDatas.addAll(orderItemList);
        notifyDataSetChanged();
    }

    @Override
    protected void updateItemView(BaseListAdapter.ViewHolder holder, final int position, int layoutType) {
        final PickUpTicketsRespBean.OrderDetailBean orderDetailBean = (PickUpTicketsRespBean.OrderDetailBean) getItem(position);
        // The commodity code is shown as reformatted by Utils.getPickUpTicketGoodsCode, not as the
        // raw value.
        holder.setText(R.id.tv_no, Utils.getPickUpTicketGoodsCode(orderDetailBean.getCmmdtyCode()));
        holder.setText(R.id.tv_name, orderDetailBean.getCmmdtyName());
        holder.setText(R.id.tv_num, orderDetailBean.getQuantity());
        ConstraintLayout ll_goods = (ConstraintLayout) holder.findViewById(R.id.ll_goods);
        // Even positions get #F5F8FC and odd ones #FFFFFF, so rows 0, 2, 4 are tinted. Both
        // branches set a color because a recycled row view keeps the color of its earlier
        // position.
        if(position % 2 == 0) {
            ll_goods.setBackgroundColor(Color.parseColor("#F5F8FC"));
        } else {
            ll_goods.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // Flag "1" shows a blue button that opens the confirmation dialog. "2" shows a plain
        // status text and clears the click listener. "3" and any other value hide the button area.
        if (TextUtils.equals("1", orderDetailBean.getUnbindButtonFlag())) {
            //1 -是可以去延期，蓝色按钮
            holder.setVisible(R.id.unbinding_show);
            // The blue background is set again on every bind because a recycled view may come from
            // a state-2 row, whose background was removed.
            holder.setBackgroundResource(R.id.unbinding_appointment_btn, R.drawable.lsy_order_bg_btn_radius_18px_327aee);
            SpanUtils.with((TextView) holder.findViewById(R.id.unbinding_appointment_btn)).append("延期提货").setForegroundColor(ContextCompat.getColor(appContext, com.mivaro.mobile.lsy.order.R.color.pub_color_FFFFFF)).create();
            holder.setOnClickListener(R.id.unbinding_appointment_btn, view -> showDelayPickUpDialog(orderDetailBean,view));
        } else if(TextUtils.equals("2", orderDetailBean.getUnbindButtonFlag())) {
            holder.setVisible(R.id.unbinding_show);
            // Resource id 0 removes the background, so the status reads as plain text.
            holder.setBackgroundResource(R.id.unbinding_appointment_btn, 0);
            // 2-延期提货申请中，无背景
            SpanUtils.with((TextView) holder.findViewById(R.id.unbinding_appointment_btn)).append("延期提货申请中").setForegroundColor(ContextCompat.getColor(appContext, com.mivaro.mobile.lsy.order.R.color.pub_color_3377FF)).create();
            // Dropping the listener stops a recycled view that was last bound as a state-1 row
            // from still opening the dialog.
            holder.findViewById(R.id.unbinding_appointment_btn).setOnClickListener(null);
        } else if(TextUtils.equals("3", orderDetailBean.getUnbindButtonFlag())){
            //3-隐藏按钮
            holder.setGone(R.id.unbinding_show);
        } else {
            holder.setGone(R.id.unbinding_show);
        }

        // The out-of-stock tip shows only when it is non-empty. Otherwise it is hidden, which also
        // resets a recycled row that showed a tip before.
        if(GeneralUtils.isNotNullOrZeroLenght(orderDetailBean.getOutOfStockTip())) {
            holder.setVisible(R.id.unbinding_prompt_tv);
            holder.setText(R.id.unbinding_prompt_tv, orderDetailBean.getOutOfStockTip());
        } else  {
            holder.setGone(R.id.unbinding_prompt_tv);
        }

    }
}
