// Stand-in for Realm's RealmQuery (io.realm): filters a table of the in-memory store by reflective field reads.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<E> rows;

    RealmQuery(Class<E> clazz, List<E> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    /**
     * Returns a new, narrowed query and leaves this one unchanged, unlike Realm, whose equalTo
     * narrows and returns the same query.
     */
    private RealmQuery<E> filter(String fieldName, Object value) {
        java.lang.reflect.Field field = Realm.field(clazz, fieldName);
        List<E> kept = new ArrayList<>();
        try {
            for (E row : rows) {
                if (Objects.equals(field.get(row), value)) {
                    kept.add(row);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return new RealmQuery<>(clazz, kept);
    }
}
