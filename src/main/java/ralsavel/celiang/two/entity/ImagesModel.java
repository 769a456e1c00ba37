/*
 * A LitePal table row that links one image string to a note.
 */
package ralsavel.celiang.two.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 日记图片，cId 为所属日记的 bId
 */
public class ImagesModel extends LitePalSupport {

    public String cId;
    public String img;
}
