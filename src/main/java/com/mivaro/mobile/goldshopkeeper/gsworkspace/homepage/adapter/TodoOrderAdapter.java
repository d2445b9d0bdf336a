/*
 * Backs a RecyclerView of to-do entries that can be reordered by dragging. Each row shows the
 * entry name and a drag icon, and pressing the icon hands the row's holder to the
 * OnRoomDragFlagClickListener. onMove, the OnItemTouchListener callback, reorders the list and
 * tells the RecyclerView that the item moved. The list passed to the constructor is kept, not
 * copied, so the new order is visible to whoever holds it and through getToDoListBeanList.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.ItemTouchCallBack;
import com.mivaro.mobile.lsy.base.bean.ToDoBean;

import java.util.Collections;
import java.util.List;

/**
 * 待办列表拖曳
 */
public class TodoOrderAdapter extends RecyclerView.Adapter<TodoOrderAdapter.ViewHolder> implements ItemTouchCallBack.OnItemTouchListener{
    /**
     * Shared with the caller and mutated in place by onMove; may be null, which shows no rows.
     */
    private List<ToDoBean.DataBean.ToDoListBean> toDoList;

    public TodoOrderAdapter(List<ToDoBean.DataBean.ToDoListBean> roomDatas) {
        toDoList = roomDatas;
    }

    @Override
    public int getItemCount() {
        return toDoList == null ? 0 : toDoList.size();
    }


    /**
     * Gives the same list in its current, possibly dragged, order.
     */
    public List<ToDoBean.DataBean.ToDoListBean> getToDoListBeanList(){
        return toDoList;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(toDoList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(toDoList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Selection, release and swipe callbacks are empty, so a swipe leaves the list unchanged.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder myViewHolder, int actionState) {
    }

    @Override
    public void clearView(RecyclerView.ViewHolder myViewHolder) {
    }

    @Override
    public void onSwiped(int position) {
    }

    public interface OnRoomDragFlagClickListener {
        void onRoomDragFlagClick(RecyclerView.ViewHolder holder);
    }

    /**
     * May stay null; the touch handler checks it before each call.
     */
    public OnRoomDragFlagClickListener listener;

    public void setListener(OnRoomDragFlagClickListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Uses the position at bind time, and the holder passed to the listener is the one bound
        // here.
        ToDoBean.DataBean.ToDoListBean roomData = toDoList.get(position);
        holder.titleText.setText(roomData.getToDoName());
        holder.dragIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts only to ACTION_DOWN, so dragging starts as soon as the icon is pressed.
                // It returns false, so the event is not consumed and other handlers still receive
                // it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (null != listener) {
                        listener.onRoomDragFlagClick(holder);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_order_adapter, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        // 待办标题
        TextView titleText;
        // 拖动标识
        ImageView dragIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            RelativeLayout rootItem = (RelativeLayout)itemView.findViewById(R.id.rl_item_todo_order_adapter);
            titleText = (TextView)itemView.findViewById(R.id.tv_item_todo_order_adapter_title);
            dragIcon = (ImageView)itemView.findViewById(R.id.iv_item_todo_order_adapter_drag);
        }
    }
}
