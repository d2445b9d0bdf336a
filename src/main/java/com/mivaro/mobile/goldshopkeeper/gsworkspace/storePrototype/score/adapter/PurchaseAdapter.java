/*
 * Shows one row with the number of goods available for purchase and a button that opens the
 * purchase page. The row count follows the inherited visible flag, so the row is either shown once
 * or hidden. setNum replaces the number and rebinds, and the binding colours only the number in
 * blue.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.components.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui.PrototypeScoreActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils.StsUtils;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

public class PurchaseAdapter extends BaseVAdapter<PurchaseAdapter.PurchaseViewHolder> {

    private Context context;
    private String num = "";

    public PurchaseAdapter(Context context) {
        this.context = context;
        // The exposure event is sent once, when the adapter is created, not on each bind.
        StsUtils.stsExposureEvent(PrototypeScoreActivity.STATIS_ARRAY,"A8K2QMAaAA_2","A8K2QMAaAA_2_1");
    }

    @Override
    public int getItemCount() {
        // The visible flag comes from BaseVAdapter, and this adapter never holds more than one
        // row.
        return visible ? 1 : 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setNum(String num) {
        this.num = num;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PurchaseViewHolder holder, int position) {
        String text = "当前商城共有 " + num + " 款J/S/A/V/N商品， 供你采购出样";
        SpannableString spannableString = new SpannableString(text);
        // Index 7 is the length of the six-character prefix plus its trailing space, so the first
        // span covers just the prefix. For num "12", the blue span covers 7 to 9, which is exactly
        // "12", and the rest stays dark. An empty num makes the blue span empty.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333)), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_3399FF)), 7, ("当前商城共有 " + num).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333)), ("当前商城共有 " + num).length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.text.setText(spannableString);
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens page "1060" with no extras, then records the click.
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1060", null);
                StsUtils.stsClickEvent(PrototypeScoreActivity.STATIS_ARRAY,"A8K2QMAaAA_2","A8K2QMAaAA_2_1");
            }
        });
    }

    @Override
    public PurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurchaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_score_purchase, parent, false));
    }

    @Override
    public String getAdapterTag() {
        return "tagExplain";
    }

    @Override
    public int getItemViewType(int i) {
        // A fixed view type, so this row is not given holders built by adapters that use other
        // types.
        return 101;
    }

    static class PurchaseViewHolder extends RecyclerView.ViewHolder {

        private TextView button;
        private TextView text;

        public PurchaseViewHolder(View view) {
            super(view);
            button = view.findViewById(R.id.pur_btn);
            text = view.findViewById(R.id.pur_text);
        }
    }

}
