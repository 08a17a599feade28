/*
 * Argument-less callback for before, after, completion and not-found notifications.
 */
package uk.org.sytevo.pascofi.common.network.ext;

public interface NotificationCallback {

  void call();
}
