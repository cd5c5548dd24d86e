// Stand-in for the DCloud uniMP SDK (io.dcloud.feature.unimp.DCUniMPJSCallback): answers a
// mini-program's event.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);
}
