/*
 * A bottom sheet that lists recent orders so the user can pick one to link, or choose the "no
 * related order" option. The constructor pins the window to the bottom at two thirds of the screen
 * height and attaches RelatedOrdersAdapter. onClick keeps at most one order checked, rewrites the
 * check flags on the shared list and notifies both the adapter and OnSelectRelatedOrderListener.
 * setRelatedOrders supplies the list, and getSelectOrderBody returns the current choice.
 */
package com.mivaro.newpos.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.RelatedOrdersAdapter;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.RelatedOrder;

import java.util.List;

public class RelatedOrdersDialog extends Dialog implements View.OnClickListener{
    private final ImageView ivClose;
    private final ImageView ivNoRelated;
    private final RecyclerView recyclerView;
    private final EmptyView emptyView;
    private List<RelatedOrder> relatedOrderList;
    private RelatedOrdersAdapter relatedOrdersAdapter;
    private OnSelectRelatedOrderListener onSelectRelatedOrderListener;
    /**
     * Set only by clicks, not by setRelatedOrders, so it stays null until the user picks an order.
     */
    private RelatedOrder selectOrderBody = null;

    public RelatedOrdersDialog(@NonNull Context context) {
        super(context, R.style.TopCorner_SheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.pos_pop_related_order, null);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        ivNoRelated = (ImageView) view.findViewById(R.id.iv_no_related);
        ivNoRelated.setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        emptyView = (EmptyView) view.findViewById(R.id.ev);
        setContentView(view);
        emptyView.setEmptyMsg("近7日没有可关联的订单哦");
        emptyView.setEmptyViewResoure(R.drawable.ic_pool_empty);
        emptyView.setmTvRequestAgainVisable(View.GONE);
        //直接设置到底部 不留边
        Window dialogWindow = this.getWindow();
        // When there is no window the constructor returns early and the adapter is never created;
        // the null checks on relatedOrdersAdapter cover that case.
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer division happens first. Example: SCREEN_HEIGHT 1920 gives 640 * 2 = 1280, while
        // 1000 gives 333 * 2 = 666.
        int maxPeekHeight = Common.SCREEN_HEIGHT / 3 * 2;
        layoutParams.height = maxPeekHeight;

        dialogWindow.setAttributes(layoutParams);

        // The dialog itself is passed to the adapter, and onClick handles clicks on
        // R.id.iv_item_no_related, which carry their position as the view tag.
        relatedOrdersAdapter = new RelatedOrdersAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(relatedOrdersAdapter);
    }

    public RelatedOrder getSelectOrderBody() {
        return selectOrderBody;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_no_related) {
            // Choosing "no related order" clears every check flag and the stored choice, and
            // reports null to the listener.
            ivNoRelated.setSelected(true);
            selectOrderBody = null;
            //重置选中状态
            if (!CommUtil.isEmpty(relatedOrderList)) {
                for (RelatedOrder relatedOrder : relatedOrderList) {
                    relatedOrder.setCheck(false);
                }
                if (relatedOrdersAdapter != null) {
                    relatedOrdersAdapter.notifyDataSetChanged();
                }
            }
            if (onSelectRelatedOrderListener != null) {
                onSelectRelatedOrderListener.onSelectRelatedOrder(null);
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_item_no_related) {
            ivNoRelated.setSelected(false);
            if (!CommUtil.isEmpty(relatedOrderList)) {
                // The tag must be the item's Integer position. If no index matches, every item is
                // unchecked but selectOrderBody keeps its earlier value.
                int position = (int) v.getTag();
                for (int i=0;i<relatedOrderList.size();i++) {
                    RelatedOrder relatedOrder = relatedOrderList.get(i);
                    if (i==position) {
                        relatedOrder.setCheck(true);
                        selectOrderBody = relatedOrder;
                    }else{
                        relatedOrder.setCheck(false);
                    }
                }
                if (relatedOrdersAdapter != null) {
                    relatedOrdersAdapter.notifyDataSetChanged();
                }
                if (onSelectRelatedOrderListener != null) {
                    onSelectRelatedOrderListener.onSelectRelatedOrder(selectOrderBody);
                }
            }
        }
    }

    public void setOnSelectRelatedOrderListener(OnSelectRelatedOrderListener onSelectRelatedOrderListener) {
        this.onSelectRelatedOrderListener = onSelectRelatedOrderListener;
    }

    public void setRelatedOrders(RelatedOrder selectRelatedOrder, List<RelatedOrder> relatedOrderList) {
        // The list is kept by reference, and the adapter receives the same list, so the check
        // flags set in onClick are the ones the adapter draws.
        this.relatedOrderList = relatedOrderList;
        if (relatedOrdersAdapter != null) {
            relatedOrdersAdapter.setRelatedOrdersData(selectRelatedOrder, relatedOrderList);
        }
    }

    public interface OnSelectRelatedOrderListener {
        void onSelectRelatedOrder(RelatedOrder selectOrderBody);
    }
}
