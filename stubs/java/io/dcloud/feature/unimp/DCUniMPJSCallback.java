// Stand-in for the DCloud uniMP SDK (io.dcloud.feature.unimp.DCUniMPJSCallback): answers a
// mini-program's event; the SDK's callback is Parcelable (the app passes it on in a Bundle).
package io.dcloud.feature.unimp;

import android.os.Parcelable;

public interface DCUniMPJSCallback extends Parcelable {
    void invoke(Object data);
}
