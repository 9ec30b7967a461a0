// Stand-in for me.leefeng.promptlibrary.PromptButton (leefeng PromptDialog, not served): this is a
// stand-in; a button text and the listener PromptDialog calls when it is tapped.
package me.leefeng.promptlibrary;

public class PromptButton {

    private final String mText;
    private final PromptButtonListener mListener;

    public PromptButton(String text, PromptButtonListener listener) {
        mText = text;
        mListener = listener;
    }

    String getText() {
        return mText;
    }

    void click() {
        if (mListener != null) {
            mListener.onClick(this);
        }
    }
}
