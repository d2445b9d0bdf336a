package com.mivaro.newpos.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The amount field of the sundry order: digits, at most one point and two decimals. */
@RunWith(RobolectricTestRunner.class)
public class AmountFilterTest {

    @Test
    public void typedAmountKeepsOnlyDigitsOnePointAndTwoDecimals() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new AmountFilter()});
        for (String key : new String[]{"1", "2", ".", "3", "4", "5", ".", "a"}) {
            field.append(key);
        }
        assertEquals("12.34", field.getText().toString());
        field.getText().insert(0, "-");
        field.getText().insert(2, "9");
        assertEquals("129.34", field.getText().toString());
    }
}
