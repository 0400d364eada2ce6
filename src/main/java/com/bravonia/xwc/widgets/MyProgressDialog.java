/*
 * A ProgressDialog created with its message already set and an indeterminate spinner, so callers
 * only need to show it.
 */
package com.bravonia.xwc.widgets;

import android.app.ProgressDialog;
import android.content.Context;

public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setIndeterminate(true);
    }
}
