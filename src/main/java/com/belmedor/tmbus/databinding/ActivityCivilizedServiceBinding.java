/*
 * Gives typed access to the views of the civilized-service screen. It holds a form of editable
 * fields, a list, a web view for content, a title bar and several labels. The inflate methods pass
 * a fresh root to bind, and bind looks up all sixteen IDs in field order. A missing ID is reported
 * through a NullPointerException that names it, and the cast to LinearLayout happens only at the
 * end. The title bar is an included layout and is exposed as its own binding object.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.tmbus.R;

public final class ActivityCivilizedServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etLineNumber;

  @NonNull
  public final EditText etTravelAddress;

  /**
   * Unlike the other et fields, this one is typed TextView, so it offers no EditText methods even
   * though its name suggests an input field.
   */
  @NonNull
  public final TextView etTravelTime;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView imageService2;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * A RecyclerView shows nothing until a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as a WebView despite the tv prefix, so its content is set through WebView methods, not
   * setText.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvInfoNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only once every lookup has passed; the argument order must match the
   * field order.
   */
  private ActivityCivilizedServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull EditText etCarNumber,
      @NonNull EditText etInfo, @NonNull EditText etLineNumber, @NonNull EditText etTravelAddress,
      @NonNull TextView etTravelTime, @NonNull EditText etUserName, @NonNull EditText etUserPhone,
      @NonNull ImageView imageService2, @NonNull ActivityTitleLayoutBinding mainTitleLayout,
      @NonNull RecyclerView recycler, @NonNull WebView tvContent, @NonNull TextView tvDataTitle,
      @NonNull TextView tvInfoNumber, @NonNull TextView tvSave, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.etCarNumber = etCarNumber;
    this.etInfo = etInfo;
    this.etLineNumber = etLineNumber;
    this.etTravelAddress = etTravelAddress;
    this.etTravelTime = etTravelTime;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.imageService2 = imageService2;
    this.mainTitleLayout = mainTitleLayout;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvDataTitle = tvDataTitle;
    this.tvInfoNumber = tvInfoNumber;
    this.tvSave = tvSave;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCivilizedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCivilizedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater build matching layout params without
    // attaching, so the inflated root itself is returned.
    View root = inflater.inflate(R.layout.activity_civilized_service, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCivilizedServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup leave the block early; id keeps the ID that failed for the
    // error message.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_car_number;
      EditText etCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_line_number;
      EditText etLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLineNumber == null) {
        break missingId;
      }

      id = R.id.et_travel_address;
      EditText etTravelAddress = ViewBindings.findChildViewById(rootView, id);
      if (etTravelAddress == null) {
        break missingId;
      }

      id = R.id.et_travel_time;
      // This lookup result is typed TextView, matching the field; the helper casts the found view
      // to whatever type the variable expects.
      TextView etTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (etTravelTime == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.image_service2;
      ImageView imageService2 = ViewBindings.findChildViewById(rootView, id);
      if (imageService2 == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      // Found as a plain View; its wrapping binding is built next and keeps the bar's child views.
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_number;
      TextView tvInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type surfaces as
      // ClassCastException after every ID has been found.
      return new ActivityCivilizedServiceBinding((LinearLayout) rootView, contentLayout,
          etCarNumber, etInfo, etLineNumber, etTravelAddress, etTravelTime, etUserName, etUserPhone,
          imageService2, binding_mainTitleLayout, recycler, tvContent, tvDataTitle, tvInfoNumber,
          tvSave, tvType);
    }
    // Only reached after a break; getResourceName yields a name of the form package:id/entry, so a
    // missing tv_type gives a message ending in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
