/*
 * Holds typed references to the thirteen required child views of the fragment_home_new_layout
 * layout under a FrameLayout root. inflate builds the tree from that resource, bind finds each
 * child by ID and throws on the first absent one, and the private constructor stores the results.
 * Compared with FragmentHomeLayoutBinding it has no homeBusNotice, idToTop, scrollview or
 * tvBusNewsMore fields, so this layout can omit those IDs without bind failing.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.tmbus.R;
import com.youth.banner.Banner;

public final class FragmentHomeNewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final RelativeLayout homeVpLayout;

  @NonNull
  public final TextView keywordView;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout noticeLayout1;

  @NonNull
  public final LinearLayout noticeLayout2;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView tvNoticeTime1;

  @NonNull
  public final TextView tvNoticeTime2;

  @NonNull
  public final TextView tvNoticeTitle1;

  @NonNull
  public final TextView tvNoticeTitle2;

  /**
   * Reached only from bind after all thirteen lookups succeed. Arguments bind by position and most
   * are TextView or LinearLayout, so the order here and in bind must stay in step.
   */
  private FragmentHomeNewLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ViewPager homeViewpager, @NonNull RelativeLayout homeVpLayout,
      @NonNull TextView keywordView, @NonNull LinearLayout llDot, @NonNull LinearLayout noticeLayout,
      @NonNull LinearLayout noticeLayout1, @NonNull LinearLayout noticeLayout2,
      @NonNull LinearLayout titleMainLayout, @NonNull TextView tvNoticeTime1,
      @NonNull TextView tvNoticeTime2, @NonNull TextView tvNoticeTitle1,
      @NonNull TextView tvNoticeTitle2) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeViewpager = homeViewpager;
    this.homeVpLayout = homeVpLayout;
    this.keywordView = keywordView;
    this.llDot = llDot;
    this.noticeLayout = noticeLayout;
    this.noticeLayout1 = noticeLayout1;
    this.noticeLayout2 = noticeLayout2;
    this.titleMainLayout = titleMainLayout;
    this.tvNoticeTime1 = tvNoticeTime1;
    this.tvNoticeTime2 = tvNoticeTime2;
    this.tvNoticeTitle1 = tvNoticeTitle1;
    this.tvNoticeTitle2 = tvNoticeTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to derive layout params from; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself reaches bind. The optional parent only
    // supplies layout params, and attachment happens through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if keyword_view is absent, the banner,
    // home_viewpager and home_vp_layout lookups succeed, the break leaves id at R.id.keyword_view,
    // and the remaining nine IDs are not checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.home_vp_layout;
      RelativeLayout homeVpLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeVpLayout == null) {
        break missingId;
      }

      id = R.id.keyword_view;
      TextView keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.notice_layout1;
      LinearLayout noticeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout1 == null) {
        break missingId;
      }

      id = R.id.notice_layout2;
      LinearLayout noticeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout2 == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_notice_time1;
      TextView tvNoticeTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_time2;
      TextView tvNoticeTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_title1;
      TextView tvNoticeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_title2;
      TextView tvNoticeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle2 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentHomeNewLayoutBinding((FrameLayout) rootView, banner, homeViewpager,
          homeVpLayout, keywordView, llDot, noticeLayout, noticeLayout1, noticeLayout2,
          titleMainLayout, tvNoticeTime1, tvNoticeTime2, tvNoticeTitle1, tvNoticeTitle2);
    }
    // Reached only through a break; the resource name of the missing ID forms the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
