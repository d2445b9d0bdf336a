// Stand-in for MPAndroidChart's chart description (MPAndroidChart, not on Maven Central); no
// description text is ever set, so none is drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
