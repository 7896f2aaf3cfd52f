/*
 * Marker type that bounds which Spring beans an ExtensionManager collects.
 */
package io.lanrara.common.extension;

public interface ExtensionHandler {
}
