/*
 * Binds a list of PayOrderDetailVos into RecyclerView rows, each showing a product image, a name
 * prefixed by a bracketed normalized goods code, and a quantity. setPayWarrantyData replaces the
 * list reference without notifying, so the caller refreshes the adapter afterwards. Every row's
 * buy-warranty view carries its data object as a tag and shares the single click listener given to
 * the constructor, so that listener can recover the row's data from the clicked view.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.payment.R;
import com.mivaro.payment.entity.PayOrderDetailVos;
import com.mivaro.payment.utils.GlideUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;

import java.util.List;

/**
 * 延保商品adapter
 */
public class PayWarrantyAdapter extends RecyclerView.Adapter<PayWarrantyAdapter.PayWarrantyViewHolder> {

    private final Context context;
    private List<PayOrderDetailVos> payOrderDetailVos;
    private View.OnClickListener ocl;

    public PayWarrantyAdapter(Context context, View.OnClickListener ocl) {
        this.context = context;
        this.ocl = ocl;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never runs before data is set.
        return payOrderDetailVos == null ? 0 : payOrderDetailVos.size();
    }

    public void setPayWarrantyData(List<PayOrderDetailVos> payOrderDetailVos) {
        this.payOrderDetailVos = payOrderDetailVos;
    }

    @Override
    public void onBindViewHolder(PayWarrantyViewHolder holder, int position) {
        PayOrderDetailVos data = payOrderDetailVos.get(position);
        //图片
        GlideUtil.load(context, data.getPicUrl(), holder.ivPic);
        //名称
        String goodsCode = PayUtils.getInstance().getNormalCode(data.getGoodsCode());
        // If getNormalCode returns "123" and the name is "Kettle", the text is "[123] Kettle". An
        // empty code leaves only the name, and both empty give empty text.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(goodsCode)) {
            sb.append("[").append(goodsCode).append("] ");
        }
        String goodsName = data.getGoodsName();
        if (!TextUtils.isEmpty(goodsName)) {
            sb.append(goodsName);
        }
        holder.tvCmmdtyName.setText(sb.toString());
        //订单数量
        String qty = StringUtil.getIntQtyFromString(data.getGoodsQty());
        // The integer quantity is shown with an "x" prefix, for example "x2".
        holder.tvCmmdtyQty.setText("x" + qty);
        //TAG
        holder.tvBuyWarranty.setTag(data);
        holder.tvBuyWarranty.setOnClickListener(ocl);

    }

    @Override
    public PayWarrantyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item_pay_warranty, parent, false);
        return new PayWarrantyViewHolder(view);
    }


    /**
     * Caches the four views each bind writes to.
     */
    public static class PayWarrantyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPic;
        private final TextView tvCmmdtyName;
        private final TextView tvCmmdtyQty;
        private final TextView tvBuyWarranty;

        public PayWarrantyViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvCmmdtyName = itemView.findViewById(R.id.tv_cmmdty_name);
            tvCmmdtyQty = itemView.findViewById(R.id.tv_cmmdty_qty);
            tvBuyWarranty = itemView.findViewById(R.id.tv_buy_warranty);
        }
    }
}
