// Stand-in for me.leefeng.promptlibrary.PromptDialog (leefeng PromptDialog, not served): this is a
// stand-in built on android.app.AlertDialog. showWarnAlert shows the message with the buttons
// (first = negative, second = positive, third = neutral); a tap closes the dialog and calls the
// button's listener.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class PromptDialog {

    private final Activity mActivity;

    public PromptDialog(Activity activity) {
        mActivity = activity;
    }

    public void showWarnAlert(String text, final PromptButton... buttons) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage(text);
        for (int i = 0; i < buttons.length && i < 3; i++) {
            final PromptButton button = buttons[i];
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    button.click();
                }
            };
            if (i == 0) {
                builder.setNegativeButton(button.getText(), listener);
            } else if (i == 1) {
                builder.setPositiveButton(button.getText(), listener);
            } else {
                builder.setNeutralButton(button.getText(), listener);
            }
        }
        builder.show();
    }
}
