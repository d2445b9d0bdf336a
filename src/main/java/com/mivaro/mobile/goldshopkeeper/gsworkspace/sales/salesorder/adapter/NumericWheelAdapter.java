/*
 * Supplies a wheel picker with the consecutive integers from start to end inclusive, each followed
 * by a year, month or day suffix chosen by unit.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.adapter;

public class NumericWheelAdapter implements WheelAdapter {
    private int unit;

    // values
    private int start;
    private int end;

    /**
     * Constructor
     *
     * @param start the wheel min value
     * @param end   the wheel max value
     * @param unit  0 for year, 1 for month, 2 for day
     */
    public NumericWheelAdapter(int start, int end, int unit) {
        this.start = start;
        this.end = end;
        this.unit = unit;
    }

    @Override
    public String getItem(int index) {
        // Example: start 2000, end 2030 and unit 0 give 31 items, and index 5 yields 2005 with the
        // year suffix. An out-of-range index, or a unit other than 0, 1 or 2, yields an empty
        // string.
        if (index >= 0 && index < getItemsCount()) {
            int value = start + index;
            if (unit == 0) {
                return Integer.toString(value) + "年";
            } else if (unit == 1) {
                return Integer.toString(value) + "月";
            } else if (unit == 2) {
                return Integer.toString(value) + "日";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    @Override
    public int getItemsCount() {
        return end - start + 1;
    }

    @Override
    public int getMaximumLength() {
        // Counts the digits of the larger magnitude plus one for a minus sign when start is
        // negative, and leaves out the suffix. For example, start -5 and end 12 give 2 digits plus
        // 1, so 3.
        int max = Math.max(Math.abs(end), Math.abs(start));
        int maxLen = Integer.toString(max).length();
        if (start < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
