/*
 * Holds one log row (tag, priority, message, stack trace and timestamp) as a plain bean with
 * getters and setters, and gives its id as the value used when items are compared.
 */
package uk.org.sytevo.pascofi.logging;

import java.time.LocalDateTime;

import uk.org.sytevo.pascofi.common.models.Diffable;

/** One row of the log table; Serializable (through Diffable) so it can travel as an Intent extra. */
public class LogMessage implements Diffable {
    private int id;
    private String tag;
    private int priority;
    private String message;
    private String stacktrace;
    private LocalDateTime timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStacktrace() {
        return stacktrace;
    }

    public void setStacktrace(String stacktrace) {
        this.stacktrace = stacktrace;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Only id is returned, so two messages with the same id count as the same item even if their
     * text differs.
     */
    @Override
    public Object getDiffValue() {
        return id;
    }
}
