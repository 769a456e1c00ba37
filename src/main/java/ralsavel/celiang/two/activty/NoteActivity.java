/*
 * Shows one note's title, text and a horizontally scrolling row of images, with full-screen
 * preview on tap and a delete button in the top bar. The note arrives as the "model" extra, which
 * start puts in. Images are read from LitePal by the note's bId. Deleting removes the note by id,
 * closes the screen and posts NoteDeletedEvent.
 */
package ralsavel.celiang.two.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.ad.AdBaseActivity;
import ralsavel.celiang.two.adapter.NoteImageAdapter;
import ralsavel.celiang.two.entity.ImagesModel;
import ralsavel.celiang.two.entity.NoteModel;
import ralsavel.celiang.two.util.NoteDeletedEvent;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 记录详情页面
 */
public class NoteActivity extends AdBaseActivity {
    @BindView
    RecyclerView list;
    @BindView
    QMUITopBarLayout topbar;
    @BindView
    TextView content;
    /**
     * Read from the intent in initData; every later step uses it directly.
     */
    private NoteModel note;
    private NoteImageAdapter imageAdapter;
    /**
     * The same list goes to the adapter and to the preview, so a tapped position maps to the same
     * URL in both.
     */
    private List<String> imageUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note;
    }

    @Override
    protected void initData() {
        // The screen must be opened through start, or with a "model" extra, for this to hold a
        // note.
        note = (NoteModel) getIntent().getSerializableExtra("model");
        topbar.setTitle(note.title);
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("删除", R.id.topbar_right_btn).setOnClickListener(this::deleteNote);
        initContent();
    }

    private void initContent() {
        content.setText(note.content);
        initRecycler();
    }

    private void initRecycler() {
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new NoteImageAdapter();
        list.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(((adapter, view, position) -> {
            openImagePreview(adapter, view, position);
        }));
        loadImages();
    }

    /**
     * 加载图片
     */
    private void loadImages() {
        // 查询该日记的图片
        List<ImagesModel> list = LitePal.where("cId = ?", note.bId + "").find(ImagesModel.class);
        imageUrls = new ArrayList<>();
        // Only each record's img is kept, in query order, which is also the order shown in the
        // preview.
        for (ImagesModel im : list) {
            imageUrls.add(im.img);
        }
        imageAdapter.setList(imageUrls);

    }


    private void onBackClick(View v) {
        finish();
    }

    private void deleteNote(View v) {
        LitePal.delete(NoteModel.class, note.id);
        showToast("删除成功");
        finish();
        // Posted on the default EventBus, so any subscriber to NoteDeletedEvent learns of the
        // deletion.
        org.greenrobot.eventbus.EventBus.getDefault().post(new NoteDeletedEvent());
    }

    /**
     * 打开图片预览
     *
     * @param adapter  adapter
     * @param view     当前view
     * @param position 当前下标
     */
    private void openImagePreview(BaseQuickAdapter adapter, View view, int position) {
        // ImagePreview is a shared singleton, so every setting is applied again on each tap before
        // start.
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(activity);
        preview.setIndex(position);
        preview.setImageList(imageUrls);
        preview.setShowCloseButton(true);
        preview.setShowDownButton(false);
        preview.start();
    }

    /**
     * Puts the note under "model", the key initData reads back.
     */
    public static void start(Context context, NoteModel note) {
        Intent intent = new Intent(context, NoteActivity.class);
        intent.putExtra("model", note);
        context.startActivity(intent);
    }
}
