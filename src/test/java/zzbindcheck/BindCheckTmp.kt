package zzbindcheck

import android.view.LayoutInflater
import android.view.View
import org.robolectric.RuntimeEnvironment
import android.content.Context
import android.view.ContextThemeWrapper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindCheckTmp {
    @Test
    fun all() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.zenreren.znbkxx.R.style.AppTheme)
        val inf = LayoutInflater.from(ctx)
        val bad = mutableListOf<String>()
        for (line in File("/tmp/bind/classes.txt").readLines()) {
            val (kind, cls, lay) = line.split(" ")
            val c = try { Class.forName(cls) } catch (e: Throwable) { println("SKIP $cls"); continue }
            try {
                val b: Any = if (kind == "vb") c.getMethod("inflate", LayoutInflater::class.java).invoke(null, inf)!!
                else {
                    val id = ctx.resources.getIdentifier(lay, "layout", ctx.packageName)
                    val v = inf.inflate(id, null, false)
                    c.getConstructor(androidx.databinding.DataBindingComponent::class.java, View::class.java).newInstance(null, v)
                }
                val nulls = generateSequence<Class<*>>(b.javaClass) { it.superclass }.takeWhile { it.name.contains("databinding.") && !it.name.startsWith("androidx") }
                    .flatMap { it.declaredFields.asSequence() }.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .filter { it.get(b) == null }.map { it.name }.toList()
                println("OK $cls ${if (nulls.isEmpty()) "" else "NULL=$nulls"}")
                if (nulls.isNotEmpty()) bad += "$cls $nulls"
            } catch (e: Throwable) {
                var t: Throwable = e; while (t.cause != null && t !is ClassCastException && t !is NullPointerException) t = t.cause!!
                println("FAIL $cls $t"); bad += "$cls $t"
            }
        }
        println("BAD ${bad.size}"); bad.forEach { println("  $it") }
    }
}
