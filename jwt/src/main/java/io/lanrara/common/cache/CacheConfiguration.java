package io.lanrara.common.cache;

/**
 * The TTL is in seconds.
 */
public record CacheConfiguration(String name, int maxEntries, int ttl) {
}
