// Stand-in for Android-PickerView's custom layout hook (renamed copy "pickerview_new", not on Maven Central).
package com.bigkoo.pickerview_new.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
