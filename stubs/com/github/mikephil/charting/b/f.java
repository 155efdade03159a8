package com.github.mikephil.charting.b;

/** Stand-in for MPAndroidChart's legend positions; the stand-in chart draws its legend here. */
public enum f {
    RIGHT_OF_CHART
}
