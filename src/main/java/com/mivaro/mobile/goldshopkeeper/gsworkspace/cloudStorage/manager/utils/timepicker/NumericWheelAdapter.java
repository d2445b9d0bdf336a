package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils.timepicker;

import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.wheelview.adapter.WheelAdapter;

/**
 * Wheel items run from minValue to maxValue inclusive, e.g. 0 to 9 gives 10 items.
 */
public class NumericWheelAdapter implements WheelAdapter {

	/** The default max value */
	public static final int DEFAULT_MAX_VALUE = 9;

	/** The default min value */
	private static final int DEFAULT_MIN_VALUE = 0;

	// Values
	private int minValue;
	private int maxValue;

	// format
	private String format;

	private boolean specialItemEnabled = false;
	private boolean specialFirstItem = false;

	public static final String WHEEL_SPECIAL_TXT = "全部";

	/**
	 * Default constructor
	 */
	public NumericWheelAdapter() {
		this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
	}

	/**
	 * Constructor
	 * 
	 * @param minValue
	 *            the wheel min value
	 * @param maxValue
	 *            the wheel max value
	 */
	public NumericWheelAdapter(int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	/**
	 * format stays null here, so items are plain integers.
	 */
	public NumericWheelAdapter(int minValue, int maxValue,
			boolean specialItemEnabled, boolean specialFirstItem) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.specialItemEnabled = specialItemEnabled;
		this.specialFirstItem = specialFirstItem;
	}

	/**
	 * Constructor
	 * 
	 * @param minValue
	 *            the wheel min value
	 * @param maxValue
	 *            the wheel max value
	 * @param format
	 *            the format string
	 */
	public NumericWheelAdapter(int minValue, int maxValue, String format) {
		// The special "全部" item is disabled with this constructor.
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	@Override
	public Object getItem(int index) {
		if (index >= 0 && index < getItemsCount()) {
			// The special text replaces index 0 only when both flags are set; other items still
			// map to minValue + index, so with min 0 index 1 shows "1".
			if (specialItemEnabled && specialFirstItem && index == 0) {
				return WHEEL_SPECIAL_TXT;
			} else {
				int value = minValue + index;
				// With a format such as "%02d", 5 shows as "05".
				return format != null ? String.format(format, value) : Integer
						.toString(value);
			}
		}
		// An out-of-range index returns the Integer 0, not a String.
		return 0;
	}

	@Override
	public int getItemsCount() {
		// If maxValue is less than minValue the count is zero or negative, e.g. max = min - 1
		// gives 0.
		return maxValue - minValue + 1;
	}

	@Override
	public int indexOf(Object o) {
		// The text is parsed as a number and minValue is subtracted to give its position; a null
		// item throws.
		return GeneralUtils.getParseIntString(o.toString()) - minValue;
	}
}
