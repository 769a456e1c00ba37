/*
 * Shows a feedback form whose submit button rejects blank input with a toast; otherwise it shows a
 * thank-you toast and closes.
 */
package ralsavel.celiang.two.activty;

import android.text.TextUtils;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("意见反馈");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText input = findViewById(R.id.et_content);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Trimming first means input of only spaces or line breaks counts as empty and keeps
            // the screen open.
            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                showToast("请输入反馈内容");
                return;
            }
            showToast("提交成功，感谢您的反馈");
            finish();
        });
    }
}
