/*
 * Wraps a Provider so its value is computed once and then cached. get() calls the wrapped
 * provider only on the first lookup, then drops the reference to it. The UNINITIALIZED sentinel
 * means that even a null result counts as already computed.
 */
package unnamed;

import javax.inject.Provider;

public final class SingleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object cachedValue;

    /**
     * An existing SingleCheck is returned unwrapped, so repeated wrapping never nests caches.
     */
    public static Provider of(Provider provider) {
        if (provider instanceof SingleCheck) {
            return provider;
        }
        SingleCheck check = new SingleCheck();
        check.cachedValue = UNINITIALIZED;
        check.provider = provider;
        return check;
    }

    // Double-checked locking: the wrapped provider is queried at most once.
    @Override
    public final Object get() {
        Object currentValue = this.cachedValue;
        Object uninitialized = UNINITIALIZED;
        if (currentValue == uninitialized) {
            Object result;
            synchronized (this) {
                result = this.cachedValue;
                if (result == uninitialized) {
                    result = this.provider.get();
                    Object currentInstance = this.cachedValue;
                    // The lock is reentrant, so the provider may have called get() again on the
                    // same thread and stored a value. A different second result signals a cycle,
                    // while the same object is accepted.
                    if (currentInstance != uninitialized && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.cachedValue = result;
                    // Clearing the provider lets it be garbage collected once the value is cached.
                    this.provider = null;
                }
            }
            return result;
        }
        return currentValue;
    }
}
