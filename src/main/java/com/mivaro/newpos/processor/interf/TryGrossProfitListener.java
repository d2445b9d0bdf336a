/*
 * Callback pair for a gross profit trial: both outcomes name the Product concerned, success adds
 * GrossProfitResult entries and failure adds an error text.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.GrossProfitResult;
import com.mivaro.newpos.entity.Product;

import java.util.List;

public interface TryGrossProfitListener {
    void onGrossProfitSuccess(Product product, List<GrossProfitResult> grossProfitResults);

    void onGrossProfitFail(Product product, String errorInfo);


}
