/*
 * Click handler for the exam list. A full name starting with XM opens a two-choice dialog; any
 * other exam opens QuestionListActivity with the rebuilt file name and fixed parsing keys.
 */
package quadevel.adminstration.quiz;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final HomeActivity activity;
    final ArrayList items;
    final ListView listView;

    ListItemClickListener(HomeActivity activity, ArrayList list, ListView view) {
        this.activity = activity;
        this.items = list;
        this.listView = view;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {


        Intent newIntent;

        // items holds the full names with their prefix, so the XM check reads them rather than the
        // shown text.
        if(items.get(position).toString().substring(0,2).equals("XM"))
        {
            Dialog mockTestSelectDialog;
            android.support.v7.a.t dialogBuilder;

            dialogBuilder = new android.support.v7.a.t(activity);
            dialogBuilder.b("Select mode of study:");

            dialogBuilder.a(true);

            // Practice Mode gets a StartQuestionListListener and Exam Mode a StartTestListener,
            // each carrying this listener and the clicked position.
            dialogBuilder.a("Practice Mode",new StartQuestionListListener(ListItemClickListener.this,position));

            dialogBuilder.b("Exam Mode", new StartTestListener(ListItemClickListener.this,position));

            mockTestSelectDialog = dialogBuilder.b();

            mockTestSelectDialog.show();
        }
        else {

            newIntent = new Intent(activity, QuestionListActivity.class);
            // The file name is rebuilt with the XR- prefix, so a row shown as Polity opens
            // XR-Polity.txt. The keys q, an and qid and the option count 5 go unchanged to
            // QuestionListActivity.
            newIntent.putExtra("ExamName", "XR-" + listView.getItemAtPosition(position).toString() + ".txt");
            newIntent.putExtra("QuestionIdentifier", "q");
            newIntent.putExtra("OptionCount", 5);
            newIntent.putExtra("AnswerIdentifier", "an");
            newIntent.putExtra("QuestionId", "qid");
            activity.startActivity(newIntent);

        }
    }
}
