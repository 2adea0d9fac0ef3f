package com.zalrofen.liveapp.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding's layout inflates with the app's theme and binds each view it looks up. */
@RunWith(AppTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyLayoutInflatesAndBinds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LiveApp)
        val inflater = LayoutInflater.from(context)
        val names = File("src/main/java/com/zalrofen/liveapp/databinding").list()!!
            .map { it.removeSuffix(".java") }
        check(names.size == 57)
        for (name in names) {
            val type = Class.forName("com.zalrofen.liveapp.databinding.$name")
            val inflate = type.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val parent = FrameLayout(context)
            val binding = inflate.invoke(null, inflater, parent, true) as ViewBinding
            assertSame(name, parent.getChildAt(0), binding.root)
        }
    }
}
