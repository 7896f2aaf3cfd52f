/*
 * Runs handler beans of a subclass-chosen type from the Spring context as a chain. One shared
 * ExtensionResultHolder passes through each handler, so later handlers see earlier results.
 */
package io.lanrara.common.extension;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public abstract class ExtensionManager<H extends ExtensionHandler> {

    private final Class<H> handlerType;

    @Autowired
    private ApplicationContext applicationContext;

    protected ExtensionManager(Class<H> handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * Runs the hook over the handler beans, in @Order order, until one answers STOP.
     */
    public <T, E extends Exception> T execute(T result, Hook<H, T, E> hook) throws E {
        ExtensionResultHolder<T> holder = new ExtensionResultHolder<>(result);
        // Beans are looked up on every call and sorted by @Order or Ordered.
        for (H handler : applicationContext.getBeanProvider(handlerType).orderedStream().toList()) {
            if (hook.apply(handler, holder) == ExtensionResultStatusType.STOP) {
                break;
            }
        }
        // With no handlers, or none calling setResult, the initial result comes back.
        return holder.getResult();
    }

    public interface Hook<H, T, E extends Exception> {
        ExtensionResultStatusType apply(H handler, ExtensionResultHolder<T> holder) throws E;
    }
}
