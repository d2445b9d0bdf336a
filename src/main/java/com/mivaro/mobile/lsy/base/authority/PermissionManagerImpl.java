/*
 * Implements the id-based list operations shared by the role permission classes, leaving the id
 * arrays to subclasses. Each id lookup copies and sorts the module list, then binary-searches it
 * by module id. getFunList either removes the unavailable ids or keeps only the available ones.
 */
package com.mivaro.mobile.lsy.base.authority;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Package com.mivaro.mobile.lsy.base.authority
 * @Description:　权限实现
 */
public abstract class PermissionManagerImpl implements PermissionManager {
    @Override
    public List<FunModule> filterTargetModuleList(int[] ids, List<FunModule> allFunModuleList) {
        List<FunModule> new_List = new ArrayList<>();
        // new_List starts empty, so every module is copied. Removal then goes by FunModule.equals,
        // because item comes from a separate sorted copy, not from new_List.
        moduleItemCopy(new_List, allFunModuleList);
        for (int i = 0; i < ids.length; i++) {
            FunModule item = binarySearch(ids[i], allFunModuleList);
            if (item != null) {
                new_List.remove(item);
            }
        }
        return new_List;
    }
    @Override
    public List<FunModule> getTargetModuleList(int[] ids, List<FunModule> allFunModuleList) {
        List<FunModule> list = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            FunModule item = binarySearch(ids[i], allFunModuleList);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Returns a copy of the module with the given id, or null. The list is copied and sorted on
     * every call, and the comparisons use getModuleId, so this relies on FunModule's natural order
     * ranking by module id. Example: sorted ids 1, 9, 16, 26 and target 16 gives low 0, high 3,
     * mid 1 (9 < 16), so low becomes 2; mid 2 then matches.
     */
    private FunModule binarySearch(int target, List<FunModule> allFunModuleList) {
        int low = 0, high = 0, mid = -1;
        FunModule funModule = null;
        List<FunModule> new_List = new ArrayList<>();
        moduleItemCopy(new_List, allFunModuleList);
        Collections.sort(new_List);// 将集合中的元素按照默认规则排序
        high = new_List.size() - 1;
        while (low <= high) {
            mid = (low + high) / 2;// 按一定比例确定查找数值的位置
            if (new_List.get(mid).getModuleId() == target) {
                break;// 如果查找的数值等于 中值 , 则 mid 即为对应的索引值
            } else if (new_List.get(mid).getModuleId() > target) {
                high = mid - 1;// 如果中值大于查找的数值 , 则更改结束值
            } else {
                low = mid + 1; // 如果中值小于查找的数值 , 则更改开始值
            }
            // Reached only when this pass missed, because the break skips it, so mid is -1 when
            // the loop runs out.
            mid = -1;// 查找不到此数值,则 mid 赋值为-1
        }
        if (mid != -1) {
            funModule = new_List.get(mid);
            return funModule;
        }
        return null;
    }

    private void moduleItemCopy(List<FunModule> new_List, List<FunModule> baseModuleList) {
        // Copies nothing when the target already holds items or the source is null or empty.
        if (GeneralUtils.isNotNullOrZeroSize(new_List) || GeneralUtils.isNullOrZeroSize(baseModuleList)) {
            return;
        }
        for (int i = 0; i < baseModuleList.size(); i++) {
            FunModule item = new FunModule(baseModuleList.get(i));
            new_List.add(item);
        }
    }

    public List<FunModule> getFunList(List<FunModule> baseModuleList, boolean filter) {
        int[] funList = filter ? getUnavailableFunList() : getAvialableFunList(); //true/false说明是可用还是不可用模块
        return filter ? filterTargetModuleList(funList, baseModuleList)
                : getTargetModuleList(funList, baseModuleList);
    }
}
