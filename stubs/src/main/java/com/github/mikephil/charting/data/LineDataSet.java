// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart, not served by the
// registry; a renderer): the points of one line and how it is drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int[] circleColors;
    private int circleColorHole;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setLineWidth(float width) {
        // The width is kept as given, while MPAndroidChart caps it at 10 and converts it from dp
        // to pixels.
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setCircleColors(int... colors) {
        circleColors = colors;
    }

    public void setCircleColorHole(int color) {
        circleColorHole = color;
    }
}
