/*
 * Parsed token kept in JwtTokenProvider's cache; userId is the subject text after its first colon.
 */
package io.lanrara.module.jwt.data;

import io.jsonwebtoken.Claims;
import io.lanrara.module.jwt.service.type.TokenType;

public record CachedToken(TokenType tokenType, String token, Claims claims) {

    public String userId() {
        return TokenRequest.splitTokenName(claims.getSubject())[1];
    }
}
