// Stand-in for Realm's RealmObject (io.realm): base class of the entities kept by the in-memory store (Realm).
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RealmObject {
    /** Tables of the store this object is kept in; null while the object is not stored. */
    transient Map<Class<?>, LinkedHashMap<Object, RealmObject>> realmTables;

    /** Removes this stored object from its table; links to it are cleared, its own children stay. */
    public final void deleteFromRealm() {
        if (realmTables == null) {
            throw new IllegalStateException("This object is not stored in a Realm.");
        }
        Realm.delete(realmTables, this);
    }
}
