/*
 * Shows one quiz question as a pager page. newInstance flattens a Question into argument strings:
 * title, text, option texts and correct option text. onCreate reads these back, and onCreateView
 * renders either a single answer text or a radio group handled by AnswerChangeListener. That
 * listener writes selectedIndex and answerState, and onCreateView reads selectedIndex back when
 * the view is rebuilt.
 */
package quadevel.adminstration.gk.ExamTest;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragment extends android.support.v4.app.Fragment {
    String correctAnswer;
    /**
     * -1 means no option has been chosen yet.
     */
    int selectedIndex = -1;
    public int answerState = -1;
    private String questionNo;
    private String questionText;
    private ArrayList options;

    public static QuestionFragment newInstance(String title, quadevel.adminstration.quiz.Question question) {
        QuestionFragment questionFragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putString("quesTitle", title);
        args.putString("quesText", question.text);
        ArrayList<String> optList = new ArrayList<>();
        for (quadevel.adminstration.quiz.Option opt : (List<quadevel.adminstration.quiz.Option>) question.options) {
            // Options whose text is the literal string null are left out of the shown list.
            if (!opt.text.equals("null"))
                optList.add(opt.text);
            // If several options are flagged correct, the last one is kept because each putString
            // overwrites the key; with none, correctAnswer stays null.
            if (opt.correct) {
                args.putString("optCorrect", opt.text);
            }
        }
        args.putStringArrayList("options", optList);
        questionFragment.setArguments(args);
        return questionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(publicadministration.administration.gk.R.layout.fragment_test_question, container, false);
        ((TextView) view.findViewById(publicadministration.administration.gk.R.id.txtTQuesNO)).setText(questionNo);
        // Title is "Question N"; N - 1 is the index into the review list
        int quesNo = Integer.decode(questionNo.substring(questionNo.indexOf(" ") + 1)) - 1;
        ((TextView) view.findViewById(publicadministration.administration.gk.R.id.txtTQuesText)).setText(Html.fromHtml(questionText));
        LinearLayout layout = new LinearLayout(view.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // A lone option is shown as a written answer below the question instead of as choices.
        if (options.size() == 1) {
            ((TextView) view.findViewById(publicadministration.administration.gk.R.id.txtSubjectiveAnswer)).setText(Html.fromHtml("<u><b>Answer: </b></u>" + (String) options.get(0)));
        } else {
            RadioGroup radioGroup = new RadioGroup(view.getContext());
            radioGroup.setOrientation(LinearLayout.VERTICAL);
            layout.addView(radioGroup);
            // The loop starts at 1 but reads i - 1, so buttons are added in option order and each
            // child index equals its option index.
            for (int i = 1; i <= options.size(); i++) {
                RadioButton radioButton = new RadioButton(view.getContext());
                radioButton.setText((String) options.get(i - 1));
                radioGroup.addView(radioButton);
            }
            radioGroup.setOnCheckedChangeListener(new AnswerChangeListener(this, radioGroup, quesNo));
            ((ViewGroup) view.findViewById(publicadministration.administration.gk.R.id.TOptiongroup)).addView(layout);
            // Restores an earlier choice when the view is rebuilt, e.g. after paging away and
            // back; checking the button fires the listener again with the same index.
            if (selectedIndex != -1)
                ((RadioButton) radioGroup.getChildAt(selectedIndex)).setChecked(true);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionNo = getArguments().getString("quesTitle");
            questionText = getArguments().getString("quesText");
            options = getArguments().getStringArrayList("options");
            correctAnswer = getArguments().getString("optCorrect");
        }
    }

}
