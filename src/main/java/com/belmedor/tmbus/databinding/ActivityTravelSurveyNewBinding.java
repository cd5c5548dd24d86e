/*
 * Gives typed access to the views of a survey form: text views for start and end points and times,
 * edit fields for a description, user name and phone, a save control, a left container and the
 * shared title bar. inflate builds the layout and passes its root to bind. bind resolves each
 * child by id in a fixed order and calls the private constructor only after all are found, so no
 * partly filled binding is ever returned. The title bar is wrapped in ActivityTitleLayoutBinding,
 * and its inner views are reached through mainTitleLayout rather than through fields here.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityTravelSurveyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endPoiView;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView startPoiView;

  /**
   * Typed EditText like tvUserName and tvUserPhone, so its content is read with getText, unlike
   * the TextView time and point fields.
   */
  @NonNull
  public final EditText tvDes;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final EditText tvUserName;

  @NonNull
  public final EditText tvUserPhone;

  /**
   * Only bind calls this constructor, after confirming every argument is non-null.
   */
  private ActivityTravelSurveyNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endPoiView, @NonNull LinearLayout leftView,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout, @NonNull TextView saveBtn,
      @NonNull TextView startPoiView, @NonNull EditText tvDes, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull EditText tvUserName, @NonNull EditText tvUserPhone) {
    this.rootView = rootView;
    this.endPoiView = endPoiView;
    this.leftView = leftView;
    this.mainTitleLayout = mainTitleLayout;
    this.saveBtn = saveBtn;
    this.startPoiView = startPoiView;
    this.tvDes = tvDes;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelSurveyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached; the caller must place getRoot() in the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelSurveyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after inflation keeps the returned view the layout root, which bind
    // needs as the base for all lookups and for its cast.
    View root = inflater.inflate(R.layout.activity_travel_survey_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelSurveyNewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. If both tv_des and tv_user_name are absent,
    // the message names tv_des because it is checked first.
    missingId: {
      id = R.id.end_poi_view;
      TextView endPoiView = ViewBindings.findChildViewById(rootView, id);
      if (endPoiView == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Only the root of the included title layout is looked up here; its children are bound by
      // ActivityTitleLayoutBinding.bind on the next line.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.start_poi_view;
      TextView startPoiView = ViewBindings.findChildViewById(rootView, id);
      if (startPoiView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      EditText tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      EditText tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several neighbours share a
      // type, so a swap would still compile but wire the wrong view to a field.
      return new ActivityTravelSurveyNewBinding((LinearLayout) rootView, endPoiView, leftView,
          binding_mainTitleLayout, saveBtn, startPoiView, tvDes, tvEndTime, tvStartTime, tvUserName,
          tvUserPhone);
    }
    // Builds the error text from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
