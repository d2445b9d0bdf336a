package com.mivaro.mobile.user.base.widget.wheelview.view;

public interface TimePickerView {
}
