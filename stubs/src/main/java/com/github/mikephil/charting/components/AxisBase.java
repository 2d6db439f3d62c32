// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart, not served by the
// registry; a renderer): an axis's range, label step and count, line colour and label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float granularity = 1f;
    private IAxisValueFormatter valueFormatter;
    private int axisLineColor;
    private int labelCount = 6;
    private boolean forceLabels;
    private float axisMinimum;
    private float axisMaximum;

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setLabelCount(int count, boolean force) {
        // The count is kept as given, while MPAndroidChart clamps it to 2..25.
        labelCount = count;
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        // Gives 0 until set, while MPAndroidChart works the minimum out from the data when none
        // was set.
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
