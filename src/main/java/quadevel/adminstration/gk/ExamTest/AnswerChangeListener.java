/*
 * Records a radio-button choice for one question: it stores the chosen option's position in the
 * shared review list and in the fragment, then grades that choice against the fragment's correct
 * answer.
 */
package quadevel.adminstration.gk.ExamTest;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class AnswerChangeListener implements RadioGroup.OnCheckedChangeListener {
        final QuestionFragment fragment;
        final RadioGroup group;
        final int index;

        AnswerChangeListener(QuestionFragment qf, RadioGroup g, int i) {
            fragment = qf;
            group = g;
            index = i;
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            int radioButtonID = group.getCheckedRadioButtonId();
            View radioButton = group.findViewById(radioButtonID);
            // The button's position among the group's children is used as the option index, which
            // QuestionFragment later uses to re-check the same button.
            int idx = group.indexOfChild(radioButton);
            String selOption = (String) ((RadioButton) group.getChildAt(idx)).getText();
            TestReviewActivity.reviewList.get(index).selectedOption = idx;
            fragment.selectedIndex = idx;
            // answerState becomes 1 for right, 0 for wrong, and -1 when the question has no known
            // correct option.
            if (fragment.correctAnswer != null) {
                if (selOption.equals(fragment.correctAnswer))
                    fragment.answerState = 1;
                else fragment.answerState = 0;
            } else {
                fragment.answerState = -1;
            }
        }
    }
