/*
 * Shows a consent dialog that cannot be cancelled. Its message links the user agreement and the
 * privacy policy to PrivacyActivity, and agreeing is recorded in shared preferences. A static
 * helper shows the dialog only while the "first" flag in the "LuckyPrivacy" preferences is true.
 * Agreeing sets that flag to false, so later calls skip the dialog, while declining leaves it set.
 * The linked message is built in initViews and rebuilt by updateContent after every show, which
 * also shows or hides the decline button and the divider.
 */
package ralsavel.celiang.two.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.activty.PrivacyActivity;

public class PrivacyDialog  extends Dialog {
    public interface PrivacyListener {
        void onAgree();
        void onDisagree();
    }

    private Button positiveButton;
    private Button negativeButton;
    private TextView messageView;
    private View divider;
    private String message;
    public PrivacyListener listener;

    private boolean isDisplayOnly = false;

    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_layout);
        // Neither touching outside nor pressing back closes the dialog, so the user has to press
        // one of the two buttons.
        setCanceledOnTouchOutside(false);

        setCancelable(false);
        // initViews must run first, because updateContent and setClickListeners use the views it
        // looks up.
        initViews();
        updateContent();
        setClickListeners();
    }

    private void initViews() {
        negativeButton = findViewById(R.id.negtive);
        positiveButton=findViewById(R.id.positive);
        TextView tv1 =findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        divider = findViewById(R.id.column_line);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        // Each link opens PrivacyActivity with a different int: 1 for the agreement span and 0 for
        // the policy span.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(),1);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(),0);
            }
        };


        // Offsets 9–13 cover 用户协议 and 16–20 cover 隐私政策, the text inside the two book-title
        // brackets. If the sentence is edited, these offsets must move with it.
        spannableStringBuilder.setSpan(clickableSpan1, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setText(spannableStringBuilder);


        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 9, 13, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan1, 16, 20, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets taps on the text reach the ClickableSpans. The text is set again
        // after the colour spans are added, so the final text carries both the links and the
        // colours.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannableStringBuilder);

    }
    private void updateContent() {
        messageView.setText(message);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(),1);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(),0);
            }
        };


        spannableStringBuilder.setSpan(clickableSpan1, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setText(spannableStringBuilder);


        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 9, 13, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan1, 16, 20, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannableStringBuilder);
        // In display-only mode only the agree button remains. Otherwise both buttons and the
        // divider between them are visible.
        if (isDisplayOnly) {
            divider.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }
    private void setClickListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // apply writes the flag in the background. Clearing it here is what stops
                // showIfFirstLaunch from showing the dialog again.
                getContext().getSharedPreferences("LuckyPrivacy",Context.MODE_PRIVATE).edit().putBoolean("first",false).apply();
                if (listener != null) listener.onAgree();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Declining leaves the flag untouched, so the dialog appears again on the next
                // showIfFirstLaunch call.
                if (listener != null) listener.onDisagree();
            }
        });
    }
    public static boolean showIfFirstLaunch(Context context, PrivacyListener listener) {
        // A missing flag counts as true, so a fresh install shows the dialog. The return value
        // tells the caller whether the dialog was shown.
        boolean first = context.getSharedPreferences("LuckyPrivacy",Context.MODE_PRIVATE).getBoolean("first",true);
        if (first) {
            PrivacyDialog dialog = new PrivacyDialog(context);
            dialog.setListener(listener).show();
        }
        return first;
    }
    public PrivacyDialog setListener(PrivacyListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void show() {
        super.show();
        // updateContent runs after super.show because the views are looked up in onCreate, which
        // Dialog runs on the first show. Before that, the views are null.
        updateContent();
    }
}
