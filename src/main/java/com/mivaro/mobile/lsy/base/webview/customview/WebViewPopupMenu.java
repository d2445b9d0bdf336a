/*
 * Shows a list of menu items in a PopupWindow, either dropped down from an anchor view or centred
 * on the activity. The constructor inflates the popup layout, finds its ListView and installs a
 * touch interceptor. The add methods append MenuItem objects to mItems in order, and each show
 * call sizes the window, binds a fresh MenuItemAdapter over that same list and displays it.
 * Tapping a row passes the item at that position to the OnItemSelectedListener, if one is set, and
 * then dismisses the window. No method removes items, so the list only grows from one show to the
 * next.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.webview.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: WebViewPopupMenu
 * Description :webview右上角弹框
 */
public class WebViewPopupMenu {
    public interface OnItemSelectedListener{
        public void onItemSelected(MenuItem item);
    }
    /**
     * Every adapter built in show is given this same list, so items added later appear on the next
     * show.
     */
    private List<MenuItem> mItems;
    private Context mContext;
    private PopupWindow mPopupWindow;
    protected LayoutInflater mInflater;
    private ListView mItemsView;
    private WindowManager mWindowManager;
    /**
     * The scaledDensity, used to turn mWidth and the anchor offset into pixels.
     */
    private float mScale;
    private OnItemSelectedListener mListener;
    /**
     * A width in density units, multiplied by mScale in preShow.
     */
    private int mWidth = 150;

    public WebViewPopupMenu(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Get device scale to convert dp to pixels
        DisplayMetrics metrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(metrics);
        mScale = metrics.scaledDensity;

        mItems = new ArrayList<MenuItem>();
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE is delivered because preShow makes the window outside-touchable;
                // consuming it and dismissing closes the menu on taps elsewhere.
                if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
                    mPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        // The layout is inflated without a parent, so the window width and height set in preShow
        // size it.
        View view = mInflater.inflate(R.layout.lsy_base_webview_popup_menu, null);
        setContentView(view);
    }

    /**
     * Sets only the id; the row hides its title view unless a title is later set on the returned
     * item.
     */
    public MenuItem add(int itemId) {
        MenuItem item = new MenuItem();
        item.setItemId(itemId);
        mItems.add(item);
        return item;
    }

    public MenuItem add(int itemId, String title) {
        MenuItem item = new MenuItem();
        item.setItemId(itemId);
        item.setTitle(title);
        mItems.add(item);
        return item;
    }

    public MenuItem add(int itemId, int titleResId) {
        return add(itemId, titleResId, false);
    }

    /**
     * The string resource is resolved at once with the constructor's context; showCircle turns on
     * the row's unread dot.
     */
    public MenuItem add(int itemId, int titleResId, boolean showCircle) {
        MenuItem item = new MenuItem();
        item.setItemId(itemId);
        item.setTitle(mContext.getString(titleResId));
        item.setShowCircle(showCircle);
        mItems.add(item);
        return item;
    }

    public void dismiss() {
        if(mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }

    private void preShow() {
        // Example: mWidth 150 and scaledDensity 3.0 give 450 px; the cast truncates any fraction.
        int width = (int) (this.mWidth * mScale);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    protected void setContentView(View contentView) {
        mItemsView = (ListView)contentView.findViewById(R.id.items);
        mPopupWindow.setContentView(contentView);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public void show(View view) {
        // Throws before anything is shown when no add method has been called.
        if (mItems.size() == 0) {
            throw new IllegalStateException(
                    "PopupMenu#add was not called with a menu item to display.");
        }
        preShow();
        if(mContext == null){
            return;
        }

        MenuItemAdapter adapter = new MenuItemAdapter(mContext, mItems);
        mItemsView.setAdapter(adapter);
        mItemsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if(mListener != null){
                    // The position indexes mItems directly because the adapter wraps that same
                    // list.
                    mListener.onItemSelected(mItems.get(position));
                }
                mPopupWindow.dismiss();
            }
        });
        if(view == null){
            // With no anchor, mContext must be an Activity, or this cast throws
            // ClassCastException.
            Activity activity = (Activity) mContext;
            View contentView = activity.getWindow().getDecorView();
            mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }else{
            // Example: with scaledDensity 2.0 the popup is shifted 182 px left of the anchor.
            mPopupWindow.showAsDropDown(view, -(int)(91*mScale), 0);
        }
    }

    public int size(){
        if(mItems != null){
            return mItems.size();
        }else{
            return 0;
        }
    }

    private class MenuItemAdapter extends ArrayAdapter<MenuItem> {
        public MenuItemAdapter(Context context, List<MenuItem> menuitems) {
            super(context, 0, menuitems);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the ViewHolder in their tag instead of inflating and looking up
            // views again.
            if(convertView == null) {
                convertView  = mInflater.inflate(R.layout.lsy_base_webview_menu_list_item, null);
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.icon);
                holder.title = (TextView) convertView.findViewById(R.id.title);
                holder.unread_reminder = (ImageView) convertView.findViewById(R.id.unread_reminder);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            MenuItem item = getItem(position);
            // A Drawable icon is applied first; a non-empty icon URL then forces the icon visible
            // and loads into the same ImageView, so the URL wins when both are set.
            if(item.getIcon() != null){
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageDrawable(item.getIcon());
            }else{
                holder.icon.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(item.getIconStr())){
                holder.icon.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().displayImage(mContext, (Object) item.getIconStr(), holder.icon);
            }

            if(!TextUtils.isEmpty(item.getTitle())){
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(item.getTitle());
            }else{
                holder.title.setVisibility(View.GONE);
            }

            if(item.isShowCircle()){
                holder.unread_reminder.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE, not GONE, keeps the dot's space, so rows with and without the dot lay
                // out alike.
                holder.unread_reminder.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

    }

    /**
     * Holds a row's child views in the row's tag so that getView skips findViewById on recycled
     * rows.
     */
    static class ViewHolder{
        ImageView icon;
        TextView title;
        ImageView unread_reminder;
    }
}
