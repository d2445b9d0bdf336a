/*
 * Holds only a data-source interface that submits a goods favorite request built from
 * CmmdtyFavoriteParams.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.contract;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyFavoriteParams;

public interface CmmdtyCollectionContract  {

    interface CmmdtyCollectionDataSource{
        void collectGoods(CmmdtyFavoriteParams cmmdtyFavoriteParams);
    }

}
