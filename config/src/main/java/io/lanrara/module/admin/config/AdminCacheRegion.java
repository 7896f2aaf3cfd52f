package io.lanrara.module.admin.config;

/**
 * Provides region names and settings for caches.
 *
 */
public class AdminCacheRegion {

    /**
     * Provide the region names for admin users.
     */
    public static class AdminUser {
        /**
         * The entity region.
         */
        public static final String ENTITY = "adminUser-entity";

        /**
         * The data region.
         */
        public static final String DATA = "adminUser-data";

        /**
         * The query result region.
         */
        public static final String QUERY = "adminUser-query";

        /**
         * The maximum number of cached items
         */
        public static final int MAX_ENTRIES = 100;

        /**
         * The TTL of cached items
         */
        public static final int TTL = 24 * 60 * 60;

        /**
         * The TTL for the hourly-based cached items
         */
        public static final int TTL_HOUR = 3600;
    }

    /**
     * Provide the region names for help messages.
     */
    public static class HelpMessage {
        /**
         * The entity region.
         */
        public static final String ENTITY = "helpMessage-entity";

        /**
         * The entity view region.
         */
        public static final String ENTITY_VIEW = "helpMessage-entity-cache";


        /**
         * The search result region.
         */
        public static final String SEARCH_RESULT = "helpMessage-search-result";

        /**
         * The data region.
         */
        public static final String DATA = "helpMessage-data";

        /**
         * The query result region.
         */
        public static final String QUERY = "helpMessage-query";

        /**
         * The maximum number of cached items
         */
        public static final int MAX_ENTRIES = 100;

        /**
         * The TTL of cached items
         */
        public static final int TTL = 24 * 60 * 60;

        /**
         * The TTL for the hourly-based cached items
         */
        public static final int TTL_HOUR = 3600;
    }
}
