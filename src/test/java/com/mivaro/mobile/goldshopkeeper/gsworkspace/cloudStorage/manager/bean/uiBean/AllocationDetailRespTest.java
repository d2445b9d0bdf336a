package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;

public class AllocationDetailRespTest {

    /** The allocation detail with its rows, serialized as when it is put in a bundle, comes back whole. */
    @Test
    public void detailWithItsRowsSurvivesSerialization() throws Exception {
        AllotFlowDetailItemVOS row = new AllotFlowDetailItemVOS();
        row.setCmmdtyName("Rice cooker");
        AllocationDetailData data = new AllocationDetailData();
        data.setAllotNo("DB0001");
        data.setAllotFlowDetailItemVOS(Collections.singletonList(row));
        AllocationDetailResp resp = new AllocationDetailResp();
        resp.setData(data);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(resp);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            AllocationDetailData back = ((AllocationDetailResp) in.readObject()).getData();
            assertEquals("DB0001", back.getAllotNo());
            assertEquals("Rice cooker", back.getAllotFlowDetailItemVOS().get(0).getCmmdtyName());
        }
    }
}
