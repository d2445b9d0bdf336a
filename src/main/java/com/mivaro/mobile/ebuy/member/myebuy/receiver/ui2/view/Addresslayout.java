package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AreaData;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit.AreaItem;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Province;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.model.Town;
import com.mivaro.service.ebuy.service.location.view.SelectAreaDialog;

/**
 * The province, city and district of the self-pick list. A tap opens the area picker down to the
 * district; the picked areas are shown and handed to the listener.
 */
public class Addresslayout extends LinearLayout {
    private final TextView areaView;
    private AreaData province;
    private AreaData city;
    private AreaData district;
    private AreaSelectedListener listener;

    public interface AreaSelectedListener {
        /** Any area is null when the pick was incomplete. */
        void onAreaSelected(AreaItem province, AreaItem city, AreaItem district);
    }

    public Addresslayout(Context context) {
        this(context, null);
    }

    public Addresslayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.myebuy_view_self_pick_area, this, true);
        areaView = (TextView) findViewById(R.id.tv_self_pick_area);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaDialog();
            }
        });
    }

    public void setOnAreaSelectedListener(AreaSelectedListener listener) {
        this.listener = listener;
    }

    public void setProvince(AreaData province) {
        this.province = province;
    }

    public void setCity(AreaData city) {
        this.city = city;
    }

    public void setDistrict(AreaData district) {
        this.district = district;
    }

    /** Shows the areas set; the hint when none is. */
    public void refresh() {
        StringBuilder text = new StringBuilder();
        for (AreaData area : new AreaData[]{province, city, district}) {
            if (area != null && !TextUtils.isEmpty(area.getLabel())) {
                text.append(area.getLabel()).append(' ');
            }
        }
        if (text.length() == 0) {
            areaView.setText(R.string.myebuy_address_self_pick_choose_area);
        } else {
            areaView.setText(text.toString().trim());
        }
    }

    private void showAreaDialog() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new SelectAreaDialog.Builder()
                .setAddress(currentAddress())
                .setAreaType(2)
                .setDisplayTitle(getContext().getString(R.string.myebuy_address_self_pick_choose_area))
                .setShowLocationAddress(false)
                .setOnAreaSelectedListener(new SelectAreaDialog.OnAreaSelectedListener() {
                    @Override
                    public void onAreaSelected(SNAddress address) {
                        onPicked(address);
                    }
                })
                .show(activity.getFragmentManager());
    }

    private void onPicked(SNAddress address) {
        AreaData p = null;
        AreaData c = null;
        AreaData d = null;
        if (address != null && !TextUtils.isEmpty(address.getProvincePDCode())) {
            p = new AreaData(1, null, address.getProvincePDCode(), "", address.getProvinceName());
            if (!TextUtils.isEmpty(address.getCityPDCode())) {
                c = new AreaData(2, p, address.getCityPDCode(), "", address.getCityName());
                if (!TextUtils.isEmpty(address.getDistrictPDCode())) {
                    d = new AreaData(3, c, address.getDistrictPDCode(), "", address.getDistrictName());
                }
            }
        }
        if (p != null && c != null && d != null) {
            province = p;
            city = c;
            district = d;
            refresh();
        }
        if (listener != null) {
            listener.onAreaSelected(p, c, d);
        }
    }

    private SNAddress currentAddress() {
        if (province == null || city == null || district == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        Province p = new Province(province.getLabel(), "", province.getCode(), "", now);
        City c = new City(p, city.getLabel(), "", city.getCode(), "", now);
        District d = new District(c, district.getLabel(), "", district.getCode(), "", now);
        return new SNAddress(new Town(d, "", "", "", "", now));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
