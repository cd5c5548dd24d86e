/*
 * Static one-line helpers that build java.nio.file exceptions and an Android LocaleList, and pass
 * broadcast receiver registration through to a FragmentActivity. Each method holds no state and
 * makes at most one constructor or instance call, so they can be called in any order.
 */
package dc.squareup.okio;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.LocaleList;

import androidx.fragment.app.FragmentActivity;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;
import java.util.Locale;

public final /* synthetic */ class Okio$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ FileSystemException createFileSystemException(String file) {
        return new FileSystemException(file);
    }

    /**
     * The file and other paths plus the reason go straight to the JDK constructor, which accepts
     * null for any of them.
     */
    public static /* synthetic */ FileSystemException createFileSystemExceptionWithPaths(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }

    public static /* synthetic */ FileSystemLoopException createFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    /**
     * The Android constructor rejects a null entry or a repeated locale with an exception.
     */
    public static /* synthetic */ LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static /* synthetic */ NoSuchFileException createNoSuchFileException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    /**
     * Returns at once with no effect, as do the three methods below.
     */
    public static /* synthetic */ void doNothing() {
    }

    public static /* synthetic */ void doNothing1() {
    }

    public static /* synthetic */ void doNothing2() {
    }

    public static /* synthetic */ void doNothing3() {
    }

    /**
     * Returns the first matching sticky intent, or null if there is none.
     */
    public static /* synthetic */ Intent registerReceiver(FragmentActivity fragmentActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return fragmentActivity.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    /**
     * Only senders holding broadcastPermission reach the receiver, and onReceive runs on the
     * handler's thread, or the main thread when the handler is null.
     */
    public static /* synthetic */ Intent registerReceiverWithHandler(FragmentActivity fragmentActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String broadcastPermission, Handler handler, int flags) {
        return fragmentActivity.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, handler, flags);
    }
}
