/*
 * Turns a chart value into whole-number text by truncation, so 3.0 becomes "3". Anything that
 * truncates to zero, such as 0.7, gives an empty string.
 */
package quadevel.adminstration.gk.ExamTest;

import com.github.mikephil.charting.data.Entry;

class IntegerValueFormatter implements com.github.mikephil.charting.c.d {
    final ReportActivity reportActivity;

    IntegerValueFormatter(ReportActivity reportActivity) {
        this.reportActivity = reportActivity;
    }

    @Override
    public String a(float v, Entry entry, int i, com.github.mikephil.charting.h.f viewPortHandler) {

        int x = (int) v;
        return x == 0 ? "" : String.valueOf(x);
    }

}
