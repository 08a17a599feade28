/*
 * Callback with no arguments, used by ObservableDatabaseCall for its before and after hooks.
 */
package uk.org.sytevo.pascofi.common.data;

public interface DatabaseCallStatusObserver {

    void update();

}
