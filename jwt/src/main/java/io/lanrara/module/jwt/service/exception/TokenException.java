/*
 * Token failure exception that passes its TokenErrorType to the shared error-type base.
 */
package io.lanrara.module.jwt.service.exception;

import io.lanrara.common.exception.ErrorTypeException;

public class TokenException extends ErrorTypeException {

    public TokenException(TokenErrorType errorType) {
        super(errorType);
    }
}
