// Stand-in for Weex's gesture types (Weex SDK, not on Maven Central); toString() is the event name.
package com.taobao.weex.ui.view.gesture;

public interface WXGestureType {
    enum HighLevelGesture implements WXGestureType {
        VERTICALPAN("verticalpan");

        private final String description;

        HighLevelGesture(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return description;
        }
    }
}
