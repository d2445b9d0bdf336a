/*
 * A full-width popup that lists time-range choices and marks the choice given at construction in
 * orange with a check icon. Tapping a row reports its position to an optional OnMainTabListChange
 * and closes the popup. Tapping the spacer view, or outside the popup, also closes it without a
 * report. An inner BaseAdapter renders the rows from the list it was given.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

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

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnMainTabListChange;
import com.mivaro.mobile.lsy.sales.rebate.bean.MeunTimeData;

import java.util.List;

/**
 * @desc : 返利时间查询
 */
public class RebateMenuTimeQueryWindow extends PopupWindow {

    private Context context;
    private List<MeunTimeData> menuTimeList;
    private OnMainTabListChange listener;
    /**
     * Set only in the constructor, so the highlighted row reflects the state when the popup was
     * built, not later taps.
     */
    private int selectedPosition;

    public RebateMenuTimeQueryWindow(Context context, List<MeunTimeData> menuTimeList, int position) {
        super(context);
        this.context = context;
        this.menuTimeList = menuTimeList;
        this.selectedPosition = position;

        // The view is inflated without a parent, and initView wires it before it becomes the
        // content view.
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_sales_rebate_menu_query_popup, null);
        initView(view);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup takes focus and accepts outside touches; on older Android releases an outside
        // touch dismisses a PopupWindow only when it has a background, which the next lines
        // supply.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, R.color.pub_color_white_transparent_90)));
    }

    private void initView(View view) {
        ListView list_title = view.findViewById(R.id.dp_title_listview);
        View view_space = view.findViewById(R.id.view_space);
        ListAdapter listAdapter = new ListAdapter(context);
        list_title.setAdapter(listAdapter);

        list_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position reported is the adapter position, which matches the menuTimeList
                // index because the list has no header; the popup closes whether or not a listener
                // is set.
                if (listener != null) {
                    listener.mainListViewTabChange(position);
                }
                dismiss();
            }
        });

        // The spacer below the list acts as a tap-to-close area.
        view_space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private class ListAdapter extends BaseAdapter {
        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null or empty list gives zero rows, so getView never indexes into it.
            if (menuTimeList != null && menuTimeList.size() > 0) {
                return menuTimeList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the MeunTimeData; callers must index menuTimeList
            // themselves.
            return i;
        }


        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder2 holder;
            // Recycled rows reuse their cached holder, so both branches below must reset the icon
            // and the color.
            if (view == null) {
                holder = new ViewHolder2();
                view = View.inflate(context, R.layout.lsy_sales_item_rebate_query_time_popup, null);
                holder.title = (TextView) view.findViewById(R.id.dp_title_popup_item_name);
                holder.selectedIcon = (ImageView) view.findViewById(R.id.dp_title_popup_item_selected);
                view.setTag(holder);
            } else {
                holder = (ViewHolder2) view.getTag();
            }
            holder.title.setText(menuTimeList.get(i).getName());
            // For example, with position 2, row 2 shows the icon in orange and every other row
            // hides the icon and uses the dark grey.
            if (selectedPosition == i) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.pub_color_FF8A00));
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.pub_color_444444));
            }
            return view;
        }
    }

    static class ViewHolder2 {
        private TextView title;
        private ImageView selectedIcon;
    }

    /**
     * Without this call, row taps only close the popup.
     */
    public void setOnMainTabListChange(OnMainTabListChange listener) {
        this.listener = listener;
    }

}
