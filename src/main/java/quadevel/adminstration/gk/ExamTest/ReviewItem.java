package quadevel.adminstration.gk.ExamTest;

/**
 * Bundles Question, Options and user's selected option together at one place to use them together throughout the quiz exam
 */
public class ReviewItem {
    /**
     * Wraps a question with the option index the user picked, or -1 when no option has been
     * picked.
     */
    public quadevel.adminstration.quiz.Question question; //Store questions and options in one place
    public int selectedOption = -1;

    public ReviewItem(quadevel.adminstration.quiz.Question q) {
        question = q;
    }


}
