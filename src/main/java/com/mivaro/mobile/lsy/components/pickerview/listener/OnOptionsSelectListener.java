package com.mivaro.mobile.lsy.components.pickerview.listener;

import android.view.View;

/**
 * Told the selected positions of an OptionsPickerView (0 for hidden wheels) and the view the
 * picker was opened for.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
