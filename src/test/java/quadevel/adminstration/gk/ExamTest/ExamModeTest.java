/*
 * Robolectric tests of Exam Mode on the four-question XM sample. They cover the background load,
 * recording picks, submitting through a confirmation dialog, the countdown, the report's chart and
 * links, and the review pager. Each test builds TestQuesActivity from an intent that names the
 * exam file and its key names. It then lets the held AsyncTask work run through BackgroundTasks,
 * drives the views, and reads the started activities from the application's queue. Picks land in
 * TestReviewActivity's static reviewList, which the review activity reads later, so the review
 * test runs an exam first in the same test.
 */
package quadevel.adminstration.gk.ExamTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.g;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import publicadministration.administration.gk.R;
import quadevel.adminstration.BackgroundTasks;
import quadevel.adminstration.Questions;
import quadevel.adminstration.quiz.HomeActivity;
import quadevel.adminstration.quiz.Question;
import quadevel.adminstration.quiz.QuestionPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class ExamModeTest {
    /**
     * The field is created before each test method runs, so every load task started in the test is
     * held until finish() lets it run.
     */
    private final BackgroundTasks background = new BackgroundTasks();

    /** Exam Mode on the XM sample (four questions), as the home list's dialog starts it. */
    private static ActivityController<TestQuesActivity> start() {
        // The key names q, an and qid, with five option slots, tell the loader which keys of the
        // asset to read; the practice loader test reads the same asset format with these keys.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestQuesActivity.class)
                .putExtra("ExamName", "XM-Constitution.txt").putExtra("QuestionIdentifier", "q")
                .putExtra("OptionCount", 5).putExtra("AnswerIdentifier", "an").putExtra("QuestionId", "qid");
        // setup() runs create, start and resume, so the load is queued and its progress dialog is
        // up.
        return Robolectric.buildActivity(TestQuesActivity.class, intent).setup();
    }

    /** The exam, loaded. */
    private TestQuesActivity exam() {
        TestQuesActivity exam = start().get();
        // The dialog is checked on both sides of the held work: showing while it waits, gone once
        // the work and its posted result have run.
        assertTrue(exam.progressDialog.isShowing());
        background.finish();
        assertFalse(exam.progressDialog.isShowing());
        return exam;
    }

    /** Pages among the first three that offer options: the sample has one single-answer question. */
    private static List<Integer> choicePages(TestQuesActivity exam) {
        ((ViewPager) exam.findViewById(R.id.myQTApager)).setCurrentItem(1);
        List<Integer> pages = new ArrayList<>();
        // A page whose option group has no children is the single-answer question, so two of the
        // three indices remain.
        for (int i = 0; i < 3; i++)
            if (((ViewGroup) exam.questionAdapter.getItem(i).getView().findViewById(R.id.TOptiongroup)).getChildCount() > 0)
                pages.add(i);
        return pages;
    }

    /** Picks the right option on the exam's page, or a wrong one; returns the index picked. */
    private static int pick(TestQuesActivity exam, int index, boolean right) {
        QuestionFragment page = (QuestionFragment) exam.questionAdapter.getItem(index);
        return pick(Questions.options(page.getView(), R.id.TOptiongroup), page.correctAnswer, right);
    }

    private static int pick(RadioGroup group, String answer, boolean right) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // When right is true, this takes the first button whose text equals the answer; when
            // false, the first button whose text does not. setChecked acts as a user pick, and
            // later asserts check that it was recorded.
            if (((RadioButton) group.getChildAt(i)).getText().equals(answer) == right) {
                ((RadioButton) group.getChildAt(i)).setChecked(true);
                return i;
            }
        }
        // Reached when no button matches the answer (right true), or when every button does (right
        // false).
        throw new AssertionError("no such option");
    }

    private static Intent next() {
        // Pops the oldest activity start queued on the application, or returns null when none is
        // queued. Each call consumes one start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void examShowsEachQuestionOnce() {
        TestQuesActivity exam = exam();
        // Four pages and four distinct question ids show that no question repeats.
        assertEquals(4, exam.questionAdapter.getCount());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 4; i++)
            shown.add(exam.questionList.get(i).questionId);
        assertEquals(4, shown.size());
    }

    @Test
    public void picksAreRecordedAndSubmitAsksBeforeTheAdAndReport() {
        TestQuesActivity exam = exam();
        List<Integer> pages = choicePages(exam);
        // One right pick and one wrong pick, on two of the four questions, so each report count
        // can be told apart.
        int picked = pick(exam, pages.get(0), true);
        pick(exam, pages.get(1), false);
        // The index of the checked button is stored against that page's position in the static
        // review list.
        assertEquals(picked, TestReviewActivity.reviewList.get(pages.get(0)).selectedOption);

        exam.findViewById(R.id.btnSubmit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Submit", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you want to submit?", shadowOf(dialog).getMessage().toString());
        // Cancelling closes the dialog and starts nothing. Running the main looper first lets
        // anything the click posted take effect before the check.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(next());

        exam.findViewById(R.id.btnSubmit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = next();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // Four questions with one right pick and one wrong: Correct 1, Incorrect 1, NotAttempt 4 −
        // 2 = 2.
        assertEquals(1, report.getIntExtra("Correct", -1));
        assertEquals(1, report.getIntExtra("Incorrect", -1));
        assertEquals(2, report.getIntExtra("NotAttempt", -1));
    }

    @Test
    public void aWrongOptionHoldingTheAnswersTextScoresWrong() {
        Question question = Questions.wrongOptionHoldsTheAnswer();
        // The fragment runs alone with no exam around it, so the static review list is seeded with
        // a single item for this question.
        TestReviewActivity.reviewList = new ArrayList<>(List.of(new ReviewItem(question)));
        QuestionFragment fragment = QuestionFragment.newInstance("Question 1", question);
        // onCreate and onCreateView are called by hand with a null container, so the page is built
        // without an activity or pager.
        fragment.onCreate(null);
        View page = fragment.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
        ((RadioButton) Questions.options(page, R.id.TOptiongroup).getChildAt(0)).setChecked(true);
        // 0 is the score the test expects for this wrong pick.
        assertEquals(0, fragment.answerState);
    }

    @Test
    public void aFailedOrLeftExamLeavesNoDialogAndNoLaterReport() {
        // no extras: the exam name is empty, so the load fails
        TestQuesActivity failed = Robolectric.buildActivity(TestQuesActivity.class).setup().get();
        background.finish();
        assertFalse(failed.progressDialog.isShowing());
        // After a failed load, no adapter is built.
        assertNull(failed.questionAdapter);

        // left while loading, and left once loaded: neither submits later
        ActivityController<TestQuesActivity> loading = start();
        // Destroyed before its held load has run; the dialog must be closed on the way out.
        loading.pause().stop().destroy();
        assertFalse(loading.get().progressDialog.isShowing());
        ActivityController<TestQuesActivity> loaded = start();
        // This runs both held loads: the one for the activity left while loading, and this one.
        background.finish();
        loaded.pause().stop().destroy();
        // Three minutes is past the two-minute limit for four questions, so a timer still running
        // after destroy would have started a report by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertNull(next());
    }

    @Test
    public void timerCountsDownAndSubmitsWhenTimeRunsOut() {
        TestQuesActivity exam = exam();
        // A timer is built by hand with a zero total and a one-second interval, only to call
        // onTick, which writes into the exam's timer text.
        new QuizCountdownTimer(new LoadQuestionsTask(exam, "q", 5, "an", "XM-Constitution.txt", "qid", null, 0), 0, 1000)
                .onTick(3725_000);
        assertEquals("01:02:05", exam.timerText.getText().toString());

        // thirty seconds a question: four questions end after two minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertNull(next());
        // The 120th second ends the timer: it shows zeros and starts the report unasked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00:00", exam.timerText.getText().toString());
        assertEquals(ReportActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void reportChartsTheCountsAndLeadsOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("Correct", 3).putExtra("Incorrect", 0).putExtra("NotAttempt", 2);
        // The report is built from the counts alone: 3 correct, 0 incorrect, 2 not attempted.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        g data = ((PieChart) report.findViewById(R.id.reportchart)).getData();
        // There is one label slot per slice. Each slot is placed by its entry's x index, so the
        // joined string follows slice order.
        String[] labels = new String[3];
        for (Entry entry : data.dataSet.entries)
            labels[entry.xIndex] = data.formatter.a(entry.value, entry, 0, null);
        // The test expects the zero Incorrect count to give an empty label, hence the empty middle
        // slot.
        assertEquals("3,,2", String.join(",", labels));
        assertEquals("Correct,Incorrect,Not Attempted", String.join(",", data.xLabels));

        report.findViewById(R.id.btnDetail).performClick();
        assertEquals(TestReviewActivity.class.getName(), next().getComponent().getClassName());
        // The store link is taken as the last child of the detail button's parent.
        ViewGroup root = (ViewGroup) report.findViewById(R.id.btnDetail).getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en"), next().getData());
        // Back starts the home activity and finishes the report.
        report.onBackPressed();
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(report.isFinishing());
    }

    @Test
    public void reviewShowsThePickJudgesPicksSharesAndShowsTheAd() {
        TestQuesActivity exam = exam();
        int index = choicePages(exam).get(0);
        int picked = pick(exam, index, false);
        // The review is built with no extras and reads the static review list that the exam above
        // just filled.
        TestReviewActivity review = Robolectric.buildActivity(TestReviewActivity.class).setup().get();
        ViewPager pager = review.findViewById(R.id.myTRpager);
        View page = ((QuestionPagerAdapter) pager.getAdapter()).getItem(index).getView();
        RadioGroup group = Questions.options(page, R.id.ROptiongroup);
        // The review page has the same index as in the exam and shows the exam's wrong pick
        // checked.
        assertTrue(((RadioButton) group.getChildAt(picked)).isChecked());

        TextView answer = page.findViewById(R.id.txtReviewAnswer);
        assertEquals("Wrong Answer", answer.getText().toString());
        assertEquals(Color.RED, answer.getCurrentTextColor());
        String right = ((QuestionFragment) exam.questionAdapter.getItem(index)).correctAnswer;
        // Picking the right option in review turns the text into the answer, in green rgb(4, 138,
        // 10).
        pick(group, right, true);
        assertEquals("Answer:" + right, answer.getText().toString());
        assertEquals(Color.rgb(4, 138, 10), answer.getCurrentTextColor());

        page.findViewById(R.id.btnshareQsn).performClick();
        // Share starts a chooser, and the share intent itself rides in its EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(review.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("temp.jpg", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        // change % 2 gives 1, 0, 1, … 1, so every call really switches page. Setting the page
        // already shown would not count as a change.
        for (int change = 1; change <= 9; change++)
            pager.setCurrentItem(change % 2);
        assertEquals(9, TestReviewActivity.reviewPagesShown);
        // the tenth shows the loaded ad; its close requests the next, which restarts the count
        pager.setCurrentItem(0);
        assertEquals(0, TestReviewActivity.reviewPagesShown);
    }
}
