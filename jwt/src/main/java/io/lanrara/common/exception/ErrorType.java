/*
 * Marker interface; enums such as TokenErrorType implement it to name error causes.
 */
package io.lanrara.common.exception;

public interface ErrorType {
}
