// Stand-in for MPAndroidChart's value axis (MPAndroidChart, not on Maven Central).
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
