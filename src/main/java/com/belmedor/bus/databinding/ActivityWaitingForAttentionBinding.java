/*
 * Binds the activity_waiting_for_attention layout: a list view plus two included layouts, each
 * wrapped in its own binding type. inflate creates the tree and passes it to bind. bind looks up
 * the list, then error_layout, then main_title_layout, and hands each included view to its binding
 * class's bind, so those fields expose nested holders rather than raw views. A missing id stops
 * the remaining lookups and raises NullPointerException naming that id.
 */
package com.belmedor.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.base.databinding.ActivityErrorLayoutBinding;
import com.belmedor.base.databinding.ActivityTitleLayoutBinding;
import com.belmedor.bus.R;

public final class ActivityWaitingForAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView attentionListview;

  /**
   * Holds the nested binding built from the error_layout view, not the view itself; reach its
   * views through this object.
   */
  @NonNull
  public final ActivityErrorLayoutBinding errorLayout;

  @NonNull
  public final ActivityTitleLayoutBinding mainTitleLayout;

  /**
   * bind calls this only after the list and both nested bindings exist, so no field is null.
   */
  private ActivityWaitingForAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView attentionListview, @NonNull ActivityErrorLayoutBinding errorLayout,
      @NonNull ActivityTitleLayoutBinding mainTitleLayout) {
    this.rootView = rootView;
    this.attentionListview = attentionListview;
    this.errorLayout = errorLayout;
    this.mainTitleLayout = mainTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingForAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingForAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_waiting_for_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingForAttentionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attention_listview;
      ListView attentionListview = ViewBindings.findChildViewById(rootView, id);
      if (attentionListview == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Found as a plain View because only the nested binding's bind needs it, and that method
      // decides how to type it.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wrapping happens right after this lookup and before main_title_layout is searched, so this
      // nested bind runs even when the title layout later proves missing.
      ActivityErrorLayoutBinding binding_errorLayout = ActivityErrorLayoutBinding.bind(errorLayout);

      id = R.id.main_title_layout;
      View mainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }
      // The second nested binding is built the same way, and its result is what mainTitleLayout
      // exposes.
      ActivityTitleLayoutBinding binding_mainTitleLayout = ActivityTitleLayoutBinding.bind(mainTitleLayout);

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityWaitingForAttentionBinding((LinearLayout) rootView, attentionListview,
          binding_errorLayout, binding_mainTitleLayout);
    }
    // The message names the id the block broke on: attention_listview, error_layout or
    // main_title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
