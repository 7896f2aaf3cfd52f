/*
 * Holds one shared cache configuration constant, keyed "jwt-cache-data", for JWT data.
 */
package io.lanrara.module.jwt.config;

import io.lanrara.common.cache.CacheConfiguration;

public class JwtCacheConfig {

    public static final CacheConfiguration JWT_CACHE = new CacheConfiguration(
            "jwt-cache-data",
            1000,
            86400
    );
}
