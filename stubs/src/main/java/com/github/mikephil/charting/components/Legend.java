// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served by the
// registry; a renderer): the chart's legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
