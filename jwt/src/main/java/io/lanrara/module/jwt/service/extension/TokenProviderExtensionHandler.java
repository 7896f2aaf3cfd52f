/*
 * Declares the hooks of a token-provider extension: each takes an ExtensionResultHolder typed to
 * what it handles (claims, a cached token or an authentication) and returns an
 * ExtensionResultStatusType.
 */
package io.lanrara.module.jwt.service.extension;

import io.jsonwebtoken.Claims;
import io.lanrara.common.extension.ExtensionHandler;
import io.lanrara.common.extension.ExtensionResultHolder;
import io.lanrara.common.extension.ExtensionResultStatusType;
import io.lanrara.module.jwt.data.CachedToken;
import io.lanrara.module.jwt.service.exception.TokenException;

import org.springframework.security.core.Authentication;

public interface TokenProviderExtensionHandler extends ExtensionHandler {

    /**
     * This is the only hook declared to throw TokenException.
     */
    ExtensionResultStatusType postValidate(ExtensionResultHolder<Claims> result) throws TokenException;

    ExtensionResultStatusType resultCachedToken(ExtensionResultHolder<CachedToken> cached);

    /**
     * Also receives the CachedToken, next to the holder for the Authentication.
     */
    ExtensionResultStatusType getAuthentication(ExtensionResultHolder<Authentication> result, CachedToken cached);
}
