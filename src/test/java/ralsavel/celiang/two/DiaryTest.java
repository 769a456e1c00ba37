/*
 * Exercises the diary tab of the main screen. The tests pick images by answering a content-picker
 * request, save a note with a title and content into the LitePal database, and check the
 * three-newest list with its full-list screen. They also cover the note detail screen with its
 * image preview and delete. Each test opens a fresh main screen in open, and stored rows are
 * checked by querying NoteModel and ImagesModel directly.
 */
package ralsavel.celiang.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uheiz.sizhj.iyng.R;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ralsavel.celiang.two.activty.MoreActivity;
import ralsavel.celiang.two.activty.NoteActivity;
import ralsavel.celiang.two.adapter.NoteAdapter;
import ralsavel.celiang.two.entity.ImagesModel;
import ralsavel.celiang.two.entity.NoteModel;
import ralsavel.celiang.two.fragment.Tab3Frament;

public class DiaryTest extends AppTestBase {

    /**
     * Both are set by open before each test; page is the root view of the Tab3Frament fragment on
     * that main screen.
     */
    private MainActivity main;
    private View page;

    @Before
    public void open() {
        main = openMain();
        page = page(main, Tab3Frament.class);
    }

    /**
     * Ids are looked up inside the diary page only, so a list with the same id elsewhere on the
     * main screen is not picked up.
     */
    private RecyclerView.Adapter<?> adapter(int id) {
        return ((RecyclerView) page.findViewById(id)).getAdapter();
    }

    /**
     * Taps the add button, checks that it asked for ACTION_GET_CONTENT, then answers with a
     * ClipData holding one file URI per path. At least one path is required because the first path
     * creates the clip.
     */
    private void pickImages(String... paths) {
        click(page, "添加图片");
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        ClipData clip = ClipData.newRawUri("images", Uri.parse("file://" + paths[0]));
        for (int i = 1; i < paths.length; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("file://" + paths[i])));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // receiveResult delivers the answer as a RESULT_OK return from the picker, and idle runs
        // the main looper so the page has updated before the test reads it.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, result);
        idle();
    }

    private void save(String title, String content) {
        ((EditText) page.findViewById(R.id.et_title)).setText(title);
        ((EditText) page.findViewById(R.id.et_content)).setText(content);
        page.findViewById(R.id.qib_save).performClick();
        // With an always-true condition, idleUntil runs exactly one 50 ms step of the main looper,
        // which processes the work the save posted.
        idleUntil(() -> true);
    }

    @Test
    public void noteWithImagesIsSavedAndListedFirst() {
        pickImages("/sdcard/a.jpg", "/sdcard/b.jpg");
        assertEquals("header and two images", 3, adapter(R.id.img_list).getItemCount());
        save("西湖", "断桥残雪");

        List<NoteModel> notes = LitePal.findAll(NoteModel.class);
        assertEquals(1, notes.size());
        // Images are linked to their note by cId matching the note's bId.
        List<ImagesModel> images = LitePal.where("cId = ?", notes.get(0).bId).find(ImagesModel.class);
        assertEquals(2, images.size());
        assertEquals("/sdcard/a.jpg", images.get(0).img);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A successful save clears the form: the title becomes empty and the image list shrinks
        // back to its header row alone.
        assertEquals("", ((EditText) page.findViewById(R.id.et_title)).getText().toString());
        assertEquals(1, adapter(R.id.img_list).getItemCount());
        NoteAdapter list = (NoteAdapter) adapter(R.id.note_list);
        assertEquals("西湖", list.getItem(0).title);
        assertEquals("/sdcard/a.jpg", list.getItem(0).img);
    }

    @Test
    public void titleAndContentAreRequired() {
        // A title of one space is rejected like an empty one, and neither failed save stores a
        // note.
        save(" ", "内容");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        save("标题", "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(NoteModel.class).size());
        assertNotNull("the empty view shows", findText(page, "暂无日记"));
    }

    @Test
    public void aPickedImageIsRemovedWithItsButton() {
        pickImages("/sdcard/a.jpg", "/sdcard/b.jpg");
        RecyclerView images = page.findViewById(R.id.img_list);
        // Position 0 is the header row, so position 1 is a.jpg; deleting it leaves only b.jpg to
        // be saved.
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        save("t", "c");
        List<ImagesModel> saved = LitePal.findAll(ImagesModel.class);
        assertEquals(1, saved.size());
        assertEquals("/sdcard/b.jpg", saved.get(0).img);
    }

    @Test
    public void listShowsThreeNewestAndAllOpensEveryNote() {
        // Saving in this order makes 四 the newest note; the page shows only three notes, newest
        // first.
        for (String title : new String[]{"一", "二", "三", "四"}) {
            save(title, "c");
        }
        NoteAdapter list = (NoteAdapter) adapter(R.id.note_list);
        assertEquals(3, list.getItemCount());
        assertEquals("四", list.getItem(0).title);

        page.findViewById(R.id.qib_all).performClick();
        idleUntil(() -> true);
        Intent all = shadowOf(main).getNextStartedActivity();
        // The all-notes intent is replayed to build MoreActivity, which lists all four notes with
        // the oldest, 一, at the end.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, all).setup().get();
        RecyclerView notes = more.findViewById(R.id.note_list);
        assertEquals(4, notes.getAdapter().getItemCount());
        assertEquals("一", ((NoteAdapter) notes.getAdapter()).getItem(3).title);
        // In newest-first order position 1 is 三, and opening a note from this screen also finishes
        // it.
        notes.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(more).getNextStartedActivity();
        assertEquals("三", ((NoteModel) open.getSerializableExtra("model")).title);
        assertTrue(more.isFinishing());
    }

    @Test
    public void notePageShowsPreviewsAndDeletes() {
        pickImages("/sdcard/a.jpg", "/sdcard/b.jpg");
        save("西湖", "断桥残雪");
        RecyclerView list = page.findViewById(R.id.note_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class, open).setup().get();
        assertEquals("西湖", topBarTitle(note.findViewById(R.id.topbar)));
        assertEquals("断桥残雪", ((TextView) note.findViewById(R.id.content)).getText().toString());
        RecyclerView images = note.findViewById(R.id.list);
        assertEquals(2, images.getAdapter().getItemCount());

        // Position 1 is b.jpg; the preview dialog's first content child carries the image path as
        // its content description, which is how the test tells which image is shown.
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals("/sdcard/b.jpg", ((android.view.ViewGroup) preview.findViewById(android.R.id.content))
                .getChildAt(0).getContentDescription());

        // Deleting from the top bar removes the note and finishes the screen, and the idle below
        // lets the diary page reload and show its empty text.
        click(note.findViewById(R.id.topbar), "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(note.isFinishing());
        assertEquals(0, LitePal.findAll(NoteModel.class).size());
        idle();
        assertNotNull("the diary list reloaded", findText(page, "暂无日记"));
    }
}
