/*
 * Travel diary page: the user types a title and content, picks images into a horizontal list, and
 * saves a NoteModel plus one ImagesModel per image path. The note and its images are linked by a
 * millisecond timestamp string, stored as the note's bId and as each image's cId. Below, a
 * three-column grid shows the three newest notes, each with its first image as cover. The grid
 * reloads after a save and whenever a NoteDeletedEvent arrives through EventBus. Save and show-all
 * clicks only remember the view and show an interstitial ad; handleTopbarAction, posted from
 * initListeners, performs the action.
 */
package ralsavel.celiang.two.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;
import com.uheiz.sizhj.iyng.R;

import ralsavel.celiang.two.activty.MoreActivity;
import ralsavel.celiang.two.activty.NoteActivity;
import ralsavel.celiang.two.ad.AdFragment;
import ralsavel.celiang.two.adapter.ImageAdapter;
import ralsavel.celiang.two.adapter.NoteAdapter;
import ralsavel.celiang.two.decoration.SpaceItemDecoration;
import ralsavel.celiang.two.entity.ImagesModel;
import ralsavel.celiang.two.entity.NoteModel;
import ralsavel.celiang.two.util.NoteDeletedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 旅行日记：新增记录、记事本
 */
public class Tab3Frament extends AdFragment {
    @BindView
    FrameLayout fl;
    @BindView
    EditText et_content, et_title;
    @BindView
    RecyclerView img_list, note_list;
    @BindView
    QMUITopBarLayout topbar;
    private ActivityResultLauncher<PickerMediaParameter> imagePickerLauncher;
    /**
     * Paths of the images chosen for the note being written; the image list is always set from
     * this list, so item positions match its indices.
     */
    private List<String> imagePaths = new ArrayList<>();
    private View clickedView;
    private ImageAdapter imageAdapter;
    private NoteAdapter noteAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    /**
     * 读取记事本数据（仅读取前三个）
     */
    private void loadNotes() {
        // Takes the newest three notes by id, descending, and copies each into a new NoteModel
        // whose img holds its first linked image path, or an empty string when the note has none.
        List<NoteModel> notes = LitePal.order("id desc").limit(3).find(NoteModel.class);
        List<NoteModel> _notes = new ArrayList();
        for (NoteModel _note : notes) {
            NoteModel note = new NoteModel();
            // Images belong to a note when their cId equals the note's bId.
            List<ImagesModel> imgs = LitePal.where("cId = ?", "" + _note.bId).find(ImagesModel.class);
            if (imgs.size() > 0)
                note.img = imgs.get(0).img;
            else
                note.img = "";
            note.id = _note.id;
            note.bId = _note.bId;
            note.title = _note.title;
            note.content = _note.content;
            _notes.add(note);
        }
        noteAdapter.setList(_notes);
        // The empty layout is shown when no notes are stored.
        noteAdapter.setEmptyView(R.layout.note_empty_ui);
    }

    /**
     * 保存记事本到数据库
     */
    private void saveNote() {
        // This timestamp links the note to its images; for example, an id of "123" becomes bId
        // "123" on the note and cId "123" on each image saved below.
        String id = System.currentTimeMillis() + "";
        String _title = et_title.getText().toString().trim(), _content = et_content.getText().toString().trim();
        // Inputs are trimmed, so whitespace-only text counts as empty; the title is checked first,
        // so when both are empty only the title toast appears.
        if (TextUtils.isEmpty(_title)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(_content)) {
            showToast("请输入内容");
            return;
        }
        NoteModel note = new NoteModel();
        note.title = _title;
        note.content = _content;
        note.bId = id;
        // The note is stored before its images, and images are stored only once both fields have
        // passed validation.
        note.save();
        //如果图片不为空
        if (imagePaths.size() > 0) {
            for (String path : imagePaths) {
                ImagesModel image = new ImagesModel();
                image.cId = id;
                image.img = path;
                image.save();
            }
        }
        showToast("保存成功");
        et_title.setText("");
        et_content.setText("");
        QMUIKeyboardHelper.hideKeyboard(topbar);
        // A fresh list replaces the saved paths, so later picks start from nothing.
        imagePaths = new ArrayList<>();
        imageAdapter.setList(imagePaths);
        imageAdapter.notifyDataSetChanged();
        // Reloading puts the new note first in the grid, since notes are ordered by id descending.
        loadNotes();
    }

    /**
     * 图片列表相关设置
     */
    private void initImageList() {
        img_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        //加入新增图片逻辑
        View headerView = LayoutInflater.from(context).inflate(R.layout.img_add, null);
        headerView.findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载图片
                PickerMediaParameter config = new PickerMediaParameter();
                config.image();
                // Each pick allows 1 to 10 images; onImagesPicked appends the results, so two
                // picks can add up to 20 paths.
                config.max(10);
                config.min(1);
                imagePickerLauncher.launch(config);
            }
        });
        imageAdapter = new ImageAdapter();
        //添加头视图
        imageAdapter.addHeaderView(headerView, 0, 0);
        img_list.setAdapter(imageAdapter);
        /*删除对象*/
        imageAdapter.addChildClickViewIds(R.id.iv_delete);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onImageDeleted(adapter, view, position));
    }

    /**
     * 记事本列表相关设置
     */
    private void initNoteList() {
        // Three columns match the three notes that loadNotes fetches.
        note_list.setLayoutManager(new GridLayoutManager(context, 3));
        note_list.addItemDecoration(new SpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 21)));
        noteAdapter = new NoteAdapter();
        note_list.setAdapter(noteAdapter);
        noteAdapter.setOnItemClickListener((adapter, view, position) -> openNote(adapter, view, position));
        loadNotes();
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration lets refresh receive NoteDeletedEvent so the grid stays current.
        EventBus.getDefault().register(this);
        loadBannerAd(fl);
        topbar.setTitle("旅行日记");
        initImageList();
        initNoteList();
        //创建图片选择器实例
        imagePickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> onImagesPicked(result));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        topbar.post(() -> handleTopbarAction());
    }

    /**
     * 添加日记事件
     */
    private void handleTopbarAction() {
        // Runs the action for the remembered button: save stores the note, and show-all opens
        // MoreActivity.
        switch (clickedView.getId()) {
            case R.id.qib_save:
                saveNote();
                break;
            case R.id.qib_all:
                startActivity(new Intent(context, MoreActivity.class));
                break;
        }
    }

    @OnClick
    public void onClick(View view) {
        clickedView = view;
        showInterstitialAd();
    }

    /**
     * Delivered on the main thread because loadNotes updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoteDeletedEvent event) {
        loadNotes();
    }

    /**
     * 选择图片完毕
     *
     * @param result 图片选择结果
     */
    private void onImagesPicked(PickerMediaResult result) {
        // A cancelled pick leaves imagePaths and the list unchanged.
        if (result.isPicked()) {
            for (MediaModel medium : result.getResultData()) {
                //获取存储路径
                String imagePath = medium.getPath();
                imagePaths.add(imagePath);
            }
            imageAdapter.setList(imagePaths);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除图片
     */
    private void onImageDeleted(BaseQuickAdapter adapter, View view, int position) {

        // Removes the path at the clicked position, then re-sets the list so the adapter shows the
        // shortened list.
        imagePaths.remove(position);
        imageAdapter.setList(imagePaths);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 打开记事本
     *
     * @param position
     */
    private void openNote(BaseQuickAdapter adapter, View view, int position) {
        // Opens the note copy built by loadNotes, which carries its cover image path.
        NoteActivity.start(context, noteAdapter.getItem(position));
    }
}
