/*
 * Maps a module name to a new drawer: 1 gives text, 2 gives image, 3 gives H5. Any other value,
 * including null, yields null.
 */
package com.mivaro.snplayer.floatlayer.drawer;

public class ProcessorFactory {

    public static Drawer createRenderer(String moduleName) {
        if ("1".equals(moduleName)) {
            return new TextDrawer();
        } else if ("2".equals(moduleName)) {
            return new ImageDrawer();
        } else if ("3".equals(moduleName)) {
            return new H5Drawer();
        } else {
            return null;
        }
    }

}
