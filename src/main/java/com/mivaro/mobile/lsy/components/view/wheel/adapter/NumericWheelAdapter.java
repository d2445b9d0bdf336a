package com.mivaro.mobile.lsy.components.view.wheel.adapter;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter implements WheelAdapter {

    /**
     * The min value
     */
    private int minValue;

    /**
     * The max value
     */
    private int maxValue;

    /**
     * The format string
     */
    private String format;

    /**
     * 年月日的格式0为yyyy,1为mm,2为dd
     */
    private int type;

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param type     0 year, 1 month, 2 day
     */
    public NumericWheelAdapter(int minValue, int maxValue, int type) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.type = type;
    }

    @Override
    public String getItem(int index) {
        // Returns "" for an out-of-range index or for a type other than 0, 1 or 2.
        if (index >= 0 && index < getItemsCount()) {
            // Value is offset from min, e.g. min 1, index 4 gives "5月".
            int value = minValue + index;
            if (this.type == 0) {
                return Integer.toString(value)+"年";
            } else if (type == 1) {
                return Integer.toString(value)+"月";
            } else if (type == 2) {
                return Integer.toString(value)+"日";
            }
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        // Both ends are included: 1..12 gives 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        // Counts digits of the larger magnitude plus one for a minus sign, e.g. -5..120 gives 4.
        // The suffix is not counted.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
