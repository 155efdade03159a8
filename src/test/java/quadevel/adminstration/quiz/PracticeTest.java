/*
 * Robolectric tests of Practice mode and the question loader. The home list sends XR exams
 * straight to a question list and asks which mode to use for XM exams. A list row opens a pager of
 * question pages loaded in the background, and each page judges picks, links to the web and shares
 * a screenshot. Helpers chain these steps by building each activity from the intent that the one
 * before started. BackgroundTasks holds the loads, so the loading dialog can be checked on both
 * sides, and interstitial pacing is read from a static page-change counter.
 */
package quadevel.adminstration.quiz;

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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
import quadevel.adminstration.gk.ExamTest.TestQuesActivity;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    private final BackgroundTasks background = new BackgroundTasks();

    /** Taps the exam named name on the home list. */
    private HomeActivity tapExam(String name) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = home.findViewById(R.id.listViewExamsName);
        for (int i = 0; i < list.getCount(); i++)
            if (list.getItemAtPosition(i).equals(name))
                shadowOf(list).performItemClick(i);
        return home;
    }

    private QuestionListActivity questionList() {
        // History is an XR exam, so the tap starts the question list directly, with no mode
        // dialog.
        return Robolectric.buildActivity(QuestionListActivity.class, shadowOf(tapExam("History")).getNextStartedActivity()).setup().get();
    }

    /** What tapping the question list's row starts. */
    private Intent displayIntent(int row) {
        QuestionListActivity list = questionList();
        shadowOf((ListView) list.findViewById(R.id.lvQuestionList)).performItemClick(row);
        return shadowOf(list).getNextStartedActivity();
    }

    /** Opens the practice pager from the question list's row and waits for the background load. */
    private QuestionDisplayActivity display(int row) {
        QuestionDisplayActivity display = Robolectric.buildActivity(QuestionDisplayActivity.class, displayIntent(row)).setup().get();
        // The dialog shows while the load is held, and closes once finish() has run it.
        assertTrue(display.progressDialog.isShowing());
        background.finish();
        assertFalse(display.progressDialog.isShowing());
        return display;
    }

    private View page(QuestionDisplayActivity display, int position) {
        ViewPager pager = display.findViewById(R.id.myQApager);
        // Fragments come from the adapter, and they have views only for pages the pager has built.
        return ((QuestionPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void xrExamOpensItsQuestionListWithAnswersAndWebButtons() {
        QuestionListActivity activity = questionList();
        assertEquals("History", ((TextView) activity.findViewById(R.id.textHeadingExamName)).getText().toString());
        assertEquals("Ad banner", ((TextView) activity.findViewById(R.id.QLAdView)).getText().toString());

        ListView list = activity.findViewById(R.id.lvQuestionList);
        // The XR sample holds three questions.
        assertEquals(3, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Q1: Who was the first Prime Minister of India?", ((TextView) row.findViewById(R.id.lbQuestion)).getText().toString());
        assertEquals("Answer: Jawaharlal Nehru", ((TextView) row.findViewById(R.id.lbAnswer)).getText().toString());
        row.findViewById(R.id.buttonWebView).performClick();
        // The web button opens the question's page, keyed by its id 1001.
        assertEquals(Uri.parse("http://www.quizsite.example/question/index/id/1001"), next().getData());
    }

    @Test
    public void xmExamAsksTheModeOfStudy() {
        HomeActivity home = tapExam("Constitution");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Select mode of study:", shadowOf(dialog).getMessage().toString());

        // Cancel (negative) means Practice: the question list, carrying the exam's file name.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent practice = shadowOf(home).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("XM-Constitution.txt", practice.getStringExtra("ExamName"));

        // OK (positive) means Exam Mode, with the same file name.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent exam = shadowOf(home).getNextStartedActivity();
        assertEquals(TestQuesActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("XM-Constitution.txt", exam.getStringExtra("ExamName"));
    }

    @Test
    public void tappedQuestionOpensThePagerThereAndAnswersArePicked() {
        QuestionDisplayActivity display = display(1);
        // The pager opens at the tapped row's index.
        assertEquals(1, ((ViewPager) display.findViewById(R.id.myQApager)).getCurrentItem());

        View page = page(display, 1);
        assertEquals("Question 2", ((TextView) page.findViewById(R.id.txtQuesNO)).getText().toString());
        RadioGroup group = Questions.options(page, R.id.Optiongroup);
        // Four buttons, though the asset has five option slots; the fifth reads "null" and is
        // dropped.
        assertEquals(4, group.getChildCount());
        TextView answer = page.findViewById(R.id.txtSubjectiveAnswer);
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        assertEquals("Wrong Answer. Try again!", answer.getText().toString());
        assertEquals(Color.RED, answer.getCurrentTextColor());
        ((RadioButton) group.getChildAt(1)).setChecked(true);
        assertEquals("Answer:1789", answer.getText().toString());
        assertEquals(Color.rgb(4, 138, 10), answer.getCurrentTextColor());

        page.findViewById(R.id.buttonWebViewFragment).performClick();
        assertEquals(Uri.parse("http://www.quizsite.example/question/index/id/1002"), next().getData());

        // Page 2 has a view because the pager sits at page 1, next to it.
        View single = page(display, 2);
        // The single-answer question gets no buttons and shows its answer outright.
        assertEquals("Answer: Magna Carta", ((TextView) single.findViewById(R.id.txtSubjectiveAnswer)).getText().toString());
        assertEquals(0, ((ViewGroup) single.findViewById(R.id.Optiongroup)).getChildCount());
    }

    @Test
    public void aWrongOptionHoldingTheAnswersTextIsWrong() {
        QuestionFragment fragment = QuestionFragment.newInstance("Question 1", Questions.wrongOptionHoldsTheAnswer());
        fragment.onCreate(null);
        View page = fragment.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
        RadioGroup group = Questions.options(page, R.id.Optiongroup);
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        assertEquals("Wrong Answer. Try again!", ((TextView) page.findViewById(R.id.txtSubjectiveAnswer)).getText().toString());
    }

    @Test
    public void aFailedOrLeftLoadClosesTheDialogAndBuildsNoPages() {
        // no extras: the exam name is empty, so the load fails
        QuestionDisplayActivity failed = Robolectric.buildActivity(QuestionDisplayActivity.class).setup().get();
        background.finish();
        assertFalse(failed.progressDialog.isShowing());
        // After a failed load, no adapter is set on the pager.
        assertNull(((ViewPager) failed.findViewById(R.id.myQApager)).getAdapter());

        ActivityController<QuestionDisplayActivity> left = Robolectric.buildActivity(QuestionDisplayActivity.class, displayIntent(0)).setup();
        // Left before the load has run: the dialog closes on destroy, and running the work
        // afterwards still builds no pages.
        left.pause().stop().destroy();
        assertFalse(left.get().progressDialog.isShowing());
        background.finish();
        assertNull(((ViewPager) left.get().findViewById(R.id.myQApager)).getAdapter());
    }

    @Test
    public void shareSavesTheScreenshotAndOffersIt() {
        QuestionDisplayActivity display = display(0);
        page(display, 0).findViewById(R.id.btnshareQsn).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(display.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is two newlines followed by the footer string.
        assertEquals("\n\n" + display.getString(R.string.ShareFooterContent), share.getStringExtra(Intent.EXTRA_TEXT));
        File shot = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("temp.jpg", shot.getName());
        // The screenshot is really written to disk, not only named.
        assertTrue(shot.length() > 0);
    }

    @Test
    public void tenthPageChangeShowsTheInterstitialAndItsCloseRequestsTheNext() {
        QuestionDisplayActivity display = display(0);
        assertEquals("Ad banner", ((TextView) display.findViewById(R.id.QDAdView)).getText().toString());
        ViewPager pager = display.findViewById(R.id.myQApager);
        // The second round checks that counting starts again after a reset. Round 0 goes from page
        // 0, ends its nine changes on page 1, and the tenth change goes back to 0.
        for (int round = 0; round < 2; round++) {
            for (int change = 1; change <= 9; change++)
                pager.setCurrentItem(change % 2);
            assertEquals(9, QuestionDisplayActivity.questionsShown);
            // the tenth shows the loaded ad; its close requests a new one, which restarts the count
            pager.setCurrentItem(pager.getCurrentItem() == 0 ? 1 : 0);
            assertEquals(0, QuestionDisplayActivity.questionsShown);
        }
    }

    @Test
    public void loadQuestionsReadsTheKeysTheExtrasName() {
        // The same key names that the intents carry: q for the text, five option slots, an for the
        // answer, qid for the id.
        List<Question> questions = new Question(RuntimeEnvironment.getApplication())
                .loadQuestions("q", 5, "an", "XR-History.txt", "qid");
        assertEquals(3, questions.size());
        Question first = questions.get(0);
        assertEquals("Who was the first Prime Minister of India?", first.text);
        // The id is read from the qid key.
        assertEquals("1001", first.questionId);
        List<String> texts = new ArrayList<>();
        for (Option option : (List<Option>) first.options) {
            texts.add(option.text);
            // Only the option whose text equals the answer is marked correct.
            assertEquals(option.text.equals("Jawaharlal Nehru"), option.correct);
        }
        // The fifth slot is empty in the asset and loads as the literal text "null".
        assertEquals(List.of("Jawaharlal Nehru", "Sardar Patel", "Rajendra Prasad", "B. R. Ambedkar", "null"), texts);

        // "null" options are left out of the page, the right one is kept as the answer
        QuestionFragment fragment = QuestionFragment.newInstance("Question 3", questions.get(2));
        // The third question's only real option is its answer, so it is kept both as the single
        // option and as the correct one.
        assertEquals(List.of("Magna Carta"), fragment.getArguments().getStringArrayList("options"));
        assertEquals("Magna Carta", fragment.getArguments().getString("optCorrect"));
        // For the first question, dropping "null" leaves its first four options.
        assertEquals(texts.subList(0, 4), QuestionFragment.newInstance("Question 1", first).getArguments().getStringArrayList("options"));

        // a name that no asset has gives no questions
        assertTrue(new Question(RuntimeEnvironment.getApplication()).loadQuestions("q", 5, "an", "XR-Missing.txt", "qid").isEmpty());
    }
}
