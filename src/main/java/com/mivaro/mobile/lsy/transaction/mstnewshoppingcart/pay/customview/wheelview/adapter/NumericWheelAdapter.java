package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.adapter;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * Wheel of consecutive integers from minValue to maxValue inclusive.
 */
public class NumericWheelAdapter implements WheelAdapter {

    /** The default max value */
    public static final int DEFAULT_MAX_VALUE = 9;

    // Values
    private int minValue;
    private int maxValue;

    // format
    private String formatString;

    /**
     * Constructor
     */
    public NumericWheelAdapter() {
        this(0, DEFAULT_MAX_VALUE);
    }

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Constructor
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param formatString the format string
     */
    public NumericWheelAdapter(int minValue, int maxValue, String formatString) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.formatString = formatString;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // For example, minValue 5 and index 2 give 7.
            int value = minValue + index;
            // With a format such as "%02d" the value 7 becomes "07".
            return  formatString != null ? String.format(formatString, value) : Integer.toString(value);
        }
        // Out-of-range indexes return the Integer 0, not a String.
        return 0;
    }

    @Override
    public int getItemsCount() {
        // Inclusive range: the defaults 0 to 9 give 10 items.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        // Throws if o is null.
        return GeneralUtils.parseInt(o.toString()) - minValue;
    }
}
