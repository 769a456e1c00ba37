/*
 * A LitePal row for one diary entry, also Serializable so a whole entry can be passed in an
 * intent.
 */
package ralsavel.celiang.two.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * 旅行日记；图片按 bId 关联 ImagesModel.cId，img 为列表中显示的封面
 */
public class NoteModel extends LitePalSupport implements Serializable {

    public long id;
    public String bId;
    public String title;
    public String content;
    public String img;
}
