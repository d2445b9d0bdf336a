/*
 * Lists error tips for allocation, one row per UIBean, each showing a goods name, its standard and
 * an error message. The constructor keeps the given list by reference and a null list shows no
 * rows. There is a single view type, so every holder is an ErrorViewHolder. UIBean setters return
 * the bean, so a row can be built in one chained expression.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.List;

public class StartAllocErrorTipAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference; changes to the caller's list show only after the adapter is notified.
     */
    private List<UIBean> beans;

    public StartAllocErrorTipAdapter(Context context, List<UIBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with null beans.
        return beans != null ? beans.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This check always passes here, since onCreateViewHolder only creates ErrorViewHolder.
        if (holder instanceof ErrorViewHolder) {
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
            UIBean bean = beans.get(position);
            errorViewHolder.goodsNameView.setText(bean.getGoodsName());
            errorViewHolder.standardView.setText(bean.getStandard());
            errorViewHolder.errorMsgView.setText(bean.getErrorMsg());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes in the item layout are
        // not applied, and RecyclerView gives the row default layout params.
        return new ErrorViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_error_dialog_item, null, false));
    }


    private static class ErrorViewHolder extends RecyclerView.ViewHolder {

        TextView goodsNameView;
        TextView standardView;
        TextView errorMsgView;

        ErrorViewHolder(View itemView) {
            super(itemView);
            goodsNameView = itemView.findViewById(R.id.tv_goods_name);
            standardView = itemView.findViewById(R.id.tv_standard);
            errorMsgView = itemView.findViewById(R.id.tv_error_msg);
        }
    }


    /**
     * Row data for one tip, built by chaining, for example new
     * UIBean().setGoodsName(a).setStandard(b).setErrorMsg(c).
     */
    public static class UIBean {
        private String goodsName;
        private String standard;
        private String errorMsg;

        public String getErrorMsg() {
            return errorMsg;
        }

        public UIBean setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public UIBean setGoodsName(String goodsName) {
            this.goodsName = goodsName;
            return this;
        }

        public String getStandard() {
            return standard;
        }

        public UIBean setStandard(String standard) {
            this.standard = standard;
            return this;
        }
    }
}
