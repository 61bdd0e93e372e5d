package com.mi.milink.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mi.milink.sdk.base.Global;
import com.mi.milink.sdk.client.DataReportListener;
import com.mi.milink.sdk.client.IEventListener;
import com.mi.milink.sdk.client.IPacketListener;
import com.mi.milink.sdk.client.MiLinkChannelClient;
import com.mi.milink.sdk.client.MiLinkObserver;
import com.mi.milink.sdk.data.ClientAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MilinkControllerTest {
    private final MilinkController controller = new MilinkController();

    private MiLinkChannelClient channelClient() throws Exception {
        Field client = MilinkController.class.getDeclaredField("mMiLinkChannelClient");
        client.setAccessible(true);
        return (MiLinkChannelClient) client.get(controller);
    }

    @Test
    public void initHandsTheAppAndItsInfoToGlobal() {
        Application app = RuntimeEnvironment.getApplication();
        ClientAppInfo appInfo = new ClientAppInfo();
        controller.init(app, appInfo, 1);
        assertSame(app, Global.getApplicationContext());
        assertSame(appInfo, Global.getClientAppInfo());
    }

    @Test
    public void setCallbackStartsOneChannelClientWithTheListeners() throws Exception {
        MiLinkObserver observer = new MiLinkObserver() {};
        IEventListener eventListener = new IEventListener() {};
        IPacketListener packetListener = new IPacketListener() {};
        controller.setCallback(observer, eventListener, packetListener);
        MiLinkChannelClient client = channelClient();
        assertTrue(client.isChannelMode());
        assertSame(observer, client.getMilinkStateObserver());
        assertSame(eventListener, client.getEventListener());
        assertSame(packetListener, client.getPacketListener());

        controller.setCallback(new MiLinkObserver() {}, eventListener, packetListener);
        assertSame(client, channelClient());
        assertSame(observer, client.getMilinkStateObserver());
    }

    @Test
    public void reportsFollowTheDataReportListener() {
        assertTrue(controller.reportMilinkData());
        assertFalse(controller.reportServiceQuality());
        assertTrue(controller.requestErrorReportServiceQuality());

        controller.setDataReportListener(new DataReportListener() {
            @Override
            public boolean reportMilinkData() {
                return false;
            }

            @Override
            public boolean reportServiceQuality() {
                return true;
            }

            @Override
            public boolean requestErrorServiceReport() {
                return false;
            }
        });
        assertFalse(controller.reportMilinkData());
        assertTrue(controller.reportServiceQuality());
        assertFalse(controller.requestErrorReportServiceQuality());
    }
}
