/*
 * Callbacks a view implements to receive loaded store prototype data: today's prototype responses,
 * store VSA and three-city data, the next-day sellable and unsellable goods lists, and the result
 * of taking a sample off shelf. Each method takes one ready payload and returns nothing. The two
 * PrototypeResponseVo methods take the same type, so an implementer can tell the results apart
 * only by which method is called.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OffShelfBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.PrototypeGoodsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSABean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSASyntheticBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface NewPrototypeView extends PSCIMvpView {
    /**
     * 今天原型
     * @param responseVo
     */
    void getPrototypeResponseVoSuccess(PrototypeResponseVo responseVo);

    /**
     * 今天原型
     * @param responseVo
     */
    void getPrototypeResponseVoSuccessTwo(PrototypeResponseVo responseVo);


    /**
     * 店铺vsa数据
     * @param bean
     */
    void getVsaDataSuccess(StoreVSABean bean);


    /**
     * 门店三城数据
     * @param bean
     */
    void getVSASyntheticDataSuccess(StoreVSASyntheticBean bean);

    /**
     * 次日可售数据
     * @param list
     */
    void getSecondGoodsListSuccess(List<PrototypeGoodsBean> list);

    /**
     * 次日不可售数据
     * @param list
     */
    void getThirdGoodsListSuccess(List<PrototypeGoodsBean> list);

    /**
     * 下样
     * @param bean
     */
    void xiaYangSuccess(OffShelfBean bean);

}
