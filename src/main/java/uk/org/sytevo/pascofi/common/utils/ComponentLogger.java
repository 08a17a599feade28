/*
 * Logging contract with error and verbose levels, taking either a throwable or format arguments.
 */
package uk.org.sytevo.pascofi.common.utils;

public interface ComponentLogger {
    void error(String message, Throwable error);

    void error(String message, Object... args);

    void verbose(String message, Object... args);
}
