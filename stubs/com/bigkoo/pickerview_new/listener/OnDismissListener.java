// Stand-in for Android-PickerView's dismiss listener (renamed copy "pickerview_new", not on Maven Central).
package com.bigkoo.pickerview_new.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
