/*
 * Shares a review page as a screenshot. It captures the screen through the fragment, saves it, and
 * offers a send intent through the system chooser, with the app name as the subject and a footer
 * as the text.
 */
package quadevel.adminstration.gk.ExamTest;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;

import publicadministration.administration.gk.R;

class ShareQuestionListener implements View.OnClickListener {
    final ReviewQuestionFragment fragment;
    final View rootView;

    ShareQuestionListener(ReviewQuestionFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View v) {
        String shareFooterContent = "\n\n" + fragment.getString(R.string.ShareFooterContent);
        Bitmap bitmap = fragment.captureView(rootView); //Capture screen
        // Each share overwrites the same file name; null means saving failed.
        File sharedFile = fragment.saveScreenshot(bitmap, "temp.jpg");

        String shareSubject = fragment.getString(R.string.app_name);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareFooterContent);

        // Without a saved file, the intent carries only the subject and the text.
        if (sharedFile != null)
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(sharedFile));

        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        fragment.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
