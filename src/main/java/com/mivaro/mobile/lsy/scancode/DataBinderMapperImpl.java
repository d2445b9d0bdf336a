/*
 * Maps one layout resource and its root view's tag to its binding class, and returns null for any
 * other layout so the mappers from collectDependencies can answer. It also maps a tag string to a
 * layout id and a local int to a property name. Each lookup is a static table filled once in a
 * static initializer.
 */
package com.mivaro.mobile.lsy.scancode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.scancode.databinding.LsyScancodeActivityScanCodeAddDevicesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource id to a local index starting at 1. SparseIntArray.get returns 0 for a
     * missing key, which the methods below treat as an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    private static class InnerBrLookup {
        /**
         * Indices 0 to 12 here are local to this table; they differ from the constants in BR.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(13);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "backgroundImg");
            sKeys.put(2, "click");
            sKeys.put(3, "originalId");
            sKeys.put(4, "pagePath");
            sKeys.put(5, "remark");
            sKeys.put(6, "sceneId");
            sKeys.put(7, "sceneName");
            sKeys.put(8, "shareDesc");
            sKeys.put(9, "shareImg");
            sKeys.put(10, "shareTitle");
            sKeys.put(11, "shareType");
            sKeys.put(12, "wxCodeImg");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/lsy_scancode_activity_scan_code_add_devices_0", Integer.valueOf(R.layout.lsy_scancode_activity_scan_code_add_devices));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_scancode_activity_scan_code_add_devices, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Order sets which dependency mapper is listed first; this class does not consult the list
        // itself.
        result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout gives 0, skips the branch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must equal this exact string, including the _0 suffix; any other
                    // non-null tag throws an IllegalArgumentException that quotes it.
                    if ("layout/lsy_scancode_activity_scan_code_add_devices_0".equals(tag)) {
                        return new LsyScancodeActivityScanCodeAddDevicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lsy_scancode_activity_scan_code_add_devices is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Never builds a binding. It returns null for a null or empty array, an unknown layout, or
        // a tagged first view, and throws only when a known layout's first view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag returns 0, the same "not found" value that getDataBinder uses.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 12.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }
}
