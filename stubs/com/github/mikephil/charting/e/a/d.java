package com.github.mikephil.charting.e.a;

/**
 * Stand-in for MPAndroidChart's data set type.
 */
public interface d {
}
