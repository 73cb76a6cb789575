/*
 * Base activity that inflates its view binding by reflection. onCreate finds the ViewBinding class
 * among the type arguments, calls its static inflate with the activity's LayoutInflater, sets the
 * root as content and then calls initView. inflateBinding takes alternating parameter types and
 * values, and XBaseFragment uses it with a three-parameter inflate.
 */
package com.zenreren.answer.view.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.zenreren.answer.view.dialog.DialogLoading
import java.lang.reflect.ParameterizedType

/** An activity whose view is the binding named by its type argument. */
abstract class XBaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    /**
     * Built on first use by either startLoad or stopLoad.
     */
    private val loading by lazy { DialogLoading(this) }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(javaClass, LayoutInflater::class.java, layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun startLoad(message: String) {
        loading.setMessage(message)
        loading.show()
    }

    fun stopLoad() {
        loading.dismiss()
    }

    fun getStatusBarHeight(): Int {
        // Looks up the platform's status_bar_height dimension by name and returns 0 when that
        // resource does not exist.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}

/** Calls the static inflate(...) of the ViewBinding class given as the first type argument of [cls]'s superclass chain. */
@Suppress("UNCHECKED_CAST")
internal fun <VB> inflateBinding(cls: Class<*>, vararg args: Any?): VB {
    var c: Class<*>? = cls
    while (c != null) {
        val t = c.genericSuperclass
        if (t is ParameterizedType) {
            // Takes the first type argument that is a ViewBinding subclass and skips type
            // arguments that are not plain classes.
            val vb = t.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
            if (vb != null) {
                // Even positions of args are parameter types and odd positions are their values.
                // The activity's single pair selects inflate(LayoutInflater).
                val types = args.filterIndexed { i, _ -> i % 2 == 0 }.map { it as Class<*> }.toTypedArray()
                val values = args.filterIndexed { i, _ -> i % 2 == 1 }.toTypedArray()
                return vb.getMethod("inflate", *types).invoke(null, *values) as VB
            }
        }
        // Climbs the superclass chain from the concrete class, so deeper subclasses still find the
        // binding. A chain with no binding ends in IllegalStateException.
        c = c.superclass
    }
    throw IllegalStateException("no ViewBinding type argument on $cls")
}
