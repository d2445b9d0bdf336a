package com.mivaro.mobile.mp.map.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.mivaro.mobile.mp.R;
import com.mivaro.mobile.mp.map.model.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by keyword in the city of the "city" extra; picking one returns it as the
 * "location" extra (RESULT_OK).
 */
public class SearchLocationActivity extends AppCompatActivity {

    private final List<Location> results = new ArrayList<>();
    private AddressAdapter adapter;
    private PoiSearch poiSearch;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smp_activity_search_location);
        city = getIntent().getStringExtra("city");
        ListView listView = findViewById(R.id.search_location_list);
        adapter = new AddressAdapter(this, results);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("location", results.get(position));
            setResult(RESULT_OK, data);
            finish();
        });
        findViewById(R.id.search_location_back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                showResults(result == null ? null : result.getAllPoi());
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult result) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {
            }
        });
        EditText keywordInput = findViewById(R.id.search_location_input);
        keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showResults(null);
                } else {
                    poiSearch.searchInCity(new PoiCitySearchOption().city(TextUtils.isEmpty(city) ? "" : city).keyword(keyword));
                }
            }
        });
    }

    private void showResults(List<PoiInfo> pois) {
        results.clear();
        if (pois != null) {
            for (PoiInfo poi : pois) {
                if (poi.getLocation() == null) {
                    continue;
                }
                Location location = new Location();
                location.name = poi.getName();
                location.address = TextUtils.isEmpty(poi.getAddress()) ? "" : poi.getAddress();
                location.uId = poi.getUid();
                location.latlng = new LatLng(poi.getLocation().latitude, poi.getLocation().longitude);
                results.add(location);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        super.onDestroy();
    }
}
