/*
 * Links processors into a singly linked chain. Each arrange call runs its own doProcess step and
 * then passes the same view, info, template and notify to the next link, so the order of the links
 * is the order of the steps.
 */
package com.mivaro.snplayer.floatlayer.drawer;

import androidx.annotation.NonNull;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

public abstract class BaseProcessor2 implements ViewArranger {
    protected ViewArranger nextProcessor;

    /**
     * Returns the argument rather than this, so a.setNext(b).setNext(c) builds the chain a, b, c
     * in that order.
     */
    public BaseProcessor2 setNext(@NonNull BaseProcessor2 next) {
        nextProcessor = next;
        return next;
    }

    @Override
    public void arrange(final FloatLayerView view,
                        final FloatLayerInfo info,
                        final FloatLayerTemplate template,
                        final EventNotify notify) {
        doProcess(view, info, template, notify);

        if (nextProcessor != null) {
            nextProcessor.arrange(view, info, template, notify);
        }

    }

    public abstract void doProcess(FloatLayerView view,
                                   FloatLayerInfo info,
                                   FloatLayerTemplate template,
                                   EventNotify notify);
}
