/* Stand-in for Xiaomi's MiLink SDK (no registry serves it): keeps what it is handed, connects nowhere. */
package com.mi.milink.sdk;

import android.app.Application;

import com.google.protobuf.GeneratedMessage;
import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.client.DataReportListener;
import com.mi.milink.sdk.client.IEventListener;
import com.mi.milink.sdk.client.IPacketListener;
import com.mi.milink.sdk.client.MiLinkObserver;
import com.mi.milink.sdk.data.ClientAppInfo;
import com.mi.milink.sdk.session.common.ResponseListener;

/** The controller that Xiaomi's game SDK loads. */
public interface IMilinkController {
    void init(Application context, ClientAppInfo clientAppInfo, int productType);

    void setCallback(MiLinkObserver milinkObserver, IEventListener eventListener, IPacketListener packetListener);

    PacketData sendRequest(PacketData data);

    PacketData sendRequestWithoutLogin(PacketData data);

    PacketData sendRequestSync(PacketData data) throws Throwable;

    void sendRequestAsync(String cmd, ResponseListener listener, GeneratedMessage msg);

    void sendRequestAsync(PacketData packet, ResponseListener responseListener);

    void sendRequestAsyncWithoutLogin(PacketData data, ResponseListener listener);

    PacketData senRequestDealay(PacketData packetData, int timeOut);

    void destroy();

    void asyncLoginUpdate(String miUserId, String serviceToken, String securityKey, int env);

    void setDataReportListener(DataReportListener l);

    boolean reportMilinkData();

    boolean reportServiceQuality();

    boolean requestErrorReportServiceQuality();
}
