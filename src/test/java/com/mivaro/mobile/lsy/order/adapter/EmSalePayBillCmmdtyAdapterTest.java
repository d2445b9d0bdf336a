package com.mivaro.mobile.lsy.order.adapter;

import static org.junit.Assert.assertEquals;

import com.mivaro.mobile.lsy.order.bean.CartItem;
import com.mivaro.mobile.lsy.order.bean.CartItemGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The amount of a sale bill, summed again when the clerk edits a price. */
@RunWith(RobolectricTestRunner.class)
public class EmSalePayBillCmmdtyAdapterTest {

    @Test
    public void editedPriceTimesQuantityIsSummedToTheCent() {
        CartItem item = new CartItem();
        item.setB2bOrderItemCode("B1");
        item.setOrderPrice("0.01");
        item.setQuantity("5");
        CartItemGroup group = new CartItemGroup();
        group.setCartItemList(new ArrayList<>(Collections.singletonList(item)));
        EmSalePayBillCmmdtyAdapter adapter = new EmSalePayBillCmmdtyAdapter(
                RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(group)));
        String[] total = new String[1];
        adapter.setCmmdtyAdapterCallBack(new EmSalePayBillCmmdtyAdapter.IEmSalePayBillCmmdtyAdapterCallBack() {
            @Override
            public void onChangePrice(String emPayMoney) {
                total[0] = emPayMoney;
            }

            @Override
            public void cmmdtyEmpty() {
            }
        });

        adapter.notifyOrderItemChange(item);

        assertEquals("0.05", total[0]);
    }
}
