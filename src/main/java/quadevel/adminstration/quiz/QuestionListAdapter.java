/*
 * Builds the rows of the question list: each row shows the numbered question text, the text of any
 * correct option as its answer, and a web button that opens that question's page.
 */
package quadevel.adminstration.quiz;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import publicadministration.administration.gk.R;

public class QuestionListAdapter extends ArrayAdapter {

    public QuestionListAdapter(Context context,ArrayList<Question> questions)
    {
        super(context,0,questions);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Question question = (Question) getItem(position);
        if(convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layoutquestionlist,parent,false);
        }

        TextView lbTextQuestion = (TextView) convertView.findViewById(R.id.lbQuestion);
        // Concatenation turns the Spanned from Html.fromHtml into plain text, so tags are stripped
        // and styling dropped; the first row reads Q1: followed by the text.
        lbTextQuestion.setText("Q" + (position + 1) + ": " + Html.fromHtml(question.text));

        TextView lbAnswer = (TextView) convertView.findViewById(R.id.lbAnswer);
        String correctOption = "<u><b>Answer: </b></u>";
        // Cleared first, so a recycled row shows no earlier question's answer.
        lbAnswer.setText("");
        if(question.options!= null){

        // Every correct option is appended, so two correct options A and B show Answer: AB.
        for(Option option : (List<Option>)question.options){
            if(option.correct){
                correctOption = correctOption + option.text;
                lbAnswer.setText(Html.fromHtml(correctOption));
            }
        }
        }

        ImageButton btn = (ImageButton)convertView.findViewById(R.id.buttonWebView);
        btn.setOnClickListener(new OpenQuestionWebListener(this,question));
        // The button is made non-focusable so taps on the rest of the row still reach the list's
        // item click listener.
        btn.setFocusable(false);
        btn.setFocusableInTouchMode(false);

        return convertView;
    }
}
