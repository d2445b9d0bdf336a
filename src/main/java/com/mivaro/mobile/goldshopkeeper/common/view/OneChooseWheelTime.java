/*
 * Binds a list of strings to the WheelView found inside a given view and tracks which entry is
 * selected. setPicker must run with a non-empty list before setCyclic, because setPicker is what
 * looks up the wheel. After that, the wheel's selection listener keeps selectTime and
 * selectedIndex current.
 */
package com.mivaro.mobile.goldshopkeeper.common.view;

import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.OnItemSelectedListener;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.util.ArrayList;

public class OneChooseWheelTime{
    private String selectTime;
    private View view;
    private WheelView wv;
    private int selectedIndex = 0;

    public OneChooseWheelTime(View view) {
        super();
        this.view = view;
        setView(view);
    }

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }


    /**
     * @Description: 设置选项列表，显示上次选中的位置
     */

    public void setPicker(final ArrayList<String> list, int currentItem) {
        // A null or empty list leaves the wheel, its adapter and the previous selection untouched.
        if (GeneralUtils.isNullOrZeroSize(list)) {
            return;
        }
        wv = (WheelView) view.findViewById(R.id.choose_detail);

        wv.setLabel("");//添加文字
        // The first position comes from currentItem, which the caller passes.
        selectedIndex = currentItem;
        // currentItem must lie in 0..size-1, or list.get throws IndexOutOfBoundsException.
        selectTime = list.get(selectedIndex);
        wv.setAdapter(new ArrayWheelAdapter(list,list.size()));//设置显示数据
        wv.setCurrentItem(selectedIndex);//初始化时显示的数据

        // Each call installs a fresh listener bound to this list, so later scrolling reads from
        // the newest list.
        OnItemSelectedListener ois = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex = index;
                selectTime = list.get(index);
            }
        };
        wv.setOnItemSelectedListener(ois);
    }

    public void setCyclic(boolean cyclic) {
        wv.setCyclic(cyclic);
    }
}
