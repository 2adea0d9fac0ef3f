/*
 * Ties the view tree of R.layout.activity_language to one object whose public final fields give
 * typed access to a button, cards, containers, a toolbar and text views. Callers either use
 * inflate, which inflates the layout and passes the root to bind, or call bind on a tree they
 * already have. bind resolves every required id in a fixed order and calls the private constructor
 * only when none of them came back null. As a result, a returned binding never holds a null view.
 * The first id that yields null ends binding with a NullPointerException naming that id.
 */
package com.zalrofen.liveapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind. getRoot returns it, and it is stored
   * a second time as layoutRoot, so both fields hold the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor like every public field here. Callers can attach listeners to it
   * but cannot swap it for another view.
   */
  @NonNull
  public final MaterialButton btnApply;

  /**
   * One LinearLayout per language under a layout_*_content id, six in all. They are separate from
   * layoutLanguageList, which has its own id.
   */
  @NonNull
  public final LinearLayout layoutBanglaContent;

  /**
   * One MaterialCardView per language (Bangla, English, French, Gujarati, Hindi, Spanish), six in
   * all, each under its own layout_card_* id.
   */
  @NonNull
  public final MaterialCardView layoutCardBangla;

  @NonNull
  public final MaterialCardView layoutCardEnglish;

  @NonNull
  public final MaterialCardView layoutCardFrench;

  @NonNull
  public final MaterialCardView layoutCardGujarati;

  @NonNull
  public final MaterialCardView layoutCardHindi;

  @NonNull
  public final MaterialCardView layoutCardSpanish;

  /**
   * Typed NestedScrollView only through the cast in bind. A layout that puts another view type
   * under this id fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final NestedScrollView layoutContainer;

  @NonNull
  public final LinearLayout layoutEnglishContent;

  @NonNull
  public final LinearLayout layoutFrenchContent;

  @NonNull
  public final LinearLayout layoutGujaratiContent;

  @NonNull
  public final LinearLayout layoutHindiContent;

  @NonNull
  public final LinearLayout layoutLanguageList;

  /**
   * Never looked up by id: bind casts the root itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSpanishContent;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  /**
   * Start of twelve TextViews, a name view and a Desc view per language, found under
   * tv_language_<lang> and tv_language_<lang>_desc.
   */
  @NonNull
  public final TextView tvLanguageBangla;

  @NonNull
  public final TextView tvLanguageBanglaDesc;

  @NonNull
  public final TextView tvLanguageEnglish;

  @NonNull
  public final TextView tvLanguageEnglishDesc;

  @NonNull
  public final TextView tvLanguageFrench;

  @NonNull
  public final TextView tvLanguageFrenchDesc;

  @NonNull
  public final TextView tvLanguageGujarati;

  @NonNull
  public final TextView tvLanguageGujaratiDesc;

  @NonNull
  public final TextView tvLanguageHindi;

  @NonNull
  public final TextView tvLanguageHindiDesc;

  @NonNull
  public final TextView tvLanguageSpanish;

  @NonNull
  public final TextView tvLanguageSpanishDesc;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Many parameters
   * share a type (six cards, twelve TextViews), so the order here must match the order bind passes
   * them; a swap would still compile but wire the wrong view into a field.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull LinearLayout layoutBanglaContent,
      @NonNull MaterialCardView layoutCardBangla, @NonNull MaterialCardView layoutCardEnglish,
      @NonNull MaterialCardView layoutCardFrench, @NonNull MaterialCardView layoutCardGujarati,
      @NonNull MaterialCardView layoutCardHindi, @NonNull MaterialCardView layoutCardSpanish,
      @NonNull NestedScrollView layoutContainer, @NonNull LinearLayout layoutEnglishContent,
      @NonNull LinearLayout layoutFrenchContent, @NonNull LinearLayout layoutGujaratiContent,
      @NonNull LinearLayout layoutHindiContent, @NonNull LinearLayout layoutLanguageList,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout layoutSpanishContent,
      @NonNull MaterialToolbar layoutToolbar, @NonNull TextView tvLanguageBangla,
      @NonNull TextView tvLanguageBanglaDesc, @NonNull TextView tvLanguageEnglish,
      @NonNull TextView tvLanguageEnglishDesc, @NonNull TextView tvLanguageFrench,
      @NonNull TextView tvLanguageFrenchDesc, @NonNull TextView tvLanguageGujarati,
      @NonNull TextView tvLanguageGujaratiDesc, @NonNull TextView tvLanguageHindi,
      @NonNull TextView tvLanguageHindiDesc, @NonNull TextView tvLanguageSpanish,
      @NonNull TextView tvLanguageSpanishDesc) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.layoutBanglaContent = layoutBanglaContent;
    this.layoutCardBangla = layoutCardBangla;
    this.layoutCardEnglish = layoutCardEnglish;
    this.layoutCardFrench = layoutCardFrench;
    this.layoutCardGujarati = layoutCardGujarati;
    this.layoutCardHindi = layoutCardHindi;
    this.layoutCardSpanish = layoutCardSpanish;
    this.layoutContainer = layoutContainer;
    this.layoutEnglishContent = layoutEnglishContent;
    this.layoutFrenchContent = layoutFrenchContent;
    this.layoutGujaratiContent = layoutGujaratiContent;
    this.layoutHindiContent = layoutHindiContent;
    this.layoutLanguageList = layoutLanguageList;
    this.layoutRoot = layoutRoot;
    this.layoutSpanishContent = layoutSpanishContent;
    this.layoutToolbar = layoutToolbar;
    this.tvLanguageBangla = tvLanguageBangla;
    this.tvLanguageBanglaDesc = tvLanguageBanglaDesc;
    this.tvLanguageEnglish = tvLanguageEnglish;
    this.tvLanguageEnglishDesc = tvLanguageEnglishDesc;
    this.tvLanguageFrench = tvLanguageFrench;
    this.tvLanguageFrenchDesc = tvLanguageFrenchDesc;
    this.tvLanguageGujarati = tvLanguageGujarati;
    this.tvLanguageGujaratiDesc = tvLanguageGujaratiDesc;
    this.tvLanguageHindi = tvLanguageHindi;
    this.tvLanguageHindiDesc = tvLanguageHindiDesc;
    this.tvLanguageSpanish = tvLanguageSpanish;
    this.tvLanguageSpanishDesc = tvLanguageSpanishDesc;
  }

  /**
   * Returns the ConstraintLayout handed to bind, identical to layoutRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached anywhere and gets no layout params from a
   * parent; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, while still using parent to build layout params. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout with a missing id is reported only after its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, but rootView must itself be a ConstraintLayout, or
   * the casts near the end throw ClassCastException.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: any null result breaks to the code after it and skips every later lookup,
    // while full success returns from inside. The throw below is therefore reached only on
    // failure.
    missingId: {
      id = R.id.btn_apply;
      // The result is cast before the null check. null passes any cast, so only a non-null view of
      // another type fails here, with ClassCastException.
      MaterialButton btnApply = (MaterialButton) g_2.q(id, rootView);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.layout_bangla_content;
      LinearLayout layoutBanglaContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutBanglaContent == null) {
        break missingId;
      }

      id = R.id.layout_card_bangla;
      MaterialCardView layoutCardBangla = (MaterialCardView) g_2.q(id, rootView);
      if (layoutCardBangla == null) {
        break missingId;
      }

      id = R.id.layout_card_english;
      MaterialCardView layoutCardEnglish = (MaterialCardView) g_2.q(id, rootView);
      if (layoutCardEnglish == null) {
        break missingId;
      }

      id = R.id.layout_card_french;
      MaterialCardView layoutCardFrench = (MaterialCardView) g_2.q(id, rootView);
      if (layoutCardFrench == null) {
        break missingId;
      }

      id = R.id.layout_card_gujarati;
      MaterialCardView layoutCardGujarati = (MaterialCardView) g_2.q(id, rootView);
      if (layoutCardGujarati == null) {
        break missingId;
      }

      id = R.id.layout_card_hindi;
      MaterialCardView layoutCardHindi = (MaterialCardView) g_2.q(id, rootView);
      if (layoutCardHindi == null) {
        break missingId;
      }

      id = R.id.layout_card_spanish;
      MaterialCardView layoutCardSpanish = (MaterialCardView) g_2.q(id, rootView);
      if (layoutCardSpanish == null) {
        break missingId;
      }

      id = R.id.layout_container;
      NestedScrollView layoutContainer = (NestedScrollView) g_2.q(id, rootView);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_english_content;
      LinearLayout layoutEnglishContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutEnglishContent == null) {
        break missingId;
      }

      id = R.id.layout_french_content;
      LinearLayout layoutFrenchContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutFrenchContent == null) {
        break missingId;
      }

      id = R.id.layout_gujarati_content;
      LinearLayout layoutGujaratiContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutGujaratiContent == null) {
        break missingId;
      }

      id = R.id.layout_hindi_content;
      LinearLayout layoutHindiContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutHindiContent == null) {
        break missingId;
      }

      id = R.id.layout_language_list;
      LinearLayout layoutLanguageList = (LinearLayout) g_2.q(id, rootView);
      if (layoutLanguageList == null) {
        break missingId;
      }

      // Cast rather than looked up, and id is not reassigned, so a root of the wrong type yields
      // ClassCastException instead of the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_spanish_content;
      LinearLayout layoutSpanishContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutSpanishContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_language_bangla;
      TextView tvLanguageBangla = (TextView) g_2.q(id, rootView);
      if (tvLanguageBangla == null) {
        break missingId;
      }

      id = R.id.tv_language_bangla_desc;
      TextView tvLanguageBanglaDesc = (TextView) g_2.q(id, rootView);
      if (tvLanguageBanglaDesc == null) {
        break missingId;
      }

      id = R.id.tv_language_english;
      TextView tvLanguageEnglish = (TextView) g_2.q(id, rootView);
      if (tvLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.tv_language_english_desc;
      TextView tvLanguageEnglishDesc = (TextView) g_2.q(id, rootView);
      if (tvLanguageEnglishDesc == null) {
        break missingId;
      }

      // Example: if this lookup yields null, id still holds R.id.tv_language_french at the break.
      // The remaining lookups from tv_language_french_desc through tv_language_spanish_desc never
      // run, and the message names only this id.
      id = R.id.tv_language_french;
      TextView tvLanguageFrench = (TextView) g_2.q(id, rootView);
      if (tvLanguageFrench == null) {
        break missingId;
      }

      id = R.id.tv_language_french_desc;
      TextView tvLanguageFrenchDesc = (TextView) g_2.q(id, rootView);
      if (tvLanguageFrenchDesc == null) {
        break missingId;
      }

      id = R.id.tv_language_gujarati;
      TextView tvLanguageGujarati = (TextView) g_2.q(id, rootView);
      if (tvLanguageGujarati == null) {
        break missingId;
      }

      id = R.id.tv_language_gujarati_desc;
      TextView tvLanguageGujaratiDesc = (TextView) g_2.q(id, rootView);
      if (tvLanguageGujaratiDesc == null) {
        break missingId;
      }

      id = R.id.tv_language_hindi;
      TextView tvLanguageHindi = (TextView) g_2.q(id, rootView);
      if (tvLanguageHindi == null) {
        break missingId;
      }

      id = R.id.tv_language_hindi_desc;
      TextView tvLanguageHindiDesc = (TextView) g_2.q(id, rootView);
      if (tvLanguageHindiDesc == null) {
        break missingId;
      }

      id = R.id.tv_language_spanish;
      TextView tvLanguageSpanish = (TextView) g_2.q(id, rootView);
      if (tvLanguageSpanish == null) {
        break missingId;
      }

      id = R.id.tv_language_spanish_desc;
      TextView tvLanguageSpanishDesc = (TextView) g_2.q(id, rootView);
      if (tvLanguageSpanishDesc == null) {
        break missingId;
      }

      // Reached only after all 28 id lookups returned non-null. rootView goes in twice, as the
      // root and as layoutRoot.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnApply,
          layoutBanglaContent, layoutCardBangla, layoutCardEnglish, layoutCardFrench,
          layoutCardGujarati, layoutCardHindi, layoutCardSpanish, layoutContainer,
          layoutEnglishContent, layoutFrenchContent, layoutGujaratiContent, layoutHindiContent,
          layoutLanguageList, layoutRoot, layoutSpanishContent, layoutToolbar, tvLanguageBangla,
          tvLanguageBanglaDesc, tvLanguageEnglish, tvLanguageEnglishDesc, tvLanguageFrench,
          tvLanguageFrenchDesc, tvLanguageGujarati, tvLanguageGujaratiDesc, tvLanguageHindi,
          tvLanguageHindiDesc, tvLanguageSpanish, tvLanguageSpanishDesc);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.zalrofen.liveapp:id/btn_apply", so the message shows the XML id instead of its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully populated binding or throws here with the
    // fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
