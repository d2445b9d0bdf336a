package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * The parsed address list: the rows to show and the delivery addresses folded behind the footer.
 */
public class ContactListResult {
    public final List<BaseListItem> itemList = new ArrayList<>();
    public List<BaseListItem> foldedContacts;
}
