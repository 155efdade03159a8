package com.github.mikephil.charting.b;

/**
 * Stand-in for MPAndroidChart's legend: its spacing, read by the stand-in PieChart.
 */
public class c {
    public float xEntrySpace = 6f;
    public float yEntrySpace = 0f;
    public float yOffset = 0f;

    /** setPosition: RIGHT_OF_CHART is the only one, and where the legend is drawn */
    public void a(f position) {
    }

    public void b(float xEntrySpace) {
        this.xEntrySpace = xEntrySpace;
    }

    public void c(float yEntrySpace) {
        this.yEntrySpace = yEntrySpace;
    }

    public void a(float yOffset) {
        this.yOffset = yOffset;
    }
}
