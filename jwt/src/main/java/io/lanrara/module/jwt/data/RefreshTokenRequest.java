/*
 * Carries what a token refresh needs: a token prefix, a user id and a remember-me flag. Both
 * identifiers are fixed at construction, and the flag can be set afterwards.
 */
package io.lanrara.module.jwt.data;

public class RefreshTokenRequest {

    private final String tokenPrefix;
    private final String userId;

    /**
     * Not final so withRememberMe can set it after construction; it stays false unless set.
     */
    private boolean rememberMe;

    public RefreshTokenRequest(String tokenName) {
        // Assumes the split yields at least two parts; fewer would throw
        // ArrayIndexOutOfBoundsException.
        String[] tokenNameSplit = TokenRequest.splitTokenName(tokenName);
        this.tokenPrefix = tokenNameSplit[0];
        this.userId = tokenNameSplit[1];
    }

    public RefreshTokenRequest(String tokenPrefix, String userId) {
        this.tokenPrefix = tokenPrefix;
        this.userId = userId;
    }

    /**
     * Mutates this instance and returns it for chaining.
     */
    public RefreshTokenRequest withRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
        return this;
    }

    public String getTokenPrefix() {
        return tokenPrefix;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }
}
