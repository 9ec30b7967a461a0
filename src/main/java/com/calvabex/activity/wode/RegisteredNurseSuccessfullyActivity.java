/*
 * Result screen that shows one of three status messages chosen from Intent extras. Its three
 * clickable views either restart MainActivity as a fresh task or close this screen.
 */
package com.calvabex.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.core.WDActivity;

public class RegisteredNurseSuccessfullyActivity extends WDActivity {


    /**
     * Filled by RegisteredNurseSuccessfullyActivity_ViewBinding and set back to null by its
     * unbind().
     */
    @BindView(R.id.nursing_workers_status_textView)
    TextView mNursingWorkersStatusTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered_nurse_successfully;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent i = getIntent();
        // A missing extra reads as 0 and falls to the else branch. For example,
        // workers_status_add=2 with workers_status=1 shows the first message, workers_status=0
        // shows the second, and workers_status_add=1 shows the third.
        int workers_status_add=i.getIntExtra("workers_status_add",0);
        if (workers_status_add==2){
            int workers_status=i.getIntExtra("workers_status",0);
            if (workers_status==1){
                mNursingWorkersStatusTextView.setText("审核完成");
            }else {
                mNursingWorkersStatusTextView.setText("正在审核，请稍后...");
            }
        }else {
            mNursingWorkersStatusTextView.setText("提交成功，等待审核");
        }
    }

    @Override
    protected void destoryData() {

    }

    /**
     * Same ids the binder wires. sou and ge both clear the whole task, so back will not return
     * here, and ge also passes aid=1 in the Intent.
     */
    @OnClick({R.id.sou, R.id.ge, R.id.register_success_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sou:
                startActivity(new Intent(RegisteredNurseSuccessfullyActivity.this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case R.id.ge:
                Intent intent=new Intent(RegisteredNurseSuccessfullyActivity.this, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("aid",1);
                startActivity(intent);
                break;
            case R.id.register_success_back_imageView:
                finish();
                break;
        }
    }
}
