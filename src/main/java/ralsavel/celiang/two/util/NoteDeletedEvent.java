package ralsavel.celiang.two.util;

/**
 * 删除日记后发出，日记列表据此刷新
 */
public class NoteDeletedEvent {
}
