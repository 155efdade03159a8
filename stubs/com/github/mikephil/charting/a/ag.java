package com.github.mikephil.charting.a;

/** Stand-in for MPAndroidChart's easing options; the stand-in chart draws without animation. */
public enum ag {
    EaseInOutQuad
}
