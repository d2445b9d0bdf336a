package com.mivaro.mobile.goldshopkeeper.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.gson.Gson;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui.GSWeiShopActivity;
import com.mivaro.mobile.lsy.base.bean.PSCPermissionDetail;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Home-grid codes: a known code opens its screen; an unknown or denied one opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class GSCommonUtilJumpPageTest {

    private Activity home;

    @Before
    public void home() {
        AppRun.initialized();
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void knownCodeOpensItsScreen() {
        GSCommonUtil.jumpPage(home, "WD");
        assertEquals(GSWeiShopActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void unknownCodeOpensNothing() {
        GSCommonUtil.jumpPage(home, "NOSUCHCODE");
        assertNull(AppRun.nextStarted());
        assertEquals("新功能开发中，敬请期待~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeNeedingAPermissionTheUserLacksOpensNothing() {
        PSCPermissionDetail ordersDenied = new Gson().fromJson(
                "{\"roleAuthorityCode\":\"ORDERS\",\"roleAuthorityFlag\":\"0\"}", PSCPermissionDetail.class);
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().savePermissionData(Collections.singletonList(ordersDenied));
        GSCommonUtil.jumpPage(home, "CGD");
        assertNull(AppRun.nextStarted());
        assertEquals(home.getString(R.string.lsy_base_permission_deny), ShadowToast.getTextOfLatestToast());
    }
}
