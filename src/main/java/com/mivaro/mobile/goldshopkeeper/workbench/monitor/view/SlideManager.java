/*
 * Keeps a list of SlideLayout rows so that all but one can be closed together. onChange adds the
 * layout when shouldClose is true and removes it otherwise. closeAll closes and drops every
 * non-null tracked layout other than the one passed, and returns whether it closed any.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.view.SlideLayout;

import java.util.ArrayList;
import java.util.List;

public class SlideManager {

    private List<SlideLayout> slideLayouts = new ArrayList();

    public SlideManager() {
    }

    public boolean closeAll(SlideLayout slideLayout) {
        if(this.slideLayouts.size() <= 0) {
            return false;
        } else {
            boolean hasClose = false;

            for(int i = 0; i < this.slideLayouts.size(); ++i) {
                SlideLayout tmp = this.slideLayouts.get(i);
                if(tmp != null && tmp != slideLayout) {
                    hasClose = true;
                    tmp.close();
                    this.slideLayouts.remove(tmp);
                    // Steps back after removal, so the element that shifted into index i is not
                    // skipped. Null entries and the argument itself stay in the list.
                    --i;
                }
            }

            return hasClose;
        }
    }

    public void onChange(SlideLayout slideLayout, boolean shouldClose) {
        if(shouldClose) {
            this.slideLayouts.add(slideLayout);
        } else {
            this.slideLayouts.remove(slideLayout);
        }

    }
}
