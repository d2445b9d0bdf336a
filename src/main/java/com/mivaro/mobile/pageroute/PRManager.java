/*
 * Dispatches page routes keyed by numeric ad type codes. routeInner stamps the source into the
 * Bundle and derives a module id, either from the first two digits of a six-digit code or from the
 * I4PageRouter. With a positive id, routeToPRers applies the redirect rule in PRUtils, lets Bundle
 * values override the id and code, and asks the PRers registered for that module in order until
 * one returns true. Without a module id the whole request goes to the I4PageRouter set through
 * set4PageRouter. PRers must be registered through registerPRer before routes for their module
 * arrive.
 */
package com.mivaro.mobile.pageroute;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PRManager {

    /**
     * Length of a code that carries its own module id; a positive int of this length runs from
     * 100000 to 999999, so the prefix is 10 to 99.
     */
    public static final int MODULE_PAGE_ROUTER_ADTYPECODE_SIZE = 6;
    /**
     * Module id to PRers in registration order; order sets priority, because routing stops at the
     * first PRer that consumes.
     */
    private HashMap<Integer, List<PRer>> prerMap = new HashMap<>();
    /**
     * Fallback router: maps codes of other lengths to modules and takes routes with no module;
     * while null, neither happens.
     */
    private I4PageRouter pageRouter;

    /**
     * Returns false when no PRer consumes, when the module has no list, or when target is neither
     * a Context nor either Fragment type.
     */
    private boolean routeToPRers(Object target, int from, int moduleId, int adTypeCode, Bundle parmas) {
        boolean consume = false;

        // The redirect check needs a Context; a framework Fragment's getActivity result is passed
        // even when null, and handleRedirectRouter skips the rule for a null Context.
        if (target instanceof Context) {
            Context context = (Context) target;
            parmas = PRUtils.handleRedirectRouter(context, parmas);
        } else if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            parmas = PRUtils.handleRedirectRouter(fragment.getActivity(), parmas);
        } else if (target instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
            FragmentActivity activity = fragment.getActivity();
            if (null != activity) {
                parmas = PRUtils.handleRedirectRouter(activity, parmas);
            }
        }

        // Bundle.getInt gives 0 for a missing key, so only positive values override; after a
        // redirect the route goes to module 11 with code 110001 instead of the caller's values.
        if (null != parmas) {
            int tempModuleId = parmas.getInt("moduleId");
            if (tempModuleId > 0) {
                moduleId = tempModuleId;
            }
            int tempAdTypeCode = parmas.getInt("adTypeCode");
            if (tempAdTypeCode > 0) {
                adTypeCode = tempAdTypeCode;
            }
        }

        if (prerMap.containsKey(moduleId)) {
            List<PRer> prers = prerMap.get(moduleId);
            if (prers == null) {
                return consume;
            }
            int size = prers.size();
            // Every PRer gets the same Bundle; the Fragment overloads return false unless
            // overridden, so such a PRer is passed over for fragment targets.
            for (int index = 0; index < size; index++) {
                PRer prer = prers.get(index);
                if (target instanceof Context) {
                    consume = prer.route((Context) target, from, adTypeCode, parmas);
                } else if (target instanceof Fragment) {
                    consume = prer.route((Fragment) target, from, adTypeCode, parmas);
                } else if (target instanceof androidx.fragment.app.Fragment) {
                    consume = prer.route((androidx.fragment.app.Fragment) target, from, adTypeCode, parmas);
                }

                if (consume) {
                    break;
                }
            }
        }
        return consume;
    }

    public void registerPRer(Integer moduleId, PRer prer) {
        if (prerMap == null) {
            throw new RuntimeException("mPRers is not init");
        }
        // Appends without a duplicate check, so a PRer registered twice is asked twice.
        if (prerMap.containsKey(moduleId)) {
            prerMap.get(moduleId).add(prer);
        } else {
            List<PRer> prers = new ArrayList<PRer>();
            prers.add(prer);
            prerMap.put(moduleId, prers);
        }
    }

    /**
     * Delegates to routeInner, which works out the module from adTypeCode alone.
     */
    public boolean route(Context context, int from, int modoleId, int adTypeCode, Bundle parmas) {
        return routeInner(context, from, adTypeCode, parmas);
    }

    public boolean routeInner(Object context, int from, int adTypeCode, Bundle parmas) {
        if (null == parmas) {
            parmas = new Bundle();
        }
        // Writes into the caller's Bundle, or a fresh one when null, so PRers can read the source
        // under KEY_SOURCE.
        parmas.putInt(PRer.KEY_SOURCE, from);
        String adTypeCodeStr = String.valueOf(adTypeCode);
        if (TextUtils.isEmpty(adTypeCodeStr)) {
            SuningLog.e("adTypeCode is illegal");
            return false;
        }
        adTypeCodeStr = adTypeCodeStr.trim();
        int moduleId = -1;
        // a six-digit code carries its module id in the first two digits
        if (adTypeCodeStr.length() == MODULE_PAGE_ROUTER_ADTYPECODE_SIZE) {
            // For 252013 the prefix "25" gives module 25; a negative code such as -12345 is also
            // six characters, yields -1 and falls to the fallback branch.
            moduleId = Integer.valueOf(adTypeCodeStr.substring(0, 2));
        } else if (pageRouter != null) {
            // Codes of other lengths ask the fallback router; without one the id stays -1.
            moduleId = pageRouter.obtain4PRModule(adTypeCode);
        }
        // Only this path goes through PRUtils.handleRedirectRouter; the fallback below sees the
        // Bundle as given.
        if (moduleId > 0) {
            return routeToPRers(context, from, moduleId, adTypeCode, parmas);
        } else {
            String adId = "";
            if (parmas != null && parmas.containsKey(PRer.KEY_ADID)) {
                // adId stays empty when the Bundle lacks KEY_ADID.
                adId = parmas.getString(PRer.KEY_ADID);
            }
            if (pageRouter != null) {
                if (context instanceof Context) {
                    pageRouter.route((Context) context, from, adTypeCode, adId, parmas);
                } else if (context instanceof Fragment) {
                    Fragment fragment = (Fragment) context;
                    Activity activity = fragment.getActivity();
                    pageRouter.route(activity, from, adTypeCode, adId, parmas);
                } else if (context instanceof androidx.fragment.app.Fragment) {
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) context;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        pageRouter.route(activity, from, adTypeCode, adId, parmas);
                    }
                }
                // Reports true whenever a fallback router exists, even when an androidx Fragment
                // without an activity routed nothing.
                return true;
            } else {
                return false;
            }

        }
    }

    /**
     * Replaces any earlier router; passing null turns off both the module lookup and the fallback
     * route.
     */
    public void set4PageRouter(I4PageRouter pageRouter) {
        this.pageRouter = pageRouter;
    }

    /**
     * The third argument goes to routeInner as the ad type code, so a six-digit value has its
     * module taken from its first two digits like any other code.
     */
    public boolean route(Context context, int from, int moduleId, Bundle parmas) {
        return routeInner(context, from, moduleId, parmas);
    }
}
