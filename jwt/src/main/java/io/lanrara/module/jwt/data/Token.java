/*
 * Access and refresh JWT strings issued together by JwtTokenProvider.createToken.
 */
package io.lanrara.module.jwt.data;

public record Token(String accessToken, String refreshToken) {
}
