/*
 * Callback with one method taking a Product and one taking a RejectsListResult.
 */
package com.mivaro.newpos.entity.rejects;

import com.mivaro.newpos.entity.Product;

public interface SearchRejectsSuccess {

  void onRejectsSerialNumSuccess(Product product);

  void onRejectsListSuccess(RejectsListResult result);
}
