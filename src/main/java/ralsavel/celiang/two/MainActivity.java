/*
 * Builds a ViewPager of four fragment pages plus a row of equal-width text tabs. Tab clicks move
 * the pager and page changes recolor the tabs, so the two stay in step. On first launch a privacy
 * dialog is shown, and declining it closes the activity.
 */
package ralsavel.celiang.two;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.adapter.MainPagerAdapter;
import ralsavel.celiang.two.base.BaseActivity;
import ralsavel.celiang.two.base.BaseFragment;
import ralsavel.celiang.two.fragment.Main1Fragment;
import ralsavel.celiang.two.fragment.SettingFragment;
import ralsavel.celiang.two.fragment.Tab2Frament;
import ralsavel.celiang.two.fragment.Tab3Frament;
import ralsavel.celiang.two.view.PrivacyDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 主页面：四个标签页，首次启动时先征得隐私同意
 */
public class MainActivity extends BaseActivity {

    /**
     * Titles map to pages by index, so this array and the fragment list must keep the same order
     * and length.
     */
    private static final String[] TITLES = {"首页", "旅行地图", "旅行日记", "我的"};

    private ViewPager pager;
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        pager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        List<BaseFragment> fragments = Arrays.asList(
                new Main1Fragment(), new Tab2Frament(), new Tab3Frament(), new SettingFragment());
        // 保留全部页面，切换标签时不重建
        pager.setOffscreenPageLimit(fragments.size() - 1);
        pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // Passing false switches pages without the scroll animation; onPageSelected still
            // fires and updates the highlight.
            tab.setOnClickListener(v -> pager.setCurrentItem(index, false));
            // A width of 0 with weight 1 splits the row equally, e.g. four tabs on 1080 px get 270
            // px each.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener is added after the adapter, so the first page's highlight is set here
        // directly.
        selectTab(0);

        PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.PrivacyListener() {
            @Override
            public void onAgree() {
            }

            @Override
            public void onDisagree() {
                // 不同意隐私政策则退出应用
                finish();
            }
        });
    }

    /**
     * Casts every child of tabs to TextView, so that container may hold only tabs. The selected
     * tab gets colorPrimary and the rest get a fixed opaque gray.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? getResources().getColor(R.color.colorPrimary) : 0xFF757575);
        }
    }
}
