/*
 * Extends View.OnClickListener, so implementers must also provide onClick besides onItemClick.
 */
package com.mivaro.mobile.lsy.order.interfaces;

import android.view.View;

public interface OnItemClickListener<T> extends View.OnClickListener{
    void onItemClick(View v,T bean,int pos);
}
