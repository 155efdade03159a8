/*
 * One review page per exam question. It shows the question and its options from
 * TestReviewActivity.reviewList, restores the choice made during the exam, and says whether a
 * chosen option is right. onCreateView first finds the correct option's text, which
 * showAnswerFeedback later compares against; AnswerSelectListener calls that method on each
 * selection. The share button goes through ShareQuestionListener, which uses captureView and
 * saveScreenshot to send an image of the screen.
 */
package quadevel.adminstration.gk.ExamTest;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import publicadministration.administration.gk.R;

import quadevel.adminstration.quiz.Option;

public class ReviewQuestionFragment extends Fragment {

    /**
     * Position in reviewList, restored from the arguments in onCreate; it stays 0 if there are no
     * arguments.
     */
    private int questionIndex;
    private static String questionIndexKey="QuesIndex";
    private ReviewItem reviewItem;
    private TextView answerText;
    private String correctAnswer;

    //Convert screen to Bitmap
    Bitmap captureView(View v) {
        // Takes the root of the given view, so the whole window is captured and not just this
        // page.
        View view = v.getRootView();
        view.setDrawingCacheEnabled(true);
        // The cache is copied before caching is switched off, because disabling it drops the
        // cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false); // clear drawing cache
        return bitmap;
    }

    //Save bitmap as screenshot; null when writing fails
    File saveScreenshot(Bitmap bitmap, String filename)
    {
        // Saves under Screenshots on external storage. The folder is created on first use, and a
        // file with the same name is overwritten.
        String pictureDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
        File saveDir = new File(pictureDir);

        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        File pictureFile=new File(pictureDir,filename);

        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            // PNG is lossless, so the quality value of 85 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return pictureFile;
    }

    void showAnswerFeedback(String value)
    {
        // correctAnswer and answerText are set in onCreateView, so this must not run before the
        // view exists. A match shows the answer in green; anything else shows a red notice without
        // revealing the right option.
        if (correctAnswer.equals(value))
        {
            answerText.setTextColor(Color.rgb(4,138,10));
            answerText.setText("Answer:" + value);
        }

        else
        {
            answerText.setTextColor(Color.RED);
            answerText.setText("Wrong Answer");
        }
    }

    public static Fragment newInstance(int quesIndex)
    {
        ReviewQuestionFragment reviewFragment=new ReviewQuestionFragment();
        Bundle args=new Bundle();
        args.putInt(questionIndexKey,quesIndex);
        reviewFragment.setArguments(args);
        return reviewFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionIndex = getArguments().getInt(questionIndexKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        //*DynamicView Generator*//
        final View view = inflater.inflate(R.layout.fragment_review_ques, container, false);
        // The index from newInstance selects this page's item in the shared list that
        // TestQuesActivity resets at the start of each exam.
        reviewItem = TestReviewActivity.reviewList.get(questionIndex);

        //Find correct answer
        for (Option option : (List<Option>) reviewItem.question.options) {
            if (option.correct)
                correctAnswer = option.text;
        }

        // Displayed numbers start at 1, so index 0 reads "Question 1".
        int qIndex = questionIndex + 1;
        ((TextView) view.findViewById(R.id.txtRQuesNO)).setText("Question " + qIndex);
        ((TextView) view.findViewById(R.id.txtRQuesText)).setText(Html.fromHtml(reviewItem.question.text));
        answerText=(TextView)view.findViewById(R.id.txtReviewAnswer);

        LinearLayout linearLayout = new LinearLayout(view.getContext());

        linearLayout.setOrientation(LinearLayout.VERTICAL);
        //*DynamicView Generator*//

        if(reviewItem.question.options.size()==1)
        {
            ((TextView) view.findViewById(R.id.txtReviewAnswer)).setText(Html.fromHtml("<u><b>Answer: </b></u>" + ((Option) reviewItem.question.options.get(0)).text));
        }
        else
        {
            // Reached when there is not exactly one option. A single option is instead written
            // straight into the answer text as the answer, with no buttons.
            RadioGroup radioGroup = new RadioGroup(view.getContext());
            radioGroup.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(radioGroup);

            for (int id = 1; id <= reviewItem.question.options.size(); id++) {

                // An option whose text is the literal string "null" gets no button.
                if (!((Option) reviewItem.question.options.get(id - 1)).text.equals("null")) {
                    RadioButton radioButton = new RadioButton(view.getContext());
                    radioButton.setText(((Option) reviewItem.question.options.get(id - 1)).text);
                    radioGroup.addView(radioButton);
                }
            }

            // The listener is attached before the saved choice is restored, so setChecked below
            // fires it and the page opens already showing feedback for the exam answer.
            radioGroup.setOnCheckedChangeListener(new AnswerSelectListener(this,radioGroup));
            ((ViewGroup) view.findViewById(R.id.ROptiongroup)).addView(linearLayout);

            // -1 means no option was chosen during the exam; any other value is used as a child
            // position in radioGroup.
            if (reviewItem.selectedOption != -1)
                ((RadioButton)radioGroup.getChildAt(reviewItem.selectedOption)).setChecked(true);
        }

        final ImageButton shareButton = (ImageButton) view.findViewById(R.id.btnshareQsn);
        // The listener gets this page's view, whose root is captured when sharing.
        shareButton.setOnClickListener(new ShareQuestionListener(this,view));

        return view;
    }
}
