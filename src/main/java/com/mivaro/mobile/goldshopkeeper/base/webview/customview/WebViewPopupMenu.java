/*
 * Shows a popup list menu either below an anchor view or centered on the activity. Callers add
 * MenuItem entries in display order, set a listener and then call show. show sizes the window,
 * binds the items to the list and, on a tap, passes the tapped item to the listener before
 * dismissing. A touch outside the window also closes it. At least one item must be added before
 * show.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.customview;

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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.webview.model.MenuItem;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单按钮
 *
 */
public class WebViewPopupMenu {

    /**
     * 布局加载器
     */
    protected LayoutInflater mInflater;
    private Context context;

    /**
     * scaledDensity includes the user's font scale, so the width and the drop-down offset grow
     * with font size as well as screen density.
     */
    private float scale;
    private List<MenuItem> items;
    private PopupWindow popupWindow;
    /**
     * Width in scaled units. It is only applied in show, so setWidth must come before show. For
     * example, 150 × 3.0 gives 450 px.
     */
    private int width = 150;

    private OnItemSelectedListener itemSelectedListener;

    private WindowManager windowManager;
    private ListView listView;


    public interface OnItemSelectedListener {
        public void onItemSelected(MenuItem msgModel);
    }

    public WebViewPopupMenu(Context context) {
        this.context = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        scale = metrics.scaledDensity;

        items = new ArrayList<MenuItem>();
        popupWindow = new PopupWindow(context);
        // A touch outside the window closes it and is consumed, so it does not reach the view
        // underneath.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // The layout is inflated once here, and its list view is looked up by id for every later
        // show.
        setContentView(mInflater.inflate(R.layout.webview_popup_menu, null));
    }


    private void configurePopupWindow() {
        popupWindow.setWidth((int) (width * scale));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // A ColorDrawable with no color is transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * 添加菜单项
     *
     * @param itemId
     * @param title
     * @return 添加菜单项
     */
    public MenuItem add(int itemId, String title) {
        // Items are kept in call order, which is their display order and their list position.
        // Duplicate ids are allowed.
        MenuItem menuItem = new MenuItem();
        menuItem.setItemId(itemId);
        menuItem.setTitle(title);
        items.add(menuItem);
        return menuItem;
    }

    /**
     * 添加菜单项
     *
     * @param itemId
     * @param titleResourceId
     * @return 添加菜单项
     */
    public MenuItem add(int itemId, int titleResourceId) {
        return add(itemId, titleResourceId, false);
    }

    public MenuItem add(int itemId, int titleResourceId, boolean showCircle) {
        MenuItem menuItem = new MenuItem();
        menuItem.setItemId(itemId);
        menuItem.setTitle(context.getString(titleResourceId));
        menuItem.setShowCircle(showCircle);
        items.add(menuItem);
        return menuItem;
    }

    /**
     * An item added this way has no title, so the adapter hides its title text unless one is set
     * later.
     */
    public MenuItem add(int itemId) {
        MenuItem menuItem = new MenuItem();
        menuItem.setItemId(itemId);
        items.add(menuItem);
        return menuItem;
    }

    /**
     * 关闭菜单
     */
    public void dismiss(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * 菜单项
     */
    private class MenuItemAdapter extends ArrayAdapter<MenuItem> {
        public MenuItemAdapter(Context context, List<MenuItem> items) {
            super(context, 0, items);
        }


        public View getView(int position, View convertView, ViewGroup parent) {
            MenuItemHolder menuItemHolder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.webview_menu_list_item, null);
                menuItemHolder = new MenuItemHolder();
                menuItemHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
                menuItemHolder.title = (TextView) convertView.findViewById(R.id.title);
                menuItemHolder.unreadReminder = (ImageView) convertView.findViewById(R.id.unread_reminder);
                convertView.setTag(menuItemHolder);
            } else {
                menuItemHolder = (MenuItemHolder) convertView.getTag();
            }

            MenuItem item = getItem(position);

            // A drawable icon is shown first. When a URL icon is also set, the loaded image
            // replaces it in the same view.
            if (item.getIcon() != null) {
                menuItemHolder.icon.setVisibility(View.VISIBLE);
                menuItemHolder.icon.setImageDrawable(item.getIcon());
            } else {
                menuItemHolder.icon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getIconStr())) {
                menuItemHolder.icon.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().displayImage(getContext(), item.getIconStr(), menuItemHolder.icon);
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                menuItemHolder.title.setVisibility(View.VISIBLE);
                menuItemHolder.title.setText(item.getTitle());
            } else {
                menuItemHolder.title.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the dot's space, so titles stay aligned whether or
            // not a row has the dot.
            if (item.isShowCircle()) {
                menuItemHolder.unreadReminder.setVisibility(View.VISIBLE);
            } else {
                menuItemHolder.unreadReminder.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }
    }

    static class MenuItemHolder {
        ImageView icon;
        TextView title;
        ImageView unreadReminder;
    }

    protected void setContentView(View layout) {
        listView = (ListView) layout.findViewById(R.id.items);
        popupWindow.setContentView(layout);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * 设置宽度
     *
     * @param width
     */
    public void setWidth(int width) {
        this.width = width;
    }


    /**
     * 显示菜单
     *
     * @param anchor 锚定的View
     */
    public void show(View anchor) {
        // Callers check size() before calling show, since an empty menu throws here.
        if (items.size() == 0) {
            throw new IllegalStateException("PopupMenu#add was not called with a menu item to display.");
        }
        configurePopupWindow();
        MenuItemAdapter adapter = new MenuItemAdapter(context, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                                if (itemSelectedListener != null) {
                                                    // The list position matches the item's add order, so
                                                    // the listener receives the item that was tapped.
                                                    itemSelectedListener.onItemSelected(items.get(position));
                                                }
                                                popupWindow.dismiss();
                                            }
                                        }
        );
        if (anchor == null) {
            // A null anchor requires the context to be an Activity, because of this cast.
            Activity activity = ((Activity) context);
            View decorView = activity.getWindow().getDecorView();
            popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
        } else {
            // The menu is shifted left by 91 scaled units. For example, at 3.0 it moves 273 px
            // left of the anchor's left edge.
            popupWindow.showAsDropDown(anchor, (int) (-91 * scale), 0);
        }
    }

    public int size() {
        return items != null ? items.size() : 0;
    }

}
