/*
 * Input for signing a token; the subject name is prefix:userId, and splitTokenName undoes this.
 */
package io.lanrara.module.jwt.data;

public class TokenRequest {

    private static final String SEPARATOR = ":";

    private final String tokenPrefix;
    private final String userId;

    private boolean rememberMe;

    public TokenRequest(String tokenPrefix, String userId) {
        this.tokenPrefix = tokenPrefix;
        this.userId = userId;
    }

    public static String[] splitTokenName(String tokenName) {
        // Limit 2 keeps later colons in the id: "web:a:b" gives ["web", "a:b"].
        return tokenName.split(SEPARATOR, 2);
    }

    /**
     * Mutates this instance and returns it for chaining; rememberMe is false unless set.
     */
    public TokenRequest withRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
        return this;
    }

    public String getTokenName() {
        return tokenPrefix + SEPARATOR + userId;
    }

    public boolean isRememberMe() {
        return rememberMe;
    }
}
