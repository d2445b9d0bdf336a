/*
 * Picks which marketing dialog view to build from the runtime type of a bean, and within some
 * types from a string field such as materialStyle, sugType or dataMapKey, or from list sizes.
 * createContainerView handles the general dialog beans with a NewLuckyListener.
 * createNewPersonContainerView handles the nested new-person beans with an
 * IMarketingNewPersonListener. Both methods walk an if/else chain in a fixed order and pass the
 * activity, the listener and the cast bean to the chosen view's constructor. Both return null when
 * no branch matches, so callers must check the result before showing it.
 */
package com.mivaro.mobile.components.marketingdialog.newlucky;

import android.app.Activity;

import com.mivaro.mobile.components.marketingdialog.IMarketingNewPersonListener;
import com.mivaro.mobile.components.marketingdialog.bean.ApscoreDTOBean;
import com.mivaro.mobile.components.marketingdialog.bean.ImgBasicInfoBean;
import com.mivaro.mobile.components.marketingdialog.bean.ImgTaskDTOBean;
import com.mivaro.mobile.components.marketingdialog.bean.JLFCouponModel;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingNewPersonBean;
import com.mivaro.mobile.components.marketingdialog.bean.NewPersonBean;
import com.mivaro.mobile.components.marketingdialog.bean.TaskBasicInfoBean;
import com.mivaro.mobile.components.marketingdialog.bean.WitCouponBean;
import com.mivaro.mobile.components.marketingdialog.bean.WitFloatViewBean;
import com.mivaro.mobile.components.marketingdialog.bean.WitImgBean;
import com.mivaro.mobile.components.marketingdialog.marketingview.MarketingBaseView;
import com.mivaro.mobile.components.marketingdialog.marketingview.MarketingNewPersonView0;
import com.mivaro.mobile.components.marketingdialog.marketingview.MarketingNewPersonView01;
import com.mivaro.mobile.components.marketingdialog.marketingview.MarketingNewPersonView1;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyCouponImgView;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyCouponListView;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyImgView;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyJLFCouponView;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyJLFImageView;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyJLFProdThreeView;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyJLFProdView;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyNewPersonView0;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyNewPersonView01;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyNewPersonView1;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWit6View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWit7View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWit8View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitFloatViewView;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK10View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK11View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK12View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK13View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK14View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK17View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK18View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK1View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK2View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK3View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK4View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK5View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK6View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK7View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK8View;
import com.mivaro.mobile.components.marketingdialog.marketingview.NewLuckyWitTK9View;

/**
 * 根据弹框数据类型创建对应的弹框视图
 */
