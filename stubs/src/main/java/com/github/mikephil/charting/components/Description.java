// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served by
// the registry; a renderer): the chart's description text.
package com.github.mikephil.charting.components;

/**
 * Holds no text at all, unlike MPAndroidChart's Description, which has setText and a default
 * label.
 */
public class Description extends ComponentBase {
}
