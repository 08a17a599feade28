/*
 * Status callback that receives a parsed ApiErrorResponse instead of a body.
 */
package uk.org.sytevo.pascofi.common.network.ext;

import uk.org.sytevo.pascofi.common.network.ApiErrorResponse;

public interface ApiErrorCallback extends ApiStatusCallback<ApiErrorResponse> {}
