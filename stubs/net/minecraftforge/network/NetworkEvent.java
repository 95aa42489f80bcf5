// Stand-in for Forge 47 (stubs/, not Forge): the context a message is handled in.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        /** Runs the work on the receiving side's main thread, which in this one-process host is now. */
        public void enqueueWork(Runnable work) { work.run(); }

        public void setPacketHandled(boolean handled) {
        }
    }
}
