package com.mivaro.mobile.user.base.widget.wheelview.view;
// SKELETON (member helper, to be written)

public interface TimePickerView {
}
