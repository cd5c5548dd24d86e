/*
 * Binds the views of a sliding drawer handle layout to typed fields that are checked once when
 * binding. The inflate methods build the view tree from the layout resource and pass its root to
 * bind. bind looks up ten required descendants by id and builds the object only if every one is
 * found. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root itself must be a LinearLayout, because bind casts it without checking.
 */
package com.belmedor.netcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.netcar.R;

public final class TestSlidingDrawerHandlerLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores the same view it was given, after
   * the cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busCharNoDriverNameMainView;

  @NonNull
  public final TextView busCharNoView;

  @NonNull
  public final TextView carpoolDateView;

  @NonNull
  public final TextView carpoolDistanceTimeView;

  @NonNull
  public final LinearLayout dataDistanceTimeMainView;

  @NonNull
  public final TextView discountPriceView;

  @NonNull
  public final TextView driverNameView;

  /**
   * Looked up under the id handle; like every public field here, it is never null once
   * construction succeeds.
   */
  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final LinearLayout startPoiRightView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private TestSlidingDrawerHandlerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busCharNoDriverNameMainView, @NonNull TextView busCharNoView,
      @NonNull TextView carpoolDateView, @NonNull TextView carpoolDistanceTimeView,
      @NonNull LinearLayout dataDistanceTimeMainView, @NonNull TextView discountPriceView,
      @NonNull TextView driverNameView, @NonNull RelativeLayout handle,
      @NonNull TextView originalPriceView, @NonNull LinearLayout startPoiRightView) {
    this.rootView = rootView;
    this.busCharNoDriverNameMainView = busCharNoDriverNameMainView;
    this.busCharNoView = busCharNoView;
    this.carpoolDateView = carpoolDateView;
    this.carpoolDistanceTimeView = carpoolDistanceTimeView;
    this.dataDistanceTimeMainView = dataDistanceTimeMainView;
    this.discountPriceView = discountPriceView;
    this.driverNameView = driverNameView;
    this.handle = handle;
    this.originalPriceView = originalPriceView;
    this.startPoiRightView = startPoiRightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSlidingDrawerHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSlidingDrawerHandlerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout params during
    // inflation; attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.test_sliding_drawer_handler_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSlidingDrawerHandlerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which the code after the block uses for the error message.
    missingId: {
      id = R.id.bus_char_no_driver_name_main_view;
      // Searches the descendants of rootView, so the view may sit at any depth in the layout, not
      // only as a direct child.
      LinearLayout busCharNoDriverNameMainView = ViewBindings.findChildViewById(rootView, id);
      if (busCharNoDriverNameMainView == null) {
        break missingId;
      }

      id = R.id.bus_char_no_view;
      TextView busCharNoView = ViewBindings.findChildViewById(rootView, id);
      if (busCharNoView == null) {
        break missingId;
      }

      id = R.id.carpool_date_view;
      TextView carpoolDateView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDateView == null) {
        break missingId;
      }

      id = R.id.carpool_distance_time_view;
      TextView carpoolDistanceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolDistanceTimeView == null) {
        break missingId;
      }

      id = R.id.data_distance_time_main_view;
      LinearLayout dataDistanceTimeMainView = ViewBindings.findChildViewById(rootView, id);
      if (dataDistanceTimeMainView == null) {
        break missingId;
      }

      id = R.id.discount_price_view;
      TextView discountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceView == null) {
        break missingId;
      }

      id = R.id.driver_name_view;
      TextView driverNameView = ViewBindings.findChildViewById(rootView, id);
      if (driverNameView == null) {
        break missingId;
      }

      id = R.id.handle;
      RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.original_price_view;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.start_poi_right_view;
      LinearLayout startPoiRightView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiRightView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new TestSlidingDrawerHandlerLayoutBinding((LinearLayout) rootView,
          busCharNoDriverNameMainView, busCharNoView, carpoolDateView, carpoolDistanceTimeView,
          dataDistanceTimeMainView, discountPriceView, driverNameView, handle, originalPriceView,
          startPoiRightView);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
