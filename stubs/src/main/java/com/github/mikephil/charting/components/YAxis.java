// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not served by the
// registry; a renderer): a vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
