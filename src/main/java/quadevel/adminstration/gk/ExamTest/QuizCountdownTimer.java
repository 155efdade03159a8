/*
 * Drives the exam clock: each tick shows the remaining time as hours, minutes and seconds, and on
 * finish it shows zero and submits the exam.
 */
package quadevel.adminstration.gk.ExamTest;

import android.os.CountDownTimer;

class QuizCountdownTimer extends CountDownTimer {
        final LoadQuestionsTask task;

        QuizCountdownTimer(LoadQuestionsTask t, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            task = t;
        }

        @Override
        public void onFinish() {
            task.activity.timerText.setText("00:00:00");
            task.activity.submitExam();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // E.g. 3725000 ms gives 3725 s, shown as 01:02:05.
            long val = millisUntilFinished / 1000;
            task.activity.timerText.setText(String.format("%02d:%02d:%02d", val / 3600, (val % 3600) / 60, (val % 60)));
        }
    }
