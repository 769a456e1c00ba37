/*
 * Stand-in for LitePal's LitePalSupport: save() inserts the model's fields as a new row and sets
 * its "id" field to the new row's id.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    public boolean save() {
        Class<?> cls = getClass();
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(cls)) {
                Object value = field.get(this);
                values.put(field.getName(), value instanceof Boolean ? ((Boolean) value ? "1" : "0")
                        : value == null ? null : String.valueOf(value));
            }
            long rowId = LitePal.database(cls).insert(LitePal.tableName(cls), null, values);
            if (rowId == -1) {
                return false;
            }
            Field id = LitePal.idField(cls);
            if (id != null) {
                id.set(this, id.getType() == int.class || id.getType() == Integer.class ? (Object) (int) rowId : rowId);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot save " + cls.getName(), e);
        }
    }
}
