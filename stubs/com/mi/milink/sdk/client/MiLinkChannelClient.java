/* Stand-in for Xiaomi's MiLink SDK (no registry serves it): keeps what it is handed, connects nowhere. */
package com.mi.milink.sdk.client;

public class MiLinkChannelClient {
    private MiLinkObserver observer;
    private IEventListener eventListener;
    private IPacketListener packetListener;
    private boolean channelMode;

    public void setMilinkStateObserver(MiLinkObserver observer) {
        this.observer = observer;
    }

    public void setEventListener(IEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setPacketListener(IPacketListener packetListener) {
        this.packetListener = packetListener;
    }

    public void initUseChannelMode() {
        channelMode = true;
    }

    public MiLinkObserver getMilinkStateObserver() {
        return observer;
    }

    public IEventListener getEventListener() {
        return eventListener;
    }

    public IPacketListener getPacketListener() {
        return packetListener;
    }

    public boolean isChannelMode() {
        return channelMode;
    }
}
