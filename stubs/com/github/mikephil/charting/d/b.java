package com.github.mikephil.charting.d;

/**
 * Stand-in for MPAndroidChart's highlight; the stand-in chart highlights nothing.
 */
public class b {
}
