package com.calvavel.jkcracker.gpuimagefilterforandroid;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the filter names the native filter library reports
 * ({@link GpuImageFilter#listRegistryFilters}, {@link GpuImageFilter#getCurrentFilter}); the
 * library calls {@link #visit(String)} once per filter.
 */
public class FiltersVisitor {
    private final List<String> filterNames = new ArrayList<>();

    /** Called from native code for each filter; returning false stops the listing. */
    public boolean visit(String filterName) {
        if (filterName != null) {
            filterNames.add(filterName);
        }
        return true;
    }

    public List<String> getFilterNames() {
        return filterNames;
    }
}
