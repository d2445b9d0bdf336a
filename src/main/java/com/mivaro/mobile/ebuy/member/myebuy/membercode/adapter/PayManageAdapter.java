/*
 * Lists payment methods for management, one layout per row, showing a name, optional limit and
 * promotion texts, a brand icon and background, and an action button. Data comes from the
 * constructor or from setPayTypes, which replaces the list and redraws; a null list shows no rows.
 * bindPayType fills the text fields and picks the button's label, background and text color from
 * the bean's signed flag and pay type. It also sets a click handler that passes that row's bean to
 * the listener.
 */
package com.mivaro.mobile.ebuy.member.myebuy.membercode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.bean.PayTypeBean;

import java.util.List;

public class PayManageAdapter extends RecyclerView.Adapter {

    private List<PayTypeBean> payTypes;
    private Context context;
    private PayItemClickListener listener;

    public PayManageAdapter(Context context, List<PayTypeBean> payTypes) {
        this.context = context;
        this.payTypes = payTypes;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return payTypes == null ? 0 : payTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // createPayViewHolder is the only source of holders and ignores viewType, so every holder
        // reaching here is a PayViewHolder and the cast holds.
        PayViewHolder payViewHolder = (PayViewHolder) holder;
        bindPayType(payViewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPayViewHolder(parent, viewType);
    }

    public void setPayTypes(List<PayTypeBean> payTypes) {
        // The list is stored by reference and not copied. The full refresh is needed because the
        // count and every position may differ from the old list.
        this.payTypes = payTypes;
        notifyDataSetChanged();
    }

    /**
     * 设置付款方式点击事件监听
     * @param listener 付款方式点击事件监听
     */
    public void setItemClickListener(PayItemClickListener listener){
        this.listener = listener;
    }

    /**
     * 创建ViewHolder
     * @param parent 父View
     * @param viewType viewType
     * @return ViewHolder
     */
    public PayViewHolder createPayViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = R.layout.myebuy_item_code_pay_manage;
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);

        return new PayViewHolder(view);
    }

    /**
     * 绑定数据到View上
     * @param holder ViewHolder
     * @param position 当前位置
     */
    public void bindPayType(PayViewHolder holder, int position){
        // A null entry is skipped without touching the views.
        final PayTypeBean payTypeBean = payTypes.get(position);
        if(payTypeBean == null){
            return;
        }

        // 加载名称
        if(!TextUtils.isEmpty(payTypeBean.getPayTypeName())){
            holder.nameText.setText(payTypeBean.getPayTypeName());
        }else{
            // The text is cleared explicitly because holders are recycled; without this, a row
            // with no name would show the previous row's name.
            holder.nameText.setText("");
        }
        // 加载限制文案
        if(!TextUtils.isEmpty(payTypeBean.getPayTypeLimit())){
            holder.limitText.setVisibility(View.VISIBLE);
            holder.limitText.setText(payTypeBean.getPayTypeLimit());
        }else{
            // GONE, not INVISIBLE, so a missing limit takes no space in the row.
            holder.limitText.setVisibility(View.GONE);
        }
        // 加载满减文案
        if(!TextUtils.isEmpty(payTypeBean.getPayTypePromotion())){
            holder.promotionText.setVisibility(View.VISIBLE);
            holder.promotionText.setText(payTypeBean.getPayTypePromotion());
        }else{
            holder.promotionText.setVisibility(View.GONE);
        }
        // 设置操作按钮背景
        if(payTypeBean.isSign()){
            holder.actionText.setText(R.string.myebuy_member_code_remove_pay_type);
            holder.actionText.setBackgroundResource(R.drawable.myebuy_member_code_pay_type_remove);
        }else {
            holder.actionText.setText(R.string.myebuy_member_code_open_pay_type);
            holder.actionText.setBackgroundResource(R.drawable.myebuy_member_code_pay_type_open);
        }
        applyTextColor(holder, payTypeBean);
        // 设置点击监听
        holder.actionText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is captured per bind, so each recycled button reports the item
                        // it currently shows. With no listener set, the tap is ignored.
                        if(listener != null){
                            listener.setOnItemClickListener(payTypeBean);
                        }
                    }
                });

        applyIcons(holder, payTypeBean.getPayType());
    }

    /**
     * 设置操作按钮文字颜色
     * @param holder ViewHolder
     * @param payTypeBean 付款方式
     */
    private void applyTextColor(PayViewHolder holder, PayTypeBean payTypeBean){
        // Signed rows always get white text and return early. Unsigned rows take a color for pay
        // type "01", "02" or "04". Any other type keeps whatever color the view last had.
        boolean flag = payTypeBean.isSign();
        String payType = payTypeBean.getPayType();
        // 设置按钮文字颜色
        if(flag){
            holder.actionText.setTextColor(context.getResources().getColor(R.color.member_color_FFFFFF));
            return;
        }

        if("01".equals(payType)){
            //EPP支付
            holder.actionText.setTextColor(context.getResources().getColor(R.color.member_color_1690E2));
        }
        if("02".equals(payType)){
            //支付宝支付
            holder.actionText.setTextColor(context.getResources().getColor(R.color.member_color_08A1F8));
        }
        if("04".equals(payType)){
            //微信支付方式
            holder.actionText.setTextColor(context.getResources().getColor(R.color.member_color_18A441));
        }
    }

    /**
     * 设置icon
     * @param holder ViewHolder
     * @param payType 支付方式
     */
    private void applyIcons(PayViewHolder holder, String payType){
        // The three codes differ, so at most one branch runs. An unknown type leaves the container
        // background and icon as the layout or an earlier binding set them.
        if("01".equals(payType)){
            //EPP支付
            holder.container.setBackgroundResource(R.drawable.myebuy_member_code_epp_pay_manage);
            holder.icon.setImageResource(R.drawable.myebuy_member_code_epp_pay);
        }
        if("02".equals(payType)){
            //支付宝支付
            holder.container.setBackgroundResource(R.drawable.myebuy_member_code_ali_pay_manage);
            holder.icon.setImageResource(R.drawable.myebuy_member_code_ali_pay);
        }
        if("04".equals(payType)){
            //微信支付方式
            holder.container.setBackgroundResource(R.drawable.myebuy_member_code_wx_pay_manage);
            holder.icon.setImageResource(R.drawable.myebuy_member_code_wechat_pay);
        }
    }

    /**
     * 付款方式点击监听
     */
    @FunctionalInterface
    public interface PayItemClickListener{

        /**
         * 点击
         * @param payTypeBean payTypeBean
         */
        void setOnItemClickListener(PayTypeBean payTypeBean);
    }

    /**
     * 付款方式ViewHolder
     */
    class PayViewHolder extends RecyclerView.ViewHolder {

        /**
         * View references looked up once per holder so binding does not search the layout again.
         */
        RelativeLayout container;
        ImageView icon;
        TextView nameText;
        TextView limitText;
        TextView promotionText;
        TextView actionText;

        PayViewHolder(View view) {
            super(view);
            container = (RelativeLayout)view.findViewById(R.id.ll_member_code_pay_item);
            icon = (ImageView)view.findViewById(R.id.iv_member_code_pay_icon);
            nameText = (TextView)view.findViewById(R.id.tv_member_code_pay_name);
            limitText = (TextView)view.findViewById(R.id.tv_member_code_pay_limit);
            promotionText = (TextView)view.findViewById(R.id.tv_member_code_pay_promotion);
            actionText = (TextView)view.findViewById(R.id.tv_member_code_pay_action);
        }
    }
}
