/*
 * Checked exception identified by its ErrorType rather than by a message, which it never sets.
 */
package io.lanrara.common.exception;

public class ErrorTypeException extends Exception {

    private final ErrorType errorType;

    public ErrorTypeException(ErrorType errorType) {
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
