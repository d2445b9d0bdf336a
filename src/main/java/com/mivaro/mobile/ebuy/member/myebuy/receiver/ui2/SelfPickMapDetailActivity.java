package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.PickUpSite;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-pick sites on the map with the details of one of them. Tapping a site of the list below the
 * map shows it; when the page was opened from the address form (fromPage 0) the shown site can be
 * chosen, and it goes back under "recom_self_pick_address" with RESULT_OK.
 */
public class SelfPickMapDetailActivity extends SNBaseActivity {
    private static final float ZOOM = 16f;
    private MapView mapView;
    private BaiduMap baiduMap;
    private final List<PickUpSite> sites = new ArrayList<>();
    private PickUpSite currentSite;
    private boolean selectable;
    private TextView nameText;
    private TextView addressText;
    private TextView hoursText;
    private TextView phoneText;
    private Button selectButton;

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_address_self_pick_map_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_act_self_pick_map_detail, true);
        setHeaderTitle(R.string.myebuy_address_self_pick_map_title);
        setSatelliteMenuVisible(false);
        readIntent();
        initViews(savedInstanceState);
        addMarkers();
        showSite(currentSite);
    }

    private void readIntent() {
        Intent intent = getIntent();
        ArrayList<PickUpSite> list = intent.getParcelableArrayListExtra("self_pick_address_list");
        if (list != null) {
            sites.addAll(list);
        }
        currentSite = intent.getParcelableExtra("self_pick_address_info");
        if (currentSite == null && !sites.isEmpty()) {
            currentSite = sites.get(0);
        }
        selectable = intent.getIntExtra("fromPage", 0) == 0;
    }

    private void initViews(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.self_pick_map_view);
        mapView.onCreate(this, savedInstanceState);
        baiduMap = mapView.getMap();
        nameText = (TextView) findViewById(R.id.tv_self_pick_name);
        addressText = (TextView) findViewById(R.id.tv_self_pick_address);
        hoursText = (TextView) findViewById(R.id.tv_self_pick_hours);
        phoneText = (TextView) findViewById(R.id.tv_self_pick_phone);
        selectButton = (Button) findViewById(R.id.btn_self_pick_select);
        selectButton.setVisibility(selectable ? View.VISIBLE : View.GONE);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSite != null) {
                    Intent data = new Intent();
                    data.putExtra("recom_self_pick_address", currentSite);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        List<String> labels = new ArrayList<>();
        for (PickUpSite site : sites) {
            labels.add(site.takeName);
        }
        ListView siteList = (ListView) findViewById(R.id.lv_self_pick_sites);
        siteList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        siteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showSite(sites.get(position));
            }
        });
    }

    private void addMarkers() {
        if (baiduMap == null) {
            return;
        }
        for (PickUpSite site : sites) {
            baiduMap.addOverlay(new MarkerOptions().position(site.getLatLng())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.myebuy_self_pick_marker)));
        }
    }

    private void showSite(PickUpSite site) {
        currentSite = site;
        if (site == null) {
            return;
        }
        nameText.setText(site.takeName);
        addressText.setText(site.takeAddress);
        if (TextUtils.isEmpty(site.startTime) && TextUtils.isEmpty(site.endTime)) {
            hoursText.setVisibility(View.GONE);
        } else {
            hoursText.setVisibility(View.VISIBLE);
            hoursText.setText(getString(R.string.myebuy_address_self_pick_hours,
                    site.startTime == null ? "" : site.startTime, site.endTime == null ? "" : site.endTime));
        }
        phoneText.setVisibility(TextUtils.isEmpty(site.phoneNum) ? View.GONE : View.VISIBLE);
        phoneText.setText(site.phoneNum);
        if (baiduMap != null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(site.getLatLng(), ZOOM));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
