/*
 * Shows either the user agreement or the privacy policy, chosen by the type extra, with the full
 * text of the matching asset file.
 */
package ralsavel.celiang.two.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * 用户协议（type 1）与隐私政策（type 0），正文来自 assets
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        // Only 1 selects the agreement; a missing extra defaults to 0, and any other value also
        // shows the policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(agreement ? "用户协议" : "隐私政策");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The \\A delimiter matches only at the start of input, so next() returns the whole file
        // as one token; an empty file would make next() throw.
        try (InputStream in = getAssets().open(agreement ? "user_agreement.txt" : "privacy_policy.txt")) {
            ((TextView) findViewById(R.id.content)).setText(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException e) {
            // A missing asset crashes the screen instead of showing empty text.
            throw new IllegalStateException(e);
        }
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
