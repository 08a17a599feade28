/*
 * Receives a response body; ApiCallAdapter passes null on failure statuses.
 */
package uk.org.sytevo.pascofi.common.network.ext;

public interface ApiStatusCallback<T> {

  void call(T body);
}
