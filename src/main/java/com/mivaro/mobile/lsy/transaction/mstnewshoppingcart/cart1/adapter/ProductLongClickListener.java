/*
 * On a long-press of a cart product row, shows a confirm dialog that cannot be cancelled and tints
 * the row grey. The dialog's buttons get a DeleteClickListener and a CancelClickListener, which
 * read this listener's adapter, holder and bean to reset the row colour and, on confirm, delete
 * that item.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter;

import android.view.View;

import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartItemBean;

class ProductLongClickListener implements View.OnLongClickListener {
    final MSTNewCart1Adapter adapter;
    final MSTNewCart1Adapter.ProductNormalHolder holder;
    final MSTCartItemBean bean;

    ProductLongClickListener(MSTNewCart1Adapter adapter, MSTNewCart1Adapter.ProductNormalHolder holder, MSTCartItemBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public boolean onLongClick(View v) {
        SuningDialogFragment dialog = new CustomDialog.Builder()
                .setMessage(adapter.context.getString(R.string.lsy_transaction_cart1_clear))
                .setRightButton(adapter.context.getString(R.string.lsy_transaction_btn_ok), new DeleteClickListener(this))
                .setLeftButton(adapter.context.getString(R.string.lsy_transaction_cancel), new CancelClickListener(this))
                .setCancelable(false)
                .create();
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, without throwing. The trade-off is that the dialog may be dropped if state is
        // restored later.
        adapter.shopcartFragment.getActivity().getSupportFragmentManager().beginTransaction()
                .add(dialog, dialog.getName()).commitAllowingStateLoss();
        holder.productLayout.setBackgroundColor(adapter.shopcartFragment.getActivity().getResources()
                .getColor(R.color.pub_color_E3E3E3));
        // Returning true consumes the long-press, so no ordinary click follows it.
        return true;
    }
}
