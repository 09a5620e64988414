// Stand-in replacement for the LitePal library, written from the app's calls: LitePalSupport classes mapped by reflection onto Android's SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The schema comes from assets/litepal.xml (dbname, version, mapping classes). A table is named
 * after its class and has an "id" autoincrement key plus one column per field of a basic type;
 * a model field called "id" holds that key. Values always go in as bound parameters.
 */
public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;

    public static synchronized void initialize(Context c) {
        Context app = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        if (app != context) database = null;
        context = app;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database != null) return database;
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        String name = "litepal";
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String v = p.getAttributeValue(null, p.getName().equals("mapping") ? "class" : "value");
                if (p.getName().equals("dbname")) name = v;
                else if (p.getName().equals("version")) version = Integer.parseInt(v.trim());
                else if (p.getName().equals("mapping")) classes.add(v);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        // The version read from litepal.xml reaches SQLiteOpenHelper, but onCreate and onUpgrade
        // are empty. Schema changes come only from createOrAlter, which runs on every first open
        // whatever the version and only ever adds columns. LitePal instead upgrades when the
        // version rises, and it also drops the columns of removed fields and the tables of classes
        // no longer mapped.
        SQLiteDatabase db = new SQLiteOpenHelper(context, name.endsWith(".db") ? name : name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        for (String c : classes) {
            try {
                createOrAlter(db, Class.forName(c.trim()));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps an unknown class " + c, e);
            }
        }
        return database = db;
    }

    /** Creates the class's table, or adds the columns of fields it does not have yet (kept rows stay). */
    private static void createOrAlter(SQLiteDatabase db, Class<?> type) {
        String table = tableName(type);
        Set<String> have = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(1).toLowerCase());
        }
        if (have.isEmpty()) {
            StringBuilder sql = new StringBuilder("CREATE TABLE " + quote(table) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(type)) sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            db.execSQL(sql.append(')').toString());
        } else {
            for (Field f : fields(type)) {
                if (!have.contains(f.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(f.getName()) + ' ' + sqlType(f.getType()));
                }
            }
        }
    }

    public static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    static String quote(String name) {
        return '"' + name + '"';
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return "INTEGER";
    }

    /**
     * Fields of any other type are not stored here, including Date, short, byte, char and byte[]
     * fields and associations to other models, though LitePal maps all of these.
     */
    private static final List<Class<?>> BASIC = Arrays.asList(String.class, int.class, Integer.class, long.class, Long.class,
            double.class, Double.class, float.class, Float.class, boolean.class, Boolean.class);

    /** The stored fields of a model: basic-type, non-static, non-transient fields of it and its superclasses up to LitePalSupport, except "id". */
    public static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !BASIC.contains(f.getType())
                        || f.getName().equalsIgnoreCase("id")) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /** The model's own "id" field, or null. */
    public static Field idField(Class<?> type) {
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase("id") && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /** Binds a field value (null, number, boolean as 0/1, else text) to a statement slot. */
    public static void bind(SQLiteStatement st, int index, Object v) {
        if (v == null) st.bindNull(index);
        else if (v instanceof Double || v instanceof Float) st.bindDouble(index, ((Number) v).doubleValue());
        else if (v instanceof Number) st.bindLong(index, ((Number) v).longValue());
        else if (v instanceof Boolean) st.bindLong(index, (Boolean) v ? 1 : 0);
        else st.bindString(index, v.toString());
    }

    /** Sets a field from a cursor column; a NULL leaves a primitive at its default. */
    static void read(Object o, Field f, Cursor c, int i) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (c.isNull(i)) {
            if (!t.isPrimitive()) f.set(o, null);
            return;
        }
        Object v;
        if (t == String.class) v = c.getString(i);
        else if (t == int.class || t == Integer.class) v = c.getInt(i);
        else if (t == long.class || t == Long.class) v = c.getLong(i);
        else if (t == double.class || t == Double.class) v = c.getDouble(i);
        else if (t == float.class || t == Float.class) v = c.getFloat(i);
        else v = c.getInt(i) != 0;
        f.set(o, v);
    }

    /** Turns each row into a new instance of type; columns not selected keep the field defaults. */
    static <T> List<T> toList(Class<T> type, Cursor c) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(type);
        Field id = idField(type);
        try {
            while (c.moveToNext()) {
                java.lang.reflect.Constructor<T> k = type.getDeclaredConstructor();
                k.setAccessible(true);
                T o = k.newInstance();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    String col = c.getColumnName(i);
                    if (col.equalsIgnoreCase("id")) {
                        if (o instanceof LitePalSupport) ((LitePalSupport) o).assignId(c.getLong(i));
                        continue;
                    }
                    for (Field f : fields) if (f.getName().equalsIgnoreCase(col)) read(o, f, c, i);
                }
                list.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            c.close();
        }
        return list;
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    /** conditions[0] is the where clause with ? marks, the rest its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** Saves every model (insert, or update when already saved) in one transaction; false and nothing kept if one fails. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T m : models) if (!m.save()) return false;
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the rows matching conditions (all rows when none); returns how many. */
    public static int deleteAll(Class<?> type, String... conditions) {
        return getDatabase().delete(tableName(type), conditions.length > 0 ? conditions[0] : null, args(conditions));
    }

    public static int delete(Class<?> type, long id) {
        return getDatabase().delete(tableName(type), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Updates the given columns of the rows matching conditions (all rows when none); returns how many. */
    public static int updateAll(Class<?> type, ContentValues values, String... conditions) {
        return getDatabase().update(tableName(type), values, conditions.length > 0 ? conditions[0] : null, args(conditions));
    }

    /** sql[0] is the statement with ? marks, the rest its values. */
    public static Cursor findBySQL(String... sql) {
        return getDatabase().rawQuery(sql[0], args(sql));
    }
}
