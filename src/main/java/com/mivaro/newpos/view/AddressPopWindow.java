/*
 * Shows a bottom popup where the user picks a city, then an area, then a town, one level per tab,
 * all in a single shared list. show() seeds the city and town lists and the earlier picks,
 * registers the handler with AddressController, and opens on the town tab when towns exist.
 * Tapping a row moves curSelectedTab forward and asks the controller for the next level. The
 * controller's replies arrive as messages on the handler, which refills the adapter. Picking a
 * town hands all picks to the callback and dismisses the popup, and dismissal restores the dimmed
 * activity and unregisters the handler.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.utils.LogUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.AddressController;
import com.mivaro.newpos.entity.CountyResult;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.TownResult;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressPopWindow extends PopupWindow {
    private static final String TAG = AddressPopWindow.class.getSimpleName();

    /**
     * Used to inflate the popup and read strings. mBaseContext must be both a BaseActivity and an
     * Activity, because the loading calls, the background dimming and row inflation cast it or use
     * it.
     */
    private Context context;

    private Context mBaseContext;

    /**
     * Active tab: 0 is city, 1 is area, 2 is town. Row clicks read it at tap time to decide which
     * list the tapped position indexes and which request follows.
     */
    private int curSelectedTab = 0;

    private View closeView;

    private View cityTab;

    private View areaTab;

    private View streetTab;

    private TextView cityTextView;

    private TextView areaTextView;

    private TextView streetTextView;

    private View cityFlagView;

    private View areaFlagView;

    private View streetFlagView;

    private ListView dataListView;

    private View emptyView;

    /**
     * City rows come only from show(); the popup never loads cities itself.
     */
    private List<DefaultAddress.AddrItem> cityNameDataList;

    /**
     * Filled only by the handler after a county reply with data; null until then.
     */
    private List<DefaultAddress.AddrItem> areaList;

    /**
     * Set by show() or by a town reply with data. This is the list handed to the callback and
     * indexed by taps on the town tab.
     */
    private List<DefaultAddress.AddrItem> townList;

    /**
     * The current picks persist across tab switches. They are used to flag the matching row again,
     * by name, whenever a list is shown.
     */
    private DefaultAddress.AddrItem selectedCityInfo;

    private DefaultAddress.AddrItem selectedAreaInfo;

    private DefaultAddress.AddrItem selectedTown;

    /**
     * May be null; the town tap checks it before calling.
     */
    private OnAddressPopWindowCallback onAddressPopWindowCallback;

    @FunctionalInterface
    public interface OnAddressPopWindowCallback {

        /**
         * Called when a town row is tapped, before dismiss(). The city and area passed may still
         * be the ones given to show() if the user never picked them again.
         */
        void onSelectedAddress(DefaultAddress.AddrItem selectedCityInfo,
                               DefaultAddress.AddrItem selectedAreaInfo,
                               DefaultAddress.AddrItem selectedTown,
                               List<DefaultAddress.AddrItem> townList);

    }

    /**
     * Builds the content view and the window settings but does not display anything. show() must
     * be called to register the handler and fill the list.
     */
    public AddressPopWindow(final Context context, Context mBaseContext,
                            OnAddressPopWindowCallback onAddressPopWindowCallback) {
        super(context);
        this.context = context;
        this.mBaseContext = mBaseContext;
        this.onAddressPopWindowCallback = onAddressPopWindowCallback;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_address, null);
        this.closeView = view.findViewById(R.id.layout_closed);
        this.cityTab = view.findViewById(R.id.layout_city);
        this.areaTab = view.findViewById(R.id.layout_area);
        this.streetTab = view.findViewById(R.id.layout_street);
        this.cityTextView = view.findViewById(R.id.textview_city);
        this.areaTextView = view.findViewById(R.id.textview_area);
        this.streetTextView = view.findViewById(R.id.textview_street);
        this.cityFlagView = view.findViewById(R.id.flag_city);
        this.areaFlagView = view.findViewById(R.id.flag_area);
        this.streetFlagView = view.findViewById(R.id.flag_street);
        this.dataListView = view.findViewById(R.id.listview_data);
        this.emptyView = view.findViewById(R.id.ll_empty_address);
        // 设置弹出窗体的View
        setContentView(view);
        // The popup height comes from the display size read through mBaseContext's window manager:
        // on a 1920-pixel-tall screen, 2 * 1920 / 3 gives 1280 pixels. Multiplying first keeps the
        // integer division from losing more.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) (mBaseContext.getSystemService(Context.WINDOW_SERVICE)))
                .getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(2 * screenHeight / 3);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置空背景
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        // 添加pop窗口关闭事件
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undo the dimming from show(), stop the controller from posting to this handler,
                // and drop any reply already queued, so a late result cannot redraw the views of a
                // closed popup.
                backgroundAlpha(1f);
                AddressController.getInstance().setHandler(null);
                handler.removeCallbacksAndMessages(null);
            }
        });
        // One listener serves the close view and the tabs, telling them apart by view id.
        this.closeView.setOnClickListener(this.onClickListener);
        this.cityTab.setOnClickListener(this.onClickListener);
        this.areaTab.setOnClickListener(this.onClickListener);
        this.streetTab.setOnClickListener(this.onClickListener);
        // One adapter is reused for all three levels; setData swaps which list it shows.
        addressAdaper = new AddressAdaper();
        this.dataListView.setAdapter(addressAdaper);
    }

    /**
     * Built with the no-argument Handler constructor while the popup is constructed, so it is
     * bound to that thread's looper and controller results are applied there.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each branch first clears the loading indicator that was shown before the request.
            switch (msg.what) {
                // 区县加载成功
                case 790: {
                    ((BaseActivity) mBaseContext).cancelLoading();
                    CountyResult countyResult = (CountyResult) msg.obj;
                    // A reply with no data, no county list or an empty list shows the empty view
                    // and keeps the previous areaList.
                    if (countyResult.data == null ||
                            countyResult.data.county == null || countyResult.data.county.isEmpty()) {
                        dataListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        dataListView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        areaList = countyResult.data.county;
                        // Flag the area whose name equals the remembered area's name, so a return
                        // to this level highlights the earlier pick. Items with null names, and
                        // every item while no area is remembered, stay unflagged.
                        for (DefaultAddress.AddrItem userInfo : areaList) {
                            if (selectedAreaInfo == null || userInfo.name == null ||
                                    userInfo.name.equals(selectedAreaInfo.name) == false) {
                                userInfo.isSelect = false;
                            } else {
                                userInfo.isSelect = true;
                            }
                        }
                        addressAdaper.setData(areaList);
                        addressAdaper.notifyDataSetChanged();
                    }
                }
                break;
                // Only swaps the list for the empty view; areaList and curSelectedTab keep their
                // values.
                case 791: {
                    ((BaseActivity) mBaseContext).cancelLoading();
                    dataListView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                break;
                // 街道加载成功
                case 792: {
                    ((BaseActivity) mBaseContext).cancelLoading();
                    TownResult townResult = (TownResult) msg.obj;
                    // An absent or empty town list shows the empty view and leaves townList
                    // unchanged.
                    if (townResult.data == null ||
                            townResult.data.town == null || townResult.data.town.isEmpty()) {
                        dataListView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        // Unlike the area branch, no row is flagged here; isSelect values are kept
                        // as they arrive.
                        townList = townResult.data.town;
                        dataListView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        List<String> strings = new ArrayList<>();
                        for (DefaultAddress.AddrItem addrItem : townList) {
                            strings.add(addrItem.name);
                        }
                        addressAdaper.setData(townList);
                        addressAdaper.notifyDataSetChanged();
                    }
                }
                break;
                // Same handling as 791: only the empty view shows, and townList is untouched.
                case 793: {
                    ((BaseActivity) mBaseContext).cancelLoading();
                    dataListView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                break;
                default:
                    break;
            }
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_closed) {
                dismiss();
            } else if (id == R.id.layout_city) {
                //切换到CITY
                curSelectedTab = 0;
                // Going back to the city tab resets all three labels to their default strings but
                // keeps the picks, so the matching city row is flagged again below.
                refreshTabState(curSelectedTab);
                cityTextView.setText(context.getString(R.string.city_name));
                areaTextView.setText(context.getString(R.string.area_name));
                streetTextView.setText(context.getString(R.string.town_name));
                // With no cities from show(), this tab shows only the empty view.
                if (cityNameDataList == null || cityNameDataList.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    dataListView.setVisibility(View.GONE);
                } else {
                    for (DefaultAddress.AddrItem userInfo : cityNameDataList) {
                        if (selectedCityInfo == null || userInfo.name == null ||
                                userInfo.name.equals(selectedCityInfo.name) == false) {
                            userInfo.isSelect = false;
                        } else {
                            userInfo.isSelect = true;
                        }
                    }
                    addressAdaper.setData(cityNameDataList);
                    addressAdaper.notifyDataSetChanged();
                    emptyView.setVisibility(View.GONE);
                    dataListView.setVisibility(View.VISIBLE);
                }
            } else if (id == R.id.layout_area) {
                // The area tab reacts only from the town tab and only once a city is known. It
                // re-requests that city's counties, and the reply flags the remembered area again.
                // From the city tab it does nothing.
                if (curSelectedTab == 2 && selectedCityInfo != null) {
                    //切换到AREA
                    curSelectedTab = 1;
                    refreshTabState(curSelectedTab);
                    areaTextView.setText(context.getString(R.string.area_name));
                    ((BaseActivity) mBaseContext).displayLoading("");
                    AddressController.getInstance().findCountiesByCityCode(selectedCityInfo.code);
                }
            }
        }
    };

    /**
     * Dims or restores the host activity through its window alpha: 0.3 while shown, 1 on dismiss.
     * mBaseContext must be an Activity.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mBaseContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mBaseContext).getWindow().setAttributes(lp);
    }

    /**
     * Marks the active tab with its flag view and 16sp text; the others get 14sp text and hidden
     * flags. Any index other than 0 or 1 is treated as the town tab.
     */
    private void refreshTabState(int index) {
        if (index == 0) {
            this.cityFlagView.setVisibility(View.VISIBLE);
            this.cityTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            this.areaFlagView.setVisibility(View.GONE);
            this.areaTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            this.streetFlagView.setVisibility(View.GONE);
            this.streetTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        } else if (index == 1) {
            this.cityFlagView.setVisibility(View.GONE);
            this.cityTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            this.areaFlagView.setVisibility(View.VISIBLE);
            this.areaTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            this.streetFlagView.setVisibility(View.GONE);
            this.streetTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        } else {
            this.cityFlagView.setVisibility(View.GONE);
            this.cityTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            this.areaFlagView.setVisibility(View.GONE);
            this.areaTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            this.streetFlagView.setVisibility(View.VISIBLE);
            this.streetTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        }
    }

    /**
     * Opens the popup. The handler is registered before the window appears, so replies to requests
     * made from the list are received. The lists passed in are kept by reference, and the isSelect
     * flags of their items are rewritten.
     */
    public void show(View parent,
                     List<DefaultAddress.AddrItem> cityNameDataList,
                     List<DefaultAddress.AddrItem> townList,
                     DefaultAddress.AddrItem selectedCityInfo,
                     DefaultAddress.AddrItem selectedAreaInfo,
                     DefaultAddress.AddrItem selectedTown) {
        //设置背景灰色，越小越深
        backgroundAlpha(0.3f);
        AddressController.getInstance().setHandler(handler);

        //显示窗口
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Labels are set only for non-null picks, so a null pick leaves the label's current text.
        this.cityNameDataList = cityNameDataList;
        this.townList = townList;
        this.selectedCityInfo = selectedCityInfo;
        this.selectedAreaInfo = selectedAreaInfo;
        this.selectedTown = selectedTown;
        if (selectedCityInfo != null) {
            this.cityTextView.setText(selectedCityInfo.name);
        }
        if (selectedAreaInfo != null) {
            this.areaTextView.setText(selectedAreaInfo.name);
        }
        if (selectedTown != null) {
            this.streetTextView.setText(selectedTown.name);
        }
        // Without towns the popup opens on the empty view and curSelectedTab is not changed. A
        // first show therefore stays at index 0, the city tab, with no list visible.
        if (townList == null || townList.isEmpty()) {
            dataListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            dataListView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Flags the town whose name matches the remembered town, by the same rule as the area
            // list.
            for (DefaultAddress.AddrItem userInfo : townList) {
                if (selectedTown == null || userInfo.name == null ||
                        userInfo.name.equals(selectedTown.name) == false) {
                    userInfo.isSelect = false;
                } else {
                    userInfo.isSelect = true;
                }
            }
            addressAdaper.setData(townList);
            addressAdaper.notifyDataSetChanged();
            // Only a non-empty town list switches to the town level, where a row tap finishes the
            // selection.
            refreshTabState(2);
            curSelectedTab = 2;
        }
    }

    /**
     * Cached in each row's tag so getView looks up the image and text views only when it inflates
     * a new row.
     */
    public final class MyHolder {

        ImageView addressImage;

        TextView nameTextView;

    }

    private AddressAdaper addressAdaper;

    /**
     * Adapter over whichever list setData last received. Navigation is driven by the per-row click
     * listener, not by the ListView's item-click listener.
     */
    public class AddressAdaper extends BaseAdapter {
        private List<DefaultAddress.AddrItem> itemDataList;

        @Override
        public int getCount() {
            // With no data set, the list shows zero rows.
            if (this.itemDataList != null) {
                return this.itemDataList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            // Returns null instead of throwing when no data is set; a position past the end still
            // throws from List.get.
            if (this.itemDataList != null) {
                return this.itemDataList.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, so they change whenever setData swaps lists.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final MyHolder holder;
            // Views are inflated and cached only when the list offers no recycled row.
            if (convertView == null) {
                holder = new MyHolder();
                convertView = LayoutInflater.from(mBaseContext).inflate(R.layout.item_address, null);
                holder.addressImage = (ImageView) convertView.findViewById(R.id.address_image);
                holder.nameTextView = (TextView) convertView.findViewById(R.id.tetxview_name);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            // With no data the row is returned unbound; getCount is 0 in that case anyway.
            if (itemDataList == null) {
                return convertView;
            }
            DefaultAddress.AddrItem addrItem = itemDataList.get(position);
            holder.nameTextView.setText(StringUtil.nullToString(addrItem.name));
            // A selected row shows the marker, 15sp text and the pos_blue color. Other rows hide
            // the marker with INVISIBLE, which keeps its space so the text does not shift, and use
            // 14sp text in color_333333.
            if (addrItem.isSelect) {
                holder.addressImage.setVisibility(View.VISIBLE);
                holder.nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                holder.nameTextView.setTextColor(parent.getContext().getResources().getColor(R.color.pos_blue));
            } else {
                holder.addressImage.setVisibility(View.INVISIBLE);
                holder.nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                holder.nameTextView.setTextColor(parent.getContext().getResources().getColor(R.color.color_333333));
            }
            // A new listener is attached on every bind and captures this row's position. It reads
            // curSelectedTab only when tapped.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (curSelectedTab == 0) {
                        // Taps with no city list are logged and ignored.
                        if (cityNameDataList == null || cityNameDataList.isEmpty()) {
                            LogUtil.e(TAG, "cityNameDataList == null || cityNameDataList.isEmpty()");
                            return;
                        }
                        //转换CITY->AREA
                        curSelectedTab = 1;
                        refreshTabState(curSelectedTab);
                        // Picking a city switches to the area tab at once, but the area rows
                        // appear only when the county reply reaches the handler.
                        selectedCityInfo = cityNameDataList.get(position);
                        cityTextView.setText(selectedCityInfo.name);
                        //根据CITY下发AREA
                        ((BaseActivity) mBaseContext).displayLoading("");
                        AddressController.getInstance().findCountiesByCityCode(selectedCityInfo.code);
                    } else if (curSelectedTab == 1) {
                        if (areaList == null || areaList.isEmpty()) {
                            LogUtil.e(TAG, "areaList == null || areaList.isEmpty()");
                            return;
                        }
                        //转换AREA->TOWN
                        curSelectedTab = 2;
                        refreshTabState(curSelectedTab);
                        // Same pattern one level down: the area tab gives way to the town tab, and
                        // the town rows arrive later through the handler.
                        selectedAreaInfo = areaList.get(position);
                        areaTextView.setText(selectedAreaInfo.name);
                        //根据AREA下发TOWN
                        ((BaseActivity) mBaseContext).displayLoading("");
                        AddressController.getInstance().findTownsByCountyCode(selectedAreaInfo.code);
                    } else if (curSelectedTab == 2) {
                        //TOWN result
                        LogUtil.e(TAG, "townList == null || townList.isEmpty()");
                        // Selecting a town ends the flow: the three picks and the whole town list
                        // go to the callback, then dismiss() fires the dismiss listener's cleanup.
                        selectedTown = townList.get(position);
                        if (onAddressPopWindowCallback != null) {
                            onAddressPopWindowCallback.onSelectedAddress(selectedCityInfo,
                                    selectedAreaInfo, selectedTown, townList);
                        }
                        //关闭窗口
                        dismiss();
                    }
                }
            });
            return convertView;
        }

        /**
         * Only swaps the reference. Each caller follows with notifyDataSetChanged so the list
         * redraws.
         */
        public void setData(List<DefaultAddress.AddrItem> data) {
            this.itemDataList = data;
        }
    }
}
