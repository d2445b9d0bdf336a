package com.mivaro.mobile.ebuy.member.myebuy.entrance.util;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

/**
 * Remembers, per member, whether the new-member page applies: the member qualifies as new and the
 * "NewyigouPage" switch is "1".
 */
public final class NewPersonHelper {

    private NewPersonHelper() {
    }

    public static void handleNewPerson(UserInfo userInfo, boolean isNewPerson, String newPersonSwitch) {
        if (userInfo == null || userInfo.custNum == null) {
            return;
        }
        SuningSP.getInstance().putPreferencesVal("myebuy_new_person_" + userInfo.custNum,
                isNewPerson && "1".equals(newPersonSwitch));
    }
}
