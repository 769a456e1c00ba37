/*
 * Lists every stored note in a three-column grid, highest id first, each with its first image as a
 * cover. initList reads the notes and their images from LitePal on the calling thread, builds
 * display copies and hands them to NoteAdapter. Tapping an item opens NoteActivity with that copy
 * and closes this list.
 */
package ralsavel.celiang.two.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.ad.AdBaseActivity;
import ralsavel.celiang.two.adapter.NoteAdapter;
import ralsavel.celiang.two.decoration.SpaceItemDecoration;
import ralsavel.celiang.two.entity.ImagesModel;
import ralsavel.celiang.two.entity.NoteModel;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 全部日记页面
 */
public class MoreActivity extends AdBaseActivity {
    @BindView
    RecyclerView list;
    @BindView
    QMUITopBarLayout topbar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_all;
    }

    @Override
    protected void initData() {
        topbar.setTitle("全部日记");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        initList();
    }
    private void initList(){
        list.setLayoutManager(new GridLayoutManager(context,3));
        list.addItemDecoration(new SpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 21)));
        NoteAdapter mNoteAdapter = new NoteAdapter();
        list.setAdapter(mNoteAdapter);
        mNoteAdapter.setOnItemClickListener(((adapter, view, position) -> {
            onNoteClick(mNoteAdapter, adapter, view, position);
        }));
        // 从数据库查询所有记录
        List<NoteModel> modelList = LitePal.order("id desc").find(NoteModel.class);
        // From here on, this local list hides the RecyclerView field of the same name within this
        // method.
        List<NoteModel> list = new ArrayList<>();
        // 构建新的日记列表
        for (NoteModel note : modelList) {
            NoteModel item = new NoteModel();
            // Images belong to a note through cId matching the note's bId, not its id; one query
            // runs for each note.
            List<ImagesModel> imagesList = LitePal.where("cId = ?", note.bId + "").find(ImagesModel.class);
            // 有图片时使用第一张作为封面显示
            if (imagesList.size() > 0) {
                item.img = imagesList.get(0).img;
            } else {
                // An empty string, not null, is stored when the note has no image.
                item.img = "";
            }
            item.id=note.id;
            item.bId=note.bId;
            item.title=note.title;
            item.content=note.content;
            list.add(item);

        }
        mNoteAdapter.setList(list);
        // The empty layout shows whenever the list has no items, for example when no note has been
        // saved.
        mNoteAdapter.setEmptyView(R.layout.note_empty_ui);
    }
    private void onBackClick(View v) {
        finish();
    }
    private void onNoteClick(NoteAdapter mNoteAdapter, BaseQuickAdapter adapter, View view, int position) {
       // The copy passed on carries the cover image plus id, bId, title and content, which
       // NoteActivity uses to load images and delete. This screen then finishes, so going back
       // from the note skips it.
       NoteActivity.start(context,mNoteAdapter.getItem(position));
       finish();
    }

}
