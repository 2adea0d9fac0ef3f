/*
 * Drives the offline deposit screen under Robolectric against the stub server. A signed-in user
 * fills in the amount, the reference and the dynamic fields, attaches a receipt through the
 * picker, and submits. The first test checks the server side through stubCall: there is one
 * pending deposit request and added funds are unchanged. The second test switches to the bank
 * method and checks that submitting copies the reference into that method's extra field.
 */
package com.zalrofen.liveapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.material.textfield.TextInputLayout
import apptest.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.awaitUntil
import testsupport.signInNewUser
import testsupport.stubCall
import java.io.ByteArrayInputStream

@RunWith(AppTestRunner::class)
class OfflineAddFundsActivityTest {

    /**
     * Registers a receipt URI with the shadow content resolver, then replays a successful pick. It
     * must run on an activity that is already set up, because it clicks the card and reads what
     * that click started.
     */
    private fun pickReceipt(activity: OfflineAddFundsActivity) {
        val receipt = Uri.parse("content://test.receipts/receipt.png")
        // Each open reads the picture anew, as on a device: the preview and the upload both read it.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(receipt) { ByteArrayInputStream(byteArrayOf(1, 2, 3, 4)) }
        activity.binding.cardReceipt.performClick()
        // This takes the picker request the card click started. receiveResult then answers it with
        // RESULT_OK and the receipt URI as data, as a real pick would.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(receipt))
    }

    /** UPI transfer: its UTR field is filled from the reference, the payer name by hand. */
    @Test
    fun depositWithReceiptBecomesPendingRequest() {
        val token = signInNewUser()
        val activity = Robolectric.buildActivity(OfflineAddFundsActivity::class.java).setup().get()
        val b = activity.binding
        // The dynamic fields are built asynchronously after setup. Waiting for two children
        // ensures that getChildAt(1) below exists.
        awaitUntil { b.layoutDynamicFields.childCount == 2 }
        b.etAmount.setText("500")
        b.etTransactionId.setText("UTR123456789")
        (b.layoutDynamicFields.getChildAt(1) as TextInputLayout).editText!!.setText("Test User")

        pickReceipt(activity)

        b.btnSubmit.performClick()
        // Submitting is asynchronous. On success the activity finishes itself and hands RESULT_OK
        // back to its caller.
        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val pending = stubCall("get_transactions", token, "filter" to "pending").getAsJsonObject("data")
            .getAsJsonArray("items")
        assertEquals(1, pending.size())
        assertEquals("OFFLINE_DEPOSIT_REQUEST", pending[0].asJsonObject.get("transaction_type").asString)
        assertEquals(500.0, pending[0].asJsonObject.get("amount").asDouble, 0.0)
        // Added funds stay at 0 while the request is pending, so submitting credits nothing.
        assertEquals(0.0, stubCall("get_wallet", token).getAsJsonObject("data").get("added_funds").asDouble, 0.0)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Deposit request submitted"))
    }

    /** Bank transfer: the field hidden by its name, not its key, is filled from the reference too. */
    @Test
    fun fieldHiddenByItsNameIsFilledFromTheReference() {
        signInNewUser()
        val activity = Robolectric.buildActivity(OfflineAddFundsActivity::class.java).setup().get()
        val b = activity.binding
        // Both method chips and the first method's two fields must exist before the second chip is
        // clicked.
        awaitUntil { b.chipGroupMethod.childCount == 2 && b.layoutDynamicFields.childCount == 2 }
        b.chipGroupMethod.getChildAt(1).performClick()
        // Choosing the bank method rebuilds the fields. This hint on child 0 shows the new fields
        // are in place, with the reference-filled field now at child 1.
        awaitUntil { (b.layoutDynamicFields.getChildAt(0) as TextInputLayout).hint == "Your name" }
        b.etAmount.setText("500")
        b.etTransactionId.setText("BANKREF42")
        (b.layoutDynamicFields.getChildAt(0) as TextInputLayout).editText!!.setText("Test User")
        pickReceipt(activity)

        b.btnSubmit.performClick()
        // This is read straight after the click, before the finish is awaited. The copy from
        // etTransactionId into this field therefore happens within the click itself.
        assertEquals("BANKREF42", (b.layoutDynamicFields.getChildAt(1) as TextInputLayout).editText!!.text.toString())
        awaitUntil { activity.isFinishing }
    }
}
