/*
 * Timber tree that discards every log call, so planting it produces no output.
 */
package uk.org.sytevo.pascofi.logging;

import timber.log.Timber;

public class DebugTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Do nothing
    }
}
