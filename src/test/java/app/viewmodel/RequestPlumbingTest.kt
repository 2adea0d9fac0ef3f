package app.viewmodel

import apptest.AppTestRunner
import com.zalrofen.liveapp.MyApplication
import com.zalrofen.liveapp.data.model.WalletModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.awaitUntil
import testsupport.newUser
import testsupport.signInNewUser
import testsupport.stubCall

/** The request plumbing through the app's real Retrofit, OkHttp and Gson set-up, against the stub server. */
@RunWith(AppTestRunner::class)
class RequestPlumbingTest {

    @Test
    fun pagedListFillsItsLiveDataAndStopsAtTheTotal() {
        val total = stubCall("get_notifications").getAsJsonObject("data").get("total").asInt
        val vm = NotificationsViewModel()
        vm.loadNotifications(true)
        awaitUntil { vm.refreshingLive.value == false }
        assertEquals(total, (vm.stateLive.value as List<*>).size)
        assertEquals(false, vm.emptyLive.value)
        assertTrue(vm.finished)
        assertEquals(1, vm.page)
    }

    @Test
    fun refusalShowsTheServersMessage() {
        val vm = LoginViewModel()
        vm.doLogin(newUser(), "wrong-password", "device", "")
        awaitUntil { vm.errorLive.value != null }
        assertEquals("Invalid e-mail or password", vm.errorLive.value)
        assertNull(vm.loginLive.value)
    }

    @Test
    fun networkFailureShowsAnErrorState() {
        MyApplication.retrofit = MyApplication.retrofit.newBuilder().baseUrl("http://127.0.0.1:1/api/").build()
        val vm = NotificationsViewModel()
        vm.loadNotifications(true)
        awaitUntil { vm.emptyLive.value != null }
        assertEquals(true, vm.emptyLive.value)
        assertTrue(vm.errorMessageLive.value!!.isNotEmpty())
    }

    @Test
    fun storedTokenIsSentOnLaterCalls() {
        val vm = WalletOverviewViewModel()
        vm.loadBalance()
        awaitUntil { vm.walletLoadingLive.value == false }
        assertNull(vm.walletLive.value)

        signInNewUser()
        vm.loadBalance()
        awaitUntil { vm.walletLive.value != null }
        val wallet: WalletModel = vm.walletLive.value!!
        assertEquals(50.0, wallet.bonus, 0.0)
    }
}
