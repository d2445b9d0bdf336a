/*
 * Resets the long-pressed product row's background to white when the delete dialog's cancel button
 * is clicked, undoing the grey tint that ProductLongClickListener applied.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter;

import android.view.View;

import com.mivaro.mobile.lsy.transaction.R;

class CancelClickListener implements View.OnClickListener {
    final ProductLongClickListener listener;

    CancelClickListener(ProductLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        listener.holder.productLayout.setBackgroundColor(listener.adapter.shopcartFragment.getActivity().getResources().getColor(R.color.white));
    }
}
