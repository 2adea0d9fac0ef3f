/*
 * Collects typed references to the views of the edit-profile layout so screen code can reach
 * fields such as etName or btnUpdateProfile without searching the view tree again. The inflate
 * overloads inflate R.layout.activity_edit_profile and pass the new root to bind, and bind can
 * also be given a root inflated elsewhere. bind resolves 35 child views against that root in a
 * fixed order and takes the root itself as layoutRoot. It calls the private constructor only when
 * every lookup is non-null. A single null result stops the chain and throws a NullPointerException
 * naming the failing ID, so no binding is ever built with a null field.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind or the two inflate methods, because the constructor is private.
 * Every view field is final, so one binding stays tied to the single view tree it was built from
 * and has to be rebuilt if that tree is inflated again.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * Neither button gets a listener or any state here. The binding only stores the references,
     * and bind checks both for null before construction.
     */
    public final MaterialButton btnChangePassword;
    public final MaterialButton btnUpdateProfile;
    /**
     * Nine TextInputEditText fields sit alongside nine TextInputLayout fields with matching
     * suffixes, such as etDob and layoutDob. bind resolves each of the eighteen from its own ID,
     * so if either member of a pair is missing from the layout, bind fails.
     */
    public final TextInputEditText etConfirmPassword;
    public final TextInputEditText etDob;
    public final TextInputEditText etEmail;
    public final TextInputEditText etGender;
    public final TextInputEditText etMobile;
    public final TextInputEditText etName;
    public final TextInputEditText etNewPassword;
    public final TextInputEditText etOldPassword;
    public final TextInputEditText etUsername;
    public final ImageView ivEditIcon;
    /**
     * Typed as CircleImageView, so bind casts the view under iv_profile to that class. If the
     * layout held a plain ImageView there, the cast would throw ClassCastException rather than the
     * missing-view NullPointerException.
     */
    public final CircleImageView ivProfile;
    /**
     * One of two FrameLayout fields, with layoutProfileContainer. Each needs its own ID, and the
     * view under that ID must be a FrameLayout or a subclass, or bind fails.
     */
    public final FrameLayout layoutBtnEditProfile;
    /**
     * Three MaterialCardView fields exist, and layoutCardProfile and layoutProfileCard are
     * distinct. They come from layout_card_profile and layout_profile_card respectively, so
     * renaming either ID in the layout affects only its own field.
     */
    public final MaterialCardView layoutCardPassword;
    public final MaterialCardView layoutCardProfile;
    public final TextInputLayout layoutConfirmPassword;
    /**
     * layoutContainer, layoutPasswordContent and layoutProfileContent are the three LinearLayout
     * fields. bind casts each one, so if the layout changes one of them to another ViewGroup type,
     * the field type has to change with it.
     */
    public final LinearLayout layoutContainer;
    public final TextInputLayout layoutDob;
    public final TextInputLayout layoutEmail;
    public final TextInputLayout layoutGender;
    public final TextInputLayout layoutMobile;
    public final TextInputLayout layoutName;
    public final TextInputLayout layoutNewPassword;
    public final TextInputLayout layoutOldPassword;
    public final LinearLayout layoutPasswordContent;
    public final MaterialCardView layoutProfileCard;
    public final FrameLayout layoutProfileContainer;
    public final LinearLayout layoutProfileContent;
    /**
     * Not looked up by ID. bind sets it to the root passed in, cast to ConstraintLayout, so it is
     * the same object as rootView and as the value getRoot returns.
     */
    public final ConstraintLayout layoutRoot;
    /**
     * The ScrollView is resolved after the root cast in bind, so a root of the wrong type fails
     * before this lookup is reached.
     */
    public final ScrollView layoutScroll;
    /**
     * bind casts the view under layout_toolbar to this Material class, so any view that is not a
     * MaterialToolbar or a subclass there throws ClassCastException.
     */
    public final MaterialToolbar layoutToolbar;
    public final TextInputLayout layoutUsername;
    /**
     * Private and reachable only through getRoot. It holds the very object that layoutRoot also
     * holds, so the two never differ.
     */
    private final ConstraintLayout rootView;
    /**
     * The two title TextViews are resolved near the end of bind. They are only stored here, and no
     * text is set.
     */
    public final TextView tvPasswordTitle;
    public final TextView tvProfileTitle;
    /**
     * Declared as plain View, so bind stores whatever g_2.q returns for view_profile_glow without
     * a cast. Any view class under that ID passes as long as the result is non-null.
     */
    public final View viewProfileGlow;

    /**
     * Called only from bind, after every reference has been checked for null. The parameter list
     * follows the field order except that rootView comes first. Many parameters share a type, so
     * swapping two TextInputEditText or TextInputLayout arguments would still compile but would
     * wire the wrong views into the fields.
     */
    private ActivityEditProfileBinding(
            ConstraintLayout rootView,
            MaterialButton btnChangePassword,
            MaterialButton btnUpdateProfile,
            TextInputEditText etConfirmPassword,
            TextInputEditText etDob,
            TextInputEditText etEmail,
            TextInputEditText etGender,
            TextInputEditText etMobile,
            TextInputEditText etName,
            TextInputEditText etNewPassword,
            TextInputEditText etOldPassword,
            TextInputEditText etUsername,
            ImageView ivEditIcon,
            CircleImageView ivProfile,
            FrameLayout layoutBtnEditProfile,
            MaterialCardView layoutCardPassword,
            MaterialCardView layoutCardProfile,
            TextInputLayout layoutConfirmPassword,
            LinearLayout layoutContainer,
            TextInputLayout layoutDob,
            TextInputLayout layoutEmail,
            TextInputLayout layoutGender,
            TextInputLayout layoutMobile,
            TextInputLayout layoutName,
            TextInputLayout layoutNewPassword,
            TextInputLayout layoutOldPassword,
            LinearLayout layoutPasswordContent,
            MaterialCardView layoutProfileCard,
            FrameLayout layoutProfileContainer,
            LinearLayout layoutProfileContent,
            ConstraintLayout layoutRoot,
            ScrollView layoutScroll,
            MaterialToolbar layoutToolbar,
            TextInputLayout layoutUsername,
            TextView tvPasswordTitle,
            TextView tvProfileTitle,
            View viewProfileGlow) {
        // The assignments perform no checks of their own. The non-null guarantee for every field
        // rests entirely on the nested tests in bind.
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.btnUpdateProfile = btnUpdateProfile;
        this.etConfirmPassword = etConfirmPassword;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etGender = etGender;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.etUsername = etUsername;
        this.ivEditIcon = ivEditIcon;
        this.ivProfile = ivProfile;
        this.layoutBtnEditProfile = layoutBtnEditProfile;
        this.layoutCardPassword = layoutCardPassword;
        this.layoutCardProfile = layoutCardProfile;
        this.layoutConfirmPassword = layoutConfirmPassword;
        this.layoutContainer = layoutContainer;
        this.layoutDob = layoutDob;
        this.layoutEmail = layoutEmail;
        this.layoutGender = layoutGender;
        this.layoutMobile = layoutMobile;
        this.layoutName = layoutName;
        this.layoutNewPassword = layoutNewPassword;
        this.layoutOldPassword = layoutOldPassword;
        this.layoutPasswordContent = layoutPasswordContent;
        this.layoutProfileCard = layoutProfileCard;
        this.layoutProfileContainer = layoutProfileContainer;
        this.layoutProfileContent = layoutProfileContent;
        this.layoutRoot = layoutRoot;
        this.layoutScroll = layoutScroll;
        this.layoutToolbar = layoutToolbar;
        this.layoutUsername = layoutUsername;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvProfileTitle = tvProfileTitle;
        this.viewProfileGlow = viewProfileGlow;
    }

    /**
     * Builds a binding over an existing view tree. The root must be a ConstraintLayout and must
     * yield a non-null result from g_2.q for each of the 35 IDs below. The checks are nested so
     * that each lookup runs only after the one before it succeeded. The first null result sends
     * control past all remaining ifs to the throw at the end.
     */
    public static ActivityEditProfileBinding bind(View rootView) {
        // Declared once, outside the nesting, so that after a failed check it still holds the ID
        // of the lookup that failed and the throw can name it.
        int id;
        // Worked example: every view is present up to et_dob, but that lookup gives null. The test
        // on etDob fails and control drops out of the five enclosing ifs. id still equals
        // R.id.et_dob, so the exception message ends with the resource name of et_dob.
        id = com.zalrofen.liveapp.R.id.btn_change_password;
        // The cast runs before the null test. A null result passes the cast and is then rejected
        // by the if, while a non-null view of another class throws ClassCastException here and
        // never reaches the missing-view message.
        MaterialButton btnChangePassword = (MaterialButton) g_2.q(id, rootView);
        if (btnChangePassword != null) {
            id = com.zalrofen.liveapp.R.id.btn_update_profile;
            MaterialButton btnUpdateProfile = (MaterialButton) g_2.q(id, rootView);
            if (btnUpdateProfile != null) {
                id = com.zalrofen.liveapp.R.id.et_confirm_password;
                TextInputEditText etConfirmPassword = (TextInputEditText) g_2.q(id, rootView);
                if (etConfirmPassword != null) {
                    id = com.zalrofen.liveapp.R.id.et_dob;
                    TextInputEditText etDob = (TextInputEditText) g_2.q(id, rootView);
                    if (etDob != null) {
                        id = com.zalrofen.liveapp.R.id.et_email;
                        TextInputEditText etEmail = (TextInputEditText) g_2.q(id, rootView);
                        if (etEmail != null) {
                            id = com.zalrofen.liveapp.R.id.et_gender;
                            TextInputEditText etGender = (TextInputEditText) g_2.q(id, rootView);
                            if (etGender != null) {
                                id = com.zalrofen.liveapp.R.id.et_mobile;
                                TextInputEditText etMobile = (TextInputEditText) g_2.q(id, rootView);
                                if (etMobile != null) {
                                    id = com.zalrofen.liveapp.R.id.et_name;
                                    TextInputEditText etName = (TextInputEditText) g_2.q(id, rootView);
                                    if (etName != null) {
                                        id = com.zalrofen.liveapp.R.id.et_new_password;
                                        TextInputEditText etNewPassword = (TextInputEditText) g_2.q(id, rootView);
                                        if (etNewPassword != null) {
                                            id = com.zalrofen.liveapp.R.id.et_old_password;
                                            TextInputEditText etOldPassword = (TextInputEditText) g_2.q(id, rootView);
                                            if (etOldPassword != null) {
                                                id = com.zalrofen.liveapp.R.id.et_username;
                                                TextInputEditText etUsername = (TextInputEditText) g_2.q(id, rootView);
                                                if (etUsername != null) {
                                                    id = com.zalrofen.liveapp.R.id.iv_edit_icon;
                                                    ImageView ivEditIcon = (ImageView) g_2.q(id, rootView);
                                                    if (ivEditIcon != null) {
                                                        id = com.zalrofen.liveapp.R.id.iv_profile;
                                                        // The view under iv_profile must be a
                                                        // CircleImageView, matching the field type, or this
                                                        // cast throws.
                                                        CircleImageView ivProfile = (CircleImageView) g_2.q(id, rootView);
                                                        if (ivProfile != null) {
                                                            id = com.zalrofen.liveapp.R.id.layout_btn_edit_profile;
                                                            FrameLayout layoutBtnEditProfile = (FrameLayout) g_2.q(id, rootView);
                                                            if (layoutBtnEditProfile != null) {
                                                                id = com.zalrofen.liveapp.R.id.layout_card_password;
                                                                MaterialCardView layoutCardPassword = (MaterialCardView) g_2.q(id, rootView);
                                                                if (layoutCardPassword != null) {
                                                                    // layout_card_profile here and layout_profile_card
                                                                    // further down are separate lookups that fill
                                                                    // separate fields.
                                                                    id = com.zalrofen.liveapp.R.id.layout_card_profile;
                                                                    MaterialCardView layoutCardProfile = (MaterialCardView) g_2.q(id, rootView);
                                                                    if (layoutCardProfile != null) {
                                                                        id = com.zalrofen.liveapp.R.id.layout_confirm_password;
                                                                        TextInputLayout layoutConfirmPassword = (TextInputLayout) g_2.q(id, rootView);
                                                                        if (layoutConfirmPassword != null) {
                                                                            id = com.zalrofen.liveapp.R.id.layout_container;
                                                                            LinearLayout layoutContainer = (LinearLayout) g_2.q(id, rootView);
                                                                            if (layoutContainer != null) {
                                                                                id = com.zalrofen.liveapp.R.id.layout_dob;
                                                                                TextInputLayout layoutDob = (TextInputLayout) g_2.q(id, rootView);
                                                                                if (layoutDob != null) {
                                                                                    id = com.zalrofen.liveapp.R.id.layout_email;
                                                                                    TextInputLayout layoutEmail = (TextInputLayout) g_2.q(id, rootView);
                                                                                    if (layoutEmail != null) {
                                                                                        id = com.zalrofen.liveapp.R.id.layout_gender;
                                                                                        TextInputLayout layoutGender = (TextInputLayout) g_2.q(id, rootView);
                                                                                        if (layoutGender != null) {
                                                                                            id = com.zalrofen.liveapp.R.id.layout_mobile;
                                                                                            TextInputLayout layoutMobile = (TextInputLayout) g_2.q(id, rootView);
                                                                                            if (layoutMobile != null) {
                                                                                                id = com.zalrofen.liveapp.R.id.layout_name;
                                                                                                TextInputLayout layoutName = (TextInputLayout) g_2.q(id, rootView);
                                                                                                if (layoutName != null) {
                                                                                                    id = com.zalrofen.liveapp.R.id.layout_new_password;
                                                                                                    TextInputLayout layoutNewPassword = (TextInputLayout) g_2.q(id, rootView);
                                                                                                    if (layoutNewPassword != null) {
                                                                                                        id = com.zalrofen.liveapp.R.id.layout_old_password;
                                                                                                        TextInputLayout layoutOldPassword = (TextInputLayout) g_2.q(id, rootView);
                                                                                                        if (layoutOldPassword != null) {
                                                                                                            id = com.zalrofen.liveapp.R.id.layout_password_content;
                                                                                                            LinearLayout layoutPasswordContent = (LinearLayout) g_2.q(id, rootView);
                                                                                                            if (layoutPasswordContent != null) {
                                                                                                                id = com.zalrofen.liveapp.R.id.layout_profile_card;
                                                                                                                MaterialCardView layoutProfileCard = (MaterialCardView) g_2.q(id, rootView);
                                                                                                                if (layoutProfileCard != null) {
                                                                                                                    id = com.zalrofen.liveapp.R.id.layout_profile_container;
                                                                                                                    FrameLayout layoutProfileContainer = (FrameLayout) g_2.q(id, rootView);
                                                                                                                    if (layoutProfileContainer != null) {
                                                                                                                        id = com.zalrofen.liveapp.R.id.layout_profile_content;
                                                                                                                        LinearLayout layoutProfileContent = (LinearLayout) g_2.q(id, rootView);
                                                                                                                        if (layoutProfileContent != null) {
                                                                                                                            // The root itself is cast here, not looked up, and
                                                                                                                            // id is left unchanged. A root that is not a
                                                                                                                            // ConstraintLayout therefore throws
                                                                                                                            // ClassCastException at this point, after 29 lookups
                                                                                                                            // have already succeeded, rather than a
                                                                                                                            // NullPointerException.
                                                                                                                            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
                                                                                                                            // Lookups resume against the same root. From here
                                                                                                                            // on, the failing-ID message can name layout_scroll
                                                                                                                            // or any later ID.
                                                                                                                            id = com.zalrofen.liveapp.R.id.layout_scroll;
                                                                                                                            ScrollView layoutScroll = (ScrollView) g_2.q(id, rootView);
                                                                                                                            if (layoutScroll != null) {
                                                                                                                                id = com.zalrofen.liveapp.R.id.layout_toolbar;
                                                                                                                                MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
                                                                                                                                if (layoutToolbar != null) {
                                                                                                                                    id = com.zalrofen.liveapp.R.id.layout_username;
                                                                                                                                    TextInputLayout layoutUsername = (TextInputLayout) g_2.q(id, rootView);
                                                                                                                                    if (layoutUsername != null) {
                                                                                                                                        id = com.zalrofen.liveapp.R.id.tv_password_title;
                                                                                                                                        TextView tvPasswordTitle = (TextView) g_2.q(id, rootView);
                                                                                                                                        if (tvPasswordTitle != null) {
                                                                                                                                            id = com.zalrofen.liveapp.R.id.tv_profile_title;
                                                                                                                                            TextView tvProfileTitle = (TextView) g_2.q(id, rootView);
                                                                                                                                            if (tvProfileTitle != null) {
                                                                                                                                                id = com.zalrofen.liveapp.R.id.view_profile_glow;
                                                                                                                                                // No cast, matching the View-typed field.
                                                                                                                                                View viewProfileGlow = g_2.q(id, rootView);
                                                                                                                                                if (viewProfileGlow != null) {
                                                                                                                                                    // Reached only when all 35 lookups are non-null.
                                                                                                                                                    // rootView is cast again for the first argument and
                                                                                                                                                    // layoutRoot is passed as well, so both fields
                                                                                                                                                    // receive the same object.
                                                                                                                                                    return new ActivityEditProfileBinding(
                                                                                                                                                            (ConstraintLayout) rootView,
                                                                                                                                                            btnChangePassword,
                                                                                                                                                            btnUpdateProfile,
                                                                                                                                                            etConfirmPassword,
                                                                                                                                                            etDob,
                                                                                                                                                            etEmail,
                                                                                                                                                            etGender,
                                                                                                                                                            etMobile,
                                                                                                                                                            etName,
                                                                                                                                                            etNewPassword,
                                                                                                                                                            etOldPassword,
                                                                                                                                                            etUsername,
                                                                                                                                                            ivEditIcon,
                                                                                                                                                            ivProfile,
                                                                                                                                                            layoutBtnEditProfile,
                                                                                                                                                            layoutCardPassword,
                                                                                                                                                            layoutCardProfile,
                                                                                                                                                            layoutConfirmPassword,
                                                                                                                                                            layoutContainer,
                                                                                                                                                            layoutDob,
                                                                                                                                                            layoutEmail,
                                                                                                                                                            layoutGender,
                                                                                                                                                            layoutMobile,
                                                                                                                                                            layoutName,
                                                                                                                                                            layoutNewPassword,
                                                                                                                                                            layoutOldPassword,
                                                                                                                                                            layoutPasswordContent,
                                                                                                                                                            layoutProfileCard,
                                                                                                                                                            layoutProfileContainer,
                                                                                                                                                            layoutProfileContent,
                                                                                                                                                            layoutRoot,
                                                                                                                                                            layoutScroll,
                                                                                                                                                            layoutToolbar,
                                                                                                                                                            layoutUsername,
                                                                                                                                                            tvPasswordTitle,
                                                                                                                                                            tvProfileTitle,
                                                                                                                                                            viewProfileGlow);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed, since the success path returns inside the nesting.
        // The message is built from rootView's Resources and the ID left in id. If those Resources
        // cannot resolve the ID, getResourceName throws Resources.NotFoundException, which then
        // takes the place of this NullPointerException.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent and without attaching, by delegating with null and false. With no
     * parent, the inflater creates no LayoutParams for the root, so the root carries none until
     * something adds it to a parent.
     */
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, addView is called on null and throws NullPointerException.
     */
    public static ActivityEditProfileBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false as attachToRoot, even when attaching is requested. With true,
        // LayoutInflater.inflate would return the parent instead of the inflated view, and bind
        // would then run against the parent. Passing parent still lets the inflater build
        // LayoutParams for the root.
        View root = inflater.inflate(com.zalrofen.liveapp.R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so if bind then throws, the inflated view has
            // already been added to parent and stays there.
            parent.addView(root);
        }
        // Any NullPointerException or ClassCastException from bind propagates to the caller, and
        // no binding is returned in that case.
        return bind(root);
    }

    /**
     * Implements the ViewBinding contract with a covariant ConstraintLayout return type, so
     * callers get the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as layoutRoot, fixed at construction.
        return rootView;
    }
}
