/*
 * Runs the settings tab: initData loads a banner ad and shows the personalised-ads toggle, and
 * viewClick routes taps on feedback, the two privacy entries and the toggle. The toggle icon
 * mirrors AdManager's flag, and the toggle is visible for one build channel only.
 */
package ralsavel.celiang.two.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.activty.FeedbackActivity;
import ralsavel.celiang.two.activty.PrivacyActivity;
import ralsavel.celiang.two.ad.AdFragment;
import ralsavel.celiang.two.ad.AdManager;

public class SettingFragment extends AdFragment {
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    ImageView qib_user_notice;
    @BindView
    FrameLayout fl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("我的");

        loadBannerAd(fl);

        // Set from the saved flag on every initData, so the icon matches AdManager whenever the
        // view is rebuilt.
        if (AdManager.isPersonalizedEnabled()){
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        }else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        // The channel string resource is compared with a fixed literal; any other value hides the
        // toggle with GONE, so it takes no layout space.
        if ("vivo".equals(getString(R.string.channel))){
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            qib_user_notice.setVisibility(View.GONE);
        }

    }

    @OnClick
    public void viewClick(View view) {
        // Switching on R.id values needs them to be compile-time constants, which holds in an app
        // module but not in a library module.
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // policy and layoutPrivacy open the same activity and differ only in the int
                // argument passed to start.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.qib_user_notice:
                // Icon and flag are flipped together from the current flag, so repeated taps
                // alternate on and off, and each toast reports the new state.
                if (AdManager.isPersonalizedEnabled()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(),"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                }else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(),"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
