package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

public class SimpleDayPickerView {
}
