/*
 * Callback pair: one call takes a list position with its CityBean, the other is a no-argument
 * locate call.
 */
package com.belmedor.charge.adapter;

import com.belmedor.charge.model.CityBean;

public interface InnerListener {
    void dismiss(int position, CityBean item);
    void locate();
}
