// Stand-in for Realm's Android database (io.realm.Realm), which needs a native library and a bytecode
// transformer: a small in-memory store with one table per entity class, keyed by its @PrimaryKey field.
// Stored objects are "managed": queries hand out the stored instances, and copyToRealmOrUpdate copies the
// fields of an object with a known key into the stored one. One store is kept per files folder of the
// Context given to init, for the life of the process.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Map<String, Map<Class<?>, LinkedHashMap<Object, RealmObject>>> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static String storeKey;
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables;
    private Map<Class<?>, LinkedHashMap<Object, RealmObject>> snapshot;

    private Realm(Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables) {
        this.tables = tables;
    }

    public static synchronized void init(Context context) {
        storeKey = context.getFilesDir().getAbsolutePath();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (storeKey == null) {
            throw new IllegalStateException("Call Realm.init(Context) before calling this method.");
        }
        Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = STORES.get(storeKey);
        if (tables == null) {
            tables = new HashMap<>();
            STORES.put(storeKey, tables);
        }
        return new Realm(tables);
    }

    /** Starts a write; writes of all threads are serialised, and cancelTransaction restores the tables' rows. */
    public void beginTransaction() {
        WRITE_LOCK.lock();
        synchronized (tables) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> e : tables.entrySet()) {
                snapshot.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        WRITE_LOCK.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (tables) {
            tables.clear();
            tables.putAll(snapshot);
        }
        snapshot = null;
        WRITE_LOCK.unlock();
    }

    public void close() {
        if (snapshot != null) {
            cancelTransaction();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (tables) {
            LinkedHashMap<Object, RealmObject> table = tables.get(clazz);
            List<E> rows = new ArrayList<>();
            if (table != null) {
                for (RealmObject row : table.values()) {
                    rows.add(clazz.cast(row));
                }
            }
            return new RealmQuery<>(clazz, rows);
        }
    }

    /** Stores the object (and the RealmObjects in its links and lists, each in its own table) and returns the stored one. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (tables) {
            return upsert(object);
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    private void checkInTransaction() {
        if (snapshot == null || !WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E upsert(E object) {
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(object.getClass(), table);
        }
        Object key = primaryKey(object);
        E target = (E) table.get(key);
        if (target == null) {
            target = object;
            table.put(key, target);
            target.realmTables = tables;
        }
        try {
            for (Field field : fields(object.getClass())) {
                Object value = field.get(object);
                if (value instanceof RealmObject) {
                    value = upsert((RealmObject) value);
                } else if (value instanceof RealmList) {
                    RealmList<Object> items = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        items.add(item instanceof RealmObject ? upsert((RealmObject) item) : item);
                    }
                    value = items;
                }
                field.set(target, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return target;
    }

    /** Removes the object from its table and clears every stored link to it (called by RealmObject.deleteFromRealm). */
    static void delete(Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables, RealmObject object) {
        synchronized (tables) {
            LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
            if (table != null) {
                table.values().remove(object);
            }
            object.realmTables = null;
            try {
                for (LinkedHashMap<Object, RealmObject> rows : tables.values()) {
                    for (RealmObject row : rows.values()) {
                        for (Field field : fields(row.getClass())) {
                            Object value = field.get(row);
                            if (value == object) {
                                field.set(row, null);
                            } else if (value instanceof RealmList) {
                                ((RealmList<?>) value).removeIf(item -> item == object);
                            }
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object primaryKey(RealmObject object) {
        try {
            for (Field field : fields(object.getClass())) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field.get(object);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    /** The stored fields of an entity class: its own and its superclasses' up to RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> cached = FIELDS.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        FIELDS.put(clazz, fields);
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
