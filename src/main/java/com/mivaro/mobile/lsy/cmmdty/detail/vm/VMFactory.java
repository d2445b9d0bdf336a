/*
 * Keeps one factory per detail activity and, inside each factory, one mediator per request code,
 * built on first use. getInstance finds or creates the factory in a static map. selectVM returns
 * the cached mediator for a code, or builds and caches one, while getVM only looks one up. clear
 * destroys every cached mediator, drops the cache and removes the factory from the static map; it
 * must be the last call, because it leaves mediators and activity null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import android.util.SparseArray;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;

import java.util.HashMap;

public class VMFactory {

    /**
     * Cache from request code to mediator; selectVM can fill it only for codes 1 to 21.
     */
    private SparseArray<ViewMediator> mediators = new SparseArray<>();
    private CmmdtyDetailActivity activity;
    /**
     * Static and keyed by activity, so each entry keeps its activity reachable until clear removes
     * it.
     */
    private static HashMap<CmmdtyDetailActivity, VMFactory> instances=new HashMap<>();

    private VMFactory(CmmdtyDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Repeated calls with the same activity return the same factory; a new activity gets a new,
     * empty factory.
     */
    public static VMFactory getInstance(CmmdtyDetailActivity activity){
        if (instances.containsKey(activity)){
            return instances.get(activity);
        }else {
            VMFactory vmFactory=new VMFactory(activity);
            instances.put(activity,vmFactory);
            return vmFactory;
        }
    }

    public void clear() {
        if (mediators != null) {
            int size = mediators.size();
            for (int i = 0; i < size; i++) {
                // Looks each value up by its key at position i; nothing is removed inside the
                // loop, so the captured size stays valid.
                ViewMediator viewMediator = mediators.get(mediators.keyAt(i));
                if (viewMediator != null) viewMediator.destroy();
            }
            mediators.clear();
        }
        mediators = null;
        // Must run before activity is nulled, since the static map is keyed by that activity.
        instances.remove(activity);
        activity = null;
    }

    public ViewMediator getVM(int apiPareCode){
        // Returns null for a code never passed to selectVM; it cannot be used after clear, when
        // mediators is null.
        return mediators.get(apiPareCode);
    }

    /**
     * For example, the first selectVM(16) builds a UsableCouponInfoVM and stores it under 16, and
     * later calls with 16 return that same object.
     */
    public ViewMediator selectVM(int apiPareCode) {
        // Restores the cache if clear has nulled it.
        if (GeneralUtils.isNull(mediators)) mediators = new SparseArray<>();
        ViewMediator viewMediator = mediators.get(apiPareCode);
        if (viewMediator != null) return viewMediator;
        switch (apiPareCode) {
            case 1:
                viewMediator = new BasicInfoVM(activity);
                break;
            case 2:
                viewMediator = new GraphicInfoVM(activity);
                break;
            case 3:
                viewMediator = new LogisticsInfoVM(activity);
                break;
            case 4:
                viewMediator = new FreightInfoVM(activity);
                break;
            case 5:
                viewMediator = new StandardInfoVM(activity);
                break;
            case 6:
                viewMediator = new EvaluateCountVM(activity);
                break;
            case 7:
                viewMediator = new EvaListVM(activity);
                break;
            case 8:
                viewMediator = new ReceiveAddressVM(activity);
                break;
            case 9:
                viewMediator = new ShopCartCountVM(activity);
                break;
            case 10:
                viewMediator = new PostArrivalNoticeVM(activity);
                break;
            case 11:
                viewMediator = new CmmdtyFocusVM(activity);
                break;
            case 12:
                viewMediator = new CmmdtyUnFocusVM(activity);
                break;
            case 13:
                viewMediator = new QueryPromotionPageMsgVM(activity);
                break;
            case 14:
                viewMediator = new NegativeSaleInfoVM(activity);
                break;
            case 15:
                viewMediator = new NegativeSaleTagInfoVM(activity);
                break;
            case 16:
                viewMediator = new UsableCouponInfoVM(activity);
                break;
            case 17:
                viewMediator = new TopListInformationVM(activity);
                break;
            case 18:
                viewMediator = new ComparisonSameItemVM(activity);
                break;
            case 19:
                viewMediator = new AchievementsVM(activity);
                break;
            case 20:
                viewMediator = new EnableFreePostageInfoVM(activity);
                break;
            case 21:
                viewMediator = new EnableFreePostageTagInfoVM(activity);
                break;
            default:
                // Unknown codes such as 0 or 22 log an error and return null without caching
                // anything, so callers must check the result.
                viewMediator = null;
                LogUtils.e("no view mediator for request" + apiPareCode + "!");
        }
        if (viewMediator != null) mediators.put(apiPareCode, viewMediator);
        return viewMediator;
    }

}
