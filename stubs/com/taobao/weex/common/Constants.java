// Stand-in for Weex's attribute/event name constants (Weex SDK, not on Maven Central).
package com.taobao.weex.common;

public class Constants {
    public interface Name {
        String AUTO_PLAY = "autoPlay";
        String INTERVAL = "interval";
        String OFFSET_X_ACCURACY = "offsetXAccuracy";
        String SCROLLABLE = "scrollable";
        String SHOW_INDICATORS = "showIndicators";
        String INDEX = "index";
        String VALUE = "value";
        String KEEP_INDEX = "keepIndex";
    }

    public interface Value {
        String HORIZONTAL = "horizontal";
        String VERTICAL = "vertical";
    }

    public interface Event {
        String SCROLL = "scroll";
    }
}
