package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

import com.mivaro.service.ebuy.service.user.model.SNReceiver;

/**
 * A delivery address of the address list.
 */
public class ContactItem extends BaseListItem {
    private static final long serialVersionUID = 61222224L;
    public SNReceiver mSNReceiver;
    /** The last delivery address, drawn without a divider. */
    public boolean isLast;

    public ContactItem() {
        super(2);
    }
}
