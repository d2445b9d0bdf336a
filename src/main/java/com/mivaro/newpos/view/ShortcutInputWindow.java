/*
 * Shows a full-width popup list of quick-input strings and reports the one picked to a listener.
 * The caller builds it with a height and a listener, then fills it through setShowData, which
 * hands the array to the inner adapter and scrolls the list back to the top. Tapping a row passes
 * that row's string to onSelectQuickInputListener and leaves the popup open. Tapping the hide
 * label, or any other dismissal, fires onSwicthKeyBoardListener from the dismiss listener.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.newpos.R;

/**
 * 快速输入下拉框
 */
public class ShortcutInputWindow extends PopupWindow {
    private ListView       mListView;
    private TextView       mTvHide;
    
    
    private ShortcutInputAdapter adapter;
    private Context              context;
    private SelectQuickInputWindow.OnSelectQuickInputListener selectQuickInputListener;
    
    /**
     * height goes straight to setHeight, while the width always matches the parent; a null
     * selectQuickInputListener means neither clicks nor dismissals are reported.
     */
    public ShortcutInputWindow(Context context, final SelectQuickInputWindow.OnSelectQuickInputListener selectQuickInputListener, int height) {
        super();
        this.context = context;
        this.selectQuickInputListener = selectQuickInputListener;
        View      view          = LayoutInflater.from(context).inflate(R.layout.pos_window_shortcut_input, null);
        mListView = view.findViewById(R.id.listView_quickString);
        adapter = new ShortcutInputAdapter();
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The string comes straight from the adapter's array, so position 2 of
                // {"a","b","c"} yields "c".
                String name = adapter.getItem(position);
                if (selectQuickInputListener != null) {
                    selectQuickInputListener.onSelectQuickInputListener(name);
                }
            }
        });
    
        mTvHide = view.findViewById(R.id.tv_hide);
        mTvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(height);
        // Focusable plus outside-touchable lets a tap outside the content dismiss the popup, which
        // in turn runs the dismiss listener below.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        // Runs on every close, whether from the hide label, an outside tap or a caller's dismiss,
        // so onSwicthKeyBoardListener fires each time the popup goes away.
        setOnDismissListener(new OnDismissListener() {
            @Override public void onDismiss() {
                if (selectQuickInputListener != null) {
                    selectQuickInputListener.onSwicthKeyBoardListener();
                }
            }
        });
    }
    
    public void setShowData(String[] dataList) {
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
        // Jumps back to the first row so a new list does not open at the old scroll position.
        mListView.setSelection(0);
    }
    
    /**
     * Adapter over a plain string array; a null array counts as empty, giving a count of zero.
     */
    public class ShortcutInputAdapter extends BaseAdapter {
        public String[] dataList;
        
        @Override
        public int getCount() {
            if (dataList != null) {
                return dataList.length;
            }
            return 0;
        }
        
        /**
         * Every row reports id 0; the click handler looks rows up by position instead.
         */
        @Override public long getItemId(int position) {
            return 0;
        }
        
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ShortcutInputWindow.SelectHolder holder = null;
            // A row is inflated once and its TextView cached in a SelectHolder tag, so recycled
            // rows skip findViewById.
            if (view == null) {
                holder = new ShortcutInputWindow.SelectHolder();
                view = LayoutInflater.from(context).inflate(R.layout.pos_item_shortcut_input, null);
                holder.mNameTv = (TextView) view.findViewById(R.id.tv_item_name);
                view.setTag(holder);
            } else {
                holder = (ShortcutInputWindow.SelectHolder) view.getTag();
            }
            holder.mNameTv.setText(getItem(position));
            return view;
        }
        
        public void setData(String[] dataList) {
            this.dataList = dataList;
        }
        
        @Override
        public String getItem(int position) {
            if (dataList != null) {
                return dataList[position];
            } else {
                return null;
            }
            
        }
    }
    
    public class SelectHolder {
        TextView  mNameTv;
        
    }
    
}
