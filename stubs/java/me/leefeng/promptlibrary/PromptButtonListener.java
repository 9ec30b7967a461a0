// Stand-in for me.leefeng.promptlibrary.PromptButtonListener (leefeng PromptDialog, not served):
// this is a stand-in; called with the button that was tapped.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {

    void onClick(PromptButton button);
}
