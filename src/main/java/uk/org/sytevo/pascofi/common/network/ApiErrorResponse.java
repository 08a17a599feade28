/*
 * Gson model of the error body of a failed API call; it can also be built directly from a code and
 * a message.
 */
package uk.org.sytevo.pascofi.common.network;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Error body of a failed API call: {"code": .., "error": "..", "field_errors": {"field": ["msg"]}}.
 */
public class ApiErrorResponse {
    /**
     * Zero when a parsed body carries no code.
     */
    private int code;
    private String error;
    @SerializedName("field_errors")
    private Map<String, List<String>> fieldErrors;

    public ApiErrorResponse(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    /**
     * Never null: gives an empty map when the body had no field_errors.
     */
    public Map<String, List<String>> getFieldErrors() {
        return fieldErrors == null ? Collections.emptyMap() : fieldErrors;
    }
}
