package com.renravia

import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.renravia.data.RetrofitClient
import com.renravia.domain.user.entity.User
import com.renravia.platform.session_manager.SessionManager
import com.renravia.stubs.backend.BackendStub
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import java.net.HttpURLConnection
import java.net.URL

/** One backend stand-in per Robolectric sandbox; RetrofitClient reads its URL once. */
object TestBackend {
    val backend: BackendStub by lazy {
        BackendStub.start().also {
            System.setProperty("renravia.api.url", it.url())
            System.setProperty("renravia.lines.provider.url", it.linesProviderUrl())
        }
    }

    /** Signs in through the backend and stores the session as the app does after its login. */
    fun storeSession(email: String, password: String): User {
        val connection = URL(backend.url() + "usuario/loginapp").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        val user = Gson().fromJson(connection.inputStream.reader().readText(), User::class.java)
        SessionManager(RuntimeEnvironment.getApplication()).createSession(user)
        RetrofitClient.setBearerToken(user.token ?: "")
        return user
    }
}

/** Base of the app's tests: the backend at its seed state, a signed-out app, Koin stopped after each test. */
abstract class AppTest {
    @Before
    fun resetBackend() {
        // Robolectric starts no content provider, so FirebaseApp is started here as on the phone.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        TestBackend.backend.reset()
        RetrofitClient.setBearerToken("")
    }

    @After
    fun stopApp() {
        stopKoin()
        // Material keeps the snack being shown in a static manager, whose timeout dies with the test's looper:
        // a new one per test, as on a freshly started app.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Idles the main looper until [condition] holds, for up to 5 s: the backend answers on OkHttp's threads. */
    protected open fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }
}
