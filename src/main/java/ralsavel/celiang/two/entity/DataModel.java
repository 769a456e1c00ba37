/*
 * Article fields as plain strings; Serializable so ArticleDetailActivity can pass it in an intent.
 */
package ralsavel.celiang.two.entity;

import java.io.Serializable;

/**
 * 首页文章
 */
public class DataModel implements Serializable {

    public String title;
    public String img;
    public String describe;
    public String content;
}
