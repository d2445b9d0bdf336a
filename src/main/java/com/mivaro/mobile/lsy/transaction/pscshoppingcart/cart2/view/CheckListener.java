/*
 * Callback that hands a CheckListenerBean to its implementer through onChecked.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CheckListenerBean;

public interface CheckListener {
    void onChecked(CheckListenerBean bean);
}
