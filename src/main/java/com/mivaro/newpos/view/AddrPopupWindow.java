/*
 * Runs a full-screen bottom popup where the user picks a city, then a county, then a pickup place,
 * all in one ListView whose adapter setSelectedColumn points at one of three lists. Tapping a row
 * asks the shared AddressController for the next level. The results arrive as Handler messages,
 * which refill the matching list and switch the column. The constructor hands its handler to the
 * controller before making any request, and it fetches default region data itself when no cities
 * are passed in. Picking a pickup place reports all three choices through AddrPopuListener and
 * closes the popup; show dims the host window and dismissing restores it.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.AddressController;
import com.mivaro.newpos.entity.CountyResult;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.DefaultAddress.AddrItem;
import com.mivaro.newpos.entity.SelfPickedResult;

import java.util.ArrayList;
import java.util.List;

public class AddrPopupWindow extends PopupWindow implements View.OnClickListener{
    
    /**
     * Column indexes kept in selectedColumn; they choose which list the shared adapter shows and
     * what a row tap does next.
     */
    private static final int CITY_COLUMN = 0;
    private static final int COUNTY_COLUMN = 1;
    private static final int TOWN_COLUMN = 2;

    /**
     * Used to inflate views, read colors and role info, and (cast to Activity in backgroundAlpha)
     * to change the host window's alpha, so it must be an Activity.
     */
    private Context context;
    /**
     * Cast to BaseActivity for the loading dialog and used for strings, so it must be a
     * BaseActivity or the casts throw ClassCastException.
     */
    private Context baseContext;

    private AddrPopuListener mListener;

    /**
     * selectAddrCallback fires when a pickup row is tapped, just before the popup closes;
     * getDefaultInfoSuccess fires after a default-region reply has filled the city and county
     * lists.
     */
    public interface AddrPopuListener {
        public void selectAddrCallback(AddrItem selectedCity, AddrItem selectedCounty, AddrItem selectedTown);

        public void getDefaultInfoSuccess();
    }

    private RelativeLayout closePopup;
    private RelativeLayout rlCityName;
    private TextView tvCityName;
    private View cityUnderline;
    private RelativeLayout rlCountyName;
    private TextView tvCountyName;
    private View countyUnderline;
    private RelativeLayout rlTownName;
    private TextView tvTownName;
    private View townUnderline;
    
    private ListView addressListView;
    private AddressAdapter addressAdapter;

    /**
     * Starts on the city column; each later column is reached only through setSelectedColumn.
     */
    private int selectedColumn = CITY_COLUMN;
    
    /**
     * Each later selection only means something once the earlier one is set; row taps and header
     * taps clear the later ones.
     */
    private AddrItem selectedCity;
    private AddrItem selectedCounty;
    private AddrItem selectedTown;
    
    /**
     * Owned by the window; the adapter keeps a reference to one of these lists, so clear and
     * addAll here show up after notifyDataSetChanged.
     */
    private List<AddrItem> cityNameDataList = new ArrayList<AddrItem>();
    private List<AddrItem> countyNameDataList = new ArrayList<AddrItem>();
    private List<AddrItem> townNameDataList = new ArrayList<AddrItem>();

    /**
     * Built without an explicit Looper, so it binds to the constructing thread's looper and the
     * constructor must run on a looper thread such as the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ((BaseActivity) baseContext).cancelLoading();
            // Every message, including an unmatched code, first closes the loading dialog opened
            // before the request.
            super.handleMessage(msg);
            switch (msg.what) {
                // default region info (cities and counties)
                case 788:
                    // Each null check leaves the list empty instead of throwing when the reply or
                    // its data is missing; both city and county lists are replaced.
                    DefaultAddress addrList = (DefaultAddress) msg.obj;
                    cityNameDataList.clear();
                    if(addrList != null && addrList.data != null && !CommUtil.isEmpty(addrList.data.city)){
                        cityNameDataList.addAll(addrList.data.city);
                    }
                    countyNameDataList.clear();
                    if(addrList != null && addrList.data != null && !CommUtil.isEmpty(addrList.data.county)){
                        countyNameDataList.addAll(addrList.data.county);
                    }
                    // Shows the refreshed city list before telling the listener that the defaults
                    // are ready.
                    setSelectedColumn(CITY_COLUMN);
                    mListener.getDefaultInfoSuccess();
                    break;
                // counties of the selected city
                case 790:
                    // Only the county list is replaced; the town list was already cleared when the
                    // city row was tapped.
                    CountyResult countyList = (CountyResult) msg.obj;
                    countyNameDataList.clear();
                    if(countyList != null && countyList.data != null && !CommUtil.isEmpty(countyList.data.county)){
                        countyNameDataList.addAll(countyList.data.county);
                    }
                    setSelectedColumn(COUNTY_COLUMN);
                    break;
                // self-pickup places of the selected county
                case 817:
                    // Pickup places come from selfCarryPlaces and are shown through
                    // setSelectedColumn with two text lines each.
                    SelfPickedResult townList = (SelfPickedResult) msg.obj;
                    townNameDataList.clear();
                    if(townList != null && townList.data != null && !CommUtil.isEmpty(townList.data.selfCarryPlaces)){
                        townNameDataList.addAll(townList.data.selfCarryPlaces);
                    }
                    setSelectedColumn(TOWN_COLUMN);
                    break;

            }
        }
    };

    public AddrPopupWindow(Context mContext, Context baseContext, AddrPopuListener listener,List<AddrItem> dataList1, List<AddrItem> dataList2, List<AddrItem> dataList3) {
        this.context = mContext;
        this.baseContext = baseContext;
        this.mListener = listener;

        // Registers this window's handler on the controller singleton before any of the requests
        // below.
        AddressController.getInstance().setHandler(handler);

        // Copies the caller's lists into this window's own lists, so the later clear calls leave
        // the caller's lists untouched; null arguments are skipped.
        if (dataList1 != null) {
            this.cityNameDataList.addAll(dataList1);
        }
        if (dataList2 != null) {
            this.countyNameDataList.addAll(dataList2);
        }
        if (dataList3 != null) {
            this.townNameDataList.addAll(dataList3);
        }

        // Fetches default region info only when no cities were supplied; the loading dialog stays
        // up until the handler receives a message.
        if(cityNameDataList == null || cityNameDataList.isEmpty()){
            ((BaseActivity) baseContext).displayLoading(baseContext.getString(R.string.loading_ing));
            String areaCode = CacheData.getRoleInfo(mContext).areaCode;
            // With no area code, three empty strings are sent; otherwise the first three
            // characters, the first five and the whole code, e.g. "ABCDEF" gives "ABC", "ABCDE",
            // "ABCDEF", so a non-empty code needs at least five characters.
            if(TextUtils.isEmpty(areaCode)){
                AddressController.getInstance().findDefaultRegionInfo("", "", "");
            }else{
                AddressController.getInstance().findDefaultRegionInfo(areaCode.substring(0, 3),areaCode.substring(0, 5), areaCode);
            }
        }

        View calendarView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout, null);

        closePopup = (RelativeLayout) calendarView.findViewById(R.id.close_choose_address_layout);
        closePopup.setOnClickListener(this);

        rlCityName = (RelativeLayout) calendarView.findViewById(R.id.rl_city_name);
        rlCityName.setOnClickListener(this);
        tvCityName = (TextView) calendarView.findViewById(R.id.tv_city_name);
        cityUnderline = calendarView.findViewById(R.id.underline_city_name);
        rlCountyName = (RelativeLayout) calendarView.findViewById(R.id.rl_county_name);
        rlCountyName.setOnClickListener(this);
        tvCountyName = (TextView) calendarView.findViewById(R.id.tv_county_name);
        countyUnderline = calendarView.findViewById(R.id.underline_county_name);
        rlTownName = (RelativeLayout) calendarView.findViewById(R.id.rl_town_name);
        rlTownName.setOnClickListener(this);
        tvTownName = (TextView) calendarView.findViewById(R.id.tv_town_name);
        townUnderline = calendarView.findViewById(R.id.underline_town_name);
        // The adapter has no list until setSelectedColumn runs, so the ListView shows no rows
        // before that.
        townUnderline.setVisibility(View.VISIBLE);

        
        addressListView = (ListView) calendarView.findViewById(R.id.city_listview);
        addressAdapter = new AddressAdapter();
        addressListView.setAdapter(addressAdapter);
        // A tap only stores the choice and requests the next level; the list moves to the next
        // column when the handler gets the reply.
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {

                switch (selectedColumn) {
                    case CITY_COLUMN:
                        selectedCity = cityNameDataList.get(position);
                        // Refreshes the header so the city label shows the newly tapped name while
                        // the county request is pending.
                        setSelectedColumn(CITY_COLUMN);
                        // Clears county and town so stale rows from the previous city cannot be
                        // shown or tapped.
                        countyNameDataList.clear();
                        townNameDataList.clear();

                        ((BaseActivity) baseContext).displayLoading(baseContext.getString(R.string.loading_ing));
                        AddressController.getInstance().findCountiesByCityCode(selectedCity.code);

                        break;
                    case COUNTY_COLUMN:

                        selectedCounty = countyNameDataList.get(position);
                        setSelectedColumn(COUNTY_COLUMN);

                        townNameDataList.clear();
                        ((BaseActivity) baseContext).displayLoading(baseContext.getString(R.string.loading_ing));
                        // The county code goes with the current role's store code.
                        AddressController.getInstance().findSelfPickedByCountyCode(selectedCounty.code,CacheData.getRoleInfo(context).storeCode);

                        break;
                    case TOWN_COLUMN:
                        // The final step needs no request: it reports city, county and town
                        // together, then closes the popup.
                        selectedTown = townNameDataList.get(position);
                        setSelectedColumn(TOWN_COLUMN);

                        mListener.selectAddrCallback(selectedCity,selectedCounty,selectedTown);
                        dismiss();
                        break;
                    default:
                        break;
                }

            }
        });
        
        setContentView(calendarView);

        setAnimationStyle(R.style.PopupWindowAnimation);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        
        setFocusable(true);

        // A background drawable, even one with no bitmap, lets a focusable PopupWindow close on
        // the back key and on outside touches on older platform versions.
        setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap)null));

        // Pre-selects any item flagged def; if several are flagged, the last one wins.
        if(cityNameDataList != null) {
            for (int i = 0; i < cityNameDataList.size(); i++) {
                if (cityNameDataList.get(i).def) {
                    selectedCity = cityNameDataList.get(i);
                    tvCityName.setText(cityNameDataList.get(i).name);
                }
            }
        }

        if(countyNameDataList != null){
            for (int i = 0; i < countyNameDataList.size(); i++) {
                if (countyNameDataList.get(i).def) {
                    selectedCounty = countyNameDataList.get(i);
                    tvCountyName.setText(countyNameDataList.get(i).name);
                }
            }
        }

        // A town is pre-selected when it is flagged def, or when the list holds exactly one item.
        if(townNameDataList != null) {
            for (int i = 0; i < townNameDataList.size(); i++) {
                if (townNameDataList.get(i).def) {
                    selectedTown = townNameDataList.get(i);
                    tvTownName.setText(townNameDataList.get(i).name);
                }else if(townNameDataList.size() == 1) {
                    selectedTown = townNameDataList.get(0);
                    tvTownName.setText(townNameDataList.get(0).name);

                }
            }
        }

        tvTownName.setText(baseContext.getString(R.string.zt_ads));

        // Pairs with show: dismissing by any route resets the host window alpha from 0.3 to 1.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha in the host activity's window attributes and applies them again; show
     * passes 0.3 to dim and dismissal passes 1.
     */
    private void backgroundAlpha(float alpha){
        WindowManager.LayoutParams lp=((Activity)context).getWindow().getAttributes();
        lp.alpha=alpha;
        ((Activity)context).getWindow().setAttributes(lp);
    }

    /**
     * Resets all three header colors, then highlights one tab, sets its label from the current
     * selection, points the adapter at that column's list and redraws. City and county rows use
     * one text line; town rows use two.
     */
    private void setSelectedColumn(int column) {
        tvCityName.setTextColor(context.getResources().getColor(
                        R.color.item_text_color));
        tvCountyName.setTextColor(context.getResources().getColor(
                        R.color.item_text_color));
        tvTownName.setTextColor(context.getResources().getColor(
                R.color.item_text_color));
        
        switch (column) {
            case CITY_COLUMN:
                selectedColumn = CITY_COLUMN;
                
                if(selectedCity != null) {
                    tvCityName.setText(selectedCity.name);
                }
                addressAdapter.setDataList(cityNameDataList, 1);
                setUnderline(View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                tvCityName.setTextColor(context.getResources().getColor(
                        R.color.navigate_bar));
                break;

            case COUNTY_COLUMN:
                selectedColumn = COUNTY_COLUMN;

                if(selectedCounty != null) {
                    tvCountyName.setText(selectedCounty.name);
                }
                addressAdapter.setDataList(countyNameDataList, 1);
                setUnderline(View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                tvCountyName.setTextColor(context.getResources().getColor(
                        R.color.navigate_bar));
                break;
            case TOWN_COLUMN:
                selectedColumn = TOWN_COLUMN;

                if(selectedTown != null) {
                    tvTownName.setText(selectedTown.name);
                }
                addressAdapter.setDataList(townNameDataList, 2);
                setUnderline(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                tvTownName.setTextColor(context.getResources().getColor(
                        R.color.navigate_bar));
                break;
        }
        
        addressAdapter.notifyDataSetChanged();
    }
    
    private void setUnderline(int cityVisibility, int countyVisibilitiy, int townVisibility) {
        
        cityUnderline.setVisibility(cityVisibility);
        countyUnderline.setVisibility(countyVisibilitiy);
        townUnderline.setVisibility(townVisibility);
        
    }
    
    /**
     * Shows one list at a time; the list and the row style come from setDataList.
     */
    class AddressAdapter extends BaseAdapter {
        private List<AddrItem> dataList;
        
        /**
         * A value of 2 shows the address line under the name; any other value hides it.
         */
        private int itemCount;

        public AddressAdapter() {
            
        }
        
        @Override
        public int getCount() {
            return dataList == null ? 0 : dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList == null ? null : dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is just its position in the current list.
            return dataList == null ? 0 : position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.pos_list_item_choose_address,null);
                viewHolder.tvNameItem = (TextView) convertView.findViewById(R.id.tv_address_name);
                viewHolder.tvName2Item = (TextView) convertView.findViewById(R.id.tv_address_name2);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvNameItem.setText(dataList.get(position).name);
            if(itemCount == 2){
                viewHolder.tvName2Item.setVisibility(View.VISIBLE);
                viewHolder.tvName2Item.setText(dataList.get(position).address);
            }else{
                viewHolder.tvName2Item.setVisibility(View.GONE);
            }
            return convertView;
        }
        
        class ViewHolder {
            TextView tvNameItem;
            TextView tvName2Item;
        }
        
        /**
         * Stores the reference, not a copy; the caller must call notifyDataSetChanged for the
         * change to show.
         */
        public void setDataList(List<AddrItem> dataList, int itemCount) {
            this.dataList = dataList;
            this.itemCount = itemCount;
        }
    }

    /**
     * Header taps step back to an earlier column using lists already loaded, without a new
     * request.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_choose_address_layout) {
            dismiss();

        }else if(id == R.id.rl_city_name){
            //筛选城市
            setSelectedColumn(CITY_COLUMN);
            // Cleared after setSelectedColumn, so the city label keeps the previous name while the
            // county and town labels go back to their placeholders.
            selectedCity = null;
            selectedCounty = null;
            selectedTown = null;
            tvCountyName.setText(baseContext.getString(R.string.area_name));
            tvTownName.setText(baseContext.getString(R.string.zt_ads));

        }else if(id == R.id.rl_county_name){
            //筛选区县
            if(selectedCity == null){
                return;
            }
            selectedCounty = null;
            selectedTown = null;
            setSelectedColumn(COUNTY_COLUMN);
            tvTownName.setText(baseContext.getString(R.string.zt_ads));

        }else if(id == R.id.rl_town_name){
            //筛选自提点
            if(selectedCounty == null){
                return;
            }
            selectedTown = null;
            setSelectedColumn(TOWN_COLUMN);
        }
    }

    /**
     * Dims the host window before showing; the popup sits at the bottom of the anchor view's
     * window and fills it because of the MATCH_PARENT size.
     */
    public void show(View view) {
        backgroundAlpha(0.3f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
