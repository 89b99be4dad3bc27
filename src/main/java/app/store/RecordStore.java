/*
 * Record store contract keyed by id, with removal, membership, filter-based index and removal, and
 * put and get of values.
 */
package app.store;

public interface RecordStore extends v2.c_2 {

    void remove(Object returnId);

    boolean contains(Object returnId);

    int indexOf(s2.l_2 filter);

    boolean removeKey(s2.l_2 filter);

    w2.a_2 put(Object returnId, w2.a_2 value);

    w2.a_2 get(Object returnId);

    interface Entry {
    }
}
