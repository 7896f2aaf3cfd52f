/*
 * The two token kinds that TokenProvider methods take first.
 */
package io.lanrara.module.jwt.service.type;

public enum TokenType {
    ACCESS_TOKEN, REFRESH_TOKEN
}
