/*
 * Supplies a picker wheel with consecutive integers from minValue to maxValue. Each integer is
 * labelled with a year, month or day suffix chosen by type.
 */
package com.mivaro.mobile.study.personal.adapter;

public class NumericWheelAdapter implements WheelAdapter {
    private int minValue;
    private int maxValue;
    private int type;
    private String format;

    public NumericWheelAdapter(int minValue, int maxValue, int type) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.type = type;
    }

    @Override
    public String getItem(int index) {
        // For min 1990 and max 2020 there are 31 items, and index 0 gives "1990年". An out-of-range
        // index, or a type other than 0, 1 or 2, gives "".
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            if (type == 0) {
                return Integer.toString(value) + "年";
            } else if (type == 1) {
                return Integer.toString(value) + "月";
            } else if (type == 2) {
                return Integer.toString(value) + "日";
            }
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        // Counts digits of the larger magnitude, plus one for a minus sign. For min -5 and max 12:
        // 12 has 2 digits, and the minus makes 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0)
            maxLen++;
        return maxLen;
    }

}
