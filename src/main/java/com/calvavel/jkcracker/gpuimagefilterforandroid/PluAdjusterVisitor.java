/*
 * Visitor that adjusts only the adjuster whose name equals the stored name, passing it the stored
 * value.
 */
package com.calvavel.jkcracker.gpuimagefilterforandroid;

public class PluAdjusterVisitor implements AdjusterVisitor{
    private String adjusterName = null;
    private int adjustValue = -1;

    public PluAdjusterVisitor(String adjusterName, int adjustValue) {
        this.adjusterName = adjusterName;
        this.adjustValue = adjustValue;
    }

    @Override
    public boolean visit(Adjuster adjuster) {
        // The name match is exact; a null stored name never matches.
        if (adjuster != null && adjuster.getName().equals(adjusterName)) {
            adjuster.adjust(adjustValue);
        }
        // Returns true for every adjuster, matched or not.
        return true;
    }
}
