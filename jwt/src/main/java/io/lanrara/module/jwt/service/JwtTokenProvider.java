/*
 * Signs HMAC access and refresh JWTs, checks them, and caches parsed tokens in Caffeine keyed by
 * token string. On a cache miss, parse verifies the signature, rejects expired or wrongly typed
 * tokens, runs the handlers' postValidate and resultCachedToken hooks, and caches the result.
 * Cache hits skip verification and the hooks but repeat the expiry and type checks. refreshToken
 * reads access-token claims even after expiry.
 */
package io.lanrara.module.jwt.service;

import com.github.benmanes.caffeine.cache.*;
import io.jsonwebtoken.*;
import io.jsonwebtoken.security.Keys;
import io.lanrara.module.jwt.config.JwtCacheConfig;
import io.lanrara.module.jwt.data.*;
import io.lanrara.module.jwt.service.exception.*;
import io.lanrara.module.jwt.service.extension.*;
import io.lanrara.module.jwt.service.type.TokenType;

import java.time.Duration;
import java.util.Date;
import java.util.List;

import javax.crypto.SecretKey;

import org.springframework.core.env.Environment;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Service;

@Service
public class JwtTokenProvider implements TokenProvider {

    private static final String TOKEN_TYPE = "tokenType";
    public static final String REMEMBER_ME = "rememberMe";

    private final SecretKey key;
    private final long accessTokenValidity;
    private final long refreshTokenValidity;
    private final TokenProviderExtensionManager extensionManager;
    /**
     * Size and lifetime come from JwtCacheConfig.JWT_CACHE; the TTL is in seconds.
     */
    private final Cache<String, CachedToken> cache = Caffeine.newBuilder()
            .maximumSize(JwtCacheConfig.JWT_CACHE.maxEntries())
            .expireAfterWrite(Duration.ofSeconds(JwtCacheConfig.JWT_CACHE.ttl())).build();

    public JwtTokenProvider(Environment environment, TokenProviderExtensionManager extensionManager) {
        // jjwt rejects keys under 256 bits, so jwt.secret needs at least 32 bytes.
        this.key = Keys.hmacShaKeyFor(environment.getRequiredProperty("jwt.secret").getBytes());
        this.accessTokenValidity = environment.getProperty("jwt.access-token-validity", Long.class, 3600L);
        // Validities are in seconds: 3600 is one hour, and 1209600 is 14 days.
        this.refreshTokenValidity = environment.getProperty("jwt.refresh-token-validity", Long.class, 1209600L);
        this.extensionManager = extensionManager;
    }

    @Override
    public CachedToken parse(TokenType tokenType, String token) throws TokenException {
        CachedToken cached = cache.getIfPresent(token);
        Claims claims = cached == null ? verify(token) : cached.claims();
        // Expiry is checked here rather than in verify, so cached tokens past their exp are caught
        // too.
        if (claims.getExpiration().before(new Date())) {
            throw new TokenException(TokenErrorType.EXPIRED_TOKEN);
        }
        checkType(tokenType, claims);
        if (cached == null) {
            validate(claims);
            // Handlers reject a token by throwing TokenException; the returned claims are not
            // used.
            extensionManager.execute(claims, TokenProviderExtensionHandler::postValidate);
            // Handlers may swap the CachedToken through setResult; whatever remains is cached and
            // returned.
            cached = extensionManager.execute(new CachedToken(tokenType, token, claims),
                    TokenProviderExtensionHandler::resultCachedToken);
            cache.put(token, cached);
        }
        return cached;
    }

    @Override
    public <T> T getClaimValue(TokenType tokenType, String token, String claimName, Class<T> valueType)
            throws TokenException {
        return parse(tokenType, token).claims().get(claimName, valueType);
    }

    @Override
    public String getUserId(TokenType tokenType, String value) throws TokenException {
        return parse(tokenType, value).userId();
    }

    @Override
    public Token createToken(TokenRequest request) {
        return new Token(sign(request, TokenType.ACCESS_TOKEN, accessTokenValidity),
                sign(request, TokenType.REFRESH_TOKEN, refreshTokenValidity));
    }

    @Override
    public RefreshTokenRequest refreshToken(String accessToken) throws TokenException {
        // Calls verify directly, skipping the cache and the expiry check, so an expired but
        // validly signed access token can still be refreshed.
        Claims claims = verify(accessToken);
        checkType(TokenType.ACCESS_TOKEN, claims);
        return new RefreshTokenRequest(claims.getSubject()).withRememberMe(claims.get(REMEMBER_ME, Boolean.class));
    }

    public Authentication getAuthentication(CachedToken cached) {
        // The cast fixes T as Authentication, so handlers may return any Authentication; the
        // default has the userId as principal, the token as credentials and no authorities.
        return extensionManager.execute((Authentication) new UsernamePasswordAuthenticationToken(cached.userId(),
                cached.token(), List.of()), (handler, result) -> handler.getAuthentication(result, cached));
    }

    private String sign(TokenRequest request, TokenType tokenType, long validity) {
        long now = System.currentTimeMillis();
        return Jwts.builder().subject(request.getTokenName()).claim(TOKEN_TYPE, tokenType.name())
                .claim(REMEMBER_ME, request.isRememberMe()).issuedAt(new Date(now))
                .expiration(new Date(now + validity * 1000)).signWith(key).compact();
    }

    private Claims verify(String token) throws TokenException {
        try {
            return Jwts.parser().verifyWith(key).build().parseSignedClaims(token).getPayload();
        } catch (ExpiredJwtException e) {
            // jjwt checks the signature before expiry, so these claims are authentic; callers
            // decide what expiry means.
            return e.getClaims();
        } catch (JwtException | IllegalArgumentException e) {
            throw new TokenException(TokenErrorType.INVALID_TOKEN);
        }
    }

    private static void checkType(TokenType tokenType, Claims claims) throws TokenException {
        // A missing tokenType claim fails too, since equals against null is false.
        if (!tokenType.name().equals(claims.get(TOKEN_TYPE))) {
            throw new TokenException(TokenErrorType.INVALID_TOKEN_TYPE);
        }
    }
}