public class NewLuckyViewFactory {
    /**
     * Bean types are tested in the order shown and the first instanceof that holds wins, so for a
     * class that extended two of these types the earlier branch would decide. A null bean fails
     * every instanceof and yields null. Inside a type branch, a style code with no match also
     * leaves the result null; it does not fall through to a later type test.
     */
    public static MarketingBaseView createContainerView(Activity activity, MarketingDialogBaseBean bean, NewLuckyListener einterface) {
        MarketingBaseView newLuckyBaseView = null;
        // ApscoreDTOBean and ImgBasicInfoBean share the plain image view, which receives the bean
        // uncast as a MarketingDialogBaseBean.
        if (bean instanceof ApscoreDTOBean || (bean instanceof ImgBasicInfoBean)) {
            newLuckyBaseView = new NewLuckyImgView(activity, einterface, bean);
        }
        else if (bean instanceof ImgTaskDTOBean) {
            ImgTaskDTOBean imgTaskDTOBean = (ImgTaskDTOBean) bean;
            newLuckyBaseView = new NewLuckyCouponImgView(activity, einterface, imgTaskDTOBean);
        }
        else if (bean instanceof TaskBasicInfoBean) {
            TaskBasicInfoBean couponInfosBean = (TaskBasicInfoBean) bean;
            newLuckyBaseView = new NewLuckyCouponListView(activity, einterface, couponInfosBean);
        }
        //按materialStyle选择样式6、7、8
        else if (bean instanceof WitImgBean) {
            WitImgBean witImgBean = (WitImgBean) bean;
            // The constant is on the left of equals, so a null materialStyle does not throw; null
            // or any value other than 6, 7 or 8 yields no view.
            if ("6".equals(witImgBean.getMaterialStyle())) {
                newLuckyBaseView = new NewLuckyWit6View(activity, einterface, witImgBean);
            } else if ("7".equals(witImgBean.getMaterialStyle())) {
                newLuckyBaseView = new NewLuckyWit7View(activity, einterface, witImgBean);
            } else if ("8".equals(witImgBean.getMaterialStyle())) {
                newLuckyBaseView = new NewLuckyWit8View(activity, einterface, witImgBean);
            }
        }
        //浮层弹框fc1001、fc1002
        else if (bean instanceof WitFloatViewBean) {
            WitFloatViewBean witImgBean = (WitFloatViewBean) bean;
            // A match on either sugType or materialStyle is enough. fc1001 and fc1002 both build
            // NewLuckyWitFloatViewView, and any other pair of values gives null.
            if ("fc1001".equals(witImgBean.getSugType()) || "fc1001".equals(witImgBean.getMaterialStyle())) {
                newLuckyBaseView = new NewLuckyWitFloatViewView(activity, einterface, witImgBean);
            } else if ("fc1002".equals(witImgBean.getSugType()) || "fc1002".equals(witImgBean.getMaterialStyle())) {
                newLuckyBaseView = new NewLuckyWitFloatViewView(activity, einterface, witImgBean);
            }
        }
        //按sugType选择券弹框样式
        else if (bean instanceof WitCouponBean) {
            WitCouponBean couponBean = (WitCouponBean) bean;
            // Each listed tk code maps to one view class, and a sugType that is null or not listed
            // returns null.
            if ("tk1001".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK1View(activity, einterface, couponBean);
            } else if ("tk1002".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK2View(activity, einterface, couponBean);
            } else if ("tk1003".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK3View(activity, einterface, couponBean);
            } else if ("tk1004".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK4View(activity, einterface, couponBean);
            } else if ("tk1005".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK5View(activity, einterface, couponBean);
            } else if ("tk1006".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK6View(activity, einterface, couponBean);
            } else if ("tk1007".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK7View(activity, einterface, couponBean);
            } else if ("tk1008".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK8View(activity, einterface, couponBean);
            } else if ("tk1009".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK9View(activity, einterface, couponBean);
            } else if ("tk1010".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK10View(activity, einterface, couponBean);
            } else if ("tk1011".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK11View(activity, einterface, couponBean);
            } else if ("tk1012".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK12View(activity, einterface, couponBean);
            } else if ("tk1013".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK13View(activity, einterface, couponBean);
            } else if ("tk1014".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK14View(activity, einterface, couponBean);
            } else if ("tk1015".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK17View(activity, einterface, couponBean);
            } else if ("tk1016".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK17View(activity, einterface, couponBean);
            } else if ("tk1017".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK17View(activity, einterface, couponBean);
            } else if ("tk1018".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK18View(activity, einterface, couponBean);
            } else if ("tk1019".equals(couponBean.getSugType())) {
                newLuckyBaseView = new NewLuckyWitTK18View(activity, einterface, couponBean);
            }
        }
        //按dataMapKey选择商品、优惠券或图片样式
        else if (bean instanceof JLFCouponModel) {
            JLFCouponModel jlfCouponModel = (JLFCouponModel) bean;
            // dataMapKey "0" picks a product layout by iconList size. For example, three icons
            // give NewLuckyJLFProdThreeView, while one icon or an empty list gives
            // NewLuckyJLFProdView.
            if ("0".equals(jlfCouponModel.getDataMapKey())) {
                // Both null checks run before size(), so a bean without a coupon model or icon
                // list returns null instead of throwing.
                if (jlfCouponModel.getCouponModel() != null && jlfCouponModel.getCouponModel().iconList != null) {
                    if (jlfCouponModel.getCouponModel().iconList.size() > 1) {
                        newLuckyBaseView = new NewLuckyJLFProdThreeView(activity, einterface, jlfCouponModel);
                    } else {
                        newLuckyBaseView = new NewLuckyJLFProdView(activity, einterface, jlfCouponModel);
                    }
                }
            } else if ("1".equals(jlfCouponModel.getDataMapKey())) {
                // Keys 1 and 2 build their views without checking any nested data; any other key,
                // including null, gives null.
                newLuckyBaseView = new NewLuckyJLFCouponView(activity, einterface, jlfCouponModel);
            } else if ("2".equals(jlfCouponModel.getDataMapKey())) {
                newLuckyBaseView = new NewLuckyJLFImageView(activity, einterface, jlfCouponModel);
            }
        }
        //new0按商品和sku数量选择样式
        else if (bean instanceof NewPersonBean) {
            NewPersonBean returnBean = (NewPersonBean) bean;
            // The key is read through the base-class getter on bean rather than on the cast
            // returnBean; both refer to the same object.
            if ("new0".equals(bean.getDataMapKey())) {
                // Worked cases: 3 goods and 2 skus choose NewLuckyNewPersonView01. 1 good and 4
                // skus fail this test and then choose NewLuckyNewPersonView0 through the 3-or-more
                // skus test. 5 goods and 2 skus fail both tests and give null. The combined layout
                // is tested first, so 3 goods and 4 skus, which meet both tests, get
                // NewLuckyNewPersonView01.
                if (returnBean.getGoodsList() != null && returnBean.getGoodsList().size() >= 3 && returnBean.getSkusList() != null && returnBean.getSkusList().size() >= 2) {
                    newLuckyBaseView = new NewLuckyNewPersonView01(activity, einterface, returnBean);
                } else if (returnBean.getSkusList() != null && returnBean.getSkusList().size() >= 3) {
                    newLuckyBaseView = new NewLuckyNewPersonView0(activity, einterface, returnBean);
                }
            } else if ("new1".equals(bean.getDataMapKey())) {
                // new1 builds its view without checking any list.
                newLuckyBaseView = new NewLuckyNewPersonView1(activity, einterface, returnBean);
            }
        }
        // Null here means no branch matched the bean.
        return newLuckyBaseView;
    }


