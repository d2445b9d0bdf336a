package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goods price detail, handed on through a parcel, keeps what the back end said of it. */
@RunWith(RobolectricTestRunner.class)
public class GSCmmdtyDetailBeanTest {

    @Test
    public void aDetailHandedOnThroughAParcelKeepsItsOfflineActivityDescriptions() throws Exception {
        // as GSGetGoodsPriceDetailTask reads a goods price detail
        GSCmmdtyDetailBeanReq read = GsonHelper.toType(new JSONObject("{\"code\":\"000000\",\"data\":{"
                + "\"cmmdtyName\":\"Kettle K3\",\"descriptionVOS\":[{\"title\":\"Offline gift\","
                + "\"content\":\"A mug with every kettle\",\"remarks\":\"While stocks last\"}],"
                + "\"isPromotion\":\"1\",\"activityVos\":[{\"activityTag\":\"Gift\"}]}}"), GSCmmdtyDetailBeanReq.class);
        Parcel parcel = Parcel.obtain();
        read.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GSCmmdtyDetailBean rebuilt = GSCmmdtyDetailBeanReq.CREATOR.createFromParcel(parcel).getData();
        parcel.recycle();

        assertNotNull(rebuilt.getDescriptionVOS());
        assertEquals("Offline gift", rebuilt.getDescriptionVOS().get(0).getTitle());
        assertEquals("A mug with every kettle", rebuilt.getDescriptionVOS().get(0).getContent());
        assertEquals("While stocks last", rebuilt.getDescriptionVOS().get(0).getRemarks());
        assertEquals("Kettle K3", rebuilt.getCmmdtyName());
        assertEquals("1", rebuilt.getIsPromotion());
        assertEquals("Gift", rebuilt.getActivityVos().get(0).getActivityTag());
    }
}
