/*
 * Binds the views of the fragment_profile layout, whose root is a ScrollView, to typed final
 * fields for the caller. Both inflate overloads build the layout and pass its root to bind. bind
 * resolves 22 child ids in declaration order, casting each to its declared type, and takes the
 * scroll view straight from the root. The constructor runs only when every lookup succeeds. The
 * first missing id aborts with a NullPointerException that names it, so a layout change that
 * removes or renames any of these views shows up as soon as the binding is made.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as layoutProfileScroll.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final ImageView ivDarkIcon;

  @NonNull
  public final ImageView ivNotificationIcon;

  /**
   * Typed as CircleImageView, so the view under iv_profile must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDarkMode;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final MaterialCardView layoutMenuContainer;

  @NonNull
  public final LinearLayout layoutMenuContent;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout layoutProfileContent;

  /**
   * Set from the root itself rather than from an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ScrollView layoutProfileScroll;

  /**
   * Unlike the root-typed fields, this one is resolved by id as a LinearLayout child, so it is a
   * different object from rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Both switches are cast to SwitchCompat, so a plain platform Switch under these ids would fail
   * in bind.
   */
  @NonNull
  public final SwitchCompat switchDark;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvDarkTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvSettings;

  /**
   * Kept as a plain View with no cast, so any view type under this id, or viewOverlay's, is
   * accepted.
   */
  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewOverlay;

  /**
   * Private, so a binding exists only after bind has checked all 23 view arguments.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnEditProfile, @NonNull ImageView ivDarkIcon,
      @NonNull ImageView ivNotificationIcon, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutDarkMode,
      @NonNull FrameLayout layoutHeader, @NonNull MaterialCardView layoutMenuContainer,
      @NonNull LinearLayout layoutMenuContent, @NonNull LinearLayout layoutNotification,
      @NonNull LinearLayout layoutProfileContent, @NonNull ScrollView layoutProfileScroll,
      @NonNull LinearLayout layoutRoot, @NonNull SwitchCompat switchDark,
      @NonNull SwitchCompat switchNotification, @NonNull TextView tvDarkTitle,
      @NonNull TextView tvEmail, @NonNull TextView tvGeneral, @NonNull TextView tvName,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvSettings,
      @NonNull View viewGradient, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.ivDarkIcon = ivDarkIcon;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivProfile = ivProfile;
    this.layoutContent = layoutContent;
    this.layoutDarkMode = layoutDarkMode;
    this.layoutHeader = layoutHeader;
    this.layoutMenuContainer = layoutMenuContainer;
    this.layoutMenuContent = layoutMenuContent;
    this.layoutNotification = layoutNotification;
    this.layoutProfileContent = layoutProfileContent;
    this.layoutProfileScroll = layoutProfileScroll;
    this.layoutRoot = layoutRoot;
    this.switchDark = switchDark;
    this.switchNotification = switchNotification;
    this.tvDarkTitle = tvDarkTitle;
    this.tvEmail = tvEmail;
    this.tvGeneral = tvGeneral;
    this.tvName = tvName;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvSettings = tvSettings;
    this.viewGradient = viewGradient;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the ScrollView root rather than the parent;
    // parent, if given, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_profile layout; a view that exists under an id but has a type
   * other than the cast throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id before the check, so a break leaves the id of the first view that
    // came back null; e.g. if btn_edit_profile and iv_dark_icon resolve but iv_notification_icon
    // does not, id is left equal to R.id.iv_notification_icon.
    missingId: {
      id = R.id.btn_edit_profile;
      MaterialButton btnEditProfile = (MaterialButton) g_2.q(id, rootView);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.iv_dark_icon;
      ImageView ivDarkIcon = (ImageView) g_2.q(id, rootView);
      if (ivDarkIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon;
      ImageView ivNotificationIcon = (ImageView) g_2.q(id, rootView);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = (CircleImageView) g_2.q(id, rootView);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_dark_mode;
      LinearLayout layoutDarkMode = (LinearLayout) g_2.q(id, rootView);
      if (layoutDarkMode == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = (FrameLayout) g_2.q(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_menu_container;
      MaterialCardView layoutMenuContainer = (MaterialCardView) g_2.q(id, rootView);
      if (layoutMenuContainer == null) {
        break missingId;
      }

      id = R.id.layout_menu_content;
      LinearLayout layoutMenuContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutMenuContent == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      LinearLayout layoutNotification = (LinearLayout) g_2.q(id, rootView);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layout_profile_content;
      LinearLayout layoutProfileContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutProfileContent == null) {
        break missingId;
      }

      // id is not updated for this cast, so a root that is not a ScrollView fails with
      // ClassCastException before any later lookup runs.
      ScrollView layoutProfileScroll = (ScrollView) rootView;

      // The id is named layout_root, yet it is resolved like any other child and must exist below
      // the root.
      id = R.id.layout_root;
      LinearLayout layoutRoot = (LinearLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.switch_dark;
      SwitchCompat switchDark = (SwitchCompat) g_2.q(id, rootView);
      if (switchDark == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat switchNotification = (SwitchCompat) g_2.q(id, rootView);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tv_dark_title;
      TextView tvDarkTitle = (TextView) g_2.q(id, rootView);
      if (tvDarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) g_2.q(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = (TextView) g_2.q(id, rootView);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) g_2.q(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = (TextView) g_2.q(id, rootView);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = (TextView) g_2.q(id, rootView);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      // No cast is applied here, so only a null result can stop the chain at this step.
      View viewGradient = g_2.q(id, rootView);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = g_2.q(id, rootView);
      if (viewOverlay == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views; the root appears twice, as rootView and
      // as layoutProfileScroll.
      return new FragmentProfileBinding((ScrollView) rootView, btnEditProfile, ivDarkIcon,
          ivNotificationIcon, ivProfile, layoutContent, layoutDarkMode, layoutHeader,
          layoutMenuContainer, layoutMenuContent, layoutNotification, layoutProfileContent,
          layoutProfileScroll, layoutRoot, switchDark, switchNotification, tvDarkTitle, tvEmail,
          tvGeneral, tvName, tvNotificationTitle, tvSettings, viewGradient, viewOverlay);
    }
    // Runs only after a break; getResourceName expands the int id into its full resource name,
    // e.g. one ending in id/iv_notification_icon, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
