/*
 * STOP skips the remaining handlers; CONTINUE passes the holder on.
 */
package io.lanrara.common.extension;

public enum ExtensionResultStatusType {
    CONTINUE, STOP
}
