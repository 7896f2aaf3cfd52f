/*
 * Builds one provider from a Spring context scanning this package and a second provider whose
 * access tokens are already expired. The tests check signing, parsing, refreshing, rejection, and
 * the handler chain formed by two ordered test handlers.
 */
package io.lanrara.module.jwt;

import static io.lanrara.module.jwt.service.exception.TokenErrorType.*;
import static io.lanrara.module.jwt.service.type.TokenType.*;
import static org.junit.jupiter.api.Assertions.*;

import io.jsonwebtoken.Claims;
import io.lanrara.common.extension.*;
import io.lanrara.module.jwt.data.*;
import io.lanrara.module.jwt.service.JwtTokenProvider;
import io.lanrara.module.jwt.service.exception.*;
import io.lanrara.module.jwt.service.extension.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.annotation.Order;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;

class JwtTokenProviderTest {

    static final JwtTokenProvider PROVIDER;
    static final JwtTokenProvider EXPIRED;

    static {
        // Set before the context starts so its Environment sees it; it must be at least 32 bytes
        // for the HMAC key.
        System.setProperty("jwt.secret", "a-test-secret-of-at-least-32-bytes");
        var context = new AnnotationConfigApplicationContext("io.lanrara.module.jwt");
        PROVIDER = context.getBean(JwtTokenProvider.class);
        // Set after PROVIDER is built, so only EXPIRED signs access tokens that expire 60 seconds
        // before issue; both share one secret, so PROVIDER verifies them.
        System.setProperty("jwt.access-token-validity", "-60");
        // No extension manager is needed, since EXPIRED only signs tokens.
        EXPIRED = new JwtTokenProvider(context.getEnvironment(), null);
    }

    static String access(JwtTokenProvider provider, String userId) {
        return provider.createToken(new TokenRequest("web", userId).withRememberMe(true)).accessToken();
    }

    @Test
    void createdTokenParses() throws TokenException {
        String access = access(PROVIDER, "alice");
        assertEquals("alice", PROVIDER.parse(ACCESS_TOKEN, access).userId());
        assertTrue(PROVIDER.getClaimValue(ACCESS_TOKEN, access, JwtTokenProvider.REMEMBER_ME, Boolean.class));
    }

    @Test
    void expiredAccessTokenRefreshes() throws TokenException {
        // Refresh accepts the expired token and recovers prefix, userId and rememberMe from its
        // subject and claims.
        var request = PROVIDER.refreshToken(access(EXPIRED, "alice"));
        assertEquals("web alice true", request.getTokenPrefix() + " " + request.getUserId() + " " + request.isRememberMe());
    }

    @Test
    void badTokensAreRejected() throws TokenException {
        var token = PROVIDER.createToken(new TokenRequest("web", "bob"));
        String access = token.accessToken();
        // Parsing once caches the token, so the next check runs on the cache-hit path.
        PROVIDER.parse(ACCESS_TOKEN, access);
        assertError(INVALID_TOKEN_TYPE, () -> PROVIDER.parse(REFRESH_TOKEN, access));
        assertError(INVALID_TOKEN_TYPE, () -> PROVIDER.refreshToken(token.refreshToken()));
        // Changes one character five places into the payload segment; choosing 'A' or 'B'
        // guarantees a different value, and either a bad signature or a bad payload yields
        // INVALID_TOKEN.
        int i = access.indexOf('.') + 5;
        String forged = access.substring(0, i) + (access.charAt(i) == 'A' ? 'B' : 'A') + access.substring(i + 1);
        assertError(INVALID_TOKEN, () -> PROVIDER.parse(ACCESS_TOKEN, forged));
        // A fresh expired token is not cached; verify returns its claims, and the expiry check
        // rejects it.
        assertError(EXPIRED_TOKEN, () -> PROVIDER.parse(ACCESS_TOKEN, access(EXPIRED, "bob")));
    }

    @Test
    void handlersRunInOrderUntilStop() throws TokenException {
        // FirstHandler's postValidate throws for this subject before the token is cached.
        assertError(INVALID_TOKEN, () -> PROVIDER.parse(ACCESS_TOKEN, access(PROVIDER, "mallory")));
        CachedToken carol = PROVIDER.parse(ACCESS_TOKEN, access(PROVIDER, "carol"));
        // FirstHandler (order 1) returns STOP, so SecondHandler never runs; otherwise the name
        // would be SecondHandler.
        assertEquals("FirstHandler", PROVIDER.getAuthentication(carol).getName());
    }

    static void assertError(TokenErrorType errorType, Executable executable) {
        assertEquals(errorType, assertThrows(TokenException.class, executable).getErrorType());
    }

    @Component
    @Order(1)
    static class FirstHandler implements TokenProviderExtensionHandler {

        @Override
        public ExtensionResultStatusType postValidate(ExtensionResultHolder<Claims> result) throws TokenException {
            if (result.getResult().getSubject().equals("web:mallory")) {
                throw new TokenException(INVALID_TOKEN);
            }
            return ExtensionResultStatusType.CONTINUE;
        }

        @Override
        public ExtensionResultStatusType resultCachedToken(ExtensionResultHolder<CachedToken> cached) {
            return ExtensionResultStatusType.CONTINUE;
        }

        @Override
        public ExtensionResultStatusType getAuthentication(ExtensionResultHolder<Authentication> result,
                CachedToken cached) {
            // getSimpleName reports the runtime class, so the inherited call from SecondHandler
            // would give its own name.
            result.setResult(new UsernamePasswordAuthenticationToken(getClass().getSimpleName(), null));
            return ExtensionResultStatusType.STOP;
        }
    }

    @Component
    @Order(2)
    static class SecondHandler extends FirstHandler {
    }
}
