// Stand-in for the DCloud uniMP SDK (io.dcloud.feature.unimp.config.UniMPOpenConfiguration):
// where to open a mini-program and the data handed to it.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String path;
    public JSONObject extraData;
}
