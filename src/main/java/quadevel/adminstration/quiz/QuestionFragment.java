/*
 * One page of the question pager. newInstance packs the title, question text, id, option texts and
 * the correct option's text into the arguments bundle. onCreate reads them back into fields, and
 * onCreateView, which runs after it, builds the page: number, HTML question text, a web button,
 * then either a single shown answer or a radio group of options checked by OptionCheckListener,
 * and a share button. captureView and saveScreenshot serve the share button's screenshot.
 */
package quadevel.adminstration.quiz;

import android.graphics.Bitmap;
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
import java.util.ArrayList;
import java.util.List;

import publicadministration.administration.gk.R;

/**
 * Implementation of the page fragment to display each question.
 *
 *
 */
public class QuestionFragment extends Fragment {

    private String title;
    private String text;
    private ArrayList options;
    String correctOption;
    String questionId;

    /**
     * Captures the whole window's root view, not only this page, through its drawing cache, which
     * is enabled just long enough to build the bitmap.
     */
    Bitmap captureView(View view) {
        View rootView = view.getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Returns null when writing fails. The quality value 85 has no effect on PNG output.
     */
    File saveScreenshot(Bitmap bitmap, String filename) {
        // Writes into a Screenshots folder under external storage; if the folder cannot be made,
        // opening the file fails and null is returned.
        String extr = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
        File myPath = new File(extr);
        if (!myPath.exists()) {
            myPath.mkdirs();
        }
        File file = new File(extr, filename);
        // try-with-resources closes the stream whether or not compression succeeds.
        try (FileOutputStream fout = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, fout);
            fout.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    public static QuestionFragment newInstance(String title, Question question) {
        QuestionFragment f = new QuestionFragment();
        // Bundle the data for the question
        Bundle bundle = new Bundle();
        bundle.putString("quesTitle", title);
        bundle.putString("quesText", question.text);
        bundle.putString("quesId",question.questionId);

        ArrayList<String> options = new ArrayList<String>();
        for (Option opt : (List<Option>) question.options) {
            // Options whose text is the string null are dropped, so five slots with four such
            // texts leave one option, which onCreateView shows as a direct answer.
            if(opt.text.equals("null")){

            }else {
                options.add(opt.text);
            }
            // Checked even for dropped options; if several are correct, the last one overwrites
            // optCorrect.
            if (opt.correct) {
                bundle.putString("optCorrect", opt.text);
            }
        }


        bundle.putStringArrayList("options",options);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_question, container, false);
        // Construct the view using the values obtained from bundle
        // Case : Question Number
        TextView t = (TextView) v.findViewById(R.id.txtQuesNO);
        t.setText(title);

        // Case : Question
        TextView q = (TextView) v.findViewById(R.id.txtQuesText);
        q.setText(Html.fromHtml(text));
        //Initialize webview button for actual web question
        final ImageButton webButton = (ImageButton)v.findViewById(R.id.buttonWebViewFragment);
        webButton.setOnClickListener(new OpenWebListener(this));
        // Case : List of possible answers
        final LinearLayout verticalLayout = new LinearLayout(v.getContext());
        verticalLayout.setOrientation(LinearLayout.VERTICAL);
        //Case : Subjective answer
        if(options.size() == 1){
            // A single remaining option is shown as the answer with no radio buttons; zero options
            // fall to the else branch and give an empty group.
            TextView subjectiveAnswer = (TextView) v.findViewById(R.id.txtSubjectiveAnswer);
            subjectiveAnswer.setText(Html.fromHtml("<u><b>Answer: </b></u>" + (String) options.get(0)));

        }else {

            RadioGroup options_radiogroup = new RadioGroup(v.getContext());
            options_radiogroup.setOrientation(LinearLayout.VERTICAL);
            verticalLayout.addView(options_radiogroup);

            // Counts from 1, so each button takes the option at i - 1, in bundle order.
            for (int i = 1; i <= options.size(); i++) {

                RadioButton r = new RadioButton(v.getContext());
                r.setText((String) options.get(i - 1));
                options_radiogroup.addView(r);

            }
            // The group for the possible options
            options_radiogroup
                    .setOnCheckedChangeListener(new OptionCheckListener(this,options_radiogroup, v));

            // The options layout is added to the page only in the multiple-option branch.
            ViewGroup opt = (ViewGroup) v
                    .findViewById(R.id.Optiongroup);
            opt.addView(verticalLayout);
        }
        //Initialize the share question button
        ImageButton shareQuestion = (ImageButton)v.findViewById(R.id.btnshareQsn);
        // Given the page view; captureView widens it to the window root.
        shareQuestion.setOnClickListener(new ShareListener(this,v));

        return v;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load the question stored in the bundle
        if (getArguments() != null) {
            // Arguments are required: without them options stays null and onCreateView cannot
            // build the option list.
            title = getArguments().getString("quesTitle");
            text = getArguments().getString("quesText");
            options = getArguments().getStringArrayList("options");
            correctOption = getArguments().getString("optCorrect");
            questionId = getArguments().getString("quesId");

        }
    }


}
