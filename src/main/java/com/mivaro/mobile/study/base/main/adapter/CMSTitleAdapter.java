/*
 * Supplies tab title views for a viewpager indicator, one per tag bean, each showing the bean's
 * element name.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

import java.util.ArrayList;
import java.util.List;

public class CMSTitleAdapter extends Indicator.IndicatorAdapter {


    private Context appContext;
    private List<PSCFloorModelNew.DataBean.TagBean> titleTagBeans = new ArrayList<>();

    public CMSTitleAdapter(Context applicationContext, List<PSCFloorModelNew.DataBean.TagBean> tagBeans) {
        this.appContext = applicationContext;
        // A null or empty list yields zero tabs; the beans are copied, so later changes to the
        // caller's list are not seen.
        if (GeneralUtils.isNotNullOrZeroSize(tagBeans)) {
            this.titleTagBeans.addAll(tagBeans);
        }
    }

    @Override
    public int getCount() {
        return titleTagBeans.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            // A given convertView is reused as is, so only its text is reset for the new position.
            view = LayoutInflater.from(appContext).inflate(R.layout.lsystudy_item_special_topic_tab, parent, false);
        } else {
            view = convertView;
        }
        // The layout's root must itself be a TextView, since the whole view is cast to one.
        TextView tvTitle = (TextView) view;
        tvTitle.setText(titleTagBeans.get(position).getElementName());
        return view;
    }

}
