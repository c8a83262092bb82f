// Stand-in for Forge's net.minecraftforge.event.EventBus: calls each @ForgeSubscribe method that takes the event, highest priority first.
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            ForgeSubscribe subscribe = method.getAnnotation(ForgeSubscribe.class);
            if (subscribe != null) listeners.add(new Object[] { target, method, subscribe.priority() });
        }
    }

    public boolean post(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Object[] listener : listeners) {
                Method method = (Method) listener[1];
                // Forge skips listeners once the event is cancelled, unless they set
                // receiveCanceled; this stub calls every one.
                if (listener[2] == priority && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener[0], event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return event.isCanceled();
    }
}
