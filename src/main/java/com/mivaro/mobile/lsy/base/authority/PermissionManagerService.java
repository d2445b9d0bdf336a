/*
 * Process-wide service that decides which function modules the logged-in user may see and keeps
 * that user's most-used module list. It builds a PermissionManager proxy from the current role
 * codes: list filtering is the union over every valid role, while default and most-used ids come
 * from the highest role only. Methods that need the proxy build it first if it is missing. Module
 * reads go through the database manager set up by initDbFile, which must run before them. A
 * SrcUserEvent of type 0 rebuilds the proxy.
 */
package com.mivaro.mobile.lsy.base.authority;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.MyCenterSwitchBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.EventBusSubscriber;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * @Package com.mivaro.mobile.lsy.base.authority
 * @Description:　权限服务（包含数据库功能）
 */
public class PermissionManagerService implements EventBusSubscriber {
    private static final String TAG = "lsy-PMS";

    /**
     * 非法角色
     */
    private static final List<String> inValidRoleList = new ArrayList<>();

    static {
        inValidRoleList.add("4");
        inValidRoleList.add("7");
    }

    /**
     * Null until initDbFile runs.
     */
    private FunModuleDBManager dbManager;
    /**
     * Built lazily by generatePermissionManager and replaced on each rebuild.
     */
    private PermissionManager pm;

    /**
     * Holder class: INSTANCE is created, and the service registered on the event bus, the first
     * time getInstance runs.
     */
    private static class Singleton {
        private static final PermissionManagerService INSTANCE = new PermissionManagerService();
    }

    public static PermissionManagerService getInstance() {
        return Singleton.INSTANCE;
    }

    private PermissionManagerService() {
        EventBusProvider.register(this);
    }

