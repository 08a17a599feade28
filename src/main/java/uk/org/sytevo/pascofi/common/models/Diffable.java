package uk.org.sytevo.pascofi.common.models;

import java.io.Serializable;
import java.util.Objects;

/**
 * Models that support diffing values should implement this interface.
 */
public interface Diffable extends Serializable {

  /**
   * Compute equality by comparing the diff value returns as expected. This does not check for type equality.
   *
   * @param other other value
   * @return true if the object contents are the same,
   */
  default boolean contentsSameAs(Diffable other) {
    // Two items whose diff values are both null count as equal. A null other throws
    // NullPointerException.
    return Objects.equals(getDiffValue(), other.getDiffValue());
  }

  /**
   * Returns the value that should be compared.
   *
   * @return value of this item for comparison
   */
  Object getDiffValue();
}
