/*
 * Contract for reading, creating and refreshing JWTs. Each read method takes a TokenType, so
 * callers say whether a string is an access or refresh token. Every method except createToken
 * declares TokenException.
 */
package io.lanrara.module.jwt.service;

import io.jsonwebtoken.Claims;
import io.lanrara.module.jwt.data.CachedToken;
import io.lanrara.module.jwt.data.RefreshTokenRequest;
import io.lanrara.module.jwt.data.Token;
import io.lanrara.module.jwt.data.TokenRequest;
import io.lanrara.module.jwt.service.exception.TokenException;
import io.lanrara.module.jwt.service.type.TokenType;

public interface TokenProvider {

    CachedToken parse(TokenType tokenType, String token) throws TokenException;

    <T> T getClaimValue(TokenType tokenType, String token, String claimName, Class<T> valueType)
            throws TokenException;

    String getUserId(TokenType tokenType, String value) throws TokenException;

    Token createToken(TokenRequest request);

    /**
     * Takes an access token and returns the request used to issue new tokens, not the new tokens
     * themselves.
     */
    RefreshTokenRequest refreshToken(String accessToken) throws TokenException;

    /**
     * Implementations may override this to reject claims by throwing TokenException.
     */
    default void validate(Claims claims) throws TokenException {
        // no additional validation by default
    }
}
