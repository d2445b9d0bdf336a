// Stand-in for Weex's component data (Weex SDK, not on Maven Central): the node's ref, attributes
// and bound events.
package com.taobao.weex.ui.action;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class BasicComponentData {
    private final String mRef;
    private final Map<String, Object> mAttrs = new HashMap<>();
    private final Set<String> mEvents = new LinkedHashSet<>();

    public BasicComponentData(String ref) {
        mRef = ref;
    }

    public String getRef() {
        return mRef;
    }

    public Map<String, Object> getAttrs() {
        return mAttrs;
    }

    public Set<String> getEvents() {
        return mEvents;
    }
}
