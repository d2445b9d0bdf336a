package com.mivaro.mobile.ebuy.poiaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.mivaro.mobile.ebuy.poiaddress.model.SnPoi;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * Map place search: a keyword is searched in the receiver's city (or, on request, the places around
 * the receiver's coordinates are listed); the place tapped goes back as "localePoiBean". Area codes
 * come from the receiver's address for the levels whose names match the place.
 */
public class MapAddrActivity extends Activity implements OnGetPoiSearchResultListener {

    static final String EXTRA_RECEIVER = "receiver";
    static final String EXTRA_SEARCH_NEARBY = "searchNearby";
    private static final int NEARBY_RADIUS = 1000;

    private final List<PoiInfo> pois = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private PoiSearch poiSearch;
    private SNAddress area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SNReceiver receiver = getIntent().getParcelableExtra(EXTRA_RECEIVER);
        area = receiver == null || receiver.getAddress() == null ? new SNAddress() : receiver.getAddress();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText keywordEdit = new EditText(this);
        keywordEdit.setSingleLine(true);
        keywordEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = keywordEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    poiSearch.searchInCity(new PoiCitySearchOption().city(area.getCityName()).keyword(keyword));
                }
                return true;
            }
        });
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("localePoiBean", toSnPoi(pois.get(position))));
                finish();
            }
        });
        root.addView(keywordEdit);
        root.addView(listView);
        setContentView(root);

        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        if (getIntent().getBooleanExtra(EXTRA_SEARCH_NEARBY, false) && receiver != null
                && !TextUtils.isEmpty(receiver.getLatitude()) && !TextUtils.isEmpty(receiver.getLongitude())) {
            try {
                LatLng center = new LatLng(Double.parseDouble(receiver.getLatitude()),
                        Double.parseDouble(receiver.getLongitude()));
                poiSearch.searchNearby(new PoiNearbySearchOption().location(center).radius(NEARBY_RADIUS));
            } catch (NumberFormatException e) {
                // Coordinates that are no numbers: the page waits for a keyword.
            }
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        pois.clear();
        adapter.clear();
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && result.getAllPoi() != null) {
            for (PoiInfo poi : result.getAllPoi()) {
                pois.add(poi);
                adapter.add(poi.getName() + "\n" + poi.getAddress());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {
    }

    private SnPoi toSnPoi(PoiInfo poi) {
        boolean sameCity = TextUtils.equals(poi.getCity(), area.getCityName());
        boolean sameDistrict = sameCity && TextUtils.equals(poi.getArea(), area.getDistrictName());
        LatLng location = poi.getLocation();
        return new SnPoi(poi.getUid(), poi.getName(), poi.getAddress(),
                location == null ? "" : String.valueOf(location.latitude),
                location == null ? "" : String.valueOf(location.longitude),
                sameCity ? area.getProvincePDCode() : "", sameCity ? area.getProvinceName() : "",
                sameCity ? area.getCityPDCode() : "", poi.getCity(),
                sameDistrict ? area.getDistrictPDCode() : "", poi.getArea(),
                "", "");
    }

    @Override
    protected void onDestroy() {
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        super.onDestroy();
    }
}
