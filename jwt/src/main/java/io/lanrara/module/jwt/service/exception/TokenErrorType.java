/*
 * Causes reported through TokenException: past expiry, failed verification, or a wrong tokenType
 * claim.
 */
package io.lanrara.module.jwt.service.exception;

import io.lanrara.common.exception.ErrorType;

public enum TokenErrorType implements ErrorType {
    EXPIRED_TOKEN, INVALID_TOKEN, INVALID_TOKEN_TYPE
}
