/*
 * A pop-up of quick-input phrases shown in a list at a height the caller gives, with an image that
 * switches back to the keyboard. The caller fills it through setShowData. Tapping a phrase hands
 * its text to the listener without closing the pop-up. Tapping the switch image dismisses it, and
 * every dismissal, by that image or by a touch outside, calls onSwicthKeyBoardListener, so the
 * caller can react however the pop-up closed.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class SelectQuickInputWindow extends PopupWindow {
    private Context context;
    private ListView quickStringsListView;
    private ImageView switchKeyBoardImageView;
    private QuickInputAdapter adapter;
    private OnSelectQuickInputListener selectQuickInputListener;

    /**
     * The height is used exactly as passed, while the width fills the parent. If the listener is
     * null, phrase taps and dismissals report nothing.
     */
    public SelectQuickInputWindow(Context context, OnSelectQuickInputListener selectQuickInputListener, int height) {
        this.context = context;
        this.selectQuickInputListener = selectQuickInputListener;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_quickinput, null);
        quickStringsListView = (ListView) view.findViewById(R.id.listView_quickString);

        adapter = new QuickInputAdapter();
        quickStringsListView.setAdapter(adapter);
        quickStringsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the phrase from the adapter's current array, so it reflects the latest
                // setShowData call.
                String content = adapter.getItem(position);
                if (selectQuickInputListener != null) {
                    selectQuickInputListener.onSelectQuickInputListener(content);
                }
            }
        });
        switchKeyBoardImageView = (ImageView) view.findViewById(R.id.imageview_switch_keyboard);
        switchKeyBoardImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (selectQuickInputListener != null) {
                    selectQuickInputListener.onSwicthKeyBoardListener();
                }
            }
        });
    }

    /**
     * The array is kept by reference, and passing null empties the list. setSelection(0) scrolls
     * back to the first phrase so a new set does not open partway down.
     */
    public void setShowData(String[] datas) {
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        quickStringsListView.setSelection(0);
    }

    public class SelectHolder {
        TextView mNameTv;
    }

    public class QuickInputAdapter extends BaseAdapter {
        /**
         * Public, and replaced as a whole by setData; getCount returns 0 while it is null.
         */
        public String[] dataList;

        @Override
        public int getCount() {
            return dataList != null ? dataList.length : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            SelectHolder holder;
            View view;
            if (convertView == null) {
                holder = new SelectHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_quickinput, null);
                holder.mNameTv = (TextView) view.findViewById(R.id.tv_item_name);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (SelectHolder) view.getTag();
            }
            holder.mNameTv.setText(getItem(position));
            return view;
        }

        public void setData(String[] data) {
            dataList = data;
        }

        @Override
        public String getItem(int position) {
            // Returns null when no array is set, but getCount is then 0, so the list has no row to
            // ask about.
            return dataList != null ? dataList[position] : null;
        }


        @Override
        public long getItemId(int i) {
            // Every row reports id 0; the item click handler ignores the id and works from the
            // position.
            return 0;
        }
    }

    //--------------------- interface --------------------------------
    public interface OnSelectQuickInputListener {
        /**
         * Receives the text of the tapped phrase; the pop-up stays open afterwards.
         */
        void onSelectQuickInputListener(String txt);

        /**
         * Called on every dismissal of the pop-up, not only when the switch image is tapped.
         */
        void onSwicthKeyBoardListener();
    }

}
