package com.mi.milink.sdk;

import com.mi.milink.sdk.base.Global;
import com.mi.milink.sdk.client.DataReportListener;
import com.mi.milink.sdk.client.IEventListener;
import com.mi.milink.sdk.client.IPacketListener;
import com.mi.milink.sdk.client.MiLinkObserver;
import com.mi.milink.sdk.data.ClientAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example: Xiaomi's game SDK's part with MilinkController, printing its answers.
 * Run: mvn test -Dtest=MilinkExample
 */
@RunWith(RobolectricTestRunner.class)
public class MilinkExample {

    @Test
    public void run() {
        IMilinkController controller = new MilinkController();
        controller.init(RuntimeEnvironment.getApplication(), new ClientAppInfo(), 1);
        System.out.println("Global has the application: " + (Global.getApplicationContext() != null));
        controller.setCallback(new MiLinkObserver() {}, new IEventListener() {}, new IPacketListener() {});
        print(controller, "without a DataReportListener");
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
        print(controller, "with a DataReportListener answering false, true, false");
    }

    private static void print(IMilinkController controller, String with) {
        System.out.println(with + ": reportMilinkData=" + controller.reportMilinkData()
                + " reportServiceQuality=" + controller.reportServiceQuality()
                + " requestErrorReportServiceQuality=" + controller.requestErrorReportServiceQuality());
    }
}
