/*
 * Shows one order's goods lines as RecyclerView rows. Each row has a rounded image, a type tag
 * before the name, and an optional expected shipping time. The owner fills the list in place
 * through getList, sets one click listener, and calls notifyDataSetChanged. setShrink switches
 * between showing the first three lines and all lines. The shrink flag starts true and is not
 * reset when the list contents are replaced.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderListBean;
import com.mivaro.mobile.pscassistant.order.storeorder.view.TagTextView;
import com.mivaro.mobile.pscassistant.order.utils.RoundGlide;

import java.util.ArrayList;
import java.util.List;

public class MSTOrderListItemAdapter extends RecyclerView.Adapter<MSTOrderListItemAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts collapsed; only setShrink changes it.
     */
    private boolean shrink =true;
    /**
     * getList returns this list directly, so callers edit it in place and must notify the adapter
     * afterwards.
     */
    private List<OrderListBean.DataBean.DataListBean.OrderItemListBean> itemList = new ArrayList<>();
    private View.OnClickListener clickListener;

    public MSTOrderListItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (itemList == null) {
            return 0;
        } else if (itemList.size() > 3 && shrink) {
            return 3;
        } else {
            return itemList.size();
        }
    }

    public List<OrderListBean.DataBean.DataListBean.OrderItemListBean> getList() {
        return itemList;
    }

    public boolean isShrink() {
        return shrink;
    }

    public void setListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Inverts the flag and refreshes every row, so getItemCount applies the new cap at once.
     */
    public void setShrink() {
        shrink =! shrink;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        OrderListBean.DataBean.DataListBean.OrderItemListBean itemBean = itemList.get(i);
        if (itemBean != null) {
            // Loads the image with a corner radius taken from the public_space_8px dimension, and
            // uses default_backgroud as the fallback image.
            RoundGlide.displayRoundImage(context, itemBean.getImageUrl(), viewHolder.image, R.mipmap.default_backgroud, context.getResources().getDimensionPixelSize(R.dimen.public_space_8px));

            // 未知类型按云仓显示
            String des = "云仓";
            // Order types "0" to "3" map to fixed tags. Type "2" and every unmatched or null type
            // share the same tag, because the default is set before the checks.
            if ("0".equals(itemBean.getOrderType())) {
                des = "门店现货";
            } else if ("1".equals(itemBean.getOrderType())) {
                des = "零售云";
            } else if ("2".equals(itemBean.getOrderType())) {
                des = "云仓";
            } else if ("3".equals(itemBean.getOrderType())) {
                des = "工程机";
            }
            viewHolder.nameTag.setContentAndTag(des, itemBean.getSnCmmdtyName());
            // An empty time hides the line, so a recycled row does not keep an earlier time.
            if(TextUtils.isEmpty(itemBean.getHopeArrivalTime())){
                viewHolder.hopeArrivalTimeText.setVisibility(View.GONE);
            }else{
                viewHolder.hopeArrivalTimeText.setVisibility(View.VISIBLE);
                viewHolder.hopeArrivalTimeText.setText("预计发货时间: " + itemBean.getHopeArrivalTime());
            }
            // Every row gets the same listener, so tapping any goods line does the same thing.
            viewHolder.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pos_order_mst_order_list_item_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's root, image, tag-name view and time view, looked up once when the row is
     * created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootLayout;
        ImageView image;
        TagTextView nameTag;
        AppCompatTextView hopeArrivalTimeText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl);
            image = itemView.findViewById(R.id.iv);
            nameTag = itemView.findViewById(R.id.tv_name);
            hopeArrivalTimeText = itemView.findViewById(R.id.item_order_hope_arrival_time);
        }
    }
}
