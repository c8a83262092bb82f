// Stand-in for Forge's net.minecraftforge.event.Event.
package net.minecraftforge.event;

public class Event {
    private boolean canceled;

    public boolean isCancelable() { return false; }
    /**
     * Forge throws when the event is not cancelable; this stub doesn't check.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }
    public boolean isCanceled() { return canceled; }
}