    /**
     * Makes the same choice as the NewPersonBean branch above, but keys on the nested bean class
     * rather than a dataMapKey string. bean is typed Object, so any value can be passed; a value
     * of another type, or null, returns null.
     */
    public static MarketingBaseView createNewPersonContainerView(Activity activity, Object bean, IMarketingNewPersonListener einterface) {
        MarketingBaseView newPersonBaseView = null;
        //new0按商品和sku数量选择样式
        if (bean instanceof MarketingNewPersonBean.DataMapBean.New0Bean) {
            MarketingNewPersonBean.DataMapBean.New0Bean returnBean = (MarketingNewPersonBean.DataMapBean.New0Bean) bean;
            // The thresholds are the same as in createContainerView's new0 branch: at least 3
            // goods and 2 skus for the combined view, otherwise at least 3 skus for the sku-only
            // view, else null.
            if (returnBean.getGoodsList() != null && returnBean.getGoodsList().size() >= 3 && returnBean.getSkusList() != null && returnBean.getSkusList().size() >= 2) {
                newPersonBaseView = new MarketingNewPersonView01(activity, einterface, returnBean);
            } else if (returnBean.getSkusList() != null && returnBean.getSkusList().size() >= 3) {
                newPersonBaseView = new MarketingNewPersonView0(activity, einterface, returnBean);
            }
        } else if (bean instanceof MarketingNewPersonBean.DataMapBean.New1Bean) {
            MarketingNewPersonBean.DataMapBean.New1Bean returnBean = (MarketingNewPersonBean.DataMapBean.New1Bean) bean;
            // New1Bean builds its view with no list checks.
            newPersonBaseView = new MarketingNewPersonView1(activity, einterface, returnBean);
        }
        return newPersonBaseView;
    }


}
