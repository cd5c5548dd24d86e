/*
 * Wraps the car add form in typed view references. The form has three EditText fields for number,
 * recharge mileage and type, a TextView for the birthday entry, a CheckBox named ivDefaul, a save
 * TextView, and the included title bar bound as its own ActivityTitleLayoutBinding. inflate builds
 * R.layout.activity_car_add and delegates to bind. bind resolves the seven ids one after another
 * and throws on the first one it cannot find.
 */
package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.chargenew.R;

public final class ActivityCarAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edCarBirthday;

  @NonNull
  public final EditText edCarNumber;

  @NonNull
  public final EditText edCarRechargeMileage;

  @NonNull
  public final EditText edCarType;

  @NonNull
  public final CheckBox ivDefaul;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView tvSave;

  private ActivityCarAddBinding(@NonNull LinearLayout rootView, @NonNull TextView edCarBirthday,
      @NonNull EditText edCarNumber, @NonNull EditText edCarRechargeMileage,
      @NonNull EditText edCarType, @NonNull CheckBox ivDefaul,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edCarBirthday = edCarBirthday;
    this.edCarNumber = edCarNumber;
    this.edCarRechargeMileage = edCarRechargeMileage;
    this.edCarType = edCarType;
    this.ivDefaul = ivDefaul;
    this.mainTitleLayout = mainTitleLayout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout captured in the constructor, the top of the inflated form.
    return rootView;
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form creates a detached tree that the caller must attach, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the form's own root. Attaching, when
    // asked, is done by the caller-supplied parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_car_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ed_car_birthday;
      // edCarBirthday is looked up as a plain TextView, not an EditText, so this field only needs
      // to be a TextView in the layout.
      TextView edCarBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edCarBirthday == null) {
        break missingId;
      }

      id = R.id.ed_car_number;
      // The result of findChildViewById is cast to the variable's type. A view with this id that
      // is not an EditText throws ClassCastException rather than taking the missing-view path.
      EditText edCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (edCarNumber == null) {
        break missingId;
      }

      id = R.id.ed_car_recharge_mileage;
      EditText edCarRechargeMileage = ViewBindings.findChildViewById(rootView, id);
      if (edCarRechargeMileage == null) {
        break missingId;
      }

      id = R.id.ed_car_type;
      EditText edCarType = ViewBindings.findChildViewById(rootView, id);
      if (edCarType == null) {
        break missingId;
      }

      id = R.id.iv_defaul;
      // ivDefaul is typed as a CheckBox, so its checked state is read through the CheckBox API.
      CheckBox ivDefaul = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaul == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The nested binding must be built before the constructor call, because the constructor
      // takes the binding and not the raw included view.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the root of activity_car_add to be a LinearLayout.
      return new ActivityCarAddBinding((LinearLayout) rootView, edCarBirthday, edCarNumber,
          edCarRechargeMileage, edCarType, ivDefaul, binding_mainTitleLayout, tvSave);
    }
    // For example, an absent tv_save yields a message ending in id/tv_save after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
