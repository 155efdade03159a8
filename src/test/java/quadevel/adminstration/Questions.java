package quadevel.adminstration;

import java.util.ArrayList;

import quadevel.adminstration.quiz.Option;
import quadevel.adminstration.quiz.Question;

/** Questions that the sample exams don't hold. */
public class Questions {
    /** Two options, the wrong one holding the right one's text, flagged as loadQuestions does. */
    public static Question wrongOptionHoldsTheAnswer() {
        Question question = new Question();
        question.text = "Which country became independent in 1947?";
        question.options = new ArrayList<Option>();
        for (String text : new String[] {"British India", "India"}) {
            Option option = new Option();
            option.text = text;
            option.correct = text.equals("India");
            question.options.add(option);
        }
        return question;
    }
}
