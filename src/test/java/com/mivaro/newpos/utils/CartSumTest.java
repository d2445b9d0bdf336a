package com.mivaro.newpos.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store cart's sums: quantity, satisfied promotion shares, package discounts. */
@RunWith(RobolectricTestRunner.class)
public class CartSumTest {

    /** Lines A 2 x 10.50 and B 1 x 30.00 form a package; line C 3 x 20.00 has two promotions of type 4. */
    private static AddCmmdtyResultModel cart(String packagePrice) {
        return new Gson().fromJson("{\"promotionList\":[{\"promtionType\":\"4\",\"cmmdty\":["
                + "{\"itemNo\":\"A\",\"num\":\"2\",\"referencePrice\":\"10.50\","
                + "\"promotionList\":[{\"promtionType\":\"4\",\"isSatisfield\":\"1\",\"shareAmount\":\"7\"}]},"
                + "{\"itemNo\":\"B\",\"num\":\"1\",\"referencePrice\":\"30.00\"},"
                + "{\"itemNo\":\"C\",\"num\":\"3.0\",\"referencePrice\":\"20.00\",\"promotionList\":["
                + "{\"promtionType\":\"4\",\"isSatisfield\":\"1\",\"shareAmount\":\"10\"},"
                + "{\"promtionType\":\"4\",\"isSatisfield\":\"0\",\"shareAmount\":\"99\"},"
                + "{\"promtionType\":\"2\",\"isSatisfield\":\"1\",\"shareAmount\":\"5\"}]}]}],"
                + "\"pkgProductList\":[{\"pkgPrice\":\"" + packagePrice + "\",\"subPkgProductList\":[{\"itemNo\":\"A\"},{\"itemNo\":\"B\"}]}]}",
                AddCmmdtyResultModel.class);
    }

    @Test
    public void cartQuantityIsTheSumOfTheLineQuantities() {
        assertEquals(6, ActualUtil.getInstance().getTotalSize(cart("45")));
    }

    /** Only satisfied shares of the asked type count, and none of a line inside a package. */
    @Test
    public void promotionShareCountsSatisfiedSharesOfTheTypeOutsidePackages() {
        assertEquals(10.0, ActualUtil.getInstance().getTotalShareAmount("4", cart("45")), 0.001);
    }

    @Test
    public void packageDiscountIsTheLinesTotalLessThePackagePriceButNeverBelowZero() {
        assertEquals(6.0, ActualUtil.getInstance().getTotalSubPkgCouponAmount("taocan", cart("45")), 0.001);
        assertEquals(0.0, ActualUtil.getInstance().getTotalSubPkgCouponAmount("taocan", cart("60")), 0.001);
    }
}
