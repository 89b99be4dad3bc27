/*
 * Callbacks that each receive only an id, for an added, removed or updated record.
 */
package app.store;

/**
 * change listener
 */
public interface ChangeListener {

    void onAdded(Object returnId);

    void onRemoved(Object returnId);

    void onUpdated(Object returnId);
}
