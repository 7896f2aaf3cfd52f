/*
 * Spring service that passes the TokenProviderExtensionHandler class to the generic
 * ExtensionManager superclass.
 */
package io.lanrara.module.jwt.service.extension;

import io.lanrara.common.extension.ExtensionManager;

import org.springframework.stereotype.Service;

@Service("rcmTokenProviderExtensionManager")
public class TokenProviderExtensionManager extends ExtensionManager<TokenProviderExtensionHandler> {

    public static final String NAME = "rcmTokenProviderExtensionManager";

    public TokenProviderExtensionManager() {
        super(TokenProviderExtensionHandler.class);
    }
}
