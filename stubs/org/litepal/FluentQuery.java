/*
 * Stand-in for LitePal's FluentQuery: a where clause with its arguments, an order and a limit,
 * run by find().
 */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private String where;
    private String[] whereArgs;
    private String orderBy;
    private String limit;

    public FluentQuery where(String... conditions) {
        where = conditions[0];
        whereArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> cls) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.database(cls).query(LitePal.tableName(cls), null, where, whereArgs,
                null, null, orderBy, limit)) {
            List<Field> fields = LitePal.columns(cls);
            Field id = LitePal.idField(cls);
            while (cursor.moveToNext()) {
                T item = cls.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    field.set(item, read(cursor, cursor.getColumnIndexOrThrow(field.getName()), field.getType()));
                }
                if (id != null) {
                    id.set(item, read(cursor, cursor.getColumnIndexOrThrow("id"), id.getType()));
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + cls.getName(), e);
        }
        return result;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class || cursor.isNull(index) && !type.isPrimitive()) {
            return cursor.getString(index);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getDouble(index);
    }
}
