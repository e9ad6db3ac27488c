// Stand-in for Realm's RealmList (io.realm): a plain list; the in-memory store (Realm) stores the RealmObjects in it in their own tables.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
