/*
 * Holds typed references to the seventeen required child views of the fragment_home_layout layout,
 * whose root is a FrameLayout. inflate builds the view tree and forwards its root to bind. bind
 * checks the children one by one in the same order as the fields, throws a NullPointerException
 * naming the first absent ID, and otherwise passes them all to the private constructor. Each field
 * is typed to its widget class, such as ObserveScrollView or MyListView, so callers use the views
 * without casting.
 */
package com.belmedor.tmbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.widget.ObserveScrollView;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.tmbus.R;
import com.youth.banner.Banner;

public final class FragmentHomeLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a FrameLayout, the same type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MyListView homeBusNotice;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final RelativeLayout homeVpLayout;

  @NonNull
  public final ImageView idToTop;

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
  public final ObserveScrollView scrollview;

  @NonNull
  public final LinearLayout titleMainLayout;

  @NonNull
  public final TextView tvBusNewsMore;

  @NonNull
  public final TextView tvNoticeTime1;

  @NonNull
  public final TextView tvNoticeTime2;

  @NonNull
  public final TextView tvNoticeTitle1;

  @NonNull
  public final TextView tvNoticeTitle2;

  /**
   * Callable only from bind once every lookup has returned non-null, so none of the final fields
   * is ever null. Arguments are matched by position and many share the TextView or LinearLayout
   * type, so any reordering here must be mirrored in bind.
   */
  private FragmentHomeLayoutBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull MyListView homeBusNotice, @NonNull ViewPager homeViewpager,
      @NonNull RelativeLayout homeVpLayout, @NonNull ImageView idToTop,
      @NonNull TextView keywordView, @NonNull LinearLayout llDot, @NonNull LinearLayout noticeLayout,
      @NonNull LinearLayout noticeLayout1, @NonNull LinearLayout noticeLayout2,
      @NonNull ObserveScrollView scrollview, @NonNull LinearLayout titleMainLayout,
      @NonNull TextView tvBusNewsMore, @NonNull TextView tvNoticeTime1,
      @NonNull TextView tvNoticeTime2, @NonNull TextView tvNoticeTitle1,
      @NonNull TextView tvNoticeTitle2) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeBusNotice = homeBusNotice;
    this.homeViewpager = homeViewpager;
    this.homeVpLayout = homeVpLayout;
    this.idToTop = idToTop;
    this.keywordView = keywordView;
    this.llDot = llDot;
    this.noticeLayout = noticeLayout;
    this.noticeLayout1 = noticeLayout1;
    this.noticeLayout2 = noticeLayout2;
    this.scrollview = scrollview;
    this.titleMainLayout = titleMainLayout;
    this.tvBusNewsMore = tvBusNewsMore;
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
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout root rather than the
    // parent, which is what bind expects. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView through ViewBindings.findChildViewById, so every ID must belong to a
   * descendant and not to rootView itself. Each call returns a new holder over whatever views it
   * finds.
   */
  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to that view's ID. For example, if only
    // tv_notice_time1 is absent, the thirteen lookups before it succeed, the exception names
    // tv_notice_time1, and the later IDs are never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.home_bus_notice;
      MyListView homeBusNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeBusNotice == null) {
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

      id = R.id.id_to_top;
      ImageView idToTop = ViewBindings.findChildViewById(rootView, id);
      if (idToTop == null) {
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

      id = R.id.scrollview;
      ObserveScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_main_layout;
      LinearLayout titleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleMainLayout == null) {
        break missingId;
      }

      id = R.id.tv_bus_news_more;
      TextView tvBusNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNewsMore == null) {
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

      // Fails with ClassCastException if the bound root is not a FrameLayout.
      return new FragmentHomeLayoutBinding((FrameLayout) rootView, banner, homeBusNotice,
          homeViewpager, homeVpLayout, idToTop, keywordView, llDot, noticeLayout, noticeLayout1,
          noticeLayout2, scrollview, titleMainLayout, tvBusNewsMore, tvNoticeTime1, tvNoticeTime2,
          tvNoticeTitle1, tvNoticeTitle2);
    }
    // getResourceName yields the full resource name for the message, so the error identifies the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
