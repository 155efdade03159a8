/*
 * Checks a tapped option against the fragment's correct option and reports the result in the
 * page's answer text: green with the answer on a match, red with a retry prompt otherwise, and a
 * blue notice when no correct option is known.
 */
package quadevel.adminstration.quiz;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import publicadministration.administration.gk.R;

class OptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    final QuestionFragment fragment;
    final RadioGroup group;
    final View view;
    OptionCheckListener(QuestionFragment fragment, RadioGroup group, View view) {
        this.fragment = fragment;
        this.group = group;
        this.view = view;

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        // The checked id is read from the stored group, which is the same group this callback
        // fires for.
        int checkedID = group.getCheckedRadioButtonId();
        View checkedRb = group.findViewById(checkedID);

        // The index and child lookup lead back to the checked button, now typed as a RadioButton.
        int checked_radio_button_index = group.indexOfChild(checkedRb);
        RadioButton rb = (RadioButton) group
                .getChildAt(checked_radio_button_index);
        String checked_option = (String) rb.getText();

        //Check for the presence of answer
        TextView subjectiveAnswer = (TextView) view.findViewById(R.id.txtSubjectiveAnswer);
        // correctOption is null when no option was marked correct, since newInstance only stores
        // it then.
        if(fragment.correctOption!= null && !fragment.correctOption.isEmpty()){
            if (checked_option.equals(fragment.correctOption)) {

                int color = Color.rgb(4, 138, 10);
                subjectiveAnswer.setTextColor(color);
                subjectiveAnswer.setText("Answer:" + fragment.correctOption);
            } else {
                subjectiveAnswer.setTextColor(Color.RED);
                subjectiveAnswer.setText("Wrong Answer. Try again!");
            }
        }else {
            subjectiveAnswer.setTextColor(Color.BLUE);
            subjectiveAnswer.setText("Sorry! We dont have answer. please suggest anmswer in web view!");
        }



    }
}
