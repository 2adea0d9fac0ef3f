/*
 * Exercises the profile editor against the stub server with a freshly signed-in user. Each test
 * opens the activity through open() and reads the saved record back with profile(), so the asserts
 * check what the server stored and not only the screen. The tests cover a full update through the
 * gender and date dialogs, the order of the form checks, an avatar picked through a content intent
 * and uploaded, and a password change that ends the session.
 */
package com.zalrofen.liveapp.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import preferences.AppPreferences
import testsupport.awaitUntil
import testsupport.setOnline
import testsupport.signInNewUser
import testsupport.stubCall
import java.io.ByteArrayInputStream

@RunWith(AppTestRunner::class)
class EditProfileActivityTest {

    /**
     * Runs the activity through create, start and resume. Each call gives a new instance that
     * loads the profile afresh.
     */
    private fun open() = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()

    private fun profile(token: String) = stubCall("get_profile", token).getAsJsonObject("data")

    @Test
    fun profileUpdateIsSavedOnTheServerAndShownNextTime() {
        val token = signInNewUser()
        setOnline()
        val activity = open()
        val b = activity.binding
        b.etName.setText("Meera Nair")
        b.etMobile.setText("9876543210")
        b.etGender.performClick()
        // Item 1 of the gender list is taken to be Female, as the server check below confirms.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1)
        b.etDob.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Date picker months count from zero, so 4 is saved as month 05.
            updateDate(1990, 4, 17)
            // Calling onClick with the positive button fires the dialog's date-set callback, as a
            // tap on OK would.
            onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
        b.btnUpdateProfile.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Profile updated" }

        val user = profile(token)
        assertEquals("Meera Nair", user.get("name").asString)
        assertEquals("9876543210", user.get("mobile").asString)
        assertEquals("Female", user.get("gender").asString)
        assertEquals("1990-05-17", user.get("dob").asString)
        // A second instance shows that the form is filled from the server when it opens, not
        // carried over from the first instance.
        val again = open().binding
        assertEquals("Meera Nair", again.etName.text.toString())
        assertEquals("Female", again.etGender.text.toString())
        assertEquals("1990-05-17", again.etDob.text.toString())
    }

    /** Only the first missing field is marked, and nothing is sent. */
    @Test
    fun checksStopAtTheFirstMissingField() {
        val token = signInNewUser()
        setOnline()
        val b = open().binding
        b.etName.setText("Kept Name")
        // Gender is written straight into the field text, so the dialog is never opened.
        b.etGender.setText("Other")
        b.btnUpdateProfile.performClick()
        assertEquals(b.root.context.getString(R.string.enter_mobile_number), b.layoutMobile.error)
        assertNull(b.layoutName.error)
        assertNull(b.layoutGender.error)
        assertNull(b.layoutDob.error)
        // The name is still the one the account started with, which shows that no update reached
        // the server.
        assertEquals("Test User", profile(token).get("name").asString)
    }

    @Test
    fun pickedAvatarIsUploadedToTheServer() {
        val token = signInNewUser()
        val activity = open()
        activity.binding.layoutBtnEditProfile.performClick()
        // The click starts a content picker for a result. The test answers it in place of a real
        // chooser.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)

        val image = Uri.parse("content://test.images/avatar")
        // The shadow content resolver serves five bytes for this uri, so the activity has an image
        // stream to read and upload.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(image) { ByteArrayInputStream(byteArrayOf(1, 2, 3, 4, 5)) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Profile picture updated" }
        // Only the path prefix is checked, because the server picks the stored file name.
        assertTrue(profile(token).get("user_profile").asString.startsWith("uploads/avatars/"))
    }

    @Test
    fun passwordChangeIsCheckedSentAndEndsTheSession() {
        signInNewUser()
        val pref = AppPreferences.getInstance(RuntimeEnvironment.getApplication())
        val email = pref.getString("user_email", "")
        val activity = open()
        val b = activity.binding
        b.etOldPassword.setText("password1")
        // Using the same password as old and new trips the uniqueness check.
        b.etNewPassword.setText("password1")
        b.btnChangePassword.performClick()
        assertEquals(activity.getString(R.string.new_password_unique), b.layoutNewPassword.error)

        b.etNewPassword.setText("newpass123")
        b.etConfirmPassword.setText("newpass123")
        b.btnChangePassword.performClick()
        // peek leaves the intent in the queue, so nextStartedActivity can still read it below.
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        // CLEAR_TASK drops the back stack, so back cannot return to the signed-in screens.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast())
        assertEquals("", pref.getString("auth_token", ""))
        assertTrue(activity.isFinishing)
        val login = stubCall("auth_login", null, "email" to email, "password" to "newpass123")
        assertTrue(login.get("success").asBoolean)
    }
}
