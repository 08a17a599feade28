/*
 * Adapter from ComponentLogger to Timber that stamps every message with a fixed tag.
 */
package uk.org.sytevo.pascofi.common.utils;

import timber.log.Timber;

/** Logs through Timber under the component's name. */
public class ComponentLoggerImpl implements ComponentLogger {
    private final String tag;

    public ComponentLoggerImpl(String tag) {
        this.tag = tag;
    }

    @Override
    public void error(String message, Throwable error) {
        // Timber.tag applies to the next call only, so it is set again for each message; args are
        // format arguments for the message.
        Timber.tag(tag).e(error, message);
    }

    @Override
    public void error(String message, Object... args) {
        Timber.tag(tag).e(message, args);
    }

    @Override
    public void verbose(String message, Object... args) {
        Timber.tag(tag).v(message, args);
    }
}
