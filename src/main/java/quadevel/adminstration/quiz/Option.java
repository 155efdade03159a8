/*
 * Holds one answer choice's text and whether it is correct.
 */
package quadevel.adminstration.quiz;

public class Option
{
    public String text;
    public boolean correct;

    public Option() {
    }
}
