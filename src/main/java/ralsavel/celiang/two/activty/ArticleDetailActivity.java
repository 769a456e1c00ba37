/*
 * Shows one article passed in as a serialized DataModel: the title in the top bar, an image loaded
 * by Glide, the body text, and a banner ad in the bannerView container.
 */
package ralsavel.celiang.two.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.ad.AdBaseActivity;
import ralsavel.celiang.two.entity.DataModel;

/**
 * 文章详情：标题、配图与正文
 */
public class ArticleDetailActivity extends AdBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    protected void initData() {
        // Requires the model extra that start puts in; an intent without it leaves article null,
        // and the next line throws.
        DataModel article = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(article.title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The default icon stays visible while the image loads.
        Glide.with(this).load(article.img)
                .placeholder(R.mipmap.default_icon)
                .into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.content)).setText(article.content);
        showBannerAds(findViewById(R.id.bannerView));
    }

    /**
     * Wraps the article in an intent extra, so DataModel must stay Serializable.
     */
    public static void start(Context context, DataModel article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", article);
        context.startActivity(intent);
    }
}
