/*
 * Popup that lists stores for picking one. Tapping a row only moves the highlight inside the
 * popup. The close text is the single place that reports the highlighted index to the listener and
 * then dismisses. The adapter and the close button share selectedPosition, so the value reported
 * is whatever row was last tapped, or the starting index if none was.
 */
package com.mivaro.mobile.lsy.thirdpartlogin.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.scancode.R;
import com.mivaro.mobile.lsy.thirdpartlogin.view.GSShopSelectListView;

import java.util.List;

public class GSShopSelectPopupWindow extends PopupWindow {


    private List<StoreInfo> storeInfos;
    /**
     * Index of the highlighted row. A value matching no row, such as -1, highlights nothing. It is
     * written by row taps and read by the close button.
     */
    private int selectedPosition;
    private Context context;
    /**
     * Optional. When null, the close text just dismisses.
     */
    private shopChangeListener changeListener;

    public GSShopSelectPopupWindow(Context context, List<StoreInfo> storeInfos, int selectedPosition, boolean canceledOnTouchOutside) {
        super(context);
        this.context = context;
        this.storeInfos = storeInfos;
        this.selectedPosition = selectedPosition;
        // Inflated without a parent; the popup's own width and height are set right after.
        View view = View.inflate(context, R.layout.lsy_scancode_shop_select_popup, null);
        initView(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width and only as tall as the list needs.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is focusable, so back closes it. A touch outside closes it only when
        // canceledOnTouchOutside is true. Those dismissals never call the listener, and the
        // highlighted choice is lost.
        setOutsideTouchable(canceledOnTouchOutside);
        setFocusable(true);
        if (!canceledOnTouchOutside) {
            setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A focusable popup would close on a touch outside it, so such touches are
                    // swallowed here.
                    return event.getAction() == MotionEvent.ACTION_OUTSIDE
                            || (event.getAction() == MotionEvent.ACTION_DOWN && (event.getX() < 0 || event.getY() < 0
                            || event.getX() >= v.getWidth() || event.getY() >= v.getHeight()));
                }
            });
        }
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, R.color.pub_color_white_transparent_90)));
    }

    private void initView(View view) {
        // The list view is taken from the inflated layout, so the layout must contain
        // lv_shop_select of type GSShopSelectListView, or this cast fails.
        GSShopSelectListView gsShopSelectListView = (GSShopSelectListView) view.findViewById(R.id.lv_shop_select);
        ListAdapter adapter = new ListAdapter(context);
        gsShopSelectListView.setAdapter(adapter);
        TextView tvShopSelectClose = (TextView) view.findViewById(R.id.tv_shop_select_close);
        tvShopSelectClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (changeListener != null) {
                    // Reports the position even when it is unchanged; the caller decides whether
                    // anything changed.
                    changeListener.shopChange(selectedPosition);
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnShopChange(shopChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Receives the index into the list passed to the constructor.
     */
    public interface shopChangeListener {
        void shopChange(int newPosition);
    }

    /**
     * Adapter over the outer storeInfos that draws each row and handles row taps by updating the
     * outer selectedPosition.
     */
    private class ListAdapter extends BaseAdapter {

        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            {
                // A null or empty list gives zero rows, so getView is never asked for a position.
                if (storeInfos != null && storeInfos.size() > 0) {
                    return storeInfos.size();
                } else {
                    return 0;
                }
            }
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the StoreInfo.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;

            // Rows are recycled: a new row caches its views in a ViewHolder2 tag, and a reused row
            // reads them back instead of searching again.
            if (convertView == null) {
                holder = new ViewHolder2();
                convertView = View.inflate(context, R.layout.lsy_scancode_item_shop_select_popup, null);
                holder.layout = (RelativeLayout) convertView.findViewById(R.id.rl_shop_select_area) ;
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_home_select_popup_homename);
                holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_home_select_popup_item_selected);
                holder.divider = convertView.findViewById(R.id.home_select_divider);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            StoreInfo storeInfo = storeInfos.get(position);
            // A null entry leaves the name text from whatever row this view last showed.
            if (storeInfo != null) {
                holder.nameText.setText(storeInfo.getStoreName());
            }
            // Each bind resets both the icon and the color, because a recycled view may carry the
            // other state. With selectedPosition 2, only row 2 shows the check icon and the
            // highlight color.
            if (selectedPosition == position) {
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.pub_color_3377FF));

            } else {
                holder.checkIcon.setVisibility(View.GONE);
                holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.pub_color_444444));
            }
            // Only the last row hides its divider; with 3 stores, row 2 hides it and rows 0 and 1
            // show it.
            if (position == getCount() -1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            // Set on every bind so the captured position matches the row currently shown, not the
            // one the recycled view first held.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the highlighted row does nothing. Another row becomes highlighted
                    // and the list redraws, but the listener hears nothing until close is tapped.
                    if (selectedPosition != position) {
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Holds one row's views for reuse through the view tag.
     */
    static class ViewHolder2 {
        private RelativeLayout layout;
        private TextView nameText;
        private ImageView checkIcon;
        private View divider;
    }
}
