/*
 * Lists self-pickup sites for one province, city and district and returns the one the user picks.
 * Intent extras set fromPage and the store address. fromPage 0 makes rows selectable and adds the
 * device location, and the area selector starts on the store's area, which loadAreaFromStore
 * queries at once. Every query, whether from that load, the selector or the retry button, goes
 * through queryPickUpSites, which records its codes and feeds showResult. A pick, from a row or
 * from a map detail screen returning under request code 2, ends in onSiteSelected, which returns
 * the chosen area and site and finishes.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.view.header.HeaderBuilder;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.view.EmptyErrorView;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.adapter.PickAddressListAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.callback.AddressListCallback;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AreaItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AreaData;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.PickUpSite;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.StoreAddressItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.StoreInfo2;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.repository.PickSiteRepository;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view.Addresslayout;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.ArrayList;
import java.util.List;

public class PickAddressListActivity extends SNBaseActivity implements PickAddressListAdapter.SiteSelectListener {
    /**
     * Null until the first successful query; each success replaces it with a new ArrayList, which
     * the map screens receive through a cast to ArrayList.
     */
    private List<PickUpSite> pickUpSites;
    private double longitude;
    private double latitude;
    /**
     * The caller passes 0 or 1; any other value leaves selectable false and sets no header title.
     */
    private int fromPage;
    private boolean selectable;
    //入参地址信息
    private StoreAddressItem pickAddressInfo;
    private PickAddressListAdapter adapter;
    private RecyclerView recyclerView;
    private Addresslayout addressLayout;
    /**
     * The area sent back with a chosen site; showStoreArea fills it from the store address, and
     * each complete selector choice replaces it.
     */
    private AreaData selectedProvince;
    private AreaData selectedCity;
    private AreaData selectedDistrict;
    private EmptyErrorView emptyErrorView;
    /**
     * Codes of the latest query, kept so the retry button can repeat it.
     */
    private String lastProvinceCode;
    private String lastCityCode;
    private String lastAreaCode;

    private boolean hasLocation() {
        // Only strictly positive coordinates count, so the unset 0/0 means no location;
        // coordinates are read only when fromPage is 0.
        return longitude > 0 && latitude > 0;
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        StatisticsData statisticsData = super.getPageStatisticsData();
        String pageTitle = getStatisticsTitle();
        statisticsData.setPageName(pageTitle);
        // Page layer 4 is the title with dashes turned into slashes, so a title "a-b-c" gives
        // "a/b/c".
        String layer4 = pageTitle.replaceAll("-", "/");
        statisticsData.setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        statisticsData.setLayer3(getString(R.string.myebuy_cuscard_page_layer3));
        statisticsData.setLayer4(layer4);
        return statisticsData;
    }

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_address_edit_pick_lsit_name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both map screens are started with request code 2; the result code is not checked, and
        // only the presence of the site extra leads to a selection.
        if (requestCode == 2) {
            if (data != null) {
                if (data.hasExtra("recom_self_pick_address")) {
                    PickUpSite pickAddressInfo = data.getParcelableExtra("recom_self_pick_address");
                    onSiteSelected(pickAddressInfo);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_act_address_self_pick_address_list, true);
        setSatelliteMenuVisible(false);

        // Extras must be read first, since the switch below and setupList both depend on fromPage
        // and the store address.
        readIntentExtras();

        switch (fromPage) {
            case 0:
                selectable = true;
                setHeaderTitle(R.string.myebuy_address_self_pick_address_edit);
                break;
            case 1:
                selectable = false;
                setHeaderTitle(R.string.myebuy_address_self_pick_address_edit);
                break;
        }
        setHeaderBackgroundColor(getResources().getColor(R.color.pub_color_twelev));
        // initViews must run before setupList, which attaches the adapter to the RecyclerView that
        // initViews finds, and whose query results are shown in the empty/error view.
        initViews();
        setupList();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        TextView tvAction = builder.addTextAction(R.string.myebuy_address_self_pick_address_go_map, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMapDetail();
                StatisticsTracker.trackClick("139", "4", "13904147");
            }
        });
        tvAction.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        // The map action is created hidden, yet its exposure is still tracked along with the back
        // button's.
        tvAction.setVisibility(View.GONE);
        StatisticsTracker.trackExposure("139", "4", "13904147");
        StatisticsTracker.trackExposure("139", "4", "13904146");
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page finishes here only when onBackKeyPressed does not consume the back
                // press.
                if (!onBackKeyPressed()) {
                    finishBtn();
                }
                StatisticsTracker.trackClick("139", "4", "13904146");
            }
        });
    }

    //初始化区域
    private void initAreaSelector() {
        addressLayout = findViewById(R.id.s_pick_address_fragment);
        showStoreArea();//显示当前门店区域
        addressLayout.setOnAreaSelectedListener(new Addresslayout.AreaSelectedListener() {//设置监听
            @Override
            public void onAreaSelected(AreaItem province, AreaItem city, AreaItem district) {
                // An incomplete choice triggers no query; it puts the selector back on the store's
                // area instead.
                if (province == null || city == null || district == null) {
                    showStoreArea();
                    return;
                }
                selectedProvince = (AreaData) province;
                selectedCity = (AreaData) city;
                selectedDistrict = (AreaData) district;
                queryPickUpSites(province.getCode(), city.getCode(), district.getCode());
            }
        });
    }

    private void openMapDetail() {
        Intent intent = new Intent(this, SelfPickMapDetailActivity.class);
        // Sends the loaded list, store address, caller page and coordinates; a site picked on that
        // screen comes back through onActivityResult.
        intent.putParcelableArrayListExtra("self_pick_address_list", (ArrayList<? extends Parcelable>) pickUpSites);
        intent.putExtra("recom_self_pick_address", pickAddressInfo);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("self_pick_latitude", latitude);
        intent.putExtra("self_pick_longitude", longitude);
        startActivityForResult(intent, 2);
    }

    private void showStoreArea() {
        // Each level is built only if the store address has it, at levels 1 to 3 with the previous
        // level as parent. When a level is missing, the next level's parent is whatever that field
        // held before. The selector is refreshed even when there is no store address.
        if (pickAddressInfo != null && pickAddressInfo.mStroeInfo != null) {
            if (pickAddressInfo.mStroeInfo.hasProvince()) {
                selectedProvince = new AreaData(1, null, pickAddressInfo.mStroeInfo.provinceCode, "", pickAddressInfo.mStroeInfo.provinceName);
                addressLayout.setProvince(selectedProvince);
            }
            if (pickAddressInfo.mStroeInfo.hasCity()) {
                selectedCity = new AreaData(2, selectedProvince, pickAddressInfo.mStroeInfo.cityCode, "", pickAddressInfo.mStroeInfo.cityName);
                addressLayout.setCity(selectedCity);
            }
            if (pickAddressInfo.mStroeInfo.hasDistrict()) {
                selectedDistrict = new AreaData(3, selectedCity, pickAddressInfo.mStroeInfo.districtCode, "", pickAddressInfo.mStroeInfo.districtName);
                addressLayout.setDistrict(selectedDistrict);
            }
        }
        addressLayout.refresh();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_store_list_detail);
        emptyErrorView = findViewById(R.id.layout_empty_error);
        emptyErrorView.setUpdateAtOnceListener(new EmptyErrorView.RetryListener() {
            @Override
            public void onUpdateAtOnce() {
                // Retry repeats the last query, for whichever area it covered.
                queryPickUpSites(lastProvinceCode, lastCityCode, lastAreaCode);
            }
        });
    }

    private void setupList() {
        // Only page 0 reads the device location; on other pages latitude and longitude stay 0, so
        // hasLocation is false for the adapter and every query.
        if (fromPage == 0) {
            LocationService locationService = getLocationService();
            if (locationService.getLocation() != null) {
                latitude = locationService.getLocation().latitude;
                longitude = locationService.getLocation().longitude;
            }
        }
        adapter = new PickAddressListAdapter(this, hasLocation(), selectable);
        adapter.setSiteSelectListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // initAreaSelector fills the selected area from the store address, so a site picked from
        // the first query result is returned with that area.
        initAreaSelector();
        loadAreaFromStore();
    }

    //按门店所在区域加载自提点
    private void loadAreaFromStore() {
        if (pickAddressInfo != null && pickAddressInfo.mStroeInfo != null) {
            // Nothing is queried unless all three levels are known, which leaves both the list and
            // the empty view untouched.
            if (pickAddressInfo.mStroeInfo.hasProvince() && pickAddressInfo.mStroeInfo.hasCity()
                    && pickAddressInfo.mStroeInfo.hasDistrict()) {
                String areaCode = pickAddressInfo.mStroeInfo.districtCode;
                // A two-character district code is prefixed with the city code, so city "0250" and
                // district "01" query "025001"; longer codes are sent as given.
                if (areaCode != null && areaCode.length() == 2) {
                    areaCode = pickAddressInfo.mStroeInfo.cityCode + areaCode;
                }
                queryPickUpSites(pickAddressInfo.mStroeInfo.provinceCode, pickAddressInfo.mStroeInfo.cityCode, areaCode);
            }
        }
    }

    private void readIntentExtras() {
        fromPage = getIntent().getIntExtra("fromPage", 0);
        pickAddressInfo = (StoreAddressItem) getIntent().getSerializableExtra("pick_address_info");
    }

    private void queryPickUpSites(String provinceCode, String cityCode, String areaCode) {
        lastProvinceCode = provinceCode;
        lastCityCode = cityCode;
        lastAreaCode = areaCode;
        showLoadingView();
        PickSiteRepository.requestPickUpSites("", provinceCode, cityCode, areaCode, false, false, "",
                hasLocation(), latitude, longitude, new AddressListCallback() {
                    @Override
                    public void onResult(boolean success, List<AreaItem> sites) {
                        // A reply that arrives after the page has started finishing is dropped
                        // before it touches any views.
                        if (isFinishing()) {
                            return;
                        }
                        hideLoadingView();
                        if (success) {
                            pickUpSites = new ArrayList<>();
                            if (sites != null && !sites.isEmpty()) {
                                for (AreaItem s : sites) {
                                    PickUpSite site = (PickUpSite) s;
                                    // The site whose store equals the store address's store is
                                    // marked selected; with no store address nothing is marked.
                                    if ((pickAddressInfo != null && pickAddressInfo.mStroeInfo != null)
                                            && (site.store != null) && site.store.equals(pickAddressInfo.mStroeInfo.store)) {
                                        site.selected = true;
                                    }
                                    pickUpSites.add(site);
                                }
                            }
                            // A successful but empty reply still reaches showResult, which then
                            // shows the empty state.
                            showResult(true);
                        } else {
                            showResult(false);
                        }
                    }
                });
    }

    private void showResult(boolean success) {
        // A failed query shows the no-network state with a retry button, while an empty result
        // shows the empty state without one.
        if (!success) {
            recyclerView.setVisibility(View.GONE);
            emptyErrorView.setVisibility(View.VISIBLE);
            emptyErrorView.showError(R.string.myebuy_no_net_title,
                    R.string.myebuy_no_net_desc);//显示无网络页面
            emptyErrorView.setUpdateVisible(true);
        } else {//成功后的页面显示
            if (pickUpSites == null || pickUpSites.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyErrorView.setVisibility(View.VISIBLE);
                emptyErrorView.showEmpty(R.string.myebuy_no_data_desc,
                        R.drawable.com_res_empty_position);//显示空数据无更新按钮
                emptyErrorView.setUpdateVisible(false);
                return;
            }
            emptyErrorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setData(pickUpSites, fromPage);
        }
    }

    @Override
    public void onSiteSelected(PickUpSite site) {
        Intent intent = new Intent();
        // The area sent back is the one currently held, taken from the store address or the last
        // complete selector choice, not read from the site itself.
        intent.putExtra("storeInfo", new StoreInfo2(selectedProvince, selectedCity, selectedDistrict, site));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void openSiteDetail(PickUpSite site, boolean selectStore) {
        // Works like openMapDetail, but also passes the tapped site and whether the row asked to
        // select that store.
        Intent intent = new Intent(this, SelfPickMapDetailActivity.class);
        intent.putExtra("self_pick_address_info", site);
        intent.putParcelableArrayListExtra("self_pick_address_list", (ArrayList<? extends Parcelable>) pickUpSites);
        intent.putExtra("recom_self_pick_address", pickAddressInfo);
        intent.putExtra("fromPage", fromPage);
        intent.putExtra("self_pick_latitude", latitude);
        intent.putExtra("self_pick_longitude", longitude);
        intent.putExtra("self_pick_is_checked", selectStore);
        startActivityForResult(intent, 2);
    }
}
