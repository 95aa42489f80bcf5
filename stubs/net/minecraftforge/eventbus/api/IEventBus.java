// Stand-in for Forge 47's event bus (stubs/, not Forge).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * register(Object) subscribes the @SubscribeEvent instance methods of an object, register(Class)
 * the static ones; post() calls each listener whose parameter type (and generic type) matches.
 */
public interface IEventBus {
    void register(Object target);

    boolean post(Event event);

    static IEventBus create() {
        return new IEventBus() {
            private final List<Object[]> listeners = new ArrayList<>();

            @Override
            public void register(Object target) {
                boolean statics = target instanceof Class<?>;
                Class<?> type = statics ? (Class<?>) target : target.getClass();
                for (Method m : type.getDeclaredMethods()) {
                    if (!m.isAnnotationPresent(SubscribeEvent.class)
                            || Modifier.isStatic(m.getModifiers()) != statics) continue;
                    if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                        throw new IllegalArgumentException("Not an event listener: " + m);
                    Type param = m.getGenericParameterTypes()[0];
                    Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
                    m.setAccessible(true);
                    listeners.add(new Object[] {statics ? null : target, m, generic});
                }
            }

            @Override
            public boolean post(Event event) {
                // Listeners run in registration order, while Forge orders them by priority first.
                for (Object[] l : List.copyOf(listeners)) {
                    Method m = (Method) l[1];
                    if (!m.getParameterTypes()[0].isInstance(event)) continue;
                    if (l[2] != null && event instanceof GenericEvent<?> g && !l[2].equals(g.getGenericType())) continue;
                    try {
                        m.invoke(l[0], event);
                    } catch (ReflectiveOperationException e) {
                        // This wraps the listener's exception, while Forge rethrows the listener's
                        // own throwable.
                        throw new IllegalStateException("Listener failed: " + m, e.getCause() != null ? e.getCause() : e);
                    }
                }
                // This always returns false and nothing can be cancelled, while Forge's post
                // returns whether a cancelable event was cancelled.
                return false;
            }
        };
    }
}
