package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for appcompat-v7's AlertDialog.Builder: hands on to the platform's builder.
 */
public class t {
    private final AlertDialog.Builder builder;

    public t(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** setTitle */
    public t a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    /** setMessage */
    public t b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /** setCancelable */
    public t a(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /** setNegativeButton */
    public t a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** setPositiveButton */
    public t b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** create */
    public AlertDialog b() {
        // The result is the platform AlertDialog, whereas appcompat's builder creates appcompat's
        // own AlertDialog class.
        return builder.create();
    }
}
