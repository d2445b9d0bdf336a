package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress;

/**
 * Tells the address form screen that the shared AddressEditState changed.
 */
public interface AddressChangeListener {
    /** The form was filled from the launching intent. */
    void onFormLoaded();

    /** The region or address fields changed; updateFields keeps the address suggestions on. */
    void onAddressChanged(boolean updateFields);

    /** The user confirmed the address found on the clipboard. */
    void onClipAddressConfirmed();

    /** The text pasted into the clipboard box was recognised. */
    void onClipAddressParsed();
}
