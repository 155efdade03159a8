package quadevel.adminstration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import java.util.ArrayList;

import quadevel.adminstration.quiz.Option;
import quadevel.adminstration.quiz.Question;

/** Questions that the sample exams don't hold, and the option buttons of a question's page. */
public class Questions {
    /** The radio group that a practice, exam or review page puts in its option layout. */
    public static RadioGroup options(View page, int groupId) {
        // This assumes the option layout's first child wraps the radio group as its own first
        // child. If the layouts change, every caller fails with a ClassCastException.
        return (RadioGroup) ((ViewGroup) ((ViewGroup) page.findViewById(groupId)).getChildAt(0)).getChildAt(0);
    }

    /** Two options, the wrong one holding the right one's text, flagged as loadQuestions does. */
    public static Question wrongOptionHoldsTheAnswer() {
        Question question = new Question();
        question.text = "Which country became independent in 1947?";
        question.options = new ArrayList<Option>();
        for (String text : new String[] {"British India", "India"}) {
            Option option = new Option();
            option.text = text;
            // The wrong option's text contains the right one's, so only an exact match on the text
            // tells the two apart.
            option.correct = text.equals("India");
            question.options.add(option);
        }
        return question;
    }
}
