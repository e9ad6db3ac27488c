// Stand-in for Realm's RealmResults (io.realm): the rows a RealmQuery found, as a plain list.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> rows) {
        super(rows);
    }
}
