// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): up to three
// linked wheels (ids options1..options3): the second lists the entries of the first's choice, the
// third those of the first two. returnData hands the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options, R.layout.pickerview_options);
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            View v = contentContainer.findViewById(ids[i]);
            if (v instanceof WheelView) {
                WheelView w = (WheelView) v;
                styleWheel(w);
                wheels[i] = w;
            }
        }
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(index -> linkFrom(1));
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(index -> linkFrom(2));
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheels[0] != null) {
            wheels[0].setItems(options1Items);
            // This stub always puts the first wheel back on its first entry; the library's
            // setPicker instead reapplies the selection given through the builder's
            // setSelectOptions.
            wheels[0].setCurrentItem(0);
        }
        if (wheels[1] != null) {
            wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        }
        if (wheels[2] != null) {
            wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        }
        linkFrom(1);
    }

    /** Fills the wheels from level on with the entries of the choices above them. */
    private void linkFrom(int level) {
        int o1 = current(0);
        if (level <= 1 && wheels[1] != null) {
            wheels[1].setItems(options2Items != null && o1 < options2Items.size()
                    ? options2Items.get(o1) : Collections.emptyList());
        }
        int o2 = current(1);
        if (wheels[2] != null) {
            List<T> third = Collections.emptyList();
            if (options3Items != null && o1 < options3Items.size() && o2 < options3Items.get(o1).size()) {
                third = options3Items.get(o1).get(o2);
            }
            wheels[2].setItems(third);
        }
    }

    private int current(int i) {
        return wheels[i] != null ? wheels[i].getCurrentItem() : 0;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), clickView);
        }
    }
}
