package com.belmedor.tmbus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The app as a device installs and runs it, for every test and the start: Robolectric takes the class
 * Test&lt;Application&gt; in the Application's package as the application. Its package is signed, the phone has NFC on, and the
 * services the app starts run ({@link Services}, named in robolectric.properties).
 */
public class TestAppContext extends AppContext {
    /** The services started and not stopped, by class name: this process's. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    @Override
    public void onCreate() {
        // an installed app has its signing certificate
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("3082")};
        // a phone with NFC, switched on
        shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(this)).setEnabled(true);
        super.onCreate();
    }

    /**
     * startService and stopService as the device answers them, on the main thread after the call: the
     * service is created once, gets onStartCommand with each intent, and is destroyed when stopped. The
     * calls are still recorded (getNextStartedService).
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class Services extends ShadowContextImpl {

        @Implementation
        @Override
        protected ComponentName startService(Intent intent) {
            ComponentName name = super.startService(intent);
            TestAppContext app = (TestAppContext) RuntimeEnvironment.getApplication();
            new Handler(Looper.getMainLooper()).post(() -> {
                ServiceController<? extends Service> service = app.services.get(name.getClassName());
                if (service == null) {
                    try {
                        service = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), intent);
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                    app.services.put(name.getClassName(), service);
                    service.create();
                }
                service.withIntent(intent).startCommand(0, ++app.startId);
            });
            return name;
        }

        @Implementation
        @Override
        protected boolean stopService(Intent intent) {
            TestAppContext app = (TestAppContext) RuntimeEnvironment.getApplication();
            new Handler(Looper.getMainLooper()).post(() -> {
                ServiceController<? extends Service> service = app.services.remove(intent.getComponent().getClassName());
                if (service != null) service.destroy();
            });
            return super.stopService(intent);
        }
    }
}
