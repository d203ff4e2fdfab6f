// Stand-in for Realm Java (io.realm:realm-android-library 10.8.0): the live result of a query. Reads
// re-run the query whenever the store has changed; an iterator walks a snapshot, as Realm's does.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    /**
     * Reads here never check the thread or whether the Realm is closed, unlike Realm, which throws
     * IllegalStateException in those cases.
     */
    private List<E> rows() {
        long current = query.store().version();
        if (rows == null || version != current) {
            rows = Collections.unmodifiableList(query.evaluate());
            version = current;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public boolean deleteAllFromRealm() {
        List<E> rows = rows();
        for (E row : rows) {
            ((RealmObject) row).deleteFromRealm();
        }
        return !rows.isEmpty();
    }

    public E last() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(rows.size() - 1);
    }
}
