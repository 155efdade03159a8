package quadevel.adminstration.quiz;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;

import publicadministration.administration.gk.R;

class ShareListener implements View.OnClickListener {
    final QuestionFragment fragment;
    final View view;

    ShareListener(QuestionFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
    }

    @Override
    public void onClick(View v) {

        String footer = "\n\n"
                + fragment.getString(R.string.ShareFooterContent);
        String subject = fragment.getString(R.string.app_name);

        Bitmap bitmap = fragment.captureView(view);
        // Saves PNG bytes under a .jpg name, overwriting the same file on each share. temp is
        // null when the save fails, and the text is shared alone.
        File temp = fragment.saveScreenshot(bitmap, "temp.jpg");
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, footer);
        if (temp != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(temp));
        }
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        fragment.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
