package com.mivaro.mobile.lsy.pos_sales.common.adapter;

import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

/**
 * Numeric Wheel adapter.
 *
 */
public class NumericWheelAdapter implements WheelAdapter {
	
	/** The default max value */
	public static final int DEFAULT_MAX_VALUE = 9;
	
	// Values
	private int minValue;
	private int maxValue;
	
	// format
	private String format;

	/** 
	 * Default constructor 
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
	 * @param format the format string
	 */
	public NumericWheelAdapter(int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}
	
	@Override
	public Object getItem(int index) {
		if (index >= 0 && index < getItemsCount()) {
			// Index 0 maps to minValue, so index 3 on a 5-to-9 wheel yields 8.
			int value = minValue + index;
			return format != null ? String.format(format, value) : Integer.toString(value);
		}
		// An out-of-range index returns the Integer 0, not a string.
		return 0;
	}

	@Override
	public int getItemsCount() {
		// Both bounds are inclusive, so 0 to 9 gives 10 items. If maxValue is below minValue, the
		// count is zero or negative and every index is out of range.
		return maxValue - minValue + 1;
	}
	
	@Override
	public int indexOf(Object object) {
		// Returns the number parsed from the item's text less minValue, its position. A null
		// argument throws, because toString is called on it.
		return GeneralUtils.parseInt(object.toString()) - minValue;
	}

}
