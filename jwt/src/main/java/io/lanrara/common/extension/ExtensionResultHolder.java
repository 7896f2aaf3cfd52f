/*
 * Mutable box shared by all handlers of one execute call; its final value is what execute returns.
 */
package io.lanrara.common.extension;

public class ExtensionResultHolder<T> {

    private T result;

    public ExtensionResultHolder(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