    /**
     * Joins ids with commas and no trailing comma; for example, {34, 1, 17} gives "34,1,17", and
     * an empty array gives an empty string.
     */
    private String assembleMumString(int[] mumArr) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mumArr.length; i++) {
            sb.append(String.valueOf(mumArr[i]));
            if (i != mumArr.length - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    private List<String> filterInvalidRoles(String roles) {
        String[] result = roles.split(",");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < result.length; i++) {
            if (!inValidRoleList.contains(result[i])) {
                list.add(result[i]);
            }
        }
        return list;
    }

    /**
     * Removes modules whose switch in the user service data is not "1": getWithholdSwitch controls
     * id 70, getPledgeSwitch 41 and getPreDepositSwitch 69. With no switch data, nothing is
     * removed. Example: switches "0", "1", "1" remove only 70.
     */
    private void filterSomeFunModules(ArrayList<FunModule> list) {
        MyCenterSwitchBean sb = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMyCenterSwitchData();
        if (sb == null) {
            return;
        }

        List<Integer> removeList = new ArrayList<>();
        if (!"1".equals(sb.getWithholdSwitch())) {
            removeList.add(70);
        }
        if (!"1".equals(sb.getPledgeSwitch())) {
            removeList.add(41);
        }
        if (!"1".equals(sb.getPreDepositSwitch())) {
            removeList.add(69);
        }

        if (GeneralUtils.isNotNullOrZeroSize(removeList)) {
            Iterator<FunModule> it = list.iterator();
            while (it.hasNext()) {
                FunModule fm = it.next();
                if (removeList.contains(fm.getModuleId())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Builds pm on first use, so callers need no prior login event.
     */
    private List<FunModule> filterTargetModuleList(List<FunModule> allFunModuleList) {
        if (null == pm) {
            generatePermissionManager();
            Log.e("Permission", "filterTargetModuleList, pm is " + pm);
        }
        return pm.filterUnavailableFunList(allFunModuleList);
    }

    /**
     * The role codes are captured when the proxy is built; a later role change takes effect only
     * after another rebuild.
     */
    private void generatePermissionManager() {
        //主动更新对应的登录权限
        String roleCode = BaseLoginManager.getRoleCode();
        //过滤非法的角色码
        List<String> roleCodes = AuthorityUtils.filterInvalidRoles(roleCode);
        SuningLog.d(TAG, "initPermissionManager, roleCodes is " + roleCode);
        // Chosen separately from roleCodes; default and most-used lists follow only this role.
        String roleCodeDesc = AuthorityUtils.getMaxRole(); //选出层级最高的主角色权限
        SuningLog.d(TAG, "initPermissionManager, maxRoleCode is " + roleCodeDesc);

        pm = (PermissionManager) Proxy.newProxyInstance(PermissionManager.class.getClassLoader(),
                new Class[]{PermissionManager.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        String methodName = method.getName();
                        // Each valid role filters the full list by its own hidden ids, and the
                        // results are merged in a TreeSet, so a module any role can see is kept
                        // once, deduplicated by FunModule's compareTo. Example: if one role hides
                        // 6 and another does not, 6 survives. roleCodes must hold only codes
                        // getRolePm maps.
                        if ("filterUnavailableFunList".equals(methodName) && args[0] instanceof List) {
                            List<FunModule> funModuleList = (List<FunModule>) args[0];
                            TreeSet<FunModule> treeSet = new TreeSet<>();
                            for (int i = 0; i < roleCodes.size(); i++) {
                                PermissionManager permission = getRolePm(roleCodes.get(i));
                                List<FunModule> filterUnavailableFunList = permission.filterUnavailableFunList(funModuleList);
                                treeSet.addAll(filterUnavailableFunList);
                            }

                            // Switch-based removal runs after the union, so it applies whatever
                            // the roles allow; the result is then sorted by natural order.
                            ArrayList<FunModule> list = new ArrayList<FunModule>(treeSet);
                            filterSomeFunModules(list);
                            Collections.sort(list);
                            return list;
                        } else if ("getDefaultFunList".equals(methodName)) {
                            PermissionManager permission = getRolePm(roleCodeDesc);
                            return permission.getDefaultFunList();
                        } else if ("getMostUsedFunList".equals(methodName)) {
                            PermissionManager permission = getRolePm(roleCodeDesc);
                            return permission.getMostUsedFunList();
                        } else if ("getTargetModuleList".equals(methodName)) {
                            PermissionManager permission = getRolePm(roleCodeDesc);
                            return permission.getTargetModuleList((int[]) args[0], (List<FunModule>) args[1]);
                        } else {
                            return null;
                        }
                    }
                });
    }

    /**
     * Maps a role code to a fresh manager from its factory. The case "null" matches that
     * four-letter string, and any unlisted code returns null.
     */
    private PermissionManager getRolePm(String roleCode) {
        PermissionManager permissionManager = null;
        switch (roleCode) {
            case "1":  //店长
                permissionManager = new ManagerRoleFactory().get();
                break;
            case "2":    //助理
                permissionManager = new AssistantRoleFactory().get();
                break;
            case "3":  //营业员
                permissionManager = new CashierRoleFactory().get();
                break;
            case "5":
                permissionManager = new BuyerRoleFactory().get();
                break;
            case "6":
                permissionManager = new AccountantRoleFactory().get();
                break;
            case "null": //老板
                permissionManager = new BossRoleFactory().get();
                break;
        }
        return permissionManager;
    }

    /**
     * Hands the context to the shared FunModuleDBManager instance.
     */
    public void initDbFile(Context context) {
        dbManager = FunModuleDBManager.INSTANCE;
        dbManager.init(context);
    }

    private String getUserAccount() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount();
    }

    /**
     * Type 0 rebuilds pm from the current login's roles; other types leave it unchanged.
     */
    public void onSuningEvent(SrcUserEvent arg0) {
        if (arg0.getEventType() == 0) {
            generatePermissionManager();
        } else {
            arg0.getEventType();
        }
    }

    @Override
    public void onSuningEvent(UserEvent arg0) {

    }

    @Override
    public void onSuningEvent(ExitAppEvent arg0) {

    }

    public List<FunModuleGroup> getAllFunModuleGroup() {
        return dbManager.getAllModuleGroup();
    }

    public List<FunModule> getAllFunModuleList() {
        // Applies the proxy's role-union and switch filtering to the full catalogue.
        return filterTargetModuleList(dbManager.getAllFunModuleList());
    }

    /**
     * Returns the highest role's default ids as a comma string, the format stored per user.
     */
    public String getDefaultMUMString() {
        if (null == pm) {
            generatePermissionManager();
            Log.e("Permission", "getDefaultMUMString, pm is " + pm);
        }
        int[] mostUsedList = pm.getDefaultFunList();
        return assembleMumString(mostUsedList);
    }

    /**
     * Fetches each most-used id of the highest role straight from the database in array order,
     * without role or switch filtering.
     */
    public List<FunModule> getFixModuleList() {
        if (null == pm) {
            generatePermissionManager();
            Log.e("Permission", "getFixModuleList, pm is " + pm);
        }
        int[] mostUsedList = pm.getMostUsedFunList();
        List<FunModule> list = new ArrayList<>();
        for (int i = 0; i < mostUsedList.length; i++) {
            list.add(dbManager.getModuleById(mostUsedList[i]));
        }
        return list;
    }

    /**
     * On first use for this account and role code, stores the default string and returns the
     * defaults, limited to modules the roles allow. Otherwise each stored id is looked up in
     * order, and ids with no module are skipped.
     */
    public List<FunModule> getMostUsedModuleList() {
        if (null == pm) {
            generatePermissionManager();
            Log.e("Permission", "getMostUsedModuleList, pm is " + pm);
        }
        List<FunModule> list = new ArrayList<>();
        String account = getUserAccount();
        String roleName = BaseLoginManager.getRoleCode();
        SuningLog.d(TAG, "getMostUsedModuleList >>> account is " + account + " <<<");
        String mum_list = dbManager.getMostUsedModule(account, roleName);
        if (TextUtils.isEmpty(mum_list)) {
            boolean isAddSucc = dbManager.addMostUsedModule(roleName, account, getDefaultMUMString());
            if (!isAddSucc) {
                String message = "First add fail, account is " + account;
            }
            List<FunModule> allModuleList = getAllFunModuleList();
            int[] defaultMUMArray = pm.getDefaultFunList();
            // The defaults are matched against the filtered list, so defaults hidden by roles or
            // switches drop out.
            list.addAll(pm.getTargetModuleList(defaultMUMArray, allModuleList));
        } else {
            String[] mum_arr = mum_list.split(",");
            for (int i = 0; i < mum_arr.length; i++) {
                FunModule module = dbManager.getModuleById(GeneralUtils.getParseIntString(mum_arr[i]));
                if (null != module) {
                    list.add(module);
                }
            }
        }
        return list;
    }

    /**
     * Replaces the stored string for this account; the DAO's delete matches on user only, so the
     * new row carries the current role code.
     */
    public boolean updateUserMostUsedModuleList(int[] mumArr) {
        String account = getUserAccount();
        String roleName = BaseLoginManager.getRoleCode();
        return dbManager.updateMostUsedModule(account, roleName, assembleMumString(mumArr));
    }

    public List<FunModule> queryFunModuleByName(String name) {
        // Search results get the same role and switch filtering as the full list.
        return filterTargetModuleList(dbManager.queryModuleByName(name));
    }
}
