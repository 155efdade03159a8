/*
 * Turns a choice on a review question's radio buttons into feedback: the checked button's text
 * goes to ReviewQuestionFragment.showAnswerFeedback, which compares it with the correct option.
 */
package quadevel.adminstration.gk.ExamTest;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class AnswerSelectListener implements RadioGroup.OnCheckedChangeListener {

    final RadioGroup radioGroup;
    final ReviewQuestionFragment reviewFragment;

    AnswerSelectListener(ReviewQuestionFragment reviewFragment, RadioGroup radioGroup) {
        this.reviewFragment=reviewFragment;
        this.radioGroup=radioGroup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads from the stored group, not the callback arguments; ReviewQuestionFragment
        // registers this on that same group, so both agree. The checked id is mapped to a child
        // position, then to the button whose label is the answer.
        int radioButtonID = radioGroup.getCheckedRadioButtonId();
        View radioButton = radioGroup.findViewById(radioButtonID);
        int idx = radioGroup.indexOfChild(radioButton);
        RadioButton checkedButton = (RadioButton) radioGroup.getChildAt(idx);
        String chosenAnswer = (String) checkedButton.getText();
        reviewFragment.showAnswerFeedback(chosenAnswer);
    }
}
