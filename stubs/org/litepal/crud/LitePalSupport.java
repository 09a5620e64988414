// Stand-in replacement for LitePal's LitePalSupport, written from the app's calls: a model that saves itself to its table.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.List;

public class LitePalSupport {
    private transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the row (or rewrites it when already saved); the new key goes into baseObjId and the model's "id" field. */
    public boolean save() {
        // Only basic-type fields go into the row, so associated models are neither saved nor
        // linked, unlike LitePal's save.
        List<Field> fields = LitePal.fields(getClass());
        StringBuilder sql = new StringBuilder();
        String table = '"' + LitePal.tableName(getClass()) + '"';
        if (isSaved()) {
            sql.append("UPDATE ").append(table).append(" SET ");
            for (int i = 0; i < fields.size(); i++) sql.append(i > 0 ? "," : "").append('"').append(fields.get(i).getName()).append("\"=?");
            sql.append(" WHERE id=?");
        } else {
            sql.append("INSERT INTO ").append(table).append(" (");
            for (int i = 0; i < fields.size(); i++) sql.append(i > 0 ? "," : "").append('"').append(fields.get(i).getName()).append('"');
            sql.append(fields.isEmpty() ? "id) VALUES (NULL" : ") VALUES (");
            for (int i = 0; i < fields.size(); i++) sql.append(i > 0 ? ",?" : "?");
            sql.append(')');
        }
        SQLiteDatabase db = LitePal.getDatabase();
        try (SQLiteStatement st = db.compileStatement(sql.toString())) {
            for (int i = 0; i < fields.size(); i++) LitePal.bind(st, i + 1, fields.get(i).get(this));
            if (isSaved()) {
                st.bindLong(fields.size() + 1, baseObjId);
                return st.executeUpdateDelete() > 0;
            }
            long id = st.executeInsert();
            if (id <= 0) return false;
            assignId(id);
            return true;
        } catch (IllegalAccessException | RuntimeException e) {
            return false;
        }
    }

    /** Sets baseObjId and the model's own "id" field (int or long, boxed or not). */
    public void assignId(long id) {
        baseObjId = id;
        Field f = LitePal.idField(getClass());
        if (f == null) return;
        try {
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) f.set(this, (int) id);
            else if (t == long.class || t == Long.class) f.set(this, id);
        } catch (IllegalAccessException ignored) {
        }
    }
}
