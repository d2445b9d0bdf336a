/*
 * Keeps one ProxyFactory per CmmdtyDetailActivity in a static map, and within each factory one
 * DataProxy per request code. Callers get the factory through getInstance, then call selectProxy
 * to create or reuse the proxy for a code; getProxy only looks one up. clear() destroys every
 * cached proxy and removes the factory from the static map. After that, getInstance builds a fresh
 * factory for the same activity.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import android.util.SparseArray;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;

import java.util.HashMap;

/**
 *    desc:网络请求代理的工厂类
 */
public class ProxyFactory {
    /**
     * Cached proxies keyed by request code. clear() sets this to null, so an instance must not be
     * used after it is cleared.
     */
    private SparseArray<DataProxy> proxies;
    private CmmdtyDetailActivity activity;
    /**
     * Static and shared across activities. An entry stays until clear() is called on that factory,
     * which keeps the activity reachable until then.
     */
    private static HashMap<CmmdtyDetailActivity, ProxyFactory> factories = new HashMap<>();

    private ProxyFactory(CmmdtyDetailActivity activity) {
        this.activity = activity;
        proxies = new SparseArray<>();
    }

    /**
     * 销毁该activity对应的所有代理
     */
    @Deprecated
    public static void clear(CmmdtyDetailActivity activity) {
        // getInstance creates and registers a factory if none exists, so this call can leave an
        // empty factory in the map for the activity.
        ProxyFactory factory = ProxyFactory.getInstance(activity);
        if(factory.proxies!=null){
            for (int i = 0, k = factory.proxies.size(); i < k; i++) {
                DataProxy proxy = factory.proxies.get(factory.proxies.keyAt(i));
                if (proxy != null) {
                    proxy.destroy();
                }
            }
            factory.proxies.clear();
        }
    }

    /**
     * 按activity获取工厂类，每个activity一个实例
     */
    public static ProxyFactory getInstance(CmmdtyDetailActivity activity) {
        // Lookup uses the activity as a HashMap key, so it goes by the activity's equals and
        // hashCode.
        if (factories.containsKey(activity)) {
            return factories.get(activity);
        }
        ProxyFactory factory = new ProxyFactory(activity);
        factories.put(activity, factory);

        return factory;
    }

    /**
     * 获取代理，不会创建新代理
     *
     * @return 返回null表示不存在
     */
    public DataProxy getProxy(int requestCode) {
        return proxies.get(requestCode);
    }

    /**
     * 根据指定的参数，返回不同的代理对象
     *
     * @return 没有对应代理时返回null
     */
    public DataProxy selectProxy(int requestCode, CommodityInfoSet data, DataProxy.Callback callback) {
        // A cached proxy is returned as is, so the data and callback of later calls are ignored.
        // For example, if code 6 was first requested with callback A, a later selectProxy(6, data,
        // B) still returns the proxy that reports to A.
        DataProxy proxy = proxies.get(requestCode);
        if (proxy != null) {
            return proxy;
        }
        switch (requestCode) {
            case 1:
                proxy = new BasicInfoProxy(activity, data, callback, requestCode);
                break;
            case 2:
                proxy = new GraphicInfoProxy(activity, data, callback, requestCode);
                break;
            case 3:
                proxy = new ServerInfoProxy(activity, data, callback, requestCode);
                break;
            case 5:
                proxy = new StandardInfoProxy(activity, data, callback, requestCode);
                break;
            case 6:
                proxy = new EvaluateCountProxy(activity, data, callback, requestCode);
                break;
            case 7:
                proxy = new EvaListProxy(activity, data, callback, requestCode);
                break;
            case 8:
                proxy = new ReceiveAddressProxy(activity, data, callback, requestCode);
                break;
            case 9:
                proxy = new ShopCartCountProxy(activity, data, callback, requestCode);
                break;
            case 10:
                proxy = new PostArrivalNoticeProxy(activity, data, callback, requestCode);
                break;
            // Codes 11 and 12 build the same proxy type, but as two separate instances, each
            // cached under its own code.
            case 11:
            case 12:
                proxy = new CmmdtyFocusProxy(activity, data, callback, requestCode);
                break;
            case 13:
                proxy = new QueryPageMsgProxy(activity, data, callback, requestCode);
                break;
            case 15:
                proxy = new NegativeSaleTagInfoProxy(activity, data, callback, requestCode);
                break;
            case 16:
                proxy = new UsableCouponInfoProxy(activity, data, callback, requestCode);
                break;
            case 17:
                // Codes 17 to 19 are only built while the activity is non-empty. Otherwise proxy
                // stays null and nothing is cached, so a later call tries again.
                if (ObjectUtils.isNotEmpty(activity)) {
                    proxy = new TopListInformationProxy(activity, data, callback, requestCode);
                }
                break;
            case 18:
                if (ObjectUtils.isNotEmpty(activity)) {
                    proxy = new ComparisonSameItemProxy(activity, data, callback, requestCode);
                }
                break;
            case 19:
                if (ObjectUtils.isNotEmpty(activity)) {
                    proxy = new AchievementsProxy(activity, data, callback, requestCode);
                }
                break;
            case 21:
                proxy = new EnableFreePostageProxy(activity, data, callback, requestCode);
                break;
            // Codes without a case get no proxy and return null. These include 4, 14 and 20, which
            // ServerInfoProxy reports through its callback.
            default:
                LogUtils.e("no proxy for request" + requestCode + "!");
                break;
        }
        if (proxy != null) {
            proxies.put(requestCode, proxy);
        }
        return proxy;
    }

    /**
     * 解绑持有的 activity
     */
    public void clear() {
        if (proxies!=null){
            for (int i = 0, k = proxies.size(); i < k; i++) {
                DataProxy proxy = proxies.get(proxies.keyAt(i));
                if (proxy != null) {
                    proxy.destroy();
                }
            }
            proxies.clear();
        }

        proxies = null;
        factories.remove(activity);
        activity = null;
    }

}
